/*
 * Holds the display state for one row in the list of users who liked a moment, and handles the
 * row's two clicks. updateData copies nick, notes, avatar and user id from the bound record,
 * substitutes placeholders when they are missing, and derives the button label from the record's
 * relation type. The visibility getters are recomputed on each call from mIsSelf, that relation
 * type and the per-user status kept in FriendDataManager. clickActionButton sends a follow
 * request, marks the user's status and blocks repeat clicks. updateRelationType later resets the
 * status on the UI handler and writes the resulting relation type back.
 */
package com.tencent.cxpk.social.module.lbsmoments.detail;

import android.text.TextUtils;

import com.tencent.cxpk.social.core.event.discover.MomentsLikeListUpdateEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.FriendErrCode;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.FollowRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.friends.FriendDataManager;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

//用户点赞列表的Item 展示模型
public class MomentsLikeListItemBinderPM implements ItemPresentationModel<RealmArticleDetailLikeInfo> {
    private String mNickName;
    private String mNotes;
    private String mActionTxt;
    private String mAvatarUrl;
    private boolean mIsSelf;
    private long mUserId;  //用户ID
    private RealmArticleDetailLikeInfo mRealmInfo; //点赞用户信息
    /**
     * Guards clickActionButton against repeat taps. It is cleared when a follow request starts,
     * and set again by updateRelationType's UI task or by updateData.
     */
    private boolean mIsClickable;

    public MomentsLikeListItemBinderPM() {
        // Defaults shown before updateData runs: -1 for no user and placeholder text; nick and
        // avatar stay null.
        mUserId = -1;
        mNotes = "...";
        mActionTxt = "...";
        mIsSelf = false;
        mIsClickable = true;
    }

