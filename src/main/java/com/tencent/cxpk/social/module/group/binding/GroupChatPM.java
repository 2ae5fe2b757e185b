/*
 * Supplies the bound chat list for one group's chat screen from locally stored messages. Two async
 * queries, the group's messages sorted by local modification time and all sprite records, each
 * fire a chatList change when their results update, and the message listener also records whether
 * the message count grew. getChatList scrolls the activity to the bottom after growth, then
 * flattens the messages into ChatItems with time separator items between them. ChatItem maps each
 * stored message type to a display category, and selectViewType turns that category and the
 * sending side into a layout number.
 */
package com.tencent.cxpk.social.module.group.binding;

import android.util.Log;

import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsgSubType;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteInfo;
import com.tencent.cxpk.social.module.message.ChatActivity;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.widget.adapterview.ItemClickEvent;

@PresentationModel
public class GroupChatPM extends BasePresentationModel {
    public static String TAG = GroupChatPM.class.getSimpleName();
    private RealmResults<RealmGroupMessage> chatList;
    private long groupId;
    private int oldMessageCount;
    /**
     * Set by the message listener and cleared by getChatList, so one growth causes at most one
     * scroll.
     */
    private boolean countToScrollBottom;
    private ChatActivity activity;
    private RealmResults<RealmSpriteInfo> spriteInfoList;

