/*
 * Backs a search screen whose mode is fixed by nType at construction. updateSearchData sends the
 * key to one of seven search routines. Each routine queries the local Realm store, or the group
 * data manager for a group id, keeps its results in fields and fires a change on searchMessage.
 * The binding then calls getSearchMessage, which turns the stored results for the current mode
 * into MessageListItem rows, newest first, and selectViewType maps each row to its MessageType
 * ordinal. messageItemClick uses the clicked row's type and mode to open a chat, a nested search,
 * a group detail page or a personal page.
 */
package com.tencent.cxpk.social.module.search.message.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview.ItemClickEvent;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.GroupDetailActivity;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.personal.PersonalPageActivity;
import com.tencent.cxpk.social.module.search.message.SearchMessageActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;

/**
 * Modes handled: 0 searches all conversation lists; 1, 2 and 3 search inside one private chat,
 * room or group chat; 100 searches follows by nickname; 200 looks up a user by numeric id; 300
 * looks up a group by numeric id. Any other value leaves the list empty.
 */
@PresentationModel
public class SearchMessageListPM extends BasePresentationModel {

    private static final String TAG = "SearchMessageListPM";

    /**
     * Each RealmResults field holds the query behind a search. The ArrayList next to some of them
     * is a copy that the search filters down to matching entries, and that copy is what
     * getSearchMessage reads.
     */
    private RealmResults<RealmMessageList> realmMessageList = null;
    ArrayList<RealmMessageList> realmMessageListArrayList = null;
    private RealmResults<RealmRoomInfo> realmRoomInfo = null;
    ArrayList<RealmRoomInfo> realmRoomInfoArrayList = null;
    private RealmResults<RealmGroupMessageList> realmGroupMessageList = null;
    ArrayList<RealmGroupMessageList> realmGroupMessageListArrayList = null;
    private RealmResults<RealmMessage> realmMessage = null;
    private RealmResults<RealmLbsChatMessage> realmLbsChatMessage = null;
    private RealmResults<RealmGroupMessage> realmGroupMessage = null;
    private RealmResults<RealmFollowsInfo> realmFollowsInfo = null;
    private ArrayList<RealmFollowsInfo> realmFollowsInfoArrayList = null;
    private RealmBaseUserInfo contactBaseUserInfo = null;
    private RealmGroupInfo groupInfo = null;

    /**
     * Last value passed to onVisibilityChanged, starting as GONE.
     */
    private int currentVisibiliyChange = View.GONE;
    private boolean isRequesting = false;

    /**
     * Key of the latest search that passed its null check, and for id searches its numeric check.
     * It is copied into every row so the click handler can repeat the same text query.
     */
    private String strSearchKey = "";
    private int nType = 0;
    private long groupId = 0;
    private long roomId = 0;
    private long zoneId = 0;

    private Activity activity;

    /**
     * Only modes 1 to 3 search here, using the ids passed in. Other modes stay empty until
     * updateSearchData is called. Example: nType 3, nGroupId 42 and key "hi" at once query group
     * messages of group 42 whose text contains "hi".
     */
    public SearchMessageListPM(Activity activity, int nType, long nGroupId, long nRoomId, long nZoneId, String strKey) {
        this.activity = activity;
        this.nType = nType;
        this.groupId = nGroupId;
        this.roomId = nRoomId;
        this.zoneId = nZoneId;
        this.strSearchKey = strKey;
        if (nType >= 1 && nType <= 3) {
            updateSearchData(strKey);
        }
    }

    /**
     * Finds private-chat messages in conversation groupId whose text contains strKey. A null key
     * changes nothing and fires no update.
     */
    public void updateMessageChatSearchData(long groupId, String strKey) {
        if (strKey != null) {
            this.strSearchKey = strKey;
            realmMessage = RealmUtils.queryRealm(RealmMessage.class).equalTo("groupId", groupId).contains("text", strKey).findAll();
            if (realmMessage == null || realmMessage.size() <= 0) {
                realmMessageList = null;
            }
            // Fires even when nothing matched, so the bound list is redrawn.
            firePropertyChange("searchMessage");
        }
    }

