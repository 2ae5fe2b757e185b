package com.tencent.cxpk.social.module.lbsmoments.view.beans;

public abstract class MomentsSingleItem {
    public long mArticleId;
    public long mAuthorUid;

    public int mFakeStatus;
    /**
     * Set by MomentsBeanFactory from the caller. Bit value 8 forces the default picture type.
     */
    public int mShownType;
    public int mArticleType;

    //获取单个条目的展示类型
    public abstract MOMENTS_TYPE getType();

    /**
     * One value per row kind. Picture rows use one of four values.
     */
    public enum MOMENTS_TYPE {
        HEADER,//论手头
        CONTENT,//论手内容
        PICTURE_DEFAULT,//默认
        PICTURE_1,//图片1张
        PICTURE_2,//图片2张
        PICTURE_3,//图片3张
        SPRITE,//卡序类型
        OPERATION,//论手操作项
        LIKE,//论手赞
        COMMENT,//论手评论
        BOTTOMDIVIDER//论手底部
    }
}
