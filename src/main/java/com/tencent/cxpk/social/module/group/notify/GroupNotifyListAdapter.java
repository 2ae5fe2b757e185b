/*
 * Backs a list of group notifications: setData copies a caller's collection into the adapter's own
 * list, and getView draws each RealmGroupNotify by its sub-type, choosing the avatar, the three
 * text lines and the right-side control. Rows are reused through a ViewHolder kept in the row's
 * tag. Each draw writes the row's position onto the accept button and the group image, so the two
 * shared click listeners can find the item. Accept clicks go to an optional OnAcceptClickListener,
 * and group image clicks open the group detail screen.
 */
package com.tencent.cxpk.social.module.group.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupNotifyMsgSubType;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.group.GroupConstants;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.GroupDetailActivity;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps its own list of rows, so adding to or removing from the caller's collection later has no
 * effect until setData runs again.
 */
public class GroupNotifyListAdapter extends BaseAdapter {

    /**
     * Callback for the accept button. It receives the row position, which the caller can pass to
     * getItem to reach the notification.
     */
    public interface OnAcceptClickListener {
        void onClick(int position);
    }

    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups. It is created
     * once per inflated row and stored as that row's tag.
     */
    private static class ViewHolder {
        public ImageView groupHeadImageView;
        public AvatarRoundImageView userAvatarImageView;
        public TextView titleTextView;
        public TextView middleTextView;
        public TextView bottomTextView;
        public TextView acceptTextView;
        public TextView rightDescTextView;
        /**
         * Shown in place of the accept button while the accept status is loading. It is a plain
         * View because only its visibility is ever changed.
         */
        public View rightLoadingView;
    }

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Never null. setData clears and refills this list rather than replacing it.
     */
    private ArrayList<RealmGroupNotify> items = new ArrayList<>();
    /**
     * May stay null. The proxy listener then ignores accept clicks.
     */
    private OnAcceptClickListener onAcceptClickListener;

    public GroupNotifyListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all rows, and a null argument leaves the list empty. It does not call
     * notifyDataSetChanged, so the caller must do that before the change appears.
     */
    public void setData(Collection<RealmGroupNotify> items) {
        this.items.clear();
        if(items != null) {
            this.items.addAll(items);
        }
    }

