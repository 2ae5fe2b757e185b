/*
 * Presents one group chat message as a bound list row. updateData stores the ChatItem, its
 * RealmGroupMessage and the row's ItemContext, and the getters derive display values from that
 * stored message and view: pixel sizes, visibilities and text. The click handlers act on the same
 * stored message. They resend it by type, open an image viewer over the group's messages of the
 * same type, play or download audio, or join a room from an invite. Every getter and handler reads
 * the fields set in updateData, so that call must come first; apart from those fields, mClickable
 * is the only state carried between calls.
 */
package com.tencent.cxpk.social.module.group.binding;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinFrom;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupSystemMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.InvitePlayerMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsgSubType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.group.SendGroupMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.match.JoinRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MatchProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.binding.ChatItemPM;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.tencent.cxpk.social.module.room.RoomManager;
import com.tencent.zennoren.audio.AudioHelper;
import com.tencent.zennoren.audio.GCloudVoiceManager;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.ImageViewerActivity;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class GroupChatItemPM implements ItemPresentationModel<GroupChatPM.ChatItem> {

    public static final String TAG = "GroupChatItemPM";

    private RealmGroupMessage realmGroupMessage;

    private GroupChatPM.ChatItem chatItem;
    private ItemContext itemContext;

    /**
     * False only while a join request started by onInviteClick is pending; both of its callbacks
     * set it back to true, and the early returns never change it.
     */
    private boolean mClickable = true;

    @Override
    public void updateData(GroupChatPM.ChatItem chatItem, ItemContext itemContext) {
        this.chatItem = chatItem;
        this.realmGroupMessage = chatItem.realmGroupMessage;
        this.itemContext = itemContext;

        if (chatItem.uiType == GroupChatPM.ChatItem.TYPE.AUDIO) {
            TextView bubble = (TextView) itemContext.getItemView().findViewById(R.id.audio_bubble);
            // getCompoundDrawables returns left, top, right and bottom, so index 2 (right) is used
            // for self-sent messages and index 0 (left) for the others; the cast requires that
            // drawable to be an AnimationDrawable or null.
            AnimationDrawable animationDrawable = (AnimationDrawable) bubble.getCompoundDrawables()[realmGroupMessage.isSelfSend() ? 2 : 0];
            if (animationDrawable != null) {
                GCloudVoiceManager.manageDrawable(realmGroupMessage.getAudioFileId(), animationDrawable);
            }
        }
    }

    /**
     * Resends only after the user confirms, reusing the stored server id and group id. Text,
     * image, audio and share messages are rebuilt from their stored fields, and any other type
     * sends nothing. On failure a toast reports the code and message.
     */
    public void onResendClick(ClickEvent ce) {
        ChatItemPM.showRetryConfirmDialog(ce.getView().getContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IResultListener<SendGroupMsgRequest.ResponseInfo> resultListener = new IResultListener<SendGroupMsgRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(SendGroupMsgRequest.ResponseInfo responseInfo) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        CustomToastView.showCommonSendError(code, message);
                    }
                };

                if (realmGroupMessage.getMessageType() == MsgType.kMsgTypeText.getValue()) {
                    GroupMessageProtocolUtil.sendMessage(realmGroupMessage.getServerId(), realmGroupMessage.getGroupId(), realmGroupMessage.getText(),
                            resultListener);
                } else if (realmGroupMessage.getMessageType() == MsgType.kMsgTypeImg.getValue()) {
                    GroupMessageProtocolUtil.sendImage(realmGroupMessage.getServerId(), realmGroupMessage.getGroupId(), realmGroupMessage.getImageUrl(),
                            null, realmGroupMessage.getImageWidth(), realmGroupMessage.getImageHeight(), true, resultListener);
                }else if (realmGroupMessage.getMessageType() == MsgType.kMsgTypeAudio.getValue()){//音频消息
                    GroupMessageProtocolUtil.sendAudio(realmGroupMessage.getServerId(), realmGroupMessage.getGroupId(), realmGroupMessage.getAudioSeconds(),
                            realmGroupMessage.getAudioSize(), realmGroupMessage.getAudioFileId(), null, resultListener);
                }else if (realmGroupMessage.getMessageType() == MsgType.kMsgTypeShare.getValue()){//分享消息
                    // The share payload is stored as serialized bytes and must be turned back into
                    // a ShareMsg before sending.
                    ShareMsg msg = (ShareMsg) SerializableUtil.toObject(realmGroupMessage.getShareMsgByte());
                    GroupMessageProtocolUtil.sendShare(realmGroupMessage.getServerId(), realmGroupMessage.getGroupId(), msg, resultListener);
                }
            }
        });
    }

    public void onChatLongClick(ClickEvent clickEvent) {
        // The labels come from the message type, and the chosen index is mapped back through the
        // same type, so both calls must see the same type. Type and position are taken at the
        // long press, as the row may be rebound to another message while the menu is open.
        final int messageType = realmGroupMessage.getMessageType();
        final int position = itemContext.getPosition();
        String[] items = MessageHelper.getMessageAction(messageType);
        ApolloDialog.Builder builder = new ApolloDialog.Builder(itemContext.getItemView().getContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Assumes the row is hosted in a ChatActivity; any other host context makes this
                // cast throw.
                ChatActivity activity = (ChatActivity) itemContext.getItemView().getContext();
                activity.onContextMenuSelected(position, MessageHelper.getMessageAction(messageType, which));
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Builds the viewer list from every message in the same group with the same message type,
     * ordered by localModifyTimestampSecond, and opens the viewer at this message's place in that
     * list.
     */
    public void onImageClick(ClickEvent clickEvent) {
        ArrayList<ImageDataBean> imageDataList = new ArrayList<ImageDataBean>();

        RealmResults<RealmGroupMessage> messageList = RealmUtils.where(RealmGroupMessage.class)
                .equalTo("groupId", realmGroupMessage.getGroupId())
                .equalTo("messageType", realmGroupMessage.getMessageType())
                .findAllSorted("localModifyTimestampSecond");
        // Default when this message's id is not found. Example: with 5 matching messages the
        // default is 4; if this message is the third, the loop sets it to 2.
        int index = messageList.size() - 1;
        for (int i = 0; i < messageList.size(); i++) {
            RealmGroupMessage bean = messageList.get(i);
            ImageDataBean dataBean = new ImageDataBean();
            // Each entry gets a default-size preview URL and a separate full image URL derived
            // from the same stored image URL.
            dataBean.setPreviewUrl(ImageCommonUtil.getImageUrlForChatDefaultSize(bean.getImageUrl()));
            dataBean.setUrl(ImageCommonUtil.getImageUrlForChat(bean.getImageUrl(), 0));
            imageDataList.add(dataBean);

            if (realmGroupMessage.getId().equals(bean.getId())) {
                index = i;
            }
        }

        ImageViewerActivity.launch(itemContext.getItemView().getContext(), index, 0, imageDataList);
    }

    /**
     * Tapping toggles playback. A non-empty path that differs from the one now playing starts
     * playback; an empty path, or the one already playing, stops it.
     */
    public void onAudioClick(ClickEvent clickEvent) {
        String filePath = realmGroupMessage.getAudioFileId();
        if (!TextUtils.isEmpty(filePath) && !filePath.equals(GCloudVoiceManager.currentPlayFilePath)) {
            // 播放录音
            if (AudioHelper.getMusicVolume(BaseApp.getGlobalContext()) <= 0) {
                // Only warns when the music volume is zero or below; playback still goes ahead.
                CustomToastView.showToastView("请调大音量后播放");
            }
            // A stored path that exists on disk plays directly. Otherwise the stored value is used
            // as the id to download, into a file in the voice folder named by the current time in
            // milliseconds.
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                GCloudVoiceManager.playFile(filePath);
            } else {
                final String id = realmGroupMessage.getId();
                GCloudVoiceManager.download(realmGroupMessage.getAudioFileId(), GCloudVoiceManager.getFolder() + File.separator + System.currentTimeMillis(), new GCloudVoiceManager.ICallBack() {
                    @Override
                    public void callback(int resultCode, String objArg1, String objArg2) {
                        // The local name gives the one result code treated as a finished download;
                        // any other code shows the failure toast.
                        int GV_ON_DOWNLOAD_RECORD_DONE = 13;
                        if (resultCode == GV_ON_DOWNLOAD_RECORD_DONE) {
                            // Looks the message up again by the id captured before the download,
                            // because this row may be bound to another message by the time the
                            // callback runs.
                            RealmGroupMessage newModel = RealmUtils.where(RealmGroupMessage.class)
                                    .equalTo("id", id)
                                    .findFirst();
                            if (newModel != null) {
                                RealmUtils.beginTransaction();
                                // Stores the downloaded local path, so that the next tap finds an
                                // existing file and plays it without downloading.
                                newModel.setAudioFileId(objArg1);
                                RealmUtils.commitTransaction();
                            }
                            GCloudVoiceManager.playFile(objArg1);
                        } else {
                            Toast.makeText(itemContext.getItemView().getContext(), "录音播放失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        } else {
            GCloudVoiceManager.stopFile();
        }
    }

    public void onShareClick(ClickEvent clickEvent) {
    }

    public void onInviteClick(ClickEvent clickEvent) {
        // Blocks repeated taps while a join request is pending. The flag is set false only after
        // all checks below pass, so a rejected tap never locks the row.
        if(mClickable == true){//点击了直接设置不可点击直到请求回来
            if (realmGroupMessage.isDataInvalid()) {
                CustomToastView.showToastView("房间不存在！");
                Logger.e(TAG, "onInviteClick,群聊天点击, 错误码拦截");
                return;
            }
            // Invites expire 30 minutes after sending. The 1000L makes the seconds-to-milliseconds
            // product a long, which avoids int overflow. Example: sent 1800 s ago gives 1,800,000
            // ms, which is not below 30 * 60 * 1000, so the invite counts as expired.
            if (System.currentTimeMillis() - realmGroupMessage.getTimestampSecond() * 1000L >= 30 * 60 * 1000) {
                CustomToastView.showToastView("房间已失效");
                Logger.e(TAG, "onInviteClick,群聊天点击, 时间过久拦截");
                return;
            }

            InvitePlayerMsg invite = (InvitePlayerMsg) SerializableUtil.toObject(realmGroupMessage.getInvitePlayerMsgBytes());
            if (invite == null) {
                CustomToastView.showToastView("房间不存在！");
                Logger.e(TAG, "onInviteClick,群聊天点击, 邀请消息数据为空");
                return;
            }
            int gameMode = invite.game_mode;
            // A failed credit check for the invite's game mode returns here without a toast of its
            // own and leaves mClickable true.
            boolean isFreeMode = CreditUtils.validToCreatOrJoinRoomByCurCredit(gameMode);
            if (!isFreeMode) {
                return;
            }
            RouteInfo routeInfo = invite.route_info;
            String room_code = invite.room_code;
            if (routeInfo == null) {
                CustomToastView.showToastView("房间不存在，路由信息为空！");
                Logger.e(TAG, "onInviteClick,群聊天点击, 路由信息为空");
                return;
            }
            mClickable = false;
            Logger.i(TAG, "onInviteClick,群聊天点击");
            // 确保RoomManager实例已创建
            RoomManager.getInstance();

            // 发送匹配状态事件
            EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM_INVITE, MatchStatusEvent.STATUS_BEGIN));
            // Captured now because the error callback may run after this row has been rebound to
            // another message.
            final String messageId = realmGroupMessage.getId();
            MatchProtocolUtil.joinRoom(routeInfo, -1, room_code, JoinFrom.kJoinFromInviteInAppGroup.getValue(), new IResultListener<JoinRoomRequest.ResponseInfo>() {
                @Override
                public void onSuccess(JoinRoomRequest.ResponseInfo responseInfo) {
                    // Re-enables the row whether the join succeeds or fails; without these two
                    // resets the invite could not be tapped again.
                    mClickable = true;
                    EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM_INVITE, MatchStatusEvent.STATUS_MATCH_SUCCESS));
                }

                @Override
                public void onError(int code, String message) {
                    mClickable = true;
                    EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM_INVITE, MatchStatusEvent.STATUS_FINISH, code, message));
                    ChatItemPM.handleInviteClickError(code, messageId, true);
                }
            });
        }
    }

    public String getUserName() {
        return realmGroupMessage.getUser().getNick();
    }

    public String getChatContent() {
        return MessageHelper.getMessageContent(realmGroupMessage);
    }

    public String getImageUrl() {
        return realmGroupMessage != null ? ImageCommonUtil.getImageUrlForChatDefaultSize(realmGroupMessage.getImageUrl()) : "";
    }

    /**
     * Fits the image into half the screen width on both sides without enlarging it, then enforces
     * a minimum of 30dp. Example: 1080 px screen, 2000x1000 image: scale = min(1, 540/2000,
     * 540/1000) = 0.27, width 540. At density 3 the minimum is 90 px.
     */
    public int getImageWidth() {
        if (realmGroupMessage != null) {
            // Non-positive stored sizes become 1, so the divisions below never divide by zero.
            int imageWidth = realmGroupMessage.getImageWidth() > 0 ? realmGroupMessage.getImageWidth() : 1;
            int imageHeight = realmGroupMessage.getImageHeight() > 0 ? realmGroupMessage.getImageHeight() : 1;
            int MIN_WIDTH = (int) ((float) 30 * itemContext.getItemView().getResources().getDisplayMetrics().density + 0.5f);
            float scale = Math.min(Math.min(1.0f, ScreenManager.getInstance().getScreenWidthPx() / 2.0f / imageWidth),
                    Math.min(1.0f, ScreenManager.getInstance().getScreenWidthPx() / 2.0f / imageHeight));
            return (int) (Math.max(imageWidth * scale, MIN_WIDTH));
        } else {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Uses the same scale as getImageWidth, so both sides keep the image's ratio unless the 30dp
     * minimum applies to one of them. Example: a 100x10 image on a 1080 px screen at density 3
     * scales by 1 and becomes 100 wide, but max(10, 90) = 90 high.
     */
    public int getImageHeight() {
        if (realmGroupMessage != null) {
            int imageWidth = realmGroupMessage.getImageWidth() > 0 ? realmGroupMessage.getImageWidth() : 1;
            int imageHeight = realmGroupMessage.getImageHeight() > 0 ? realmGroupMessage.getImageHeight() : 1;
            int MIN_WIDTH = (int) ((float) 30 * itemContext.getItemView().getResources().getDisplayMetrics().density + 0.5f);
            float scale = Math.min(Math.min(1.0f, ScreenManager.getInstance().getScreenWidthPx() / 2.0f / imageWidth),
                    Math.min(1.0f, ScreenManager.getInstance().getScreenWidthPx() / 2.0f / imageHeight));
            return (int) (Math.max(imageHeight * scale, MIN_WIDTH));
        } else {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public String getAudioContent() {
        return realmGroupMessage.getAudioSeconds() + "'";
    }

    /**
     * Grows the audio bubble padding in proportion to the clip length, with a floor of 25dp.
     * Example: 1080 px screen gives 405; a clip half of MAX_AUDIO_TIME gives 202; at density 3 the
     * floor is 75, so 202 is returned.
     */
    public int getAudioPadding() {
        float val = ScreenManager.getInstance().getScreenWidthPx() * 0.75f / 2;
        int curPadding = (int) (val * realmGroupMessage.getAudioSeconds() / GCloudVoiceManager.MAX_AUDIO_TIME);
        return (int) Math.max(curPadding, 25 * itemContext.getItemView().getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getUserNameVisible() {
        return View.VISIBLE;
    }

    public int getResendVisiblity() {
        // Visible only for the user's own messages whose stored state equals MessageState.FAIL's
        // ordinal. The stored state is compared by ordinal, so reordering MessageState changes
        // which messages show the resend button.
        return realmGroupMessage.isSelfSend() && realmGroupMessage.getState() == MessageState.FAIL.ordinal() ? View.VISIBLE : View.GONE;
    }

    public String getTimestamp() {
        // Uses the ChatItem's timestamp rather than the message's, converting seconds to
        // milliseconds as a long.
        return TimeUtils.formatChatDateString(itemContext.getItemView().getContext(), chatItem.timestampSecond * 1000L);
    }

    public long getUserId() {
        return realmGroupMessage.getUser().getUserId();
    }

    public String getSystemMessage() {
        // Group system messages are decoded from their serialized bytes, and locally inserted
        // system rows use the message's own content. Every other type gets a fixed
        // unsupported-message text.
        if (realmGroupMessage.getMessageType() == MsgType.kMsgTypeGroupSystem.getValue()) {
            GroupSystemMsg msg = (GroupSystemMsg) SerializableUtil.toObject(realmGroupMessage.getGroupSystemMessage());
            return MessageHelper.getMessageContent(msg);
        } else if (realmGroupMessage.getMessageType() == MessageProtocolUtil.INSERT_SYSTEM_TYPE) {
            return MessageHelper.getMessageContent(realmGroupMessage);
        } else {
            return "当前版本暂不支持查看此消息";
        }
    }

    // 分享模块
    public String getShareContent() {
        return "";
    }

    public String getShareImage() {
        return "";
    }

    public String getShareDojoRank() {
        String rank = "";
        // Deserializes the share bytes on every read and yields an empty string unless the payload
        // is a dojo share with its dojo data present.
        ShareMsg shareMsg = (ShareMsg) SerializableUtil.toObject(realmGroupMessage.getShareMsgByte());
        if(shareMsg != null && shareMsg.sub_type == ShareMsgSubType.kDojoShareMsg.getValue() && shareMsg.dojo_share_msg != null){
            // The stored rank starts at zero and is shown starting at one: share_dojo_rank 0
            // displays as rank 1.
            rank = "排名:" + (shareMsg.dojo_share_msg.share_dojo_rank + 1);
        }
        return rank;
    }

    public String getShareDojoLevel() {
        String dojoLevel = "";
        ShareMsg shareMsg = (ShareMsg) SerializableUtil.toObject(realmGroupMessage.getShareMsgByte());
        if(shareMsg != null && shareMsg.sub_type == ShareMsgSubType.kDojoShareMsg.getValue() && shareMsg.dojo_share_msg != null){
            dojoLevel = "" + shareMsg.dojo_share_msg.dojo_level;
        }
        return dojoLevel;
    }

    public int getShareDojoLevelBg() {
        return 0;
    }

    /**
     * 拼凑邀请内容
     */
    public String getInviteContent() {
        return ChatItemPM.getInviteContentString(realmGroupMessage.getInvitePlayerMsgBytes());
    }
}
