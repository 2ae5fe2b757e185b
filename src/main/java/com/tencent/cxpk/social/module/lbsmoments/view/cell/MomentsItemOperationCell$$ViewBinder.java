/*
 * ButterKnife binder for the operation row. It attaches the location text, the comment button, the
 * "more" text and the divider to the cell's fields. The comment button and the "more" text share
 * the cell's onClick through debouncing listeners. Every lookup is required, so a missing id fails
 * at bind time.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class MomentsItemOperationCell$$ViewBinder<T extends MomentsItemOperationCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moments_item_lbs, "field 'lbsTxt'");
    target.lbsTxt = finder.castView(view, R.id.moments_item_lbs, "field 'lbsTxt'");
    view = finder.findRequiredView(source, R.id.moments_item_comment_button, "field 'commentButton' and method 'onClick'");
    target.commentButton = finder.castView(view, R.id.moments_item_comment_button, "field 'commentButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.moments_item_img_more, "field 'moreTxt' and method 'onClick'");
    target.moreTxt = finder.castView(view, R.id.moments_item_img_more, "field 'moreTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider is stored as a plain View, so no castView step is needed.
    view = finder.findRequiredView(source, R.id.moments_item_like_split, "field 'splitView'");
    target.splitView = view;
  }

  /**
   * Clears all four view fields. The listeners attached in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.lbsTxt = null;
    target.commentButton = null;
    target.moreTxt = null;
    target.splitView = null;
  }
}
