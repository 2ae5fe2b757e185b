/*
 * Runs the in-app shop flow for diamonds and game coins. It checks cached balances against a
 * required amount, opens a chain of ShopApolloDialog screens chosen by an int type, launches the
 * Midas payment for diamonds, and sends socket requests that refresh assets or exchange diamonds
 * for coins. Both balances live in two static fields that load lazily from UserSharePreference and
 * are written back on every update, so all callers share the last server reply. After a successful
 * server reply the code stores the new totals, posts an AssetUpdateEvent on the default EventBus
 * and, for exchanges, reports through MidasPayListener. Each dialog carries the caller's listener
 * forward into the dialog it opens next.
 */
package com.tencent.cxpk.social.core.midas;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.shop.AssetUpdateEvent;
import com.tencent.cxpk.social.core.midas.config.MidasConfig;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.DiamondExchangeGameCoinRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.GetAssetRsp;
import com.tencent.cxpk.social.core.protocol.request.shop.DmToCnExchRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.DmToCnExchResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.GetAssetRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.shop.GetAssetResponseInfo;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.NoDoubleClickUtils;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasGameRequest;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.view.ShopApolloDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Every member is static, so the two balance fields are shared by all callers in the process and
 * nothing needs an instance.
 */
public class MidasUtils {
    /**
     * Outcome passed to MidasPayListener.onSuccess. Within this class it is given NO_NEED_BUY from
     * checkAsset, EXCH_GAME_COIN_SUCCESS after a server exchange, CLOSE_EXCH_GAME_COIN_DLG when
     * the exchange dialog is closed, and USER_CANCEL from the coin-shortfall dialog.
     */
    public enum SHOP_STATE {
        NO_NEED_BUY,                    // =0, 不需要购买
        BUY_DIAMOND_SUCCESS,          // =1, 成功购买
        BUY_DIAMOND_FAIL,             // =2, 购买失败
        EXCH_GAME_COIN_SUCCESS,       // =3, 兑换成功
        EXCH_GAME_COIN_FAIL,          // =4, 兑换失败
        GTE_ASSET_FAIL,               // =5, getAsset失败
        USER_CANCEL,                  // =6, 用户主动点击取消按钮
        CLOSE_BUY_DIAMOND_DLG,        // =7, 关闭购买钻石提示框
        CLOSE_EXCH_GAME_COIN_DLG      // =8, 关闭金币兑换提示框
    }

    /**
     * The ordinals of these constants are the int type that lauchPayDlg switches on with the
     * literal cases 0 to 6, and the same int goes to setNoticeType. Reordering or inserting
     * constants would therefore open a different dialog than callers expect.
     */
    public enum SHOP_DLG_TYPE {
        BUY_DIAMOND,            // = 0, 购买钻石
        EXCH_GAME_COIN,         // = 1, 兑换金币
        DIAMOND_NOT_ENOUGH,     // = 2, 钻石不足
        BUY_DIAMOND_CONFIRM,    // = 3, 购买钻石确认
        BUY_DIAMOND_SUCCESS,    // = 4, 购买成功
        EXCH_GAME_COIN_SUCCESS, // = 5, 兑换金币成功
        GAME_COIN_NOT_ENOUGH    // = 6, 金币不足
    }

    /**
     * onSuccess receives the balances as read after the step, plus what happened. onError receives
     * the error code and message from a failed server request.
     */
    public interface MidasPayListener {
        public void onSuccess(int diamondNum, int coinNum, SHOP_STATE shopStatus);
        public void onError(int errorCode, String errorMsg);
    }

    /**
     * These are the only values checkAsset acts on. With any other type it opens nothing and calls
     * no listener method.
     */
    public static final int MONEY_TYPE_DIAMOND  = 0;
    public static final int MONEY_TYPE_COIN     = 1;

    /**
     * -1 means the value has not been loaded yet. The getters treat any negative value this way
     * and reload from preferences, defaulting to 0.
     */
    public static int gDiamondNum      = -1;
    public static int gGameCoinNum     = -1;


    /**
     * Sets up the Midas SDK for the given Activity. The request uses zone "2", account type
     * "common", a saveValue of zero, and platform, key, openId and token fields taken from
     * ApolloJniUtil. The environment is set to release and SDK logging is turned on.
     */
    public static void midasInit(Activity activity) {
        APMidasGameRequest midasrequest = new APMidasGameRequest();
        SocialUtil.getServerType();
        APMidasPayAPI.setEnv("release");
        midasrequest.zoneId = "2";
        APMidasPayAPI.setLogEnable(true);
        midasrequest.offerId         = "YOUR_MIDAS_OFFER_ID";
        midasrequest.pf              = ApolloJniUtil.getPf();
        midasrequest.pfKey           = ApolloJniUtil.getPfKey();
        midasrequest.acctType        = "common";
        midasrequest.saveValue       = String.valueOf(0);
        midasrequest.isCanChange     = true;
        midasrequest.openId          = ApolloJniUtil.getOpenId();
        midasrequest.openKey         = ApolloJniUtil.getToken(3);
        midasrequest.sessionId       = "openid";
        midasrequest.sessionType     = "kp_actoken";

        // The request keeps this later assignment, so it goes to init with isCanChange set to
        // false.
        midasrequest.isCanChange     = false;
        Logger.i("alex_shop", "########## pf == " + midasrequest.pf + " pfKey == " + midasrequest.pfKey +
                " openId == " + midasrequest.openId);
        APMidasPayAPI.init(activity, midasrequest);
    }


