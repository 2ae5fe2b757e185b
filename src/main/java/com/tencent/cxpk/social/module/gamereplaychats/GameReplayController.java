/*
 * Backs the system-message list screen of game replays by implementing IChatController for
 * GameReplayListActivity. Only a few methods do work: title bar setup, presentation-model
 * creation, unread reset, long-click filtering and deletion. Those methods read and write the
 * single RealmGameReplayList record and the RealmGameReplay records. Every write is wrapped in
 * RealmUtils begin/commit transaction calls. The remaining send, input and draft methods are empty
 * or return false, null or a fixed length.
 */
package com.tencent.cxpk.social.module.gamereplaychats;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.module.gamereplaychats.binding.GameReplayPM;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList;
import com.tencent.cxpk.social.module.message.binding.ChatPM;
import com.tencent.cxpk.social.module.message.controller.IChatController;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;

import io.realm.RealmResults;

import java.util.ArrayList;

public class GameReplayController implements IChatController {

    public final static int MAX_INPUT_LENGTH = 1000;
    private final GameReplayListActivity activity;
    private static final String TAG = "GameReplayController";
    private GameReplayPM gameReplayPM;

    /**
     * Images cannot be sent from this screen; the call is accepted and ignored, like the other
     * send methods here.
     */
    @Override
    public void sendImage(ArrayList<String> paths) {
    }

    @Override
    public void sendShare(ShareMsg shareMessage) {
    }

    public GameReplayController(GameReplayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("系统消息");
        // The right-hand title bar button is hidden, so this screen offers no action there.
        titleBar.getRightImgButton().setVisibility(View.GONE);
    }

    @Override
    public GameReplayPM getPresentationModel() {
        // Each call builds a fresh GameReplayPM for the activity and keeps it in the field,
        // replacing any earlier one.
        gameReplayPM = new GameReplayPM(activity);
        return gameReplayPM;
    }

    @Override
    public boolean sendMessage(String strMsgData) {
        return false;
    }

    @Override
    public void sendAudio(int length, int size, String filePath, String contentURL) {
    }

    @Override
    public void switchState(InputBox inputBox) {
    }

    @Override
    public void clearUnread() {
        // Only the first RealmGameReplayList record is read; the unread counter lives on that one
        // record.
        RealmGameReplayList realmGameReplayList = RealmUtils.queryRealm(RealmGameReplayList.class).findFirst();
        // A write transaction is opened only when there is something to reset, so an unread count
        // of 0 or a missing record causes no write.
        if (realmGameReplayList != null && realmGameReplayList.getUnreadCount() > 0) {
            RealmUtils.beginTransaction();
            if (realmGameReplayList != null) {
                realmGameReplayList.setUnreadCount(0);
            }
            RealmUtils.commitTransaction();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A position at or past the adapter count returns false, so the long press is not
        // consumed.
        if (i < adapterView.getCount()) {
            ChatPM.ChatItem selectItem = (ChatPM.ChatItem) adapterView.getItemAtPosition(i);
            // TIME and SYSTEM rows return true, consuming the long press so no context menu
            // follows; every other row type returns false.
            switch (selectItem.uiType) {
                case TIME:
                case SYSTEM:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    @Override
    public int getMaxInputLength() {
        return MAX_INPUT_LENGTH;
    }

    @Override
    public boolean onContextItemSelected(ListView listView, int itemPos, MessageHelper.CHAT_ACTION chatAction) {
        // Only the DELETE action does anything; the method returns false whatever happens.
        if (itemPos < listView.getAdapter().getCount()) {
            RealmGameReplay realmGameReplay = ((GameReplayPM.ChatItem) listView.getAdapter().getItem(itemPos)).realmGameReplay;
            if (realmGameReplay != null) {
                switch (chatAction) {
                    case DELETE:
                        // The transaction is opened before the queries, so the latest-message
                        // update and the delete commit together.
                        RealmUtils.beginTransaction();

                        RealmGameReplayList realmGameReplayList = RealmUtils.queryRealm(RealmGameReplayList.class).findFirst();
                        if (realmGameReplayList != null) {
                            RealmResults<RealmGameReplay> allGameReplay = RealmUtils.queryRealm(RealmGameReplay.class)
                                    .findAllSorted("localModifyTimestampSecond");
                            // The list's latest message is moved only when the replay being
                            // deleted is that latest one and at least one other replay remains.
                            if (allGameReplay != null && allGameReplay.size() > 1
                                    && realmGameReplayList.getLatestMessage().getId().equals(realmGameReplay.getId())) {
                                // Walking back from the newest, the first record with a different
                                // id becomes the new latest. For timestamps A=10, B=20, C=30,
                                // deleting C makes B the latest.
                                for (int i = allGameReplay.size() - 1; i >= 0; --i) {
                                    if (!allGameReplay.get(i).getId().equals(realmGameReplay.getId())) {
                                        realmGameReplayList.setLatestMessage(allGameReplay.get(i));
                                        break;
                                    }
                                }
                            }
                        }
                        // Deletion matches by id, so every stored record with that id is removed,
                        // not only the clicked instance.
                        RealmUtils.queryRealm(RealmGameReplay.class).equalTo("id", realmGameReplay.getId())
                                .findAll().deleteAllFromRealm();

                        RealmUtils.commitTransaction();
                        break;
                }
            }
        }
        return false;
    }

    @Override
    public void saveDraft(String text) {
    }

    @Override
    public String restoreDraft() {
        return null;
    }

    @Override
    public void onDestroy() {
    }

}
