/*
 * Comment row bean holding an article's comment list and count, reported as the COMMENT view type.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.beans;

import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleCommentInfo;

import io.realm.RealmList;

/**
 * <p/>
 * 论手评论
 */
public class MomentsCommentItem extends MomentsSingleItem {

    public int commentNum;
    /**
     * Copied from the article's server comment version.
     */
    public long serverCommentVersion;
    /**
     * 评论信息列表
     */
    public RealmList<RealmArticleCommentInfo> commentList;

    @Override
    public MOMENTS_TYPE getType() {
        return MOMENTS_TYPE.COMMENT;
    }
}