    /**
     * finalDiamondNum is the total shown after a purchase, including gift diamonds.
     * midasDiamondNum is the amount sent to Midas. monkey is the price forwarded from the confirm
     * dialog. For example, the second default tier arrives as 190, 180 and 18: the SDK gets a
     * saveValue of "180" and the success dialog later shows 190.
     */
    public static void midasLaunchPay(Activity activity, final int finalDiamondNum,
                                      final int midasDiamondNum,
                                      final int monkey, final MidasPayListener callback) {
        APMidasGameRequest midasrequest  = new APMidasGameRequest();
        SocialUtil.getServerType();
        midasrequest.zoneId          = "2";
        midasrequest.offerId         = "YOUR_MIDAS_OFFER_ID";
        midasrequest.pf              = ApolloJniUtil.getPf();
        midasrequest.pfKey           = ApolloJniUtil.getPfKey();
        midasrequest.acctType        = "common";
        // Only the base count goes into the payment request. The gift part exists only in
        // finalDiamondNum, for display.
        midasrequest.saveValue       = String.valueOf(midasDiamondNum);
        midasrequest.isCanChange     = true;
        midasrequest.openId          = ApolloJniUtil.getOpenId();
        midasrequest.openKey         = ApolloJniUtil.getToken(3);
        midasrequest.sessionId       = "openid";
        midasrequest.sessionType     = "kp_actoken";

        midasrequest.isCanChange     = false;
        Logger.i("alex_shop", "########## pf == " + midasrequest.pf + " pfKey == " + midasrequest.pfKey +
                                            " openId == " + midasrequest.openId);
        // Both branches of the callback below behave the same way. The only difference is whether
        // the listener is forwarded to getAsset.
        APMidasPayAPI.launchPay(activity, midasrequest, new IAPMidasPayCallBack() {
            @Override
            public void MidasPayNeedLogin() {
                Logger.i("alex_shop", "NeedLogin");
                if (callback != null) {
                }
            }

            @Override
            public void MidasPayCallBack(APMidasResponse responseInfo) {
                Logger.i("alex_shop", "resultCode:" + responseInfo.resultCode);
                if (callback != null) {
                    // A resultCode of 0 counts as paid. Any other code only shows a failure toast,
                    // and neither listener method is called.
                    if (responseInfo.resultCode == 0) {
                        //同步用户资产信息，更新UI，显示支付结果给用户的提示框
                        Logger.i("alex_shop", "## buy diamond OK , callback != null, lauchPayDlg: " + SHOP_DLG_TYPE.BUY_DIAMOND_SUCCESS.ordinal());
                        // The balance is not incremented locally; it is fetched again from the
                        // server. The success dialog (type 4) gets a null listener, so dismissing
                        // it reports nothing further.
                        getAsset(callback);
                        lauchPayDlg(activity, SHOP_DLG_TYPE.BUY_DIAMOND_SUCCESS.ordinal(), finalDiamondNum, midasDiamondNum, monkey, null);
                    }
                    else {
                        // 不需要回调通知钻石购买情况, 直接提示错误信息即可
                        Logger.i("alex_shop", "## buy diamond ERR , callback != null,  responseInfo.resultCode == " + responseInfo.resultCode);
                        CustomToastView.showToastView("钻石购买失败!");
                    }
                }
                else {
                    // Same handling as the branch above for when no listener was supplied.
                    // getAsset still refreshes the balances, so other screens are updated through
                    // the EventBus event.
                    if (responseInfo.resultCode == 0) {
                        //同步用户资产信息，更新UI，显示支付结果给用户的提示框
                        Logger.i("alex_shop", "## buy diamond OK , callback == null, lauchPayDlg: " + SHOP_DLG_TYPE.BUY_DIAMOND_SUCCESS.ordinal());
                        getAsset(null);
                        lauchPayDlg(activity, SHOP_DLG_TYPE.BUY_DIAMOND_SUCCESS.ordinal(), finalDiamondNum, midasDiamondNum, monkey, null);
                    }
                    else {
                        Logger.i("alex_shop", "## buy diamond ERR , callback == null, responseInfo.resultCode == " + responseInfo.resultCode);
                        CustomToastView.showToastView("钻石购买失败!");
                    }
                }
            }
        });
    }

