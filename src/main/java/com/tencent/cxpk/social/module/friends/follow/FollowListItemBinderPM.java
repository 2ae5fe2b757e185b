/*
 * Holds the display state of one follow list row. updateData copies nick, notes, avatar, sex icon,
 * level and the relation label from a RealmFollowsInfo into fields, and the getters serve those
 * fields to the binding. The visibility getters derive from the record's relation type and from
 * FriendDataManager's status for the user. clickActionButton obeys a clickable flag fixed at the
 * last updateData, while onClick does not.
 */
package com.tencent.cxpk.social.module.friends.follow;

import android.text.TextUtils;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.friends.FriendDataManager;
import com.tencent.cxpk.social.module.friends.FriendListUtil;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

/**
 * 关注列表Item界面数据绑定层
 */
public class FollowListItemBinderPM implements ItemPresentationModel<RealmFollowsInfo> {
    private RealmFollowsInfo mRealmFollowInfo;
    private String mNickName;
    private String mAvatarUrl;
    /**
     * Both this and the next field show "..." until a non-null record is bound.
     */
    private String mNotes = "...";
    private String mActionTxt = "...";
    private String mUserLevel;
    /**
     * Captured from isLoadingVisiable during updateData. A later status change does not affect it
     * until the next updateData.
     */
    private boolean mIsClickable = true;
    /**
     * Stays -1 until a record is bound.
     */
    private long mUserId = -1L;
    private int mSexResId = R.drawable.icon_nan;

    @Override
    public void updateData(RealmFollowsInfo realmInfo, ItemContext itemContext) {
        // A null record changes nothing, so the fields keep the previous row's values.
        if (realmInfo != null) {
            mRealmFollowInfo = realmInfo;
            mUserId = mRealmFollowInfo.getUserId();
            // If base user info is missing, nick, notes, avatar, sex and level are cleared, so a
            // reused item shows nothing of another row.
            if (realmInfo.getBaseUserInfo() != null) {
                mNickName = realmInfo.getBaseUserInfo().getNick();
                mNotes = realmInfo.getBaseUserInfo().getUserNotes();
                mAvatarUrl = realmInfo.getBaseUserInfo().getHeadUrl();
                // Empty or null nick and notes are stored as empty strings, while the avatar URL
                // is kept exactly as returned, null included.
                if (TextUtils.isEmpty(mNickName)) {
                    mNickName = "";
                }
                if (TextUtils.isEmpty(mNotes)) {
                    mNotes = "";
                }
                // Any sex value other than SEX_BOY picks icon_nv.
                mSexResId = realmInfo.getBaseUserInfo().getSex() == RealmBaseUserInfo.SEX_BOY ? R.drawable.icon_nan : R.drawable.icon_nv;
                // String concatenation turns the level into text, so 12 becomes "12", which
                // getUserLevel shows as "LV.12".
                mUserLevel = realmInfo.getBaseUserInfo().getUserLevel() + "";
            } else {
                mNickName = "";
                mNotes = "";
                mAvatarUrl = null;
                mSexResId = R.drawable.icon_nan;
                mUserLevel = "";
            }
            // 关系类型 3 为好友
            if (mRealmFollowInfo.getRelationType() == FriendManager.TYPE_FRIENDS) {
                mActionTxt = "好友";
            } else {
                mActionTxt = "已关注";
            }
            // A row for which isLoadingVisiable holds is made unclickable.
            if (isLoadingVisiable()) {
                mIsClickable = false;
            } else {
                mIsClickable = true;
            }
        }
    }

    public String getNick() {
        return mNickName;
    }

    public int getSex() {
        return mSexResId;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public long getUserId() {
        return mUserId;
    }

    public boolean isAutoJump() {
        return false;
    }

    public String getNotes() {
        return mNotes;
    }

    public String getActionText() {
        return mActionTxt;
    }

    public boolean isNewFansVisiable() {
        return false;
    }

    public boolean isMyFollowVisiable() {
        // True for a record that has neither relation, and also before any record is bound.
        return !isMyFriendVisiable();
    }

    public boolean isMyFriendVisiable() {
        return mRealmFollowInfo != null
                && (mRealmFollowInfo.getRelationType() == FriendManager.TYPE_FRIENDS
                || mRealmFollowInfo.getRelationType() == FriendManager.TYPE_FOLLOWING);
    }

    public boolean isTxtVisiable() {
        return !isLoadingVisiable();
    }

    public boolean isLoadingVisiable() {
        // Requires a relation other than friends or following, a bound record, and status
        // FRIEND_STATUS_ING for mUserId. The status is asked of FriendDataManager on every call.
        return !isMyFriendVisiable()
                && mRealmFollowInfo != null
                && FriendDataManager.getInstance().getFriendStatus(mUserId)
                == FriendDataManager.FRIEND_STATUS_ING;
    }

    public void clickActionButton(ClickEvent clickEvent) {
        // Taps on an unclickable row are ignored. If no record is bound, an error toast is shown
        // instead of passing the user id on.
        if (mIsClickable) {
            if (mRealmFollowInfo == null) {
                CustomToastView.showToastView("数据出错!");
            } else {
                FriendListUtil.doOnItemClick(mUserId, clickEvent.getView().getContext());
            }
        }
    }

    public void onClick(ClickEvent clickEvent) {
        DataReportUtil.report(
                0,
                0,
                209,
                1,
                200
        );
        // Runs after the report call and passes mUserId, which is -1 when no record is bound.
        FriendListUtil.doOnItemClick(mUserId, clickEvent.getView().getContext());

        BeaconReporter.report(BeaconConstants.goto_userpage_from_my_follows);

    }

    public String getUserLevel() {
        return "LV." + mUserLevel;
    }
}
