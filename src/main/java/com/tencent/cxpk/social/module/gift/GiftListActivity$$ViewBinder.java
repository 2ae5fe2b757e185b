/*
 * ButterKnife binder that finds the gift_list view in the given source, casts it and assigns it to
 * the activity's pull-to-refresh list field; unbind clears that field.
 */
package com.tencent.cxpk.social.module.gift;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;

public class GiftListActivity$$ViewBinder<T extends GiftListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the view is absent, and uses the quoted field description in its
    // message.
    view = finder.findRequiredView(source, R.id.gift_list, "field 'mPulltoRefreshListView'");
    target.mPulltoRefreshListView = finder.castView(view, R.id.gift_list, "field 'mPulltoRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.mPulltoRefreshListView = null;
  }
}