    /**
     * Requests the current asset totals over the socket connection. On success it stores the
     * diamond and coin counts through the setters, which also persist them, and then posts
     * AssetUpdateEvent. On error it shows a "query assets failed" toast and leaves the cached
     * balances as they were.
     */
    public static void getAsset(final MidasPayListener callback) {
        GetAssetRequestInfo request_info = new GetAssetRequestInfo(true, true, false, false);

        RequestTask<GetAssetRequestInfo, GetAssetResponseInfo> task = new RequestTask<>(
                GetAssetResponseInfo.class.getName(), request_info,
                new SocketRequest.RequestListener<GetAssetResponseInfo>() {
                    @Override
                    public void onSuccess(GetAssetResponseInfo info) {
                        GetAssetRsp rsp = info.rsp;
                        Logger.i("alex_shop", "@@@ getAssetTest onSuccess  diamond_valid == " + rsp.diamond_valid +
                                                " diamond_num == " + rsp.diamond_num + " game_coin_num == " + rsp.game_coin_num);
                        // 更新自己的钻石数量和金币数量
                        setCurDiamondNum(rsp.diamond_num);
                        // Both setters run before the event below, so any subscriber that reads
                        // the getters sees the new pair and not a half-updated state.
                        setCurGameCoinNum(rsp.game_coin_num);
                        if (callback != null) {
                        }

                        // Screens that display balances can refresh on this event without holding
                        // a reference to this class.
                        EventBus.getDefault().post(new AssetUpdateEvent());
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        Logger.i("alex_shop", "getAssetTest_onError, errorCode is " + errorCode + ",message is " + message);
                        if (callback != null) {
                        }
                        CustomToastView.showToastView("查询资产失败!");
                    }
                });
        // The cached balances change only inside the listener above, when the response arrives,
        // not as part of this call.
        SocketRequest.getInstance().send(task);
    }

    /**
     * num is the diamond cost sent to the server, and finalNum is the coin count shown in the
     * success dialog. With the first default tier, 10 diamonds are sent, and on success the
     * server's new totals are stored, the listener gets EXCH_GAME_COIN_SUCCESS, and a success
     * dialog showing 66 opens.
     */
    public static void procDmToCnExch(final Activity activity, final int finalNum, final int exchNum, final int num, final MidasPayListener callback) {
        DmToCnExchRequestInfo request_info = new DmToCnExchRequestInfo(num);

        RequestTask<DmToCnExchRequestInfo, DmToCnExchResponseInfo> task = new RequestTask<>(
                DmToCnExchResponseInfo.class.getName(), request_info,
                new SocketRequest.RequestListener<DmToCnExchResponseInfo>() {
                    @Override
                    public void onSuccess(DmToCnExchResponseInfo info) {
                        DiamondExchangeGameCoinRsp rsp = info.rsp;
                        Logger.i("alex_shop", "@@@ procDmToCnExch onSuccess cur_diamond_num == " + rsp.cur_diamond_num + " cur_game_coin_num == " + rsp.cur_game_coin_num);
                        // The server returns absolute totals after the exchange, so they replace
                        // the cache instead of being added to it.
                        setCurDiamondNum(rsp.cur_diamond_num);
                        setCurGameCoinNum(rsp.cur_game_coin_num);

                        if (callback != null) {
                            // The getters return the values just stored, so the listener sees the
                            // server's totals.
                            callback.onSuccess(getCurDiamondNum(), getCurGameCoinNum(), MidasUtils.SHOP_STATE.EXCH_GAME_COIN_SUCCESS);
                        }
                        EventBus.getDefault().post(new AssetUpdateEvent());
                        // The success dialog (type 5) reads only finalNum for its message. It gets
                        // a null listener because the outcome was already reported above.
                        lauchPayDlg(activity, MidasUtils.SHOP_DLG_TYPE.EXCH_GAME_COIN_SUCCESS.ordinal(), finalNum, finalNum, num, null);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        Logger.i("alex_shop", "procDmToCnExch,errorCode is " + errorCode + ",message is " + message);
                        // The toast is shown even without a listener. onError then lets the caller
                        // undo its own UI state, such as the loading overlay that the exchange
                        // dialog shows.
                        CustomToastView.showToastView("金币兑换失败!");
                        if (callback != null) {
                            callback.onError(errorCode, message);
                        }
                    }
                });
        SocketRequest.getInstance().send(task);
    }

