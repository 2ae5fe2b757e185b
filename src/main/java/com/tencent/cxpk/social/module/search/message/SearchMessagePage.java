/*
 * Root view of the message search page that keeps SearchMessageListPM told whether the page is
 * effectively shown. Its own visibility changes pass straight through. An ancestor being hidden is
 * reported as GONE, and an ancestor being shown is reported as this view's own visibility. Losing
 * window focus is reported as INVISIBLE, and detaching reports GONE after unregistering the list
 * from the activity's context menu. setSearchMessageListPM must run before these callbacks fire;
 * SearchMessageActivity calls it right after inflation, before setContentView.
 */
package com.tencent.cxpk.social.module.search.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.search.message.binding.SearchMessageListPM;

public class SearchMessagePage extends RelativeLayout {

    private SearchMessageListPM searchMessageListPM;
    /**
     * Records the last visibility value received in onVisibilityChanged.
     */
    private int cachedVisibility = View.VISIBLE;

    public SearchMessagePage(Context context) {
        super(context);
    }

    public SearchMessagePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        PullToRefreshListView pullrefreshListView = (PullToRefreshListView) findViewById(R.id.search_message_list);
        ListView listView = pullrefreshListView.getRefreshableView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Assumes the search_message_list child is present and that the context is a BaseActivity;
        // otherwise this throws.
        PullToRefreshListView pullrefreshListView = (PullToRefreshListView) findViewById(R.id.search_message_list);
        ListView listView = pullrefreshListView.getRefreshableView();
        ((BaseActivity) getContext()).unRegisterForContextMenu(listView);

        searchMessageListPM.onVisibilityChanged(View.GONE);
    }

    public void setSearchMessageListPM(SearchMessageListPM searchMessageListPM) {
        this.searchMessageListPM = searchMessageListPM;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.cachedVisibility = visibility;
        // When changedView is an ancestor, visibility is the ancestor's new value, not this
        // view's.
        if (changedView == this) {
            searchMessageListPM.onVisibilityChanged(visibility);
        } else {
            // For example, if the parent becomes VISIBLE while this view is GONE, getVisibility()
            // still reports GONE, so the model is not woken.
            if (visibility == VISIBLE) {
                // 父类visible
                searchMessageListPM.onVisibilityChanged(getVisibility());
            } else {
                // 父类是Gone
                searchMessageListPM.onVisibilityChanged(View.GONE);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining focus reports this view's own visibility, so a page that is GONE stays GONE.
        searchMessageListPM.onVisibilityChanged(hasWindowFocus ? getVisibility() : View.INVISIBLE);
    }

}
