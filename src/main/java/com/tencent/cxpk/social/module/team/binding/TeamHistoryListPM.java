/*
 * Presentation model for the list of past team chats. The constructor starts an async Realm query
 * for history lists whose teamId differs from the current team and registers a change listener
 * that fires a "teamHistory" change. getTeamHistory wraps each result in a TeamHistoryListItem and
 * sorts them newest first. createDifferentItemPM and selectViewType are named in the
 * @ItemPresentationModel annotation and are called per row, and messageItemClick opens the team
 * chat of a tapped row.
 */
package com.tencent.cxpk.social.module.team.binding;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview.ItemClickEvent;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.team.TeamDataManager;
import com.tencent.cxpk.social.module.team.realm.RealmHistoryTeamMessageList;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;

@PresentationModel
public class TeamHistoryListPM extends BasePresentationModel {

    private static final String TAG = "TeamHistoryListPM";

    private Activity activity;

    /**
     * Live async results that may still be empty while the query runs, so the constructor's size
     * logs can read 0.
     */
    private RealmResults<RealmHistoryTeamMessageList> realmHistoryMessageList;
    private boolean isRequesting = false;

    public TeamHistoryListPM(Activity activity) {
        this.activity = activity;

        // The current team id is read once here; a later change of current team does not change
        // the query.
        realmHistoryMessageList = RealmUtils.queryRealm(RealmHistoryTeamMessageList.class).notEqualTo("teamId", TeamDataManager.getInstance().getCurTeamId()).findAllAsync();

        Log.d("robin_h","## TeamHistoryListPM  11 size == "+realmHistoryMessageList.size());

        if(realmHistoryMessageList.size() >= 1) {
            Log.d("robin_h","## TeamHistoryListPM  22 size == "+realmHistoryMessageList.size());
        }

        Log.d("robin_h","## TeamHistoryListPM  33 size == "+realmHistoryMessageList.size());

        RealmUtils.addChangeListener(realmHistoryMessageList, activity, new RealmChangeListener<RealmResults<RealmHistoryTeamMessageList>>() {
            @Override
            public void onChange(RealmResults<RealmHistoryTeamMessageList> element) {
                // Reports a change of "teamHistory" each time the results update, so the list can
                // be rebuilt from the new data.
                firePropertyChange("teamHistory");
            }
        });
    }

    /**
     * A per-row snapshot: the timestamp is copied at construction, so sorting uses the values
     * present when getTeamHistory ran. sticky is never set here.
     */
    public static class TeamHistoryListItem {
        public enum MessageType {
            TEAM_CHAT,
        }

        public MessageType type;
        public RealmHistoryTeamMessageList realmMessageList;
        public long localModifyTimestampSecond;
        public boolean sticky;

        public TeamHistoryListItem(RealmHistoryTeamMessageList messageList) {
            this.realmMessageList = messageList;
            this.localModifyTimestampSecond = messageList.getLocalModifyTimestampSecond();
            type = MessageType.TEAM_CHAT;
        }
    }


    public void messageItemClick(ItemClickEvent event) {
        // Resolves the row through the clicked adapter view at the event's position; a null item
        // is ignored.
        TeamHistoryListItem historyListItem = (TeamHistoryListItem) event.getParent().getItemAtPosition(event.getPosition());
        if (historyListItem != null) {
            switch (historyListItem.type) {
                case TEAM_CHAT:
                    // Rows whose team id is 0 open nothing.
                    if(0 != historyListItem.realmMessageList.getTeamId()) {
                        ChatActivity.launchTeamEx(event.getView().getContext(), historyListItem.realmMessageList.getTeamId(), 1);
                    }
                    break;
            }
        }
    }

    /**
     * The factoryMethod and viewTypeSelector strings must match the method names below.
     */
    @ItemPresentationModel(factoryMethod = "createDifferentItemPM", value = TeamHistoryItemPM.class, viewTypeSelector = "selectViewType")
    public ArrayList<TeamHistoryListItem> getTeamHistory() {
        ArrayList<TeamHistoryListItem> list = new ArrayList<>();

        // Walks the whole result set on every call, wrapping each entry in a new item.
        for (RealmHistoryTeamMessageList messageList : realmHistoryMessageList) {
            TeamHistoryListItem item = new TeamHistoryListItem(messageList);
            list.add(item);
        }

        // newest first
        Collections.sort(list, new Comparator<TeamHistoryListItem>() {
            @Override
            public int compare(TeamHistoryListItem lhs, TeamHistoryListItem rhs) {
                // Compares explicitly instead of subtracting, so large long values cannot overflow
                // an int. Example: timestamps 300 and 100 give -1, so 300 comes first; equal
                // timestamps return 0 and keep their order under the stable sort.
                if (lhs.localModifyTimestampSecond > rhs.localModifyTimestampSecond) {
                    return -1;
                } else if (lhs.localModifyTimestampSecond < rhs.localModifyTimestampSecond) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        return list;
    }

    /**
     * viewType is ignored, since one item model class serves every row.
     */
    public TeamHistoryItemPM createDifferentItemPM(int viewType) {
        return new TeamHistoryItemPM();
    }

    public int selectViewType(ViewTypeSelectionContext<TeamHistoryListItem> viewTypeSelectionContext) {
        TeamHistoryListItem messageListItem = viewTypeSelectionContext.getItem();
        // TEAM_CHAT has ordinal 0; adding an enum constant would add a view type.
        return messageListItem.type.ordinal();
    }

    /**
     * Last visibility seen, starting at GONE.
     */
    private int currentVisibiliyChange = View.GONE;
    public void onVisibilityChanged(int visibility) {

        // Every path ends by storing visibility. Example: from VISIBLE to GONE the first test
        // passes, the second fails, and the final assignment stores GONE.
        if(currentVisibiliyChange == visibility || View.VISIBLE != visibility ) {
            if(currentVisibiliyChange != View.VISIBLE || View.VISIBLE == visibility) {
                currentVisibiliyChange = visibility;
                return;
            }
        }


        currentVisibiliyChange = visibility;

    }
}