    //更新界面信息
    @Override
    public void updateData(RealmArticleDetailLikeInfo realmArticleDetailLikeInfo, ItemContext itemContext) {
        // A null record changes nothing, so the row keeps whatever state it had before.
        if (realmArticleDetailLikeInfo != null) {
            mRealmInfo = realmArticleDetailLikeInfo;
            if (mRealmInfo.getBaseUserInfo() != null) {
                mUserId = mRealmInfo.getBaseUserInfo().getUserId();
                mNickName = mRealmInfo.getBaseUserInfo().getNick();
                mNotes = mRealmInfo.getBaseUserInfo().getUserNotes();
                mAvatarUrl = mRealmInfo.getBaseUserInfo().getHeadUrl();

                if (TextUtils.isEmpty(mNickName)) {
                    mNickName = "...";
                }
                if (TextUtils.isEmpty(mNotes)) {
                    mNotes = "此人很懒没有留下签名~";
                }
                // This sets mIsSelf for the bound user. The self flag hides both the follow button
                // and the loading state.
                mIsSelf = mUserId == UserManager.getUserId();
            } else {
                // With no base user info the row falls back to placeholders and is treated as not
                // self, so the follow or friend controls can still show.
                mUserId = -1;
                mNickName = "...";
                mNotes = "...";
                mAvatarUrl = null;
                mIsSelf = false;
            }

            // The label comes from three branches: friends, following, or any other value, which
            // offers to follow.
            int relationType = mRealmInfo.getRelationType();
            if (relationType == FriendManager.TYPE_FRIENDS) {
                mActionTxt = "我的好友";
            } else if (relationType == FriendManager.TYPE_FOLLOWING) {
                mActionTxt = "已关注";
            } else {
                mActionTxt = "加关注";
            }

            // A row rebound while isLoadingVisiable is true stays unclickable, so rebinding cannot
            // re-enable the button during that state.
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

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public boolean isAutoJump() {
        // A constant false for every row.
        return false;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getNotes() {
        return mNotes;
    }

    public String getActionText() {
        return mActionTxt;
    }

    public boolean isMyFollowVisiable() {
        // For another user this is the exact opposite of the friend label, so one of the two
        // shows; for self both are hidden.
        return !mIsSelf && !isMyFriendVisiable();
    }

    public boolean isMyFriendVisiable() {
        // True only for relation type 3 or 2 on another user's record. A null record gives false,
        // which makes isMyFollowVisiable true for another user.
        return !mIsSelf && mRealmInfo != null && (mRealmInfo.getRelationType() == 3 || mRealmInfo.getRelationType() == 2);
    }

    public boolean isTxtVisiable() {
        // Text and loading indicator are exact opposites, so exactly one of them shows at any
        // time.
        return !isLoadingVisiable();
    }

    public boolean isLoadingVisiable() {
        // Reads the shared per-user status from FriendDataManager on every call, so it reflects
        // status set by clickActionButton or updateRelationType without waiting for updateData.
        return !mIsSelf && !isMyFriendVisiable() && mRealmInfo != null && FriendDataManager.getInstance().getFriendStatus(mUserId) == 2;
    }


    //"关注"、"好友"按钮点击响应
    public void clickActionButton(final ClickEvent clickEvent) {
        // Ignored while a follow is pending, or when the row was bound while loading was shown.
        if (!mIsClickable) {
            return;
        }

        // Without a bound record there is no relation type to branch on, so only a toast is shown.
        if (mRealmInfo == null) {
            CustomToastView.showToastView("数据出错!");
            return;
        }

        final int relationType = mRealmInfo.getRelationType();

        // Only another user who is neither a friend nor followed gets the follow request; self,
        // friends and followed users open the profile page instead.
        if (!mIsSelf && relationType != FriendManager.TYPE_FRIENDS && relationType != FriendManager.TYPE_FOLLOWING) {
            // The status is set and the button locked before the request is sent. The posted event
            // then lets other screens redraw with the pending state.
            FriendDataManager.getInstance().setFriendStatus(mUserId, FriendDataManager.FRIEND_STATUS_ING);
            mIsClickable = false;
            //通知其他界面刷新
            MomentsLikeListUpdateEvent event = new MomentsLikeListUpdateEvent();
            EventBus.getDefault().post(event);

            FriendProtocolUtil.follow(mUserId, new IResultListener<FollowRequest.ResponseInfo>() {

                @Override
                public void onSuccess(FollowRequest.ResponseInfo responseInfo) {
                    // -1 is not positive, so if no follow record exists for the user the relation
                    // type falls back to 1.
                    updateRelationType(-1);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    //已经关注过了
                    if (errorCode == FriendErrCode.kErrCodeAlreadFollow.getValue()) {
                        //我的好友
                        //更新数据库
                        RealmUtils.beginTransaction();
                        // Already following: the matching fan record, if any, is set to 3 in its
                        // own transaction, and 2 is passed on as the fallback type.
                        RealmFansInfo realmFansInfo = RealmUtils.queryRealm(RealmFansInfo.class).equalTo("userId", mUserId).findFirst();
                        if (realmFansInfo != null) {
                            realmFansInfo.setRelationType(3);
                        }
                        RealmUtils.commitTransaction();

                        updateRelationType(2);
                    } else {
                        // Any other error takes the same path as success, falling back to 1 when
                        // no follow record exists.
                        updateRelationType(-1);
                    }
                }
            });

            // Reported once the request is started, whatever its outcome.
            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_LIKELIST, DataReportConstants.CTR_LIKELIST_ADDFOLLOW, DataReportConstants.OPERATION_ID_CLICK);

        } else {
            AvatarRoundImageView.gotoProfile(clickEvent.getView().getContext(), mUserId);

            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_LIKELIST, DataReportConstants.CTR_LIKELIST_GOTO_PERSONALPAGE, DataReportConstants.OPERATION_ID_CLICK);
        }
    }

    /**
     * Called from both follow callbacks. defaultType is used only when it is positive and no
     * RealmFollowsInfo row exists. Example: success passes -1 and, with no follow row, writes 1;
     * the already-followed error passes 2 and writes 2; a found follow row overrides both.
     */
    private void updateRelationType(final int defaultType) {
        FriendDataManager.getInstance().setFriendStatus(mUserId, FriendDataManager.FRIEND_STATUS_ING);

        // The status reset, the click unlock and the database write run on the "thread_ui" handler
        // rather than on the thread that delivered the callback.
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {

                // The fallback relation type when defaultType is not positive.
                int friendRelationType = 1;
                FriendDataManager.getInstance().setFriendStatus(mUserId, FriendDataManager.FRIEND_STATUS_NORMAL);
                mIsClickable = true;
                //更新数据库
                RealmUtils.beginTransaction();
                RealmFollowsInfo realmFollowsInfo = RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo("userId", mUserId).findFirst();
                if (realmFollowsInfo != null) {
                    mRealmInfo.setRelationType(realmFollowsInfo.getRelationType());
                } else {
                    mRealmInfo.setRelationType(defaultType > 0 ? defaultType : friendRelationType);
                }
                RealmUtils.commitTransaction();
            }
        });
    }

    //头像,昵称点击响应
    public void onClick(ClickEvent clickEvent) {
        //进入个人界面
        AvatarRoundImageView.gotoProfile(clickEvent.getView().getContext(), mUserId);

        // Reported with the same control id as the profile branch of clickActionButton. This
        // handler checks neither mIsClickable nor the relation type, and passes mUserId as it is,
        // which is -1 when no user info was bound.
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_LIKELIST, DataReportConstants.CTR_LIKELIST_GOTO_PERSONALPAGE, DataReportConstants.OPERATION_ID_CLICK);
    }
}
