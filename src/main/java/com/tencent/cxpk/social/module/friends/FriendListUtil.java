/*
 * Handles a tap on a list item by opening that user's profile through
 * AvatarRoundImageView.gotoProfile.
 */
package com.tencent.cxpk.social.module.friends;

import android.content.Context;

import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;

public class FriendListUtil {

    /**
     * 列表点击事件
     */
    public static void doOnItemClick(long uid, Context context) {
        AvatarRoundImageView.gotoProfile(context, uid);
    }
}
