package com.tencent.cxpk.social.module.message.controller;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.state.GroupNormalState;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.group.SendGroupMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.GroupDetailActivity;
import com.tencent.cxpk.social.module.group.binding.GroupChatPM;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.ForwardActivity;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

public class GroupChatController implements IChatController {
    private static final String TAG = "GroupChatController";

    private final ChatActivity activity;
    private long groupId;

    private RealmResults<RealmGroupInfo> results;
    private GroupChatPM groupChatPM;

    public GroupChatController(ChatActivity activity, long groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void initTitleBar(final TitleBar titleBar) {
        results = GroupDataManager.getInstance().getGroupInfo(groupId);
        RealmUtils.addChangeListener(results, activity, new RealmChangeListener<RealmResults<RealmGroupInfo>>() {
            @Override
            public void onChange(RealmResults<RealmGroupInfo> element) {
                if (element.size() > 0) {
                    titleBar.setTitle(element.get(0).getGroupName());
                }
            }
        });

        titleBar.setTitle(!TextUtils.isEmpty(results.first().getGroupName())
                ? results.first().getGroupName() :
                "聊天");

        titleBar.getRightImgButton().setVisibility(View.VISIBLE);
        titleBar.getRightImgButton().setImageResource(R.drawable.btn_duoren_normal);
        TouchViewUtil.setTouchState(titleBar.getRightImgButton(),
                R.drawable.btn_duoren_normal, R.drawable.btn_duoren_normal);
        titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupDetailActivity.launch(activity, groupId, true);
                BeaconReporter.report(BeaconConstants.groupchat_view_groupinfo);
            }
        });

        RealmResults<RealmGroupMessageList> realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class)
                .equalTo("groupId", groupId)
                .findAllAsync();
        RealmUtils.addChangeListener(realmGroupMessageList, activity, new RealmChangeListener<RealmResults<RealmGroupMessageList>>() {
            @Override
            public void onChange(RealmResults<RealmGroupMessageList> element) {
                if (element != null && element.size() > 0
                        && element.get(0).isDoNotDisturb()) {
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_miantixing);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    titleBar.getTitle().setCompoundDrawables(null, null, drawable, null);
                    titleBar.getTitle().setCompoundDrawablePadding(
                            (int) (5 * activity.getResources().getDisplayMetrics().density + 0.5f));

                } else {
                    titleBar.getTitle().setCompoundDrawables(null, null, null, null);
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public GroupChatPM getPresentationModel() {
        groupChatPM = new GroupChatPM(activity, groupId);

        return groupChatPM;
    }

    @Override
    public boolean sendMessage(String msg) {
        GroupMessageProtocolUtil.sendMessage(groupId, msg, new IResultListener<SendGroupMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendGroupMsgRequest.ResponseInfo responseInfo) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handlerError(errorCode, errorMsg);
            }
        });

        return true;
    }

    @Override
    public void sendImage(ArrayList<String> images) {
        GroupMessageProtocolUtil.sendImage(groupId, images, new IResultListener<SendGroupMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendGroupMsgRequest.ResponseInfo responseInfo) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handlerError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void sendAudio(int seconds, int size, String filePath, String fileID) {
        GroupMessageProtocolUtil.sendAudio(groupId, seconds, size, filePath, fileID, new IResultListener<SendGroupMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendGroupMsgRequest.ResponseInfo responseInfo) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handlerError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void sendShare(ShareMsg shareMessage) {
        GroupMessageProtocolUtil.sendShare(groupId, shareMessage, new IResultListener<SendGroupMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendGroupMsgRequest.ResponseInfo responseInfo) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handlerError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void switchState(InputBox inputBox) {
        inputBox.switchState(GroupNormalState.class);
    }

    private void handlerError(int errorCode, String errorMsg) {
        CustomToastView.showCommonSendError(errorCode, errorMsg);

    }

    @Override
    public void clearUnread() {
        RealmGroupMessageList realmGroupMessageList = null;
        realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class).
                equalTo("innerLatestMessage.groupId", groupId).
                findFirst();
        if (realmGroupMessageList != null
                && realmGroupMessageList.getUnreadCount() > 0) {
            RealmUtils.beginTransaction();
            if (realmGroupMessageList != null) {
                realmGroupMessageList.setUnreadCount(0);
            }
            RealmUtils.commitTransaction();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= parent.getCount())
            return false;

        GroupChatPM.ChatItem item = (GroupChatPM.ChatItem) parent.getItemAtPosition(position);
        // time and system items consume the long click
        boolean handled = false;
        switch (item.uiType) {
            case TIME:
            case SYSTEM:
                handled = true;
                break;
            default:
                break;
        }
        return handled;
    }

    @Override
    public int getMaxInputLength() {
        return 1000;
    }

    @Override
    public boolean onContextItemSelected(ListView listView, int position, MessageHelper.CHAT_ACTION action) {

        if (position < listView.getAdapter().getCount()) {
            GroupChatPM.ChatItem chatItem = (GroupChatPM.ChatItem) listView.getAdapter().getItem(position);
            RealmGroupMessage realmGroupMessage = chatItem.realmGroupMessage;
            if (realmGroupMessage != null) {
                switch (action) {
                    case DELETE:
                        RealmUtils.beginTransaction();

                        RealmGroupMessageList realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class)
                                .equalTo("innerLatestMessage.groupId", realmGroupMessage.getGroupId()).findFirst();
                        if (realmGroupMessageList != null
                                && realmGroupMessageList.getLatestMessage() != null) {
                            RealmResults<RealmGroupMessage> realmPrivateMessages = RealmUtils.queryRealm(RealmGroupMessage.class).
                                    equalTo("groupId", realmGroupMessageList.getLatestMessage().getGroupId())
                                    .findAllSorted("localModifyTimestampSecond");
                            if (realmPrivateMessages != null
                                    && realmPrivateMessages.size() > 1) {
                                if (realmGroupMessageList.getLatestMessage().getId().equals(realmGroupMessage.getId())) {
                                    for (int i = realmPrivateMessages.size() - 1; i >= 0; i--) {
                                        if (!realmPrivateMessages.get(i).getId().equals(realmGroupMessage.getId())) {
                                            realmGroupMessageList.setLatestMessage(realmPrivateMessages.get(i));
                                            break;
                                        }
                                    }
                                }
                            } else {
                                realmGroupMessageList.setUnreadCount(0);
                            }
                        }

                        RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("id", realmGroupMessage.getId())
                                .findAll().deleteAllFromRealm();
                        RealmUtils.commitTransaction();
                        break;
                    case COPY:
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(realmGroupMessage.getText());
                        activity.showToast("聊天已复制");
                        break;
                    case FORWARD:
                        Intent intent2 = new Intent(activity, ForwardActivity.class);
                        intent2.putExtra("forwardMessageType", realmGroupMessage.getMessageType());                 //转发的消息类型
                        intent2.putExtra("forwardChatType", ForwardActivity.TYPE_GROUP_CHAT);//转发的消息类型（单聊或群聊）
                        intent2.putExtra("forwardMessageId", realmGroupMessage.getId());                       //保存转发的消息对应的realm的消息ID
                        activity.startActivity(intent2);
                        break;
                    default:
                        break;
                }
            }
        }
        return false;
    }

    @Override
    public void saveDraft(String draft) {
        RealmGroupMessageList realmGroupMessageList = null;
        realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class).
                equalTo("innerLatestMessage.groupId", groupId).
                findFirst();
        if (realmGroupMessageList != null
                && draft != null
                && !draft.equals(realmGroupMessageList.getDraft())) {
            RealmUtils.beginTransaction();
            if (realmGroupMessageList != null) {
                realmGroupMessageList.setDraft(draft);
            }
            RealmUtils.commitTransaction();
        }
    }

    @Override
    public String restoreDraft() {
        RealmGroupMessageList realmGroupMessageList = null;
        realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class).
                equalTo("innerLatestMessage.groupId", groupId).
                findFirst();

        if (realmGroupMessageList != null) {
            return realmGroupMessageList.getDraft();
        }
        return null;
    }
}
