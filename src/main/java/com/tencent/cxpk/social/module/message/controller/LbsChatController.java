package com.tencent.cxpk.social.module.message.controller;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.state.LbsNormalState;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ChatErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbschat.SendChatMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.LbsChatMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.lbschats.LbsRoomUserListActivity;
import com.tencent.cxpk.social.module.lbschats.binding.LbsChatPM;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo;
import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.ForwardActivity;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.utils.FontUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * 附近即时聊天ViewController
 */
public class LbsChatController implements IChatController {
    private static final int MAX_INPUT_LENGTH = 50;
    private final ChatActivity activity;
    private final int zoneId;
    private final int roomId;
    private TextView switchTv;
    private RealmResults<RealmRoomInfo> roomInfo;
    private ViewGroup titleContainer;
    private boolean skipSelf = false;
    private LbsChatPM lbsChatPM;

    public LbsChatController(ChatActivity activity, int zoneId, int roomId, boolean skipSelf) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.roomId = roomId;
        this.skipSelf = skipSelf;
        // Created here rather than in initTitleBar because getPresentationModel passes it to
        // LbsChatPM and may run first.
        switchTv = new TextView(this.activity);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Runs once per controller. Later calls leave the already built title views alone.
        if (titleContainer == null) {
            titleContainer = (ViewGroup) titleBar.getTitle().getParent();
            // Drops the title bar's own children so only the three views built below remain in the
            // container.
            titleContainer.removeAllViews();

            float density = activity.getResources().getDisplayMetrics().density;
            TextView titleTv = new TextView(activity);
            // The id is the anchor for the BELOW, ALIGN_LEFT/RIGHT and RIGHT_OF rules of the other
            // two views, so it must be set before they are added.
            titleTv.setId(android.R.id.home);
            // Sizes are given in pixels scaled by density. Example: at density 3 this is 48.5 px,
            // and the bottom margin below is (int)(6.5) = 6 px.
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * density + 0.5f);
            titleTv.setTextColor(0xffffffff);
            titleTv.setIncludeFontPadding(false);
            titleTv.setSingleLine(true);
            RelativeLayout.LayoutParams titleParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titleParam.bottomMargin = (int) (2 * density + 0.5f);
            titleParam.addRule(RelativeLayout.CENTER_HORIZONTAL, android.widget.RelativeLayout.TRUE);
            titleContainer.addView(titleTv, titleParam);

