/*
 * Fills the activity's mPulltoRefreshListView from the view with id search_message_list, failing
 * with a message that names the field when that view is missing. Unbind clears the field, so the
 * activity must not use it afterwards.
 */
package com.tencent.cxpk.social.module.search.message;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;

public class SearchMessageActivity$$ViewBinder<T extends com.tencent.cxpk.social.module.search.message.SearchMessageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search_message_list, "field 'mPulltoRefreshListView'");
        target.mPulltoRefreshListView = finder.castView(view, R.id.search_message_list, "field 'mPulltoRefreshListView'");
    }

    @Override
    public void unbind(T target) {
        target.mPulltoRefreshListView = null;
    }
}
