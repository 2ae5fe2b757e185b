/*
 * Lists the stored group notifications newest first and lets the user act on each one or clear
 * them all. onCreate starts an async Realm query sorted by timestampSecond descending and pushes
 * every delivered result set into the adapter. The adapter's accept button goes through
 * onAcceptClicked to acceptInvite for invitations or verifyJoin for join applications. Both set
 * the notification's acceptStatus to loading in a synchronous transaction, send a socket request,
 * and on success or error rewrite acceptStatus by id in an async transaction. The query's change
 * listener then redraws the list. The title bar's action sheet, after a confirm dialog, deletes
 * every RealmGroupNotify.
 */
package com.tencent.cxpk.social.module.group.notify;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.base.GroupErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupNotifyMsgSubType;
import com.tencent.cxpk.social.core.protocol.request.group.AcceptInviteGroupRequest;
import com.tencent.cxpk.social.core.protocol.request.group.VerifyJoinGroupRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.group.GroupConstants;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.view.AbstractActionSheetDialog;
import com.zennoren.lib.view.ActionSheetDialog;
import com.zennoren.lib.view.ApolloDialog;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class GroupNotifyListActivity extends TitleBarActivity {
    /**
     * Filled in by the companion ViewBinder; onCreate uses it right after setContentView, so it
     * must be bound by that point.
     */
    @Bind(R.id.group_notify_list)
    ListView listView;

    /**
     * Shared by the Realm change listener, which replaces its data, and the accept callback, which
     * reads items back by position.
     */
    GroupNotifyListAdapter adapter;

    /**
     * Starts the screen with no extras; everything it shows is read from Realm.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, GroupNotifyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("家族通知");
        // The right image button is hidden unless made visible here; it opens a one-item action
        // sheet for clearing notifications.
        titleBar.getRightImgButton().setVisibility(View.VISIBLE);
        titleBar.getRightImgButton().setImageResource(R.drawable.gengduo);
        titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AbstractActionSheetDialog.ActionSheetItem> actionSheetItems = new ArrayList<>();
                actionSheetItems.add(new AbstractActionSheetDialog.ActionSheetItem("清空家族通知", 1));

                ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder();
                builder.create(GroupNotifyListActivity.this, actionSheetItems, new AbstractActionSheetDialog.OnClickListener() {
                    @Override
                    public void onItemClick(int position, AbstractActionSheetDialog.ActionSheetItem item) {
                        new ApolloDialog.Builder(GroupNotifyListActivity.this)
                                .setMessage("确定要清除家族通知吗")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Runs off the UI thread; the list empties through the
                                        // query's change listener, not through a direct adapter
                                        // update.
                                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                realm.where(RealmGroupNotify.class).findAll().deleteAllFromRealm();
                                            }
                                        });
                                        // The dialog closes at once, without waiting for the async
                                        // delete to finish.
                                        dialog.dismiss();
                                    }
                                })
						        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
								        dialog.dismiss();
                                    }
                                }).create().show();
                    }
                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notify_list);

        adapter = new GroupNotifyListAdapter(this);
        adapter.setOnAcceptClickListener(new GroupNotifyListAdapter.OnAcceptClickListener() {
            @Override
            public void onClick(int position) {
                // The item fetched by position may be null or already deleted, for example after a
                // clear; onAcceptClicked checks for both.
                onAcceptClicked(adapter.getItem(position));
            }
        });
        listView.setAdapter(adapter);
        // An async query returns empty results at first and fills them later, so the adapter gets
        // data only in the change listener below.
        RealmResults<RealmGroupNotify> realmResults = RealmUtils.where(RealmGroupNotify.class).findAllSortedAsync("timestampSecond", Sort.DESCENDING);
        RealmUtils.addChangeListener(realmResults, this, new RealmChangeListener<RealmResults<RealmGroupNotify>>() {
            @Override
            public void onChange(RealmResults<RealmGroupNotify> element) {
                // The adapter receives the live RealmResults and is told to redraw. This also runs
                // after each acceptStatus update and after a clear.
                adapter.setData(element);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onAcceptClicked(RealmGroupNotify realmGroupNotify) {
        // isValid is false once the object has been deleted from Realm, and reading its fields
        // then would fail.
        if (realmGroupNotify == null || !realmGroupNotify.isValid()) {
            return;
        }

        // Notifications with status 1 are ignored and send no request.
        if (realmGroupNotify.getStatus() == 1) {
            return;
        }

        // Member and owner invitations are accepted by the current user; applications, including
        // ones made from an invitation, are approved through verifyJoin. Any other subtype does
        // nothing.
        if (realmGroupNotify.getSubType() == GroupNotifyMsgSubType.kMemberInviteGNM.getValue() ||
                realmGroupNotify.getSubType() == GroupNotifyMsgSubType.kOwnerInviteGNM.getValue()) {
            acceptInvite(realmGroupNotify);
        } else if (realmGroupNotify.getSubType() == GroupNotifyMsgSubType.kApplyGNM.getValue() ||
                realmGroupNotify.getSubType() == GroupNotifyMsgSubType.kApplyFromInvitationGNM.getValue()) {
            verifyJoin(realmGroupNotify);
        }
    }

    private void acceptInvite(final RealmGroupNotify realmGroupNotify) {
        // A request for this notification is already in progress
        if (realmGroupNotify.getAcceptStatus() == GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_LOADING) {
            return;
        }
        // Only the id crosses into the callbacks. Managed Realm objects are confined to their
        // thread, so the async transactions look the record up again by this id.
        final long id=realmGroupNotify.getId();

        // A synchronous write on the calling thread stores the loading state before the request
        // goes out, so the guard above already sees it on the next tap.
        RealmUtils.beginTransaction();
        realmGroupNotify.acceptStatus = GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_LOADING;
        RealmUtils.commitTransaction();

        // For an owner invitation this is false, and the success toast is just the accepted text.
        // For a member invitation it is true, and the toast adds a request to wait for the owner's
        // approval.
        final boolean needGroupOwnerVerify =
                realmGroupNotify.getSubType() != GroupNotifyMsgSubType.kOwnerInviteGNM.getValue();

        AcceptInviteGroupRequest.RequestInfo requestInfo = new AcceptInviteGroupRequest.RequestInfo(
                realmGroupNotify.getGroupId(),
                realmGroupNotify.getInviteUid(),
                realmGroupNotify.getCode()
        );
        // The task is keyed by the response class name and carries the listener that handles the
        // reply.
        RequestTask<AcceptInviteGroupRequest.RequestInfo, AcceptInviteGroupRequest.ResponseInfo> requestTask = new RequestTask<>(
                AcceptInviteGroupRequest.ResponseInfo.class.getName(),
                requestInfo,
                new SocketRequest.RequestListener<AcceptInviteGroupRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(AcceptInviteGroupRequest.ResponseInfo responseInfo) {
                        CustomToastView.showToastView("gouxuangou",
                                "已接受" + (needGroupOwnerVerify ? ",请等待族长审批" : ""));
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The record can disappear while the request is pending, for
                                // example through a clear, hence the null check.
                                RealmGroupNotify realmGroupNotify = realm.where(RealmGroupNotify.class).equalTo("id", id).findFirst();
                                if (realmGroupNotify != null) {
                                    realmGroupNotify.acceptStatus = GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_ACCEPTED; // 加群成功
                                }
                            }
                        });

                        // Re-fetches the current user's info, since a successful accept can change
                        // their group membership.
                        UserManager.getAllUserInfoLastest(UserManager.getUserId());
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        GroupNotifyListActivity.this.showErrorToast(errCode, errMsg);
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmGroupNotify realmGroupNotify = realm.where(RealmGroupNotify.class).equalTo("id", id).findFirst();
                                if (realmGroupNotify != null) {
                                    // Resetting to the initial state lets the user tap accept
                                    // again.
                                    realmGroupNotify.acceptStatus = GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_INIT; // 加群失败
                                }
                            }
                        });
                    }
                }
        );
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Sends an approval for the applicant in getApplyUid to join getGroupId. It uses the same
     * loading guard, id capture and status updates as acceptInvite.
     */
    private void verifyJoin(final RealmGroupNotify realmGroupNotify) {
        // A request for this notification is already in progress
        if (realmGroupNotify.getAcceptStatus() == GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_LOADING) {
            return;
        }

        final long id = realmGroupNotify.getId();
        RealmUtils.beginTransaction();
        realmGroupNotify.acceptStatus = GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_LOADING;
        RealmUtils.commitTransaction();

        VerifyJoinGroupRequest.RequestInfo requestInfo = new VerifyJoinGroupRequest.RequestInfo(
                realmGroupNotify.getGroupId(),
                realmGroupNotify.getApplyUid()
        );
        RequestTask<VerifyJoinGroupRequest.RequestInfo, VerifyJoinGroupRequest.ResponseInfo> requestTask =
                new RequestTask<>(
                VerifyJoinGroupRequest.ResponseInfo.class.getName(),
                requestInfo,
                new SocketRequest.RequestListener<VerifyJoinGroupRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(VerifyJoinGroupRequest.ResponseInfo responseInfo) {
                        CustomToastView.showToastView("gouxuangou", "操作成功");
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmGroupNotify realmGroupNotify = realm.where(RealmGroupNotify.class).equalTo("id", id).findFirst();
                                if (realmGroupNotify != null) {
                                    realmGroupNotify.acceptStatus = GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_ACCEPTED; // 加群成功
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // Here the limit error is shown as the other party reaching their group
                        // limit. showErrorToast would phrase the same code as the current user's
                        // own limit.
                        if (errCode == GroupErrCode.kErrCodeGroupOwnerGroupReachLimit.getValue()) {  // 对方已经达到家族数量上限
                            CustomToastView.showToastView("gantanhao", "对方已经达到家族数量上限");
                        } else {
                            GroupNotifyListActivity.this.showErrorToast(errCode, errMsg);
                        }

                        // On every error the status goes back to initial, so the request can be
                        // retried.
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmGroupNotify realmGroupNotify = realm.where(RealmGroupNotify.class).equalTo("id", id).findFirst();
                                if (realmGroupNotify != null) {
                                    realmGroupNotify.acceptStatus = GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_INIT; // 加群失败
                                }
                            }
                        });
                    }
                }
        );
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Maps a server error code to a toast message by comparing it against each GroupErrCode value
     * in turn. A code that matches none of them gets the generic join-failed text. For example,
     * kErrCodeGroupAcceptCodeExpired shows the invitation-expired message.
     */
    private void showErrorToast(int errCode, String errMsg) {
        String showText = "加入失败";
        if (errCode == GroupErrCode.kErrCodeGroupDismissed.getValue()) {        // 家族已经解散
            showText = "家族已经解散";
        } else if (errCode == GroupErrCode.kErrCodeGroupAlreadyMember.getValue()) {  // 你已经加入这个家族了
            showText = "你已经加入这个家族了";
        } else if (errCode == GroupErrCode.kErrCodeGroupOwnerGroupReachLimit.getValue()) {  // 你加入的家族已经达到上限
            showText = "你加入的家族已经达到上限";
        } else if (errCode == GroupErrCode.kErrCodeGroupMemberReachLimit.getValue()) {  // 这个家族成员数已经达到上限
            showText = "这个家族成员数已经达到上限";
        } else if (errCode == GroupErrCode.kErrCodeGroupNotExist.getValue()) {  // 家族不存在
            showText = "家族不存在";
        } else if (errCode == GroupErrCode.kErrCodeGroupLevelTooLow.getValue()) {  // 等级太低，无法加入家族
            showText = "你的等级太低，无法加入家族";
        } else if (errCode == GroupErrCode.kErrCodeGroupInviterNotMember.getValue()) {  // 邀请者已退出家族，邀请已失效
            showText = "邀请者已退出家族，邀请已失效";
        } else if (errCode == GroupErrCode.kErrCodeGroupAcceptCodeExpired.getValue()) {  // 邀请已过期
            showText = "邀请已过期";
        } else if (errCode == GroupErrCode.kErrCodeGroupAcceptCodeInvalid.getValue()) {  // 邀请已失效
            showText = "邀请已失效";
        }
        CustomToastView.showToastView("gantanhao", showText);
    }
}
