/*
 * Shows one group's members, minus the owner, in a searchable list where each row can be deleted.
 * onCreate starts an async Realm query for the group, and its change listener stores the row and
 * calls render, which filters out the owner and hands the rest to the adapter. Typing in the
 * search box narrows the adapter's list. A row's delete button opens two dialogs in turn, and
 * confirming sends a delete request. On success the member is removed from the local Realm copy,
 * which fires the listener again and re-renders the list.
 */
package com.tencent.cxpk.social.module.group.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.group.DeleteGroupMemberRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GroupProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.view.ApolloDialog;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

public class GroupDeleteMemberListActivity extends TitleBarActivity {

    /**
     * Extra key written by launch and read back in onCreate.
     */
    public static final String KEY_GROUP_ID = "group_id";

    public static void launch(Context context, long groupId) {
        Intent intent = new Intent(context, GroupDeleteMemberListActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    @Bind(R.id.delete_member_list)
    ListView deleteMemberListView;

    /**
     * Read from the launch intent; it is 0 when the extra is missing.
     */
    long groupId;

    GroupDeleteMemberListAdapter deleteMemberListAdapter;
    /**
     * Latest group row from the async query; null until the first result with a match arrives.
     */
    RealmGroupInfo realmGroupInfo;

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("删除家族成员");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_gorup_member_list);

        groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);

        deleteMemberListAdapter = new GroupDeleteMemberListAdapter(this);
        deleteMemberListView.setAdapter(deleteMemberListAdapter);

        // findAllAsync returns at once and fills in later, so nothing renders here; the change
        // listener runs when the query completes and again after later commits that change these
        // results.
        RealmResults<RealmGroupInfo> realmResults = RealmUtils.queryRealm(RealmGroupInfo.class).equalTo("groupId", groupId).findAllAsync();
        RealmUtils.addChangeListener(realmResults, this, new RealmChangeListener<RealmResults<RealmGroupInfo>>() {
            @Override
            public void onChange(RealmResults<RealmGroupInfo> element) {
                // With no matching row, the previously stored group is kept, and render still runs
                // with it (or does nothing if it is still null).
                if (element.size() > 0) {
                    realmGroupInfo = element.get(0);
                }
                render();
            }
        });

        deleteMemberListAdapter.setOnDeleteClickListener(new GroupDeleteMemberListAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(long uid) {
                removeMember(uid);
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
                String text = s.toString();
                // Newlines are stripped, e.g. "ab\ncd" becomes "abcd". setText fires this watcher
                // again with clean text, so the nested call skips this branch and the recursion
                // stops after one level. The cursor is then moved to the end.
                if (text.contains("\n")) {
                    text = text.replaceAll("\n", "");
                    searchEdit.setText(text);
                    searchEdit.setSelection(searchEdit.length());
                }
                // The adapter only recomputes its lists, so notifyDataSetChanged is needed to
                // redraw the rows.
                deleteMemberListAdapter.setTextFilter(text);
                deleteMemberListAdapter.notifyDataSetChanged();
            }
        });

        // Asks for the group's info with no callback; this screen's list only updates through the
        // Realm listener above.
        GroupProtocolUtil.getGroupInfo(groupId, null);
    }

    /**
     * The isValid check skips a row that has been deleted from Realm since it was stored. Example:
     * owner uid 100 with members [100, 200, 300] gives the adapter [200, 300]. Null entries are
     * also skipped.
     */
    private void render() {
        if (realmGroupInfo != null && realmGroupInfo.isValid()) {
            RealmList<RealmBaseUserInfo> memberList = realmGroupInfo.getMemberList();
            if (memberList != null) {
                long ownerUid = realmGroupInfo.getGroupOwnerUid();

                ArrayList<RealmBaseUserInfo> normalMemberList = new ArrayList<RealmBaseUserInfo>();

                // 过滤掉群主
                for (RealmBaseUserInfo realmBaseUserInfo : memberList) {
                    if (null != realmBaseUserInfo && ownerUid != realmBaseUserInfo.getUserId()) {
                        normalMemberList.add(realmBaseUserInfo);
                    }
                }

                // setMemberList reapplies whatever search text is already set, so a refresh keeps
                // the current search.
                deleteMemberListAdapter.setMemberList(normalMemberList);
                deleteMemberListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Confirmation comes in two steps: item 0 of the first dialog opens a yes/no message, and any
     * other item just closes it. Only the positive button of the second dialog sends the request.
     */
    private void removeMember(final long uid) {
        new ApolloDialog.Builder(this).setItems(new CharSequence[] { "删除用户", "取消" }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    dialog.dismiss();
                    new ApolloDialog.Builder(GroupDeleteMemberListActivity.this).setMessage("确定要删除吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            doRemoveMember(uid);
                        }
                    }).create().show();
                } else {
                    dialog.dismiss();
                }
            }
        }).create().show();
    }

    /**
     * Sends the delete request for this group and uid over the socket. The local member list is
     * changed only after the server reports success; on error a toast shows the error code and
     * Realm is left as it was.
     */
    private void doRemoveMember(final long uid) {
        DeleteGroupMemberRequest.RequestInfo requestInfo = new DeleteGroupMemberRequest.RequestInfo(groupId, uid);
        RequestTask<DeleteGroupMemberRequest.RequestInfo, DeleteGroupMemberRequest.ResponseInfo> requestTask = new RequestTask<>(
                DeleteGroupMemberRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<DeleteGroupMemberRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(DeleteGroupMemberRequest.ResponseInfo response) {
                        CustomToastView.showToastView("gouxuangou", "删除成功");
                        RealmUtils.beginTransaction();
                        // Queries again inside the write transaction rather than using the field,
                        // because the changes are made to the row returned here.
                        RealmGroupInfo realmGroupInfo = RealmUtils.queryRealm(RealmGroupInfo.class).equalTo("groupId", groupId).findFirst();
                        if (realmGroupInfo != null && realmGroupInfo.getMemberList() != null) {
                            RealmList<RealmBaseUserInfo> memberList = realmGroupInfo.getMemberList();
                            // Walks backwards so that removing index i does not shift entries not
                            // yet checked. E.g. with size 3 and matches at 2 and 0, removing 2
                            // leaves 0 and 1 where they were. Every entry with this uid is
                            // removed, not just the first.
                            for (int i = memberList.size() - 1; i >= 0; --i) {
                                RealmBaseUserInfo realmBaseUserInfo = memberList.get(i);
                                if (realmBaseUserInfo != null && realmBaseUserInfo.getUserId() == uid) {
                                    realmGroupInfo.getMemberList().remove(i);
                                }
                            }
                        }
                        // Committing makes the async results change, so the listener in onCreate
                        // re-renders the list without the removed member.
                        RealmUtils.commitTransaction();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        CustomToastView.showToastView("gantanhao", "删除失败：" + errorCode);
                    }
                });

        SocketRequest.getInstance().send(requestTask);
    }
}
