/*
 * Sends shop-related socket requests: fetching the charms a user has received, sending a gift and
 * buying props. Each method builds a request object and wraps it with a listener in a RequestTask
 * keyed by the response class name. It then hands the task to the SocketRequest singleton. The
 * charm list uses a version stored in Realm for each receiving user, and that stored version goes
 * out with the request. Only when the server reports a higher version are the sender profiles
 * requested in batches and the user's stored charm rows and version replaced.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.CharmRecvInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.shop.BuyPropsRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.BuyPropsResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.GetCharmRecvListRequest;
import com.tencent.cxpk.social.core.protocol.request.shop.SendGiftRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.SendGiftResponseInfo;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvInfo;
import com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvVersionInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ShopProtocolUtil {

    /**
     * The callback receives the raw response on every success, whether or not anything was stored,
     * and receives each error code and message unchanged.
     */
    public static void getCharmRecvList(final long userId, final IResultListener<GetCharmRecvListRequest.ResponseInfo> callback) {
        // Zero when no version record exists for this user, so any positive server version counts
        // as newer and triggers a full store.
        long clientCharmVersion = 0;
        RealmCharmRecvVersionInfo charmVersionInfo = RealmUtils.queryRealm(RealmCharmRecvVersionInfo.class)
                .equalTo("recvUid", userId)
                .findFirst();
        if (null != charmVersionInfo) {
            clientCharmVersion = charmVersionInfo.getClientVersion();
        }
        // The mutable local cannot be captured by the anonymous listener, so its value is copied
        // into a final variable.
        final long finalClientVersion = clientCharmVersion;
        GetCharmRecvListRequest.RequestInfo requestInfo = new GetCharmRecvListRequest.RequestInfo(userId, finalClientVersion);
        RequestTask<GetCharmRecvListRequest.RequestInfo, GetCharmRecvListRequest.ResponseInfo> requestTask = new RequestTask<>(GetCharmRecvListRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<GetCharmRecvListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final GetCharmRecvListRequest.ResponseInfo response) {
                if (null != response && null != response.response) {
                    final long serverVersion = response.response.server_charm_version;
                    // An equal or older server version leaves local data untouched; e.g. client 5
                    // and server 5 skip the Realm write but still reach the callback.
                    if (serverVersion > finalClientVersion) {
                        final List<CharmRecvInfo> charm_info_list = response.response.charm_info_list;
                        if (null != charm_info_list && charm_info_list.size() > 0) {
                            List<Long> requestUserId = new ArrayList<>();
                            // Sender ids are collected in order and flushed in chunks; ids are not
                            // de-duplicated, so a sender appearing twice is requested twice.
                            for (int i = 0; i < charm_info_list.size(); i++) {
                                CharmRecvInfo itemInfo = charm_info_list.get(i);
                                requestUserId.add(itemInfo.send_uid);
                                // 50个一批，或者是最后一个的时候，做一次批量获取
                                if (requestUserId.size() >= 50 || i == charm_info_list.size() - 1) {
                                    // With 120 entries the flushes happen at i=49 (50 ids), i=99
                                    // (50 ids) and i=119 (20 ids).
                                    if (requestUserId.size() > 0) {
                                        // A copy is passed so that clearing the working list for
                                        // the next chunk does not change what was handed over.
                                        List<Long> tmpList = new ArrayList<>();
                                        tmpList.addAll(requestUserId);
                                        requestUserId.clear();
                                        // 批量拉取发送者的UserInfo信息
                                        UserManager.batchGetBaseUserInfo(tmpList);
                                    }
                                }
                            }
                        }
                        // The version record and the charm rows are written in one transaction, so
                        // they are replaced together.
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmCharmRecvVersionInfo realmCharmRecvVersionInfo = new RealmCharmRecvVersionInfo();
                                realmCharmRecvVersionInfo.realmSet$recvUid(userId);
                                realmCharmRecvVersionInfo.realmSet$clientVersion(serverVersion);
                                // Stores the server version as the user's client version, so the
                                // next call sends it back and an unchanged server version skips
                                // this block.
                                realm.copyToRealmOrUpdate(realmCharmRecvVersionInfo);
                                // 清之前的数据
                                realm.where(RealmCharmRecvInfo.class).equalTo("recvUid", userId).findAll().deleteAllFromRealm();
                                // 塞新拉取的数据
                                if (null != charm_info_list && charm_info_list.size() > 0) {
                                    for (CharmRecvInfo itemInfo : charm_info_list) {
                                        // Each server entry becomes a new row for this receiver,
                                        // copying gift id, count and time.
                                        RealmCharmRecvInfo realmInfo = realm.createObject(RealmCharmRecvInfo.class);
                                        realmInfo.realmSet$recvUid(userId);
                                        realmInfo.realmSet$giftId(itemInfo.gift_id);
                                        realmInfo.realmSet$giftNum(itemInfo.num);
                                        realmInfo.realmSet$timeStamp(itemInfo.time);

                                        // 塞一份baseUserInfo信息到Realm里
                                        RealmBaseUserInfo baseUserInfo = realm
                                                .where(RealmBaseUserInfo.class)
                                                .equalTo("userId", itemInfo.send_uid)
                                                .findFirst();
                                        // A sender profile already in this Realm is linked
                                        // directly; otherwise the single-id overload of
                                        // batchGetBaseUserInfo is called and its first element is
                                        // linked.
                                        if (null == baseUserInfo) {
                                            baseUserInfo = UserManager.batchGetBaseUserInfo(itemInfo.send_uid).first();
                                        }
                                        realmInfo.realmSet$senderUserInfo(baseUserInfo);
                                    }
                                }
                            }
                        });
                    }
                }
                // Runs after the version check whatever its outcome, including when the response
                // or its payload is null.
                if (null != callback) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (null != callback) {
                    callback.onError(errorCode, message);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Forwards the outcome to listener only if it is not null; the arguments go into the request
     * unchanged, with no range checks on count or ids.
     */
    public static void sendGift(long targetUid, int shopReasonType, int giftId, int count, final SocketRequest.RequestListener<SendGiftResponseInfo> listener) {
        SendGiftRequestInfo requestInfo = new SendGiftRequestInfo(targetUid, shopReasonType, giftId, count);
        RequestTask<SendGiftRequestInfo, SendGiftResponseInfo> requestTask = new RequestTask<>(SendGiftResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<SendGiftResponseInfo>() {
            @Override
            public void onSuccess(SendGiftResponseInfo response) {
                if (null != listener) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (null != listener) {
                    listener.onError(errorCode, message);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Unlike sendGift, the caller's listener is given to the task directly rather than wrapped, so
     * it receives the socket results as delivered.
     */
    public static void buyProps(int propsId, int count, final SocketRequest.RequestListener<BuyPropsResponseInfo> listener) {
        BuyPropsRequestInfo requestInfo = new BuyPropsRequestInfo(propsId, count);
        RequestTask<BuyPropsRequestInfo, BuyPropsResponseInfo> requestTask = new RequestTask<>(BuyPropsResponseInfo.class.getName(), requestInfo, listener);
        SocketRequest.getInstance().send(requestTask);
    }
}
