/*
 * Presentation model for team chat that turns Realm team messages into a flat list of display
 * rows. The constructor starts async sorted queries over messages and sprite infos. Messages come
 * from every team when type is 0, otherwise only from teamId. Both change listeners fire a
 * chatList change, which makes the binding call getChatList. getChatList puts a divider row where
 * the team changes and a time row after a gap of more than three minutes, then one row per
 * message, and asks the activity to scroll down when the message count grew. selectViewType maps
 * each row to a view type from 0 to 12.
 */
package com.tencent.cxpk.social.module.team.binding;

import android.util.Log;

import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsgSubType;
import com.tencent.cxpk.social.core.protocol.request.util.TeamMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteInfo;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.widget.adapterview.ItemClickEvent;

@PresentationModel
public class TeamChatPM extends BasePresentationModel {
    public static String TAG = TeamChatPM.class.getSimpleName();

    /**
     * Message count seen at the previous change notification, used to tell whether messages were
     * added.
     */
    private int oldMessageCount;
    /**
     * Set by the message listener when the count grew, and cleared by getChatList after it asks
     * the activity to scroll.
     */
    private boolean countToScrollBottom;
    private long teamId;

    private RealmResults<RealmTeamMessage> chatList;
    private RealmResults<RealmSpriteInfo> spriteInfoList;
    private int type;
    private ChatActivity activity;

