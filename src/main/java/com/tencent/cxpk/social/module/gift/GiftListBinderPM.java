/*
 * Backs the gift list screen for one user by holding that user's received-gift records and
 * profile, deriving the charm text and two visibility flags, and opening the send-gift dialog. A
 * host calls initUserId and pushes data in through setAllUserInfo and setList, and each setter
 * fires change events for the properties it affects so bound views re-read them. After a
 * successful send it re-requests the user's info and gift list, and it plays an animation and a
 * sound.
 */
package com.tencent.cxpk.social.module.gift;

import android.support.v4.app.FragmentActivity;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.ShopReasonType;
import com.tencent.cxpk.social.core.protocol.request.util.ShopProtocolUtil;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.gift.animate.GiftAnimateView;
import com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvInfo;
import com.tencent.cxpk.social.module.gift.send.SendGiftDialog;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.zennoren.lib.utils.SoundPoolUtils;

import java.util.ArrayList;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.widget.view.ClickEvent;

@PresentationModel
public class GiftListBinderPM extends BasePresentationModel {

    /**
     * One instance lasts for the model's lifetime: setList refills it in place, and getGiftList
     * hands out this same object.
     */
    private ArrayList<RealmCharmRecvInfo> mGiftList = new ArrayList<RealmCharmRecvInfo>();
    private long mUserId;
    private boolean mIsSelf = false;
    private RealmAllUserInfo mRealmAllUserInfo;

    public GiftListBinderPM() {
        mUserId = 0;
    }

    /**
     * mUserId starts at 0, so initUserId(0) changes nothing and mIsSelf stays false, which leaves
     * the give-gift button visible.
     */
    public void initUserId(long userId) {
        if (mUserId != userId) {
            mUserId = userId;
            mIsSelf = UserManager.getUserId() == userId;
            firePropertyChange("giveGiftVisiable");
        }
    }

    public void setAllUserInfo(RealmAllUserInfo info) {
        // The check compares references, so pushing the same object again does not fire charmValue
        // again.
        if (mRealmAllUserInfo != info) {
            mRealmAllUserInfo = info;
            firePropertyChange("charmValue");
        }
    }

    public void setList(ArrayList<RealmCharmRecvInfo> list) {
        // The list is cleared first so that a null list empties the screen, which also makes
        // giftListVisiable false.
        mGiftList.clear();
        if (list != null) {
            mGiftList.addAll(list);
        }
        firePropertyChange("giftList", "giftListVisiable");
    }

    public String getCharmValue() {
        // Shows "--" until user info that has extra info arrives; after that the number is turned
        // into text, so 120 becomes "120".
        if (mRealmAllUserInfo == null || mRealmAllUserInfo.getExtraUserInfo() == null) {
            return "--";
        }
        else {
            return mRealmAllUserInfo.getExtraUserInfo().getCharmValue() + "";
        }
    }

    public boolean isGiveGiftVisiable() {
        return !mIsSelf;
    }

    public boolean isGiftListVisiable() {
        return mGiftList.size() > 0;
    }

    public void giveGift(ClickEvent clickEvent) {
        // Assumes the clicked view sits in a FragmentActivity; any other context type throws
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) clickEvent.getView().getContext();
        SendGiftDialog.createDialog(activity, mUserId, false, ShopReasonType.kBuyAndGiveGiftInCharmDetail.getValue(), new SendGiftDialog.OnSendGiftListener() {

            @Override
            public void onSendSuccess(int goodsId, int goodsNum) {
                UserManager.getAllUserInfoLastest(mUserId);
                ShopProtocolUtil.getCharmRecvList(mUserId, null);

                // 播放动画效果
                GiftAnimateView.showAnimation(goodsId, goodsNum);

                // 播放音效
                String sound = GoodsConfig.getGoodsSoundResourcePath(goodsId, goodsNum);
                SoundPoolUtils.playLocalSound(BaseApp.getGlobalContext(), sound);
            }

            @Override
            public void onCancel() {
            }
        });

        // The report is sent when the dialog is opened, whether or not a gift is later sent.
        BeaconReporter.report(BeaconConstants.gift_giftpage_send);
    }

    @ItemPresentationModel(value = GiftListItemBinderPM.class, factoryMethod = "createDifferentItemPM")
    public ArrayList<RealmCharmRecvInfo> getGiftList() {
        return mGiftList;
    }

    public GiftListItemBinderPM createDifferentItemPM(int viewType) {
        return new GiftListItemBinderPM();
    }
}
