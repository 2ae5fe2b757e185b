/*
 * Turns one received-gift record into display values for a list row: sender nickname, formatted
 * time, count, charm change with its colour, gift name and icon, and a new-gift flag. updateData
 * computes every field in one pass and the getters only return the stored results, so values
 * change only when the list pushes a new record into the row. A click opens the sender's profile
 * using the sender id stored during that pass.
 */
package com.tencent.cxpk.social.module.gift;

import android.graphics.Color;

import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import java.text.SimpleDateFormat;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class GiftListItemBinderPM implements ItemPresentationModel<RealmCharmRecvInfo> {

    private RealmCharmRecvInfo mItemInfo;

    private long mSenderUid;
    /**
     * Placeholders shown until updateData runs, and put back when a record has no sender.
     */
    private String mNickName = "...";
    private String mGiftName = "...";
    private String mGiftNum = "";
    private String mGiftIcon;
    private String mTimeTxt;
    private int mCharmChangedTxtColor;
    private String mCharmChanedValue;
    private boolean mIsNewGift = false;

    @Override
    public void updateData(RealmCharmRecvInfo itemData, ItemContext itemContext) {
        // A null record leaves every field from the previous call untouched.
        if (itemData != null) {
            mItemInfo = itemData;

            // 昵称
            RealmBaseUserInfo senderUserInfo = mItemInfo.realmGet$senderUserInfo();
            if (senderUserInfo != null) {
                mSenderUid = senderUserInfo.getUserId();
                mNickName = senderUserInfo.getNick();
            }
            else {
                // With no sender, an id of 0 is what onClick later passes to gotoProfile.
                mSenderUid = 0;
                mNickName = "...";
            }

            // 时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
            // DateFormat.format given a Number treats it as milliseconds since the epoch, shown as
            // month/day hour:minute.
            mTimeTxt = simpleDateFormat.format(mItemInfo.realmGet$timeStamp());

            // 送礼数目
            mGiftNum = "x" + mItemInfo.realmGet$giftNum();

            // 送礼对魅力值的影响
            Shop.GoodsConf goodsConf = GoodsConfig.getGoodsConf(mItemInfo.realmGet$giftId());
            if (goodsConf != null) {
                // For example, a charm value of 10 times 3 gifts gives 30, shown as "+30", and -5
                // times 2 gives "-10"; zero counts as non-negative, so it gets the plus sign and
                // the second colour.
                int charmChangedValue = goodsConf.getCharmValue() * mItemInfo.realmGet$giftNum();
                mCharmChanedValue = (charmChangedValue < 0) ? ("" + charmChangedValue) : ("+" + charmChangedValue);
                mCharmChangedTxtColor = (charmChangedValue < 0) ? Color.parseColor("#47892f") : Color.parseColor("#f95e90");

                // 礼物名称
                mGiftName = goodsConf.getName();

                // 礼物图片
                mGiftIcon = GoodsConfig.getGoodsImageResourceName(mItemInfo.realmGet$giftId(), false);
            }
            else {
                // Without a config entry no charm change can be computed, so the text is blank and
                // a fixed name and icon are used.
                mCharmChanedValue = "";
                mGiftName = "神秘礼物";
                mGiftIcon = "goods_default";
            }

            // 新礼物标签
            if (GiftListActivity.sLastGiftListTimeStamp > 0
                    && mItemInfo.realmGet$timeStamp() > GiftListActivity.sLastGiftListTimeStamp
                    && itemData.realmGet$recvUid() == UserManager.getUserId()
                    ) {
                // A gift is marked new only when a previous list time is recorded, the gift
                // arrived after it, and the current user is the receiver; a stored time of 0 or
                // less turns the tag off.
                mIsNewGift = true;
            }
            else {
                mIsNewGift = false;
            }
        }
    }

    public String getGiftIcon() {
        return mGiftIcon;
    }

    public String getTimeTxt() {
        return mTimeTxt;
    }

    public int getCharmChangedColor() {
        return mCharmChangedTxtColor;
    }

    public String getCharmChangedValue() {
        return mCharmChanedValue;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getGiftName() {
        return mGiftName;
    }

    public String getGiftNum() {
        return mGiftNum;
    }

    public boolean isNewTagVisiable() {
        return mIsNewGift;
    }

    public void onClick(ClickEvent clickEvent) {
        AvatarRoundImageView.gotoProfile(clickEvent.getView().getContext(), mSenderUid);
    }
}
