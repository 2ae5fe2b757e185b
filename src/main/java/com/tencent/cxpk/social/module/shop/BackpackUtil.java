/*
 * Keeps the local Realm copy of the user's backpack props in step with the server and answers
 * local questions about it. The read helpers query RealmBackpackProps by propsId or by group and
 * in-use flag, and hand back the RealmUtils.unmanage form of the record. The four request methods
 * each send a socket request and, on success, apply the response in an async Realm transaction.
 * Only after that commit do they post the listener's onSuccess to the "thread_ui" handler, so
 * callers that read the store from that callback see the new state. On error the store is left
 * untouched and the listener's onError is called directly.
 */
package com.tencent.cxpk.social.module.shop;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BagItemInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.UsingPropsInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.shop.CancelUsingPropsRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.CancelUsingPropsResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.GetAssetRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.GetAssetResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.SwitchUsingPropsRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.SwitchUsingPropsResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.UsePropsRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.UsePropsResponseInfo;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps;
import com.zennoren.lib.thread.HandlerFactory;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

public class BackpackUtil {
    /**
     * Finds the first prop in group 1 whose isUsing flag is set; an expired match is treated the
     * same as no match and yields null.
     */
    public static RealmBackpackProps getUsingVoiceProps() {
        RealmBackpackProps realmBackpackProps = RealmUtils.queryRealm(RealmBackpackProps.class)
                .equalTo("propsGroupId", 1)
                .equalTo("isUsing", true)
                .findFirst();
        // isExpired is checked on the managed record before RealmUtils.unmanage is applied, so a
        // caller never receives an expired voice prop from here.
        return (realmBackpackProps == null || realmBackpackProps.isExpired()) ? null
                : RealmUtils.unmanage(realmBackpackProps);
    }

    /**
     * Looks up one prop by propsId, with no expiry check, unlike getUsingVoiceProps; returns null
     * when the backpack has no record for that id.
     */
    public static RealmBackpackProps getBackpackProps(int propsID) {
        RealmBackpackProps realmBackpackProps = RealmUtils.queryRealm(RealmBackpackProps.class)
                .equalTo("propsId", propsID)
                .findFirst();
        return realmBackpackProps == null ? null
                : RealmUtils.unmanage(realmBackpackProps);
    }

    /**
     * Writes a new count for a prop that already exists locally; this changes only the local store
     * and sends nothing to the server.
     */
    public static void setPropsAmount(int propsID, int amount) {
        // Negative counts are clamped to zero, so for example -3 is handled exactly like 0 and
        // leads to deletion below.
        if (amount < 0) {
            amount = 0;
        }
        RealmBackpackProps realmBackpackProps = RealmUtils.queryRealm(RealmBackpackProps.class)
                .equalTo("propsId", propsID)
                .findFirst();
        // When no record exists for propsID nothing is written, even for a positive amount; this
        // method never creates rows.
        if (realmBackpackProps != null) {
            RealmUtils.beginTransaction();
            // A positive amount is stored as given; a count of zero removes the row, so a later
            // getBackpackProps for that id returns null.
            if (amount > 0) {
                realmBackpackProps.realmSet$amount(amount);
            }
            else {
                realmBackpackProps.deleteFromRealm();
            }
            RealmUtils.commitTransaction();
        }
    }

    /**
     * True only when a record with propsId 2 exists and isExpired reports false; a missing record
     * counts as inactive.
     */
    public static boolean getIsDoubleExpCardActive() {
        RealmBackpackProps realmBackpackProps = getBackpackProps(2);
        return realmBackpackProps != null && !realmBackpackProps.isExpired();
    }

