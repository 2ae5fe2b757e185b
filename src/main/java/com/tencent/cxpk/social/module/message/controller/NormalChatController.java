package com.tencent.cxpk.social.module.message.controller;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.state.NormalState;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.MessageErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.message.SendMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.ForwardActivity;
import com.tencent.cxpk.social.module.message.binding.ChatPM;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.normal.NormalChatSettingsActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * 处理普通消息的Controller
 */
public class NormalChatController implements IChatController {

    public static final int MAX_INPUT_LENGTH = 1000;

    private static final String TAG = "NormalChatControler";
    private final ChatActivity activity;
    private long userId;
    private RealmResults<RealmBaseUserInfo> nativeChatUserInfo;
    private RealmResults<RealmBaseUserInfo> chatUserInfo;
    private ChatPM chatPM;

    public NormalChatController(ChatActivity activity, long userId) {
        this.activity = activity;
        this.userId = userId;
    }

    /**
     * 初始化顶部标题栏
     */
    @Override
    public void initTitleBar(final TitleBar titleBar) {

        chatUserInfo = UserManager.batchGetBaseUserInfo(userId);
        RealmUtils.addChangeListener(chatUserInfo, activity, new RealmChangeListener<RealmResults<RealmBaseUserInfo>>() {
            @Override
            public void onChange(RealmResults<RealmBaseUserInfo> element) {
                if (element == null || element.size() <= 0) return;
                String nick = element.get(0).getNick();
                titleBar.setTitle(TextUtils.isEmpty(nick) ? "未知用户" : nick);
            }
        });

        // The title is set right away from the first result. The listener above only covers later
        // changes and leaves the title as it is when results are empty.
        titleBar.setTitle(!TextUtils.isEmpty(chatUserInfo.first().getNick()) ? chatUserInfo.first().getNick() : "未知用户");

        titleBar.getRightImgButton().setVisibility(View.VISIBLE);
        titleBar.getRightImgButton().setImageResource(R.drawable.btn_xiangxi_normal);
        titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, NormalChatSettingsActivity.class);
                intent.putExtra("userId", userId);
                activity.startActivity(intent);
            }
        });
        TouchViewUtil.setTouchState(
                titleBar.getRightImgButton(),
                R.drawable.btn_xiangxi_normal,
                R.drawable.btn_xiangxi_normal
        );
        // This async query is matched by userId. The do-not-disturb icon is decided in its
        // listener once results load.
        nativeChatUserInfo = RealmUtils.queryRealm(RealmBaseUserInfo.class)
                .equalTo("userId", userId)
                .findAllAsync();

        RealmUtils.addChangeListener(nativeChatUserInfo, activity, new RealmChangeListener<RealmResults<RealmBaseUserInfo>>() {
            @Override
            public void onChange(RealmResults<RealmBaseUserInfo> element) {
                // The icon is shown only when a follows record exists for this user with a
                // non-zero disturb value.
                if (element != null
                        && element.size() > 0
                        && isDoNotDisturbWhenNormalChat(element.get(0).getUserId())) {
                    Log.d("tester_normal", "## 111");
                    Drawable miantixingDrawable = activity.getResources().getDrawable(R.drawable.icon_miantixing);
                    // setCompoundDrawables draws using the drawable's own bounds, so without
                    // setBounds the icon would have zero size.
                    miantixingDrawable.setBounds(0, 0,
                            miantixingDrawable.getIntrinsicWidth(),
                            miantixingDrawable.getIntrinsicHeight());
                    titleBar.getTitle().setCompoundDrawables(null, null, miantixingDrawable, null);
                    // Converts 5dp to pixels and rounds to nearest. At density 1.5 this gives 7.5
                    // + 0.5 = 8px, and at density 3.0 it gives 15.5, truncated to 15px.
                    titleBar.getTitle().setCompoundDrawablePadding(
                            (int) (5 * activity.getResources().getDisplayMetrics().density + 0.5f));
                } else {
                    Log.d("tester_normal", "## 222");
                    titleBar.getTitle().setCompoundDrawables(null, null, null, null);
                }
            }
        });
    }

    /**
     * Model数据绑定
     */
    @Override
    public ChatPM getPresentationModel() {
        // Each call builds a new ChatPM and replaces the stored one.
        chatPM = new ChatPM(activity, userId);
        return chatPM;
    }

    /**
     * 发送文字消息
     *
     * @param inputText 消息内容
     */
    @Override
    public boolean sendMessage(String inputText) {
        MessageProtocolUtil.sendMessage(userId, inputText, new IResultListener<SendMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendMsgRequest.ResponseInfo result) {
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                handlerError(errorCode, errorMessage);
            }
        });
        // Returns true at once whatever the outcome. A failure arrives later through handlerError.
        return true;
    }

    /**
     * 发送图片
     *
     * @param picList 图片路径列表
     */
    @Override
    public void sendImage(ArrayList<String> picList) {
        MessageProtocolUtil.sendImage(userId, picList, new IResultListener<SendMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendMsgRequest.ResponseInfo result) {
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                handlerError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 发送语音
     *
     * @param secondLen 语音长度
     * @param size      语音大小
     * @param voiceUrl  语音文件本地路径
     * @param voiceId   语音文件的标识
     */
    @Override
    public void sendAudio(int secondLen, int size, String voiceUrl, String voiceId) {
        MessageProtocolUtil.sendAudio(userId, secondLen, size, voiceUrl, voiceId, new IResultListener<SendMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendMsgRequest.ResponseInfo result) {
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                handlerError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 发送分享消息
     *
     * @param shareMessage 分享的消息
     */
    @Override
    public void sendShare(ShareMsg shareMessage) {
        MessageProtocolUtil.sendShare(userId, shareMessage, new IResultListener<SendMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendMsgRequest.ResponseInfo result) {
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                handlerError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 初始化，将输入态切换为普通输入态
     */
    @Override
    public void switchState(final InputBox inputBox) {
        // The user id is set on the input box before it switches to the normal input state.
        inputBox.setUserId(userId);
        inputBox.switchState(NormalState.class);
    }

    /**
     * 消息发送失败时处理错误
     */
    private void handlerError(int errorCode, String errorMessage) {
        // Too-long messages get a toast and not-friends errors are silent. Error 1011 adds a
        // system message to the conversation, and every other error uses the common send-error
        // toast.
        if (errorCode == MessageErrCode.kErrCodeMsgTooLong.getValue()) {
            activity.showToast("消息过长");
        } else if (errorCode == CommonErrCode.kErrCodeNotFriends.getValue()) {
            // 不是好友时不提示
        } else if (errorCode == 1011) {
            MessageProtocolUtil.insertSystemMessage(userId,"发送失败，图片审核未通过。");
        } else {
            CustomToastView.showCommonSendError(errorCode, errorMessage);
        }
    }

    /**
     * 设置消息为已读
     */
    @Override
    public void clearUnread() {
        // The conversation list entry is found by matching its latest message's groupId against
        // this chat's userId.
        RealmQuery<RealmMessageList> realmMessageListRealmQuery = RealmUtils.queryRealm(RealmMessageList.class)
                .equalTo("innerLatestMessage.groupId", userId);
        RealmMessageList realmMessageList = realmMessageListRealmQuery.findFirst();
        // A transaction is only opened when there is something to clear, so opening a chat with no
        // unread messages causes no write.
        if (realmMessageList != null && realmMessageList.getUnreadCount() > 0) {
            RealmUtils.beginTransaction();
            if (realmMessageList != null) {
                realmMessageList.setUnreadCount(0);
            }
            RealmUtils.commitTransaction();
        }
    }

    /**
     * 长按Item的回调，时间和系统消息返回true（已处理），其余返回false
     */
    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // A position past the adapter count returns false, leaving it to default handling.
        if (position >= parent.getCount()) {
            return false;
        }
        final ChatPM.ChatItem item = (ChatPM.ChatItem) parent.getItemAtPosition(position);
        boolean processed = false;
        // Time and system rows report the long click as handled. Every other row type returns
        // false.
        switch (item.uiType) {
            case TIME:
                processed = true;
                break;
            case SYSTEM:
                processed = true;
                break;
            default:
                break;
        }
        return processed;
    }

    @Override
    public int getMaxInputLength() {
        return MAX_INPUT_LENGTH;
    }

    /**
     * 处理长按Item的复制、转发、删除等事件
     */
    @Override
    public boolean onContextItemSelected(final ListView listView,
                                         final int position,
                                         final MessageHelper.CHAT_ACTION chatAction) {

        // Positions past the adapter count, and rows without a message, are ignored.
        if (position >= listView.getAdapter().getCount()) {
            return false;
        }
        ChatPM.ChatItem item = (ChatPM.ChatItem) listView.getAdapter().getItem(position);
        RealmMessage message = item.realmMessage;
        if (message == null) {
            return false;
        }

        switch (chatAction) {
            case COPY:
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                cmb.setText(message.getText());
                activity.showToast("聊天已复制");
                break;
            case FORWARD:
                Intent intent = new Intent(activity, ForwardActivity.class);
                intent.putExtra("forwardMessageType", message.getMessageType());
                // 0 is passed as the chat type for this normal chat.
                intent.putExtra("forwardChatType", ForwardActivity.TYPE_MESSAGE);
                intent.putExtra("forwardMessageId", message.getId());
                activity.startActivity(intent);
                break;
            case DELETE:
                // The transaction is opened before the queries, so repointing the latest message
                // and the delete are committed together.
                RealmUtils.beginTransaction();

                RealmMessageList realmMessageList = RealmUtils.queryRealm(RealmMessageList.class)
                        .equalTo("innerLatestMessage.groupId", message.getGroupId())
                        .findFirst();

                if (realmMessageList != null) {

                    // findAllSorted sorts ascending by localModifyTimestampSecond, so the last
                    // index is the newest message.
                    RealmResults<RealmMessage> tmpResults = RealmUtils.queryRealm(RealmMessage.class).equalTo("groupId", realmMessageList.getLatestMessage().getGroupId()).findAllSorted("localModifyTimestampSecond");

                    // 确认一下有没有可用消息
                    if (tmpResults != null && tmpResults.size() > 1) {
                        // 从最新往前找第一条不是当前消息的，作为最新消息展示
                        if (realmMessageList.getLatestMessage().getId().equals(message.getId())) {
                            for (int i = tmpResults.size() - 1; i >= 0; i--) {
                                if (!tmpResults.get(i).getId().equals(message.getId())) {
                                    realmMessageList.setLatestMessage(tmpResults.get(i));
                                    break;
                                }
                            }
                        }
                    } else {
                        // With one message or none left in the group, the latest message is left
                        // as it is and only the unread count is cleared.
                        realmMessageList.setUnreadCount(0);
                    }
                }

                // This runs whether or not a list entry was found, and it removes every row with
                // this id.
                RealmUtils.queryRealm(RealmMessage.class).equalTo("id", message.getId()).findAll().deleteAllFromRealm();
                RealmUtils.commitTransaction();

                break;
            default:
                break;
        }

        // Returns false for every action, including those handled above.
        return false;
    }

    /**
     * 保存草稿到Realm
     * @param curRealMessageText   当前输入草稿内容
     */
    @Override
    public void saveDraft(String curRealMessageText) {
        RealmQuery<RealmMessageList> RealmMessageListRealmQuery = RealmUtils.queryRealm(RealmMessageList.class)
                .equalTo("innerLatestMessage.groupId", userId);
        RealmMessageList realmMessageList = RealmMessageListRealmQuery.findFirst();
        // A null draft never overwrites the saved one, and an unchanged draft causes no write. An
        // empty string still replaces a saved draft.
        if (realmMessageList != null && curRealMessageText != null && !curRealMessageText.equals(realmMessageList.getDraft())) {
            RealmUtils.beginTransaction();
            realmMessageList.setDraft(curRealMessageText);
            RealmUtils.commitTransaction();
        }
    }

    /**
     * 获取Realm中保存的草稿
     * @return 聊天草稿
     */
    @Override
    public String restoreDraft() {
        String draft = null;
        RealmQuery<RealmMessageList> realmMessageListRealmQuery = RealmUtils.queryRealm(RealmMessageList.class)
                .equalTo("innerLatestMessage.groupId", userId);
        RealmMessageList realmMessageList = realmMessageListRealmQuery.findFirst();
        // Returns null when this chat has no conversation list entry.
        if (realmMessageList != null) {
            draft = realmMessageList.getDraft();
        }
        return draft;
    }

    /**
     * 页面关闭时回调
     */
    @Override
    public void onDestroy() {

    }

    private boolean isDoNotDisturbWhenNormalChat(long userId) {
        RealmFollowsInfo followUserInfo = RealmUtils.queryRealm(RealmFollowsInfo.class)
                .equalTo("userId", userId)
                .findFirst();
        // A missing follows record counts the same as disturb 0, so no do-not-disturb.
        if (followUserInfo == null || followUserInfo.getDisturb() == 0) {
            return false;
        } else {
            return true;
        }
    }
}
