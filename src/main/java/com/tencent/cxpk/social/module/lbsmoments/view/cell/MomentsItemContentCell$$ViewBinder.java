/*
 * ButterKnife binder that finds the required content view by id, casts it to StaticLayoutView for
 * the contentText field, and nulls the field on unbind.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.lbsmoments.view.StaticLayoutView;

public class MomentsItemContentCell$$ViewBinder<T extends MomentsItemContentCell> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.moments_item_content, "field 'contentText'");
        target.contentText = (StaticLayoutView) finder.castView(view, R.id.moments_item_content, "field 'contentText'");
    }

    @Override public void unbind(T target) {
        target.contentText = null;
    }
}
