/*
 * Binds and releases the activity's pull-to-refresh list: bind finds the required
 * team_history_list view, casts it and stores it in mPulltoRefreshListView, and unbind sets that
 * field back to null.
 */
package com.tencent.cxpk.social.module.team;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;

public class TeamHistoryActivity$$ViewBinder<T extends TeamHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.team_history_list, "field 'mPulltoRefreshListView'");
    target.mPulltoRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.team_history_list, "field 'mPulltoRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.mPulltoRefreshListView = null;
  }
}
