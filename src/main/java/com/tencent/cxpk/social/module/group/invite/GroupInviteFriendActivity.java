/*
 * Screen for inviting friends into one group: it reads the group's current members from Realm and
 * the friend list, and hands both to GroupInviteFriendAdapter. The adapter reports its selection,
 * which is kept in mSelectedArray. Each selection change redraws the strip of selected avatars and
 * the count on the title bar's right button, and typing in the edit text refilters the list.
 * Pressing the right button with a non-empty selection sends one invite request over the socket
 * and closes the screen when it succeeds.
 */
package com.tencent.cxpk.social.module.group.invite;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.group.InviteJoinGroupRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * 邀请新群友
 */
public class GroupInviteFriendActivity extends TitleBarActivity {
    public static final String KEY_GROUP_ID = "group_id";
    public static final String KEY_RESULT_UID_LIST = "result_uid_list";

    @Bind(R.id.friend_list)
    ListView friendListView;
    @Bind(R.id.selected_member_scroll)
    HorizontalScrollView selectedScrollView;
    @Bind(R.id.selected_member_list)
    LinearLayout selectedMemberLinearLayout;
    @Bind(R.id.edit_text)
    EditText editText;


    GroupInviteFriendAdapter adapter;

    private long groupId;
    /**
     * Layout sizes computed once in init from the screen width; renderGroupMember uses them to
     * decide when the avatar strip stops growing and starts scrolling.
     */
    int maxScrollViewWidth = 0;
    int maxDisplayCount = 0;
    int itemWidth = 0;

    /**
     * After the first selection change this is the adapter's own list instance, not a copy, so it
     * changes whenever the adapter's selection does.
     */
    ArrayList<RealmBaseUserInfo> mSelectedArray = new ArrayList<RealmBaseUserInfo>();


