/*
 * Lets the user pick a friend or a group and resend one stored chat message to it, as text, an
 * image or a share card. onCreate reads the message id, the message type and the source chat type
 * from the intent, and every later lookup reads those three fields. Picking a target goes through
 * onItemClick, either from the friend-chooser callback or directly, and then through doItemClick,
 * which asks for confirmation in a dialog. On confirm, the message is fetched again from the Realm
 * table that forwardChatType selects and sent through the user or group protocol util, and then
 * the activity finishes. An image whose path is an existing local file is recompressed on the
 * "thread_upload" handler before it is sent.
 */
package com.tencent.cxpk.social.module.message;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.group.SendGroupMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.message.SendMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.ImageResizeUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.friends.selector.ChooseFriendsActivity;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.message.binding.ForwardPM;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;

import java.io.File;
import java.util.List;

import org.robobinding.ViewBinder;

public class ForwardActivity extends TitleBarActivity implements View.OnClickListener {

    /**
     * Primary key of the message being forwarded; each getter below matches it against the "id"
     * field of the table chosen by forwardChatType.
     */
    private String forwardMessageId;
    /**
     * Holds an MsgType value and decides which send call onItemClick makes; only the text, image
     * and share values lead to a send.
     */
    private int forwardMessageType;
    /**
     * The TYPE_* values are possible values of forwardChatType and select which Realm message
     * class holds the forwarded message.
     */
    public static final int TYPE_MESSAGE = 0;
    public static final int TYPE_LBS_CHAT = 1;
    public static final int TYPE_GROUP_CHAT = 2;
    public static final int TYPE_TEAM_CHAT = 3;
    /**
     * One of the TYPE_* constants; it defaults to TYPE_MESSAGE when the intent has no
     * "forwardChatType" extra.
     */
    private int forwardChatType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "forwardMessageType" extra falls back to text, so the dialog preview and the
        // send both use the text path.
        forwardMessageType = getIntent().getIntExtra("forwardMessageType", MsgType.kMsgTypeText.getValue());
        forwardChatType = getIntent().getIntExtra("forwardChatType", TYPE_MESSAGE);
        forwardMessageId = getIntent().getStringExtra("forwardMessageId");
        ViewBinder viewBinder = ViewBinderHelper.create(this);
        // The layout is bound to a presentation model that receives this activity and the
        // forwarded message id.
        View view = viewBinder.inflateAndBind(R.layout.activity_forward,new ForwardPM(this,forwardMessageId));
        setContentView(view);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page-show event on every resume, not just on first creation, so returning from
        // the friend chooser counts again.
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MESSAGE_FORWARD_MAIN, 0, DataReportConstants.OPERATION_ID_SHOW);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("发送到");
        titleBar.getRightImgButton().setVisibility(View.VISIBLE);
        titleBar.getRightImgButton().setImageResource(R.drawable.icon_guanbi);
        // The same drawable is passed for both touch states, so the close button gets no separate
        // pressed image.
        TouchViewUtil.setTouchState(titleBar.getRightImgButton(),R.drawable.icon_guanbi,R.drawable.icon_guanbi);
        titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the forward screen without sending anything.
                ForwardActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click routed to this listener goes to doClickMyFriends, which acts only on the
        // choose-friend header id.
        doClickMyFriends(v);
    }

    public void doClickMyFriends(View v) {
        // Runs after a friend is chosen in ChooseFriendsActivity, and builds a USER item so the
        // same confirm-and-send path as the list items is reused.
        ChooseFriendsActivity.FriendsSelectedCallback callback = new ChooseFriendsActivity.FriendsSelectedCallback() {

            @Override
            public void onSelected(final List<Activity> activityList, long selectedUid, String nickName) {
                ForwardPM.ForwardItem item = new ForwardPM.ForwardItem(ForwardPM.ForwardItem.TYPE.USER);
                item.realmBaseUserInfo = UserManager.getBaseUserInfo(selectedUid);
                // The dialog needs a live activity on top, so it uses the first activity from the
                // chooser's list and otherwise falls back to the current activity.
                Activity activity = (activityList != null && activityList.size() > 0) ? activityList.get(0) : ActivityManager
                        .getInstance().currentActivity();
                // The extra listener finishes the chooser's activities once the user confirms. On
                // cancel they stay open.
                onItemClick(activity, item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (activityList != null) {
                            for (Activity activity : activityList) {
                                activity.finish();
                            }
                        }
                    }
                });

            }
        };

        // Only the choose-friend header launches the chooser. Any other view id leaves the
        // callback unused.
        switch (v.getId()) {
            case R.id.forward_header_choose_friend:
                ChooseFriendsActivity.launchSelf(ForwardActivity.this, callback);
                break;
        }
    }

    /**
     * Shows a confirmation dialog for the chosen user or group, and on confirm sends the forwarded
     * message and finishes this activity. A null item, an unknown uiType, or a USER or GROUP item
     * without its info does nothing.
     */
    public void onItemClick(Activity activity, final ForwardPM.ForwardItem item, final DialogInterface.OnClickListener listener) {
        if (item != null) {
            switch (item.uiType) {
                case USER: {
                    if (item.realmBaseUserInfo != null) {
                        doItemClick(activity, item.realmBaseUserInfo.getNick(), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The caller's listener runs before the send; for the chooser flow
                                // it finishes the chooser activities first.
                                if (listener != null) {
                                    listener.onClick(dialog, which);
                                }

                                IResultListener<SendMsgRequest.ResponseInfo> requestListener = new IResultListener<SendMsgRequest.ResponseInfo>() {
                                    @Override
                                    public void onSuccess(SendMsgRequest.ResponseInfo result) {
                                    }

                                    @Override
                                    public void onError(int errCode, String errMsg) {
                                        // Two error codes, the other side's blacklist and not
                                        // being friends, get a specific "not your friend" toast.
                                        // Every other code gets the common send-error toast.
                                        if (errCode == CommonErrCode.kErrCodeInOtherSideBlack.getValue() ||
                                                errCode == CommonErrCode.kErrCodeNotFriends.getValue()) {
                                            CustomToastView.showToastView("gantanhao", "发送失败，对方不是你的好友");
                                        } else {
                                            CustomToastView.showCommonSendError(errCode, errMsg);
                                        }
                                    }
                                };

                                // If forwardMessageType is not text, image or share, nothing is
                                // sent, but the activity still finishes below.
                                if (forwardMessageType == MsgType.kMsgTypeText.getValue()) {
                                    MessageProtocolUtil.sendMessage(item.realmBaseUserInfo.getUserId(), getForwarMessage(), requestListener);
                                } else if (forwardMessageType == MsgType.kMsgTypeImg.getValue()) {
                                    // A null result means no message with forwardMessageId was
                                    // found, or the chat type has no image lookup; in that case no
                                    // image is sent.
                                    ImageResizeUtil.ResizeResult result = getForwardImage();
                                    if (result != null) {
                                        File file = new File(result.path);
                                        // An existing local file is recompressed and sent from the
                                        // upload handler, so the work stays off the caller's
                                        // thread. Otherwise the stored path is sent as it is, as
                                        // both path arguments, with the stored dimensions.
                                        if (file.exists()) {
                                            // The user id is read into a local before posting, so
                                            // the Runnable does not touch the Realm-backed user
                                            // info on the upload thread.
                                            final long userId = item.realmBaseUserInfo.getUserId();
                                            HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The compressed copy supplies the path and the
                                                    // dimensions that are sent, and null is passed where
                                                    // the else branch passes the stored path.
                                                    ImageResizeUtil.ResizeResult result2 = ImageResizeUtil.compressImageAndSave(result.path,
                                                            750,
                                                            1334, 0.8f);
                                                    MessageProtocolUtil.sendImage(userId, result2.path, null, result2.imageWidth,
                                                            result2.imageHeight, requestListener);
                                                }
                                            });
                                        } else {
                                            MessageProtocolUtil.sendImage(item.realmBaseUserInfo.getUserId(), result.path, result.path,
                                                    result.imageWidth, result.imageHeight, requestListener);
                                        }
                                    }
                                } else if (forwardMessageType == MsgType.kMsgTypeShare.getValue()) {
                                    MessageProtocolUtil.sendShare(item.realmBaseUserInfo.getUserId(), getForwarShareMessage(),
                                            requestListener);
                                }
                                // Finishes right after the send starts. Because of this, the
                                // request listener's toast may show after this screen is gone.
                                ForwardActivity.this.finish();
                            }
                        });
                        // The forward event is reported when the dialog is shown, so a cancelled
                        // dialog is still counted.
                        BeaconReporter.report(BeaconConstants.message_transmit_in_sendto);
                    }
                    break;
                }
                // Mirrors the USER branch, but sends through the group protocol util using the
                // group id.
                case GROUP: {
                    if (item.realmGroupInfo != null) {
                        doItemClick(activity, item.realmGroupInfo.getGroupName(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (listener != null) {
                                    listener.onClick(dialog, which);
                                }
                                IResultListener<SendGroupMsgRequest.ResponseInfo> requestListener = new IResultListener<SendGroupMsgRequest.ResponseInfo>() {
                                    @Override
                                    public void onSuccess(SendGroupMsgRequest.ResponseInfo result) {
                                    }

                                    @Override
                                    public void onError(int errCode, String errMsg) {
                                        // Group sends have no special error-code cases, so every
                                        // failure shows the common send-error toast.
                                        CustomToastView.showCommonSendError(errCode, errMsg);
                                    }
                                };
                                if (forwardMessageType == MsgType.kMsgTypeText.getValue()) {
                                    GroupMessageProtocolUtil.sendMessage(item.realmGroupInfo.getGroupId(), getForwarMessage(),
                                            requestListener);
                                } else if (forwardMessageType == MsgType.kMsgTypeImg.getValue()) {
                                    ImageResizeUtil.ResizeResult result = getForwardImage();
                                    if (result != null) {
                                        File file = new File(result.path);
                                        if (file.exists()) {
                                            // The group id is copied to a local before posting,
                                            // for the same reason as userId in the USER branch.
                                            final long groupId = item.realmGroupInfo.getGroupId();
                                            HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ImageResizeUtil.ResizeResult result2 = ImageResizeUtil.compressImageAndSave(result.path,
                                                            750,
                                                            1334, 0.8f);
                                                    GroupMessageProtocolUtil.sendImage(groupId, result2.path, null, result2.imageWidth,
                                                            result2.imageHeight, requestListener);
                                                }
                                            });
                                        } else {
                                            GroupMessageProtocolUtil.sendImage(item.realmGroupInfo.getGroupId(), result.path,
                                                    result.path, result.imageWidth, result.imageHeight, requestListener);
                                        }
                                    }
                                } else if (forwardMessageType == MsgType.kMsgTypeShare.getValue()) {
                                    GroupMessageProtocolUtil.sendShare(item.realmGroupInfo.getGroupId(), getForwarShareMessage(),
                                            requestListener);
                                }
                                // As in the USER branch, the activity finishes whether or not a
                                // message was sent.
                                ForwardActivity.this.finish();
                            }
                        });
                        BeaconReporter.report(BeaconConstants.message_transmit_in_sendto);
                    }
                    break;
                }
                default:
                    break;
            }

        }
    }

    /**
     * Builds and shows the confirmation dialog on the given activity. The title names the target,
     * and the body previews the forwarded message as text for every message type.
     */
    private void doItemClick(Activity activity, String nickName, final DialogInterface.OnClickListener onClickListener) {
        ApolloDialog.Builder builder = new ApolloDialog.Builder(activity);
        builder.setTitle("发送到 " + nickName);
        builder.setMessage(getForwarMessage());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passing a null onClickListener is allowed; the positive button then only closes
                // the dialog.
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, which);
                }
            }
        });
        // A null negative listener makes cancel only dismiss the dialog, so nothing is sent and no
        // screen is finished.
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Returns a text preview of the forwarded message from the table selected by forwardChatType.
     * When no row matches, or the chat type has no case, the placeholder set below is returned.
     */
    private String getForwarMessage() {
        // Placeholder text that says the forwarded message is empty; it is returned when no row
        // matches.
        String str = "转发消息为空";
        switch (forwardChatType) {
            case TYPE_MESSAGE:
                // Each case runs the same query on a different Realm class and only replaces the
                // placeholder when findFirst finds a row.
                RealmMessage msgShow = RealmUtils.queryRealm(RealmMessage.class).equalTo("id", forwardMessageId)
                        .findFirst();
                if (msgShow != null) {
                    str = MessageHelper.getMessageContent(msgShow);
                }
                break;
            case TYPE_LBS_CHAT:
                RealmLbsChatMessage lbsMsgShow = RealmUtils.queryRealm(RealmLbsChatMessage.class).equalTo("id", forwardMessageId)
                        .findFirst();
                if (lbsMsgShow != null) {
                    str = MessageHelper.getMessageContent(lbsMsgShow);
                }
                break;
            case TYPE_GROUP_CHAT:
                RealmGroupMessage groupMsgShow = RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("id", forwardMessageId)
                        .findFirst();
                if (groupMsgShow != null) {
                    str = MessageHelper.getMessageContent(groupMsgShow);
                }
                break;
            case TYPE_TEAM_CHAT:
                RealmTeamMessage teamMsgShow = RealmUtils.queryRealm(RealmTeamMessage.class).equalTo("id", forwardMessageId)
                        .findFirst();
                if (teamMsgShow != null) {
                    str = MessageHelper.getMessageContent(teamMsgShow);
                }
                break;
        }
        return str;
    }

    /**
     * Rebuilds the share payload by deserializing the stored share bytes. Only the direct-message
     * and group-chat tables are handled, so LBS and team sources return null.
     */
    private ShareMsg getForwarShareMessage() {
        ShareMsg message = null;
        switch (forwardChatType) {
            case TYPE_MESSAGE:
                RealmMessage msgShow = RealmUtils.queryRealm(RealmMessage.class).equalTo("id", forwardMessageId)
                        .findFirst();
                if (msgShow != null) {
                    // The cast assumes the stored bytes deserialize to a ShareMsg; the result goes
                    // straight to sendShare.
                    message = (ShareMsg) SerializableUtil.toObject(msgShow.getShareMsgByte());
                }
                break;
            case TYPE_GROUP_CHAT:
                RealmGroupMessage groupMsgShow = RealmUtils.queryRealm(RealmGroupMessage.class)
                        .equalTo("id", forwardMessageId).findFirst();
                if (groupMsgShow != null) {
                    message = (ShareMsg) SerializableUtil.toObject(groupMsgShow.getShareMsgByte());
                }
                break;
        }
        return message;
    }

    /**
     * Copies the stored image path and dimensions into a ResizeResult so both send paths can use
     * one shape. Direct, LBS and group chats are handled, and any other chat type or a missing row
     * returns null.
     */
    private ImageResizeUtil.ResizeResult getForwardImage() {
        ImageResizeUtil.ResizeResult result = null;
        switch (forwardChatType) {
            case TYPE_MESSAGE:
                RealmMessage msgShow = RealmUtils.queryRealm(RealmMessage.class).equalTo("id", forwardMessageId)
                        .findFirst();
                if (msgShow != null) {
                    result = new ImageResizeUtil.ResizeResult();
                    // The path comes from the stored image URL. onItemClick checks whether it
                    // names an existing local file to choose between recompressing and sending it
                    // as it is.
                    result.path = msgShow.getImageUrl();
                    result.imageWidth = msgShow.getImageWidth();
                    result.imageHeight = msgShow.getImageHeight();
                }
                break;
            case TYPE_LBS_CHAT:
                RealmLbsChatMessage lbsMsgShow = RealmUtils.queryRealm(RealmLbsChatMessage.class)
                        .equalTo("id", forwardMessageId).findFirst();
                if (lbsMsgShow != null) {
                    result = new ImageResizeUtil.ResizeResult();
                    result.path = lbsMsgShow.getImageUrl();
                    result.imageWidth = lbsMsgShow.getImageWidth();
                    result.imageHeight = lbsMsgShow.getImageHeight();
                }
                break;
            case TYPE_GROUP_CHAT:
                RealmGroupMessage groupMsgShow = RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("id", forwardMessageId)
                        .findFirst();
                if (groupMsgShow != null) {
                    result = new ImageResizeUtil.ResizeResult();
                    result.path = groupMsgShow.getImageUrl();
                    result.imageWidth = groupMsgShow.getImageWidth();
                    result.imageHeight = groupMsgShow.getImageHeight();
                }
                break;
        }
        // Null here makes onItemClick skip the image send entirely.
        return result;
    }

}
