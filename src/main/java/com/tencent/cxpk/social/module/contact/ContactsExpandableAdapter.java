/*
 * Feeds an expandable contacts list where each header is a ContactsExpandableTitleItem and each
 * row is a ContactsExpandableChildItem, drawn either as a chat group or as a friend. setData
 * replaces the whole header list. Every count, lookup and view method then reads that list by
 * position, and the count and lookup methods return zero or null for positions outside it. Row
 * views are recycled through holder classes stored as view tags, so each bind sets or clears every
 * field it shows. Friend rows for players in a game get a join-room button. Only one join request
 * runs at a time, guarded by a shared flag, and its progress is posted as MatchStatusEvent on
 * EventBus.
 */
package com.tencent.cxpk.social.module.contact;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.HeterogeneousExpandableList;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.MatchErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinFrom;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlineStatus;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.match.JoinRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.util.MatchProtocolUtil;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.room.JoinRoomPsdFragment;
import com.tencent.cxpk.social.module.room.RoomManager;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.widget.ExtImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Also implements HeterogeneousExpandableList, so the list keeps a separate recycling pool for
 * each child view type returned by getChildType.
 */
public class ContactsExpandableAdapter extends BaseExpandableListAdapter implements HeterogeneousExpandableList {
    /**
     * Number of child view pools reported to the list; getChildType returns 0 or 1, which are both
     * below this count.
     */
    final private static int CHILD_TYPE_COUNT = 3;
    final private static int CHILD_TYPE_GROUP = 0;
    final private static int CHILD_TYPE_FRIEND = 1;

    /**
     * Header list owned by the adapter and refilled by setData; only the outer list is rebuilt, so
     * each title item and its child list are the caller's own objects.
     */
    private List<ContactsExpandableTitleItem> mGroupList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * Star rank titles indexed by level minus one in getGameStarLevelTxt; levels above the six
     * entries keep that method's default text, which is the same string as the first entry.
     */
    public static final String[] STAR_TITLE = new String[]{"新手", "能手", "达人", "名人", "大师", "宗师"};
    /**
     * The three badge drawables get explicit bounds in the constructor, because a Drawable has
     * empty bounds until they are set.
     */
    private Drawable diyiDrawable;
    private Drawable dierDrawable;
    private Drawable disanDrawable;

    /**
     * True while a join-room request started from a friend row is pending; it is set on tap and
     * cleared in both result callbacks, and it is shared by all rows.
     */
    private boolean mIsEnteringRoom;

