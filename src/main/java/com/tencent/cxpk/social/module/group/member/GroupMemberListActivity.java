/*
 * Shows the members of one group, with the owner in a fixed header view and everyone else in a
 * searchable list. onCreate reads the group id from the launch intent and watches the stored group
 * record with an async query. Each change of that record calls render, which splits the owner from
 * the other members, and renderRightImage, which shows the title-bar menu only to the owner. The
 * owner can long-press a member to open a two-step confirmation that sends a delete request.
 * Typing in the search box narrows the adapter's list.
 */
package com.tencent.cxpk.social.module.group.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.group.DeleteGroupMemberRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GroupProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.group.invite.GroupInviteFriendActivity;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.personal.PersonalPageActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.view.AbstractActionSheetDialog;
import com.zennoren.lib.view.ActionSheetDialog;
import com.zennoren.lib.view.ApolloDialog;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

public class GroupMemberListActivity extends TitleBarActivity {
    /**
     * Intent extra key carrying the group id; the same key is passed on to the invite and delete
     * screens.
     */
    public static final String KEY_GROUP_ID = "group_id";

    @Bind(R.id.member_list) ListView memberListView;
    @Bind(R.id.owner_item) View ownerItem;

    private AvatarRoundImageView ownerAvatarImageView;
    private TextView ownerNameTextView;

    /**
     * Read once in onCreate; it is 0 when the launching intent lacks the extra.
     */
    long groupId;
    GroupMemberListAdapter memberListAdapter;
    /**
     * Latest group record from the async query. It stays null until the first non-empty result,
     * which is why the long-press and render paths check it.
     */
    RealmGroupInfo realmGroupInfo;

