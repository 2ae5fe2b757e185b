/*
 * Finds the view with id notify_list in the given source and assigns it to the activity's
 * mPullToRefreshListView; unbind sets that field back to null.
 */
package com.tencent.cxpk.social.module.lbsmoments.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;

public class MomentsNotifyListActivity$$ViewBinder<T extends MomentsNotifyListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description goes into the error ButterKnife raises when the view is
        // absent.
        view = finder.findRequiredView(source, R.id.notify_list, "field 'mPullToRefreshListView'");
        target.mPullToRefreshListView = finder.castView(view, R.id.notify_list, "field 'mPullToRefreshListView'");
    }

    @Override
    public void unbind(T target) {
        target.mPullToRefreshListView = null;
    }
}
