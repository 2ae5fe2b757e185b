/*
 * Binds each annotated view of a PersonalMomentsActivity to its field by resource id in bind, and
 * clears those fields again in unbind. bind must run before the activity reads the fields.
 * findRequiredView fails when a view is missing, and the quoted field text names the field that
 * could not be bound.
 */
package com.tencent.cxpk.social.module.lbsmoments.personal;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;

public class PersonalMomentsActivity$$ViewBinder<T extends PersonalMomentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personal_moments_list, "field 'mPullToRefreshListView'");
    target.mPullToRefreshListView = finder.castView(view, R.id.personal_moments_list, "field 'mPullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.personal_moments_commentbar, "field 'mCommentBar'");
    target.mCommentBar = finder.castView(view, R.id.personal_moments_commentbar, "field 'mCommentBar'");
    view = finder.findRequiredView(source, R.id.moments_input_box_container, "field 'mCommentBarContainer'");
    // The container is stored as a plain View, so unlike the other fields it needs no cast.
    target.mCommentBarContainer = view;
    view = finder.findRequiredView(source, R.id.post_new_moment, "field 'mPostNewMoment'");
    target.mPostNewMoment = finder.castView(view, R.id.post_new_moment, "field 'mPostNewMoment'");
  }

  /**
   * This sets the same four fields back to null, so the activity holds no view references after
   * unbind.
   */
  @Override
  public void unbind(T target) {
    target.mPullToRefreshListView = null;
    target.mCommentBar = null;
    target.mCommentBarContainer = null;
    target.mPostNewMoment = null;
  }
}
