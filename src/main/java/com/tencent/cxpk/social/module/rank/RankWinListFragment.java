/*
 * Shows three win-rank lists in a ViewPager, with three title views acting as tabs. Page index and
 * title are tied by number: 0 today, 1 weekly, 2 history. Pager setup waits until the entry
 * animation ends and runs only once. After that, each call resets to page 0. A tab click goes
 * through clickTitle, which highlights the title and moves the pager. A swipe reaches selectTitle
 * through the page-change listener.
 */
package com.tencent.cxpk.social.module.rank;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.RankType;
import com.tencent.cxpk.social.module.base.TitleBarFragment;

import java.util.ArrayList;
import java.util.List;

public class RankWinListFragment extends TitleBarFragment {

    @Bind(R.id.rank_title_today)
    TextView rankTitleToday;
    @Bind(R.id.rank_title_weekly)
    TextView rankTitleWeekly;
    @Bind(R.id.rank_title_history)
    TextView rankTitleHistory;
    @Bind(R.id.rank_top_container)
    RelativeLayout rankTopContainer;
    @Bind(R.id.rank_list_viewpager)
    ViewPager rankListViewpager;

    private RankPagerAdapter mPagerAdapter;
    /**
     * Guards the one-time adapter and listener setup in onEnterAnimationEnd, so a repeated call
     * does not attach a second page-change listener.
     */
    private boolean mHasInited = false;

    @Override
    protected View createNewContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent drops the root's layout attributes, so match-parent params
        // are set explicitly on the root.
        View rootView = inflater.inflate(R.layout.fragment_rank_winlist_page, null, false);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return rootView;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("战绩榜");
        titleBar.setBackgroundDrawable(null);
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {
        // The setup only runs the first time. Later calls skip it and just reset the page below.
        if (!mHasInited) {
            // The order of this list sets page indexes 0, 1 and 2. These match the cases in
            // onViewClicked and selectTitle.
            List<RankType> dataList = new ArrayList<>();
            dataList.add(RankType.kWinRankDaily);
            dataList.add(RankType.kWinRankWeek);
            dataList.add(RankType.kWinRankForever);
            mPagerAdapter = new RankPagerAdapter(getContext(), dataList, RankListFragment.LIST_RANK_TYPE.WIN_LIST.ordinal());
            rankListViewpager.setAdapter(mPagerAdapter);
            // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
            // recreate them.
            rankListViewpager.setOffscreenPageLimit(dataList.size());
            rankListViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Swipes only update the highlight, because the pager is already on the new
                    // position.
                    selectTitle(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            mHasInited = true;
        }
        // Runs on every call, so each time the entry animation ends the view returns to the first
        // page and its title.
        clickTitle(0);
    }

    @Override
    protected void doOnVisiableChanged(boolean isVisiable) {

    }

    @Override
    protected void destroyOnDetach() {

    }

    @OnClick({R.id.rank_title_today, R.id.rank_title_weekly, R.id.rank_title_history})
    public void onViewClicked(View view) {
        // Maps each title id to its page index. The id set matches the one wired in the binder.
        switch (view.getId()) {
            case R.id.rank_title_today:
                clickTitle(0);
                break;
            case R.id.rank_title_weekly:
                clickTitle(1);
                break;
            case R.id.rank_title_history:
                clickTitle(2);
                break;
        }
    }

    /**
     * Highlights the title first, then jumps without a smooth scroll. If the page changes,
     * onPageSelected calls selectTitle again with the same index.
     */
    private void clickTitle(int index) {
        selectTitle(index);
        rankListViewpager.setCurrentItem(index, false);
    }

    /**
     * Clears all three titles before selecting one, so at most one is selected. Any index outside
     * 0 to 2 leaves none selected.
     */
    private void selectTitle(int index) {
        rankTitleToday.setSelected(false);
        rankTitleWeekly.setSelected(false);
        rankTitleHistory.setSelected(false);

        switch (index) {
            case 0:
                rankTitleToday.setSelected(true);
                break;
            case 1:
                rankTitleWeekly.setSelected(true);
                break;
            case 2:
                rankTitleHistory.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Creates a fragment with no arguments. All setup happens in the lifecycle hooks.
     */
    public static RankWinListFragment getSelf() {
        RankWinListFragment fragment = new RankWinListFragment();
        return fragment;
    }
}
