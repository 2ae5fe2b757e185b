/*
 * Supplies the display values and click behaviour for one row of a chat list, backed by the stored
 * message that the row's ChatPM.ChatItem carries. The binding layer calls updateData whenever a
 * row is bound or rebound, and only then reads the getters, which derive text, sizes and
 * visibility from the stored message and the current screen metrics. Most click handlers either
 * resend a failed message, open an action menu, browse images, play or download audio, or join a
 * game room from an invite, reporting back through dialogs, toasts, EventBus status events and
 * network result listeners. State shared across calls lives in the message, the item context and a
 * flag that blocks a second invite tap while a join request is pending. The static helpers are
 * public so that other code can reuse the invite error handling, the invite text and the retry
 * dialog.
 */
package com.tencent.cxpk.social.module.message.binding;

import android.app.Activity;
import android.content.Context;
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
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.MatchErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.MessageErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinFrom;
import com.tencent.cxpk.social.core.protocol.protobuf.message.InvitePlayerMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsgSubType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.match.JoinRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.message.SendMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.MatchProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.tencent.cxpk.social.module.room.RoomManager;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.zennoren.audio.AudioHelper;
import com.tencent.zennoren.audio.GCloudVoiceManager;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.ImageViewerActivity;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

import okio.ByteString;

