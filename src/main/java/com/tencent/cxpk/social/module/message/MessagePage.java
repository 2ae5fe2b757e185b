/*
 * Drives the message list screen: it wires a pull-to-refresh list to a MessageListPM and forwards
 * visibility and window-focus changes to it. After inflation it reports a page beacon and adds a
 * search bar header to the list. On attach it trims the header padding once, registers a
 * long-press context menu with the hosting BaseActivity and subscribes to the EventBus; on detach
 * it undoes both registrations and tells the model the page is GONE. setMessageListPM has to run
 * before any visibility, focus, detach or team event callback, because those read messageListPM
 * without a null check. The static onContextItemSelected carries out sticky toggles and deletions
 * on the Realm data.
 */
package com.tencent.cxpk.social.module.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.team.TeamModifyEvent;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList;
import com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo;
import com.tencent.cxpk.social.module.message.binding.MessageListPM;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList;

import de.greenrobot.event.EventBus;

/**
 * ClassName   : MessagePage
 * Description : 消息页
 */
public class MessagePage extends RelativeLayout {
    /**
     * Holds the visibility from the most recent onVisibilityChanged call, whether this view or an
     * ancestor changed; it starts as VISIBLE.
     */
    private int cachedVisibility = View.VISIBLE;
    /**
     * Supplied through setMessageListPM; it receives every visibility update and the team change
     * events.
     */
    private MessageListPM messageListPM;
    private boolean headerPaddingAdjusted;

    public MessagePage(Context context) {
        super(context);
    }

