package com.tencent.cxpk.social.module.message.binding;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.gamereplaychats.GameReplayListActivity;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.notify.GroupNotifyListActivity;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;
import com.zennoren.lib.utils.TimeUtils;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

/**
 * One row of the conversation list. MessageListPM hands the same object to every row, so the
 * getters read the row bound last (they run right after updateData), and clickItem looks the
 * clicked row up from its list instead.
 */
public class MessageItemPM implements ItemPresentationModel<MessageListPM.MessageListItem> {
    public static final String TAG = "MessageItemPM";

    private MessageListPM.MessageListItem messageListItem;
    private ItemContext itemContext;

    @Override
    public void updateData(MessageListPM.MessageListItem messageListItem, ItemContext itemContext) {
        this.messageListItem = messageListItem;
        this.itemContext = itemContext;
    }

    public String getName() {
        String name = "--";
        switch (messageListItem.type) {
            case MESSAGE:
                RealmBaseUserInfo user = messageListItem.realmMessageList.getUser();
                if (user != null) {
                    name = user.getNick();
                }
                break;
            case LBS_CHAT:
                name = "热聊";
                break;
            case GROUP_CHAT:
                if (messageListItem.realmGroupMessageList.getRealmGroupInfo() != null) {
                    name = messageListItem.realmGroupMessageList.getRealmGroupInfo().getGroupName();
                }
                break;
            case GROUP_NOTIFY:
                name = "家族通知";
                break;
            case TEAM_CHAT:
                name = "小队聊天";
                break;
            case GAME_REPLAY:
                name = "复盘";
                break;
        }
        return name;
    }

    public String getContent() {
        String content = "";
        switch (messageListItem.type) {
            case MESSAGE:
                content = MessageHelper.getMessageContent(messageListItem.realmMessageList.getLatestMessage());
                break;
            case LBS_CHAT:
                content = MessageHelper.getMessageContent(messageListItem.realmRoomInfo.getLatestMessage());
                break;
            case GROUP_CHAT:
                content = MessageHelper.getMessageContent(messageListItem.realmGroupMessageList.getLatestMessage());
                break;
            case GROUP_NOTIFY:
                content = MessageHelper.getMessageContent(messageListItem.realmGroupNotifyList.getLatestMessage());
                break;
            case TEAM_CHAT:
                content = MessageHelper.getMessageContent(messageListItem.realmTeamMessageList.getLatestMessage());
                break;
            default:
                break;
        }
        return content;
    }

    public String getTimestamp() {
        int timestampSecond = 0;
        switch (messageListItem.type) {
            case MESSAGE:
                timestampSecond = messageListItem.realmMessageList.getTimestampSecond();
                break;
            case LBS_CHAT:
                timestampSecond = messageListItem.realmRoomInfo.getTimestampSecond();
                break;
            case GROUP_CHAT:
                timestampSecond = messageListItem.realmGroupMessageList.getTimestampSecond();
                break;
            case GROUP_NOTIFY:
                timestampSecond = messageListItem.realmGroupNotifyList.getTimestampSecond();
                break;
            case TEAM_CHAT:
                timestampSecond = messageListItem.realmTeamMessageList.getTimestampSecond();
                break;
            case GAME_REPLAY:
                timestampSecond = messageListItem.realmGameReplayList.getTimestampSecond();
                break;
        }
        return timestampSecond > 0 ? TimeUtils.formatDateString(itemContext.getItemView().getContext(), timestampSecond * 1000L) : "";
    }

    private int unreadCount() {
        switch (messageListItem.type) {
            case MESSAGE:
                return messageListItem.realmMessageList.getUnreadCount();
            case LBS_CHAT:
                return messageListItem.realmRoomInfo.getUnreadCount();
            case GROUP_CHAT:
                return messageListItem.realmGroupMessageList.getUnreadCount();
            case GROUP_NOTIFY:
                return messageListItem.realmGroupNotifyList.getUnreadCount();
            case TEAM_CHAT:
                return messageListItem.realmTeamMessageList.getUnreadCount();
            case GAME_REPLAY:
                return messageListItem.realmGameReplayList.getUnreadCount();
        }
        return 0;
    }

    /**
     * More than 99 shows as "99+".
     */
    public String getMessageCount() {
        int count = unreadCount();
        return count > 99 ? "99+" : String.valueOf(count);
    }

    public int getMessageCountVisible() {
        return unreadCount() > 0 ? View.VISIBLE : View.GONE;
    }

    public long getUserId() {
        RealmBaseUserInfo user = messageListItem.type == MessageListPM.MessageListItem.MessageType.MESSAGE
                ? messageListItem.realmMessageList.getUser() : null;
        return user != null ? user.getUserId() : 0;
    }

    public int getGroupIconResId() {
        if (messageListItem.type == MessageListPM.MessageListItem.MessageType.GROUP_CHAT
                && messageListItem.realmGroupMessageList.getRealmGroupInfo() != null) {
            return GroupDataManager.getGroupIconResId(itemContext.getItemView().getContext(),
                    messageListItem.realmGroupMessageList.getRealmGroupInfo().getGroupHeadId());
        }
        return 0;
    }

    /**
     * Opens the conversation of the clicked row.
     */
    public void clickItem(ClickEvent event) {
        View view = event.getView();
        if (!(view.getParent() instanceof AdapterView)) {
            return;
        }
        AdapterView<?> adapterView = (AdapterView<?>) view.getParent();
        Object item = adapterView.getItemAtPosition(adapterView.getPositionForView(view));
        if (!(item instanceof MessageListPM.MessageListItem)) {
            return;
        }
        MessageListPM.MessageListItem clicked = (MessageListPM.MessageListItem) item;
        switch (clicked.type) {
            case MESSAGE:
                if (clicked.realmMessageList.getUser() != null) {
                    ChatActivity.launch(view.getContext(), clicked.realmMessageList.getUser().getUserId());
                }
                break;
            case LBS_CHAT:
                ChatActivity.launchExistRoom(view.getContext(), clicked.realmRoomInfo.getZoneId(), clicked.realmRoomInfo.getRoomId());
                break;
            case GROUP_CHAT:
                ChatActivity.launchGroup(view.getContext(), clicked.realmGroupMessageList.getGroupId());
                break;
            case GROUP_NOTIFY:
                GroupNotifyListActivity.launch(view.getContext());
                break;
            case TEAM_CHAT:
                ChatActivity.launchTeam(view.getContext(), clicked.realmTeamMessageList.getTeamId());
                break;
            case GAME_REPLAY:
                GameReplayListActivity.launch(view.getContext());
                break;
            default:
                break;
        }
    }

    /**
     * A changed team shows its leader as the avatar of the team row bound last.
     */
    public void resizeHeadImg(RealmTeamInfo teamInfo) {
        if (teamInfo == null || messageListItem == null || itemContext == null
                || messageListItem.type != MessageListPM.MessageListItem.MessageType.TEAM_CHAT
                || messageListItem.realmTeamMessageList.getTeamId() != teamInfo.getTeamId()) {
            return;
        }
        View avatar = itemContext.getItemView().findViewById(R.id.message_item_avatar);
        if (avatar instanceof AvatarRoundImageView) {
            ((AvatarRoundImageView) avatar).setUserId(teamInfo.getTeamLeaderId());
        }
    }
}
