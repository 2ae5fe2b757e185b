/*
 * Builds a contacts screen as a pull-to-refresh expandable list with a bound header, a family
 * section at group position 0, a friends section at position 1, and a pinned section title. Data
 * reaches it by two routes. A network fetch of the current user's full info renders the family
 * section and requests group details. Asynchronous Realm queries on that user info, unread
 * contacts, follows, fans and online users re-render sections whenever their results change.
 * Friends are merged from follows and fans by user id, tagged with online info and sorted before
 * display. Two static flags shared by every instance coordinate fetches: one defers a fetch until
 * the page is visible, the other blocks overlapping fetches.
 */
package com.tencent.cxpk.social.module.contact;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.group.GroupModifyEvent;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.util.GroupProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.PushProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.online.RealmOnlineUserInfo;
import com.tencent.cxpk.social.module.search.SearchBarView;
import com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.view.CustomExpandableListView;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robobinding.ViewBinder;
import org.robobinding.binder.BinderFactoryBuilder;

/**
 * 通讯录页面
 * <p>
 * 头部：搜索栏、加群、加好友、附近的人；下方分两组：家族列表、好友列表
 */
public class ContactPage extends RelativeLayout {
    /**
     * Pull-to-refresh wrapper; the list it wraps, held in the next field, receives the header,
     * adapter and listeners.
     */
    private PullToRefreshExpandableListView mExpandablePullView;
    private CustomExpandableListView mExpandableListView;

    private ContactsExpandableAdapter mExpandableAdapter;
    /**
     * Section titles, where index 0 is families and index 1 is friends; the click handler and both
     * render paths rely on this order.
     */
    private List<ContactsExpandableTitleItem> mExpandableTitleList = new ArrayList<>();
    /**
     * The title items keep references to these two child lists. After initData they are only
     * refilled in place, never reassigned, or the sections would stop seeing new data.
     */
    private List<ContactsExpandableChildItem> mGroupChildItems = new ArrayList<>();
    private List<ContactsExpandableChildItem> mFriendChildItems = new ArrayList<>();
    private View mHeaderView;
    private ImageView mAddGroupImg;
    private ImageView mAddFriendsImg;
    private ImageView mLbsUserImg;

    /**
     * Pinned title view and its holder are created lazily by the header update listener on first
     * use and reused afterwards.
     */
    private View mPinedGroupTitleView;
    private ContactsExpandableAdapter.GroupItemViewHolder mPinedGroupTitleViewHolder;

    /**
     * 页面可见时是否需要刷新群列表
     */
    private static boolean needRefreshGroupInfo = false;

    /**
     * 是否正在向网络请求群信息
     */
    private static boolean isRefreshingGroupInfo = false;

    /**
     * Static, so one call marks every instance to fetch user info on its next change to visible;
     * onVisibilityChanged clears the flag after using it.
     */
    public static void setNeedRefreshGroupInfo() {
        needRefreshGroupInfo = true;
    }

    /**
     * Presentation model bound to the header layout; the Realm listeners push the profile and
     * unread-contact data into it.
     */
    private ContactPageBinderPM mBinderPM;
    private ViewBinder mViewBinder;

    /**
     * Async query results are kept in fields so that they and their change listeners stay
     * referenced for the page's lifetime.
     */
    private RealmResults<RealmAllUserInfo> mAllUserInfoResult;
    private RealmResults<RealmUnreadContactInfo> unreadContactList;
    private RealmResults<RealmFollowsInfo> mRealmFollowResult;
    private RealmResults<RealmFansInfo> mRealmFanResult;
    private RealmResults<RealmOnlineUserInfo> mRealmOnlineResult;

    /**
     * Last visibility seen by onVisibilityChanged; triggerLoadUserInfo uses it to choose between
     * fetching now and deferring. It starts as VISIBLE, so an event arriving before the first
     * callback fetches at once.
     */
    private int cachedVisibility = View.VISIBLE;
    /**
     * User ids whose base info updateFriendList has already requested; an id is requested again
     * only while its entry still has no base info.
     */
    private HashMap<Long, Boolean> mHasRequestBaseUserInfo = new HashMap<>();

    public ContactPage(Context context) {
        super(context);
    }


