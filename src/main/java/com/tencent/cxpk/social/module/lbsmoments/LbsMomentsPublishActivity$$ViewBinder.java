/*
 * Butter Knife binder for LbsMomentsPublishActivity: bind looks up the photo grid and the two
 * share icons in source by id and casts them into the target's package-visible fields, and unbind
 * sets those same fields back to null.
 */
package com.tencent.cxpk.social.module.lbsmoments;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class LbsMomentsPublishActivity$$ViewBinder<T extends com.tencent.cxpk.social.module.lbsmoments.LbsMomentsPublishActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from
        // source.
        view = (View) finder.findRequiredView(source, R.id.photo_grid, "field 'gridView'");
        target.gridView = (GridView) finder.castView(view, R.id.photo_grid, "field 'gridView'");
        view = (View) finder.findRequiredView(source, R.id.fenxiang_wechat, "field 'shareWechatMoments'");
        target.shareWechatMoments = (ImageView) finder.castView(view, R.id.fenxiang_wechat, "field 'shareWechatMoments'");
        view = (View) finder.findRequiredView(source, R.id.fenxiang_qzone, "field 'shareQZone'");
        target.shareQZone = (ImageView) finder.castView(view, R.id.fenxiang_qzone, "field 'shareQZone'");
    }

    @Override
    public void unbind(T target) {
        target.gridView = null;
        target.shareWechatMoments = null;
        target.shareQZone = null;
    }
}
