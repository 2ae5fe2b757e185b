/*
 * Stand-in for the pull-to-refresh library (com.handmark.pulltorefresh.library): a pull-to-refresh
 * wrapper around a real ExpandableListView (the app's CustomExpandableListView, which the contact
 * page takes from getRefreshableView). Written from the app's calls.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.zennoren.lib.view.CustomExpandableListView;

public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase<CustomExpandableListView> {

    public PullToRefreshExpandableListView(Context context) {
        super(context);
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CustomExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        return new CustomExpandableListView(context, attrs);
    }
}
