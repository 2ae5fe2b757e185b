/*
 * Builds the replay chat list page from two Realm queries, one for stored replays and one for
 * credit records, each sorted by local modify time and loaded asynchronously. Each query's change
 * listener fires a chatList change. The replay listener also records whether the replay count
 * grew, so that the next getChatList call scrolls the activity to the bottom. getChatList copies
 * both result sets into a plain list, inserts time separator items into the replay sequence,
 * appends credit items and sorts everything by timestamp. selectViewType then maps each item's
 * uiType to a row layout number.
 */
package com.tencent.cxpk.social.module.gamereplaychats.binding;

import android.util.Log;

import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.credit.realm.RealmCredit;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.gamereplaychats.GameReplayListActivity;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.zennoren.lib.log.Logger;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.widget.adapterview.ItemClickEvent;

@PresentationModel
public class GameReplayPM extends BasePresentationModel {
    private static final String TAG = "GameReplayPM";
    /**
     * Used as the owner when the change listeners are registered and as the target for scrolling
     * to the bottom.
     */
    private GameReplayListActivity activity;
    private RealmResults<RealmGameReplay> gameReplayChatList;
    private RealmResults<RealmCredit> creditChatList;
    /**
     * Set by the replay listener when the result grows and cleared by the next getChatList, so one
     * growth produces one scroll.
     */
    private boolean countToScrollBottom;
    /**
     * Replay count seen at the last change. It starts at 0, so the first non-empty load also
     * counts as growth.
     */
    private int oldMessageCount;

    public GameReplayPM(GameReplayListActivity activity) {
        this.activity = activity;

        this.gameReplayChatList = RealmUtils.where(RealmGameReplay.class).findAllSortedAsync("localModifyTimestampSecond");
        RealmUtils.addChangeListener(gameReplayChatList, activity, new RealmChangeListener<RealmResults<RealmGameReplay>>() {
            @Override
            public void onChange(RealmResults<RealmGameReplay> element) {
                // For example, going from 5 stored replays to 6 sets the flag, and a drop to 4
                // clears it.
                countToScrollBottom = oldMessageCount < element.size();
                oldMessageCount = element.size();
                firePropertyChange("chatList");
            }
        });

        this.creditChatList =  RealmUtils.where(RealmCredit.class).findAllSortedAsync("localModifyTimestampSecond");
        RealmUtils.addChangeListener(creditChatList, activity, new RealmChangeListener<RealmResults<RealmCredit>>() {
            @Override
            public void onChange(RealmResults<RealmCredit> element) {
                // Credit changes refresh the list but never request a scroll.
                firePropertyChange("chatList");
            }
        });
    }

    public void chatItemClick(ItemClickEvent event) {

    }