    public GroupChatPM(ChatActivity activity, long groupId) {
        this.groupId = groupId;
        this.activity = activity;
        // Ordering uses localModifyTimestampSecond ascending, while the separator gaps in
        // getChatList use getTimestampSecond.
        chatList = RealmUtils.where(RealmGroupMessage.class).equalTo("groupId",
                this.groupId).findAllSortedAsync("localModifyTimestampSecond");
        RealmUtils.addChangeListener(chatList, activity, new RealmChangeListener<RealmResults<RealmGroupMessage>>() {
            @Override
            public void onChange(RealmResults<RealmGroupMessage> element) {
                // Example: 10 to 11 messages sets the flag, while a drop from 11 to 10 clears it;
                // the first load from 0 to any nonzero count also sets it.
                countToScrollBottom = oldMessageCount < element.size();
                oldMessageCount = element.size();
                firePropertyChange("chatList");
            }
        });

        spriteInfoList = RealmUtils.where(RealmSpriteInfo.class).findAllAsync();
        // The sprite results are never read here; this listener only forces the chat list to
        // rebuild so sprite rows can redraw when sprite data changes.
        RealmUtils.addChangeListener(spriteInfoList, activity, new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                firePropertyChange("chatList");
            }
        });

        GroupMessageProtocolUtil.receiveMessage(null);
    }

    public void chatItemClick(ItemClickEvent event) {

    }

    @ItemPresentationModel(value = GroupChatItemPM.class, factoryMethod = "createDifferentItemPM", viewTypeSelector =
            "selectViewType")
    public ArrayList<ChatItem> getChatList() {
        // The scroll runs when the binding reads the list, not inside the change listener itself.
        if (countToScrollBottom) {
            this.activity.scrollToBottom();
            countToScrollBottom = false;
        }
        ArrayList<ChatItem> returnData = new ArrayList<>();
        ArrayList<RealmGroupMessage> data = RealmUtils.unmanage(chatList);
        // Example with timestamps 1000, 1100 and 1400: TIME(1000), msg, msg, TIME(1400), msg,
        // since 100 is not over 180 but 300 is. A gap of exactly 180 or a negative gap adds no
        // separator.
        for (int i = 0; i < data.size(); i ++) {
            if (i > 0) {
                RealmGroupMessage oldRealmMessage = data.get(i - 1);
                RealmGroupMessage currentRealmMessage = data.get(i);
                if (currentRealmMessage.getTimestampSecond() - oldRealmMessage.getTimestampSecond() > 180) {
                    ChatItem chatItem = new ChatItem(ChatItem.TYPE.TIME);
                    chatItem.timestampSecond = currentRealmMessage.getTimestampSecond();
                    returnData.add(chatItem);
                }
            } else {
                // The first message is always preceded by a separator carrying its own timestamp.
                RealmGroupMessage oldRealmMessage = data.get(i);
                ChatItem chatItem = new ChatItem(ChatItem.TYPE.TIME);
                chatItem.timestampSecond = oldRealmMessage.getTimestampSecond();
                returnData.add(chatItem);
            }

            ChatItem chatItem = new ChatItem(data.get(i));
            returnData.add(chatItem);
        }
        return returnData;
    }

    /**
     * The view type is ignored; rows differ only by the layout that selectViewType picks.
     */
    public GroupChatItemPM createDifferentItemPM(int viewType) {
        return new GroupChatItemPM();
    }

    public int selectViewType(ViewTypeSelectionContext<ChatItem> itemContext) {
        // Unmatched types fall back to 3, the SYSTEM layout. In every paired case a self-sent
        // message gets the even number and a received one the odd number. TIME and SYSTEM items
        // skip isSelfSend, which matters because separator items have no message attached.
        int returnType = 3;
        ChatItem item = itemContext.getItem();
        switch (item.uiType) {
            case MESSAGE:
                if (item.realmGroupMessage.isSelfSend()) {
                    returnType = 0;
                } else {
                    returnType = 1;
                }
                break;
            case TIME:
                returnType = 2;
                break;
            case SYSTEM:
                returnType = 3;
                break;
            case IMAGE:
                if (item.realmGroupMessage.isSelfSend()) {
                    returnType = 4;
                } else {
                    returnType = 5;
                }
                break;
            case AUDIO:
                if (item.realmGroupMessage.isSelfSend()) {
                    returnType = 6;
                } else {
                    returnType = 7;
                }
                break;
            case SPRITE:
                if (item.realmGroupMessage.isSelfSend()) {
                    returnType = 8;
                } else {
                    returnType = 9;
                }
                break;
            case DOJO:
                if (item.realmGroupMessage.isSelfSend()) {
                    returnType = 10;
                } else {
                    returnType = 11;
                }
                break;
            case INVITE_PLAYER:
                if (item.realmGroupMessage.isSelfSend()) {
                    returnType = 12;
                } else {
                    returnType = 13;
                }
                break;
            default:
                break;
        }
        return returnType;
    }

    /**
     * Either a separator, holding only uiType TIME and timestampSecond, or a wrapper around one
     * stored message with a category derived from its type.
     */
    public static class ChatItem {
        public RealmGroupMessage realmGroupMessage;
        public int timestampSecond;
        public TYPE uiType;

        public ChatItem(TYPE uiType) {
            this.uiType = uiType;
        }

        public ChatItem(RealmGroupMessage realmGroupMessage) {
            this.realmGroupMessage = realmGroupMessage;
            // SYSTEM is the fallback: if find yields null the item keeps it, and so does a share
            // whose sub type is neither sprite nor dojo.
            this.uiType = TYPE.SYSTEM;
            try {
                MsgType messageType = EnumHelper.find(MsgType.values(), realmGroupMessage.getMessageType());
                if (messageType != null) {
                    switch (messageType) {
                        case kMsgTypeText:
                            uiType = TYPE.MESSAGE;
                            break;
                        case kMsgTypeImg:
                            uiType = TYPE.IMAGE;
                            break;
                        case kMsgTypeAudio:
                            uiType = TYPE.AUDIO;
                            break;
                        case kMsgTypeGroupSystem:
                            uiType = TYPE.SYSTEM;
                            break;
                        case kMsgTypeShare:
                            // The share bytes are deserialized to read the sub type; a failed cast
                            // or null result lands in the catch below.
                            ShareMsg shareMsg = ((ShareMsg) SerializableUtil.toObject(realmGroupMessage.getShareMsgByte()));
                            if (shareMsg.sub_type == ShareMsgSubType.kSpriteShareMsg.getValue()) {
                                uiType = TYPE.SPRITE;
                            } else if (shareMsg.sub_type == ShareMsgSubType.kDojoShareMsg.getValue()) {
                                uiType = TYPE.DOJO;
                            }
                            break;
                        case kMsgInvitePlayer:
                            uiType = TYPE.INVITE_PLAYER;
                            break;
                        default:
                            uiType = TYPE.SYSTEM;
                            break;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString(), e);
                uiType = TYPE.SYSTEM;
            }
        }

        public enum TYPE {
            MESSAGE,
            TIME,
            SYSTEM,
            IMAGE,
            AUDIO,
            SPRITE,
            DOJO,
            INVITE_PLAYER
        }
    }

}
