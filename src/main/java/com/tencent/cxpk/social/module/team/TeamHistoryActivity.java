/*
 * Shows past team chats in a pull-to-refresh list. onCreate builds a TeamHistoryListPM, inflates
 * page_team_history bound to it through a RoboBinding view binder, and passes the same model to
 * the TeamHistoryPage root. It then adds a fixed footer to the inner ListView. It adds an
 * empty-state header only when Realm holds no history list for a team other than the current one.
 * mPulltoRefreshListView is read right after setContentView, so it must already be bound by then.
 */
package com.tencent.cxpk.social.module.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.team.binding.TeamHistoryListPM;
import com.tencent.cxpk.social.module.team.realm.RealmHistoryTeamMessageList;

import io.realm.RealmResults;

import org.robobinding.ViewBinder;

public class TeamHistoryActivity extends TitleBarActivity{
    /**
     * Filled by TeamHistoryActivity$$ViewBinder and cleared to null by its unbind.
     */
    @Bind(R.id.team_history_list)
    PullToRefreshListView mPulltoRefreshListView;

    private TextView mEmptyHeaderView;
    private TextView mLoadMoreTxtView;
    private RelativeLayout view_empty_customlayout;
    private TextView mEmptyHeaderCustomDesc;
    private ViewBinder viewBinder;
    private ListView mListView;

    /**
     * The same instance is handed to TeamHistoryPage, which forwards visibility and focus changes
     * to it.
     */
    TeamHistoryListPM teamHistoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because inflateAndBind below needs it to bind the layout to the model.
        viewBinder = ViewBinderHelper.create(this);

        teamHistoryList = new TeamHistoryListPM(this);
        View teamHistoryListView = viewBinder.inflateAndBind(R.layout.page_team_history,
                teamHistoryList);
        // The root of page_team_history must be a TeamHistoryPage, or this cast throws
        // ClassCastException.
        final TeamHistoryPage teamHistoryPage = (TeamHistoryPage) teamHistoryListView;
        // The page's attach, visibility and focus callbacks dereference this model, so it is set
        // before setContentView attaches the page.
        teamHistoryPage.setTeamHistoryListPM(teamHistoryList);

        setContentView(teamHistoryListView);

        // Headers and footers go on the ListView wrapped by the pull-to-refresh widget, not on the
        // widget itself.
        mListView = mPulltoRefreshListView.getRefreshableView();
        View loadMoreView = LayoutInflater.from(this).inflate(R.layout.view_load_more, null, false);
        mLoadMoreTxtView = (TextView) loadMoreView.findViewById(R.id.view_load_more_txt);
        mLoadMoreTxtView.setText("没有更多了~");
        // Added with null data and isSelectable false, so the footer shows its text but cannot be
        // selected as a row.
        mListView.addFooterView(loadMoreView, null, false);

        View emptyHeader = LayoutInflater.from(this).inflate(R.layout.view_empty_list, null, false);
        mEmptyHeaderView = (TextView) emptyHeader.findViewById(R.id.view_empty_list_txt);
        mEmptyHeaderCustomDesc = (TextView) emptyHeader.findViewById(R.id.view_empty_desc_txt);
        view_empty_customlayout = (RelativeLayout) emptyHeader.findViewById(R.id.view_empty_customlayout);

        // Matches every history list whose teamId differs from the current team's id, so the
        // current team never counts as history.
        RealmResults<RealmHistoryTeamMessageList> realmHistoryMessageList = RealmUtils.queryRealm(RealmHistoryTeamMessageList.class)
                .notEqualTo("teamId",TeamDataManager.getInstance().getCurTeamId()).findAll();
        // With no other team's history, updateEmptyHeader(false, true) shows the custom empty
        // layout and its description and hides the footer text, and only then is the header added.
        if (realmHistoryMessageList == null || realmHistoryMessageList.size() <= 0) {
            // 更新Empty Header UI
            updateEmptyHeader(false, true);
            mListView.addHeaderView(emptyHeader, null, false);
        }

        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.getRightImgButton().setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initTitleBar() {
        // Overrides the title-bar hook so the bar shows the history title.
        titleBar.setTitle("历史队伍聊天记录");
    }

    /** 更新Empty Header的UI
     * @param loading : 是否在加载中
     * @param empty : 是否是空数据源
     */
    private void updateEmptyHeader(boolean loading, boolean empty) {
        // Three outcomes: empty and loading shows only the loading text; empty and not loading
        // shows the custom layout with its description; non-empty hides every empty view. The
        // footer text is visible only when the list is not empty.
        if (empty) {
            if (loading) {
                mEmptyHeaderView.setText("动态加载中...");
                mEmptyHeaderView.setVisibility(View.VISIBLE);
                mEmptyHeaderCustomDesc.setVisibility(View.GONE);
                view_empty_customlayout.setVisibility(View.GONE);
                mEmptyHeaderView.setVisibility(View.VISIBLE);
            } else {
                mEmptyHeaderView.setVisibility(View.GONE);
                mEmptyHeaderCustomDesc.setVisibility(View.VISIBLE);
                view_empty_customlayout.setVisibility(View.VISIBLE);
                mEmptyHeaderCustomDesc.setText("还没有任何队伍聊天记录哦~");
            }
            mLoadMoreTxtView.setVisibility(View.GONE);
        } else {
            mLoadMoreTxtView.setVisibility(View.VISIBLE);
            mEmptyHeaderView.setVisibility(View.GONE);
            mEmptyHeaderView.setVisibility(View.GONE);
            mEmptyHeaderCustomDesc.setVisibility(View.GONE);
            view_empty_customlayout.setVisibility(View.GONE);
        }
    }
}
