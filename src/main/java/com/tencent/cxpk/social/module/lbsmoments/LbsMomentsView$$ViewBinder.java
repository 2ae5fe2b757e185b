/*
 * Binds four views of a LbsMomentsView to its annotated fields with ButterKnife, and clears them
 * again. bind looks up each id in source and fails if any view is missing. It casts each view to
 * the field's declared type, except the plain View container. unbind nulls the same four fields.
 */
package com.tencent.cxpk.social.module.lbsmoments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;

public class LbsMomentsView$$ViewBinder<T extends LbsMomentsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moments_list, "field 'mPulltoRefreshListView'");
    target.mPulltoRefreshListView = finder.castView(view, R.id.moments_list, "field 'mPulltoRefreshListView'");
    view = finder.findRequiredView(source, R.id.post_new_moment, "field 'mPostNewMoment'");
    target.mPostNewMoment = finder.castView(view, R.id.post_new_moment, "field 'mPostNewMoment'");
    view = finder.findRequiredView(source, R.id.moments_input_box_container, "field 'mCommentBarContainer'");
    target.mCommentBarContainer = view;
    view = finder.findRequiredView(source, R.id.moments_input_box, "field 'mCommentBar'");
    target.mCommentBar = finder.castView(view, R.id.moments_input_box, "field 'mCommentBar'");
  }

  /**
   * Nulls exactly the fields bind set, so the target holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mPulltoRefreshListView = null;
    target.mPostNewMoment = null;
    target.mCommentBarContainer = null;
    target.mCommentBar = null;
  }
}
