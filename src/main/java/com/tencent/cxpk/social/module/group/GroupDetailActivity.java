/*
 * Shows one group's details and lets the user manage it: name, notice, avatar, members, pin and
 * do-not-disturb switches, leaving or dissolving, joining or opening the chat. onCreate binds
 * views, then init reads the group id from the intent and starts two async Realm queries whose
 * change listeners keep realmGroupInfo and realmGroupMessageList current and re-render the screen.
 * loadData asks the server for fresh group info; its success callback does nothing, so the screen
 * changes only when those Realm listeners fire. Clicks on bound views all go to one onClick, which
 * dispatches by view id to editors, toggles and server requests that write back to Realm.
 */
package com.tencent.cxpk.social.module.group;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.message.ChatFinishEvent;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.Outbox;
import com.tencent.cxpk.social.core.protocol.protobuf.base.GroupErrCode;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.group.DismissGroupRequest;
import com.tencent.cxpk.social.core.protocol.request.group.LeaveGroupRequest;
import com.tencent.cxpk.social.core.protocol.request.group.ModifyGroupInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.group.SetGroupDisturbRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.group.SetGroupDisturbResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.util.GroupProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.group.apply.GroupApplyActivity;
import com.tencent.cxpk.social.module.group.head.GroupHeadSelectActivity;
import com.tencent.cxpk.social.module.group.invite.GroupInviteFriendActivity;
import com.tencent.cxpk.social.module.group.member.GroupMemberListActivity;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.group.textmodify.GroupTextModifyActivity;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.view.AbstractActionSheetDialog;
import com.zennoren.lib.view.ActionSheetDialog;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Serves as the single click listener for every view registered in bindEvent; the views reach
 * these fields through the binder at ButterKnife.bind time.
 */