    /**
     * Compares the cached balance of the given money type with num; the getter loads it from
     * preferences the first time. If the balance is enough, the listener gets NO_NEED_BUY right
     * away and no request is sent, so callback must not be null in that case. Otherwise a dialog
     * opens: for example, with 50 diamonds against a cost of 60, the diamond tier list opens.
     */
    public static void checkAsset(final Activity activity, final int type, final int num, final MidasPayListener callback) {
        if (type == MONEY_TYPE_DIAMOND) {
            if (getCurDiamondNum() >= num) {
                callback.onSuccess(getCurDiamondNum(), getCurGameCoinNum(), SHOP_STATE.NO_NEED_BUY);
            }
            else {
                // Case 0 builds its tiers from MidasConfig and does not read the number arguments,
                // so the zeros here only fill the signature.
                lauchPayDlg(activity, SHOP_DLG_TYPE.BUY_DIAMOND.ordinal(), num, 0, 0, callback);
            }
        }
        else if (type == MONEY_TYPE_COIN) {
            if (getCurGameCoinNum() >= num) {
                callback.onSuccess(getCurDiamondNum(), getCurGameCoinNum(), SHOP_STATE.NO_NEED_BUY);
            }
            else {
                // The coin shortfall opens the type 6 prompt. From there the user can go to the
                // exchange dialog, which still carries this listener.
                lauchPayDlg(activity, SHOP_DLG_TYPE.GAME_COIN_NOT_ENOUGH.ordinal(), num, 0, 0, callback);
            }
        }
    }

