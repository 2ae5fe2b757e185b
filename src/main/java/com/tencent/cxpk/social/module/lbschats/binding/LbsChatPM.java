/*
 * Drives a location-based chat room screen: it keeps a sorted live query of stored chat messages,
 * turns it into message, time and system rows for binding, and keeps room and zone data fresh. The
 * constructor starts everything: a change listener that republishes chatList and flags
 * auto-scroll, a message fetch that schedules follow-up polls 5 seconds apart, a zone picker on
 * the switch button fed from stored zones, and a nearby-zone refresh every 30 minutes that may
 * offer a move. All the timers share one main-looper handler, which onDestroy clears.
 */
package com.tencent.cxpk.social.module.lbschats.binding;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatMsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatZoneInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbschat.EnterChatRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.lbschat.GetNearbyZoneListRequest;
import com.tencent.cxpk.social.core.protocol.request.lbschat.ReceiveChatMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.LbsChatMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.view.AbstractActionSheetDialog;
import com.zennoren.lib.view.ActionSheetCheckBoxDialog;
import com.zennoren.lib.view.ApolloDialog;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.widget.adapterview.ItemClickEvent;

@PresentationModel
public class LbsChatPM extends BasePresentationModel {

    /**
     * Used only by the error log in the LbsChatItem constructor.
     */
    private static final String TAG = "ChatPM";
    private ChatActivity activity;
    private int zoneId;
    private int roomId;
    /**
     * Live query of every stored chat message in ascending localModifyTimestampSecond order. It is
     * not filtered by zone or room here, and getChatList reads it on each rebuild.
     */
    private RealmResults<RealmLbsChatMessage> chatList;
    /**
     * Set by the change listener when the message count grew. The next getChatList call consumes
     * and clears it after scrolling the activity to the bottom.
     */
    private boolean countToScrollBottom;
    /**
     * Count seen at the previous change notification, starting at 0, so the first non-empty result
     * also requests a scroll.
     */
    private int oldMessageCount;
    private Handler handler;
    /**
     * Zones offered by the switch button. Seeded from stored RealmZoneInfo rows in the
     * constructor, then replaced whole by each nearby-zone response and read by the click listener
     * and the move dialog.
     */
    private List<ChatZoneInfo> latestZoneList = new ArrayList<>();
    /**
     * Passed only to the first message fetch; the follow-up polls use the overload without it.
     */
    private boolean skipSelf = false;
    private final TextView switchButton;

    public LbsChatPM(final ChatActivity activity, int zoneId, int roomId, final TextView switchButton, boolean skipSelf) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.roomId = roomId;
        this.skipSelf = skipSelf;
        this.switchButton = switchButton;
        // The asynchronous query can be empty until it loads. The listener below fires when it
        // loads and on each later change.
        this.chatList = RealmUtils.where(RealmLbsChatMessage.class).findAllSortedAsync("localModifyTimestampSecond");
        RealmUtils.addChangeListener(chatList, activity, new RealmChangeListener<RealmResults<RealmLbsChatMessage>>() {
            @Override
            public void onChange(RealmResults<RealmLbsChatMessage> element) {
                // Example: the count going from 20 to 21 sets the flag, while no change or a drop
                // clears it, so a scroll not yet consumed can be cancelled.
                countToScrollBottom = oldMessageCount < element.size();
                oldMessageCount = element.size();
                // Publishes a change to chatList so bound views read getChatList again, which
                // rebuilds every row.
                firePropertyChange("chatList");
            }
        });
        // The main-looper handler must exist before the fetches below, because their callbacks
        // schedule follow-up work on it. onDestroy clears everything queued here.
        handler = new Handler(Looper.getMainLooper());

