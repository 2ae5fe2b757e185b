/*
 * Closing divider row of an article, reported as the BOTTOMDIVIDER view type.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.beans;

/**
 * <p/>
 * 论手底部
 */
public class MomentsBottomItem extends MomentsSingleItem {
    @Override
    public MOMENTS_TYPE getType() {
        return MOMENTS_TYPE.BOTTOMDIVIDER;
    }
}