    private void updateLbsChatSearchData(long roomId, long zoneId, String strKey) {
        if (strKey != null) {
            this.strSearchKey = strKey;
            // A room is identified by both roomId and zoneId, so both must match as well as the
            // text.
            realmLbsChatMessage = RealmUtils.queryRealm(RealmLbsChatMessage.class).equalTo("roomId", roomId).equalTo("zoneId", zoneId).contains("text", strKey).findAll();
            // An empty result is stored as null, which getSearchMessage treats as no rows.
            if (realmLbsChatMessage == null || realmLbsChatMessage.size() <= 0) {
                realmLbsChatMessage = null;
            }
            firePropertyChange("searchMessage");
        }
    }

    private void updateGroupChatSearchData(long groupId, String strKey) {
        if (strKey != null) {
            this.strSearchKey = strKey;
            // Same pattern as the room search, scoped by groupId in the group message table.
            realmGroupMessage = RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("groupId", groupId).contains("text", strKey).findAll();
            if (realmGroupMessage == null || realmGroupMessage.size() <= 0) {
                realmGroupMessage = null;
            }
            firePropertyChange("searchMessage");
        }
    }

    /**
     * Rebuilds three filtered lists (private conversations, rooms and groups), keeping only
     * entries that have at least one message containing strKey. An empty key removes every entry,
     * so it shows nothing rather than everything. Example: with conversations A and B where only B
     * has a message containing "hi", the private list ends as [B].
     */
    private void updateAllSearchData(String strKey) {
        if (strKey != null) {
            this.strSearchKey = strKey;
            realmMessageList = RealmUtils.queryRealm(RealmMessageList.class).findAll();
            if (realmMessageList != null && realmMessageList.size() > 0) {
                if (realmMessageListArrayList != null) {
                    realmMessageListArrayList.clear();
                }
                // Filtering works on this ArrayList through its iterator, so removals change only
                // this list.
                realmMessageListArrayList = RealmUtils.unmanage(realmMessageList);
                Iterator<RealmMessageList> iter = realmMessageListArrayList.iterator();
                while (iter.hasNext()) {
                    RealmMessageList messageList = iter.next();
                    // One query per conversation. The conversation id is matched against the
                    // message's groupId field, plus the text match.
                    RealmResults<RealmMessage> realmMessageChat = RealmUtils.queryRealm(RealmMessage.class).equalTo("groupId", messageList.realmGet$id()).contains("text", strKey).findAll();
                    // The empty branch keeps the entry; only the else path removes it.
                    if (!strKey.isEmpty() && realmMessageChat != null && realmMessageChat.size() > 0) {
                    } else {
                        iter.remove();
                    }
                }
            } else {
                // No conversations at all. The results are nulled and the old copy is emptied so
                // rows from an earlier search disappear.
                realmMessageList = null;
                if (realmMessageListArrayList != null) {
                    realmMessageListArrayList.clear();
                }
            }
            realmRoomInfo = RealmUtils.queryRealm(RealmRoomInfo.class).findAll();
            if (realmRoomInfo != null && realmRoomInfo.size() > 0) {
                if (realmRoomInfoArrayList != null) {
                    realmRoomInfoArrayList.clear();
                }
                realmRoomInfoArrayList = RealmUtils.unmanage(realmRoomInfo);
                Iterator<RealmRoomInfo> iter = realmRoomInfoArrayList.iterator();
                while (iter.hasNext()) {
                    RealmRoomInfo roomInfo = iter.next();
                    // Each room is checked by both its roomId and zoneId, as in the single-room
                    // search.
                    RealmResults<RealmLbsChatMessage> realmRoomChat = RealmUtils.queryRealm(RealmLbsChatMessage.class).equalTo("roomId", roomInfo.realmGet$roomId()).equalTo("zoneId", roomInfo.realmGet$zoneId()).contains("text", strKey).findAll();
                    if (!strKey.isEmpty() && realmRoomChat != null && realmRoomChat.size() > 0) {
                    } else {
                        iter.remove();
                    }
                }
            } else {
                realmRoomInfo = null;
                if (realmRoomInfoArrayList != null) {
                    realmRoomInfoArrayList.clear();
                }
            }
            realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class).findAll();
            if (realmGroupMessageList != null && realmGroupMessageList.size() > 0) {
                if (realmGroupMessageListArrayList != null) {
                    realmGroupMessageListArrayList.clear();
                }
                realmGroupMessageListArrayList = RealmUtils.unmanage(realmGroupMessageList);
                Iterator<RealmGroupMessageList> iter = realmGroupMessageListArrayList.iterator();
                while (iter.hasNext()) {
                    RealmGroupMessageList groupMessageList = iter.next();
                    // Each group list entry is checked by its groupId against group messages.
                    RealmResults<RealmGroupMessage> realmGroupChatList = RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("groupId", groupMessageList.realmGet$groupId()).contains("text", strKey).findAll();
                    if (!strKey.isEmpty() && realmGroupChatList != null && realmGroupChatList.size() > 0) {
                    } else {
                        iter.remove();
                    }
                }
            } else {
                realmGroupMessageList = null;
                if (realmGroupMessageListArrayList != null) {
                    realmGroupMessageListArrayList.clear();
                }
            }
            // One change notice after all three lists are rebuilt.
            firePropertyChange("searchMessage");
        }
    }

    /**
     * Keeps only follows whose user record has a nick or a nickPinYin containing strKey. Example:
     * key "li" keeps a follow whose nickPinYin contains "li" even when its nick does not.
     */
    private void updateFollowSearchData(String strKey) {
        if (strKey != null) {
            this.strSearchKey = strKey;
            realmFollowsInfo = RealmUtils.queryRealm(RealmFollowsInfo.class).findAll();
            if (realmFollowsInfo != null && realmFollowsInfo.size() > 0) {
                if (realmFollowsInfoArrayList != null) {
                    realmFollowsInfoArrayList.clear();
                }
                realmFollowsInfoArrayList = RealmUtils.unmanage(realmFollowsInfo);
                Iterator<RealmFollowsInfo> iter = realmFollowsInfoArrayList.iterator();
                while (iter.hasNext()) {
                    RealmFollowsInfo realmFollowsInfo = iter.next();
                    // Two queries per follow, both limited to that follow's userId. A hit in
                    // either one keeps the follow, and an empty key removes all of them.
                    RealmResults<RealmBaseUserInfo> realmBaseUserInfoListFromNick = RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", realmFollowsInfo.getUserId()).contains("nick", strKey).findAll();
                    RealmResults<RealmBaseUserInfo> realmBaseUserInfoListFromNickPinYin = RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", realmFollowsInfo.getUserId()).contains("nickPinYin", strKey).findAll();
                    if (!strKey.isEmpty() && ((realmBaseUserInfoListFromNick != null && realmBaseUserInfoListFromNick.size() > 0) || (realmBaseUserInfoListFromNickPinYin != null && realmBaseUserInfoListFromNickPinYin.size() > 0))) {
                    } else {
                        iter.remove();
                    }
                }
            } else {
                realmFollowsInfo = null;
                if (realmFollowsInfoArrayList != null) {
                    realmFollowsInfoArrayList.clear();
                }
            }
            firePropertyChange("searchMessage");
        }
    }

    /**
     * Treats the key as a user id. A key that does not parse, or parses to zero or less, is
     * ignored with no update. Example: "10086" looks up user 10086; "abc" throws
     * NumberFormatException, which is caught, so userId stays 0 and nothing happens.
     */
    private void updateContactSearchData(String strKey) {
        if (strKey != null) {
            long userId = 0;
            try {
                userId = Long.parseLong(strKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (userId > 0) {
                this.strSearchKey = strKey;
                // Listeners from the previous contact search are removed before the query is run
                // again, so repeated searches do not stack follows listeners.
                if (realmFollowsInfo != null) {
                    realmFollowsInfo.removeChangeListeners();
                }
                realmFollowsInfo = RealmUtils.queryRealm(RealmFollowsInfo.class).findAll();
                // Any change to follows triggers the list to be drawn again.
                realmFollowsInfo.addChangeListener(new RealmChangeListener<RealmResults<RealmFollowsInfo>>() {
                    @Override
                    public void onChange(RealmResults<RealmFollowsInfo> realmFollowsInfoItems) {
                        firePropertyChange("searchMessage");
                    }
                });
                RealmResults<RealmBaseUserInfo> realmBaseUserInfo = UserManager.batchGetBaseUserInfo(userId);
                // When the lookup already has rows, the first one is used now. The listener below
                // replaces it when these results change.
                if (realmBaseUserInfo != null && realmBaseUserInfo.size() > 0) {
                    contactBaseUserInfo = realmBaseUserInfo.get(0);
                    if (contactBaseUserInfo != null && contactBaseUserInfo.getHeadUrl() != null && contactBaseUserInfo.getNick() == null) {
                    }
                } else {
                    contactBaseUserInfo = null;
                    // No user found, so the follows listener is dropped.
                    realmFollowsInfo.removeChangeListeners();
                }

                if (realmBaseUserInfo != null) {
                    // On change, the first row is kept only if it has both a head URL and a nick,
                    // which getSearchMessage also requires to show it. The listener removes itself
                    // after the first change that has rows.
                    realmBaseUserInfo.addChangeListener(new RealmChangeListener<RealmResults<RealmBaseUserInfo>>() {
                        @Override
                        public void onChange(RealmResults<RealmBaseUserInfo> realmBaseUserInfoItems) {
                            if (realmBaseUserInfoItems != null && realmBaseUserInfoItems.size() > 0) {
                                contactBaseUserInfo = realmBaseUserInfoItems.get(0);
                                if (contactBaseUserInfo != null && contactBaseUserInfo.getHeadUrl() != null && contactBaseUserInfo.getNick() != null) {
                                    firePropertyChange("searchMessage");
                                } else {
                                    contactBaseUserInfo = null;
                                    realmFollowsInfo.removeChangeListeners();
                                }
                                realmBaseUserInfoItems.removeChangeListeners();
                            } else {
                                contactBaseUserInfo = null;
                                realmFollowsInfo.removeChangeListeners();
                            }
                        }
                    });
                }

                // Fires now so the current state shows before any listener runs.
                firePropertyChange("searchMessage");
            }
        }
    }

    /**
     * Treats the key as a group id, parsed and checked as in the contact search, and asks the
     * group data manager for the group's info. The answer comes in a callback, so groupInfo is set
     * there and the change notice is posted to the handler named thread_ui. That makes
     * firePropertyChange run on that handler's thread whichever thread calls back.
     */
    private void updateGroupSearchData(String strKey) {
        if (strKey != null) {
            long groupId = 0;
            try {
                groupId = Long.parseLong(strKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (groupId > 0) {
                this.strSearchKey = strKey;
                GroupDataManager.getInstance().getGroupInfoEx(groupId, new IResultListener<RealmGroupInfo>() {
                    @Override
                    public void onSuccess(RealmGroupInfo realmGroupInfo) {
                        if (realmGroupInfo != null) {
                            groupInfo = realmGroupInfo;
                            Logger.d("devlog_group", "## updateGroupSearchData 002");
                        } else {
                            groupInfo = null;
                            Logger.d("devlog_group", "## updateGroupSearchData 003");
                        }
                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                            @Override
                            public void run() {
                                Logger.d("devlog_group", "## updateGroupSearchData 004");
                                firePropertyChange("searchMessage");
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, final String errorMessage) {
                        // On error the previous group is cleared so an earlier result does not
                        // stay on screen.
                        groupInfo = null;
                        Logger.d("devlog_group", "## updateGroupSearchData onError");
                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                            @Override
                            public void run() {
                                Logger.d("devlog_group", "## updateGroupSearchData 005");
                                firePropertyChange("searchMessage");
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Dispatch depends on the mode fixed at construction, not on the key, and an unknown mode does
     * nothing. Modes 1 and 3 both pass groupId but query different message tables.
     */
    public void updateSearchData(String strKey) {
        switch (this.nType) {
            case 0: {
                updateAllSearchData(strKey);
                break;
            }
            case 100: {
                updateFollowSearchData(strKey);
                break;
            }
            case 200: {
                updateContactSearchData(strKey);
                break;
            }
            case 300: {
                updateGroupSearchData(strKey);
                break;
            }
            case 1: {
                updateMessageChatSearchData(this.groupId, strKey);
                break;
            }
            case 2: {
                updateLbsChatSearchData(this.roomId, this.zoneId, strKey);
                break;
            }
            case 3: {
                updateGroupChatSearchData(this.groupId, strKey);
                break;
            }
            default: {
            }
        }
    }

    /**
     * Reads the row at the clicked position and acts on its MessageType and search mode. Rows from
     * the all-conversations search (mode 0) run the text match again: exactly one message opens
     * that chat, more than one opens a nested search limited to that conversation, and zero does
     * nothing. Rows from the in-chat searches open the chat directly.
     */
    public void messageItemClick(ItemClickEvent event) {
        AdapterView<?> adapterView = event.getParent();
        // The cast relies on the adapter holding rows built by getSearchMessage. A null row does
        // nothing.
        MessageListItem listItem = (MessageListItem) adapterView.getItemAtPosition(event.getPosition());
        if (listItem != null) {
            switch(listItem.type) {
                case MESSAGE_CHAT: {
                    if (listItem.nType == 0) {
                        if (listItem.realmMessageList.getUser() != null) {
                            long userId = listItem.realmMessageList.getUser().getUserId();
                            // Same query as in updateAllSearchData, using the key stored on the
                            // row.
                            RealmResults<RealmMessage> realmMessageChat = RealmUtils.queryRealm(RealmMessage.class).equalTo("groupId", listItem.realmMessageList.realmGet$id()).contains("text", listItem.strSearchKey).findAll();
                            if (realmMessageChat != null) {
                                if (realmMessageChat.size() == 1) {
                                    ChatActivity.launch(event.getView().getContext(), userId);
                                } else if (realmMessageChat.size() > 1) {
                                    Logger.d("devlog_search", "## SearchMessageListPM goto MESSAGE_CHAT list");
                                    SearchMessageActivity.launchMessageSearchActivity(event.getView().getContext(), userId, strSearchKey);
                                }
                            }
                        }
                    } else if (listItem.nType == 1) {
                        if (listItem.realmMessage.getUser() != null) {
                            long userId = listItem.realmMessage.getUser().getUserId();
                            ChatActivity.launch(event.getView().getContext(), userId);
                        }
                    }
                    break;
                }
                case LBS_CHAT: {
                    if (listItem.nType == 0) {
                        if (listItem.realmRoomInfo != null) {
                            RealmResults<RealmLbsChatMessage> realmRoomChat = RealmUtils.queryRealm(RealmLbsChatMessage.class).equalTo("roomId", listItem.realmRoomInfo.realmGet$roomId()).equalTo("zoneId", listItem.realmRoomInfo.realmGet$zoneId()).contains("text", listItem.strSearchKey).findAll();
                            if (realmRoomChat != null) {
                                if (realmRoomChat.size() == 1) {
                                    // The room is opened with the zone and room of the single
                                    // matching message.
                                    ChatActivity.launchExistRoom(event.getView().getContext(), realmRoomChat.get(0).getZoneId(), realmRoomChat.get(0).getRoomId());
                                } else if (realmRoomChat.size() > 1) {
                                    Logger.d("devlog_search", "## SearchMessageListPM goto LBS_CHAT list");
                                    SearchMessageActivity.launchLbsMessageSearchActivity(event.getView().getContext(), listItem.realmRoomInfo.realmGet$roomId(), listItem.realmRoomInfo.realmGet$zoneId(), strSearchKey);
                                }
                            }
                        }
                    } else if (listItem.nType == 2) {
                        if (listItem.realmLbsMessage != null) {
                            ChatActivity.launchExistRoom(event.getView().getContext(), listItem.realmLbsMessage.getZoneId(), listItem.realmLbsMessage.getRoomId());
                        }
                    }
                    break;
                }
                case GROUP_CHAT: {
                    if (listItem.nType == 0) {
                        if (listItem.realmGroupMessageList != null) {
                            RealmResults<RealmGroupMessage> realmGroupChatList = RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("groupId", listItem.realmGroupMessageList.realmGet$groupId()).contains("text", listItem.strSearchKey).findAll();
                            if (realmGroupChatList != null) {
                                if (realmGroupChatList.size() == 1) {
                                    ChatActivity.launchGroup(event.getView().getContext(), listItem.realmGroupMessageList.getGroupId());
                                } else if (realmGroupChatList.size() > 1) {
                                    Logger.d("devlog_search", "## SearchMessageListPM goto GROUP_CHAT list");
                                    SearchMessageActivity.launchGroupMessageSearchActivity(event.getView().getContext(), listItem.realmGroupMessageList.getGroupId(), strSearchKey);
                                }
                            }
                        }
                    } else if (listItem.nType == 3) {
                        if (listItem.realmGroupMessage != null) {
                            ChatActivity.launchGroup(event.getView().getContext(), listItem.realmGroupMessage.getGroupId());
                        }
                    } else if (listItem.nType == 300) {
                        Logger.d("devlog_search", "## SearchMessageListPM goto GROUP_SEARCH OK");
                        Context context = event.getView().getContext();
                        Intent intent = new Intent(context, GroupDetailActivity.class);
                        // Starting an activity from a context that is not an Activity needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        intent.putExtra("group_id", listItem.realmGroupInfo.getGroupId());
                        intent.putExtra("is_from_chat", false);
                        context.startActivity(intent);
                    }
                    break;
                }
                // Follows rows (100) and user-id rows (200) are both FOLLOW and differ in which
                // field holds the user. Any other mode leaves userId at 0 and nothing opens.
                case FOLLOW: {
                    Logger.d("devlog_search", "## messageItemClick goto FOLLOW list");
                    long userId = 0;
                    if (listItem.nType == 100) {
                        userId = listItem.realmFollowsInfo.getUserId();
                    } else if (listItem.nType == 200) {
                        userId = listItem.realmBaseUserInfo.getUserId();
                    }
                    if (userId > 0) {
                        PersonalPageActivity.launchSelf(event.getView().getContext(), userId);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Builds a new row list from the stored results of the current mode on every call, then sorts
     * it. Mode 0 joins private, room and group conversations before sorting, so they mix by time.
     * Modes 1 to 3 copy their query results on every call.
     */
    @ItemPresentationModel(factoryMethod = "createDifferentItemPM", value = SearchMessageItemPM.class, viewTypeSelector = "selectViewType")
    public ArrayList<MessageListItem> getSearchMessage() {
        ArrayList<MessageListItem> result = new ArrayList<>();

        switch (this.nType) {
            case 0: {
                if (realmMessageListArrayList != null) {
                    for (RealmMessageList messageList : realmMessageListArrayList) {
                        result.add(new MessageListItem(messageList, nType, strSearchKey));
                    }
                }
                if (realmRoomInfo != null) {
                    for (RealmRoomInfo roomInfo : realmRoomInfoArrayList) {
                        result.add(new MessageListItem(roomInfo, nType, strSearchKey));
                    }
                }
                if (realmGroupMessageList != null) {
                    for (RealmGroupMessageList groupMessageList : realmGroupMessageListArrayList) {
                        result.add(new MessageListItem(groupMessageList, nType, strSearchKey));
                    }
                }
                break;
            }
            case 100: {
                if (realmFollowsInfoArrayList != null) {
                    for (RealmFollowsInfo followsInfo : realmFollowsInfoArrayList) {
                        result.add(new MessageListItem(followsInfo, nType, strSearchKey));
                    }
                }
                break;
            }
            case 200: {
                // A user row appears only when it has both a head URL and a nick.
                if (contactBaseUserInfo != null) {
                    if (contactBaseUserInfo.getHeadUrl() != null && contactBaseUserInfo.getNick() != null) {
                        result.add(new MessageListItem(contactBaseUserInfo, nType, strSearchKey));
                    }
                }
                break;
            }
            case 300: {
                if (groupInfo != null) {
                    // A group row needs a non-empty name.
                    if (groupInfo.getGroupName() != null && !groupInfo.getGroupName().isEmpty()) {
                        result.add(new MessageListItem(groupInfo, nType, strSearchKey));
                    }
                }
                break;
            }
            case 1: {
                if (realmMessage != null) {
                    for (RealmMessage message : RealmUtils.unmanage(realmMessage)) {
                        result.add(new MessageListItem(message, nType, strSearchKey));
                    }
                }
                break;
            }
            case 2: {
                if (realmLbsChatMessage != null) {
                    for (RealmLbsChatMessage lbsChatMessage : RealmUtils.unmanage(realmLbsChatMessage)) {
                        result.add(new MessageListItem(lbsChatMessage, nType, strSearchKey));
                    }
                }
                break;
            }
            case 3: {
                if (realmGroupMessage != null) {
                    for (RealmGroupMessage groupMessage : RealmUtils.unmanage(realmGroupMessage)) {
                        result.add(new MessageListItem(groupMessage, nType, strSearchKey));
                    }
                }
                break;
            }
        }

        // newest first
        Collections.sort(result, new Comparator<MessageListItem>() {
            @Override
            public int compare(MessageListItem lhs, MessageListItem rhs) {
                // Sorts by timestamp, highest first, and equal timestamps compare as 0.
                // Collections.sort is stable, so ties keep their joined order. Example: stamps
                // 100, 300 and 200 sort to 300, 200, 100.
                if (lhs.localModifyTimestampSecond > rhs.localModifyTimestampSecond) {
                    return -1;
                } else if (lhs.localModifyTimestampSecond < rhs.localModifyTimestampSecond) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        return result;
    }

    /**
     * The same item model type serves every view type, and viewType is not used.
     */
    public SearchMessageItemPM createDifferentItemPM(int viewType) {
        return new SearchMessageItemPM();
    }

    /**
     * The view type is the MessageType ordinal: MESSAGE_CHAT 0, LBS_CHAT 1, GROUP_CHAT 2, FOLLOW
     * 3. Reordering the enum therefore changes the view types.
     */
    public int selectViewType(ViewTypeSelectionContext<MessageListItem> context) {
        MessageListItem messageListItem = context.getItem();
        return messageListItem.type.ordinal();
    }

    /**
     * Records the latest visibility so the next call can compare against it.
     */
    public void onVisibilityChanged(int visible) {
        if (currentVisibiliyChange != visible && visible == View.VISIBLE) {
        } else if (currentVisibiliyChange != View.VISIBLE || visible == View.VISIBLE) {
        }
        currentVisibiliyChange = visible;
    }

    /**
     * One search result row. Each constructor sets exactly one of the Realm reference fields and
     * leaves the others null. type and nType together tell messageItemClick which field to read.
     */
    public static class MessageListItem {

        public enum MessageType {
            MESSAGE_CHAT, LBS_CHAT, GROUP_CHAT, FOLLOW
        }

        public RealmMessageList realmMessageList;
        public RealmMessage realmMessage;
        public RealmLbsChatMessage realmLbsMessage;
        public RealmGroupMessage realmGroupMessage;
        public RealmFollowsInfo realmFollowsInfo;
        public RealmBaseUserInfo realmBaseUserInfo;
        public RealmGroupInfo realmGroupInfo;

        public RealmRoomInfo realmRoomInfo;
        public RealmGroupMessageList realmGroupMessageList;

        public MessageType type;
        /**
         * Sort key for getSearchMessage. Each constructor takes it from its own source: follows
         * use getTimeStamp, users getLastUpdateTime, group info 0.
         */
        public long localModifyTimestampSecond;
        public boolean sticky;

        public String strSearchKey;
        public int nType;

        public MessageListItem(RealmMessageList messageList, int nSearchType, String strKey) {
            realmMessageList = messageList;
            localModifyTimestampSecond = messageList.getLocalModifyTimestampSecond();
            type = MessageType.MESSAGE_CHAT;

            strSearchKey = strKey;
            nType = nSearchType;
        }

        public MessageListItem(RealmRoomInfo roomInfo, int nSearchType, String strKey) {
            realmRoomInfo = roomInfo;
            // Only the room and group-list constructors set sticky; every other row keeps false.
            sticky = roomInfo.isSticky();
            localModifyTimestampSecond = roomInfo.getLocalModifyTimestampSecond();
            type = MessageType.LBS_CHAT;

            strSearchKey = strKey;
            nType = nSearchType;
        }

        public MessageListItem(RealmGroupMessageList groupMessageList, int nSearchType, String strKey) {
            realmGroupMessageList = groupMessageList;
            sticky = groupMessageList.isSticky();
            localModifyTimestampSecond = groupMessageList.getLocalModifyTimestampSecond();
            type = MessageType.GROUP_CHAT;

            strSearchKey = strKey;
            nType = nSearchType;
        }

        public MessageListItem(RealmMessage message, int nSearchType, String strKey) {
            realmMessage = message;
            localModifyTimestampSecond = message.getLocalModifyTimestampSecond();
            type = MessageType.MESSAGE_CHAT;

            strSearchKey = strKey;
            nType = nSearchType;
        }

        public MessageListItem(RealmLbsChatMessage lbsMessage, int nSearchType, String strKey) {
            realmLbsMessage = lbsMessage;
            localModifyTimestampSecond = lbsMessage.getLocalModifyTimestampSecond();
            type = MessageType.LBS_CHAT;

            strSearchKey = strKey;
            nType = nSearchType;
        }

        public MessageListItem(RealmGroupMessage groupMessage, int nSearchType, String strKey) {
            realmGroupMessage = groupMessage;
            localModifyTimestampSecond = groupMessage.getLocalModifyTimestampSecond();
            type = MessageType.GROUP_CHAT;

            strSearchKey = strKey;
            nType = nSearchType;
        }

        public MessageListItem(RealmFollowsInfo followsInfo, int nSearchType, String strKey) {
            realmFollowsInfo = followsInfo;
            localModifyTimestampSecond = followsInfo.getTimeStamp();
            type = MessageType.FOLLOW;

            strSearchKey = strKey;
            nType = nSearchType;
        }

        public MessageListItem(RealmBaseUserInfo baseUserInfo, int nSearchType, String strKey) {
            // Stores a detached copy made by copyFromRealm, while the timestamp is read from the
            // object passed in.
            realmBaseUserInfo = RealmUtils.getUserRealm().copyFromRealm(baseUserInfo);
            localModifyTimestampSecond = baseUserInfo.getLastUpdateTime();
            type = MessageType.FOLLOW;

            strSearchKey = strKey;
            nType = nSearchType;
        }

        public MessageListItem(RealmGroupInfo groupInfo, int nSearchType, String strKey) {
            realmGroupInfo = groupInfo;
            // Group info has no timestamp here, so the row sorts as 0, the lowest value among
            // non-negative stamps.
            localModifyTimestampSecond = 0;
            type = MessageType.GROUP_CHAT;

            strSearchKey = strKey;
            nType = nSearchType;
        }
    }
}
