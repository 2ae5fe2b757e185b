/*
 * Sprite row bean that keeps the whole article detail record, reported as the SPRITE type.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.beans;

import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;

/**
 * <p/>
 * 论手卡序
 */
public class MomentsSpriteItem extends MomentsSingleItem {
    public RealmArticleDetail articleDetail;

    @Override
    public MOMENTS_TYPE getType() {
        return MOMENTS_TYPE.SPRITE;
    }
}
