/*
 * Like row bean with the like count, a liked flag, the liking users and a server like version,
 * reported as the LIKE type.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.beans;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmList;

/**
 * <p/>
 * 论手赞
 */
public class MomentsLikeItem extends MomentsSingleItem {

    public int likeNum;//赞次数
    public boolean hasLiked;//是否赞过
    public RealmList<RealmBaseUserInfo> likeUserList;
    public long serverLikeVersion;

    @Override
    public MOMENTS_TYPE getType() {
        return MOMENTS_TYPE.LIKE;
    }
}
