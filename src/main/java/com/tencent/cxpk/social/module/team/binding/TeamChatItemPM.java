/*
 * Backs one row of the team chat list by holding the ChatItem and its RealmTeamMessage, and turns
 * them into display values and click reactions. updateData must run before any getter or handler,
 * since they read the realmTeamMessage and itemContext it stores. It also hands the audio bubble's
 * animation to the voice manager. Click handlers resend failed messages by type, open a long-press
 * action menu, page through a team's images in a viewer, and play, download or stop audio. A
 * downloaded audio path is written back to the Realm record, and image and audio getters size
 * views from screen width and density.
 */
package com.tencent.cxpk.social.module.team.binding;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsgSubType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.team.SendTeamMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.TeamMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.binding.ChatItemPM;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.zennoren.audio.AudioHelper;
import com.tencent.zennoren.audio.GCloudVoiceManager;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.ImageViewerActivity;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

/**
 * Presentation model of one item in the team chat list
 */
public class TeamChatItemPM implements ItemPresentationModel<TeamChatPM.ChatItem> {

    public static final String TAG = TeamChatItemPM.class.getSimpleName();


    private TeamChatPM.ChatItem chatItem;

    private RealmTeamMessage realmTeamMessage;

    private ItemContext itemContext;

    /**
     * Overwrites all three fields, so the getters and handlers below act on whichever message was
     * bound most recently.
     */
    @Override
    public void updateData(TeamChatPM.ChatItem chatItem, ItemContext itemContext) {
        this.chatItem = chatItem;
        this.realmTeamMessage = chatItem.realmTeamMessage;
        this.itemContext = itemContext;
        if (chatItem.uiType == TeamChatPM.ChatItem.TYPE.AUDIO) {
            // getCompoundDrawables returns left, top, right, bottom; index 2 takes the right
            // drawable for self-sent messages and index 0 the left one otherwise.
            AnimationDrawable drawable = (AnimationDrawable) ((TextView)itemContext.getItemView().findViewById(R.id.audio_bubble)).getCompoundDrawables()[realmTeamMessage.isSelfSend()?2:0];
            if (drawable != null) {
                // Passes the drawable keyed by the message's audio file id, so the voice manager
                // receives this row's current drawable each time the row is rebound.
                GCloudVoiceManager.manageDrawable(realmTeamMessage.getAudioFileId(), drawable);
            }
        }
    }

