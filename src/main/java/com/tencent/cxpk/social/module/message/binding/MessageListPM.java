/*
 * Builds the conversation list by merging six kinds of Realm records into one list and sorting it:
 * location chat rooms first, then pinned entries, then newest first. The constructor starts async
 * queries for all six record types and registers change listeners that raise a "messageList"
 * property change. The binding layer then calls getMessageList again, which copies and re-sorts
 * everything. The constructor also asks the message, group and team protocols to fetch new
 * messages and auto-joins a location chat room if none is stored. While the view is visible, a
 * Runnable on the "thread_normal" handler polls the first room for location chat messages every
 * 5000 ms.
 */
package com.tencent.cxpk.social.module.message.binding;

import android.app.Activity;
import android.view.View;

import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbschat.ReceiveChatMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.LbsChatMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.TeamMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList;
import com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;

@PresentationModel
public class MessageListPM extends BasePresentationModel {
    private static final String TAG = "MessageListPM";

    /**
     * Row model pairing one record with its type; only the field matching the constructor used is
     * non-null, and sticky and localModifyTimestampSecond are copied so the comparator reads them
     * uniformly.
     */
    public static class MessageListItem {
        /**
         * The ordinal is used as the view type in selectViewType, so reordering or inserting
         * values changes which row layout each kind gets (MESSAGE is 0, GAME_REPLAY is 5).
         */
        public enum MessageType {MESSAGE, LBS_CHAT, GROUP_CHAT, GROUP_NOTIFY, TEAM_CHAT, GAME_REPLAY};
        public MessageType type;
        public RealmMessageList realmMessageList;
        public RealmRoomInfo realmRoomInfo;
        public RealmGroupMessageList realmGroupMessageList;
        public RealmGroupNotifyList realmGroupNotifyList;
        public RealmTeamMessageList realmTeamMessageList;
        public RealmGameReplayList realmGameReplayList;

        public boolean sticky;
        public long localModifyTimestampSecond;

        public MessageListItem(RealmMessageList realmMessageList) {
            this.realmMessageList = realmMessageList;
            this.sticky = realmMessageList.isSticky();
            this.localModifyTimestampSecond = realmMessageList.getLocalModifyTimestampSecond();
            this.type = MessageType.MESSAGE;
        }

        public MessageListItem(RealmRoomInfo realmRoomInfo) {
            this.realmRoomInfo = realmRoomInfo;
            this.sticky = realmRoomInfo.isSticky();
            this.localModifyTimestampSecond = realmRoomInfo.getLocalModifyTimestampSecond();
            this.type = MessageType.LBS_CHAT;
        }

        public MessageListItem(RealmGroupMessageList realmGroupMessageList) {
            this.realmGroupMessageList = realmGroupMessageList;
            this.sticky = realmGroupMessageList.isSticky();
            this.localModifyTimestampSecond = realmGroupMessageList.getLocalModifyTimestampSecond();
            this.type = MessageType.GROUP_CHAT;
        }

        public MessageListItem(RealmGroupNotifyList realmGroupNotifyList) {
            this.realmGroupNotifyList = realmGroupNotifyList;
            this.sticky = realmGroupNotifyList.isSticky();
            this.localModifyTimestampSecond = realmGroupNotifyList.getLocalModifyTimestampSecond();
            this.type = MessageType.GROUP_NOTIFY;
        }

        public MessageListItem(RealmTeamMessageList realmTeamMessageList) {
            this.realmTeamMessageList = realmTeamMessageList;
            this.sticky = realmTeamMessageList.isSticky();
            this.localModifyTimestampSecond = realmTeamMessageList.getLocalModifyTimestampSecond();
            this.type = MessageType.TEAM_CHAT;
        }

        public MessageListItem(RealmGameReplayList realmGameReplayList) {
            this.realmGameReplayList = realmGameReplayList;
            this.sticky = realmGameReplayList.isSticky();
            this.localModifyTimestampSecond = realmGameReplayList.getLocalModifyTimestampSecond();
            this.type = MessageType.GAME_REPLAY;
        }
    }

    private Activity activity;
    /**
     * Live async query results held for the model's lifetime; getMessageList reads these rather
     * than running new queries.
     */
    private RealmResults<RealmMessageList> realmMessageList;
    private RealmResults<RealmRoomInfo> realmRoomInfo;
    private RealmResults<RealmGroupMessageList> realmGroupMessageList;
    private RealmResults<RealmGroupNotifyList> realmGroupNotifyList;
    private RealmResults<RealmTeamMessageList> realmTeamMessageList;
    private RealmResults<RealmGameReplayList> realmGameReplayList;