    /**
     * Entry point for other screens: it puts groupId under KEY_GROUP_ID, which onCreate reads
     * back.
     */
    public static void launch(Context context, long groupId) {
        Intent intent = new Intent(context, GroupMemberListActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("家族成员");
        // Once the record loads, renderRightImage shows this button only when the current user
        // owns the group.
        titleBar.getRightImgButton().setImageResource(R.drawable.gengduo);
        titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AbstractActionSheetDialog.ActionSheetItem> items = new ArrayList<>();
                // The third argument is the item's data tag; onItemClick branches on it with
                // equals, 1 for invite and 2 for delete.
                items.add(new AbstractActionSheetDialog.ActionSheetItem("邀请新成员", AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.GREEN, 1));
                items.add(new AbstractActionSheetDialog.ActionSheetItem("删除家族成员", AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.RED, 2));
                ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder();
                AbstractActionSheetDialog dialog = builder.create(GroupMemberListActivity.this, items, new AbstractActionSheetDialog.OnClickListener() {
                    @Override
                    public void onItemClick(int which, AbstractActionSheetDialog.ActionSheetItem item) {
                        if (item.data.equals(1)) {
                            Intent intent = new Intent(GroupMemberListActivity.this, GroupInviteFriendActivity.class);
                            intent.putExtra(KEY_GROUP_ID, groupId);
                            startActivity(intent);
                            BeaconReporter.report(BeaconConstants.group_member_list_invite);
                        } else if (item.data.equals(2)) {
                            // Bulk deletion happens on a separate screen; this screen only removes
                            // single members through a long press.
                            Intent intent = new Intent(GroupMemberListActivity.this, GroupDeleteMemberListActivity.class);
                            intent.putExtra(KEY_GROUP_ID, groupId);
                            startActivity(intent);
                        }
                    }
                    // Cancelling the sheet needs no action.
                    @Override
                    public void onCancelClick() {
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gorup_member_list);

        // A missing extra yields group id 0, which the query below then looks up like any other
        // id.
        groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);

        // The owner header is an included view, so its children are looked up by hand rather than
        // bound.
        ownerAvatarImageView = (AvatarRoundImageView)ownerItem.findViewById(R.id.avatar_image);
        ownerNameTextView = (TextView)ownerItem.findViewById(R.id.name_text);
        memberListAdapter = new GroupMemberListAdapter(this);
        memberListView.setAdapter(memberListAdapter);

        // The query is async, so nothing is rendered until the listener below fires.
        RealmResults<RealmGroupInfo> groupInfoRealmResults = RealmUtils.where(RealmGroupInfo.class)
                .equalTo("groupId", groupId).findAllAsync();
        // Each change of the matching records refreshes realmGroupInfo, the list and the menu
        // button. An empty result leaves realmGroupInfo as it was but still re-renders it.
        RealmUtils.addChangeListener(groupInfoRealmResults, this, new RealmChangeListener<RealmResults<RealmGroupInfo>>() {
            @Override
            public void onChange(RealmResults<RealmGroupInfo> element) {
                if (element.size() > 0)
                    realmGroupInfo = element.get(0);
                render();
                renderRightImage();
            }
        });

        memberListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position <= memberListAdapter.getCount()) {
                    // A row whose user record is null or no longer valid opens no page, but the
                    // click is still reported.
                    RealmBaseUserInfo realmBaseUserInfo = memberListAdapter.getItem(position);
                    if (realmBaseUserInfo != null && realmBaseUserInfo.isValid())
                        PersonalPageActivity.launchSelf(GroupMemberListActivity.this, realmBaseUserInfo.getUserId());
                    BeaconReporter.report(BeaconConstants.group_member_list_goto_userpage);
                }
            }
        });

        memberListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Removal is offered only when the record is loaded, the position is in range and
                // the current user owns the group; otherwise returning false leaves the long press
                // unconsumed.
                if (realmGroupInfo != null && position >= 0 && position < memberListAdapter.getCount()) {
                    RealmBaseUserInfo realmBaseUserInfo = memberListAdapter.getItem(position);
                    if (realmGroupInfo.getGroupOwnerUid() == UserManager.getUserId()) {
                        // The owner can never be picked here, because render moves the owner into
                        // the header and out of the adapter.
                        removeMember(realmBaseUserInfo.getUserId());
                        return true;
                    }
                }
                return false;
            }
        });

        final EditText searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String filter = s.toString();
                // Newlines, for example from the enter key, are stripped, so "ab\n" becomes "ab".
                // setText re-enters this callback with the cleaned text, and the cursor is moved
                // back to the end. Both passes then apply the same newline-free filter.
                if (filter.contains("\n")) {
                    filter = filter.replaceAll("\n", "");
                    searchEdit.setText(filter);
                    searchEdit.setSelection(searchEdit.length());
                }
                // Filtering runs entirely in the adapter over the members already loaded; no new
                // query is issued.
                memberListAdapter.setTextFilter(filter);
                memberListAdapter.notifyDataSetChanged();
            }
        });

        // 更新本地群信息
        GroupProtocolUtil.getGroupInfo(groupId, null);

        // Reports that the member list was opened, once per onCreate.
        BeaconReporter.report(BeaconConstants.group_member_list);
    }

    /**
     * Splits the stored member list into the owner, shown in the header, and everyone else, who go
     * to the adapter in stored order. For example, members [A, B(owner), C] give header B and list
     * [A, C]. Null entries are dropped. If the owner is not in the list, the header keeps whatever
     * it showed before. The isValid check skips a record that has been deleted from the store.
     */
    private void render() {
        if (realmGroupInfo != null && realmGroupInfo.isValid()) {
            RealmList<RealmBaseUserInfo> memberList = realmGroupInfo.getMemberList();
            if (memberList != null) {
                long ownUid = realmGroupInfo.getGroupOwnerUid();
                RealmBaseUserInfo ownRealmBaseUserInfo = null;
                ArrayList<RealmBaseUserInfo> tmp = new ArrayList<>();
                for (RealmBaseUserInfo realmBaseUserInfo : memberList) {
                    if (realmBaseUserInfo != null) {
                        if (ownUid == realmBaseUserInfo.getUserId()) {
                            ownRealmBaseUserInfo = realmBaseUserInfo;
                        } else {
                            tmp.add(realmBaseUserInfo);
                        }
                    }
                }
                if (ownRealmBaseUserInfo != null) {
                    ownerAvatarImageView.setUserId(ownRealmBaseUserInfo.getUserId());
                    ownerNameTextView.setText(ownRealmBaseUserInfo.getNick());
                }
                // setMemberList reapplies the current search text, so an active filter survives
                // the refresh.
                memberListAdapter.setMemberList(tmp);
                memberListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens two dialogs in turn: a choice sheet, then a yes/no confirmation. Only the confirming
     * button reaches doRemoveMember, and both outcomes of the confirmation are reported.
     */
    private void removeMember(final long uid) {
        // 踢出用户对话框
        ApolloDialog.Builder dialogBuilder = new ApolloDialog.Builder(this);
        dialogBuilder.setItems(new CharSequence[]{"删除用户", "取消"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the delete entry; any other index, including the cancel
                        // entry, just closes the sheet.
                        if (which == 0) {
                            dialog.dismiss();

                            // 踢出用户确认对话框
                            ApolloDialog.Builder dialogConfirmBuilder = new ApolloDialog.Builder(GroupMemberListActivity.this);
                            dialogConfirmBuilder.setMessage("确定要删除吗？")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            BeaconReporter.report(BeaconConstants.group_member_list_delete_member_cancel);
                                        }
                                    })
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            doRemoveMember(uid);
                                            BeaconReporter.report(BeaconConstants.group_member_list_delete_member_confirm);
                                        }
                                    });
                            dialogConfirmBuilder.create().show();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
        dialogBuilder.create().show();
    }

    /**
     * Sends the delete request over the socket. Only on success does it remove uid from the
     * locally stored member list. On error, a toast shows the code and local data is untouched.
     */
    private void doRemoveMember(final long uid) {
        DeleteGroupMemberRequest.RequestInfo requestInfo = new DeleteGroupMemberRequest.RequestInfo(groupId, uid);
        RequestTask<DeleteGroupMemberRequest.RequestInfo, DeleteGroupMemberRequest.ResponseInfo> requestTask = new RequestTask<>(
                DeleteGroupMemberRequest.ResponseInfo.class.getName(),
                requestInfo,
                new SocketRequest.RequestListener<DeleteGroupMemberRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(DeleteGroupMemberRequest.ResponseInfo response) {
                        CustomToastView.showToastView("gouxuangou", "删除成功");

                        // The stored record is re-queried inside the write transaction; if no
                        // record is found, the transaction commits with no change.
                        RealmUtils.beginTransaction();
                        RealmGroupInfo realmGroupInfo = RealmUtils.where(RealmGroupInfo.class)
                                .equalTo("groupId", groupId).findFirst();
                        if (realmGroupInfo != null) {
                            if (realmGroupInfo.getMemberList() != null) {
                                RealmList<RealmBaseUserInfo> memberList = realmGroupInfo.getMemberList();
                                // Iterating backwards lets remove(i) run without shifting entries
                                // not yet visited, so every entry with this uid is removed,
                                // duplicates included.
                                for (int i = memberList.size() - 1; i >= 0; i--) {
                                    RealmBaseUserInfo realmBaseUserInfo = memberList.get(i);
                                    if (realmBaseUserInfo != null && realmBaseUserInfo.getUserId() == uid) {
                                        realmGroupInfo.getMemberList().remove(i);
                                    }
                                }
                            }
                        }
                        // render is not called here; the change listener registered in onCreate is
                        // the only place the screen is redrawn.
                        RealmUtils.commitTransaction();
                    }
                    @Override
                    public void onError(int errorCode, String errMsg) {
                        CustomToastView.showToastView("gantanhao", "删除失败：" + errorCode);
                    }
                }
        );
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * 刷新右上角图片
     */
    private void renderRightImage() {
        // Nothing changes before the record loads; after that, the more button is visible only
        // when the current user owns the group.
        if (realmGroupInfo != null && realmGroupInfo.isValid()) {
            if (realmGroupInfo.getGroupOwnerUid() == UserManager.getUserId()) {
                titleBar.getRightImgButton().setVisibility(View.VISIBLE);
            } else {
                titleBar.getRightImgButton().setVisibility(View.GONE);
            }
        }
    }
}