            final TextView roomTv = new TextView(activity);
            roomTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density + 0.5f);
            roomTv.setTextColor(0xffffffff);
            roomTv.setIncludeFontPadding(false);
            roomTv.setSingleLine(true);
            roomTv.setGravity(Gravity.CENTER_HORIZONTAL);
            RelativeLayout.LayoutParams roomParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            roomParam.addRule(RelativeLayout.BELOW, android.R.id.home);
            roomParam.addRule(RelativeLayout.ALIGN_LEFT, android.R.id.home);
            roomParam.addRule(RelativeLayout.ALIGN_RIGHT, android.R.id.home);
            titleContainer.addView(roomTv, roomParam);

            switchTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13 * density + 0.5f);
            switchTv.setTextColor(0xffc3def8);
            switchTv.setIncludeFontPadding(false);
            switchTv.setSingleLine(true);
            FontUtils.setText(BaseApp.getGlobalContext(), switchTv, "切换>");
            RelativeLayout.LayoutParams switchParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            switchParams.addRule(RelativeLayout.CENTER_VERTICAL, android.widget.RelativeLayout.TRUE);
            switchParams.addRule(RelativeLayout.RIGHT_OF, android.R.id.home);
            switchParams.leftMargin = (int) (6 * density + 0.5f);
            titleContainer.addView(switchTv, switchParams);
            // An async query can be empty at first, so the title text is filled in only from the
            // change listener once room records arrive.
            roomInfo = RealmUtils.where(RealmRoomInfo.class).findAllAsync();
            RealmUtils.addChangeListener(roomInfo, activity, new RealmChangeListener<RealmResults<RealmRoomInfo>>() {
                @Override
                public void onChange(RealmResults<RealmRoomInfo> element) {
                    if (element != null && element.size() > 0) {
                        // This local zoneId shadows the field. The title shows the zone of the
                        // first stored room record, not the zoneId this controller was built with.
                        int zoneId = element.get(0).getZoneId();
                        RealmZoneInfo realmZoneInfo = RealmUtils.where(RealmZoneInfo.class).equalTo("zoneId", zoneId).findFirst();
                        FontUtils.setText(BaseApp.getGlobalContext(), titleTv, realmZoneInfo != null && !TextUtils.isEmpty(realmZoneInfo.getName()) ? realmZoneInfo.getName() + "热聊" : "热聊");
                        // The room line stays empty when no zone record matches, even though the
                        // room id is known.
                        FontUtils.setText(BaseApp.getGlobalContext(), roomTv, realmZoneInfo != null ? "房间" + element.get(0).getRoomId() : "");
                    }
                }
            });

            titleBar.getRightImgButton().setVisibility(View.VISIBLE);
            titleBar.getRightImgButton().setImageResource(R.drawable.btn_quanzixiangxi_normal);
            TouchViewUtil.setTouchState(titleBar.getRightImgButton(), R.drawable.btn_quanzixiangxi_normal, R.drawable.btn_quanzixiangxi_normal);
            titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, LbsRoomUserListActivity.class);
                    intent.putExtra("zone_id", zoneId);
                    intent.putExtra("room_id", roomId);
                    activity.startActivity(intent);
                }
            });
        }
    }

    private long lastSendTimeStamp;

    @Override
    public boolean sendMessage(String text) {
        // Rejected attempts do not move lastSendTimeStamp, so the window counts from the last
        // accepted send. Example: accepted at t=0, rejected at t=900 ms, accepted again at t=1000
        // ms. The field starts at 0, so the first send always passes.
        if (System.currentTimeMillis() - lastSendTimeStamp < 1000) {
            activity.showToast("发消息太频繁，请稍后重试");
            return false;
        } else {
            lastSendTimeStamp = System.currentTimeMillis();
        }
        LbsChatMessageProtocolUtil.sendMessage(zoneId, roomId, text, new IResultListener<SendChatMsgRequest.ResponseInfo>() {

            @Override
            public void onSuccess(SendChatMsgRequest.ResponseInfo result) {
                // The flag is only ever set to true, never cleared, and the read skips a write
                // once it is already set.
                boolean valueBool = UserSharePreference.getBoolean(BaseApp.getGlobalContext(), "achievement_zone_chat", false);
                if (!valueBool) {
                    UserSharePreference.putBoolean(BaseApp.getGlobalContext(), "achievement_zone_chat", true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Only the too-long code gets its own toast. Every other code goes to the shared
                // send-error toast.
                if (errorCode == ChatErrCode.kErrCodeChatMsgTooLong.getValue()) {
                    activity.showToast("消息过长");
                } else {
                    CustomToastView.showCommonSendError(errorCode, errorMessage);
                }
            }
        });
        // This fetch is issued right after the send request, without waiting for its result. The
        // return value only means the request was dispatched, not that it was delivered.
        LbsChatMessageProtocolUtil.receiveMessage(zoneId, roomId, LbsChatMessageProtocolUtil.TYPE_GET_MORE, null);
        return true;
    }

    @Override
    public void sendImage(ArrayList<String> filePathList) {

    }

    @Override
    public void sendAudio(int duration, int size, String filePath, String url) {

    }

    @Override
    public void sendShare(ShareMsg shareMessage) {

    }

    @Override
    public void switchState(InputBox inputBox) {
        inputBox.switchState(LbsNormalState.class);
    }

    @Override
    public LbsChatPM getPresentationModel() {
        // Each call builds a new model and replaces the field. onDestroy dereferences lbsChatPM,
        // so this must have been called before onDestroy.
        this.lbsChatPM = new LbsChatPM(activity, zoneId, roomId, switchTv, skipSelf);
        return lbsChatPM;
    }

    @Override
    public void clearUnread() {
        try {
            RealmRoomInfo realmRoomInfo = RealmUtils.where(RealmRoomInfo.class).findFirst();
            // Writes only when there is something to clear, which avoids an empty transaction.
            if (realmRoomInfo != null && realmRoomInfo.getUnreadCount() > 0) {
                RealmUtils.beginTransaction();
                if (realmRoomInfo != null) realmRoomInfo.realmSet$unreadCount(0);
                RealmUtils.commitTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        boolean handled = false;
        // Positions at or past the adapter count are not treated as chat items.
        if (position >= parent.getCount()) {
            return handled;
        } else {
            LbsChatPM.LbsChatItem chatItem = (LbsChatPM.LbsChatItem) parent.getItemAtPosition(position);
            switch (chatItem.uiType) {
                // Returning true consumes the long click on time and system rows, so they get no
                // context menu.
                case TIME:
                case SYSTEM:
                    handled = true;
                    break;
                default:
                    break;
            }
            return handled;
        }
    }

    @Override
    public int getMaxInputLength() {
        return MAX_INPUT_LENGTH;
    }

    @Override
    public boolean onContextItemSelected(ListView listView, int info, MessageHelper.CHAT_ACTION chatAction) {
        // Indexes at or past the adapter count are ignored. The method always returns false.
        if (info < listView.getAdapter().getCount()) {
            LbsChatPM.LbsChatItem chatItem = (LbsChatPM.LbsChatItem) listView.getAdapter().getItem(info);
            RealmLbsChatMessage realmLbsChatMessage = chatItem.realmLbsMessage;
            if (realmLbsChatMessage != null) {
                switch (chatAction) {
                    case COPY:
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(realmLbsChatMessage.getText());
                        activity.showToast("聊天已复制");
                        break;

                    case FORWARD:
                        Intent intent = new Intent(activity, ForwardActivity.class);
                        intent.putExtra("forwardMessageType", realmLbsChatMessage.getMessageType());
                        intent.putExtra("forwardChatType", ForwardActivity.TYPE_LBS_CHAT);
                        intent.putExtra("forwardMessageId", realmLbsChatMessage.getId());
                        activity.startActivity(intent);
                        break;

                    case DELETE:
                        // The lookup, latest-message update and delete all run inside one
                        // transaction.
                        RealmUtils.beginTransaction();
                        RealmRoomInfo realmRoomInfo = RealmUtils.where(RealmRoomInfo.class).findFirst();
                        RealmResults<RealmLbsChatMessage> allMessageArr = RealmUtils.where(RealmLbsChatMessage.class).findAllSorted("localModifyTimestampSecond");
                        // With more than one stored message, the room's latest message moves to
                        // the newest other message. The list is sorted ascending, so the scan runs
                        // from the end.
                        if (realmRoomInfo != null && allMessageArr.size() > 1) {
                            if (realmRoomInfo.getLatestMessage().getId().equals(realmLbsChatMessage.getId())) {
                                for (int i = allMessageArr.size() - 1; i >= 0; --i) {
                                    if (!allMessageArr.get(i).getId().equals(realmLbsChatMessage.getId())) {
                                        realmRoomInfo.setLatestMessage(allMessageArr.get(i));
                                        break;
                                    }
                                }
                            }
                        } else if (realmRoomInfo != null) {
                            realmRoomInfo.realmSet$unreadCount(0);
                        }
                        // Deletes every stored record that has this id, not just the tapped row.
                        RealmUtils.where(RealmLbsChatMessage.class).equalTo("id", realmLbsChatMessage.getId()).findAll().deleteAllFromRealm();
                        RealmUtils.commitTransaction();
                        break;
                }
            }
        }

        return false;
    }

    @Override
    public void saveDraft(String value) {
        try {
            RealmRoomInfo realmRoomInfo = RealmUtils.where(RealmRoomInfo.class).findFirst();
            // A null value and an unchanged draft are both skipped, so no transaction is opened.
            // Any exception here is swallowed.
            if (realmRoomInfo != null && value != null && !value.equals(realmRoomInfo.getDraft())) {
                RealmUtils.beginTransaction();
                if (realmRoomInfo != null) realmRoomInfo.realmSet$draft(value);
                RealmUtils.commitTransaction();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String restoreDraft() {
        String draft = null;
        // Returns null when there is no room record.
        RealmRoomInfo realmRoomInfo = RealmUtils.where(RealmRoomInfo.class).findFirst();
        if (realmRoomInfo != null) {
            draft = realmRoomInfo.getDraft();
        }
        return draft;
    }

    @Override
    public void onDestroy() {
        lbsChatPM.onDestroy();
    }
}