    @Override
    protected void initTitleBar() {
        titleBar.setTitle("邀请新圈友");
        TouchViewUtil.setTouchState(titleBar.getLeftImgButton(), R.drawable.icon_guanbi, R.drawable.icon_guanbi);
        titleBar.getLeftImgButton().setImageResource(R.drawable.icon_guanbi);

        titleBar.getRightTxtButton().setVisibility(View.VISIBLE);

        renderRightText();

        titleBar.getRightTxtButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With nothing selected the button is shown greyed out and a tap does nothing, so
                // an empty invite is never sent.
                if (mSelectedArray.size() == 0) {
                    return;
                }

                doInvite();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_invite_friend);
        init();
    }

    private void init() {
        groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);

        itemWidth = (int) getResources().getDimension(R.dimen.group_selected_member_item_width);
        // How many avatar slots fit across the screen, less two; for example a 1080 px screen with
        // 120 px items gives floor(9.0) = 9, so maxDisplayCount is 7 and maxScrollViewWidth is 840
        // px.
        int totalMaxDisplayCount = (int) Math.floor((float) ScreenManager.getInstance().getScreenWidthPx() / itemWidth);
        maxDisplayCount = totalMaxDisplayCount - 2;
        maxScrollViewWidth = itemWidth * maxDisplayCount;

        ArrayList<RealmBaseUserInfo> realmBaseUserInfos = new ArrayList<RealmBaseUserInfo>();

        // Existing members are collected so the adapter can mark them as already in the group; a
        // missing group or member list leaves this list empty, never null, which matters because
        // the adapter iterates it.
        RealmGroupInfo realmGroupInfo = RealmUtils.queryRealm(RealmGroupInfo.class).equalTo("groupId", groupId).findFirst();
        if (realmGroupInfo != null && realmGroupInfo.getMemberList() != null) {
            realmBaseUserInfos.addAll(realmGroupInfo.getMemberList());
        }

        RealmResults<RealmBaseUserInfo> realmResults = FriendManager.queryFriendList();
        if (realmResults == null) {
            adapter = new GroupInviteFriendAdapter(this, null, realmBaseUserInfos);
        } else {
            adapter = new GroupInviteFriendAdapter(this, realmResults, realmBaseUserInfos);
        }

        friendListView.setAdapter(adapter);

        adapter.setOnSelectedChangeListener(new GroupInviteFriendAdapter.OnSelectedChangeListener() {

            @Override
            public void onChange(ArrayList<RealmBaseUserInfo> selectedArray) {
                mSelectedArray = selectedArray;

                renderGroupMember();
                renderRightText();
            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setTextFilter only rebuilds the adapter's visible list, so the explicit notify
                // is what makes the ListView redraw.
                adapter.setTextFilter(s.toString());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows 完成 with the disabled colour when nothing is selected, otherwise 完成(n) with the enabled
     * colour, e.g. 完成(3) for three picks.
     */
    private void renderRightText() {
        if (mSelectedArray.size() == 0) {
            titleBar.getRightTxtButton().setText("完成");
            titleBar.getRightTxtButton().setTextColor(getResources().getColor(R.color.commit_text_color_disable));
        } else {
            titleBar.getRightTxtButton().setText("完成(" + mSelectedArray.size() + ")");
            titleBar.getRightTxtButton().setTextColor(getResources().getColor(R.color.commit_text_color_enable));
        }
    }

    /**
     * 渲染已选成员头像
     */
    private void renderGroupMember() {
        // Reconciles the avatar row with the selection: it grows or trims children to match the
        // count, rebinds every avatar by index, then sizes the scroll view. Example: with 3
        // avatars shown and 2 selected, one view is removed starting at index 2.
        if (mSelectedArray.size() == 0) {
            selectedMemberLinearLayout.removeAllViews();
        } else {
            boolean isAdd = false;

            int oldChildCount = selectedMemberLinearLayout.getChildCount();

            if (mSelectedArray.size() > oldChildCount) {
                for (int i = oldChildCount; i < mSelectedArray.size(); i++) {
                    // New slots are appended at the end, and since the adapter appends each new
                    // pick, they line up with the new tail of mSelectedArray.
                    ViewGroup viewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.group_selected_member_item, null);
                    selectedMemberLinearLayout.addView(viewGroup);

                    isAdd = true;
                }
            } else if (mSelectedArray.size() < oldChildCount) {
                selectedMemberLinearLayout.removeViews(mSelectedArray.size(), oldChildCount - mSelectedArray.size());
            }

            // Every slot is rebound, not only new ones, because removing a pick from the middle
            // shifts later entries left by one index.
            for (int i = 0; i < mSelectedArray.size(); i++) {
                ViewGroup viewGroup = (ViewGroup) selectedMemberLinearLayout.getChildAt(i);
                AvatarRoundImageView imageView = (AvatarRoundImageView) viewGroup.findViewById(R.id.avatar_image);

                RealmBaseUserInfo realmBaseUserInfo = mSelectedArray.get(i);
                if (realmBaseUserInfo != null && realmBaseUserInfo.isValid()) {
                    imageView.setUserId(realmBaseUserInfo.getUserId());
                }
            }

            // Once the row holds maxDisplayCount or more avatars the scroll view is pinned to
            // maxScrollViewWidth so the rest scrolls; below that it wraps its content.
            if (mSelectedArray.size() >= maxDisplayCount) {
                ViewGroup.LayoutParams layoutParams = selectedScrollView.getLayoutParams();
                layoutParams.width = maxScrollViewWidth;
                selectedScrollView.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = selectedScrollView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                selectedScrollView.setLayoutParams(layoutParams);
            }

            if (isAdd) {
                // Posted so the scroll runs after the new children are laid out and the row's
                // measured width includes them; it scrolls to the end to show the newest pick.
                // Removals do not scroll.
                selectedMemberLinearLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        selectedScrollView.smoothScrollTo(selectedMemberLinearLayout.getMeasuredWidth(), 0);
                    }
                });
            }

        }
    }

    /**
     * 邀请
     */
    private void doInvite() {

        ArrayList<Long> uidList = new ArrayList<Long>();

        for (RealmBaseUserInfo realmBaseUserInfo : mSelectedArray) {
            uidList.add(realmBaseUserInfo.getUserId());
        }

        InviteJoinGroupRequest.RequestInfo requestInfo = new InviteJoinGroupRequest.RequestInfo(groupId, uidList);
        RequestTask<InviteJoinGroupRequest.RequestInfo, InviteJoinGroupRequest.ResponseInfo> requestTask = new RequestTask<InviteJoinGroupRequest.RequestInfo, InviteJoinGroupRequest.ResponseInfo>(InviteJoinGroupRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<InviteJoinGroupRequest.ResponseInfo>() {
            @Override
            public void onSuccess(InviteJoinGroupRequest.ResponseInfo response) {
                CustomToastView.showToastView("gouxuangou", "邀请已发送");
                // The screen closes only on success; on error it stays open with the selection
                // kept, so the button can be pressed again.
                finish();
            }

            @Override
            public void onError(int errorCode, String message) {
                CustomToastView.showToastView("gantanhao", "发送失败：" + errorCode);
            }
        });

        // The report below runs on every press with a selection, independent of the request's
        // outcome callbacks.
        SocketRequest.getInstance().send(requestTask);

        // 埋点上报
        BeaconReporter.report(BeaconConstants.group_invite_complete);
    }


}