    /**
     * Used when the page is inflated from XML, which leads to onFinishInflate and so to initView.
     */
    public MessagePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * The beacon is reported each time the layout is inflated, not each time the page is shown.
     */
    private void initView() {
        BeaconReporter.report(BeaconConstants.message_page);
        // The search bar is the list's header; onAttachedToWindow looks it up inside the list.
        ListView listView = ((PullToRefreshListView) findViewById(R.id.message_list)).getRefreshableView();
        listView.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.view_message_searchbar, listView, false));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looks up the same list that initView added the header to.
        ListView listView = ((PullToRefreshListView) MessagePage.this.findViewById(R.id.message_list)).getRefreshableView();


        View headerView = listView.findViewById(R.id.searchbar_header);
        // Shrinks the header's top padding by the list divider height and clamps it at 0. For
        // example, a padding of 20 with a divider of 2 becomes 18, and a padding of 1 with a
        // divider of 2 becomes 0. This runs only on the first attach, so a re-attach leaves the
        // padding as it is.
        if (!headerPaddingAdjusted) {
            headerPaddingAdjusted = true;
            headerView.setPadding(headerView.getPaddingLeft(), Math.max(0, headerView.getPaddingTop() - listView.getDividerHeight()), headerView.getPaddingRight(), headerView.getPaddingBottom());
        }

        // A long press on a row offers the actions MessageHelper lists for its type; the choice is
        // handled by onContextItemSelected below. Unregistered in onDetachedFromWindow.
        ((BaseActivity) getContext()).registerForContextMenu(listView, new BaseActivity.ContextMenuCallback() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                // The position from the menu info counts header rows, so a long press on the
                // search bar returns the header's data instead of a MessageListItem and produces
                // an empty menu.
                Object item = listView.getItemAtPosition(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
                if (item instanceof MessageListPM.MessageListItem) {
                    String[] actions = MessageHelper.getMessageAction((MessageListPM.MessageListItem) item);
                    // Each entry's item id and order equal its index in the action array, so
                    // onContextItemSelected can map the chosen id back to an action; a null array
                    // gives no entries.
                    for (int i = 0; actions != null && i < actions.length; i++) {
                        menu.add(0, i, i, actions[i]);
                    }
                }
            }

            @Override
            public boolean onContextItemSelected(MenuItem menuItem) {
                // The row is found again from the chosen menu item's own menu info. Rows that are
                // not message items, such as the header, return false.
                Object item = listView.getItemAtPosition(((AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo()).position);
                if (item instanceof MessageListPM.MessageListItem) {
                    MessageListPM.MessageListItem listItem = (MessageListPM.MessageListItem) item;
                    // MessageHelper turns the item id, which is an index, back into a LIST_ACTION
                    // for this item.
                    return MessagePage.onContextItemSelected(listItem, MessageHelper.getMessageAction(listItem, menuItem.getItemId()));
                }
                return false;
            }
        });

        // Delivers TeamModifyEvent to onEvent below; unregistered in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    /**
     * Applies one context action to the Realm data and returns false on every path, including a
     * null action, which changes nothing. Item types without a case in the inner switch are
     * ignored, so LBS_CHAT and TEAM_CHAT have no delete handling.
     */
    public static boolean onContextItemSelected(MessageListPM.MessageListItem item, MessageHelper.LIST_ACTION listAction) {
        if (listAction == null){
            return false;
        }
        switch (listAction) {
            // Each branch looks up the stored row for the item, sets sticky to the opposite of the
            // item's own isSticky value and stamps localModifyTimestampSecond. All of this happens
            // inside one transaction, which is committed even when no row is found.
            case STICKY:
                com.tencent.cxpk.social.core.realm.RealmUtils.beginTransaction();
                switch (item.type) {
                    case MESSAGE:
                        RealmMessageList messageList = com.tencent.cxpk.social.core.realm.RealmUtils.where(RealmMessageList.class).equalTo("id", item.realmMessageList.getId()).findFirst();
                        if (messageList != null) {
                          messageList.realmSet$sticky(!item.realmMessageList.isSticky());
                          messageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                        }
                        break;
                    case LBS_CHAT:
                      RealmRoomInfo realmRoomInfo = com.tencent.cxpk.social.core.realm.RealmUtils.where(RealmRoomInfo.class).equalTo("roomId", item.realmRoomInfo.getRoomId()).findFirst();
                        if (realmRoomInfo != null) {
                          realmRoomInfo.realmSet$sticky(!item.realmRoomInfo.isSticky());
                          realmRoomInfo.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                        }
                        break;
                    case GROUP_CHAT:
                      RealmGroupMessageList groupMessageList = com.tencent.cxpk.social.core.realm.RealmUtils.where(RealmGroupMessageList.class).equalTo("id", item.realmGroupMessageList.getId()).findFirst();
                        if (groupMessageList != null) {
                          groupMessageList.realmSet$sticky(!item.realmGroupMessageList.isSticky());
                          groupMessageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                        }
                        break;
                    case TEAM_CHAT:
                        RealmTeamMessageList teamMessageList = com.tencent.cxpk.social.core.realm.RealmUtils.where(RealmTeamMessageList.class)
                                .equalTo("roomId", item.realmTeamMessageList.getId())
                                .findFirst();
                        if (teamMessageList != null) {
                          teamMessageList.realmSet$sticky(!item.realmTeamMessageList.isSticky());
                          teamMessageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                        }
                        break;
                    // This lookup has no key filter, so the first RealmGameReplayList row is the
                    // one toggled.
                    case GAME_REPLAY:
                        RealmGameReplayList gameReplayList = com.tencent.cxpk.social.core.realm.RealmUtils.where(RealmGameReplayList.class)
                                .findFirst();
                        if (gameReplayList != null) {
                            gameReplayList.realmSet$sticky(!item.realmGameReplayList.isSticky());
                            gameReplayList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                        }
                        break;
                }
                com.tencent.cxpk.social.core.realm.RealmUtils.commitTransaction();
                break;
            // GAME_REPLAY and GROUP_NOTIFY clear every list row and every entry of their type in a
            // single transaction. MESSAGE first tries the protocol delete for the group id of the
            // latest message. If that throws, for example when there is no latest message, only
            // this list row is removed locally.
            case DELETE:
                switch (item.type) {
                    case GAME_REPLAY:
                        RealmUtils.beginTransaction();
                        RealmUtils.where(RealmGameReplayList.class).findAll().deleteAllFromRealm();
                        RealmUtils.where(RealmGameReplay.class).findAll().deleteAllFromRealm();
                        RealmUtils.commitTransaction();
                        break;
                    case GROUP_NOTIFY:
                        RealmUtils.beginTransaction();
                        RealmUtils.where(RealmGroupNotifyList.class).findAll().deleteAllFromRealm();
                        RealmUtils.where(RealmGroupNotify.class).findAll().deleteAllFromRealm();
                        RealmUtils.commitTransaction();
                        break;
                    case MESSAGE:
                        try {
                            MessageProtocolUtil.deleteMessage(item.realmMessageList.getLatestMessage().getGroupId(), true);
                        } catch (Exception e) {
                            RealmUtils.beginTransaction();
                            com.tencent.cxpk.social.core.realm.RealmUtils.where(RealmMessageList.class).equalTo("id", item.realmMessageList.getId()).findAll().deleteAllFromRealm();
                            RealmUtils.commitTransaction();
                        }
                        break;
                    case GROUP_CHAT:
                        // GroupMessageProtocolUtil.deleteMessage is called while this transaction
                        // is open.
                        RealmUtils.beginTransaction();
                        final long groupId = item.realmGroupMessageList.getGroupId();
                        GroupMessageProtocolUtil.deleteMessage(groupId);
                        RealmUtils.commitTransaction();
                        break;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ListView listView = ((PullToRefreshListView) MessagePage.this.findViewById(R.id.message_list)).getRefreshableView();
        ((BaseActivity) getContext()).unRegisterForContextMenu(listView);

        // A detached page is reported to the model as GONE, the same as when it is hidden.
        messageListPM.onVisibilityChanged(View.GONE);
        EventBus.getDefault().unregister(this);
    }

    public void setMessageListPM(MessageListPM messageListPM) {
        this.messageListPM = messageListPM;
    }

    /**
     * Android calls this both for this view and for ancestors whose visibility changes. A change
     * on this view passes straight through. When an ancestor becomes VISIBLE, the page's own
     * visibility is passed, so a GONE page stays GONE. When an ancestor hides, GONE is passed even
     * if the ancestor only became INVISIBLE. The show event is reported only when this view itself
     * becomes visible.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        cachedVisibility = visibility;
        if (changedView == this) {
            messageListPM.onVisibilityChanged(visibility);
        } else if (visibility == View.VISIBLE) {
            messageListPM.onVisibilityChanged(getVisibility());
        } else {
            messageListPM.onVisibilityChanged(View.GONE);
        }

        if (changedView == this && visibility == VISIBLE) {
            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MESSAGE, 0, DataReportConstants.OPERATION_ID_SHOW);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus, for example to a dialog over the page, is reported as INVISIBLE; regaining
        // it reports the page's own visibility.
        messageListPM.onVisibilityChanged(hasWindowFocus ? getVisibility() : View.INVISIBLE);
    }

    /**
     * EventBus finds this handler by the onEvent method name. It passes the changed team info to
     * the item model's head image handling.
     */
    public void onEvent(TeamModifyEvent event) {
        messageListPM.mMessageItemPM.resizeHeadImg(event.mTeamInfo);
    }
}
