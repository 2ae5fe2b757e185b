/*
 * Connects MomentsItemPhotoCellContainer's fields to views in its layout: bind looks each one up
 * by id, fails if it is missing, and casts it; unbind clears both fields.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class MomentsItemPhotoCellContainer$$ViewBinder<T extends MomentsItemPhotoCellContainer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moments_item_photo, "field 'photoCell'");
    target.photoCell = finder.castView(view, R.id.moments_item_photo, "field 'photoCell'");
    view = finder.findRequiredView(source, R.id.moments_item_photo_num, "field 'photoNumText'");
    target.photoNumText = finder.castView(view, R.id.moments_item_photo_num, "field 'photoNumText'");
  }

  @Override public void unbind(T target) {
    target.photoCell = null;
    target.photoNumText = null;
  }
}
