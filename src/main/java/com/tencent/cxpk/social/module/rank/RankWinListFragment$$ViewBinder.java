/*
 * Binds five views from the fragment's inflated layout to its fields using ButterKnife's finder.
 * The three title views also get click listeners that all forward to the fragment's single
 * onViewClicked handler. unbind undoes only the field assignments.
 */
package com.tencent.cxpk.social.module.rank;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class RankWinListFragment$$ViewBinder<T extends RankWinListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is absent, and the description string names
    // the field and method in that error. castView then assigns the same view to the typed field.
    view = finder.findRequiredView(source, R.id.rank_title_today, "field 'rankTitleToday' and method 'onViewClicked'");
    target.rankTitleToday = finder.castView(view, R.id.rank_title_today, "field 'rankTitleToday'");
    // DebouncingOnClickListener filters rapid repeated clicks. Every title uses the same
    // onViewClicked, which tells the titles apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rank_title_weekly, "field 'rankTitleWeekly' and method 'onViewClicked'");
    target.rankTitleWeekly = finder.castView(view, R.id.rank_title_weekly, "field 'rankTitleWeekly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rank_title_history, "field 'rankTitleHistory' and method 'onViewClicked'");
    target.rankTitleHistory = finder.castView(view, R.id.rank_title_history, "field 'rankTitleHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The container and the pager are bound as fields only, with no click handling.
    view = finder.findRequiredView(source, R.id.rank_top_container, "field 'rankTopContainer'");
    target.rankTopContainer = finder.castView(view, R.id.rank_top_container, "field 'rankTopContainer'");
    view = finder.findRequiredView(source, R.id.rank_list_viewpager, "field 'rankListViewpager'");
    target.rankListViewpager = finder.castView(view, R.id.rank_list_viewpager, "field 'rankListViewpager'");
  }

  /**
   * Clears the fragment's references to the views. The click listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.rankTitleToday = null;
    target.rankTitleWeekly = null;
    target.rankTitleHistory = null;
    target.rankTopContainer = null;
    target.rankListViewpager = null;
  }
}