    /**
     * Builds one dialog for the given SHOP_DLG_TYPE ordinal and shows it at the end. Dialogs open
     * each other by calling this method again: coin shortfall (6) leads to exchange (1), exchange
     * leads to diamond shortfall (2) when diamonds are too few, shortfall leads to the tier list
     * (0), a tier leads to confirm (3), and confirm starts the payment, whose success opens type
     * 4. A successful exchange opens type 5.
     */
    public static void lauchPayDlg(final Activity activity, final int type,
                                   final int finalNum, final int exchNum, final int monkey, final MidasPayListener callback) {
        Logger.i("alex_shop", "====== lauchPayDlg  type == " + type + " finalNum == " + finalNum + " exchNum == " + exchNum + " monkey == " + monkey + " ======");
        ShopApolloDialog dialog = null;
        switch (type) {
            // Loads five purchase tiers, indexes 0 to 4, from MidasConfig. A tier that is null
            // falls back to built-in values. For example, a missing tier 1 becomes price 18, 180
            // normal diamonds and 10 gift diamonds.
            case 0:
                final Shop.PurchaseDiamondConf purchaseConf0 = MidasConfig.getPurchaseDiamondConf(0);
                final Shop.PurchaseDiamondConf purchaseConf1 = MidasConfig.getPurchaseDiamondConf(1);
                final Shop.PurchaseDiamondConf purchaseConf2 = MidasConfig.getPurchaseDiamondConf(2);
                final Shop.PurchaseDiamondConf purchaseConf3 = MidasConfig.getPurchaseDiamondConf(3);
                final Shop.PurchaseDiamondConf purchaseConf4 = MidasConfig.getPurchaseDiamondConf(4);
                ArrayList<ShopApolloDialog.AssetExch> arrAssert = new ArrayList<>();
                // For diamond tiers, AssetExch gets the price, then the normal count, then the
                // gift count.
                arrAssert.add(new ShopApolloDialog.AssetExch(purchaseConf0 != null ? purchaseConf0.getPrice() : 6,
                                purchaseConf0 != null ? purchaseConf0.getDiamonNormalNum() : 60,
                                purchaseConf0 != null ? purchaseConf0.getDiamonGiftNum() : 0));
                arrAssert.add(new ShopApolloDialog.AssetExch(purchaseConf1 != null ? purchaseConf1.getPrice() : 18 ,
                                purchaseConf1 != null ? purchaseConf1.getDiamonNormalNum() : 180,
                                purchaseConf1 != null ? purchaseConf1.getDiamonGiftNum() : 10));
                arrAssert.add(new ShopApolloDialog.AssetExch(purchaseConf2 != null ? purchaseConf2.getPrice() : 30,
                                purchaseConf2 != null ? purchaseConf2.getDiamonNormalNum() : 300,
                                purchaseConf2 != null ? purchaseConf2.getDiamonGiftNum() : 20));
                arrAssert.add(new ShopApolloDialog.AssetExch(purchaseConf3 != null ? purchaseConf3.getPrice(): 118,
                                purchaseConf3 != null ? purchaseConf3.getDiamonNormalNum() : 1180,
                                purchaseConf3 != null ? purchaseConf3.getDiamonGiftNum(): 140));
                arrAssert.add(new ShopApolloDialog.AssetExch(purchaseConf4 != null ? purchaseConf4.getPrice() : 328,
                                purchaseConf4 != null ? purchaseConf4.getDiamonNormalNum() : 3280,
                                purchaseConf4 != null ? purchaseConf4.getDiamonGiftNum() : 520));
                dialog = new ShopApolloDialog.Builder(activity).setNoticeType(type).setTitle("")
                        .setMessage("")
                        .addAssetExchInfo(arrAssert).setCloseButton(new View.OnClickListener() {
                            public void onClick(View view) {
                                if (callback != null) {
                                }
                            }
                        })
                        .setBuy1Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When NoDoubleClickUtils reports a double click the tap is
                                // dropped, so a quick double tap does not stack two confirm
                                // dialogs.
                                if (NoDoubleClickUtils.isDoubleClick())
                                    return;
                                // Passes the total count as finalNum, the normal count as exchNum
                                // and the price as monkey. Case 3 works out the gift as finalNum
                                // minus exchNum. The built-in totals match the built-in normal
                                // plus gift counts: 60+0, 180+10, 300+20, 1180+140 and 3280+520.
                                lauchPayDlg(activity, SHOP_DLG_TYPE.BUY_DIAMOND_CONFIRM.ordinal(),
                                        purchaseConf0 != null ? purchaseConf0.getDiamonSumNum() : 60, purchaseConf0 != null ? purchaseConf0.getDiamonNormalNum() : 60,
                                        purchaseConf0 != null ? purchaseConf0.getPrice() : 6, callback);
                            }
                        })
                        .setBuy2Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NoDoubleClickUtils.isDoubleClick())
                                    return;
                                // Built-in fallback for the second tier: 190 total, which is 180
                                // normal plus 10 gift, for a price of 18.
                                lauchPayDlg(activity, SHOP_DLG_TYPE.BUY_DIAMOND_CONFIRM.ordinal(), purchaseConf1 != null ? purchaseConf1.getDiamonSumNum() : 190, purchaseConf1 != null ? purchaseConf1.getDiamonNormalNum() : 180,
                                        purchaseConf1 != null ? purchaseConf1.getPrice() : 18, callback);
                            }
                        })
                        .setBuy3Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NoDoubleClickUtils.isDoubleClick())
                                    return;
                                // Built-in fallback for the third tier: 320 total, which is 300
                                // normal plus 20 gift, for a price of 30.
                                lauchPayDlg(activity, SHOP_DLG_TYPE.BUY_DIAMOND_CONFIRM.ordinal(), purchaseConf2 != null ? purchaseConf2.getDiamonSumNum() : 320, purchaseConf2 != null ? purchaseConf2.getDiamonNormalNum() : 300,
                                        purchaseConf2 != null ? purchaseConf2.getPrice() : 30, callback);
                            }
                        })
                        .setBuy4Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NoDoubleClickUtils.isDoubleClick())
                                    return;
                                // Built-in fallback for the fourth tier: 1320 total, which is 1180
                                // normal plus 140 gift, for a price of 118.
                                lauchPayDlg(activity, SHOP_DLG_TYPE.BUY_DIAMOND_CONFIRM.ordinal(), purchaseConf3 != null ? purchaseConf3.getDiamonSumNum() : 1320, purchaseConf3 != null ? purchaseConf3.getDiamonNormalNum() : 1180,
                                        purchaseConf3 != null ? purchaseConf3.getPrice() : 118, callback);
                            }
                        })
                        .setBuy5Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NoDoubleClickUtils.isDoubleClick())
                                    return;
                                // Built-in fallback for the fifth tier: 3800 total, which is 3280
                                // normal plus 520 gift, for a price of 328.
                                lauchPayDlg(activity, SHOP_DLG_TYPE.BUY_DIAMOND_CONFIRM.ordinal(), purchaseConf4 != null ? purchaseConf4.getDiamonSumNum() : 3800, purchaseConf4 != null ? purchaseConf4.getDiamonNormalNum() : 3280,
                                        purchaseConf4 != null ? purchaseConf4.getPrice() : 328, callback);
                            }
                        })
                        .create();
                break;
            // Loads five diamond-to-coin tiers, with built-in fallbacks of 10→66, 50→330, 100→660,
            // 500→3300 and 1000→6600, a steady 6.6 coins per diamond. AssetExch gets the diamond
            // cost, then the coin count, and 0 because exchanges carry no gift.
            case 1:
                final Shop.DiamondToGameCoinConf confDc0 = MidasConfig.getDiamondToGameCoinConf(0);
                final Shop.DiamondToGameCoinConf confDc1 = MidasConfig.getDiamondToGameCoinConf(1);
                final Shop.DiamondToGameCoinConf confDc2 = MidasConfig.getDiamondToGameCoinConf(2);
                final Shop.DiamondToGameCoinConf confDc3 = MidasConfig.getDiamondToGameCoinConf(3);
                final Shop.DiamondToGameCoinConf confDc4 = MidasConfig.getDiamondToGameCoinConf(4);
                ArrayList<ShopApolloDialog.AssetExch> arrGameCoin = new ArrayList<>();
                arrGameCoin.add(new ShopApolloDialog.AssetExch(confDc0 != null ? confDc0.getDiamondNum() : 10,
                                confDc0 != null ? confDc0.getGameCoinNum() : 66, 0));
                arrGameCoin.add(new ShopApolloDialog.AssetExch(confDc1 != null ? confDc1.getDiamondNum() : 50,
                                confDc1 != null ? confDc1.getGameCoinNum() : 330, 0));
                arrGameCoin.add(new ShopApolloDialog.AssetExch(confDc2 != null ? confDc2.getDiamondNum() : 100,
                                confDc2 != null ? confDc2.getGameCoinNum() : 660, 0));
                arrGameCoin.add(new ShopApolloDialog.AssetExch(confDc3 != null ? confDc3.getDiamondNum() : 500,
                                confDc3 != null ? confDc3.getGameCoinNum() : 3300, 0));
                arrGameCoin.add(new ShopApolloDialog.AssetExch(confDc4 != null ? confDc4.getDiamondNum() : 1000,
                        confDc4 != null ? confDc4.getGameCoinNum() : 6600, 0));


                // The button listeners are created before the dialog exists, so they reach it
                // through this one-element array, which is filled after create() returns.
                final ShopApolloDialog[] finalDialog = new ShopApolloDialog[1];
                dialog = new ShopApolloDialog.Builder(activity).setNoticeType(type).setTitle("")
                        .setMessage("123")
                        .addAssetExchInfo(arrGameCoin).setCloseButton(new View.OnClickListener() {
                            public void onClick(View view) {
                                if (callback != null) {
                                    // Closing reports the current balances, so the caller can
                                    // check again whether the coins now cover its cost.
                                    callback.onSuccess(getCurDiamondNum(), getCurGameCoinNum(), SHOP_STATE.CLOSE_EXCH_GAME_COIN_DLG);
                                }
                            }
                        })
                        .setBuy1Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The guards drop double taps, taps before the dialog is assigned,
                                // and taps while the loading overlay is up. This keeps at most one
                                // exchange request in flight from this dialog.
                                if (NoDoubleClickUtils.isDoubleClick()) return;
                                if (finalDialog[0] == null) return;
                                if (finalDialog[0].isShowingFullScreenLoading()) return;
                                // With at least 10 cached diamonds the exchange request is sent.
                                // Otherwise the diamond-shortfall dialog opens on top and is given
                                // the outer listener.
                                if (getCurDiamondNum() >= 10) {
                                    if (finalDialog[0] != null) {
                                        // The overlay goes up before the request is sent. Both
                                        // inner listener methods take it down, which re-enables
                                        // the buttons.
                                        finalDialog[0].showFullScreenLoading();
                                    }

                                    // Passes the coin count as both finalNum and exchNum and the
                                    // diamond cost as num. The inner listener only manages the
                                    // overlay; the result reaches other screens through the stored
                                    // balances and AssetUpdateEvent.
                                    procDmToCnExch(activity, confDc0 != null ? confDc0.getGameCoinNum() : 66,
                                            confDc0 != null ? confDc0.getGameCoinNum() : 66,
                                            confDc0 != null ? confDc0.getDiamondNum() : 10,
                                            new MidasPayListener() {
                                                public void onSuccess(int diamondNum, int coinNum, SHOP_STATE type) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener diamondNum == " + diamondNum + " coinNum == " + coinNum + " type == " + type);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }

                                                public void onError(int errorCode, String errorMsg) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener errorCode == " + errorCode + " message == " + errorMsg);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }
                                            });
                                }
                                else {
                                    lauchPayDlg(activity, SHOP_DLG_TYPE.DIAMOND_NOT_ENOUGH.ordinal(), 0, 0, 0, callback);
                                }
                            }
                        })
                        .setBuy2Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same flow as the first button, for the second tier: 50 diamonds
                                // for 330 coins by default.
                                if (NoDoubleClickUtils.isDoubleClick()) return;
                                if (finalDialog[0] == null) return;
                                if (finalDialog[0].isShowingFullScreenLoading()) return;
                                if (getCurDiamondNum() >= 50) {
                                    if (finalDialog[0] != null) {
                                        finalDialog[0].showFullScreenLoading();
                                    }

                                    procDmToCnExch(activity, confDc1 != null ? confDc1.getGameCoinNum() : 330,
                                            confDc1 != null ? confDc1.getGameCoinNum() : 330,
                                            confDc1 != null ? confDc1.getDiamondNum() : 50,
                                            new MidasPayListener() {
                                                public void onSuccess(int diamondNum, int coinNum, SHOP_STATE type) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener diamondNum == " + diamondNum + " coinNum == " + coinNum + " type == " + type);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }

                                                public void onError(int errorCode, String errorMsg) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener errorCode == " + errorCode + " message == " + errorMsg);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }
                                            });
                                }
                                else {
                                    lauchPayDlg(activity, SHOP_DLG_TYPE.DIAMOND_NOT_ENOUGH.ordinal(), 0, 0, 0, callback);
                                }
                            }
                        })
                        .setBuy3Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same flow as the first button, for the third tier: 100 diamonds
                                // for 660 coins by default.
                                if (NoDoubleClickUtils.isDoubleClick()) return;
                                if (finalDialog[0] == null) return;
                                if (finalDialog[0].isShowingFullScreenLoading()) return;
                                if (getCurDiamondNum() >= 100) {
                                    if (finalDialog[0] != null) {
                                        finalDialog[0].showFullScreenLoading();
                                    }

                                    procDmToCnExch(activity, confDc2 != null ? confDc2.getGameCoinNum() : 660,
                                            confDc2 != null ? confDc2.getGameCoinNum() : 660,
                                            confDc2 != null ? confDc2.getDiamondNum() : 100,
                                            new MidasPayListener() {
                                                public void onSuccess(int diamondNum, int coinNum, SHOP_STATE type) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener diamondNum == " + diamondNum + " coinNum == " + coinNum + " type == " + type);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }

                                                public void onError(int errorCode, String errorMsg) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener errorCode == " + errorCode + " message == " + errorMsg);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }
                                            });
                                }
                                else {
                                    lauchPayDlg(activity, SHOP_DLG_TYPE.DIAMOND_NOT_ENOUGH.ordinal(), 0, 0, 0, callback);
                                }
                            }
                        })
                        .setBuy4Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same flow as the first button, for the fourth tier: 500 diamonds
                                // for 3300 coins by default.
                                if (NoDoubleClickUtils.isDoubleClick()) return;
                                if (finalDialog[0] == null) return;
                                if (finalDialog[0].isShowingFullScreenLoading()) return;
                                if (getCurDiamondNum() >= 500) {
                                    if (finalDialog[0] != null) {
                                        finalDialog[0].showFullScreenLoading();
                                    }

                                    procDmToCnExch(activity, confDc3 != null ? confDc3.getGameCoinNum() : 3300,
                                            confDc3 != null ? confDc3.getGameCoinNum() : 3300,
                                            confDc3 != null ? confDc3.getDiamondNum() : 500,
                                            new MidasPayListener() {
                                                public void onSuccess(int diamondNum, int coinNum, SHOP_STATE type) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener diamondNum == " + diamondNum + " coinNum == " + coinNum + " type == " + type);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }

                                                public void onError(int errorCode, String errorMsg) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener errorCode == " + errorCode + " message == " + errorMsg);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }
                                            });
                                }
                                else {
                                    lauchPayDlg(activity, SHOP_DLG_TYPE.DIAMOND_NOT_ENOUGH.ordinal(), 0, 0, 0, callback);
                                }
                            }
                        })
                        .setBuy5Button(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same flow as the first button, for the fifth tier: 1000 diamonds
                                // for 6600 coins by default.
                                if (NoDoubleClickUtils.isDoubleClick()) return;
                                if (finalDialog[0] == null) return;
                                if (finalDialog[0].isShowingFullScreenLoading()) return;
                                if (getCurDiamondNum() >= 1000) {
                                    if (finalDialog[0] != null) {
                                        finalDialog[0].showFullScreenLoading();
                                    }

                                    procDmToCnExch(activity, confDc4 != null ? confDc4.getGameCoinNum() : 6600,
                                            confDc4 != null ? confDc4.getGameCoinNum() : 6600,
                                            confDc4 != null ? confDc4.getDiamondNum() : 1000,
                                            new MidasPayListener() {
                                                public void onSuccess(int diamondNum, int coinNum, SHOP_STATE type) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener diamondNum == " + diamondNum + " coinNum == " + coinNum + " type == " + type);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }

                                                public void onError(int errorCode, String errorMsg) {
                                                    Logger.d("alex_shop", "## procDmToCnExch MidasPayListener errorCode == " + errorCode + " message == " + errorMsg);
                                                    finalDialog[0].hideFullScreenLoading();
                                                }
                                            });
                                }
                                else {
                                    lauchPayDlg(activity, SHOP_DLG_TYPE.DIAMOND_NOT_ENOUGH.ordinal(), 0, 0, 0, callback);
                                }
                            }
                        })
                        .create();
                // This is the point where the buttons start working: before it, the null check in
                // each listener ignores taps.
                finalDialog[0] = dialog;
                break;
            case 2:
                // The shortfall prompt records an analytics event each time it opens, and its
                // confirm button records a second event, so the two counts can be compared.
                BeaconReporter.report(BeaconConstants.shop_diamondbuy_notenough);
                dialog = new ShopApolloDialog.Builder(activity).setNoticeType(type).setTitle("")
                        .setMessage("是否前往商店购买?")
                        .setCloseButton(new View.OnClickListener() {
                            public void onClick(View view) {
                                if (callback != null) {
                                }
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the diamond tier list first and then dismisses this
                                // prompt, passing on the number arguments and the listener
                                // unchanged.
                                lauchPayDlg(activity, SHOP_DLG_TYPE.BUY_DIAMOND.ordinal(), finalNum, exchNum, monkey, callback);
                                dialog.dismiss();
                                BeaconReporter.report(BeaconConstants.diamond_exchangegold_buy);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                }
                                dialog.dismiss();
                            }
                        }).create();
                break;
            case 3:
                // A gift exists only when the total is larger than the base count. For example,
                // 190, 180 and 18 show the price 18, "180+" and "10" with a gift suffix. Tier 0's
                // default of 60 and 60 instead takes the else branch and shows only "60".
                if ((finalNum - exchNum) > 0) {
                    dialog = new ShopApolloDialog.Builder(activity).setNoticeType(type).setTitle("")
                            .setMessage("是否花费￥" + String.valueOf(monkey))
                            .setMessage2(String.valueOf(exchNum) + "+")
                            .setMessage3(String.valueOf(finalNum-exchNum) + "(赠送)")
                            .setCloseButton(new View.OnClickListener() {
                                public void onClick(View view) {
                                    if (callback != null) {
                                    }
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The payment result is handled inside midasLaunchPay; this
                                    // dialog is gone by the time it arrives.
                                    midasLaunchPay(activity, finalNum, exchNum, monkey, callback);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (callback != null) {
                                    }
                                    dialog.dismiss();
                                }
                            }).create();
                }
                else {
                    // Without a gift, one message shows the total count next to the price.
                    dialog = new ShopApolloDialog.Builder(activity).setNoticeType(type).setTitle("")
                            .setMessage("是否花费￥" + String.valueOf(monkey))
                            .setMessage2(String.valueOf(finalNum))
                            .setCloseButton(new View.OnClickListener() {
                                public void onClick(View view) {
                                    if (callback != null) {
                                    }
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    midasLaunchPay(activity, finalNum, exchNum, monkey, callback);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (callback != null) {
                                    }
                                    dialog.dismiss();
                                }
                            }).create();
                }

                break;
            case 4:
                // The purchase success notice shows finalNum, the total including gift diamonds.
                // Its only button dismisses it.
                dialog = new ShopApolloDialog.Builder(activity).setNoticeType(type).setTitle("")
                        .setMessage(String.valueOf(finalNum))
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                break;
            case 5:
                // The exchange success notice shows the coin count that procDmToCnExch passed as
                // finalNum.
                dialog = new ShopApolloDialog.Builder(activity).setNoticeType(type).setTitle("")
                        .setMessage(String.valueOf(finalNum))
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                break;
            case 6:
                // The coin shortfall prompt. Closing and cancelling both report USER_CANCEL with
                // the current balances. Confirming opens the exchange dialog with the same
                // listener; the zeros are ignored there because case 1 reads its tiers from
                // config.
                dialog = new ShopApolloDialog.Builder(activity).setNoticeType(type).setTitle("")
                        .setMessage("金币数量不足,")
                        .setCloseButton(new View.OnClickListener() {
                            public void onClick(View view) {
                                if (callback != null) {
                                    callback.onSuccess(getCurDiamondNum(), getCurGameCoinNum(), SHOP_STATE.USER_CANCEL);
                                }
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                lauchPayDlg(activity, SHOP_DLG_TYPE.EXCH_GAME_COIN.ordinal(), 0, 0, 0, callback);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.onSuccess(getCurDiamondNum(), getCurGameCoinNum(), SHOP_STATE.USER_CANCEL);
                                }
                                dialog.dismiss();
                            }
                        }).create();
                break;
        }
        // A type outside 0 to 6 leaves dialog null, so nothing is shown and no listener method is
        // called.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Gives the coins the user would hold after exchanging every whole block of 10 diamonds at the
     * fixed rate of 66 coins per block, ignoring any remainder. For example, 25 diamonds and 100
     * coins give 100 + 2×66 = 232. Below 10 diamonds the coin count comes back unchanged.
     */
    public static int calcMaxCoinNum(int diamondNum, int coinNum) {
        if (diamondNum >= 10) {
            coinNum += (diamondNum / 10) * 66;
        }

        return coinNum;
    }

    /**
     * Lazy load: while the field is negative it is read from the "diamond_num" preference,
     * defaulting to 0, and stored through the setter, so later calls use the field directly.
     */
    public static int getCurDiamondNum() {
        if (gDiamondNum < 0) {
            setCurDiamondNum(UserSharePreference.getInt(BaseApp.getGlobalContext(), "diamond_num", 0));
        }
        return gDiamondNum;
    }

    /**
     * Works the same way as the diamond getter, using the "game_coin_num" preference key.
     */
    public static int getCurGameCoinNum() {
        if (gGameCoinNum < 0) {
            setCurGameCoinNum(UserSharePreference.getInt(BaseApp.getGlobalContext(), "game_coin_num", 0));
        }

        return gGameCoinNum;
    }

    /**
     * Memory and preferences are updated together, so the cached value survives a restart. The key
     * must stay the same as the one the getter reads.
     */
    public static void setCurDiamondNum(int nDiamondNum) {
        gDiamondNum = nDiamondNum;
        UserSharePreference.putInt(BaseApp.getGlobalContext(), "diamond_num", nDiamondNum);
    }

    /**
     * Same write-through as the diamond setter, using the "game_coin_num" key.
     */
    public static void setCurGameCoinNum(int nGameGoinNum) {
        gGameCoinNum = nGameGoinNum;
        UserSharePreference.putInt(BaseApp.getGlobalContext(), "game_coin_num", nGameGoinNum);
    }
}