    public void onResendClick(ClickEvent target) {
        // The message is resent only after the user confirms the dialog, reusing the stored server
        // id and team id.
        ChatItemPM.showRetryConfirmDialog(target.getView().getContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseActivity activity = (BaseActivity) itemContext.getItemView().getContext();
                IResultListener<SendTeamMsgRequest.ResponseInfo> listener = new IResultListener<SendTeamMsgRequest.ResponseInfo>() {

                    @Override
                    public void onSuccess(SendTeamMsgRequest.ResponseInfo data) {
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        CustomToastView.showCommonSendError(errCode, errMsg);
                    }
                };
                // Chooses the send call by message type: text, image, audio and share are resent
                // from the stored fields, and any other type does nothing. Success is ignored, and
                // an error only shows a send-error toast.
                if (realmTeamMessage.getMessageType() == MsgType.kMsgTypeText.getValue()) {
                    TeamMessageProtocolUtil.sendMessage(realmTeamMessage.getServerId(),
                            realmTeamMessage.getTeamId(),
                            realmTeamMessage.getText(), listener);
                } else if (realmTeamMessage.getMessageType() == MsgType.kMsgTypeImg.getValue()) {
                    TeamMessageProtocolUtil.sendImage(realmTeamMessage.getServerId(),
                            realmTeamMessage.getTeamId(),
                            realmTeamMessage.getImageUrl(), null,
                            realmTeamMessage.getImageWidth(),
                            realmTeamMessage.getImageHeight(),
                            true, listener);
                } else if (realmTeamMessage.getMessageType() == MsgType.kMsgTypeAudio.getValue()) {
                    TeamMessageProtocolUtil.sendAudio(realmTeamMessage.getServerId(),
                            realmTeamMessage.getTeamId(),
                            realmTeamMessage.getAudioSeconds(),
                            realmTeamMessage.getAudioSize(),
                            realmTeamMessage.getAudioFileId(), null, listener);
                } else if (realmTeamMessage.getMessageType() == MsgType.kMsgTypeShare.getValue()) {
                    // Share messages are stored as serialized bytes and are rebuilt into a
                    // ShareMsg before resending.
                    ShareMsg share_msg = (ShareMsg)SerializableUtil.toObject(realmTeamMessage.getShareMsgByte());
                    //resend shareMessage
                    TeamMessageProtocolUtil.sendShare(realmTeamMessage.getServerId(),
                            realmTeamMessage.getTeamId(),
                            share_msg, listener);
                }
            }
        });
    }

    /**
     * Captures type and position when the menu opens. The chosen row index is turned back into an
     * action for the same type and passed with the position to the hosting ChatActivity, so the
     * item view's context must be a ChatActivity.
     */
    public void onChatLongClick(ClickEvent target) {
        final int messageType = realmTeamMessage.getMessageType();
        final int position = itemContext.getPosition();
        String[] actions = MessageHelper.getMessageAction(messageType);
        ApolloDialog.Builder builder = new ApolloDialog.Builder(itemContext.getItemView().getContext());
        builder.setItems(actions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ChatActivity activity = (ChatActivity)itemContext.getItemView().getContext();
                activity.onContextMenuSelected(position, MessageHelper.getMessageAction(messageType, which));
                dialog.dismiss();
            }
        }).create().show();
    }

    public void onShareClick(ClickEvent target) {
    }

    /**
     * Collects every message in the same team with this message's type, ordered by
     * localModifyTimestampSecond, and opens the viewer at this message's place in that list. For
     * example, with three results and a match at i = 1, the viewer opens on the second image.
     */
    public void onImageClick(ClickEvent target) {
        ArrayList<ImageDataBean> list = new ArrayList<>();
        RealmResults<RealmTeamMessage> realmResults = RealmUtils.where(RealmTeamMessage.class)
                .equalTo("teamId", realmTeamMessage.getTeamId())
                .equalTo("messageType", realmTeamMessage.getMessageType())
                .findAllSorted("localModifyTimestampSecond");
        // Starts at the last position, so if this message's id is not among the results the viewer
        // opens on the last one in sort order.
        int  index = realmResults.size()-1;
        for (int i = 0 ; i < realmResults.size(); i++) {
            RealmTeamMessage teamMessage = realmResults.get(i);
            ImageDataBean item = new ImageDataBean();
            item.setPreviewUrl(ImageCommonUtil.getImageUrlForChatDefaultSize(teamMessage.getImageUrl()));
            // Each entry carries a default-size preview URL and a full URL requested at 1280.
            item.setUrl(ImageCommonUtil.getImageUrlForChat(teamMessage.getImageUrl(), 1280));
            list.add(item);
            if (realmTeamMessage.getId().equals(teamMessage.getId()))
                index = i;
        }
        ImageViewerActivity.launch(itemContext.getItemView().getContext(), index, 0, list);

    }

    /**
     * Toggles playback. A non-empty file id that differs from the file now playing starts
     * playback; anything else, including an empty id or a second click on the playing file, stops
     * it. A zero music volume only shows a toast and does not block playback.
     */
    public void onAudioClick(ClickEvent target) {
        String audioPath = realmTeamMessage.getAudioFileId();
        if (!TextUtils.isEmpty(audioPath) && !audioPath.equals(GCloudVoiceManager.currentPlayFilePath)) {
            if ((AudioHelper.getMusicVolume(BaseApp.getGlobalContext())) <= 0) {
                CustomToastView.showToastView("请调大音量后播放");
            }
            // The stored value serves as a local path once downloaded. If no file exists at it,
            // the value is treated as a remote id and fetched into the voice folder under a
            // millisecond-timestamp name.
            if (!TextUtils.isEmpty(audioPath) && new File(audioPath).exists()) {
                GCloudVoiceManager.playFile(audioPath);
            } else {
                // The id is captured because the callback runs later, when updateData may have
                // bound this object to another message; the record is then looked up again by id.
                final String id = realmTeamMessage.getId();
                GCloudVoiceManager.download(realmTeamMessage.getAudioFileId(), GCloudVoiceManager.getFolder() + File.separator + System.currentTimeMillis(),  new GCloudVoiceManager.ICallBack() {
                    @Override
                    public void callback(int event, String filePath, String fileID) {
                        // result code of a finished download
                        int GV_ON_DOWNLOAD_RECORD_DONE = 13;
                        if (event == GV_ON_DOWNLOAD_RECORD_DONE) {
                            RealmTeamMessage message = RealmUtils.where(RealmTeamMessage.class).equalTo("id", id).findFirst();
                            if (message != null) {
                                // Writes the downloaded local path into the record inside a
                                // transaction, so the next click finds the file and plays it
                                // without downloading again.
                                RealmUtils.beginTransaction();
                                message.realmSet$audioFileId(filePath);
                                RealmUtils.commitTransaction();
                            }
                            GCloudVoiceManager.playFile(filePath);
                        } else {
                            // Any event other than the finished-download code shows a failure
                            // toast and plays nothing.
                            Toast.makeText(itemContext.getItemView().getContext(), "录音播放失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        } else {
            GCloudVoiceManager.stopFile();
        }
    }

    public String getUserName() {
        return realmTeamMessage.getUser().getNick();
    }

    public String getChatContent() {
        return MessageHelper.getMessageContent(realmTeamMessage);
    }

    public String getImageUrl() {
        return realmTeamMessage != null ? ImageCommonUtil.getImageUrlForChatDefaultSize(realmTeamMessage.getImageUrl()) : "";
    }

    /**
     * Scales the image down so neither side exceeds half the screen width, keeping its aspect,
     * then applies a 30 dp floor to each dimension separately. Zero or negative stored sizes count
     * as 1. On a 1080 px screen at density 3, a 1080x720 image gets scaleW 0.5, scaleH 0.75 and
     * scaleAll 0.5, so its width is 540. A 100x50 image stays unscaled at width 100.
     */
    public int getImageWidth() {
        int result = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (realmTeamMessage != null){
            int nPicWidth = realmTeamMessage.getImageWidth() > 0 ? realmTeamMessage.getImageWidth() : 1;
            int nPicHeight = realmTeamMessage.getImageHeight() > 0 ? realmTeamMessage.getImageHeight() : 1;
            int minDef = (int) ((float)30*itemContext.getItemView().getResources().getDisplayMetrics().density+0.5f);
            //设定最大宽度为屏幕一半
            float scaleW = Math.min(1, ((float) ScreenManager.getInstance().getScreenWidthPx() / 2) / nPicWidth);
            //设定最大高度为屏幕一半
            float scaleH = Math.min(1, ((float) ScreenManager.getInstance().getScreenWidthPx() / 2) / nPicHeight);
            //选择所有原始尺寸中的最小缩放比例
            float scaleAll = Math.min(scaleW, scaleH);
            result = Math.max((int)(scaleAll * nPicWidth), minDef);
        }
        return result;
    }

    /**
     * Mirrors getImageWidth step for step but uses nPicHeight in the last line, so both must
     * change together. The 1080x720 image above gets height 360, and the 100x50 image has its
     * height raised to the 90 px floor.
     */
    public int getImageHeight() {
        int result = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (realmTeamMessage != null) {
            int nPicWidth = realmTeamMessage.getImageWidth() > 0 ? realmTeamMessage.getImageWidth() : 1;
            int nPicHeight = realmTeamMessage.getImageHeight() > 0 ? realmTeamMessage.getImageHeight() : 1;
            int minDef = (int) ((float)30*itemContext.getItemView().getResources().getDisplayMetrics().density+0.5f);
            //设定最大宽度为屏幕一半
            float scaleW = Math.min(1, ((float) ScreenManager.getInstance().getScreenWidthPx() / 2) / nPicWidth);
            //设定最大高度为屏幕一半
            float scaleH = Math.min(1, ((float) ScreenManager.getInstance().getScreenWidthPx() / 2) / nPicHeight);
            //选择所有原始尺寸中的最小缩放比例
            float scaleAll = Math.min(scaleW, scaleH);
            result = Math.max((int)(scaleAll * nPicHeight), minDef);
        }
        return result;
    }

    public String getAudioContent() {
        // A 12 second clip displays as 12'.
        return realmTeamMessage.getAudioSeconds() + "'";
    }

    public int getAudioPadding() {
        // Padding grows linearly with duration, up to three-eighths of the screen width at
        // MAX_AUDIO_TIME. On a 1080 px screen that span is 405 px, so a clip half as long as
        // MAX_AUDIO_TIME gets 202.5, truncated to 202.
        int padding = (int) (((float)ScreenManager.getInstance().getScreenWidthPx() * 0.75f / 2) *realmTeamMessage.getAudioSeconds() / GCloudVoiceManager.MAX_AUDIO_TIME);
        // Enforces a 25 dp floor, which is 75 px at density 3.
        padding = (int) Math.max(padding, ((float)25*itemContext.getItemView().getResources().getDisplayMetrics().density+0.5f));
        return padding;
    }

    public int getUserNameVisible() {
        return View.VISIBLE;
    }

    public int getResendVisiblity() {
        // Only a failed self-sent message shows the resend control.
        return realmTeamMessage.isSelfSend() && realmTeamMessage.getState() == MessageState.FAIL.ordinal() ? View.VISIBLE : View.GONE;
    }

    public String getTimestamp() {
        // The timestamp is stored in seconds; multiplying by the long literal 1000l converts it to
        // milliseconds in long arithmetic.
        return TimeUtils.formatChatDateString(itemContext.getItemView().getContext(), chatItem.timestampSecond * 1000l);
    }

    public long getUserId() {
        return realmTeamMessage.getUser().getUserId();
    }

    public String getSystemMessage() {
        return "当前版本暂不支持查看此消息";
    }

    public String getShareContent() {
        return "";
    }

    public String getShareImage() {
        return "";
    }

    public String getShareDojoRank() {
        // Deserializes the share bytes on every read. Anything but a dojo share, or a dojo share
        // without dojo_share_msg, yields an empty string.
        ShareMsg shareMsg = (ShareMsg) SerializableUtil.toObject(realmTeamMessage.getShareMsgByte());
        return shareMsg != null && shareMsg.sub_type == ShareMsgSubType.kDojoShareMsg.getValue() ? (shareMsg.dojo_share_msg != null ? "排名:" + shareMsg.dojo_share_msg.share_dojo_rank: "") : "";
    }

    public String getShareDojoLevel() {
        ShareMsg shareMsg = (ShareMsg) SerializableUtil.toObject(realmTeamMessage.getShareMsgByte());
        return shareMsg != null && shareMsg.sub_type == ShareMsgSubType.kDojoShareMsg.getValue() ? (shareMsg.dojo_share_msg != null ? shareMsg.dojo_share_msg.dojo_level+"": "") : "";
    }
    public int getShareDojoLevelBg() {
        return 0;
    }

    public String getDividerText() {
        String dividerText = "";
        if (realmTeamMessage != null &&
                realmTeamMessage.getRealmTeamInfo() != null &&
                realmTeamMessage.getRealmTeamInfo().getTeamLeaderId() > 0) {
            // Shows the team leader's nickname from the first result of the batch user lookup.
            // With no team info, or a leader id of zero or less, the divider stays empty.
            dividerText =  UserManager.batchGetBaseUserInfo(realmTeamMessage.getRealmTeamInfo().getTeamLeaderId()).first().getNick();
        }
        return dividerText;
    }
}
