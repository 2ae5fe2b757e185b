/*
 * Header row bean carrying the article's publish timestamp, reported as the HEADER type.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.beans;

/**
 * <p/>
 * 论手头部
 */
public class MomentsHeaderItem extends MomentsSingleItem {

    /**
     * 发表时间
     */
    public int timeStamp;

    @Override
    public MOMENTS_TYPE getType() {
        return MOMENTS_TYPE.HEADER;
    }
}