        //拉取消息
        LbsChatMessageProtocolUtil.receiveMessage(zoneId, roomId, LbsChatMessageProtocolUtil.TYPE_GET_LATEST, skipSelf, 20, new IResultListener<ReceiveChatMsgRequest.ResponseInfo>() {
            // First fetch, for the latest 20 messages of this zone and room. Both callbacks pass
            // this same listener to the later TYPE_GET_MORE requests, so every later response runs
            // this logic again.
            @Override
            public void onSuccess(final ReceiveChatMsgRequest.ResponseInfo result) {
                //如果没有更多,启动定时器,等待聊天室的新消息
                if (activity.isFinishing()) {
                    // Ends the polling chain once the screen is closing.
                    return;
                }
                // A further poll is scheduled only when the response reports has_more as 0. A
                // non-zero value schedules nothing from this path.
                if (result.response.has_more == 0) {
                    // Captures the enclosing listener so the delayed request feeds back into this
                    // same onSuccess, forming a loop with a 5000 ms gap.
                    final IResultListener retryListener = this;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the activity may start finishing during the
                            // 5-second wait.
                            if (activity.isFinishing()) {
                                return;
                            }
                            if (result.response.has_more == 0) {
                                LbsChatMessageProtocolUtil.receiveMessage(zoneId, roomId, LbsChatMessageProtocolUtil.TYPE_GET_MORE, retryListener);
                            }
                        }
                    }, 5000);
                }
            }

            // Errors retry the same way, 5 seconds later, with no limit on attempts.
            @Override
            public void onError(int errorCode, String errorMessage) {
                //如果报错了,启动定时器,等待聊天室的新消息
                if (activity.isFinishing()) {
                    return;
                }
                final IResultListener retryListener = this;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.isFinishing()) {
                            return;
                        }
                        LbsChatMessageProtocolUtil.receiveMessage(zoneId, roomId, LbsChatMessageProtocolUtil.TYPE_GET_MORE, retryListener);
                    }
                }, 5000);
            }
        });

        //拉取热聊列表
        RealmResults<RealmZoneInfo> zoneInfos = RealmUtils.where(RealmZoneInfo.class).findAll();
        // Seeds the picker from zones already stored, converting each RealmZoneInfo into a
        // ChatZoneInfo so the list has the same element type as later server responses.
        for (int i = 0; i < zoneInfos.size(); i++) {
            RealmZoneInfo realmZoneInfo = zoneInfos.get(i);
            ChatZoneInfo.Builder builder = new ChatZoneInfo.Builder();
            builder.zone_id(realmZoneInfo.getZoneId()).name(realmZoneInfo.getName()).online_user_num(realmZoneInfo.getOnlineUserNum());
            latestZoneList.add(builder.build());
        }
        // The list is never null at this point, so only emptiness hides the button; the null check
        // matters after server data replaces the list.
        switchButton.setVisibility(latestZoneList != null && latestZoneList.size() > 0 ? View.VISIBLE : View.GONE);
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AbstractActionSheetDialog.ActionSheetItem> actionSheetItems = new ArrayList<>();
                // Stays -1 when the current zone is missing from the list. If a zone id repeats,
                // the last matching index wins.
                int currentExistIndex = -1;
                for (int i = 0; i < latestZoneList.size(); i++) {
                    ChatZoneInfo zoneInfo = latestZoneList.get(i);
                    if (zoneInfo.zone_id == zoneId) {
                        currentExistIndex = i;
                    }
                    // The zone id is stored as the item's data and read back by the int cast in
                    // onItemClick.
                    AbstractActionSheetDialog.ActionSheetItem actionSheetItem = new AbstractActionSheetDialog.ActionSheetItem(zoneInfo.name, zoneInfo.zone_id);
                    actionSheetItems.add(actionSheetItem);
                }
                ActionSheetCheckBoxDialog dialog = new ActionSheetCheckBoxDialog.Builder().create(activity, actionSheetItems, currentExistIndex, new AbstractActionSheetDialog.OnClickListener() {
                    @Override
                    public void onItemClick(int position, final AbstractActionSheetDialog.ActionSheetItem item) {
                        // Picking the current zone does nothing. Any other zone asks for
                        // confirmation first.
                        final int newZoneId = (int) item.data;
                        if (zoneId == newZoneId) {
                            return;
                        }
                        ApolloDialog.Builder builder = new ApolloDialog.Builder(LbsChatPM.this.activity);
                        builder.setMessage("确定要切换到" + item.name + "热聊吗？");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                        // Leaves the old room without waiting for a result, then
                                        // enters the new zone.
                                        LbsChatMessageProtocolUtil.leaveChatRoom(zoneId, roomId, null);
                                        LbsChatMessageProtocolUtil.enterChatRoom(newZoneId, new IResultListener<EnterChatRoomRequest.ResponseInfo>() {
                                            @Override
                                            public void onSuccess(EnterChatRoomRequest.ResponseInfo result) {
                                                // The screen is replaced only after the server
                                                // returns the new room id. On failure the user stays
                                                // in the current room and sees a toast.
                                                LbsChatPM.this.activity.finish();
                                                ChatActivity.launchNewRoom(LbsChatPM.this.activity, newZoneId, result.response.room_id);
                                            }

                                            @Override
                                            public void onError(int errorCode, String errorMessage) {
                                                CustomToastView.showToastView("进入聊天失败，请稍后重试");
                                            }
                                        });
                                    }
                                });
                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }
        });

        // Posted rather than run inline, so the first location lookup happens on a later
        // main-looper turn. The runnable then re-posts itself every 1,800,000 ms, which is 30
        // minutes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Stops the periodic refresh once the screen is closing.
                if (LbsChatPM.this.activity.isFinishing()) {
                    return;
                }
                // Self-reference used to reschedule this same runnable from the nested callbacks.
                final Runnable runnable = this;
                SocialUtil.getLbsInfo(new IResultListener<GeoPosition>() {
                    @Override
                    public void onSuccess(final GeoPosition result) {
                        LbsChatMessageProtocolUtil.getNearbyZoneList(result, new IResultListener<GetNearbyZoneListRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(final GetNearbyZoneListRequest.ResponseInfo result) {
                                // Replaces the picker data even when zone_list is null. The
                                // visibility update below then hides the button.
                                LbsChatPM.this.latestZoneList = result.response.zone_list;
                                if (result.response.zone_list != null) {
                                    boolean exist = false;
                                    // Checks whether the current zone is still among the nearby
                                    // ones. If it is not, the first returned zone is offered.
                                    for (int i = 0; i < result.response.zone_list.size(); i++) {
                                        ChatZoneInfo zoneInfo = result.response.zone_list.get(i);
                                        if (zoneInfo.zone_id == zoneId) {
                                            exist = true;
                                        }
                                    }
                                    // Example: current zone 7 and returned zones [3, 5]. exist
                                    // stays false and the list is non-empty, so the dialog offers
                                    // zone 3.
                                    if (!exist && LbsChatPM.this.latestZoneList != null && LbsChatPM.this.latestZoneList.size() > 0 && LbsChatPM.this.activity != null && !LbsChatPM.this.activity.isFinishing()) {
                                        ApolloDialog.Builder builder = new ApolloDialog.Builder(LbsChatPM.this.activity);
                                        builder.setMessage("你的位置变化了，要切换到最近的聊天室吗？");
                                        builder.setPositiveButton("确定",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,
                                                                        int which) {
                                                        dialog.dismiss();
                                                        // Read again at click time, because a later refresh
                                                        // may have replaced the list while the dialog was
                                                        // open.
                                                        if (LbsChatPM.this.latestZoneList != null && LbsChatPM.this.latestZoneList.size() > 0) {
                                                            LbsChatMessageProtocolUtil.enterChatRoom(LbsChatPM.this.latestZoneList.get(0).zone_id, new IResultListener<EnterChatRoomRequest.ResponseInfo>() {
                                                                @Override
                                                                public void onSuccess(EnterChatRoomRequest.ResponseInfo result) {
                                                                    // Zone index 0 is read once more after the
                                                                    // asynchronous enter call returns.
                                                                    ChatActivity.launchNewRoom(LbsChatPM.this.activity, LbsChatPM.this.latestZoneList.get(0).zone_id, result.response.room_id);
                                                                    LbsChatPM.this.activity.finish();
                                                                }

                                                                @Override
                                                                public void onError(int errorCode, String errorMessage) {
                                                                    CustomToastView.showToastView("进入聊天失败，请稍后重试");
                                                                }
                                                            });
                                                        }
                                                    }
                                                });
                                        builder.setNegativeButton("取消",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,
                                                                        int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.create().show();
                                    }
                                }
                                switchButton.setVisibility(latestZoneList != null && latestZoneList.size() > 0 ? View.VISIBLE : View.GONE);
                                // Reschedules whether or not a move was offered.
                                handler.postDelayed(runnable, 1800000);
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                // On failure the previous list is kept, and the next attempt still
                                // comes 30 minutes later.
                                switchButton.setVisibility(latestZoneList != null && latestZoneList.size() > 0 ? View.VISIBLE : View.GONE);
                                handler.postDelayed(runnable, 1800000);
                            }
                        });
                    }

                    // A failed location lookup posts nothing, so the periodic refresh stops from
                    // that point.
                    @Override
                    public void onError(final int errorCode, final String errorMessage) {

                    }
                });
            }
        });
    }

    /**
     * Rebuilds the bound rows from the live query each time it is read, inserting TIME separators.
     * The annotation links the rows to LbsChatItemPM through createDifferentItemPM and
     * selectViewType.
     */
    @ItemPresentationModel(factoryMethod = "createDifferentItemPM", value = LbsChatItemPM.class, viewTypeSelector = "selectViewType")
    public ArrayList<LbsChatItem> getChatList() {
        // The scroll is requested before the new rows are built. Clearing the flag keeps it to one
        // scroll per increase in message count.
        if (countToScrollBottom) {
            activity.scrollToBottom();
            countToScrollBottom = false;
        }
        //处理出现热聊时间显示
        ArrayList<LbsChatItem> result = new ArrayList<>();
        // Rows are built from the list RealmUtils.unmanage returns, indexed in step with chatList.
        ArrayList<RealmLbsChatMessage> data = RealmUtils.unmanage(chatList);
        for (int i = 0; i < chatList.size(); i++) {
            if (i > 0) {
                RealmLbsChatMessage oldRealmMessage = data.get(i - 1);
                RealmLbsChatMessage currentRealmMessage = data.get(i);
                // A gap of more than 180 seconds adds a TIME row carrying the later message's
                // time. Example: messages at 1000 and 1200 differ by 200, so a TIME row for 1200
                // comes first. At 1000 and 1180 the gap is exactly 180 and no row is added.
                if ((currentRealmMessage.getTimestampSecond() - oldRealmMessage.getTimestampSecond()) > 60 * 3) {
                    //多于3分钟
                    //显示时间
                    LbsChatItem lbsChatItem = new LbsChatItem(LbsChatItem.TYPE.TIME, zoneId, roomId);
                    lbsChatItem.timestampSecond = currentRealmMessage.getTimestampSecond();
                    result.add(lbsChatItem);
                }
            } else {
                // The first message always gets a TIME row, so a non-empty list starts with one
                // and an empty query gives an empty list.
                RealmLbsChatMessage oldRealmMessage = data.get(i);
                LbsChatItem lbsChatItem = new LbsChatItem(LbsChatItem.TYPE.TIME, zoneId, roomId);
                lbsChatItem.timestampSecond = oldRealmMessage.getTimestampSecond();
                result.add(lbsChatItem);
            }
            // Each message follows its optional TIME row. Its MESSAGE or SYSTEM type is decided in
            // the LbsChatItem constructor.
            LbsChatItem lbsChatItem = new LbsChatItem(data.get(i), zoneId, roomId);
            result.add(lbsChatItem);
        }
        return result;
    }

    /**
     * Ignores viewType: every row layout gets a fresh LbsChatItemPM.
     */
    public LbsChatItemPM createDifferentItemPM(int viewType) {
        return new LbsChatItemPM();
    }

    /**
     * Maps each row to a layout index: 0 for your own message, 1 for someone else's, 2 for a time
     * separator, 3 for a system row.
     */
    public int selectViewType(ViewTypeSelectionContext<LbsChatItem> context) {
        // 3 is also the fallback if no case matches.
        int result = 3;
        LbsChatItem lbsChatItem = context.getItem();
        switch (lbsChatItem.uiType) {
            case MESSAGE:
                if (lbsChatItem.realmLbsMessage.isSelfSend()) {
                    result = 0;
                } else {
                    result = 1;
                }
                break;
            case TIME:
                result = 2;
                break;
            case SYSTEM:
                result = 3;
                break;
        }
        return result;
    }

    /**
     * Bound as the item-click event; it performs no action.
     */
    public void chatItemClick(ItemClickEvent event) {

    }

    public void onDestroy() {
        // Removes every poll and refresh still queued on the shared handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * One row of the bound list. It is either a stored message, with realmLbsMessage set, or a
     * TIME separator that carries only timestampSecond.
     */
    public static class LbsChatItem {
        public RealmLbsChatMessage realmLbsMessage;

        public enum TYPE {
            MESSAGE,
            TIME,
            SYSTEM
        }

        /**
         * Read by selectViewType; each constructor sets it.
         */
        public TYPE uiType;

        /**
         * Filled only for TIME rows.
         */
        public int timestampSecond;

        public int roomId;
        public int zoneId;

        public LbsChatItem(TYPE type, int zoneId, int roomId) {
            this.uiType = type;
            this.zoneId = zoneId;
            this.roomId = roomId;
        }

        public LbsChatItem(RealmLbsChatMessage realmLbsChatMessage, int zoneId, int roomId) {
            realmLbsMessage = realmLbsChatMessage;
            this.zoneId = zoneId;
            this.roomId = roomId;
            try {
                // ChatMsgType constants are indexed by message type minus 1, so type 1 maps to the
                // first constant. Only kChatMsgText becomes MESSAGE; every other kind becomes
                // SYSTEM.
                ChatMsgType msgTypeEnum = ChatMsgType.values()[realmLbsChatMessage.getMessageType() - 1];
                switch (msgTypeEnum) {
                    case kChatMsgText:
                        uiType = TYPE.MESSAGE;
                        break;
                    default:
                        uiType = TYPE.SYSTEM;
                        break;
                }
            } catch (Exception e) {
                // An out-of-range type, such as 0 or one past the last constant, throws on the
                // array index. It is logged here and the row falls back to SYSTEM.
                Logger.e(TAG, e.toString(), e);
                uiType = TYPE.SYSTEM;
            }
        }
    }
}
