/*
 * Binds and clears the pull-to-refresh list view on a BackpackActivity: bind looks up the required
 * props_list view in the source, casts it and stores it in the target's field, and unbind sets
 * that field back to null.
 */
package com.tencent.cxpk.social.module.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;

public class BackpackActivity$$ViewBinder<T extends com.tencent.cxpk.social.module.shop.BackpackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.props_list, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.props_list, "field 'pullToRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
  }
}
