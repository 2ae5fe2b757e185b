/*
 * Shows a dialog that lists the user's groups and friends for a game-room invite, with two buttons
 * that share an invite link instead. When the dialog is shown, one list is built in fixed steps:
 * groups first, then recent contacts, then mutual friends. A shared id map keeps each user to a
 * single entry. An async query on the local online-user table then fires updateList, which marks
 * each entry online or offline, sorts the list and hands it to mBinderPM. Route info, room code
 * and game mode come from the fragment arguments and feed both mBinderPM and the share link. A
 * static map keeps invite flags across dialog instances.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.request.util.PushProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.sns.SnsShareAPI;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.ui.dialog.invite.InviteFriendsBinderPM;
import com.tencent.cxpk.social.module.game.ui.dialog.invite.InviteListUpdateEvent;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.online.RealmOnlineUserInfo;
import com.tencent.cxpk.social.module.share.ShareDialog;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.utils.SoundPoolUtils;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.robobinding.ViewBinder;

public class InviteFriendsDialog extends BaseDialogFragment {
    // 点躲邀请规则
    public static final String WEB_OUT_INVITE_PAGE_VALUE = "werewolf";
    /**
     * Query-parameter names that getInviteGameShareUrl appends to the share link.
     */
    public static final String WEB_KEY_SERVER_ID = "Svrid";
    public static final String WEB_KEY_ROOM_ID = "Roomid";
    public static final String WEB_KEY_GAME_MODE = "Gamemode";
    public static final String WEB_KEY_PASSWORD = "Pwd";

    // 房间号 密码 游戏模式
    public static final String EXTRA_ROUTE_INFO = "route_info";
    /**
     * Argument keys read in doOnActivityCreated: a missing room code becomes an empty string and a
     * missing game mode becomes 1.
     */
    public static final String EXTRA_ROOM_CODE = "room_code";
    public static final String EXTRA_GAME_MODE = "game_mode";

    /**
     * Static, so flags outlive any single dialog; each key holds the last value given to
     * setUserInvited.
     */
    private static HashMap<String, Boolean> sHasInvitedUsers = new HashMap<>();
    // 房间号 密码
    private RouteInfo mRouteInfo;
    private String mRoomCode;
    private int mGameMode;

    @Bind(R.id.shadow_bg)
    View shadowBg;
    @Bind(R.id.dialog_close)
    ImageView dialogClose;
    @Bind(R.id.invite_friends_listview)
    ListView contentListView;
    @Bind(R.id.invite_friends_has_more_tag)
    View hasMoreView;

    private ViewBinder mViewBinder;
    /**
     * Created in createContentView; doOnActivityCreated and onShow both rely on it already
     * existing.
     */
    private InviteFriendsBinderPM mBinderPM;

    /**
     * Async query whose change listener drives updateList; the listener is registered with this
     * dialog as owner, and onDestroy releases it through recycleListenerManual.
     */
    private RealmResults<RealmOnlineUserInfo> mOnlineResults;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinderPM = new InviteFriendsBinderPM();

        mViewBinder = ViewBinderHelper.create(getContext());
        // Inflates the layout bound to the fresh mBinderPM, so the list view shows whatever list
        // setFriendList later supplies.
        View dialogContentView = mViewBinder.inflateAndBind(R.layout.dialog_invite_friends, mBinderPM);
        dialogContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return dialogContentView;
    }


    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // getArguments is dereferenced directly, so the dialog must be created with arguments; a
        // null route is tolerated later by getInviteGameShareUrl.
        mRouteInfo = (RouteInfo)args.getSerializable(InviteFriendsDialog.EXTRA_ROUTE_INFO);
        mRoomCode = args.getString(InviteFriendsDialog.EXTRA_ROOM_CODE,"");
        mGameMode = args.getInt(InviteFriendsDialog.EXTRA_GAME_MODE, 1);

        mBinderPM.setInitParams(mRouteInfo, mRoomCode, mGameMode);

        // The list is built on show rather than here; each show builds a new list and starts a new
        // online query.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Shared by the recent-contact and friend steps so a user id added by one is
                // skipped by the next; groups do not use it.
                HashMap<Long, Boolean> hashKeyCheck = new HashMap<>();
                final List<InviteItemInfo> inviteItemInfoList = new ArrayList<>();

                // 获取群好友列表
                addMyGroups(inviteItemInfoList);
                // 获取最近联系人列表
                addRecentMsgs(inviteItemInfoList, hashKeyCheck);
                // 追加全局好友
                addOtherFriends(inviteItemInfoList, hashKeyCheck);

                // The async results start unloaded; the listener runs once they load and again on
                // every later change, each time re-matching the same inviteItemInfoList.
                mOnlineResults = RealmUtils.queryRealm(RealmOnlineUserInfo.class).findAllAsync();
                RealmUtils.addChangeListener(mOnlineResults, InviteFriendsDialog.this, new RealmChangeListener<RealmResults<RealmOnlineUserInfo>>() {
                    @Override
                    public void onChange(RealmResults<RealmOnlineUserInfo> element) {
                        updateList(inviteItemInfoList, RealmUtils.unmanage(element));
                    }
                });
            }
        });

        contentListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first 3, visible 5, total 10 gives 8 < 10, so the marker shows; once
                // first reaches 5, 10 >= 10 hides it. An empty list gives 0 >= 0 and hides it.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    hasMoreView.setVisibility(View.INVISIBLE);
                } else {
                    hasMoreView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Paired with unregister in onDestroy; InviteListUpdateEvent posts then reach onEvent.
        EventBus.getDefault().register(this);

        // Asks for the online friend list with no callback, so no reply is handled in this method.
        PushProtocolUtil.getOnlineFriendList(null);
    }

    /**
     * Matches online records to items by user id, sorts, then publishes. A null online list counts
     * as empty. Each item's record is cleared here first, so an item with no match in this batch
     * counts as offline.
     */
    private void updateList(List<InviteItemInfo> inviteItemInfoList,  ArrayList<RealmOnlineUserInfo> onlineList) {
        if (onlineList == null) {
            onlineList = new ArrayList<>();
        }
        for (InviteItemInfo tmpItemInfo : inviteItemInfoList) {
            tmpItemInfo.mRealmOnlineUserInfo = null;
            if (tmpItemInfo.mRealmBaseUserInfo != null) {
                RealmOnlineUserInfo tmpRealmObject;
                // Scans every online record for each item, so work is items × records, and a later
                // record with the same user id replaces an earlier match.
                for (int i = 0; i < onlineList.size(); i++) {
                    tmpRealmObject = onlineList.get(i);
                    if (tmpItemInfo.mRealmBaseUserInfo.getUserId() == tmpRealmObject.realmGet$mUserId()) {
                        tmpItemInfo.mRealmOnlineUserInfo = tmpRealmObject;
                    }
                }
            }

        }

        // 对好友列表进行排序
        try {
            // Order: groups, then online before offline, then status 1 first, then recent contacts
            // before other friends, then by pinyin. Collections.sort is stable, so ties keep
            // insertion order.
            Collections.sort(inviteItemInfoList, new Comparator<InviteItemInfo>() {
                @Override
                public int compare(InviteItemInfo lhs, InviteItemInfo rhs) {
                    // Two groups compare equal, so groups stay in the order addMyGroups added
                    // them.
                    if (lhs != null && lhs.mType == InviteItemInfo.TYPE_GROUP) {
                        // lhs 在前
                        return (rhs != null && rhs.mType == InviteItemInfo.TYPE_GROUP) ? 0 : -1;
                    } else if (rhs != null && rhs.mType == InviteItemInfo.TYPE_GROUP) {
                        // rhs在前
                        return 1;
                    } else if (rhs == null) {
                        // A null element compares as smaller than non-group items here and via the
                        // final -1, so it sorts ahead of them.
                        return 1;
                    } else if (lhs != null) {
                        // 比较好友在线
                        if (lhs.mRealmOnlineUserInfo == null && rhs.mRealmOnlineUserInfo != null) {
                            // rhs在前
                            return 1;
                        } else if (rhs.mRealmOnlineUserInfo == null && lhs.mRealmOnlineUserInfo != null) {
                            // lhs 在前
                            return -1;
                        } else if (lhs.mRealmOnlineUserInfo != null && rhs.mRealmOnlineUserInfo != null && lhs.mRealmOnlineUserInfo.realmGet$mStatus() != rhs.mRealmOnlineUserInfo.realmGet$mStatus()) {
                            // Applies only when both are online with different statuses. Example:
                            // statuses 1 and 2 give -1, so status 1 comes first. Two differing
                            // statuses, neither of them 1, fall through to the checks below.
                            if (lhs.mRealmOnlineUserInfo.realmGet$mStatus() == 1) {
                                // lhs 在前
                                return -1;
                            } else if (rhs.mRealmOnlineUserInfo.realmGet$mStatus() == 1) {
                                // rhs 在前
                                return 1;
                            }
                        }
                        // Reached when both items share the same online state.
                        if (rhs.mRealmBaseUserInfo == null) {
                            // rhs在前
                            return 1;
                        } else if (lhs.mRealmBaseUserInfo == null) {
                            // lhs 在前
                            return -1;
                        }
                        // 最近联系人在前
                        if (lhs.mType != rhs.mType) {
                            // TYPE_RECENT_FRIENDS is 2 and TYPE_OTHER_FRIENDS is 3, so a recent
                            // contact goes ahead of a follow or fan with the same online state.
                            if (lhs.mType == InviteItemInfo.TYPE_RECENT_FRIENDS) {
                                return -1;
                            }
                            return 1;
                        }
                        String lhsNick = lhs.mRealmBaseUserInfo.getNickPinYin();
                        String rhsNick = rhs.mRealmBaseUserInfo.getNickPinYin();

                        // An empty or null pinyin sorts ahead of a non-empty one; two empties tie.
                        if (TextUtils.isEmpty(lhsNick)) {
                            return TextUtils.isEmpty(rhsNick) ? 0 : -1;
                        } else if (TextUtils.isEmpty(rhsNick)){
                            return 1;
                        }

                        int lhsAscu = lhsNick.toUpperCase().charAt(0);
                        int rhsAscu = rhsNick.toUpperCase().charAt(0);

                        // 65..90 are ASCII 'A'..'Z' after uppercasing. Example: "zhang" vs "#abc"
                        // gives 'Z' = 90, in range, and '#' = 35, out of range, so the second
                        // check returns -1 and "zhang" comes first.
                        if (((lhsAscu < 65) || (lhsAscu > 90)) && !(rhsAscu < 65 || rhsAscu > 90)) {
                            //#开头在后
                            return 1;
                        }
                        if ((rhsAscu < 65 || rhsAscu > 90) && !((lhsAscu < 65) || (lhsAscu > 90))) {
                            return -1;
                        }

                        // When both start with a letter, or neither does, the original pinyin
                        // strings are compared case-sensitively and the result is clamped to
                        // -1/0/1. Example: "li" vs "liu" gives a negative value, which becomes -1.
                        int ret = lhsNick.compareTo(rhsNick);
                        if (ret < 0) {
                            ret = -1;
                        } else if (ret > 0) {
                            ret = 1;
                        }
                        return ret;
                    }
                    return -1;
                }
            });
        } catch (Exception e) {
            // If sorting throws, the error is only logged, and the list is still published below
            // in whatever order it then holds.
            TraceLogger.e(TraceLogger.TYPE_DIALOG, "Invite Sort err - " + e.getMessage());
        }

        // Every change hands the same list instance to mBinderPM.
        mBinderPM.setFriendList(inviteItemInfoList);
    }

    private void addMyGroups(List<InviteItemInfo> curInviteList) {
        // Reads the current user's own record; with no record, or a record with no groups, nothing
        // is added.
        RealmResults<RealmAllUserInfo> selfUserInfoResults = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", UserManager.getUserId()).findAll();

        if (selfUserInfoResults != null && selfUserInfoResults.size() > 0) {
            RealmAllUserInfo selfAllUserInfo = selfUserInfoResults.first();
            RealmList<RealmGroupInfo> groupInfoList = selfAllUserInfo.getGroupInfoList();

            if (groupInfoList != null && groupInfoList.size() > 0) {
                final ArrayList<RealmGroupInfo> finalGroupList = RealmUtils.unmanage(groupInfoList);
                for (RealmGroupInfo realmGroupInfo : finalGroupList) {
                    InviteItemInfo inviteItemInfo = new InviteItemInfo();
                    inviteItemInfo.mType = InviteItemInfo.TYPE_GROUP;
                    // Group ids carry the type as a prefix. Example: group 42 gives "1_42".
                    inviteItemInfo.mId = inviteItemInfo.mType + "_" + realmGroupInfo.getGroupId();

                    inviteItemInfo.mRealmGroupInfo = realmGroupInfo;
                    curInviteList.add(inviteItemInfo);
                }
            }
        }
    }

    private void addRecentMsgs(List<InviteItemInfo> curInviteList, HashMap<Long, Boolean> hashKeyCheck) {
        //query all recent contacts, skipping entries without a user
        final RealmResults<RealmMessageList> realmMessageList = RealmUtils.queryRealm(RealmMessageList.class).findAllSorted("sticky", Sort.DESCENDING,"localModifyTimestampSecond",Sort.DESCENDING);
        final ArrayList<RealmMessageList> finalMsgList = RealmUtils.unmanage(realmMessageList);

        if (finalMsgList != null && finalMsgList.size() > 0) {
            for (int i = 0; i < finalMsgList.size(); i++) {
                RealmMessageList realmMsgList = finalMsgList.get(i);
                // Skips conversations without a user, as well as repeat user ids, so a user with
                // several conversations is added once at its first position.
                if (realmMsgList.getUser() != null && !hashKeyCheck.containsKey(realmMsgList.getUser().getUserId())) {
                    InviteItemInfo inviteItemInfo = new InviteItemInfo();
                    inviteItemInfo.mType = InviteItemInfo.TYPE_RECENT_FRIENDS;
                    // Example: user 1001 gives "_1001", with no type prefix.
                    inviteItemInfo.mId = "_" + realmMsgList.getUser().getUserId();
                    inviteItemInfo.mRealmBaseUserInfo = realmMsgList.getUser();

                    curInviteList.add(inviteItemInfo);

                    hashKeyCheck.put(realmMsgList.getUser().getUserId(), true);
                }
            }
        }
    }

    private void addOtherFriends(List<InviteItemInfo> curInviteList, HashMap<Long, Boolean> hashKeyCheck) {
        //add mutual follows and fans not already in the list
        RealmResults<RealmFollowsInfo> realmFollowResults = RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo("relationType", FriendManager.TYPE_FRIENDS).findAll();
        // Both follows and fans are narrowed to the friends relation type.
        RealmResults<RealmFansInfo> realmFanResult = RealmUtils.queryRealm(RealmFansInfo.class).equalTo("relationType", FriendManager.TYPE_FRIENDS).findAll();

        ArrayList<RealmFollowsInfo> followInfos = RealmUtils.unmanage(realmFollowResults);
        ArrayList<RealmFansInfo> fansInfos = RealmUtils.unmanage(realmFanResult);

        List<InviteItemInfo> tmpInviteList = new ArrayList<>();
        InviteItemInfo inviteItemInfo;

        // With both lists empty, nothing is added.
        if (followInfos.size() > 0 || fansInfos.size()>0) {
            for (RealmFollowsInfo followsInfo : followInfos) {
                if (!hashKeyCheck.containsKey(followsInfo.getUserId()) && followsInfo.getBaseUserInfo() != null) {
                    inviteItemInfo = new InviteItemInfo();
                    inviteItemInfo.mType = InviteItemInfo.TYPE_OTHER_FRIENDS;
                    inviteItemInfo.mId = "_" + followsInfo.getBaseUserInfo().getUserId();
                    inviteItemInfo.mRealmBaseUserInfo = followsInfo.getBaseUserInfo();
                    tmpInviteList.add(inviteItemInfo);
                    // Marking the id here means a user who is both a follow and a fan is added
                    // once, from the follows entry.
                    hashKeyCheck.put(followsInfo.getUserId(), true);
                }
            }
            for (RealmFansInfo fansInfo : fansInfos) {
                if (!hashKeyCheck.containsKey(fansInfo.getUserId()) && fansInfo.getBaseUserInfo() != null) {
                    inviteItemInfo = new InviteItemInfo();
                    inviteItemInfo.mType = InviteItemInfo.TYPE_OTHER_FRIENDS;
                    // Fan entries get the type prefix, so user 1001 here gives "3_1001", whereas
                    // the follows loop gives "_1001".
                    inviteItemInfo.mId = inviteItemInfo.mType + "_" + fansInfo.getBaseUserInfo().getUserId();
                    inviteItemInfo.mRealmBaseUserInfo = fansInfo.getBaseUserInfo();
                    tmpInviteList.add(inviteItemInfo);
                    hashKeyCheck.put(fansInfo.getUserId(), true);
                }
            }
        }

        //no sort here
        curInviteList.addAll(tmpInviteList);

    }

    /**
     * One handler for four ids. The backdrop id has no case, so its click does nothing here. Close
     * dismisses the dialog and plays a cancel sound, and each share button shares first, then
     * dismisses.
     */
    @OnClick({R.id.shadow_bg, R.id.dialog_close, R.id.invite_friends_via_wechat, R.id.invite_friends_via_qq})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
                dismiss();
                SoundPoolUtils.play(getContext(), R.raw.se_cancel);
                break;
            case R.id.invite_friends_via_wechat:
                shareToWeixin();
                dismiss();
                break;
            case R.id.invite_friends_via_qq:
                // shareToQQ does nothing when there is no live current activity, yet the dialog is
                // still dismissed.
                shareToQQ();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * greenrobot EventBus calls methods named onEvent for posts of the matching type; the call is
     * skipped when mBinderPM is not yet set.
     */
    public void onEvent(InviteListUpdateEvent event) {
        if (mBinderPM != null) {
            mBinderPM.updateList();
        }
    }

    /**
     * mType decides the payload: group items carry mRealmGroupInfo, and user items carry
     * mRealmBaseUserInfo. mRealmOnlineUserInfo is filled or cleared by updateList.
     */
    public static class InviteItemInfo {
        public static final int TYPE_GROUP = 1;
        public static final int TYPE_RECENT_FRIENDS = 2;
        public static final int TYPE_OTHER_FRIENDS = 3;

        /**
         * Built as "1_<groupId>" for groups, "_<userId>" for recent contacts and follows, and
         * "3_<userId>" for fans.
         */
        public String mId;
        public int mType;
        public RealmBaseUserInfo mRealmBaseUserInfo;
        public RealmOnlineUserInfo mRealmOnlineUserInfo;
        public RealmGroupInfo mRealmGroupInfo;
    }

    /**
     * Recreates the map if it is null; a second call with the same key replaces the earlier flag.
     */
    public static void setUserInvited(String inviterId, boolean isInvited) {
        if (sHasInvitedUsers == null) {
            sHasInvitedUsers = new HashMap<>();
        }
        sHasInvitedUsers.put(inviterId, isInvited);
    }

    public static void clearUserInvited(){
        if (sHasInvitedUsers != null){
            sHasInvitedUsers.clear();
        }
    }

    /**
     * An unknown key, or a missing map, yields false; otherwise the stored flag is returned.
     */
    public static boolean hasUserInvited(String key) {
        boolean ret = false;
        if (sHasInvitedUsers != null) {
            Object o = sHasInvitedUsers.get(key);
            if (o != null) {
                ret = (Boolean) o;
            }
        }
        return ret;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the owner-tagged change listener added in onShow and with the EventBus
        // registration in doOnActivityCreated.
        RealmUtils.recycleListenerManual(this);
        EventBus.getDefault().unregister(this);
    }

    /*
     *qq分享
     */
    private void shareToQQ () {
        // Shares through the activity that ActivityManager reports as current, and returns without
        // sharing if there is none or it is finishing.
        final Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // mRoomCode is passed as the password argument, so it fills both the Pwd parameter and the
        // last fragment segment.
        String targetUrl = getInviteGameShareUrl(mRouteInfo, mRoomCode, mGameMode);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap thumbBitmap = BitmapFactory.decodeResource(BaseApp.getApplication().getResources(),
                R.drawable.logo_cxpk_wx, options);
        SnsShareAPI.getInstance().shareToQQFriends(activity,"QQ狼人杀",getInviteGameSummary(), targetUrl, ShareDialog.thumbIconUrl, null);
    }

    /**
     * 微信分享到朋友
     */
    private void shareToWeixin() {
        String targetUrl = getInviteGameShareUrl(mRouteInfo, mRoomCode, mGameMode);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // RGB_565 stores two bytes per pixel with no alpha, half the size of ARGB_8888, which is
        // enough for this opaque thumbnail.
        Bitmap thumbBitmap = BitmapFactory.decodeResource(BaseApp.getApplication().getResources(),
                R.drawable.logo_cxpk_wx, options);
        SnsShareAPI.getInstance().shareToWechatFriends("QQ狼人杀",getInviteGameSummary(),targetUrl,thumbBitmap);
    }
    /**
     * Builds the link from fixed parts. Svrid and Roomid are added only when a route is present,
     * Gamemode always, and Pwd when the password is non-null; a "#/nick/roomId/password" fragment
     * follows. Example: server 3, room 7, mode 2, password "ab", nick "Tom" gives
     * …&Svrid=3&Roomid=7&Gamemode=2&Pwd=ab#/Tom/7/ab.
     */
    public  String getInviteGameShareUrl(RouteInfo routeInfo,String password, int gameMode) {
        int roomId = 0;
        String urlString = "http://invite.example/page/share_invite/index.html?P="+ WEB_OUT_INVITE_PAGE_VALUE;
        if (routeInfo != null) {
            roomId = routeInfo.room_id;
            urlString += "&" + WEB_KEY_SERVER_ID + "=" + routeInfo.server_id;
            urlString += "&" + WEB_KEY_ROOM_ID + "=" + routeInfo.room_id;
        }
        urlString += "&" + WEB_KEY_GAME_MODE + "=" + gameMode;
        if (password != null) {
            urlString += "&" + WEB_KEY_PASSWORD + "=" + password;
        }
        String nick = "";
        RealmBaseUserInfo loginBaseUserInfo = UserManager.getBaseUserInfo(UserManager.getUserId());
        if (loginBaseUserInfo != null) {
            nick = loginBaseUserInfo.getNick();
        }
        // With no route, roomId stays 0, so the fragment reads "#/nick/0/password".
        urlString += "#/" + nick + "/" + roomId + "/" + password;
        return urlString;
    }
    /**
     * The nick is empty when the current user's base info is missing; the mode name comes from
     * GameConfig for mGameMode.
     */
    public String getInviteGameSummary(){
        String nick = "";
        RealmBaseUserInfo loginBaseUserInfo = UserManager.getBaseUserInfo(UserManager.getUserId());
        if (loginBaseUserInfo != null) {
            nick = loginBaseUserInfo.getNick();
        }
        String gameModeDesc = GameConfig.getGameModeName(mGameMode);
        return nick + "邀请你来一把QQ狼人杀(" +
             gameModeDesc + "),快点击和我一起玩";
    }
}
