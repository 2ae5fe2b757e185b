/*
 * Backs one row of the invite list, which is either a group or a friend. It derives display values
 * from the row's InviteItemInfo and sends an invitation when the row is clicked. updateData must
 * run before the getters return real values; until then they return defaults. Invite state is kept
 * outside the row, in InviteFriendsDialog's invited flags and FriendDataManager's status for each
 * id, so a reused row reads fresh state on every updateData. A click sets the status to
 * in-progress, posts InviteListUpdateEvent, calls ProfileProtocolUtil.invitePlayer, and on either
 * outcome resets the status and posts the event again.
 */
package com.tencent.cxpk.social.module.game.ui.dialog.invite;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlineStatus;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.profile.InvitePlayerRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.friends.FriendDataManager;
import com.tencent.cxpk.social.module.game.ui.dialog.InviteFriendsDialog;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;

import de.greenrobot.event.EventBus;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class InviteFriendsListItemBinderPM implements ItemPresentationModel<InviteFriendsDialog.InviteItemInfo> {
    private InviteFriendsDialog.InviteItemInfo mInviteItemInfo;
    private RouteInfo mRouteInfo;
    private String mRoomCode;
    private int mGameMode;
    /**
     * Cached from InviteFriendsDialog in updateData; it changes only when the row is rebound.
     */
    private boolean mHasInvited = false;
    /**
     * Also recomputed only in updateData, from whether a request is in progress at bind time.
     */
    private boolean mIsClickable = true;

    public InviteFriendsListItemBinderPM(RouteInfo routeInfo, String roomCode, int gameMode) {
        mRouteInfo = routeInfo;
        mRoomCode = roomCode;
        mGameMode = gameMode;
    }

    @Override
    public void updateData(InviteFriendsDialog.InviteItemInfo data, ItemContext itemContext) {
        // A null item leaves the previous data and flags in place.
        if (null != data) {
            mInviteItemInfo = data;
            mHasInvited = InviteFriendsDialog.hasUserInvited(data.mId);
            // This must come after mHasInvited is set, because the loading check goes through
            // isInviteActionVisiable, which reads mHasInvited.
            if (isActionLoadingVisiable()) {
                mIsClickable = false;
            } else {
                mIsClickable = true;
            }
        }
    }

    public String getNick() {
        if (null == mInviteItemInfo) {
            return "";
        }

        // item type 1 is a group, 2 and 3 are users
        switch (mInviteItemInfo.mType) {
            case InviteFriendsDialog.InviteItemInfo.TYPE_GROUP:
                return mInviteItemInfo.mRealmGroupInfo.getGroupName();
            case InviteFriendsDialog.InviteItemInfo.TYPE_RECENT_FRIENDS:
            case InviteFriendsDialog.InviteItemInfo.TYPE_OTHER_FRIENDS:
                return mInviteItemInfo.mRealmBaseUserInfo.getNick();
            default:
                return "";

        }
    }

    public int getSex() {
        // Returns a drawable id: icon_nv by default and icon_nan only for friend rows whose sex
        // equals SEX_BOY. Groups and unbound rows keep icon_nv.
        int resId = R.drawable.icon_nv;

        if (null == mInviteItemInfo) {
            return resId;
        }
        switch (mInviteItemInfo.mType) {
            case InviteFriendsDialog.InviteItemInfo.TYPE_RECENT_FRIENDS:
            case InviteFriendsDialog.InviteItemInfo.TYPE_OTHER_FRIENDS:
                if (mInviteItemInfo.mRealmBaseUserInfo.getSex() == RealmBaseUserInfo.SEX_BOY) {
                    resId = R.drawable.icon_nan;
                }
                break;
            default:
                return resId;
        }

        return resId;
    }

    public int getGroupIcon() {
        // Unbound rows get quanzitouxdi. Group rows resolve a drawable by the name derived from
        // the group head id, and getIdentifier yields 0 if no such drawable exists. Friend rows
        // get icon_nv.
        int resId = R.drawable.quanzitouxdi;
        if (null == mInviteItemInfo) {
            return resId;
        }

        switch (mInviteItemInfo.mType) {
            case InviteFriendsDialog.InviteItemInfo.TYPE_GROUP:
                resId = BaseApp.getGlobalContext().getResources().getIdentifier(
                        GroupDataManager.getGroupIconResName(mInviteItemInfo.mRealmGroupInfo.getGroupHeadId()), "drawable", BaseApp.getGlobalContext().getPackageName());
                break;
            default:
                return R.drawable.icon_nv;
        }


        return resId;
    }


    public int getOnlineTagRes() {
        // Defaults to zhuangtai_lixian. The in-game status picks zhuangtai_youxizhong and the
        // online status picks zhuangtai_zaixian. Any other status, or missing online info, keeps
        // the default.
        int resId = R.drawable.zhuangtai_lixian;
        if (null == mInviteItemInfo) {
            return resId;
        }

        if (null != mInviteItemInfo.mRealmOnlineUserInfo && mInviteItemInfo.mRealmOnlineUserInfo.realmGet$mStatus()
                == OnlineStatus.kOnlineStatusInGame.getValue()) {
            resId = R.drawable.zhuangtai_youxizhong;
        } else if (null != mInviteItemInfo.mRealmOnlineUserInfo && mInviteItemInfo.mRealmOnlineUserInfo.realmGet$mStatus()
                == OnlineStatus.kOnlineStatusOnline.getValue()) {
            resId = R.drawable.zhuangtai_zaixian;
        }
        return resId;
    }

    public String getAvatarUrl() {
        String avatarUrl = "";
        if (null == mInviteItemInfo) {
            return avatarUrl;
        }

        switch (mInviteItemInfo.mType) {
            case InviteFriendsDialog.InviteItemInfo.TYPE_RECENT_FRIENDS:
            case InviteFriendsDialog.InviteItemInfo.TYPE_OTHER_FRIENDS:
                // Only friend rows have an avatar; the head URL is converted by ImageCommonUtil.
                avatarUrl = ImageCommonUtil.getImageUrlForAvatar(mInviteItemInfo.mRealmBaseUserInfo.getHeadUrl());
                break;
            default:
                return avatarUrl;
        }

        return avatarUrl;
    }

    public String getLevel() {
        String level = "";
        if (null == mInviteItemInfo) {
            return level;
        }

        switch (mInviteItemInfo.mType) {
            case InviteFriendsDialog.InviteItemInfo.TYPE_RECENT_FRIENDS:
            case InviteFriendsDialog.InviteItemInfo.TYPE_OTHER_FRIENDS:
                // For example, user level 12 gives "Lv12".
                level = "Lv" + mInviteItemInfo.mRealmBaseUserInfo.getUserLevel();
                break;
            default:
                return level;
        }

        return level;
    }


    /**
     * Worked cases: if the id is already invited, only hasSend shows. If it is not invited and its
     * status is in-progress, the action and the loading indicator show but not the text. Otherwise
     * the action and the text show.
     */
    public boolean isInviteActionVisiable() {
        return !isHasSendVisiable();
    }

    public boolean isInviteActionTxtVisiable() {
        return isInviteActionVisiable() && !isActionLoadingVisiable();
    }

    public boolean isActionLoadingVisiable() {
        // invite status 2 means the invitation is still being sent
        return isInviteActionVisiable() && (null != mInviteItemInfo
                && FriendDataManager.getInstance().getFriendInviteStatus(mInviteItemInfo.mId) == FriendDataManager.FRIEND_STATUS_ING);
    }

    public boolean isHasSendVisiable() {
        return mHasInvited;
    }

    public void clickInviteAction(final ClickEvent clickEvent) {
        // Clicks are ignored while a request was in progress at bind time, and also after the id
        // has been invited.
        if (!mIsClickable || !isInviteActionVisiable()) {
            return;
        }

        if (null == mInviteItemInfo) {
            CustomToastView.showToastView("数据出错!");
            return;
        }

        if (null == mRouteInfo) {
            CustomToastView.showToastView("路由信息为空!");
            return;
        }

        // An unknown item type leaves both values at 0.
        long inviterId = 0;
        int inviterType = 0;
        int itemType = mInviteItemInfo.mType;
        final String inviteId = mInviteItemInfo.mId;

        switch (itemType) {
            case InviteFriendsDialog.InviteItemInfo.TYPE_GROUP:
                inviterId = mInviteItemInfo.mRealmGroupInfo.getGroupId();
                // Type 1 marks a group and 0 a user; the same value later decides which message
                // helper onSuccess calls.
                inviterType = 1;
                break;
            case InviteFriendsDialog.InviteItemInfo.TYPE_RECENT_FRIENDS:
            case InviteFriendsDialog.InviteItemInfo.TYPE_OTHER_FRIENDS:
                inviterId = mInviteItemInfo.mRealmBaseUserInfo.getUserId();
                inviterType = 0;
                break;
            default:
                break;

        }

        // inviterId and inviterType are reassigned above, so final copies are needed for the
        // anonymous listener to use them.
        final long finalInviterId = inviterId;

        final int finalInviterType = inviterType;
        // The status is set before the event is posted, so the refresh this triggers shows the
        // loading state.
        FriendDataManager.getInstance().setFriendInviteStatus(inviteId, FriendDataManager.FRIEND_STATUS_ING);

        EventBus.getDefault().post(new InviteListUpdateEvent());

        ProfileProtocolUtil.invitePlayer(mRouteInfo, mRoomCode, mGameMode, inviterId, inviterType,
                new IResultListener<InvitePlayerRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(InvitePlayerRequest.ResponseInfo data) {
                        // The id is marked invited before the status is reset and the event
                        // posted, so the refreshed row shows the sent state and not the action.
                        InviteFriendsDialog.setUserInvited(inviteId, true);
                        FriendDataManager.getInstance().setFriendInviteStatus(inviteId, FriendDataManager.FRIEND_STATUS_NORMAL);

                        EventBus.getDefault().post(new InviteListUpdateEvent());

                        // Group invites insert the message through the group helper; user invites
                        // use the single-chat helper.
                        if (finalInviterType == 1) {
                            GroupMessageProtocolUtil.insertInvitePlayerMsg(finalInviterId, mRouteInfo, mRoomCode, mGameMode);
                        } else {
                            MessageProtocolUtil.insertInvitePlayerMsg(finalInviterId, mRouteInfo, mRoomCode, mGameMode);
                        }

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // On failure the id is marked not invited and the error code and message
                        // are shown. After the status reset and event, the row offers the action
                        // again.
                        InviteFriendsDialog.setUserInvited(inviteId, false);
                        CustomToastView.showToastView("邀请失败(" + errCode + "," + errMsg + ")");
                        FriendDataManager.getInstance().setFriendInviteStatus(inviteId, FriendDataManager.FRIEND_STATUS_NORMAL);

                        EventBus.getDefault().post(new InviteListUpdateEvent());
                    }
                }
        );

    }
}