    /**
     * 获取用户背包信息以及我的道具信息
     */
    public static void getBackpackPropsList(boolean needBasePropsList, boolean needUsingPropsList,
                                            final IResultListener listener) {
        // Full refresh of the backpack, the step that repopulates what the other methods read and
        // update. The first two request flags are fixed at false and the caller picks whether the
        // base props list and the using props list are included.
        GetAssetRequestInfo info = new GetAssetRequestInfo(false, false, needBasePropsList,
                needUsingPropsList);
        final RequestTask<GetAssetRequestInfo, GetAssetResponseInfo> requestTask = new RequestTask<>(
                GetAssetResponseInfo.class.getName(), info,
                new SocketRequest.RequestListener<GetAssetResponseInfo>() {
                    @Override
                    public void onSuccess(final GetAssetResponseInfo response) {
                        // The transaction runs off the calling thread; the OnSuccess block further
                        // down fires only after it commits.
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                                               @Override
                                                               public void execute(Realm realm) {
                                                                   // Every stored prop is deleted first, so the table
                                                                   // ends up holding exactly what this response lists;
                                                                   // props the server no longer returns disappear.
                                                                   realm.where(RealmBackpackProps.class).findAll().deleteAllFromRealm();
                                                                   // With a null rsp the table is left empty after the
                                                                   // wipe above, and the listener is still told
                                                                   // "success".
                                                                   if (response.rsp != null) {
                                                                       // The map merges both server lists into one record
                                                                       // per propsId, so a prop that is in the bag and also
                                                                       // in use becomes a single row.
                                                                       HashMap<Integer, RealmBackpackProps> hashMap = new HashMap<>();
                                                                       for (BagItemInfo bagItemInfo : response.rsp.bag_list) {
                                                                           RealmBackpackProps backpackProps = new RealmBackpackProps();
                                                                           backpackProps.realmSet$propsId(bagItemInfo.props_id);
                                                                           backpackProps.realmSet$amount(bagItemInfo.num);
                                                                           // The server sends seconds; multiplying by the long
                                                                           // 1000L widens before the multiply, so 1600000000 s
                                                                           // becomes 1600000000000 ms with no int overflow.
                                                                           backpackProps.realmSet$updateTime(bagItemInfo.update_time * 1000L);
                                                                           //设置道具的组别
                                                                           Shop.GoodsConf goodsConf = GoodsConfig.getGoodsConf(bagItemInfo.props_id);
                                                                           // A prop missing from GoodsConfig keeps the default
                                                                           // group id, so it cannot match the group 1 query in
                                                                           // getUsingVoiceProps.
                                                                           if (goodsConf != null) {
                                                                               backpackProps.realmSet$propsGroupId(goodsConf.getGroupId());
                                                                           }
                                                                           // If bag_list repeats a props_id, the later entry
                                                                           // replaces the earlier one in the map and only it is
                                                                           // written.
                                                                           hashMap.put(backpackProps.realmGet$propsId(), backpackProps);
                                                                       }
                                                                       // In-use state is laid over the bag entries; a using
                                                                       // entry only adds isUsing, expireTime and group,
                                                                       // leaving amount and updateTime as set from the bag
                                                                       // list.
                                                                       for (UsingPropsInfo usingPropsInfo : response.rsp.using_props_list) {
                                                                           RealmBackpackProps backpackProps = hashMap.get(usingPropsInfo.props_id);
                                                                           // A prop that is in use but absent from bag_list
                                                                           // still gets a row, holding only its id plus the
                                                                           // fields set below.
                                                                           if (backpackProps == null) {
                                                                               backpackProps = new RealmBackpackProps();
                                                                               backpackProps.realmSet$propsId(usingPropsInfo.props_id);
                                                                               hashMap.put(usingPropsInfo.props_id, backpackProps);
                                                                           }
                                                                           Shop.GoodsConf goodsConf = GoodsConfig.getGoodsConf(usingPropsInfo.props_id);
                                                                           if (goodsConf != null) {
                                                                               backpackProps.realmSet$propsGroupId(goodsConf.getGroupId());
                                                                           }
                                                                           backpackProps.realmSet$isUsing(usingPropsInfo.in_use);
                                                                           // Same seconds-to-milliseconds widening as
                                                                           // updateTime; isExpired on these records is judged
                                                                           // against this value.
                                                                           backpackProps.realmSet$expireTime(usingPropsInfo.expire_time * 1000L);
                                                                       }
                                                                       // All merged records are written in one call inside
                                                                       // the same transaction as the wipe, so readers never
                                                                       // see a half-built backpack.
                                                                       realm.copyToRealmOrUpdate(hashMap.values());
                                                                   }
                                                               }
                                                           }, new Realm.Transaction.OnSuccess() {
                                                               @Override
                                                               public void onSuccess() {
                                                                   // The listener is posted to the "thread_ui" handler
                                                                   // rather than called on the Realm callback thread; a
                                                                   // null listener is allowed and simply skipped.
                                                                   HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                                                       @Override
                                                                       public void run() {
                                                                           if (listener != null) {
                                                                               listener.onSuccess("success");
                                                                           }
                                                                       }
                                                                   });
                                                               }
                                                           }
                        );
                    }

                    // A failed request leaves the local backpack exactly as it was and forwards
                    // the server's code and message unchanged.
                    @Override
                    public void onError(int errorCode, final String message) {
                        if (listener != null) {
                            listener.onError(errorCode, message);
                        }
                    }
                }
        );
        // Nothing happens until the task is sent; every outcome arrives through the listener built
        // above.
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * 使用道具
     */
    public static void requestUseProps(int propsId, int reason, final IResultListener listener) {
        // Asks the server to use one prop for the given reason code, then applies the returned bag
        // count and any changed in-use entries to the local store.
        UsePropsRequestInfo usePropsRequestInfo = new UsePropsRequestInfo(propsId, reason);
        final RequestTask<UsePropsRequestInfo, UsePropsResponseInfo> requestTask = new RequestTask<>(
                UsePropsResponseInfo.class.getName(), usePropsRequestInfo,
                new SocketRequest.RequestListener<UsePropsResponseInfo>() {
                    @Override
                    public void onSuccess(final UsePropsResponseInfo response) {
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                                               @Override
                                                               public void execute(Realm realm) {
                                                                   // The response may carry the updated bag entry for
                                                                   // the used prop; when it is null the amount is left
                                                                   // as it was.
                                                                   BagItemInfo bagItemInfo = response.getBagItemInfo();
                                                                   if (bagItemInfo != null) {
                                                                       RealmBackpackProps realmBackpackProps = RealmUtils.queryRealm(RealmBackpackProps.class)
                                                                               .equalTo("propsId", bagItemInfo.props_id).findFirst();
                                                                       // Only rows already in the store are updated; a
                                                                       // props_id with no local row is skipped, not
                                                                       // created.
                                                                       if (realmBackpackProps != null) {
                                                                           realmBackpackProps.realmSet$updateTime(bagItemInfo.update_time * 1000L);
                                                                           // num is stored as given, so a count of zero stays
                                                                           // as a row with amount 0; unlike setPropsAmount,
                                                                           // this path does not delete it.
                                                                           realmBackpackProps.realmSet$amount(bagItemInfo.num);
                                                                       }
                                                                   }
                                                                   // Using one prop can change the in-use state of
                                                                   // several, so each listed entry updates expireTime
                                                                   // and isUsing on its own row; null entries are
                                                                   // skipped.
                                                                   List<UsingPropsInfo> usingPropsInfos = response.getChangeUsingProps();
                                                                   if (usingPropsInfos != null) {
                                                                       for (UsingPropsInfo usingPropsInfo : usingPropsInfos) {
                                                                           if (usingPropsInfo != null) {
                                                                               RealmBackpackProps realmBackpackProps = RealmUtils.queryRealm(RealmBackpackProps.class)
                                                                                       .equalTo("propsId", usingPropsInfo.props_id).findFirst();
                                                                               if (realmBackpackProps != null) {
                                                                                   realmBackpackProps.realmSet$expireTime(usingPropsInfo.expire_time * 1000L);
                                                                                   realmBackpackProps.realmSet$isUsing(usingPropsInfo.in_use);
                                                                               }
                                                                           }
                                                                       }
                                                                   }
                                                               }
                                                           }, new Realm.Transaction.OnSuccess() {
                                                               @Override
                                                               public void onSuccess() {
                                                                   // Runs only after the transaction commits, so the
                                                                   // caller sees the updated counts and flags when
                                                                   // reading the store in this callback.
                                                                   HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                                                       @Override
                                                                       public void run() {
                                                                           if (listener != null) {
                                                                               listener.onSuccess("success");
                                                                           }
                                                                       }
                                                                   });
                                                               }
                                                           }
                        );
                    }

                    // Error path: the store is not touched and the listener, if any, gets the raw
                    // code and message.
                    @Override
                    public void onError(int errorCode, String message) {
                        if (listener != null) {
                            listener.onError(errorCode, message);
                        }
                    }
                }
        );
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * 切换道具
     */
    public static void requestSwitchUsingProps(int propsId, final IResultListener listener) {
        // Switches which prop is in use; the response lists every entry whose in-use state
        // changed, and only those rows are touched.
        SwitchUsingPropsRequestInfo switchUsingPropsRequestInfo = new SwitchUsingPropsRequestInfo(propsId);
        final RequestTask<SwitchUsingPropsRequestInfo, SwitchUsingPropsResponseInfo> requestTask = new RequestTask<>(
                SwitchUsingPropsResponseInfo.class.getName(), switchUsingPropsRequestInfo,
                new SocketRequest.RequestListener<SwitchUsingPropsResponseInfo>() {
                    @Override
                    public void onSuccess(final SwitchUsingPropsResponseInfo response) {
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                                               @Override
                                                               public void execute(Realm realm) {
                                                                   // A null list means nothing is written, yet
                                                                   // onSuccess is still delivered after the empty
                                                                   // transaction commits.
                                                                   List<UsingPropsInfo> usingPropsInfos = response.getChangeUsingProps();
                                                                   if (usingPropsInfos != null) {
                                                                       for (UsingPropsInfo usingPropsInfo : usingPropsInfos) {
                                                                           if (usingPropsInfo != null) {
                                                                               RealmBackpackProps realmBackpackProps = RealmUtils.queryRealm(RealmBackpackProps.class)
                                                                                       .equalTo("propsId", usingPropsInfo.props_id).findFirst();
                                                                               // Props without a local row are ignored here; only a
                                                                               // full refresh through getBackpackPropsList would
                                                                               // add them.
                                                                               if (realmBackpackProps != null) {
                                                                                   realmBackpackProps.realmSet$expireTime(usingPropsInfo.expire_time * 1000L);
                                                                                   realmBackpackProps.realmSet$isUsing(usingPropsInfo.in_use);
                                                                               }
                                                                           }
                                                                       }
                                                                   }
                                                               }
                                                           }, new Realm.Transaction.OnSuccess() {
                                                               @Override
                                                               public void onSuccess() {
                                                                   HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                                                       @Override
                                                                       public void run() {
                                                                           if (listener != null) {
                                                                               listener.onSuccess("success");
                                                                           }
                                                                       }
                                                                   });
                                                               }
                                                           }
                        );
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (listener != null) {
                            listener.onError(errorCode, message);
                        }
                    }
                }
        );
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * 取消使用道具
     */
    public static void requestCancelUsingProps(int propsId, final IResultListener listener) {
        // Stops using one prop; unlike the switch response, this one carries a single changed
        // entry rather than a list.
        CancelUsingPropsRequestInfo cancelUsingPropsRequestInfo = new CancelUsingPropsRequestInfo(propsId);
        final RequestTask<CancelUsingPropsRequestInfo, CancelUsingPropsResponseInfo> requestTask = new RequestTask<>(
                CancelUsingPropsResponseInfo.class.getName(), cancelUsingPropsRequestInfo,
                new SocketRequest.RequestListener<CancelUsingPropsResponseInfo>() {
                    @Override
                    public void onSuccess(final CancelUsingPropsResponseInfo response) {
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                                               @Override
                                                               public void execute(Realm realm) {
                                                                   // A null entry leaves the store unchanged but still
                                                                   // ends in onSuccess.
                                                                   UsingPropsInfo usingPropsInfo = response.getChangeUsingProps();
                                                                   if (usingPropsInfo != null) {
                                                                       RealmBackpackProps realmBackpackProps = RealmUtils.queryRealm(RealmBackpackProps.class)
                                                                               .equalTo("propsId", usingPropsInfo.props_id).findFirst();
                                                                       // expireTime and isUsing are both taken from the
                                                                       // response rather than forced to false, so the row
                                                                       // holds whatever state the server reports.
                                                                       if (realmBackpackProps != null) {
                                                                           realmBackpackProps.realmSet$expireTime(usingPropsInfo.expire_time * 1000L);
                                                                           realmBackpackProps.realmSet$isUsing(usingPropsInfo.in_use);
                                                                       }
                                                                   }
                                                               }
                                                           }, new Realm.Transaction.OnSuccess() {
                                                               @Override
                                                               public void onSuccess() {
                                                                   // Same ordering as the other requests: commit first,
                                                                   // then post onSuccess to "thread_ui".
                                                                   HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                                                       @Override
                                                                       public void run() {
                                                                           if (listener != null) {
                                                                               listener.onSuccess("success");
                                                                           }
                                                                       }
                                                                   });
                                                               }
                                                           }
                        );
                    }

                    // Failure is passed straight through, with no local change.
                    @Override
                    public void onError(int errorCode, String message) {
                        if (listener != null) {
                            listener.onError(errorCode, message);
                        }
                    }
                }
        );
        SocketRequest.getInstance().send(requestTask);
    }
}
