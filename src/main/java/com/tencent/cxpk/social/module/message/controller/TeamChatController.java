package com.tencent.cxpk.social.module.message.controller;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.state.GroupNormalState;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.team.SendTeamMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.TeamMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.team.TeamChatSettingsActivity;
import com.tencent.cxpk.social.module.team.binding.TeamChatPM;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList;

import java.util.ArrayList;

/**
 * 处理小队消息的Controller. Type 1 is the read-only history view: the input box stays hidden
 * and the title bar has no settings button.
 */
public class TeamChatController implements IChatController {
    private static final String TAG = "TeamChatController";

    private final ChatActivity activity;
    private long teamId;
    private int type;
    private TeamChatPM teamChatPM;

    public TeamChatController(ChatActivity activity, long teamId, int type) {
        this.activity = activity;
        this.teamId = teamId;
        this.type = type;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("小队聊天");
        if (type == 1) {
            return;
        }
        titleBar.getRightImgButton().setVisibility(View.VISIBLE);
        titleBar.getRightImgButton().setImageResource(R.drawable.btn_duoren_normal);
        TouchViewUtil.setTouchState(titleBar.getRightImgButton(),
                R.drawable.btn_duoren_normal, R.drawable.btn_duoren_normal);
        titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TeamChatSettingsActivity.class);
                intent.putExtra("teamId", teamId);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public TeamChatPM getPresentationModel() {
        teamChatPM = new TeamChatPM(activity, teamId, type);
        return teamChatPM;
    }

    private IResultListener<SendTeamMsgRequest.ResponseInfo> resultListener() {
        return new IResultListener<SendTeamMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendTeamMsgRequest.ResponseInfo responseInfo) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                CustomToastView.showCommonSendError(errorCode, errorMsg);
            }
        };
    }

    @Override
    public boolean sendMessage(String msg) {
        TeamMessageProtocolUtil.sendMessage(teamId, msg, resultListener());
        return true;
    }

    @Override
    public void sendImage(ArrayList<String> images) {
        TeamMessageProtocolUtil.sendImage(teamId, images, resultListener());
    }

    @Override
    public void sendAudio(int seconds, int size, String filePath, String fileID) {
        TeamMessageProtocolUtil.sendAudio(teamId, seconds, size, filePath, fileID, resultListener());
    }

    @Override
    public void sendShare(ShareMsg shareMessage) {
        TeamMessageProtocolUtil.sendShare(teamId, shareMessage, resultListener());
    }

    @Override
    public void switchState(InputBox inputBox) {
        inputBox.switchState(GroupNormalState.class);
    }

    private RealmTeamMessageList findMessageList() {
        return RealmUtils.queryRealm(RealmTeamMessageList.class).equalTo("teamId", teamId).findFirst();
    }

    @Override
    public void clearUnread() {
        RealmTeamMessageList realmTeamMessageList = findMessageList();
        if (realmTeamMessageList != null && realmTeamMessageList.getUnreadCount() > 0) {
            RealmUtils.beginTransaction();
            realmTeamMessageList.realmSet$unreadCount(0);
            RealmUtils.commitTransaction();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= parent.getCount()) {
            return false;
        }
        TeamChatPM.ChatItem item = (TeamChatPM.ChatItem) parent.getItemAtPosition(position);
        switch (item.uiType) {
            case TIME:
            case SYSTEM:
            case DIVIDER:
                return true;
            default:
                return false;
        }
    }

    @Override
    public int getMaxInputLength() {
        return 1000;
    }

    @Override
    public boolean onContextItemSelected(ListView listView, int position, MessageHelper.CHAT_ACTION action) {
        if (position >= listView.getAdapter().getCount()) {
            return false;
        }
        TeamChatPM.ChatItem chatItem = (TeamChatPM.ChatItem) listView.getAdapter().getItem(position);
        RealmTeamMessage realmTeamMessage = chatItem.realmTeamMessage;
        if (realmTeamMessage == null) {
            return false;
        }
        switch (action) {
            case COPY:
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(realmTeamMessage.getText());
                activity.showToast("聊天已复制");
                break;
            case DELETE:
                RealmUtils.beginTransaction();
                RealmUtils.queryRealm(RealmTeamMessage.class).equalTo("id", realmTeamMessage.getId())
                        .findAll().deleteAllFromRealm();
                RealmUtils.commitTransaction();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void saveDraft(String draft) {
        RealmTeamMessageList realmTeamMessageList = findMessageList();
        if (realmTeamMessageList != null && draft != null && !draft.equals(realmTeamMessageList.getDraft())) {
            RealmUtils.beginTransaction();
            realmTeamMessageList.realmSet$draft(draft);
            RealmUtils.commitTransaction();
        }
    }

    @Override
    public String restoreDraft() {
        RealmTeamMessageList realmTeamMessageList = findMessageList();
        return realmTeamMessageList != null ? realmTeamMessageList.getDraft() : null;
    }
}