    public void setOnAcceptClickListener(GroupNotifyListAdapter.OnAcceptClickListener onAcceptClickListener) {
        this.onAcceptClickListener = onAcceptClickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getCount() minus 1.
     */
    @Override
    public RealmGroupNotify getItem(int position) {
        return items.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        RealmGroupNotify item = getItem(position);
        ViewHolder viewHolder;
        // Views are looked up and listeners attached only for a freshly inflated row. The
        // listeners are shared fields, so a recycled row keeps them and needs no rebinding.
        if(view == null) {
            view = layoutInflater.inflate(R.layout.group_notify_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.groupHeadImageView = (ImageView)view.findViewById(R.id.group_avatar_image);
            viewHolder.userAvatarImageView = (AvatarRoundImageView)view.findViewById(R.id.user_avatar_image);
            viewHolder.titleTextView = (TextView)view.findViewById(R.id.title_text);
            viewHolder.middleTextView = (TextView)view.findViewById(R.id.middle_text);
            viewHolder.bottomTextView = (TextView)view.findViewById(R.id.bottom_text);
            viewHolder.acceptTextView = (TextView)view.findViewById(R.id.accept_text);
            viewHolder.rightDescTextView = (TextView)view.findViewById(R.id.right_desc_text);
            viewHolder.rightLoadingView = view.findViewById(R.id.right_loading_view);
            viewHolder.acceptTextView.setOnClickListener(onAcceptProxyListener);
            viewHolder.groupHeadImageView.setOnClickListener(onGroupHeadClickListener);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)view.getTag();
        }
        // These tags must be set on every call, not only on inflate, because a recycled row may
        // now show a different item. For example, a row first drawn at position 2 and reused at
        // position 9 must report 9 to the click listeners.
        viewHolder.acceptTextView.setTag(position);
        viewHolder.groupHeadImageView.setTag(position);

        String groupName;
        // Falls back to the numeric group id as text when the linked group info is null or no
        // longer valid, so group id 1234 is shown as "1234".
        if(item.getRealmGroupInfo() != null && item.getRealmGroupInfo().isValid()) {
            groupName = item.getRealmGroupInfo().getGroupName();
        } else {
            groupName = String.valueOf(item.realmGet$groupId());
        }

        // Each branch sets the visibility of every view it uses, because the row may be recycled
        // from another sub-type. A sub-type that matches no branch keeps the texts and images from
        // the row's last use.
        if(item.getSubType() == GroupNotifyMsgSubType.kApplyGNM.getValue()) {
            // 申请加入
            viewHolder.groupHeadImageView.setVisibility(View.GONE);
            // Applicant rows show the user's avatar in place of the group image.
            viewHolder.userAvatarImageView.setVisibility(View.VISIBLE);
            viewHolder.userAvatarImageView.setUserId(item.realmGet$applyUid());
            // The accept and right-side views set here are set again by the accept-status block
            // below.
            viewHolder.acceptTextView.setVisibility(View.VISIBLE);
            viewHolder.rightDescTextView.setVisibility(View.GONE);
            // Uses the applicant's nickname when the user info is present and valid, otherwise the
            // applicant uid as text.
            if(item.getApplyBaseUserInfo() != null && item.getApplyBaseUserInfo().isValid()) {
                viewHolder.titleTextView.setText(item.realmGet$applyBaseUserInfo().getNick());
            } else {
                viewHolder.titleTextView.setText(String.valueOf(item.realmGet$applyUid()));
            }
            viewHolder.middleTextView.setText("申请加入" + "   " + groupName);
            viewHolder.bottomTextView.setVisibility(View.VISIBLE);
            // The bottom line carries the notification's own text.
            viewHolder.bottomTextView.setText(item.getText());
        } else if(item.getSubType() == GroupNotifyMsgSubType.kApplyFromInvitationGNM.getValue()) {
            // 受邀申请加入
            viewHolder.groupHeadImageView.setVisibility(View.GONE);
            viewHolder.userAvatarImageView.setVisibility(View.VISIBLE);
            viewHolder.userAvatarImageView.setUserId(item.realmGet$applyUid());
            viewHolder.acceptTextView.setVisibility(View.VISIBLE);
            viewHolder.rightDescTextView.setVisibility(View.GONE);
            // Same nickname-or-uid fallback as the plain apply case, written as one expression.
            viewHolder.titleTextView.setText((item.getApplyBaseUserInfo() != null && item.getApplyBaseUserInfo().isValid()) ? item.getApplyBaseUserInfo().getNick() : String.valueOf(item.realmGet$applyUid()));
            viewHolder.middleTextView.setText("申请加入" + "   " + groupName);
            viewHolder.bottomTextView.setVisibility(View.VISIBLE);
            // Only null is checked for the inviter info, not validity. Without it, the invite uid
            // is appended as a number.
            viewHolder.bottomTextView.setText("邀请人:" + (item.getInviteBaseUserInfo() != null ? item.getInviteBaseUserInfo().getNick() : item.realmGet$inviteUid()));
        } else if(item.getSubType() == GroupNotifyMsgSubType.kMemberInviteGNM.getValue()) {
            // 成员邀请加入
            viewHolder.groupHeadImageView.setVisibility(View.VISIBLE);
            // When the group info is null or no longer valid, head id 0 is passed to getGroupIconResId.
            viewHolder.groupHeadImageView.setImageResource(GroupDataManager.getGroupIconResId(context,
                    (item.getRealmGroupInfo() != null && item.getRealmGroupInfo().isValid()) ? item.getRealmGroupInfo().getGroupHeadId() : 0));
            // Invitation rows show the group icon, put the group name in the title and name the
            // inviter in the middle line.
            viewHolder.userAvatarImageView.setVisibility(View.GONE);
            viewHolder.acceptTextView.setVisibility(View.VISIBLE);
            viewHolder.rightDescTextView.setVisibility(View.GONE);
            viewHolder.titleTextView.setText(groupName);
            // The inviter's nickname, or the invite uid when the info is null, comes before the
            // fixed text.
            viewHolder.middleTextView.setText(((item.getInviteBaseUserInfo() != null) ? item.getInviteBaseUserInfo().getNick() : item.realmGet$inviteUid()) + "   " + "邀请你加入家族");
            viewHolder.bottomTextView.setVisibility(View.GONE);
        } else if(item.getSubType() == GroupNotifyMsgSubType.kOwnerInviteGNM.getValue()) {
            // 族长邀请加入
            viewHolder.groupHeadImageView.setVisibility(View.VISIBLE);
            // Same layout as a member invite. Only the sub-type differs.
            viewHolder.groupHeadImageView.setImageResource(GroupDataManager.getGroupIconResId(context,
                    (item.getRealmGroupInfo() != null && item.getRealmGroupInfo().isValid()) ? item.getRealmGroupInfo().getGroupHeadId() : 0));
            viewHolder.userAvatarImageView.setVisibility(View.GONE);
            viewHolder.acceptTextView.setVisibility(View.VISIBLE);
            viewHolder.rightDescTextView.setVisibility(View.GONE);
            viewHolder.titleTextView.setText(groupName);
            viewHolder.middleTextView.setText(((item.getInviteBaseUserInfo() != null) ? item.getInviteBaseUserInfo().getNick() : item.realmGet$inviteUid()) + "   " + "邀请你加入家族");
            viewHolder.bottomTextView.setVisibility(View.GONE);
        } else if(item.getSubType() == GroupNotifyMsgSubType.kMemberQuitGNM.getValue()) {
            // 退出家族
            viewHolder.groupHeadImageView.setVisibility(View.VISIBLE);
            viewHolder.groupHeadImageView.setImageResource(GroupDataManager.getGroupIconResId(context,
                    (item.getRealmGroupInfo() != null && item.getRealmGroupInfo().isValid()) ? item.getRealmGroupInfo().getGroupHeadId() : 0));
            viewHolder.userAvatarImageView.setVisibility(View.GONE);
            // Quit, removal, dismissal and approval rows have no accept action. The block below
            // hides all right-side views for them again.
            viewHolder.acceptTextView.setVisibility(View.GONE);
            viewHolder.rightDescTextView.setVisibility(View.GONE);
            viewHolder.titleTextView.setText(groupName);
            viewHolder.middleTextView.setText(((item.getQuitedBaseUserInfo() != null) ? item.getQuitedBaseUserInfo().getNick() : item.realmGet$inviteUid()) + "   " + "已退出家族");
            viewHolder.bottomTextView.setVisibility(View.GONE);
        }
        else if(item.getSubType() == GroupNotifyMsgSubType.kDeleteMemberGNM.getValue()) {
            // 被移除
            viewHolder.groupHeadImageView.setVisibility(View.VISIBLE);
            viewHolder.groupHeadImageView.setImageResource(GroupDataManager.getGroupIconResId(context,
                    (item.getRealmGroupInfo() != null && item.getRealmGroupInfo().isValid()) ? item.getRealmGroupInfo().getGroupHeadId() : 0));
            viewHolder.userAvatarImageView.setVisibility(View.GONE);
            viewHolder.acceptTextView.setVisibility(View.GONE);
            viewHolder.rightDescTextView.setVisibility(View.GONE);
            viewHolder.titleTextView.setText(groupName);
            // A fixed text with no member name, so only the group name in the title varies between
            // these rows.
            viewHolder.middleTextView.setText("你已被族长移除");
            viewHolder.bottomTextView.setVisibility(View.GONE);
        } else if(item.getSubType() == GroupNotifyMsgSubType.kDismissGroupGNM.getValue()) {
            // 解散家族
            viewHolder.groupHeadImageView.setVisibility(View.VISIBLE);
            viewHolder.groupHeadImageView.setImageResource(GroupDataManager.getGroupIconResId(context,
                    (item.getRealmGroupInfo() != null && item.getRealmGroupInfo().isValid()) ? item.getRealmGroupInfo().getGroupHeadId() : 0));
            viewHolder.userAvatarImageView.setVisibility(View.GONE);
            viewHolder.acceptTextView.setVisibility(View.GONE);
            viewHolder.rightDescTextView.setVisibility(View.GONE);
            viewHolder.titleTextView.setText(groupName);
            viewHolder.middleTextView.setText("家族已解散");
            viewHolder.bottomTextView.setVisibility(View.GONE);
        } else if(item.getSubType() == GroupNotifyMsgSubType.kVerifyJoinGNM.getValue()) {
            // 管理员已审批
            viewHolder.groupHeadImageView.setVisibility(View.VISIBLE);
            viewHolder.groupHeadImageView.setImageResource(GroupDataManager.getGroupIconResId(context,
                    (item.getRealmGroupInfo() != null && item.getRealmGroupInfo().isValid()) ? item.getRealmGroupInfo().getGroupHeadId() : 0));
            viewHolder.userAvatarImageView.setVisibility(View.GONE);
            viewHolder.acceptTextView.setVisibility(View.GONE);
            viewHolder.rightDescTextView.setVisibility(View.GONE);
            viewHolder.titleTextView.setText(groupName);
            // No bottom line and no action; the title still names the group.
            viewHolder.middleTextView.setText("管理员已审批");
            viewHolder.bottomTextView.setVisibility(View.GONE);
        }
        // 公共
        if(item.getSubType() == GroupNotifyMsgSubType.kApplyGNM.getValue()
                || item.getSubType() == GroupNotifyMsgSubType.kApplyFromInvitationGNM.getValue()
                || item.getSubType() == GroupNotifyMsgSubType.kMemberInviteGNM.getValue()
                || item.getSubType() == GroupNotifyMsgSubType.kOwnerInviteGNM.getValue()) {
            // Only the four sub-types with an accept action reach here. The three known statuses
            // each show exactly one of the accept button, the accepted label and the loading view.
            // Any other status keeps the button visible and the label hidden as set above, and
            // leaves the loading view as the row last had it.
            if(item.getAcceptStatus() == GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_INIT) {
                // 待审批
                viewHolder.acceptTextView.setVisibility(View.VISIBLE);
                viewHolder.rightDescTextView.setVisibility(View.GONE);
                viewHolder.rightLoadingView.setVisibility(View.GONE);
            } else if(item.getAcceptStatus() == GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_ACCEPTED) {
                // 已审批
                viewHolder.acceptTextView.setVisibility(View.GONE);
                // The label replaces the button once the request is accepted.
                viewHolder.rightDescTextView.setVisibility(View.VISIBLE);
                viewHolder.rightDescTextView.setText("已同意");
                viewHolder.rightLoadingView.setVisibility(View.GONE);
            } else if(item.getAcceptStatus() == GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_LOADING) {
                // 审批中
                viewHolder.rightDescTextView.setVisibility(View.GONE);
                // Hides both the button and the label while a request is pending, so the button
                // cannot be pressed again.
                viewHolder.acceptTextView.setVisibility(View.GONE);
                viewHolder.rightLoadingView.setVisibility(View.VISIBLE);
            }
        } else {
            // Every other sub-type hides all three right-side views, including the loading view,
            // which none of the sub-type branches above touches.
            viewHolder.rightDescTextView.setVisibility(View.GONE);
            viewHolder.acceptTextView.setVisibility(View.GONE);
            viewHolder.rightLoadingView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Opens the group detail screen from a row's group image. The position comes from the tag
     * written by getView, and the cast unboxes the Integer tag.
     */
    private View.OnClickListener onGroupHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int)v.getTag();
            RealmGroupNotify item = getItem(position);
            // Stops on an item that is null or no longer valid. Dismissed-group notices are also
            // skipped; every other sub-type opens the item's group id with false as the third
            // argument.
            if(item == null || !item.isValid()) {
                return;
            } else if(item.getSubType() != GroupNotifyMsgSubType.kDismissGroupGNM.getValue()) {
                GroupDetailActivity.launch(context, item.realmGet$groupId(), false);
            }
        }
    };

    /**
     * Forwards the clicked row's position, not the item, so the receiver resolves it through
     * getItem. Nothing happens when no listener is set.
     */
    private View.OnClickListener onAcceptProxyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int)v.getTag();
            if(onAcceptClickListener != null) {
                onAcceptClickListener.onClick(position);
            }
        }
    };
}