import org.json.JSONArray;
import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class ChatItemPM implements ItemPresentationModel<ChatPM.ChatItem> {
    public static final String TAG = "ChatItemPM";
    /**
     * Set in updateData; only its timestampSecond is read, in getTimestamp.
     */
    private ChatPM.ChatItem chatItem;
    /**
     * The message currently bound to this row. Almost every getter and handler dereferences it, so
     * none of them may run before updateData.
     */
    private RealmMessage realmMessage;
    /**
     * Gives the row view, used for context, resources and view lookups, and the list position. It
     * is replaced on every rebind.
     */
    private ItemContext itemContext;
    //mClickable判断是否重复点击，true表示可以点击
    private boolean mClickable = true;

    /**
     * Stores the new item before anything else so that the getters the binding calls afterwards
     * read the new message.
     */
    @Override
    public void updateData(ChatPM.ChatItem data, ItemContext itemContext) {
        chatItem = data;
        realmMessage = data.realmMessage;
        this.itemContext = itemContext;
        // 处理正在加载的audio节点，播放对应的动画
        if (data.uiType == ChatPM.ChatItem.TYPE.AUDIO) {
            // Assumes the audio layout has a TextView with this id that carries an
            // AnimationDrawable as a compound drawable; any other drawable type fails the cast.
            TextView view = (TextView) itemContext.getItemView().findViewById(R.id.audio_bubble);
            // Compound drawables are ordered left, top, right, bottom, so index 2 is the
            // right-hand icon, used for messages this user sent, and index 0 is the left-hand
            // icon, used for received ones.
            AnimationDrawable audioDrawble = (AnimationDrawable) view.getCompoundDrawables()[realmMessage.isSelfSend() ? 2 : 0];
            if (audioDrawble != null) {
                // Hands the bubble's animation to the voice manager under the file id, so that a
                // clip still playing or loading after the row scrolls and rebinds animates on the
                // view that now shows it.
                GCloudVoiceManager.manageDrawable(realmMessage.getAudioFileId(), audioDrawble);
            }
        }
    }

    /**
     * Resends nothing until the user confirms in the dialog. The message is then resent by type
     * using its server id and the peer's user id; any type other than text, image, audio or share
     * sends nothing.
     */
    public void onResendClick(ClickEvent event) {
        View view = event.getView();
        showRetryConfirmDialog(view.getContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row's context must be a BaseActivity for the error toast to show.
                BaseActivity activity = (BaseActivity) itemContext.getItemView().getContext();
                long targetUserId = realmMessage.getUser().getUserId();
                IResultListener<SendMsgRequest.ResponseInfo> listener = new IResultListener<SendMsgRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(SendMsgRequest.ResponseInfo result) {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        handlerError(errorCode, errorMsg);
                    }

                    private void handlerError(int errorCode, String errorMessage) {
                        // An over-long message gets its own toast; other codes except not-friends
                        // fall through to the common send-error toast.
                        if (errorCode == MessageErrCode.kErrCodeMsgTooLong.getValue()) {
                            activity.showToast("消息过长");
                        } else if (errorCode == CommonErrCode.kErrCodeNotFriends.getValue()) {
                        } else {
                            CustomToastView.showCommonSendError(errorCode, errorMessage);
                        }
                    }
                };
                if (realmMessage.getMessageType() == MsgType.kMsgTypeText.getValue()) {
                    MessageProtocolUtil.sendMessage(realmMessage.getServerId(), realmMessage.getUser()
                            .getUserId(), realmMessage.getText(), listener);
                } else if (realmMessage.getMessageType() == MsgType.kMsgTypeImg.getValue()) {
                    // Resends the stored image URL with its original width and height; the null
                    // and true arguments are passed through as given.
                    MessageProtocolUtil.sendImage(realmMessage.getServerId(), realmMessage.getUser()
                            .getUserId(), realmMessage.getImageUrl(), null, realmMessage.getImageWidth(), realmMessage.getImageHeight(), true, listener);
                } else if (realmMessage.getMessageType() == MsgType.kMsgTypeAudio.getValue()) {
                    MessageProtocolUtil.sendAudio(realmMessage.getServerId(), realmMessage.getUser()
                            .getUserId(), realmMessage.getAudioSeconds(), realmMessage.getAudioSize(), realmMessage.getAudioFileId(), null, listener);
                } else if (realmMessage.getMessageType() == MsgType.kMsgTypeShare.getValue()) {
                    // The share payload is stored as bytes and rebuilt before resending.
                    ShareMsg shareMsg = SerializableUtil.toObject(realmMessage.getShareMsgByte());
                    MessageProtocolUtil.sendShare(realmMessage.getServerId(), realmMessage.getUser()
                            .getUserId(), shareMsg, listener);
                }
            }
        });
    }

    public void onChatLongClick(ClickEvent event) {
        // The list shown and the action picked on click both come from the message type. The click
        // handler must map `which` with the same type. It casts to ChatActivity, so this menu only
        // works inside that screen. Type and position are taken at the long press, as the row may
        // be rebound to another message while the menu is open.
        final int messageType = realmMessage.getMessageType();
        final int position = itemContext.getPosition();
        String[] items = MessageHelper.getMessageAction(messageType);
        ApolloDialog dialog = new ApolloDialog.Builder(itemContext.getItemView().getContext())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ChatActivity activity = (ChatActivity)itemContext.getItemView().getContext();
                        activity.onContextMenuSelected(position, MessageHelper.getMessageAction(messageType, which));
                        dialog.dismiss();
                    }
                })
                .create();

        dialog.show();
    }

    /**
     * Opens a viewer over every stored message that has this message's groupId and type, oldest
     * first by local modify time. The start index defaults to the last image and moves to this
     * message's index if its id is found. For example, with five matching images where this one is
     * third, the viewer opens at index 2.
     */
    public void onImageClick(ClickEvent event) {
        ArrayList<ImageDataBean> datas = new ArrayList<>();
        RealmResults<RealmMessage> results = RealmUtils.queryRealm(RealmMessage.class)
                .equalTo("groupId", realmMessage.getGroupId())
                .equalTo("messageType", realmMessage.getMessageType())
                .findAllSorted("localModifyTimestampSecond");
        int position = results.size() - 1;

        for (int i = 0; i < results.size(); i++) {
            RealmMessage message = results.get(i);
            ImageDataBean imageDataBean = new ImageDataBean();
            // Each entry gets a default-size preview URL and a full URL built with 0 as the second
            // argument.
            imageDataBean.setPreviewUrl(ImageCommonUtil.getImageUrlForChatDefaultSize(message.getImageUrl()));
            imageDataBean.setUrl(ImageCommonUtil.getImageUrlForChat(message.getImageUrl(), 0));
            datas.add(imageDataBean);
            if (realmMessage.getId().equals(message.getId())) {
                position = i;
            }
        }
        ImageViewerActivity.launch(itemContext.getItemView().getContext(), position, 0, datas);
    }

    /**
     * Acts as a toggle: if this clip is the one playing, or it has no file id, the tap stops
     * playback. Otherwise it plays the local file, downloading it first when the stored path does
     * not exist on disk.
     */
    public void onAudioClick(ClickEvent event) {
        final String audiopath = realmMessage.getAudioFileId();
        if (TextUtils.isEmpty(audiopath) || audiopath.equals(GCloudVoiceManager.currentPlayFilePath)) {
            GCloudVoiceManager.stopFile();
        } else {
            int volum = AudioHelper.getMusicVolume(BaseApp.getGlobalContext());
            // A zero volume only shows a hint toast; playback still goes ahead.
            if (volum <= 0) {
                CustomToastView.showToastView("请调大音量后播放");
            }

            if (TextUtils.isEmpty(audiopath) || !new File(audiopath).exists()) {
                // 得下载到本地再播放
                final String id = realmMessage.getId();
                // Downloads into the voice folder under a file named by the current time in
                // milliseconds, which keeps repeated downloads from overwriting each other.
                GCloudVoiceManager.download(realmMessage.getAudioFileId(), GCloudVoiceManager.getFolder() + File.separator + System.currentTimeMillis(), new GCloudVoiceManager.ICallBack() {
                    @Override
                    public void callback(int code, String filepath, String fileID) {
                        int GV_ON_DOWNLOAD_RECORD_DONE = 13;
                        // Only this result code counts as success. It writes the local path back
                        // into audioFileId so that the next tap finds the file and plays it
                        // without downloading again.
                        if (code == GV_ON_DOWNLOAD_RECORD_DONE) {
                            RealmMessage message = RealmUtils.queryRealm(RealmMessage.class).equalTo("id", id).findFirst();
                            if (message != null) {
                                RealmUtils.beginTransaction();
                                message.realmSet$audioFileId(filepath);
                                RealmUtils.commitTransaction();
                            }
                            GCloudVoiceManager.playFile(filepath);
                        } else {
                            Toast.makeText(itemContext.getItemView().getContext(), "录音播放失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });

            } else {
                GCloudVoiceManager.playFile(audiopath);
            }
        }
    }

    public void onShareClick(ClickEvent event) {
    }

    /**
     * Goes through a series of checks, each of which stops with a toast: a tap while a join is
     * pending, a message marked invalid, an invite 30 minutes old or more, an unreadable payload,
     * a failed credit check, or no route info. Only after all of them pass does it lock the flag
     * and send the join request.
     */
    public void onInviteClick(ClickEvent event) {
        if (!mClickable) return;
        if (realmMessage.isDataInvalid()) {
            CustomToastView.showToastView("房间不存在！");
            Logger.e(TAG, "onInviteClick,单聊点击, 错误码拦截");
            return;
        } else if (System.currentTimeMillis() - realmMessage.getTimestampSecond() * 1000L >= 30 * 60 * 1000L) {
            CustomToastView.showToastView("房间已失效");
            Logger.e(TAG, "onInviteClick,单聊点击, 时间过久拦截");
            return;
        }

        InvitePlayerMsg inviteMsg = SerializableUtil.toObject(realmMessage.getInvitePlayerMsgBytes());
        if (inviteMsg == null) {
            CustomToastView.showToastView("房间不存在！");
            Logger.e(TAG, "onInviteClick,单聊点击, 邀请消息数据为空");
            return;
        }
        int gameMode = inviteMsg.game_mode;
        // When this check fails, the method returns without a toast of its own.
        if (!CreditUtils.validToCreatOrJoinRoomByCurCredit(gameMode)) {
            return;
        }

        final RouteInfo routeInfo = inviteMsg.route_info;
        String roomCode = inviteMsg.room_code;
        if (routeInfo == null) {
            CustomToastView.showToastView("房间不存在，路由信息为空！");
            Logger.e(TAG, "onInviteClick,单聊点击, 路由信息为空");
            return;
        }

        // Set only after every check passes, so an early return leaves taps allowed. Both
        // callbacks clear it again.
        mClickable = false;

        Logger.i(TAG, "onInviteClick,单聊点击");
        RoomManager.getInstance();
        // Listeners receive a begin status before the request and a success or finish status, with
        // the error details, when it completes.
        EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM_INVITE, MatchStatusEvent.STATUS_BEGIN));
        // Captured so that the error path marks the right message even if the row is rebound in
        // the meantime.
        final String msgId = realmMessage.getId();
        MatchProtocolUtil.joinRoom(routeInfo, -1, roomCode, JoinFrom.kJoinFromInviteInAppUser.getValue(), new IResultListener<JoinRoomRequest.ResponseInfo>() {
            @Override
            public void onSuccess(JoinRoomRequest.ResponseInfo result) {
                mClickable = true;
                EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM_INVITE, MatchStatusEvent.STATUS_MATCH_SUCCESS));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mClickable = true;
                EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM_INVITE, MatchStatusEvent.STATUS_FINISH, errorCode, errorMsg));

                handleInviteClickError(errorCode, msgId, false);
            }
        });
    }

    /**
     * For a route, room code or idle-room error, it asynchronously sets isDataInvalid on the
     * stored message with this id, in the group table or the single-chat table as isGroupMsg
     * selects. For single-chat messages that flag makes the next onInviteClick stop at its first
     * check. A missing row and all other codes change nothing.
     */
    public static void handleInviteClickError(int errorCode, String msgId, final boolean isGroupMsg) {
        if (errorCode == MatchErrCode.kErrCodeRouteInvalid.getValue()
                || errorCode == MatchErrCode.kErrCodeRoomCodeInvalid.getValue()
                || errorCode == MatchErrCode.kErrCodeRoomIdle.getValue()) {
            if (isGroupMsg) {
                RealmUtils.executeTransactionAsync(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        RealmGroupMessage realmGroupMessage = realm.where(RealmGroupMessage.class).equalTo("id", msgId).findFirst();
                        if (realmGroupMessage != null) {
                            realmGroupMessage.realmSet$isDataInvalid(true);
                        }
                    }
                });
            } else {
                RealmUtils.executeTransactionAsync(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        RealmMessage realmMessage = realm.where(RealmMessage.class).equalTo("id", msgId).findFirst();
                        if (realmMessage != null) {
                            realmMessage.realmSet$isDataInvalid(true);
                        }
                    }
                });
            }
        } else if (errorCode == MatchErrCode.kErrCodeRoomPlaying.getValue()) {
        } else if (errorCode == MatchErrCode.kErrCodeRoomFull.getValue()) {
        }
    }

    public String getUserName() {
        return realmMessage.getUser().getNick();
    }


    /**
     * Parses text shaped like "[1,2,3]": it drops the first and last characters, splits on commas
     * and adds each part as an Integer. Empty parts are logged and skipped, so "[1,,3]" gives
     * [1,3]. Any exception, including a null input, a non-number or a string shorter than two
     * characters, is logged, and the array built up to that point is returned.
     */
    public static JSONArray convertByteString(ByteString byteStr) {
        JSONArray array = new JSONArray();
        try {
            String pbdataStr = byteStr.utf8();
            String needStr = pbdataStr.substring(1, pbdataStr.length() - 1);
            String[] strings = needStr.split(",");

            for (int i = 0; i < strings.length; i++) {
                if (!TextUtils.isEmpty(strings[i])) {
                    array.put(Integer.valueOf(strings[i]));
                } else {
                    Logger.e(TAG, "has empty str" + byteStr.toString());
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, ((byteStr != null) ? byteStr.toString() : "byteStr is null") + " " + e.toString(), e);
        }

        return array;
    }

    public String getChatContent() {
        return MessageHelper.getMessageContent(realmMessage);
    }

    /**
     * Returns an empty string instead of throwing when no message is bound.
     */
    public String getImageUrl() {
        return realmMessage != null ? ImageCommonUtil.getImageUrlForChatDefaultSize(realmMessage.getImageUrl()) : "";
    }

    /**
     * Fits the image inside half the screen width on both sides without enlarging it, then
     * enforces a 30 dp minimum width. With a 1080 px screen and a 2000x1000 image, the scale is
     * min(540/2000, 540/1000) = 0.27, giving a width of 540. Sizes of zero or less count as 1 to
     * avoid dividing by zero.
     */
    public int getImageWidth() {
        int imgWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (realmMessage != null) {
            int width = realmMessage.getImageWidth() > 0 ? realmMessage.getImageWidth() : 1;
            int height = realmMessage.getImageHeight() > 0 ? realmMessage.getImageHeight() : 1;
            // Converts 30 dp to pixels, rounding half up; at density 3 this is (int) 90.5 = 90.
            int MIN_WIDTH = (int) (30 * itemContext.getItemView().getResources().getDisplayMetrics().density + 0.5f);

            float scale = 1;
            float scale1 = Math.min(scale, (ScreenManager.getInstance().getScreenWidthPx() / 2.0f) / width);
            float scale2 = Math.min(scale, (ScreenManager.getInstance().getScreenWidthPx() / 2.0f) / height);
            scale = Math.min(scale1, scale2);

            // The minimum is applied on its own, so a 20x10 image at density 3 becomes 90 wide,
            // and getImageHeight also gives 90.
            imgWidth = (int) Math.max(width * scale, MIN_WIDTH);
        }
        return imgWidth;
    }

    /**
     * Uses the same scale as getImageWidth so the two sides shrink together. The 30 dp floor is
     * applied to the height separately, so the 2000x1000 example gives a height of 270.
     */
    public int getImageHeight() {
        int imgHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (realmMessage != null) {
            int width = realmMessage.getImageWidth() > 0 ? realmMessage.getImageWidth() : 1;
            int height = realmMessage.getImageHeight() > 0 ? realmMessage.getImageHeight() : 1;
            int MIN_WIDTH = (int) (30 * itemContext.getItemView().getResources().getDisplayMetrics().density + 0.5f);

            float scale = 1;
            float scale1 = Math.min(scale, (ScreenManager.getInstance().getScreenWidthPx() / 2.0f) / width);
            float scale2 = Math.min(scale, (ScreenManager.getInstance().getScreenWidthPx() / 2.0f) / height);
            scale = Math.min(scale1, scale2);

            imgHeight = (int) Math.max(height * scale, MIN_WIDTH);
        }

        return imgHeight;
    }

    public String getAudioContent() {
        return realmMessage.getAudioSeconds() + "'";
    }

    /**
     * Grows with the clip length: it takes 3/8 of the screen width (405 px on a 1080 px screen)
     * scaled by seconds / MAX_AUDIO_TIME, then adds 10 dp. A clip of full length on that screen at
     * density 3 gets 405 + 30.5, truncated to 435.
     */
    public int getAudioPadding() {
        int padding = (int) (ScreenManager.getInstance().getScreenWidthPx() * (3.0f / 4) / 2.0f * realmMessage.getAudioSeconds() / GCloudVoiceManager.MAX_AUDIO_TIME);
        // The compound assignment adds the float and truncates the sum back to int.
        padding += 10 * itemContext.getItemView().getResources().getDisplayMetrics().density + 0.5f;
        return padding;
    }

    public int getUserNameVisible() {
        return View.GONE;
    }

    /**
     * Shown only for a message this user sent whose state is FAIL; every other message hides the
     * resend control.
     */
    public int getResendVisiblity() {
        return realmMessage.isSelfSend() && realmMessage.getState() == MessageState.FAIL.ordinal() ? View.VISIBLE : View.GONE;
    }

    public String getTimestamp() {
        // Reads the time from the list item rather than from the stored message, and converts
        // seconds to milliseconds for formatting.
        return TimeUtils.formatChatDateString(itemContext.getItemView().getContext(), chatItem.timestampSecond * 1000L);
    }

    public long getUserId() {
        // Messages sent by this user take the id of the logged-in user instead of the id on the
        // message.
        return realmMessage.isSelfSend() ? UserManager.getUserId() : realmMessage.getUser().getUserId();
    }

    public String getSystemMessage() {
        // Only the inserted system type shows its own text; any other message routed here shows
        // the "this version cannot show this message" notice.
        return (realmMessage.getMessageType() == MessageProtocolUtil.INSERT_SYSTEM_TYPE) ? realmMessage.getText() : "当前版本暂不支持查看此消息";
    }

    public String getShareContent() {
        return "";
    }

    public String getShareImage() {
        return "";
    }

    /**
     * Yields text only for a dojo share with a non-null payload; anything else yields an empty
     * string. The stored rank counts from zero, so a rank of 0 shows as "排名:1".
     */
    public String getShareDojoRank() {
        String content = "";
        ShareMsg shareMsg = SerializableUtil.toObject(realmMessage.getShareMsgByte());
        if (shareMsg != null && shareMsg.sub_type == ShareMsgSubType.kDojoShareMsg.getValue() && shareMsg.dojo_share_msg != null) {
            content = "排名:" + (shareMsg.dojo_share_msg.share_dojo_rank + 1);
        }
        return content;
    }

    public String getShareDojoLevel() {
        String content = "";
        ShareMsg shareMsg = SerializableUtil.toObject(realmMessage.getShareMsgByte());
        if (shareMsg != null && shareMsg.sub_type == ShareMsgSubType.kDojoShareMsg.getValue() && shareMsg.dojo_share_msg != null) {
            content = shareMsg.dojo_share_msg.dojo_level + "";
        }
        return content;
    }

    public int getShareDojoLevelBg() {
        return 0;
    }

    public String getInviteContent() {
        return getInviteContentString(realmMessage.getInvitePlayerMsgBytes());
    }

    /**
     * A null or unreadable payload leaves the mode name empty, so the sentence still renders
     * without a mode.
     */
    public static String getInviteContentString(byte[] pbInviteMsgBytes) {
        InvitePlayerMsg inviteMsg = SerializableUtil.toObject(pbInviteMsgBytes);
        String mode = "";
        if (inviteMsg != null) {
            mode = GameConfig.getGameModeName(inviteMsg.game_mode);
        }
        return "邀请你来一把" + mode + "狼人杀！";
    }

    /**
     * Returns without showing anything when there is no callback, when the context is not an
     * Activity, or when that Activity is finishing, because a dialog cannot be shown there. Only
     * the positive button forwards the click to the callback; the negative button does nothing
     * itself.
     */
    public static void showRetryConfirmDialog(Context context, final DialogInterface.OnClickListener okCallback) {
        if (okCallback == null || context == null || !(context instanceof android.app.Activity) || ((android.app.Activity)context).isFinishing()) {
            return;
        }

        ApolloDialog confirmDialog = new ApolloDialog.Builder(context).setMessage("重新发送该消息？").setPositiveButton("重发", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                okCallback.onClick(dialog, which);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create();
        confirmDialog.show();

    }
}
