/*
 * Holds the values one friend row shows, copied from its RealmFollowsInfo in updateData, and opens
 * that friend's profile on click.
 */
package com.tencent.cxpk.social.module.friends.selector;

import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.zennoren.lib.image.ImageCommonUtil;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class ChooseFriendsListItemBinderPM implements ItemPresentationModel<RealmFollowsInfo> {
    private String mNickName;
    private String mAvatarUrl;
    /**
     * Stays -1 until updateData gets a non-null model, and is the id onClick passes to the profile
     * screen.
     */
    private long mUserId = -1L;

    private RealmFollowsInfo mRealmInfo;

    @Override
    public void updateData(RealmFollowsInfo model, final ItemContext itemContext) {
        // A null model leaves the values from the previous update in place.
        if (model != null) {
            mRealmInfo = model;
            mUserId = mRealmInfo.getUserId();
            // Without base user info, title and avatar are null.
            if (mRealmInfo.getBaseUserInfo() != null) {
                mNickName = mRealmInfo.getBaseUserInfo().getNick();
                mAvatarUrl = ImageCommonUtil.getImageUrlForAvatar(mRealmInfo.getBaseUserInfo().getHeadUrl());
            } else {
                mNickName = null;
                mAvatarUrl = null;
            }
        }
    }

    public String getTitle() {
        return mNickName;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    /**
     * Fixed values for every row: icon and background both 0, and keepImg false.
     */
    public int getGroupIconResId() {
        return 0;
    }

    public int getAvatarBgRes() {
        return 0;
    }

    public boolean isKeepImg() {
        return false;
    }

    public void onClick(ClickEvent event) {
        AvatarRoundImageView.gotoProfile(event.getView().getContext(), mUserId);
    }
}
