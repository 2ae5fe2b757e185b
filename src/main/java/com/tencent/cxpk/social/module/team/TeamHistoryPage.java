/*
 * Root view of the team history page. It puts a long-press menu on the list and passes the page's
 * visibility on to TeamHistoryListPM. On attach it registers the inner ListView with the hosting
 * BaseActivity's context menu; on detach it unregisters and tells the model GONE. The menu's
 * delete entry sends the team id of a TEAM_CHAT item to TeamMessageProtocolUtil.deleteHistoryInfo.
 * Visibility and window-focus changes become one effective visibility for the model, so
 * setTeamHistoryListPM must be called before any of these callbacks fire.
 */
package com.tencent.cxpk.social.module.team;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.request.util.TeamMessageProtocolUtil;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.team.binding.TeamHistoryListPM;

public class TeamHistoryPage extends RelativeLayout {
    private int cachedVisibility = View.VISIBLE;
    private TeamHistoryListPM teamHistoryListPM;

    public TeamHistoryPage(Context context) {
        super(context);
    }

    public TeamHistoryPage(Context context, AttributeSet attrs) {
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

        // The context must be a BaseActivity, because the menu registration below casts it to one.
        ListView historyListView = ((PullToRefreshListView) findViewById(R.id.team_history_list)).getRefreshableView();

        ((BaseActivity) getContext()).registerForContextMenu(historyListView, new BaseActivity.ContextMenuCallback() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                // Reads the item at the long-pressed position from the ListView's adapter and adds
                // one entry, with item id 0, for TEAM_CHAT items; other item types get no entries.
                TeamHistoryListPM.TeamHistoryListItem messageListItem = (TeamHistoryListPM.TeamHistoryListItem) ((PullToRefreshListView) findViewById(R.id.team_history_list)).
                        getRefreshableView().getAdapter().getItem(((AdapterView.AdapterContextMenuInfo) menuInfo).position);

                switch (messageListItem.type) {
                    case TEAM_CHAT :
                        menu.add(0, 0, 0, "删除该聊天");
                        break;
                }
            }

            @Override
            public boolean onContextItemSelected(MenuItem item) {
                // Looks the item up again from the menu info's position, because the creation
                // callback kept no reference to it.
                AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

                TeamHistoryListPM.TeamHistoryListItem messageListItem = (TeamHistoryListPM.TeamHistoryListItem) ((PullToRefreshListView) findViewById(R.id.team_history_list)).
                        getRefreshableView().getAdapter().getItem(menuInfo.position);

                // Item id 0 is the delete entry added in onCreateContextMenu.
                switch (item.getItemId()) {
                    case 0 :
                        switch (messageListItem.type) {
                            case TEAM_CHAT:
                                TeamMessageProtocolUtil.deleteHistoryInfo(messageListItem.realmMessageList.realmGet$teamId());
                                break;
                        }
                }
                return false;
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        ListView historyListView = ((PullToRefreshListView) findViewById(R.id.team_history_list)).getRefreshableView();
        ((BaseActivity) getContext()).unRegisterForContextMenu(historyListView);
        // Leaving the window is reported as GONE so the model stops treating the page as shown.
        teamHistoryListPM.onVisibilityChanged(View.GONE);
    }

    public void setTeamHistoryListPM(TeamHistoryListPM teamHistoryListPM) {
        this.teamHistoryListPM = teamHistoryListPM;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        cachedVisibility = visibility;

        // A change to this page is passed through as is. When an ancestor becomes VISIBLE, the
        // page's own visibility is sent instead; for example, an ancestor shown while this page is
        // INVISIBLE yields INVISIBLE. Any other ancestor change yields GONE.
        if(changedView == TeamHistoryPage.this){
            teamHistoryListPM.onVisibilityChanged(visibility);
        }else{
            if(visibility == View.VISIBLE){
                teamHistoryListPM.onVisibilityChanged(TeamHistoryPage.this.getVisibility());
            }else{
                teamHistoryListPM.onVisibilityChanged(View.GONE);
            }
        }
        // Reports only when this page itself turns VISIBLE, not when an ancestor does.
        if(changedView == TeamHistoryPage.this && visibility == View.VISIBLE)
            // 数据上报
            DataReportUtil.report(0, 0, 100, 0, 100);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus is reported as INVISIBLE; regaining it reports the page's own
        // current visibility.
        teamHistoryListPM.onVisibilityChanged(hasWindowFocus? TeamHistoryPage.this.getVisibility() : View.INVISIBLE);
    }
}
