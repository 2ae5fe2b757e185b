/*
 * Rebuilds a row of liker avatars from a Realm list of users. Each avatar is taken from the shared
 * MomentsCellItemManager pool and set to its user id. A spacer goes between neighbours.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmList;

public class MomentsItemLikeCell extends LinearLayout {

    private int mAvatarSize;
    private int mAvatarMargin;

    public MomentsItemLikeCell(Context context) {
        super(context);
        init();
    }

    public MomentsItemLikeCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mAvatarSize = getResources().getDimensionPixelSize(R.dimen.moments_item_like_user_avatar_size);
        mAvatarMargin = getResources().getDimensionPixelSize(R.dimen.moments_item_like_user_avatar_margin);
    }

    public void setContent(RealmList<RealmBaseUserInfo> userList) {
        // A null list returns before removeAllViews, so the avatars already shown stay in place.
        if(userList == null) {
            return;
        }

        removeAllViews();
        for(int i=0; i<userList.size(); i++) {
            RealmBaseUserInfo userInfo = userList.get(i);

            AvatarRoundImageView avatarRoundImageView = MomentsCellItemManager.getInstance(getContext()).getLikeImgItem(getContext());
            avatarRoundImageView.setUserId(userInfo.getUserId());
            addView(avatarRoundImageView);

            if(i != userList.size() - 1) {
                View margin = new View(getContext());
                // Each spacer is mAvatarMargin wide and as tall as an avatar. There is none after
                // the last avatar, so n users give n avatars and n-1 spacers.
                margin.setLayoutParams(new ViewGroup.LayoutParams(mAvatarMargin, mAvatarSize));
                addView(margin);
            }
        }
    }
}
