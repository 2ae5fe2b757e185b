/*
 * Binds RankListFragment's three period title TextViews, its top container and its ViewPager by
 * id. Clicks on each title are routed to onViewClicked, and unbind nulls all five fields.
 */
package com.tencent.cxpk.social.module.rank;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class RankListFragment$$ViewBinder<T extends RankListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is only used in the exception thrown when the view is missing.
        view = finder.findRequiredView(source, R.id.rank_title_today, "field 'rankTitleToday' and method 'onViewClicked'");
        target.rankTitleToday = finder.castView(view, R.id.rank_title_today, "field 'rankTitleToday'");
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rank_title_weekly, "field 'rankTitleWeekly' and method 'onViewClicked'");
        target.rankTitleWeekly = finder.castView(view, R.id.rank_title_weekly, "field 'rankTitleWeekly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rank_title_history, "field 'rankTitleHistory' and method 'onViewClicked'");
        target.rankTitleHistory = finder.castView(view, R.id.rank_title_history, "field 'rankTitleHistory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rank_top_container, "field 'rankTopContainer'");
        target.rankTopContainer = finder.castView(view, R.id.rank_top_container, "field 'rankTopContainer'");
        view = finder.findRequiredView(source, R.id.rank_list_viewpager, "field 'rankListViewpager'");
        target.rankListViewpager = finder.castView(view, R.id.rank_list_viewpager, "field 'rankListViewpager'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views be released; any use of these fields after unbind
        // and before the next bind sees null.
        target.rankTitleToday = null;
        target.rankTitleWeekly = null;
        target.rankTitleHistory = null;
        target.rankTopContainer = null;
        target.rankListViewpager = null;
    }
}