    public MessageListPM(final Activity activity) {
        this.activity = activity;

        // findAllAsync returns at once, so these results may still be empty on the first
        // getMessageList call; the listener fires once they load or change.
        realmMessageList = RealmUtils.where(RealmMessageList.class).findAllAsync();
        RealmUtils.addChangeListener(realmMessageList, activity, new RealmChangeListener<RealmResults<RealmMessageList>>() {
            @Override
            public void onChange(RealmResults<RealmMessageList> element) {
                firePropertyChange(new String[]{"messageList"});
            }
        });

        realmRoomInfo = RealmUtils.where(RealmRoomInfo.class).findAllAsync();
        RealmUtils.addChangeListener(realmRoomInfo, activity, new RealmChangeListener<RealmResults<RealmRoomInfo>>() {
            @Override
            public void onChange(RealmResults<RealmRoomInfo> element) {
                firePropertyChange(new String[]{"messageList"});
            }
        });

        realmGroupMessageList = RealmUtils.where(RealmGroupMessageList.class).findAllAsync();
        RealmUtils.addChangeListener(realmGroupMessageList, activity, new RealmChangeListener<RealmResults<RealmGroupMessageList>>() {
            @Override
            public void onChange(RealmResults<RealmGroupMessageList> element) {
                firePropertyChange(new String[]{"messageList"});
            }
        });

        realmGroupNotifyList = RealmUtils.where(RealmGroupNotifyList.class).findAllAsync();
        RealmUtils.addChangeListener(realmGroupNotifyList, activity, new RealmChangeListener<RealmResults<RealmGroupNotifyList>>() {
            @Override
            public void onChange(RealmResults<RealmGroupNotifyList> element) {
                firePropertyChange(new String[]{"messageList"});
            }
        });

        realmTeamMessageList = RealmUtils.where(RealmTeamMessageList.class).findAllAsync();
        RealmUtils.addChangeListener(realmTeamMessageList, activity, new RealmChangeListener<RealmResults<RealmTeamMessageList>>() {
            @Override
            public void onChange(RealmResults<RealmTeamMessageList> element) {
                firePropertyChange(new String[]{"messageList"});
            }
        });

        realmGameReplayList = RealmUtils.where(RealmGameReplayList.class).findAllAsync();
        RealmUtils.addChangeListener(realmGameReplayList, activity, new RealmChangeListener<RealmResults<RealmTeamMessageList>>() {
            @Override
            public void onChange(RealmResults<RealmTeamMessageList> element) {
                firePropertyChange(new String[]{"messageList"});
            }
        });
        // 检查是否有最新消息
        MessageProtocolUtil.receiveMessage(null);
        GroupMessageProtocolUtil.receiveMessage(null);
        TeamMessageProtocolUtil.receiveMessage(null);

        // 检查是否有定位聊天房间存在
        RealmResults<RealmRoomInfo> checkRoomInfo = RealmUtils.where(RealmRoomInfo.class).findAll();
        // Uses a synchronous findAll because the async room query above may not have finished yet.
        if (checkRoomInfo.size() == 0) {
            // 自动加入一个新的房间
            LbsChatMessageProtocolUtil.autoJoin();
            Logger.e("MessageListPM", "autojoin");
        }
    }
    /**
     * Set while a location chat request is in flight so triggerMessageReceive does not schedule a
     * second poll.
     */
    private boolean isRequesting = false;
    private Runnable getLbsMessageRunnable = new Runnable() {
        @Override
        public void run() {
            // Only the first stored room is polled; if no room exists, nothing is requested or
            // rescheduled and polling stops until the next trigger.
            RealmRoomInfo roomInfo = RealmUtils.where(RealmRoomInfo.class).findFirst();
            if (roomInfo != null) {
                isRequesting = true;
                LbsChatMessageProtocolUtil.receiveMessage(roomInfo.getZoneId(), roomInfo.getRoomId(),
                        LbsChatMessageProtocolUtil.TYPE_GET_MORE, new IResultListener<ReceiveChatMsgRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(ReceiveChatMsgRequest.ResponseInfo result) {
                        // 如果activity还在
                        if (!activity.isFinishing() && currentVisibiliyChange == View.VISIBLE) {
                            // 重启下次定时请求
                            HandlerFactory.getHandler("thread_normal").postDelayed(getLbsMessageRunnable, 5000);
                        }
                        // Cleared after the reschedule decision in both callbacks, so a failed
                        // request does not block later triggers.
                        isRequesting = false;
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // 如果activity还在
                        if (!activity.isFinishing() && currentVisibiliyChange == View.VISIBLE) {
                            // 重启下次定时请求
                            HandlerFactory.getHandler("thread_normal").postDelayed(getLbsMessageRunnable, 5000);
                        }
                        isRequesting = false;
                    }
                });
            }
        }
    };

    /**
     * Cancels any pending run before posting, so repeated visibility changes leave at most one
     * scheduled poll; the first poll starts 5000 ms later, not at once.
     */
    private void triggerMessageReceive() {
        if(!isRequesting) {
            // 先停止防止多次冲入
            HandlerFactory.getHandler("thread_normal").removeCallbacks(getLbsMessageRunnable);
            HandlerFactory.getHandler("thread_normal").postDelayed(getLbsMessageRunnable, 5000);
        }
    }

    /**
     * Copies each result set into unmanaged objects and wraps them, so the returned list does not
     * change under the adapter when Realm updates. The order of the loops does not matter because
     * the list is fully sorted afterward.
     */
    @ItemPresentationModel(factoryMethod = "createDifferentItemPM", value = MessageItemPM.class, viewTypeSelector = "selectViewType")
    public ArrayList<MessageListItem> getMessageList() {
        ArrayList<MessageListItem> result = new ArrayList<>();
        for (RealmMessageList messageList : RealmUtils.unmanage(realmMessageList)) {
            result.add(new MessageListItem(messageList));
        }

        for (RealmRoomInfo roomInfo : RealmUtils.unmanage(realmRoomInfo)) {
            result.add(new MessageListItem(roomInfo));
        }

        for (RealmGroupMessageList groupMessageList : RealmUtils.unmanage(realmGroupMessageList)) {
            result.add(new MessageListItem(groupMessageList));
        }

        for (RealmGroupNotifyList groupNotifyList : RealmUtils.unmanage(realmGroupNotifyList)) {
            result.add(new MessageListItem(groupNotifyList));
        }

        for (RealmTeamMessageList teamMessageList : RealmUtils.unmanage(realmTeamMessageList)) {
            result.add(new MessageListItem(teamMessageList));
        }

        for (RealmGameReplayList gameReplayList : RealmUtils.unmanage(realmGameReplayList)) {
            result.add(new MessageListItem(gameReplayList));
        }



        // Ordering: items with a room first, then sticky before non-sticky, then larger
        // localModifyTimestampSecond first. For example, two non-sticky items stamped 100 and 200
        // give result 1 for (100, 200), so 200 comes first. Two rooms are ranked by the same
        // sticky and timestamp rules.
        Collections.sort(result, new Comparator<MessageListItem>() {
            @Override
            public int compare(MessageListItem lhs, MessageListItem rhs) {
                int result = 0;
                if(lhs.realmRoomInfo != null && rhs.realmRoomInfo == null) {
                    // 临时显示在最上的显示在前面
                    result = -1;
                } else if(rhs.realmRoomInfo != null && lhs.realmRoomInfo == null) {
                    // 临时显示在最上的显示在前面
                    result = 1;
                } else {
                    // Equal sticky flags and equal timestamps leave result at 0, and
                    // Collections.sort is stable, so such items keep their loop insertion order.
                    if(lhs.sticky == rhs.sticky) {
                        if(lhs.localModifyTimestampSecond > rhs.localModifyTimestampSecond) {
                            result = -1;
                        } else if(lhs.localModifyTimestampSecond < rhs.localModifyTimestampSecond) {
                            result = 1;
                        }
                    } else {
                        if(lhs.sticky && !rhs.sticky) {
                            result = -1;
                        } else if(!lhs.sticky && rhs.sticky) {
                            result = 1;
                        }
                    }
                }
                return result;
            }
        });
        return result;
    }

    /**
     * Shared by every row regardless of viewType; each row's MessageItemPM$$IPM wrapper points at
     * this same instance.
     */
    public MessageItemPM mMessageItemPM = null;
    /**
     * 每次拿到的itempm对象绑定的都是同一个对象
     */
    public MessageItemPM createDifferentItemPM(int viewType) {
        if(mMessageItemPM == null) {
            mMessageItemPM = new MessageItemPM();
        }
        return mMessageItemPM;
    }

    /**
     * The context item is the MessageListItem at that position; the result is its enum ordinal,
     * for example TEAM_CHAT gives 4.
     */
    public int selectViewType(ViewTypeSelectionContext<MessageListItem> context) {
        // 1. 获取到绑定的itemPM, 获取到绑定的itemPM就是一个item的model
        MessageListItem messageListItem = context.getItem();
        // 2. 根据返回的itemPM的数据集判断itemPM的类型
        int result = messageListItem.type.ordinal();
        // 3. 返回itemPM的类型
        return result;
    }

    // 是否可见
    private int currentVisibiliyChange = View.GONE;
    /**
     * currentVisibiliyChange starts as View.GONE, so the first VISIBLE call counts as a change and
     * starts polling. The poll callbacks read this field to decide whether to reschedule, so a
     * non-VISIBLE value lets the current cycle end without posting again.
     */
    public void onVisibilityChanged(int visibility) {
        //  如果状态有变化
        if(currentVisibiliyChange != visibility) {
            //　状态变为可见
            if(visibility == View.VISIBLE) {
                triggerMessageReceive();
            }
            // 状态变为不可见
            else {
            }
        } else {
            if(currentVisibiliyChange == View.VISIBLE && visibility != View.VISIBLE) {
            }
        }

        // 记录切换状态
        currentVisibiliyChange = visibility;
    }
}