    public TeamChatPM(ChatActivity activity, long teamId, int type) {
        this.teamId = teamId;
        this.activity = activity;
        if (type == 0) {
            // Sorted ascending by localModifyTimestampSecond, so the rows below follow that order
            // even though time rows use timestampSecond.
            chatList = RealmUtils.queryRealm(RealmTeamMessage.class).findAllSortedAsync("localModifyTimestampSecond");
        } else {
            chatList = RealmUtils.queryRealm(RealmTeamMessage.class).equalTo("teamId", this.teamId).
                    findAllSortedAsync("localModifyTimestampSecond");
        }

        RealmUtils.addChangeListener(chatList, activity, new RealmChangeListener<RealmResults<RealmTeamMessage>>() {
            @Override
            public void onChange(RealmResults<RealmTeamMessage> element) {
                // Example: a count going from 10 to 12 sets the flag; a deletion from 12 to 11
                // clears it. The first non-empty load from 0 also sets it.
                countToScrollBottom = oldMessageCount < element.size();
                oldMessageCount = element.size();

                // Firing this change makes the bound list read getChatList again.
                firePropertyChange("chatList");
            }
        });

        spriteInfoList = RealmUtils.queryRealm(RealmSpriteInfo.class).findAllAsync();
        // Changes to sprite info also rebuild the chat rows, through the same chatList change.
        RealmUtils.addChangeListener(spriteInfoList, activity, new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                firePropertyChange("chatList");
            }
        });

        TeamMessageProtocolUtil.receiveMessage(null);
    }

    public void chatItemClick(ItemClickEvent itemClickEvent) {
    }

    @ItemPresentationModel(value = TeamChatItemPM.class,
            factoryMethod = "createDifferentItemPM",
            viewTypeSelector = "selectViewType")
    public ArrayList<ChatItem> getChatList() {
        // The scroll request runs before the rows are built, and the flag is reset so each growth
        // triggers one scroll.
        if (countToScrollBottom) {
            activity.scrollToBottom();
            countToScrollBottom = false;
        }

        ArrayList<ChatItem> result = new ArrayList<>();
        // Until the async query delivers, chatList is empty and an empty list is returned. Each
        // message adds, in order, an optional divider, an optional time row, then its own row.
        for (int i = 0; i < chatList.size(); i++) {
            // 聊天记录分割
            if (i > 0) {
                RealmTeamMessage oldRealmMessage = RealmUtils.unmanage(chatList.get(i - 1));
                RealmTeamMessage currentRealmMessage = RealmUtils.unmanage(chatList.get(i));

                // Example: messages from teams A, A, B give a divider before the first A and
                // another before B, none between the two A's.
                if (currentRealmMessage.getTeamId() != oldRealmMessage.getTeamId()) {
                    ChatItem chatItem = new ChatItem(ChatItem.TYPE.DIVIDER);
                    chatItem.realmTeamMessage = currentRealmMessage;
                    result.add(chatItem);
                }
            } else {
                // 对于第0个节点，必须要有分割线
                RealmTeamMessage oldRealmMessage = RealmUtils.unmanage(chatList.get(i));
                ChatItem chatItem = new ChatItem(ChatItem.TYPE.DIVIDER);
                chatItem.realmTeamMessage = oldRealmMessage;
                result.add(chatItem);
            }

            // 时间
            if (i > 0) {
                RealmTeamMessage oldRealmMessage = RealmUtils.unmanage(chatList.get(i - 1));
                RealmTeamMessage currentRealmMessage = RealmUtils.unmanage(chatList.get(i));
                // Example: timestamps 100 then 281 differ by 181, which is over 180, so a time row
                // showing 281 is added; 100 then 280 adds none.
                if (currentRealmMessage.getTimestampSecond() - oldRealmMessage.getTimestampSecond() > 3 * 60) {
                    ChatItem chatItem = new ChatItem(ChatItem.TYPE.TIME);
                    chatItem.timestampSecond = currentRealmMessage.getTimestampSecond();
                    result.add(chatItem);
                }
            } else {
                // 对于第0个节点，必须要有时间
                RealmTeamMessage oldRealmMessage = RealmUtils.unmanage(chatList.get(i));
                ChatItem chatItem = new ChatItem(ChatItem.TYPE.TIME);
                chatItem.timestampSecond = oldRealmMessage.getTimestampSecond();
                result.add(chatItem);
            }

            // The message row's type is chosen by the ChatItem(RealmTeamMessage) constructor.
            ChatItem chatItem = new ChatItem(RealmUtils.unmanage(chatList.get(i)));
            result.add(chatItem);
        }
        return result;
    }

    public TeamChatItemPM createDifferentItemPM(int viewType) {
        // viewType is ignored; one TeamChatItemPM class serves every row type.
        return new TeamChatItemPM();
    }

    public int selectViewType(ViewTypeSelectionContext<ChatItem> context) {
        ChatItem chatItem = context.getItem();

        // Message, image, audio, sprite and dojo rows split by sender: self-sent messages get the
        // even number and others the odd one; time, system and divider rows have one view type
        // each.
        switch (chatItem.uiType) {
            case MESSAGE:
                if (chatItem.realmTeamMessage.isSelfSend()) {
                    return 0;
                }
                return 1;
            case TIME:
                return 2;
            case SYSTEM:
                return 3;
            case IMAGE:
                if (chatItem.realmTeamMessage.isSelfSend()) {
                    return 4;
                }
                return 5;
            case AUDIO:
                if (chatItem.realmTeamMessage.isSelfSend()) {
                    return 6;
                }
                return 7;
            case SPRITE:
                if (chatItem.realmTeamMessage.isSelfSend()) {
                    return 8;
                }
                return 9;
            case DOJO:
                if (chatItem.realmTeamMessage.isSelfSend()) {
                    return 10;
                }
                return 11;
            case DIVIDER:
                return 12;
        }

        return 3;
    }

    /**
     * One display row: divider rows carry the first message of the new team, time rows carry only
     * timestampSecond, and message rows carry the message with a type derived from it.
     */
    public static class ChatItem {
        public RealmTeamMessage realmTeamMessage;
        public int timestampSecond;

        public enum TYPE {
            MESSAGE,
            TIME,
            SYSTEM,
            IMAGE,
            AUDIO,
            SPRITE,
            DOJO,
            DIVIDER,
        }

        public TYPE uiType;

        public ChatItem(TYPE type) {
            uiType = type;
        }

        public ChatItem(RealmTeamMessage realmTeamMessage) {
            this.realmTeamMessage = realmTeamMessage;

            try {
                // 消息类型的取值从1开始
                MsgType msgTypeEnum = MsgType.values()[realmTeamMessage.getMessageType() - 1];

                // 只区分文字、图片、语音和分享，其余的一概按系统消息显示
                switch (msgTypeEnum) {
                    case kMsgTypeText:
                        uiType = TYPE.MESSAGE;
                        break;
                    case kMsgTypeImg:
                        uiType = TYPE.IMAGE;
                        break;
                    case kMsgTypeAudio:
                        uiType = TYPE.AUDIO;
                        break;
                    case kMsgTypeShare: {
                        // A share message's sub_type selects SPRITE or DOJO; any other sub_type is
                        // shown as SYSTEM.
                        ShareMsg shareMessage = (ShareMsg) SerializableUtil.toObject(realmTeamMessage.getShareMsgByte());
                        if (shareMessage.sub_type == ShareMsgSubType.kSpriteShareMsg.getValue()) {
                            uiType = TYPE.SPRITE;
                        } else if (shareMessage.sub_type == ShareMsgSubType.kDojoShareMsg.getValue()) {
                            uiType = TYPE.DOJO;
                        } else {
                            uiType = TYPE.SYSTEM;
                        }
                        break;
                    }
                    default:
                        uiType = TYPE.SYSTEM;
                        break;
                }
            } catch (Exception e) {
                // Any failure falls back to SYSTEM, such as a deserialization error or a message
                // type outside 1 to MsgType.values().length. Example: type 0 gives index -1, which
                // throws ArrayIndexOutOfBoundsException.
                Log.e(TAG, e.toString(), e);
                uiType = TYPE.SYSTEM;
            }
        }
    }
}
