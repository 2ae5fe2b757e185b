/*
 * Binds the activity's pull-to-refresh list field to the view with id moments_like_list in the
 * given source, failing if that view is absent, and clears the field on unbind so the activity no
 * longer holds the view.
 */
package com.tencent.cxpk.social.module.lbsmoments.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;

public class LbsMomentsLikeListActivity$$ViewBinder<T extends LbsMomentsLikeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moments_like_list, "field 'mPullToRefreshListView'");
    target.mPullToRefreshListView = finder.castView(view, R.id.moments_like_list, "field 'mPullToRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    target.mPullToRefreshListView = null;
  }
}
