/*
 * Hosts a ViewPager of rank lists for either the charm board or the win board, chosen from the
 * fragment arguments. Three title tabs stay in sync with the current page. initOnActivityCreated
 * reads the board type, onEnterAnimationEnd builds the pager once per board type, and later
 * entries only post RankListUpdateEvent so the existing pages reload. Title clicks go through
 * clickTitle, while swipes come back through onPageSelected.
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 排行榜顶层框架
 */
public class RankListFragment extends TitleBarFragment {

    /**
     * Argument key holding a LIST_RANK_TYPE ordinal; a missing key falls back to CHARM_LIST.
     */
    public static final String EXTRA_RANK_TYPE = "rank_type";

    /**
     * Compared by ordinal against mListRankType, so reordering the constants changes what stored
     * arguments mean.
     */
    public enum LIST_RANK_TYPE {
        WIN_LIST,
        CHARM_LIST,
        LADDER_LIST
    }

    /**
     * Stays -1 until the arguments are first read.
     */
    private int mListRankType = -1;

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
     * Set once the pager is built, and reset when the board type changes, so onEnterAnimationEnd
     * builds a new adapter instead of only refreshing.
     */
    private boolean mHasInited = false;

    @Override
    protected View createNewContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank_winlist_page, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return view;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setBackgroundDrawable(null);
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int curListType = bundle.getInt(EXTRA_RANK_TYPE, LIST_RANK_TYPE.CHARM_LIST.ordinal());
        if (mListRankType != curListType) {
            mHasInited = false;
        }
        mListRankType = curListType;
    }

    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {

        // Re-entering with the same board reuses the existing pages and asks them to reload rather
        // than rebuilding the adapter.
        if (!mHasInited) {
            //init data
            List<RankType> dataList = new ArrayList<>();
            // LADDER_LIST and any unknown value match neither branch, which leaves dataList empty
            // and the title unchanged, so the pager shows no pages.
            if (mListRankType == LIST_RANK_TYPE.CHARM_LIST.ordinal()) {
                dataList.add(RankType.kCharmRankDaily);
                dataList.add(RankType.kCharmRankWeek);
                dataList.add(RankType.kCharmRankMonth);

                titleBar.setTitle("魅力榜");
            } else if (mListRankType == LIST_RANK_TYPE.WIN_LIST.ordinal()) {
                dataList.add(RankType.kWinRankDaily);
                dataList.add(RankType.kWinRankWeek);
                dataList.add(RankType.kWinRankForever);

                titleBar.setTitle("战绩榜");
            }

            mPagerAdapter = new RankPagerAdapter(getContext(), dataList, mListRankType);
            rankListViewpager.setAdapter(mPagerAdapter);
            // The limit equals the page count (3 here), so every page stays alive while swiping
            // and no RankListContainer loses its Realm listeners.
            rankListViewpager.setOffscreenPageLimit(dataList.size());
            rankListViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //do nothing
                }

                @Override
                public void onPageSelected(int position) {
                    // A swipe only updates the tab highlight; the pager has already moved, so
                    // setCurrentItem is not needed.
                    selectTitle(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    //do nothing
                }
            });

            // Opens on the first period tab and page.
            clickTitle(0);
            mHasInited = true;
        } else {
            // 通知各排行列表重新拉取数据
            EventBus.getDefault().post(new RankListUpdateEvent());
        }
    }

    @Override
    protected void doOnVisiableChanged(boolean isVisiable) {
        //do nothing
    }

    @Override
    protected void destroyOnDetach() {
        //do nothing
    }

    @OnClick({R.id.rank_title_today, R.id.rank_title_weekly, R.id.rank_title_history})
    public void onViewClicked(View view) {
        // Each tab index matches the order of dataList: 0 daily, 1 weekly, 2 month or forever.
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

    private void clickTitle(int index) {
        selectTitle(index);
        rankListViewpager.setCurrentItem(index);
    }

    /**
     * Clears all three first so that at most one tab is selected; an index outside 0 to 2 leaves
     * none selected.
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
     * The fragment has no arguments; the caller must attach a Bundle, which initOnActivityCreated
     * reads for EXTRA_RANK_TYPE.
     */
    public static RankListFragment getSelf() {
        RankListFragment fragment = new RankListFragment();
        return fragment;
    }
}
