/*
 * Picture row bean whose view type follows the image count, except when the row is shown in detail
 * mode.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.beans;

import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsCellItemManager;

/**
 * <p/>
 * 论手配图
 */
public class MomentsPictureItem extends MomentsSingleItem {

    public String[] imgUrlArray;

    @Override
    public MOMENTS_TYPE getType() {
        final int count = imgUrlArray != null ? imgUrlArray.length : 0;
        MOMENTS_TYPE type;

        // 用于强制图片类型的展示
        if ((mShownType & MomentsCellItemManager.TYPE_DETAIL) > 0) {
            type = MOMENTS_TYPE.PICTURE_DEFAULT;
        } else {
            switch (count) {
                case 1:
                    type = MOMENTS_TYPE.PICTURE_1;
                    break;
                case 2:
                    type = MOMENTS_TYPE.PICTURE_2;
                    break;
                default:
                    type = MOMENTS_TYPE.PICTURE_3;
                    break;
            }
        }
        return type;
    }
}