    /**
     * The context is kept for inflating, resource lookups and launching screens; the join-room
     * error path casts it to TitleBarActivity, and that cast fails for any other context.
     */
    public ContactsExpandableAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        diyiDrawable = context.getResources().getDrawable(R.drawable.diyiming);
        diyiDrawable.setBounds(0, 0, diyiDrawable.getIntrinsicWidth(), diyiDrawable.getIntrinsicHeight());
        dierDrawable = context.getResources().getDrawable(R.drawable.dierming);
        dierDrawable.setBounds(0, 0, diyiDrawable.getIntrinsicWidth(), diyiDrawable.getIntrinsicHeight());
        disanDrawable = context.getResources().getDrawable(R.drawable.disanming);
        disanDrawable.setBounds(0, 0, diyiDrawable.getIntrinsicWidth(), diyiDrawable.getIntrinsicHeight());
    }

    /**
     * Replaces all headers with the given items and redraws; an empty list clears the view, while
     * null makes addAll throw.
     */
    public void setData(List<ContactsExpandableTitleItem> titleItemList) {
        mGroupList.clear();
        mGroupList.addAll(titleItemList);
        notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Positions outside the list and headers with a null child list both report zero children
        // instead of throwing.
        if (groupPosition >= 0 && groupPosition < getGroupCount()) {
            ContactsExpandableTitleItem groupItem = mGroupList.get(groupPosition);
            if (groupItem.mChildItemList != null)
                return groupItem.mChildItemList.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null for any position outside the list, which getChild relies on.
        if (groupPosition >= 0 && groupPosition < getGroupCount()) {
            return mGroupList.get(groupPosition);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        ContactsExpandableTitleItem groupItem = (ContactsExpandableTitleItem) getGroup(groupPosition);
        if (groupItem != null) {
            // Returns null when the header is missing, when its child list is null, or when
            // childPosition is at or past the list's end.
            if (groupItem.mChildItemList != null &&
                    childPosition < groupItem.mChildItemList.size()) {
                return groupItem.mChildItemList.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs both positions as group times 100 plus child: for example, group 2, child 5 gives
        // 205. Ids are distinct only while every group has fewer than 100 children.
        return groupPosition * 100 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are derived from positions, so they change whenever setData reorders the items.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupItemViewHolder groupViewHolder;

        // Inflates the layout and caches the view lookups only for a new header; a recycled header
        // reuses the holder kept in its tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.view_contacts_expandable_title, parent, false);
            groupViewHolder = new GroupItemViewHolder();
            groupViewHolder.mGroupIcon = (ImageView) convertView.findViewById(R.id.contacts_expandable_titlelayout_icon);
            groupViewHolder.mGroupTitle = (TextView) convertView.findViewById(R.id.contacts_expandable_titlelayout_title);
            groupViewHolder.mGroupNum = (TextView) convertView.findViewById(R.id.contacts_expandable_titlelayout_num);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupItemViewHolder) convertView.getTag();
        }

        // The arrow icon is reset on every bind, so a recycled header never keeps another group's
        // expanded look.
        if (isExpanded) {
            groupViewHolder.mGroupIcon.setImageResource(R.drawable.arrow_icon_selector_open);
        } else {
            groupViewHolder.mGroupIcon.setImageResource(R.drawable.arrow_icon_selector);
        }

        ContactsExpandableTitleItem groupItem = (ContactsExpandableTitleItem) getGroup(groupPosition);
        groupViewHolder.mGroupTitle.setText(groupItem.mTitle);
        // Shows the number of children, for example "12" for a header with 12 rows. The header
        // whose title equals the literal string in this check shows a blank count instead. The
        // child list must be non-null here.
        groupViewHolder.mGroupNum.setText(groupItem.mTitle.equals("好友排行榜") ? "" : groupItem.mChildItemList.size() + "");

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Looks up the child by position and picks a binder by its type. A row whose type matches
        // neither binder, or whose payload field is null, gets convertView back unchanged.
        ContactsExpandableChildItem childItem = (ContactsExpandableChildItem) getChild(groupPosition, childPosition);
        int childType = childItem.mType;
        // Any recycled convertView passed in comes from the pool for this row's type, as split by
        // getChildType, so the tag cast in each helper matches its layout.
        if (childType == ContactsExpandableChildItem.TYPE_GROUP && childItem.mRealmGroupInfo != null) {
            convertView = getChildGroupView(convertView, childItem, parent);
        } else if (childType == ContactsExpandableChildItem.TYPE_FRIENDS && childItem.mFriendUserInfoWrap != null) {
            convertView = getChildFriendView(convertView, childItem, parent, childPosition);
        }

        return convertView;
    }

    /**
     * Binds a chat-group row: the name, the notice (with a default text when the notice is empty),
     * and an icon found by resource name. A tap on the avatar or anywhere on the row opens the
     * group chat.
     */
    private View getChildGroupView(View convertView, ContactsExpandableChildItem childItem, ViewGroup parent) {
        ChildItemGroupHolder childViewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.view_contacts_expandable_child_group, parent, false);
            childViewHolder = new ChildItemGroupHolder();
            childViewHolder.mChildNick = (TextView) convertView.findViewById(R.id.contacts_expandable_childlayout_nick);
            childViewHolder.mChildDesc = (TextView) convertView.findViewById(R.id.contacts_expandable_childlayout_desc);
            childViewHolder.mAvatar = (AvatarRoundImageView) convertView.findViewById(R.id.contacts_expandable_childlayout_avatar);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildItemGroupHolder) convertView.getTag();
        }

        // Copied into a final local so the click listener keeps the id from bind time, even if the
        // row is later rebound to another item.
        final long groupId = childItem.mRealmGroupInfo.getGroupId();
        childViewHolder.mChildNick.setText(childItem.mRealmGroupInfo.getGroupName());
        childViewHolder.mChildDesc.setText(TextUtils.isEmpty(childItem.mRealmGroupInfo.getGroupNotice()) ?
                "族长很懒，啥都没写..." : childItem.mRealmGroupInfo.getGroupNotice());

        // Resolves the icon's drawable id by name in this package at runtime; getIdentifier
        // returns 0 when no drawable has that name.
        int resId = mContext.getResources().getIdentifier(
                GroupDataManager.getGroupIconResName(childItem.mRealmGroupInfo.getGroupHeadId()),
                "drawable", mContext.getPackageName());
        childViewHolder.mAvatar.setIsKeep(true);
        childViewHolder.mAvatar.setImageResource(resId);

        // One listener serves both the avatar and the whole row, so either tap opens the chat and
        // sends the same two click reports.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.launchGroup(mContext, groupId);
                DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CONTACT, DataReportConstants.CTR_CONTACT_GROUP_ITEM, DataReportConstants.OPERATION_ID_CLICK);
                BeaconReporter.report(BeaconConstants.relation_click_group);
            }
        };
        childViewHolder.mAvatar.setOnClickListener(onClickListener);
        convertView.setOnClickListener(onClickListener);
        return convertView;
    }

    /**
     * Binds a friend row: profile fields from the base user info, an online-status tag, and a
     * join-room button for friends in a game that have route info. A tap on the row opens the
     * friend's profile.
     */
    private View getChildFriendView(View convertView, ContactsExpandableChildItem childItem, ViewGroup parent, int position) {
        ChildItemFriendHolder childViewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.view_contacts_expandable_child_friend, parent, false);
            childViewHolder = new ChildItemFriendHolder();
            childViewHolder.mChildNick = (TextView) convertView.findViewById(R.id.contacts_expandable_childlayout_nick);
            childViewHolder.mChildDesc = (TextView) convertView.findViewById(R.id.contacts_expandable_childlayout_desc);
            childViewHolder.mAvatar = (AvatarRoundImageView) convertView.findViewById(R.id.contacts_expandable_childlayout_avatar);
            childViewHolder.mUserSex = (ExtImageView) convertView.findViewById(R.id.contacts_expandable_childlayout_sex);
            childViewHolder.mUserLevelTxt = (TextView) convertView.findViewById(R.id.contacts_expandable_childlayout_level);
            childViewHolder.mStarLevelImg = (ImageView) convertView.findViewById(R.id.contacts_expandable_childlayout_starlevel);
            childViewHolder.mStarLevelTxt = (TextView) convertView.findViewById(R.id.contacts_expandable_childlayout_startext);
            childViewHolder.mBackground = (ImageView) convertView.findViewById(R.id.contacts_expandable_background);
            childViewHolder.mUserRankText = (TextView) convertView.findViewById(R.id.rank_title);
            childViewHolder.mUserRankSelfIcon = convertView.findViewById(R.id.self_icon);
            childViewHolder.mInfoContainer = convertView.findViewById(R.id.rank_info_container);
            childViewHolder.mInfoRankTxt = (TextView) convertView.findViewById(R.id.rank_info_text);
            childViewHolder.mInfoStarLevelImg = (ImageView) convertView.findViewById(R.id.rank_info_starlevel);
            childViewHolder.mInfoStarLevelTxt = (TextView) convertView.findViewById(R.id.rank_info_startext);
            childViewHolder.mOnlineTag = (ImageView) convertView.findViewById(R.id.contacts_expandable_childlayout_online_tag);
            childViewHolder.mEnterRoomTxt = (TextView) convertView.findViewById(R.id.friend_enter_room);

            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildItemFriendHolder) convertView.getTag();
        }

        boolean isInfoVisible = false;
        childViewHolder.mInfoContainer.setVisibility(isInfoVisible ? View.VISIBLE : View.GONE);
        if (isInfoVisible) {
            childViewHolder.mInfoRankTxt.setText("我的好友排名: " + FriendManager.getUserRank(UserManager.getUserId()));
        }

        // Name, notes, sex icon, level and avatar come from base user info; without it they are
        // cleared, so a recycled row shows nothing of the previous friend.
        if (childItem.mFriendUserInfoWrap.getBaseUserInfo() != null) {
            childViewHolder.mChildNick.setText(childItem.mFriendUserInfoWrap.getBaseUserInfo().getNick());

            String notes = childItem.mFriendUserInfoWrap.getBaseUserInfo().getUserNotes();
            // Null or empty notes are turned into an empty string before display.
            if (TextUtils.isEmpty(notes))
                notes = "";
            childViewHolder.mChildDesc.setText(notes);

            // Any sex value other than the boy constant, including an unset one, shows the girl
            // icon.
            int sexResId = childItem.mFriendUserInfoWrap.getBaseUserInfo().getSex() == RealmBaseUserInfo.SEX_BOY ?
                    R.drawable.icon_nan : R.drawable.icon_nv;
            childViewHolder.mUserSex.setBackgroundResource(sexResId);
            childViewHolder.mUserLevelTxt.setVisibility(View.VISIBLE);
            childViewHolder.mUserLevelTxt.setText("LV." + String.valueOf(childItem.mFriendUserInfoWrap.getBaseUserInfo().
                    getUserLevel()));
            childViewHolder.mAvatar.setAvatarUrl(
                    childItem.mFriendUserInfoWrap.getBaseUserInfo().getHeadUrl());
        } else {
            childViewHolder.mChildNick.setText("");
            childViewHolder.mChildDesc.setText("");
            childViewHolder.mUserSex.setBackgroundResource(0);
            childViewHolder.mUserLevelTxt.setVisibility(View.GONE);
            childViewHolder.mAvatar.setImageResource(0);
        }

        childViewHolder.mAvatar.setAutoJump(false);
        // Kept final so the row's click listener opens the profile of the friend bound at this
        // time.
        final long userId = childItem.mFriendUserInfoWrap.getUserId();
        childItem.mFriendUserInfoWrap.getSourceType();

        // The join button is hidden and its listener removed before the status check. On a
        // recycled row, only an in-game friend with route info ends up with a visible, working
        // button.
        childViewHolder.mEnterRoomTxt.setVisibility(View.GONE);
        childViewHolder.mEnterRoomTxt.setOnClickListener(null);
        // Picks the status tag from the attached online info: online, in game, or, in every other
        // case including missing online info, offline.
        if (childItem.mFriendUserInfoWrap.getRealmOnlineUserInfo() != null &&
                childItem.mFriendUserInfoWrap.getRealmOnlineUserInfo().realmGet$mStatus()
                        == OnlineStatus.kOnlineStatusOnline.getValue()) {
            childViewHolder.mOnlineTag.setImageResource(R.drawable.zhuangtai_zaixian);
        } else if (childItem.mFriendUserInfoWrap.getRealmOnlineUserInfo() != null &&
                childItem.mFriendUserInfoWrap.getRealmOnlineUserInfo().realmGet$mStatus()
                        == OnlineStatus.kOnlineStatusInGame.getValue()) {
            childViewHolder.mOnlineTag.setImageResource(R.drawable.zhuangtai_youxizhong);
            // An in-game friend without route info shows the in-game tag but no join button.
            if (childItem.mFriendUserInfoWrap.getRealmOnlineUserInfo().getRouteInfo() != null) {
                childViewHolder.mEnterRoomTxt.setVisibility(View.VISIBLE);
                // The route and join source are captured as finals for the click handler and for
                // the password dialog built on error.
                final RouteInfo routeInfo = childItem.mFriendUserInfoWrap.getRealmOnlineUserInfo().getRouteInfo();
                final int joinFrom = JoinFrom.kJoinFromFriendList.getValue();
                childViewHolder.mEnterRoomTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Ignores taps while a join is pending. The flag is shared by the whole
                        // adapter, so one pending request blocks joins from every friend row.
                        if (!mIsEnteringRoom) {
                            mIsEnteringRoom = true;
                            RoomManager.getInstance();
                            // A begin event is posted first. Then a success event follows on
                            // success, or a finish event with the error on most failures. The
                            // room-code error shows the password dialog instead of posting finish.
                            EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM_FROM_ONLINE_LIST, MatchStatusEvent.STATUS_BEGIN));
                            // Sends the join request with the friend's route info and the
                            // friend-list join source; the result comes back through one of the
                            // two callbacks below.
                            MatchProtocolUtil.joinRoom(routeInfo, -1, "", joinFrom, new IResultListener<JoinRoomRequest.ResponseInfo>() {
                                @Override
                                public void onSuccess(JoinRoomRequest.ResponseInfo result) {
                                    // The flag is cleared in both callbacks, so a later tap can
                                    // start a new request whatever the outcome.
                                    mIsEnteringRoom = false;
                                    EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM_FROM_ONLINE_LIST, MatchStatusEvent.STATUS_MATCH_SUCCESS));
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    mIsEnteringRoom = false;
                                    // For this error the full-screen loading is hidden and
                                    // JoinRoomPsdFragment is shown with the room id, join source
                                    // and match type in its arguments. No finish event is posted
                                    // on this path.
                                    if (errorCode == MatchErrCode.kErrCodeRoomCodeInvalid.getValue()) {
                                        // Requires the adapter's context to be a TitleBarActivity;
                                        // any other context throws ClassCastException here.
                                        TitleBarActivity frontActivity = (TitleBarActivity) mContext;
                                        frontActivity.hideFullScreenLoading();
                                        JoinRoomPsdFragment requestFragment = new JoinRoomPsdFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("room_number", routeInfo.room_id);
                                        bundle.putInt("join_from", joinFrom);
                                        bundle.putInt("match_type", MatchStatusEvent.TYPE_JOIN_ROOM_FROM_ONLINE_LIST);
                                        requestFragment.setArguments(bundle);
                                        requestFragment.show(frontActivity.getSupportFragmentManager(), "join_room");
                                    } else {
                                        // All other errors post a finish event carrying the error
                                        // code and message.
                                        EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM_FROM_ONLINE_LIST, MatchStatusEvent.STATUS_FINISH,
                                                errorCode, errorMessage));
                                    }
                                }
                            });
                        }
                    }
                });
            }
        } else {
            childViewHolder.mOnlineTag.setImageResource(R.drawable.zhuangtai_lixian);
        }

        // A new listener is set on each bind, so the captured userId always matches the friend now
        // shown in a recycled row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AvatarRoundImageView.gotoProfile(mContext, userId);
                DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CONTACT, DataReportConstants.CTR_CONTACT_FRIEND_ITEM, DataReportConstants.OPERATION_ID_CLICK);
                BeaconReporter.report(BeaconConstants.relation_click_friend);
            }
        });

        return convertView;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        ContactsExpandableChildItem childItem = (ContactsExpandableChildItem) getChild(groupPosition, childPosition);
        if (childItem.mType == ContactsExpandableChildItem.TYPE_GROUP)
            return CHILD_TYPE_GROUP;
        else if (childItem.mType == ContactsExpandableChildItem.TYPE_FRIENDS)
            return CHILD_TYPE_FRIEND;
        return CHILD_TYPE_FRIEND;
    }

    @Override
    public int getChildTypeCount() {
        return CHILD_TYPE_COUNT;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is reported as selectable, so the list delivers child clicks for all of
        // them.
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, even with zero headers, so an AdapterView empty view is not
        // shown for this adapter.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Caches the header row's icon, title and count views; stored as the header view's tag.
     */
    public static class GroupItemViewHolder {
        public ImageView mGroupIcon;
        public TextView mGroupTitle;
        public TextView mGroupNum;
    }

    /**
     * Caches the group row's views; stored as the tag of rows inflated from the group layout.
     */
    private static class ChildItemGroupHolder {
        public TextView mChildNick;
        public TextView mChildDesc;
        public AvatarRoundImageView mAvatar;
    }

    /**
     * Caches the friend row's views, found once when the layout is inflated and reused on every
     * later bind of that view.
     */
    private static class ChildItemFriendHolder {
        public TextView mChildNick;
        public TextView mChildDesc;
        public AvatarRoundImageView mAvatar;
        public ExtImageView mUserSex;
        public TextView mUserLevelTxt;
        public ImageView mStarLevelImg;
        public TextView mStarLevelTxt;
        public ImageButton mSendHeartBtn;
        public ImageView mBackground;
        public TextView mUserRankText;
        public View mUserRankSelfIcon;
        public View mInfoContainer;
        public TextView mInfoRankTxt;
        public ImageView mInfoStarLevelImg;
        public TextView mInfoStarLevelTxt;
        public ImageView mOnlineTag;
        public TextView mEnterRoomTxt;
    }

    /**
     * Splits a star count into a level (six stars per level, starting at 1) and the stars left
     * over, and builds an image address from both. Negative values are clamped to 0. For example,
     * 14 gives level 3 with 2 stars, so the file name is xunzhang3_2.png.
     */
    public static String getGameStarLevelImg(int starValue) {
        starValue = Math.max(starValue, 0);
        int levelValue = starValue / 6 + 1;
        int starValue2 = starValue % 6;
        String imgUrl = "xunzhang" + levelValue + "_" + starValue2 + ".png";
        imgUrl = "http://assets.example/auto/achieve_star/" + imgUrl;
        return imgUrl;
    }

    /**
     * Uses the same split as the image method. For example, 14 gives the third title followed by
     * "2" and the star character. 6 gives the second title with no suffix, because the remainder
     * is 0. 40 gives level 7, which is past the six titles, so the default text is kept with a
     * 4-star suffix.
     */
    public static String getGameStarLevelTxt(int starValue) {
        starValue = Math.max(starValue, 0);
        int levelValue = starValue / 6 + 1;
        int starValue2 = starValue % 6;
        String starText = "新手";
        if (levelValue <= STAR_TITLE.length) {
            starText = STAR_TITLE[levelValue - 1];
        }
        // A star suffix is added only when the remainder is above zero.
        starText += (starValue2 > 0 ? starValue2 + "星" : "");

        return starText;
    }
}