public class GroupDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.group_avatar_image)
    ImageView groupAvatarImageView;

    @Bind(R.id.group_edit_avatar_image)
    ImageView groupEditAvatarImageView;

    @Bind(R.id.group_name_area)
    View groupNameArea;

    @Bind(R.id.group_name_text)
    TextView groupNameTextView;

    @Bind(R.id.group_notice_area)
    View groupNoticeArea;

    @Bind(R.id.group_notice_text)
    TextView groupNoticeTextView;

    @Bind(R.id.group_member_count_text)
    TextView groupMemberCountTextView;

    @Bind(R.id.group_member_list_area)
    View groupMemberListArea;

    @Bind(R.id.group_member_linearlayout)
    LinearLayout groupMemberLinearLayout;

    @Bind(R.id.group_sticky_area)
    View groupStickyArea;

    @Bind(R.id.group_do_not_disturb_area)
    View groupDoNotDisturbArea;

    @Bind(R.id.group_stick_switcher)
    SwitchButton groupStickSwitcher;

    @Bind(R.id.group_not_disturb_switcher)
    SwitchButton groupNotDisturbSwitcher;

    @Bind(R.id.group_id_text)
    TextView groupIdTextView;

    @Bind(R.id.title_bar)
    TitleBar titleBar;

    @Bind(R.id.bottom_text)
    TextView bottomTextView;

    @Bind(R.id.group_name_arrow)
    View groupNameArrow;

    @Bind(R.id.group_notes_arrow)
    View groupNotesArrow;

    /**
     * Read from the intent in init and defaults to 0 when the extra is absent; every query,
     * request and launched screen uses it.
     */
    public long groupId;
    /**
     * Decides in onBottomButtonClick whether entering the chat just finishes this screen or
     * launches a new chat screen first.
     */
    public boolean isFromChat;// 是否是从聊天界面进入

    /**
     * Latest row from the async group info query; stays null until a result with at least one row
     * arrives, and an empty result leaves the previous object in place.
     */
    private RealmGroupInfo realmGroupInfo;
    /**
     * Holds the local pin and do-not-disturb state for this group; the toggles replace it with the
     * row from getOrCreateGroupMessageList.
     */
    private RealmGroupMessageList realmGroupMessageList;

    /**
     * Inflated once in init and re-added at the end of the member row on each render while the
     * user is a member.
     */
    ViewGroup inviteMemberView;
    public static final String KEY_GROUP_ID = "group_id";
    public static final String KEY_IS_FROM_CHAT = "is_from_chat";
    /**
     * Starts at 3 until the member row has been measured, then the post callback in init replaces
     * it with how many big member items fit.
     */
    private int maxShownMemberCount = 3;

    /**
     * Starts the screen with the two extras that init reads back with the same keys.
     */
    public static void launch(Context context, long groupId, boolean isFromChat) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(KEY_IS_FROM_CHAT, isFromChat);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_detail);
        // Must precede init, because init already calls methods on titleBar and
        // groupMemberLinearLayout.
        ButterKnife.bind(this, this);
        init();
        bindEvent();
        // Runs after the Realm listeners are registered in init, so a result written to Realm can
        // still reach render.
        loadData();

        BeaconReporter.report(BeaconConstants.group_page);

    }

    private void init() {
        groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);
        isFromChat = getIntent().getBooleanExtra(KEY_IS_FROM_CHAT, false);
        // Inflated with no parent, so renderGroupMember can add it to the member row later.
        inviteMemberView = (ViewGroup) getLayoutInflater().inflate(R.layout.group_member_item_plus, null);
        titleBar.getRightImgButton().setImageResource(R.drawable.gengduo);
        titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu opens only once valid group info has loaded; before that the button
                // does nothing.
                if (realmGroupInfo != null && realmGroupInfo.isValid()) {
                    // Computed once per tap and captured by the item callback, so the label and
                    // the chosen action always agree.
                    final boolean isOwner = (realmGroupInfo.getGroupOwnerUid() == UserManager.getUserId());
                    ArrayList<AbstractActionSheetDialog.ActionSheetItem> actionSheetItems = new ArrayList<>();
                    // Only one item is added, so the dialog shows one red entry whose text depends
                    // on ownership.
                    actionSheetItems.add(new AbstractActionSheetDialog.ActionSheetItem(
                            isOwner ? "解散家族" : "退出家族", AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.RED, 0));
                    new ActionSheetDialog.Builder().create(GroupDetailActivity.this, actionSheetItems,
                            new AbstractActionSheetDialog.OnClickListener() {

                                @Override
                                public void onItemClick(int position,
                                                        AbstractActionSheetDialog.ActionSheetItem actionSheetItem) {
                                    // Position is not checked because the sheet has just one item.
                                    if (isOwner) {
                                        dismissGroup();
                                    } else {
                                        leaveGroup();
                                    }

                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).show();
                }
            }
        });
        titleBar.getLeftImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // findAllAsync returns at once; the listener below receives the results later and again on
        // each change to matching rows.
        RealmResults<RealmGroupInfo> realmResults = RealmUtils.where(RealmGroupInfo.class).equalTo("groupId",
                groupId).findAllAsync();
        RealmUtils.addChangeListener(realmResults, this, new RealmChangeListener<RealmResults<RealmGroupInfo>>() {
            @Override
            public void onChange(RealmResults<RealmGroupInfo> element) {
                // When the results turn empty the old reference is kept; once its row is deleted
                // it is no longer valid, and render then hides the member-only controls.
                if (element.size() > 0) {
                    realmGroupInfo = element.get(0);
                }
                render();
            }
        });

        RealmResults<RealmGroupMessageList> realmGroupMessageResults = RealmUtils.where(RealmGroupMessageList.class)
                .equalTo("groupId", groupId).findAllAsync();
        // Same pattern for the message list row, but only the two switches are refreshed, not the
        // whole screen.
        RealmUtils.addChangeListener(realmGroupMessageResults, this, new RealmChangeListener<RealmResults<RealmGroupMessageList>>
                 () {
            @Override
            public void onChange(RealmResults<RealmGroupMessageList> element) {
                if (element.size() > 0) {
                    realmGroupMessageList = element.get(0);
                }
                renderStickyAndDisturb();
            }
        });

        // Posted so it runs after layout, when getMeasuredWidth returns the real width instead of
        // 0.
        groupMemberLinearLayout.post(new Runnable() {
            @Override
            public void run() {
                int memberAreaWidth = groupMemberLinearLayout.getMeasuredWidth();
                int memberItemWidth = (int) (getResources().getDimension(R.dimen.group_member_item_big_width));
                // Example: a 1000 px row with 240 px items gives floor(4.17) = 4 slots; a member
                // then sees 3 avatars and the invite button.
                maxShownMemberCount = (int) Math.floor((float)memberAreaWidth / (float)memberItemWidth);
                renderGroupMember();
            }
        });
    }

    private void bindEvent() {
        groupEditAvatarImageView.setOnClickListener(this);
        inviteMemberView.findViewById(R.id.invite_friend_image).setOnClickListener(this);
        groupMemberListArea.setOnClickListener(this);
        groupStickSwitcher.setOnClickListener(this);
        groupNotDisturbSwitcher.setOnClickListener(this);
        groupIdTextView.setOnClickListener(this);
        bottomTextView.setOnClickListener(this);
        groupNameArea.setOnClickListener(this);
        groupNoticeArea.setOnClickListener(this);
    }

    /**
     * Only the dismissed and not-exist error codes close the screen; other errors are ignored and
     * any cached Realm data stays on display.
     */
    private void loadData() {
        GroupProtocolUtil.getGroupInfo(groupId, new IResultListener<RealmGroupInfo>() {
            @Override
            public void onSuccess(RealmGroupInfo result) {

            }

            @Override
            public void onError(int errCode, String message) {
                if (errCode == GroupErrCode.kErrCodeGroupDismissed.getValue()) {
                    CustomToastView.showToastView("gantanhao", "此家族已被解散");
                    finish();
                }else if (errCode == GroupErrCode.kErrCodeGroupNotExist.getValue()){
                    CustomToastView.showToastView("gantanhao", "家族不存在");
                    finish();
                }
            }
        });
    }

    /**
     * Called from the group info listener; with no valid info it hides every member- or owner-only
     * control and leaves the texts unchanged.
     */
    private void render() {
        if (realmGroupInfo == null || !(realmGroupInfo.isValid())) {
            groupStickyArea.setVisibility(View.GONE);
            groupDoNotDisturbArea.setVisibility(View.GONE);
            bottomTextView.setVisibility(View.GONE);
            groupEditAvatarImageView.setVisibility(View.GONE);
            groupNameArrow.setVisibility(View.GONE);
            groupNotesArrow.setVisibility(View.GONE);
            return;
        }

        // The group id comes from the intent, not from the Realm row.
        groupIdTextView.setText("家族ID：" + groupId + "(点击复制)");
        groupNameTextView.setText(realmGroupInfo.realmGet$groupName());
        groupNoticeTextView.setText(realmGroupInfo.realmGet$groupNotice());
        groupAvatarImageView.setImageResource(GroupDataManager.getGroupIconResId(this,realmGroupInfo.realmGet$groupHeadId()));

        boolean isInGroup = isInGroup();
        // The bottom button is shown in both branches; only its label changes, and
        // onBottomButtonClick checks membership again to pick the action.
        bottomTextView.setVisibility(View.VISIBLE);
        if (isInGroup) {
            titleBar.getRightImgButton().setVisibility(View.VISIBLE);
            groupStickyArea.setVisibility(View.VISIBLE);
            groupDoNotDisturbArea.setVisibility(View.VISIBLE);
            bottomTextView.setText("进入聊天");
        } else {
            titleBar.getRightImgButton().setVisibility(View.GONE);
            groupStickyArea.setVisibility(View.GONE);
            groupDoNotDisturbArea.setVisibility(View.GONE);
            bottomTextView.setText("申请加入");

        }

        // Owner-only edit affordances; gotoModifyGroupName and gotoModifyGroupNotice check
        // ownership again, so hiding the arrows is not the only guard.
        if (isOwner()) {
            groupEditAvatarImageView.setVisibility(View.VISIBLE);
            groupNameArrow.setVisibility(View.VISIBLE);
            groupNotesArrow.setVisibility(View.VISIBLE);
        } else {
            groupEditAvatarImageView.setVisibility(View.GONE);
            groupNameArrow.setVisibility(View.GONE);
            groupNotesArrow.setVisibility(View.GONE);
        }

        // Also called from the layout post in init, so the member row is rebuilt whichever
        // finishes last: data or measurement.
        renderGroupMember();
    }

    /**
     * Linear scan of the member list for the logged-in user id; false whenever group info is
     * missing or invalid.
     */
    private boolean isInGroup() {
        boolean ret = false;
        if (realmGroupInfo != null && realmGroupInfo.isValid() && realmGroupInfo.getMemberList() != null) {
            for (RealmBaseUserInfo realmBaseUserInfo : realmGroupInfo.getMemberList()) {
                if (realmBaseUserInfo != null && realmBaseUserInfo.getUserId() == UserManager.getUserId()) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    private boolean isOwner() {
        boolean ret = false;
        if (realmGroupInfo != null && realmGroupInfo.isValid() && realmGroupInfo.getGroupOwnerUid() == UserManager.getUserId()) {
            ret = true;
        }
        return ret;
    }

    /**
     * Rebuilds the member row from scratch each time, and the count label shows the full member
     * count even when fewer avatars fit.
     */
    private void renderGroupMember() {
        boolean isInGroup = isInGroup();
        int memberCount = 0;
        long groupOwnerUid = 0;
        // A memberCount above zero implies realmGroupInfo is valid, so the loop below can index
        // the member list without more null checks.
        if (realmGroupInfo != null && realmGroupInfo.isValid() && realmGroupInfo.realmGet$memberList() != null && realmGroupInfo.getMemberList()
                .size() != 0) {
            memberCount = realmGroupInfo.realmGet$memberList().size();
        }
        if (realmGroupInfo != null && realmGroupInfo.isValid()) {
            groupOwnerUid = realmGroupInfo.getGroupOwnerUid();
        }
        groupMemberCountTextView.setText(memberCount + "人");
        groupMemberLinearLayout.removeAllViews();
        int currentMaxCount;
        if (isInGroup) {
            // One slot is kept for the invite button when the user is a member; if
            // maxShownMemberCount is 0, this is -1 and no avatars are drawn.
            currentMaxCount = maxShownMemberCount - 1;
        } else {
            currentMaxCount = maxShownMemberCount;
        }

        // Only the first currentMaxCount list entries are drawn. Example: with 3 slots and 10
        // members, entries 0 to 2 are drawn, in list order.
        for (int i = 0; i < currentMaxCount && i < memberCount; i++) {
            ViewGroup viewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.group_member_item_big, null);
            AvatarRoundImageView avatarImageView = (AvatarRoundImageView) viewGroup.findViewById(R.id.avatar_image);

            RealmBaseUserInfo realmBaseUserInfo = realmGroupInfo.realmGet$memberList().get(i);
            if (realmBaseUserInfo != null && realmBaseUserInfo.isValid()) {
                avatarImageView.setUserId(realmBaseUserInfo.getUserId());
                // The owner's avatar goes to the front, but only if the owner is among the entries
                // drawn; invalid entries take up a slot and add no view.
                if (realmBaseUserInfo.getUserId() == groupOwnerUid) {
                    groupMemberLinearLayout.addView(viewGroup, 0);
                } else {
                    groupMemberLinearLayout.addView(viewGroup);
                }
            }
        }

        if (isInGroup) {
            // A view can have only one parent, so the reused invite view is detached before it is
            // added again.
            if (inviteMemberView.getParent() != null) {
                ViewGroup parentView = (ViewGroup) inviteMemberView.getParent();
                parentView.removeView(inviteMemberView);
            }
            groupMemberLinearLayout.addView(inviteMemberView);
        }
    }

    /**
     * Both switches show off when no valid message list row exists yet.
     */
    private void renderStickyAndDisturb() {
        boolean isSticky = false;
        boolean isDoNotDisturb = false;
        if (realmGroupMessageList != null && realmGroupMessageList.isValid()) {
            isSticky = realmGroupMessageList.isSticky();
            isDoNotDisturb = realmGroupMessageList.isDoNotDisturb();
        }
        groupStickSwitcher.setChecked(isSticky);
        groupNotDisturbSwitcher.setChecked(isDoNotDisturb);
    }

    /**
     * Dispatches by view id; the invite id belongs to a child of inviteMemberView, which bindEvent
     * registers separately.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_edit_avatar_image:
                gotoEditGroupAvatar();
                break;
            case R.id.group_name_area:
                gotoModifyGroupName();
                break;
            case R.id.group_notice_area:
                gotoModifyGroupNotice();
                break;
            case R.id.group_member_list_area:
                gotoMemberList();
                break;
            case R.id.group_stick_switcher:
                switchGroupSticky();
                break;
            case R.id.group_not_disturb_switcher:
                switchGroupDoNotDisturb();
                break;
            case R.id.group_id_text:
                // Copies only the numeric id, not the label text shown in the view.
                Utils.copyToClipBoard(String.valueOf(groupId));
                CustomToastView.showToastView("gouxuangou","已复制到剪切板");
                break;
            case R.id.bottom_text:
                onBottomButtonClick();
                break;
            case R.id.invite_friend_image:
                gotoInviteFriend();
                break;
            default:
                break;
        }
    }

    private void gotoInviteFriend() {
        Intent intent = new Intent(this, GroupInviteFriendActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        // onActivityResult acts only on request code 1003, so the result of this launch is not
        // read here.
        startActivityForResult(intent, 1013);

        BeaconReporter.report(BeaconConstants.group_page_invite);
    }

    private void gotoEditGroupAvatar() {
        Intent intent = new Intent(this,GroupHeadSelectActivity.class);
        // The literal key matches KEY_GROUP_ID.
        intent.putExtra("group_id",groupId);
        startActivityForResult(intent,1003);

        BeaconReporter.report(BeaconConstants.group_page_choose_icon);

    }

    private void gotoMemberList() {
        GroupMemberListActivity.launch(this, groupId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Defaults to 0 when missing, and only positive ids are sent to the server.
                    final int selectedHeadId = data.getIntExtra("result_data_head_id", 0);
                    if (selectedHeadId > 0) {
                        commitHeadId(selectedHeadId);
                    }
                }

                // Reported for any RESULT_OK, even when no head id was committed.
                BeaconReporter.report(BeaconConstants.group_page_choose_icon_complete);
            }
        }
    }

    /**
     * Sends the new head id to the server; only on success is the local row updated, and that
     * write triggers the group info listener, which redraws the avatar.
     */
    private void commitHeadId(final int finalSelectedHeadId) {
        ModifyGroupInfoRequest.RequestInfo request = new ModifyGroupInfoRequest.RequestInfo(groupId).setGroupHeadId(finalSelectedHeadId);
        RequestTask<ModifyGroupInfoRequest.RequestInfo, ModifyGroupInfoRequest.ResponseInfo> modifyGroupReq = new RequestTask<>(ModifyGroupInfoRequest.ResponseInfo.class.getName(), request, new SocketRequest.RequestListener<ModifyGroupInfoRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final ModifyGroupInfoRequest.ResponseInfo response) {
                //数据修改成功
                CustomToastView.showToastView("gouxuangou","修改成功");
                RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Looks the row up again inside the async transaction's own Realm; this
                        // local variable hides the field of the same name.
                        RealmGroupInfo realmGroupInfo = realm.where(RealmGroupInfo.class).equalTo("groupId",groupId).findFirst();
                        if (realmGroupInfo != null) {
                            realmGroupInfo.realmSet$groupHeadId(finalSelectedHeadId);
                            // Stores the server's new base version together with the head id, so
                            // both change in one transaction.
                            realmGroupInfo.realmSet$baseVersion(response.getNewBaseVersion());
                        }
                    }
                });
            }

            @Override
            public void onError(int errCode, String message) {
                //处理错误
                CustomToastView.showToastView("gantanhao","修改失败");
            }
        });
        SocketRequest.getInstance().send(modifyGroupReq);

    }

    /**
     * Synchronous read; when no row exists it creates one whose id and groupId both equal the
     * group id and whose timestamp is in seconds.
     */
    private RealmGroupMessageList getOrCreateGroupMessageList() {
        long now = System.currentTimeMillis();
        RealmGroupMessageList groupMessageList = RealmUtils.where(RealmGroupMessageList.class).equalTo("groupId", groupId).findFirst();
        if (groupMessageList == null) {
            RealmUtils.beginTransaction();

            groupMessageList = new RealmGroupMessageList();
            groupMessageList.realmSet$id(groupId);
            groupMessageList.realmSet$groupId(groupId);
            // first() takes the first row of the group info query for this group.
            groupMessageList.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());
            groupMessageList.realmSet$timestampSecond((int) (now / 1000));
            RealmUtils.copyToRealmOrUpdate(groupMessageList);
            RealmUtils.commitTransaction();
        }
        return groupMessageList;
    }

    /**
     * Changes the pin only in local Realm with no server request; the message list listener then
     * updates the switch.
     */
    private void switchGroupSticky() {
        realmGroupMessageList = getOrCreateGroupMessageList();
        RealmUtils.beginTransaction();
        realmGroupMessageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
        realmGroupMessageList.realmSet$sticky(!realmGroupMessageList.isSticky());
        RealmUtils.copyToRealmOrUpdate(realmGroupMessageList);
        RealmUtils.commitTransaction();

        // Read after the commit, so the event matches the new state.
        BeaconReporter.report(realmGroupMessageList.isSticky() ? BeaconConstants.group_page_stick : BeaconConstants.group_page_cancel_stick);
    }

    /**
     * Writes the new do-not-disturb value locally first, then sends it to the server through the
     * outbox.
     */
    private void switchGroupDoNotDisturb() {
        realmGroupMessageList = getOrCreateGroupMessageList();
        RealmUtils.beginTransaction();
        realmGroupMessageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
        realmGroupMessageList.realmSet$doNotDisturb(!realmGroupMessageList.isDoNotDisturb());
        RealmUtils.copyToRealmOrUpdate(realmGroupMessageList);
        RealmUtils.commitTransaction();

        // The switch stays disabled until the server replies, either success or error, so a second
        // toggle cannot start before the first one finishes.
        groupNotDisturbSwitcher.setEnabled(false);
        // Uses the value just committed, so the server gets the toggled state.
        SetGroupDisturbRequestInfo setGroupDisturbRequestInfo = new SetGroupDisturbRequestInfo(groupId, realmGroupMessageList.isDoNotDisturb());
        RequestTask<SetGroupDisturbRequestInfo, SetGroupDisturbResponseInfo> setGroupDisturbReq = new RequestTask<>(SetGroupDisturbResponseInfo.class
                .getName(), setGroupDisturbRequestInfo, new SocketRequest.RequestListener<SetGroupDisturbResponseInfo>() {
            @Override
            public void onSuccess(SetGroupDisturbResponseInfo result) {
                Log.d("SetGroupDisturb","set success");
                groupNotDisturbSwitcher.setEnabled(true);
            }

            @Override
            public void onError(int errCode, String message) {
                Logger.e("SetGroupDisturb","set failed,errorCode is " + errCode + ",message is " + message);
                groupNotDisturbSwitcher.setEnabled(true);
            }
        });
        Outbox.getInstance().putIn(setGroupDisturbReq);

        BeaconReporter.report(realmGroupMessageList.isDoNotDisturb() ? BeaconConstants.group_page_nodisturb :
                BeaconConstants.group_page_cancel_nodisturb);
    }

    /**
     * Asks for confirmation; leave request is sent only after the user confirms.
     */
    private void leaveGroup() {
        ApolloDialog apolloDialog = new ApolloDialog.Builder(this)
                .setMessage("确定要退出家族吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        LeaveGroupRequest.RequestInfo request = new LeaveGroupRequest.RequestInfo(groupId);
                        RequestTask<LeaveGroupRequest.RequestInfo, LeaveGroupRequest.ResponseInfo> leaveGroupReq = new RequestTask<>(LeaveGroupRequest
                                .ResponseInfo.class.getName(), request, new SocketRequest.RequestListener<LeaveGroupRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(LeaveGroupRequest.ResponseInfo response) {
                                CustomToastView.showToastView("gouxuangou","已退出");
                                RealmUtils.beginTransaction();
                                // Deletes the local message list rows for this group, which clears
                                // its entry from the message list.
                                RealmUtils.where(RealmGroupMessageList.class).equalTo("groupId", groupId).findAll().deleteAllFromRealm();
                                RealmUtils.commitTransaction();
                                UserManager.getAllUserInfoLastest(UserManager.getUserId());

                                //通知聊天页退群
                                ChatFinishEvent chatFinishEvent = new ChatFinishEvent(ChatFinishEvent.TYPE.GROUP);
                                chatFinishEvent.groupId = groupId;
                                chatFinishEvent.groupAction = ChatFinishEvent.GROUPACTION.MEMBER_QUIT;
                                // Posted as sticky, so it stays with EventBus and still reaches a
                                // chat screen that subscribes later.
                                EventBus.getDefault().postSticky(chatFinishEvent);

                                finish();
                            }

                            @Override
                            public void onError(int errCode, String message) {
                                CustomToastView.showToastView("gantanhao","退出失败" + errCode);
                            }
                        });
                        SocketRequest.getInstance().send(leaveGroupReq);

                        BeaconReporter.report(BeaconConstants.group_page_quit_confirm);

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        BeaconReporter.report(BeaconConstants.group_page_quit_cancel);
                    }
                })
                .create();
        apolloDialog.show();
    }

    /**
     * Same flow as leaveGroup but sends a dismiss request, and on success it posts no chat event.
     */
    private void dismissGroup() {
        ApolloDialog apolloDialog = new ApolloDialog.Builder(this)
                .setMessage("确定要解散家族吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        DismissGroupRequest.RequestInfo request = new DismissGroupRequest.RequestInfo(groupId);
                        RequestTask<DismissGroupRequest.RequestInfo, DismissGroupRequest.ResponseInfo> dismissGroupReq = new RequestTask<>
                                (DismissGroupRequest.ResponseInfo.class.getName(), request, new SocketRequest.RequestListener<DismissGroupRequest
                                        .ResponseInfo>() {
                                    @Override
                                    public void onSuccess(DismissGroupRequest.ResponseInfo response) {
                                        CustomToastView.showToastView("gouxuangou","已解散");
                                        RealmUtils.beginTransaction();
                                        RealmUtils.where(RealmGroupMessageList.class).equalTo("groupId", groupId).findAll().deleteAllFromRealm();
                                        RealmUtils.commitTransaction();
                                        UserManager.getAllUserInfoLastest(UserManager.getUserId());
                                        finish();
                                    }

                                    @Override
                                    public void onError(int errCode, String message) {
                                        CustomToastView.showToastView("gantanhao","解散失败" + errCode);
                                    }
                                });
                        SocketRequest.getInstance().send(dismissGroupReq);
                        BeaconReporter.report(BeaconConstants.group_page_dissolve_confirm);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        BeaconReporter.report(BeaconConstants.group_page_dissolve_cancel);
                    }
                })
                .create();
        apolloDialog.show();
    }


    /**
     * A member enters the chat; a non-member may apply only if the locally stored group list of
     * the current user is empty.
     */
    private void onBottomButtonClick() {


        boolean isInGroup = isInGroup();
        if (isInGroup) {
            //进入聊天
            if (isFromChat) {
                // Finishing returns to the chat screen underneath, because this screen was opened
                // from it.
                finish();
            } else {
                ChatActivity.launchGroup(this, groupId);
                finish();
            }
            BeaconReporter.report(BeaconConstants.group_page_enter_chat);
        } else {
            RealmAllUserInfo realmAllUserInfo = RealmUtils.where(RealmAllUserInfo.class).equalTo("userId",UserManager.getUserId()).findFirst();
            // A list with one or more entries counts as reaching the limit, so a user can belong
            // to at most one group through this path.
            if (realmAllUserInfo != null && realmAllUserInfo.getGroupInfoList() != null && realmAllUserInfo.getGroupInfoList().size() >= 1) {
                CustomToastView.showToastView("gouxuangou","家族数量已达到上限");
            }else {
                GroupApplyActivity.launch(this, groupId);
                BeaconReporter.report(BeaconConstants.group_page_apply);
            }

        }
    }

    private void gotoModifyGroupName() {
        // Owners only; for other users the tap does nothing.
        if (realmGroupInfo != null && realmGroupInfo.isValid() && isOwner()) {
            GroupTextModifyActivity.launch(this, groupId, GroupTextModifyActivity.TYPE_GROUP_NAME, realmGroupInfo.getGroupName());
        }
    }

    private void gotoModifyGroupNotice() {
        // Same owner check as for the name, and the current notice text is passed to the editor.
        if (realmGroupInfo != null && realmGroupInfo.isValid() && isOwner()) {
            GroupTextModifyActivity.launch(this, groupId, GroupTextModifyActivity.TYPE_GROUP_NOTICE, realmGroupInfo.getGroupNotice());
        }
    }

}
