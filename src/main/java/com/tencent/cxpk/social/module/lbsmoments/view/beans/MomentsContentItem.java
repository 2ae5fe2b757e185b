/*
 * Text row bean carrying an article's non-empty text as the CONTENT type.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.beans;

/**
 * <p/>
 * 论手内容
 */
public class MomentsContentItem extends MomentsSingleItem {

    public String text;

    @Override
    public MOMENTS_TYPE getType() {
        return MOMENTS_TYPE.CONTENT;
    }
}