    public ContactPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Cached before the checks below so triggerLoadUserInfo sees the latest state even when no
        // refresh is due.
        cachedVisibility = visibility;

        // A deferred fetch runs once: the flag is cleared right after starting it, and
        // loadUserInfoFromNetwork itself returns early if a fetch is already in flight.
        if ((needRefreshGroupInfo) && visibility == View.VISIBLE) {
            loadUserInfoFromNetwork();
            needRefreshGroupInfo = false;
        }

        // Runs on every change to visible. No callback is passed, so this page reacts to online
        // data only through the online-user query listener set up in initData.
        if (visibility == View.VISIBLE) {
            // 拉取在线好友列表
            PushProtocolUtil.getOnlineFriendList(null);
        }

        // 判断 changedView 是否为自身或其祖先（结果未被使用）
        boolean isParent = false;
        View currentView = this;
        while (false == isParent && null != currentView) {
            isParent = (changedView == currentView);
            if (currentView.getParent() instanceof View) {
                currentView = (View) currentView.getParent();
            } else {
                currentView = null;
            }
        }

        // Reported only when this view itself changes, not when an ancestor's visibility change is
        // passed down to it.
        if (changedView == this && visibility == View.VISIBLE) {
            // 使用状况统计
            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CONTACT, 0, DataReportConstants.OPERATION_ID_SHOW);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration at the end of init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The model and binder must exist before init, which inflates and binds the header through
        // them.
        mBinderPM = new ContactPageBinderPM();
        mViewBinder = new BinderFactoryBuilder().build().createViewBinder(getContext());
        init();
        // First fetch happens right after inflation, whatever the current visibility.
        loadUserInfoFromNetwork();
    }

    private void init() {
        mExpandablePullView = (PullToRefreshExpandableListView) findViewById(R.id.contacts_listview_expandable);
        mExpandableListView = mExpandablePullView.getRefreshableView();

        // The header layout is bound to the presentation model, so its views update when the
        // model's profile or unread data change.
        mHeaderView = mViewBinder.inflateAndBind(R.layout.view_contacts_headerview, mBinderPM);

        SearchBarView searchBarView = (SearchBarView) mHeaderView.findViewById(R.id.contacts_header_searchbar);
        searchBarView.setSearchType(SearchBarView.TYPE_FRIENDS);

        mAddGroupImg = (ImageView) mHeaderView.findViewById(R.id.contacts_header_img_addgroup);
        mAddFriendsImg = (ImageView) mHeaderView.findViewById(R.id.contacts_header_img_addfriends);
        mLbsUserImg = (ImageView) mHeaderView.findViewById(R.id.contacts_header_img_lbsuser);

        TouchViewUtil.setTouchState(mAddGroupImg, R.drawable.btn_tianjiaquanzi, R.drawable.btn_tianjiaquanzi);
        TouchViewUtil.setTouchState(mAddFriendsImg, R.drawable.btn_tianjiahaoyou, R.drawable.btn_tianjiahaoyou);
        TouchViewUtil.setTouchState(mLbsUserImg, R.drawable.btn_fujinderen, R.drawable.btn_fujinderen);

        // Added before initData sets the adapter, since older Android versions require
        // addHeaderView to come before setAdapter; passing false makes the header unselectable.
        mExpandableListView.addHeaderView(mHeaderView, null, false);
        initData();
        setExpandableListView();

        // Registered last, after the list and adapter exist, so a GroupModifyEvent cannot reach
        // uninitialised fields.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this onEvent method for each posted GroupModifyEvent while the page is
     * registered.
     */
    public void onEvent(GroupModifyEvent eventData) {
        triggerLoadUserInfo();
    }

    /**
     * Fetches now if the page was last seen visible; otherwise it sets the shared flag so the
     * fetch runs on the next change to visible.
     */
    public void triggerLoadUserInfo() {
        if (cachedVisibility != View.VISIBLE) {
            setNeedRefreshGroupInfo();
        } else {
            loadUserInfoFromNetwork();
        }
    }

    public void loadUserInfoFromNetwork() {
        // The guard flag is static, so it blocks overlapping fetches across all instances. Both
        // callbacks reset it, which lets the next call fetch again.
        if (isRefreshingGroupInfo) {
            return;
        }
        isRefreshingGroupInfo = true;
        UserManager.getAllUserInfoFromNetWithCallBack(UserManager.getUserId(), new IResultListener<RealmAllUserInfo>() {
            @Override
            public void onSuccess(RealmAllUserInfo realmAllUserInfo) {
                // A null success result renders nothing but still clears the in-flight flag.
                if (realmAllUserInfo != null) {
                    renderAndRefreshGroupData(realmAllUserInfo);
                }
                isRefreshingGroupInfo = false;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                isRefreshingGroupInfo = false;
            }
        });
    }

    private void setExpandableListView() {

        // The handler toggles the group itself and returns true, so the list's default handling
        // does not toggle the group a second time.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                    // Positions 0 and 1 are families and friends as set up in initData; any other
                    // position toggles without reporting.
                    if (groupPosition == 0) {
                        BeaconReporter.report(BeaconConstants.relation_shrink_group_list);
                    } else if (groupPosition == 1) {
                        BeaconReporter.report(BeaconConstants.relation_shrink_friends_list);
                    }
                } else {
                    // Expanded without animation.
                    parent.expandGroup(groupPosition, false);
                    if (groupPosition == 0) {
                        BeaconReporter.report(BeaconConstants.relation_expand_group_list);
                    } else if (groupPosition == 1) {
                        BeaconReporter.report(BeaconConstants.relation_expand_friends_list);
                    }
                }
                // 使用状况统计
                if (groupPosition == 0) {
                    // 通讯录里的群
                    DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CONTACT, DataReportConstants.CTR_CONTACT_EXPAND_GROUP_TITLE, DataReportConstants.OPERATION_ID_CLICK);
                } else if (groupPosition == 1) {
                    // 通讯录里的好友
                    DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CONTACT, DataReportConstants.CTR_CONTACT_EXPAND_FRIEND_TITLE, DataReportConstants.OPERATION_ID_CLICK);
                }
                return true;
            }
        });

        mExpandableListView.setOnHeaderUpdateListener(new CustomExpandableListView.OnHeaderUpdateListener() {

            @Override
            public View getPinnedHeader() {
                if (mPinedGroupTitleView == null) {
                    // Inflated once with no parent, so layout params are set explicitly. The
                    // container's top margin is then zeroed so the pinned copy sits flush with the
                    // top of the list.
                    mPinedGroupTitleView = LayoutInflater.from(getContext()).inflate(R.layout.view_contacts_expandable_title,
                            null);
                    mPinedGroupTitleView.setLayoutParams(new LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

                    // 固定标题去掉上边距
                    RelativeLayout container = (RelativeLayout) mPinedGroupTitleView.findViewById(R.id.contact_expandable_title_container);
                    LayoutParams containerParam = (LayoutParams) container.getLayoutParams();
                    containerParam.topMargin = 0;
                    container.setLayoutParams(containerParam);
                }
                return mPinedGroupTitleView;
            }

            @Override
            public void updatePinnedHeader(int firstVisibleGroupPos) {
                // getPinnedHeader makes sure the view exists before the holder looks up its
                // children.
                View titleView = getPinnedHeader();
                if (mPinedGroupTitleViewHolder == null) {
                    mPinedGroupTitleViewHolder = new ContactsExpandableAdapter.GroupItemViewHolder();
                    mPinedGroupTitleViewHolder.mGroupIcon = (ImageView) titleView.findViewById(R.id.contacts_expandable_titlelayout_icon);
                    mPinedGroupTitleViewHolder.mGroupTitle = (TextView) titleView.findViewById(R.id.contacts_expandable_titlelayout_title);
                    mPinedGroupTitleViewHolder.mGroupNum = (TextView) titleView.findViewById(R.id.contacts_expandable_titlelayout_num);
                }

                // If the adapter returns null for this position, the pinned title keeps its
                // previous content.
                ContactsExpandableTitleItem groupItem = (ContactsExpandableTitleItem) mExpandableAdapter.getGroup(firstVisibleGroupPos);
                if (groupItem != null) {
                    // The arrow is always set to its open state. The number shown is the size of
                    // that section's child list, for example "12" for twelve friends.
                    mPinedGroupTitleViewHolder.mGroupIcon.setImageResource(R.drawable.arrow_icon_selector_open);
                    mPinedGroupTitleViewHolder.mGroupTitle.setText(groupItem.mTitle);
                    mPinedGroupTitleViewHolder.mGroupNum.setText(groupItem.mChildItemList.size() + "");
                }
            }
        });
    }

    private void initData() {
        // New lists are created before the title items so that each title wraps exactly the
        // instances later refilled in place.
        mGroupChildItems = new ArrayList<>();
        mFriendChildItems = new ArrayList<>();

        mExpandableTitleList.add(new ContactsExpandableTitleItem(
                "我的家族", mGroupChildItems));
        mExpandableTitleList.add(new ContactsExpandableTitleItem(
                "我的好友", mFriendChildItems));

        mExpandableAdapter = new ContactsExpandableAdapter(getContext());
        mExpandableListView.setAdapter(mExpandableAdapter);

        // Matches only the current user's id. The cast below requires the page's context to be an
        // Activity; any other context throws ClassCastException.
        mAllUserInfoResult = RealmUtils.where(RealmAllUserInfo.class).equalTo("userId", UserManager.getUserId()).findAllAsync();
        RealmUtils.addChangeListener(mAllUserInfoResult, (Activity) getContext(), new RealmChangeListener<RealmResults<RealmAllUserInfo>>() {
            @Override
            public void onChange(RealmResults<RealmAllUserInfo> result) {
                Logger.e("devlog", "ContactPage, alluserinfo, onChange - " + result.size());
                ArrayList<RealmAllUserInfo> allUserInfoArrayList = RealmUtils.unmanage(result);
                // Only the first row is used. It feeds both the header profile and the family
                // section, and an empty result leaves both unchanged.
                if (allUserInfoArrayList != null && allUserInfoArrayList.size() > 0) {
                    RealmAllUserInfo realmAllUserInfo = allUserInfoArrayList.get(0);
                    mBinderPM.setProfile(realmAllUserInfo);

                    if (realmAllUserInfo != null) {
                        renderGroupData(realmAllUserInfo.getGroupInfoList());
                    }
                }

            }
        });

        // Only the first unread-contact row reaches the header model; an empty result sets it to
        // null.
        unreadContactList = RealmUtils.where(RealmUnreadContactInfo.class).findAllAsync();
        RealmUtils.addChangeListener(unreadContactList, getContext(), new RealmChangeListener<RealmResults<RealmUnreadContactInfo>>() {
            @Override
            public void onChange(final RealmResults<RealmUnreadContactInfo> result) {
                ArrayList<RealmUnreadContactInfo> unreadContactInfos = RealmUtils.unmanage(result);
                if (unreadContactInfos != null && unreadContactInfos.size() > 0) {
                    mBinderPM.setUnreadContactInfo(unreadContactInfos.get(0));
                } else {
                    mBinderPM.setUnreadContactInfo(null);
                }
            }
        });


        List<Integer> typeList = new ArrayList<>();
        typeList.add(FriendManager.TYPE_FRIENDS);
        // Follows and fans are both limited to the friend relation type. Each of the three
        // listeners below rebuilds the friends section from all three current results, not only
        // the one that changed.
        mRealmFollowResult = RealmUtils.where(RealmFollowsInfo.class).
                equalTo("relationType", FriendManager.TYPE_FRIENDS).findAllAsync();
        RealmUtils.addChangeListener(mRealmFollowResult, getContext(), new RealmChangeListener<RealmResults<RealmFollowsInfo>>() {
            @Override
            public void onChange(final RealmResults<RealmFollowsInfo> result) {
                refreshData(mRealmFollowResult, mRealmFanResult, RealmUtils.unmanage(mRealmOnlineResult));
            }
        });

        mRealmFanResult = RealmUtils.where(RealmFansInfo.class).
                equalTo("relationType", FriendManager.TYPE_FRIENDS).findAllAsync();
        RealmUtils.addChangeListener(mRealmFanResult, getContext(), new RealmChangeListener<RealmResults<RealmFansInfo>>() {
            @Override
            public void onChange(final RealmResults<RealmFansInfo> result) {
                refreshData(mRealmFollowResult, mRealmFanResult, RealmUtils.unmanage(mRealmOnlineResult));
            }
        });

        mRealmOnlineResult = RealmUtils.where(RealmOnlineUserInfo.class).findAllAsync();
        // Same Activity cast requirement as the user-info query.
        RealmUtils.addChangeListener(mRealmOnlineResult, (Activity) getContext(), new RealmChangeListener<RealmResults<RealmOnlineUserInfo>>() {
            @Override
            public void onChange(final RealmResults<RealmOnlineUserInfo> result) {
                refreshData(mRealmFollowResult, mRealmFanResult, RealmUtils.unmanage(mRealmOnlineResult));
            }
        });
    }

    /**
     * Fills in missing base user info for follows and then fans. It batches ids, writes the
     * returned info onto the Realm entries inside one transaction, and finally rebuilds the
     * friends section. One pending-id list is shared by both loops, and each loop flushes whatever
     * is pending at its last index.
     */
    private void updateFriendList(final RealmResults<RealmFollowsInfo> resultFollower,
                                  final RealmResults<RealmFansInfo> resultFanInfo,
                                  final ArrayList<RealmOnlineUserInfo> resultOnlineList) {
        List<Long> requestUserId = new ArrayList<>();
        // Opened before any setBaseUserInfo call on a managed entry; the single commit after both
        // loops covers every write.
        RealmUtils.beginTransaction();
        RealmResults<RealmBaseUserInfo> retList;

        for (int i = 0; i < resultFollower.size(); i++) {
            RealmFollowsInfo realmFollowsInfo = resultFollower.get(i);
            // An invalid entry is skipped unless it is the last one, because the last index must
            // still reach the flush below. The isValid check there keeps the invalid entry from
            // being queued.
            if (!realmFollowsInfo.isValid()) {
                Logger.e("ContactPage", "updateByRealmResult, RealmLbsUserInfo is not valid!!! ");
                if (i < resultFollower.size() - 1) {
                    continue;
                }
            }

            // An id is queued if it was never requested, or if it was requested but its entry
            // still has no base info, for example when an earlier batch returned nothing for it.
            if (realmFollowsInfo.isValid() && (!mHasRequestBaseUserInfo.containsKey(realmFollowsInfo.getUserId())
                    || realmFollowsInfo.getBaseUserInfo() == null)) {
                requestUserId.add(realmFollowsInfo.getUserId());
                mHasRequestBaseUserInfo.put(realmFollowsInfo.getUserId(), true);
            }

            // A batch is flushed at 50 ids or at the last index. With 120 follows all needing
            // info, requests go out with 50, 50 and 20 ids.
            if (requestUserId.size() >= 50 || i == resultFollower.size() - 1) {
                if (requestUserId.size() > 0) {
                    List<Long> tmpList = new ArrayList<Long>();
                    // The batch is copied and then cleared, so the request gets its own list and
                    // the next batch starts empty.
                    tmpList.addAll(requestUserId);
                    requestUserId.clear();
                    retList = UserManager.batchGetBaseUserInfo(tmpList);

                    for (RealmBaseUserInfo baseUserInfo : retList) {
                        // Each returned info is matched to its entry by user id within this result
                        // set. Unmatched results and non-positive ids are logged and skipped.
                        RealmFollowsInfo tmpInfo = resultFollower.where().equalTo("userId", baseUserInfo.getUserId()).findFirst();
                        if (tmpInfo == null || baseUserInfo.getUserId() <= 0) {
                            Log.e("devlog_ContactPage", "updateByFollowResult - error - tmpInfo = " + tmpInfo);
                            continue;
                        }
                        tmpInfo.setBaseUserInfo(baseUserInfo);
                    }
                }
            }
        }

        for (int i = 0; i < resultFanInfo.size(); i++) {
            RealmFansInfo realmFanInfo = resultFanInfo.get(i);
            if (!realmFanInfo.isValid()) {
                Logger.e("ContactPage", "updateByRealmResult, RealmLbsUserInfo is not valid!!! ");
                if (i < resultFanInfo.size() - 1) {
                    continue;
                }
            }

            // Same rule as for follows. A user already requested from the follow loop is queued
            // again here if the fan entry itself still lacks base info.
            if (realmFanInfo.isValid() && (!mHasRequestBaseUserInfo.containsKey(realmFanInfo.getUserId())
                    || realmFanInfo.getBaseUserInfo() == null)) {
                requestUserId.add(realmFanInfo.getUserId());
                mHasRequestBaseUserInfo.put(realmFanInfo.getUserId(), true);
            }

            if (requestUserId.size() >= 50 || i == resultFanInfo.size() - 1) {
                if (requestUserId.size() > 0) {
                    List<Long> tmpList = new ArrayList<Long>();
                    tmpList.addAll(requestUserId);
                    requestUserId.clear();
                    retList = UserManager.batchGetBaseUserInfo(tmpList);

                    for (RealmBaseUserInfo baseUserInfo : retList) {
                        RealmFansInfo tmpInfo = resultFanInfo.where().equalTo("userId", baseUserInfo.getUserId()).findFirst();
                        if (tmpInfo == null || baseUserInfo.getUserId() <= 0) {
                            Log.e("devlog_ContactPage", "updateByFanResult - error - tmpInfo = " + tmpInfo);
                            continue;
                        }
                        tmpInfo.setBaseUserInfo(baseUserInfo);
                    }
                }
            }
        }
        RealmUtils.commitTransaction();

        // The section is rebuilt from the entries just updated.
        refreshData(resultFollower, resultFanInfo, resultOnlineList);
    }

    private void refreshData(final RealmResults<RealmFollowsInfo> resultFollow,
                             final RealmResults<RealmFansInfo> resultFanInfo,
                             ArrayList<RealmOnlineUserInfo> resultOnlineList) {

        // A null online list is treated as empty, so every friend is shown offline.
        if (resultOnlineList == null) {
            resultOnlineList = new ArrayList<>();
        }
        List<ContactsExpandableChildItem> tmpList = new ArrayList<>();
        // Deduplicates by user id across both lists. Follows are added first, so a user who
        // appears in both shows once, built from the follow entry; invalid entries are dropped.
        HashMap<Long, Boolean> hashKeyCheck = new HashMap<>();
        ContactsExpandableChildItem childItem;

        for (RealmFollowsInfo realmFollowsInfo : resultFollow) {
            if (realmFollowsInfo.isValid() && !hashKeyCheck.containsKey(realmFollowsInfo.getUserId())) {
                childItem = new ContactsExpandableChildItem(realmFollowsInfo);
                // Scans the whole online list for each friend; if several online rows share an id,
                // the last one wins.
                for (int i = 0; i < resultOnlineList.size(); i++) {
                    RealmOnlineUserInfo tmpRealmObject = resultOnlineList.get(i);
                    if (childItem.mFriendUserInfoWrap.getUserId() == tmpRealmObject.realmGet$mUserId()) {
                        childItem.mFriendUserInfoWrap.setRealmOnlineUserInfo(tmpRealmObject);
                    }
                }
                tmpList.add(childItem);
                hashKeyCheck.put(realmFollowsInfo.getUserId(), true);
            }
        }

        for (RealmFansInfo realmFansInfo : resultFanInfo) {
            if (realmFansInfo.isValid() && !hashKeyCheck.containsKey(realmFansInfo.getUserId())) {
                childItem = new ContactsExpandableChildItem(realmFansInfo);
                for (int i = 0; i < resultOnlineList.size(); i++) {
                    RealmOnlineUserInfo tmpRealmObject = resultOnlineList.get(i);
                    if (childItem.mFriendUserInfoWrap.getUserId() == tmpRealmObject.realmGet$mUserId()) {
                        childItem.mFriendUserInfoWrap.setRealmOnlineUserInfo(tmpRealmObject);
                    }
                }
                tmpList.add(childItem);
                hashKeyCheck.put(realmFansInfo.getUserId(), true);
            }
        }

        try {
            Collections.sort(tmpList, new Comparator<ContactsExpandableChildItem>() {
                @Override
                public int compare(ContactsExpandableChildItem lhs, ContactsExpandableChildItem rhs) {
                    // A result of -1 places lhs first, and it stands whenever no branch below sets
                    // another value.
                    int ret = -1;
                    // When only one side has a valid wrapper with base info, the side without it
                    // goes first: rhs lacking it gives 1, and lhs lacking it keeps -1. When both
                    // lack it they compare equal.
                    if (lhs.mFriendUserInfoWrap != null && lhs.mFriendUserInfoWrap.isValid() && lhs.mFriendUserInfoWrap.getBaseUserInfo() != null) {
                        if (rhs.mFriendUserInfoWrap != null && rhs.mFriendUserInfoWrap.isValid() && rhs.mFriendUserInfoWrap.getBaseUserInfo() != null) {
                            // A friend with online info sorts before one without it.
                            if (lhs.mFriendUserInfoWrap.getRealmOnlineUserInfo() == null && rhs.mFriendUserInfoWrap.getRealmOnlineUserInfo() != null) {
                                ret = 1;
                            } else if (rhs.mFriendUserInfoWrap.getRealmOnlineUserInfo() == null && lhs.mFriendUserInfoWrap.getRealmOnlineUserInfo() != null) {
                                ret = -1;
                            } else if (lhs.mFriendUserInfoWrap.getRealmOnlineUserInfo() != null && rhs.mFriendUserInfoWrap.getRealmOnlineUserInfo() != null
                                    && lhs.mFriendUserInfoWrap.getRealmOnlineUserInfo().realmGet$mStatus() != rhs.mFriendUserInfoWrap.getRealmOnlineUserInfo().realmGet$mStatus()
                                    && (lhs.mFriendUserInfoWrap.getRealmOnlineUserInfo().realmGet$mStatus() == 1 || rhs.mFriendUserInfoWrap.getRealmOnlineUserInfo().realmGet$mStatus() == 1)) {
                                // If both are online with different statuses and one of them is 1,
                                // the status-1 friend goes first; lhs status 2 against rhs status
                                // 1 gives 1.
                                ret = lhs.mFriendUserInfoWrap.getRealmOnlineUserInfo().realmGet$mStatus() != 1 ? 1 : -1;
                            } else if (lhs.mFriendUserInfoWrap.getBaseUserInfo().getUserLevel() != rhs.mFriendUserInfoWrap.getBaseUserInfo().getUserLevel()) {
                                // The higher level goes first; level 5 against level 3 gives -1.
                                ret = lhs.mFriendUserInfoWrap.getBaseUserInfo().getUserLevel() > rhs.mFriendUserInfoWrap.getBaseUserInfo().getUserLevel() ? -1 : 1;
                            } else {
                                // Pinyin nicknames decide the rest. Empty ones go first, names
                                // starting with A to Z go before others, and names in the same
                                // class use case-sensitive compareTo. For example, "li" against
                                // "8x" keeps -1, so "li" comes first.
                                String left = lhs.mFriendUserInfoWrap.getBaseUserInfo().getNickPinYin();
                                String right = rhs.mFriendUserInfoWrap.getBaseUserInfo().getNickPinYin();
                                if (!TextUtils.isEmpty(left)) {
                                    if (TextUtils.isEmpty(right)) {
                                        ret = 1;
                                    } else {
                                        int lhs_ascii = left.toUpperCase().charAt(0);
                                        int rhs_ascii = right.toUpperCase().charAt(0);
                                        if (lhs_ascii >= 'A' && lhs_ascii <= 'Z') {
                                            if (rhs_ascii >= 'A' && rhs_ascii <= 'Z') {
                                                ret = left.compareTo(right);
                                            }
                                        } else if (rhs_ascii >= 'A' && rhs_ascii <= 'Z') {
                                            ret = 1;
                                        } else {
                                            ret = left.compareTo(right);
                                        }
                                    }
                                } else if (TextUtils.isEmpty(right)) {
                                    ret = 0;
                                }
                            }
                        } else {
                            ret = 1;
                        }
                    } else if (!(rhs.mFriendUserInfoWrap != null && rhs.mFriendUserInfoWrap.isValid() && rhs.mFriendUserInfoWrap.getBaseUserInfo() != null)) {
                        ret = 0;
                    }

                    return ret;
                }
            });
        } catch (Exception e) {
            TraceLogger.e(TraceLogger.TYPE_DIALOG, "ContactPage Sort err - " + e.getMessage());
        }

        // Refilled in place because the friends title item holds this list.
        mFriendChildItems.clear();
        mFriendChildItems.addAll(tmpList);

        // Collapsing and then expanding group 1 forces the friends rows to redraw, and it leaves
        // the section expanded whatever its earlier state.
        mExpandableAdapter.setData(mExpandableTitleList);
        mExpandableListView.collapseGroup(1);
        mExpandableListView.expandGroup(1);
    }

    private void renderAndRefreshGroupData(final RealmAllUserInfo realmAllUserInfo) {
        // A null, missing or empty list returns without touching the family section, so a fetch
        // that reports no families keeps showing the previous ones.
        if ((realmAllUserInfo == null) || (realmAllUserInfo.getGroupInfoList() == null) ||
                realmAllUserInfo.getGroupInfoList().size() == 0) {
            return;
        }

        // Group ids are gathered in list order after rendering and sent in one batch group-info
        // request with no callback.
        ArrayList<Long> idList = new ArrayList<>();
        RealmList<RealmGroupInfo> groupInfoRealmList = realmAllUserInfo.getGroupInfoList();
        if (groupInfoRealmList != null) {
            renderGroupData(groupInfoRealmList);
            for (RealmGroupInfo realmGroupInfo : groupInfoRealmList) {
                idList.add(realmGroupInfo.getGroupId());
            }
        }

        // 请求群信息
        GroupProtocolUtil.batchGetGroupInfo(idList, null);
    }

    private void renderGroupData(final Collection<RealmGroupInfo> groupInfoList) {
        List<ContactsExpandableChildItem> tmpList = new ArrayList<>();
        // A null collection renders an empty family section.
        if (groupInfoList != null) {
            for (RealmGroupInfo realmGroupInfo : groupInfoList) {
                ContactsExpandableChildItem childItem = new ContactsExpandableChildItem(realmGroupInfo);
                tmpList.add(childItem);
            }
        }

        mGroupChildItems.clear();
        mGroupChildItems.addAll(tmpList);

        mExpandableAdapter.setData(mExpandableTitleList);
        // Toggling twice forces group 0 to redraw while keeping the expanded or collapsed state
        // the user left it in.
        if (mExpandableListView.isGroupExpanded(0)) {
            mExpandableListView.collapseGroup(0);
            mExpandableListView.expandGroup(0);
        } else {
            mExpandableListView.expandGroup(0);
            mExpandableListView.collapseGroup(0);
        }

        // Runs on every render, including each change from the user-info query.
        notifyUnityOnGroupInfoChange(groupInfoList);
    }

    /**
     * Serialises each group's id, name, notice and head id into a JSON array, then stores it in
     * user preferences only if it differs from the stored value.
     */
    private void notifyUnityOnGroupInfoChange(final Collection<RealmGroupInfo> groupInfoList) {
        JSONArray jsonArray = new JSONArray();

        if (groupInfoList != null) {
            for (RealmGroupInfo realmGroupInfo : groupInfoList) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("groupId", realmGroupInfo.getGroupId());
                    // Null or empty names and notices become "", so every object has the same four
                    // keys.
                    jsonObject.put("groupName", !TextUtils.isEmpty(realmGroupInfo.getGroupName()) ? realmGroupInfo.getGroupName() : "");
                    jsonObject.put("groupNotice", !TextUtils.isEmpty(realmGroupInfo.getGroupNotice()) ? realmGroupInfo.getGroupNotice() : "");
                    jsonObject.put("groupHeadId", realmGroupInfo.getGroupHeadId());

                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        String groupInfo = jsonArray.toString();
        String lastNotifyInfo = UserSharePreference.getString(getContext(), "unity_notify_groupinfo", "");
        // The check compares whole strings, so any change in group order or any field causes a
        // write, and an unchanged list writes nothing.
        if (!groupInfo.equals(lastNotifyInfo)) {
            UserSharePreference.putString(getContext(), "unity_notify_groupinfo", groupInfo);
        }
    }
}