    @ItemPresentationModel(factoryMethod = "createDifferentItemPM", value = GameReplayItemPM.class,
            viewTypeSelector = "selectViewType")
    public ArrayList<ChatItem> getChatList() {
        if (countToScrollBottom) {
            // The scroll is requested before the new list is built, and the flag is cleared right
            // away so later reads do not scroll again.
            activity.scrollToBottom();
            countToScrollBottom = false;
        }

        ArrayList<ChatItem> chatList = new ArrayList<ChatItem>();
        //unmanage数据，拷贝一份到ArrayList里
        ArrayList<RealmGameReplay> chatGameReplayList = RealmUtils.unmanage(gameReplayChatList);

        for(int i = 0; i < chatGameReplayList.size();i++)
        {
            // A TIME separator goes before the first replay and before any replay more than 180
            // seconds after the previous one. For example, replays at 1000, 1100 and 1400 give
            // TIME(1000), R, R, TIME(1400), R.
            if(i > 0)
            {
                RealmGameReplay oldRealmMessage = chatGameReplayList.get(i - 1);
                RealmGameReplay currentRealmMessage = chatGameReplayList.get(i);
                // The previous replay is the one before it in query order, which is by
                // localModifyTimestampSecond, not by timestampSecond.
                long diff = currentRealmMessage.getTimestampSecond() - oldRealmMessage.getTimestampSecond();
                //超过3分钟，生成时间分隔
                if (diff > 180) {
                    ChatItem chatTimeItem = new ChatItem(ChatItem.TYPE.TIME);
                    chatTimeItem.timestampSecond = currentRealmMessage.getTimestampSecond();
                    chatList.add(chatTimeItem);
                }
            }
            else
            {
                RealmGameReplay oldRealmMessage = chatGameReplayList.get(i);
                ChatItem chatTimeItem = new ChatItem(ChatItem.TYPE.TIME);
                chatTimeItem.timestampSecond = oldRealmMessage.getTimestampSecond();
                chatList.add(chatTimeItem);
            }
            // The separator carries the same timestamp as the replay it precedes. Collections.sort
            // is stable, so on equal timestamps the separator, added first, stays ahead of its
            // replay.
            ChatItem item = new ChatItem(chatGameReplayList.get(i));
            item.timestampSecond = chatGameReplayList.get(i).realmGet$timestampSecond();
            chatList.add(item);

        }

        // Credit items get no separators and are placed among the replays only by the sort below.
        ArrayList<RealmCredit> creditList = RealmUtils.unmanage(creditChatList);
        for(int i = 0; i < creditList.size();i++) {
            RealmCredit credit = creditList.get(i);
            ChatItem item = new ChatItem(credit);
            item.timestampSecond = credit.realmGet$timestampSecond();
            chatList.add(item);
        }

        //时间排序
        try {
            Collections.sort(chatList, new Comparator<ChatItem>() {
                @Override
                public int compare(ChatItem left, ChatItem right) {
                    // Ascending by timestampSecond. The values are compared rather than
                    // subtracted, so no int overflow can flip the sign.
                    return left.timestampSecond > right.timestampSecond ? 1 : left.timestampSecond == right.timestampSecond ? 0 : -1;
                }
            });
        }catch (Exception e)
        {
            // A sort failure is only logged, and the list is still returned.
            Logger.e(TAG, "Collections.sort error", e);
        }
        return chatList;
    }

    public GameReplayItemPM createDifferentItemPM(int viewType) {
        // viewType is not read; one item model class serves all four row kinds.
        return new GameReplayItemPM();
    }

    public int selectViewType(ViewTypeSelectionContext<ChatItem> itemContext) {
        // Stays 3, the CREDIT layout number, when uiType is null.
        int viewType = 3;
        ChatItem chatItem = itemContext.getItem();
        if (chatItem.uiType != null) {
            switch (chatItem.uiType) {
                case REPLAY:
                    viewType = 0;
                    break;
                case TIME:
                    viewType = 1;
                    break;
                case SYSTEM:
                    viewType = 2;
                    break;
                case CREDIT:
                    viewType = 3;
                    break;
                default:
                    break;
            }
        }
        return viewType;
    }

    /**
     * 本地聊天列表Item，可视化聊天UI，包括回放、时间、系统消息
     */
    public static class ChatItem {
        /**
         * In seconds. It is set by the caller after construction and drives both the sort order
         * and the row's time text.
         */
        public int timestampSecond;
        public enum  TYPE {
            REPLAY,
            TIME,
            SYSTEM,
            CREDIT
        }
        public ChatItem(TYPE type) {
            this.uiType = type;
        }
        /**
         * The item starts as SYSTEM and becomes REPLAY only when the message type resolves to
         * kMsgTypeGameReplay. Type 999 is forced back to SYSTEM afterwards, and an exception
         * during the lookup also leaves SYSTEM.
         */
        public ChatItem(RealmGameReplay realmGameReplay) {
            this.realmGameReplay = realmGameReplay;
            this.uiType = TYPE.SYSTEM;
            try {
                MsgType msgType = EnumHelper.find(MsgType.values(), realmGameReplay.getMessageType());
                if (msgType != null) {
                    switch (msgType) {
                        case kMsgTypeGameReplay:
                            uiType = TYPE.REPLAY;
                            break;
                        default:
                            uiType = TYPE.SYSTEM;
                            break;
                    }
                }
                if (realmGameReplay.getMessageType() == 999) {
                    uiType = TYPE.SYSTEM;
                }
            } catch (Exception e) {
                Log.e("GameReplayPM", e.toString(), e);
                uiType = TYPE.SYSTEM;
            }
        }

        public ChatItem(RealmCredit realmCredit) {
            this.realmCredit = realmCredit;
            this.uiType = TYPE.CREDIT;
        }

        public RealmGameReplay realmGameReplay;
        public RealmCredit realmCredit;
        public TYPE uiType;
    }
}
