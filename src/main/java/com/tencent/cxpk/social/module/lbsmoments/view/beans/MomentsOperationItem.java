package com.tencent.cxpk.social.module.lbsmoments.view.beans;

/**
 * <p/>
 * 论手操作项
 */
public class MomentsOperationItem extends MomentsSingleItem {

    /**
     * Always built. imgUrlArray and text may be null or empty here.
     */
    public String[] imgUrlArray;//论手配图Url
    public String text;//论手配文

    public int commentNum;//评论次数

    public int longitude;//论手经度
    public int latitude;//论手纬度
    public int distanceMeter;//论手与用户的距离 米

    @Override
    public MOMENTS_TYPE getType() {
        return MOMENTS_TYPE.OPERATION;
    }
}
