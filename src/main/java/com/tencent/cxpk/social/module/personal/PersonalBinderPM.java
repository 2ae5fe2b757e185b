/*
 * Backs a user profile page. setData stores a user's realm record, whether it is the viewer's own,
 * and the first group, then fires change notices for the derived properties so bound views re-read
 * them. Getters turn that state into text, visibility flags and resource ids, most giving empty
 * text or "--" until data arrives. Click handlers open other screens; the relation button instead
 * marks the user's FriendDataManager status as in progress, posts FollowListUpdateEvent and sends
 * a follow or unfollow request. initUserId sets a separate id used for the ID text, credit
 * visibility, the gift list and the refresh after a gift.
 */
package com.tencent.cxpk.social.module.personal;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.friend.FollowListUpdateEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.FriendErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FriendRelation;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.ShopReasonType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.FollowRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.UnFollowRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.browser.BrowserActivity;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.friends.FriendDataManager;
import com.tencent.cxpk.social.module.game.config.LevelCalculator;
import com.tencent.cxpk.social.module.gift.GiftListActivity;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.tencent.cxpk.social.module.gift.animate.GiftAnimateView;
import com.tencent.cxpk.social.module.gift.send.SendGiftDialog;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.GroupDetailActivity;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmRoleItemInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.ImageViewerActivity;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.SoundPoolUtils;

import de.greenrobot.event.EventBus;

import io.realm.RealmList;

import java.util.ArrayList;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.widget.view.ClickEvent;

@PresentationModel
public class PersonalBinderPM extends BasePresentationModel {
    /**
     * Null until setData gets a non-null record, and never cleared after that.
     */
    private RealmAllUserInfo mRealmAllUserInfo;
    private boolean mIsSelf;
    private boolean mIsNewGiftTag = false;
    /**
     * -1 until initUserId runs; read by getUserId, isCreditVisiable, gotoMyCharm and the gift
     * callback.
     */
    private long mUserId = -1;

    /**
     * First entry of the user's group list; kept from an earlier setData when a later one brings
     * an empty or null list.
     */
    private RealmGroupInfo mRealmGroupInfo;
    /**
     * Snapshot of the loading state, taken only in setData; clickRelationAction checks it instead
     * of the live status.
     */
    private boolean mIsClickable = true;

    public PersonalBinderPM() {
    }

    public void initUserId(long userId) {
        mUserId = userId;
        firePropertyChange("userId");
    }

    /**
     * A null record leaves the stored record, self flag and group as they were, yet the clickable
     * flag is still recomputed and every name is still fired.
     */
    public void setData(RealmAllUserInfo realmAllUserInfo, boolean isSelf) {
        if (realmAllUserInfo != null) {
            mRealmAllUserInfo = realmAllUserInfo;
            mIsSelf = isSelf;
            RealmList<RealmGroupInfo> groupInfos = mRealmAllUserInfo.getGroupInfoList();
            if (groupInfos != null && groupInfos.size() > 0) {
                mRealmGroupInfo = groupInfos.get(0);
            }
        }
        // Runs after the fields are assigned because isActionLoadingVisiable reads
        // mRealmAllUserInfo and, through isRelationActionVisiable, mIsSelf.
        if (isActionLoadingVisiable()) {
            mIsClickable = false;
        } else {
            mIsClickable = true;
        }
        // Each name must match a getter's property name. "userId" is fired by its own setter, not
        // here.
        firePropertyChange("avatarUrl", "nickName", "sexIcon", "gameLevelData", "gameLevel", "relationActionTxt",
                "editProfileVisiable", "relationContainerVisiable", "relationActionVisiable", "relationActionTxtVisiable",
                "actionLoadingVisiable", "bottomBarVisiable", "myFriendVisiable", "myGroupTitleTxt",
                "myCharmTitleTxt", "mvpTimes", "myGroupVisiable", "groupIcon", "myGroupName", "myGroupDesc",
                "winPercent", "totalTimes", "runawayPercent", "charmValue", "roleDataList", "credit", "creditVisiable",
                "charmNewTagVisiable");
    }

    /**
     * Fires only charmNewTagVisiable, the single property derived from this flag.
     */
    public void setNewGiftTag(boolean isNewGiftGot) {
        mIsNewGiftTag = isNewGiftGot;
        firePropertyChange("charmNewTagVisiable");
    }

    /**
     * One fixed text for the own profile; for others the male form when sex equals SEX_BOY and the
     * female form otherwise, including when data is missing.
     */
    public String getMyGroupTitleTxt() {
        if (mIsSelf) {
            return "我的家族";
        } else {
            if (mRealmAllUserInfo != null && mRealmAllUserInfo.getBaseUserInfo() != null && mRealmAllUserInfo.getBaseUserInfo().getSex() == RealmBaseUserInfo.SEX_BOY) {
                return "他的家族";
            } else {
                return "她的家族";
            }
        }
    }

    public String getMyCharmTitleTxt() {
        if (mIsSelf) {
            return "我的魅力值";
        } else {
            if (mRealmAllUserInfo != null && mRealmAllUserInfo.getBaseUserInfo() != null && mRealmAllUserInfo.getBaseUserInfo().getSex() == RealmBaseUserInfo.SEX_BOY) {
                return "他的魅力值";
            } else {
                return "她的魅力值";
            }
        }
    }

    public String getAvatarUrl() {
        return mRealmAllUserInfo == null ? "" : ImageCommonUtil.getImageUrlForAvatar(mRealmAllUserInfo.getBaseUserInfo().getHeadUrl());
    }

    public String getNickName() {
        return mRealmAllUserInfo == null ? "" : mRealmAllUserInfo.getBaseUserInfo().getNick();
    }

    public int getSexIcon() {
        return mRealmAllUserInfo != null && mRealmAllUserInfo.getBaseUserInfo().getSex() == RealmBaseUserInfo.SEX_BOY ? R.drawable.icon_nan : R.drawable.icon_nv;
    }

    /**
     * user id
     */
    public String getUserId() {
        // For example initUserId(1234) makes this "ID: 1234".
        return "ID: " + mUserId;
    }

    public String getGameLevel() {
        return mRealmAllUserInfo == null ? "" : "Lv" + mRealmAllUserInfo.getBaseUserInfo().getUserLevel();
    }

    public String getGameLevelData() {
        // Both branches read the extra info's experience value; LevelCalculator decides the max
        // level and supplies the progress text placed in brackets.
        return mRealmAllUserInfo == null ? "" : LevelCalculator.isMaxLevel(mRealmAllUserInfo.getExtraUserInfo().getExpValue()) ? "(已满级)" : "(" + LevelCalculator.getLevelProgressText(mRealmAllUserInfo.getExtraUserInfo().getExpValue()) + ")";
    }

    public boolean isMyGroupVisiable() {
        return mRealmGroupInfo != null;
    }

    public int getGroupIcon() {
        // Looks up a drawable by the name GroupDataManager builds from the group head id, in the
        // app's own package.
        return mRealmGroupInfo == null ?
                0 :
                BaseApp.getGlobalContext().getResources().getIdentifier(GroupDataManager.getGroupIconResName(mRealmGroupInfo.getGroupHeadId()), "drawable", BaseApp.getGlobalContext().getPackageName());
    }

    public String getMyGroupName() {
        return mRealmGroupInfo == null ? "" : mRealmGroupInfo.getGroupName();
    }

    public String getMyGroupDesc() {
        return mRealmGroupInfo == null ? "" : mRealmGroupInfo.getGroupNotice();
    }

    // 胜率
    public String getWinPercent() {
        if (mRealmAllUserInfo == null) {
            return "";
        }

        int winnedNum = mRealmAllUserInfo.getWinnedGameNum();
        int playedNum = mRealmAllUserInfo.getPlayedGameNum();
        return getPercent(winnedNum, playedNum);
    }

    /**
     * Shared by the win and runaway rates. Traces: (3, 8) gives 0.375, formatted "37.5%"; (8, 8)
     * gives "100.0%", trimmed to "100%"; (0, 5) gives "0%"; any total of 0 gives "--".
     */
    public static String getPercent(int playerNum, int totalNum) {
        float percent = 0.0f;
        // The guard keeps a zero total from being divided by; the percent is then unused.
        if (totalNum > 0) {
            percent = ((float) playerNum) / (float) totalNum;
        }
        String ret = null;
        if (totalNum > 0) {
            ret = String.format("%.1f", percent * 100) + "%";
        } else {
            ret = "--";
        }

        // Only exact "100.0%" and "0.0%" texts lose the decimal, so 99.96% also rounds to "100.0%"
        // and becomes "100%".
        if ("100.0%".equals(ret)) {
            ret = "100%";
        } else if ("0.0%".equals(ret)) {
            ret = "0%";
        }
        return ret;
    }

    public String getCredit() {
        return mRealmAllUserInfo == null ? "100" : "信用积分: " + String.valueOf(mRealmAllUserInfo.getCreditScore());
    }

    public boolean isCreditVisiable() {
        // Uses the id from initUserId, not the record's id.
        return (mUserId == UserManager.getUserId());
    }

    /*
    * mvp 次数
    * */
    public String getMvpTimes() {
        return mRealmAllUserInfo != null && mRealmAllUserInfo.getExtraUserInfo() != null ? "" + mRealmAllUserInfo.getExtraUserInfo().getMvpTimes() : "";
    }

    public String getTotalTimes() {
        return mRealmAllUserInfo == null ? "" : "" + mRealmAllUserInfo.getPlayedGameNum();
    }

    // 逃跑率
    public String getRunawayPercent() {
        if (mRealmAllUserInfo == null) {
            return "";
        }

        int playedNum = mRealmAllUserInfo.getPlayedGameNum();
        int escapedGameNum = mRealmAllUserInfo.getEscapedGameNum();
        return getPercent(escapedGameNum, playedNum);
    }

    /*
    * 魅力值
    * */
    public String getCharmValue() {
        return mRealmAllUserInfo != null && mRealmAllUserInfo.getExtraUserInfo() != null ? "" + mRealmAllUserInfo.getExtraUserInfo().getCharmValue() : "--";
    }

    public void gotoMyCharm(ClickEvent clickEvent) {
        // Uses mUserId rather than the record's id, so it does not need setData to have run.
        Context context = clickEvent.getView().getContext();
        GiftListActivity.launchSelf(context, mUserId);
    }

    public void gotoMyGroup(ClickEvent clickEvent) {
        if (mRealmGroupInfo != null) {
            GroupDetailActivity.launch(clickEvent.getView().getContext(), mRealmGroupInfo.getGroupId(), false);
        } else {
            CustomToastView.showToastView("家族数据出错！");
        }

        // The click is reported whether or not a group existed.
        if (mIsSelf) {
            BeaconReporter.report(BeaconConstants.profile_owner_click_group);
        } else {
            BeaconReporter.report(BeaconConstants.profile_guest_click_group);
        }
    }

    public boolean isEditProfileVisiable() {
        return mIsSelf;
    }

    public boolean isRelationContainerVisiable() {
        return !isEditProfileVisiable();
    }

    public void clickRelationAction(ClickEvent clickEvent) {
        // Checks run in order: the clickable snapshot, then button visibility, then data presence;
        // the own profile and a kFriends relation never reach the request code.
        if (!mIsClickable) {
            return;
        }

        if (!isRelationActionVisiable()) {
            return;
        }

        if (mRealmAllUserInfo == null) {
            CustomToastView.showToastView("数据出错!");
            return;
        }

        // Three cases by relation: kFriends does nothing, kFollowing sends an unfollow, and any
        // other value sends a follow.
        int relationType = mRealmAllUserInfo.getFriendRelation();
        final long userId = mRealmAllUserInfo.getBaseUserInfo().getUserId();
        if (relationType == FriendRelation.kFriends.getValue()) {
            // already friends: nothing to do
        } else if (relationType == FriendRelation.kFollowing.getValue()) {
            // 取消关注
            FriendDataManager.getInstance().setFriendStatus(userId, FriendDataManager.FRIEND_STATUS_ING);
            // Posting right after marking the status lets listeners redraw in the loading state
            // before the request answers.
            EventBus.getDefault().post(new FollowListUpdateEvent());
            FriendProtocolUtil.unFollow(userId, new IResultListener<UnFollowRequest.ResponseInfo>() {
                @Override
                public void onSuccess(UnFollowRequest.ResponseInfo responseInfo) {
                    EventBus.getDefault().post(new FollowListUpdateEvent());
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Only the not-following error rewrites the stored relation, to kNoRelation,
                    // inside a Realm transaction; other errors leave the record as is.
                    if (errorCode == FriendErrCode.kErrCodeNotFollow.getValue()) {
                        RealmUtils.beginTransaction();
                        RealmAllUserInfo realmAllUserInfo = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", userId).findFirst();
                        if (realmAllUserInfo != null) {
                            realmAllUserInfo.setFriendRelation(FriendRelation.kNoRelation.getValue());
                        }
                        RealmUtils.commitTransaction();
                    }
                    // Posted after every error so listeners refresh in all cases.
                    EventBus.getDefault().post(new FollowListUpdateEvent());
                }
            });
        } else {
            // 关注
            FriendDataManager.getInstance().setFriendStatus(userId, FriendDataManager.FRIEND_STATUS_ING);
            EventBus.getDefault().post(new FollowListUpdateEvent());
            FriendProtocolUtil.follow(userId, new IResultListener<FollowRequest.ResponseInfo>() {
                @Override
                public void onSuccess(FollowRequest.ResponseInfo responseInfo) {
                    EventBus.getDefault().post(new FollowListUpdateEvent());
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Mirror of the unfollow case: the already-following error sets the stored
                    // relation to kFollowing.
                    if (errorCode == FriendErrCode.kErrCodeAlreadFollow.getValue()) {
                        RealmUtils.beginTransaction();
                        RealmAllUserInfo realmAllUserInfo = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", userId).findFirst();
                        if (realmAllUserInfo != null) {
                            realmAllUserInfo.setFriendRelation(FriendRelation.kFollowing.getValue());
                        }
                        RealmUtils.commitTransaction();
                    }
                    EventBus.getDefault().post(new FollowListUpdateEvent());
                }
            });
        }
    }

    public boolean isRelationActionVisiable() {
        // A visitor's view of a user with relation kFollowing gives true; the own profile, missing
        // data or a kFriends relation gives false.
        return isRelationContainerVisiable() &&
                mRealmAllUserInfo != null &&
                mRealmAllUserInfo.getFriendRelation() != FriendRelation.kFriends.getValue(); //好友
    }

    public String getRelationActionTxt() {
        return mRealmAllUserInfo == null ? "" : (mRealmAllUserInfo.getFriendRelation() == FriendRelation.kFriends.getValue() ? "好友" :  //好友
                (mRealmAllUserInfo.getFriendRelation() == FriendRelation.kFollowing.getValue() ? "已关注" : "加关注"));
    }

    public boolean isRelationActionTxtVisiable() {
        return isRelationActionVisiable() && !isActionLoadingVisiable();
    }

    public boolean isActionLoadingVisiable() {
        // While this is true, isRelationActionTxtVisiable is false, so the label and the loading
        // view swap.
        return isRelationActionVisiable() && mRealmAllUserInfo != null && FriendDataManager.getInstance().getFriendStatus(mRealmAllUserInfo.getBaseUserInfo().getUserId()) == FriendDataManager.FRIEND_STATUS_ING;
    }

    public boolean isBottomBarVisiable() {
        return isRelationContainerVisiable();
    }

    public boolean isMyFriendVisiable() {
        return isRelationContainerVisiable() && mRealmAllUserInfo != null && mRealmAllUserInfo.getFriendRelation() == FriendRelation.kFriends.getValue();//好友
    }

    public boolean isCharmNewTagVisiable() {
        return mIsNewGiftTag && mIsSelf;
    }

    public void clickUserId(ClickEvent clickEvent) {
        String uid = "";
        if (mRealmAllUserInfo != null) {
            uid = "" + mRealmAllUserInfo.getBaseUserInfo().getUserId();
        }
        // With no data an empty string is copied, yet the toast still shows.
        Utils.copyToClipBoard(uid);
        CustomToastView.showToastView("ID已复制至剪贴板");
    }

    public void seeFullAvatar(ClickEvent clickEvent) {
        String avatarUrl = "";
        if (mRealmAllUserInfo != null) {
            String headUrl = mRealmAllUserInfo.getBaseUserInfo().getHeadUrl();
            if (!TextUtils.isEmpty(headUrl)) {
                avatarUrl = ImageCommonUtil.getImageUrlForAvatar(headUrl, 0);
            }
        }
        // Nothing opens when data is missing or the head URL is empty.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ArrayList<ImageDataBean> images = new ArrayList<>();
            ImageDataBean dataBean = new ImageDataBean();
            dataBean.setUrl(avatarUrl);
            images.add(dataBean);
            // A one-image list opened at index 0, with a placeholder drawable.
            ImageViewerActivity.launch(clickEvent.getView().getContext(), 0,
                    R.drawable.morentouxiangda, images);
        }
    }

    public void gotoChat(ClickEvent clickEvent) {
        if (mRealmAllUserInfo != null) {
            ChatActivity.launch(clickEvent.getView().getContext(), mRealmAllUserInfo.getUserId(), false);
        }
    }

    public void giveGift(ClickEvent clickEvent) {
        if (mRealmAllUserInfo != null) {
            // The cast needs the clicked view to live in a FragmentActivity, otherwise it throws
            // ClassCastException.
            SendGiftDialog.createDialog((FragmentActivity) clickEvent.getView().getContext(), mRealmAllUserInfo.getUserId(),
                    false, ShopReasonType.kBuyAndGiveGiftInProfile.getValue(), new SendGiftDialog.OnSendGiftListener() {
                        @Override
                        public void onSendSuccess(int goodsId, int quantity) {
                            // After a send succeeds, asks UserManager to refresh this user by
                            // mUserId, then plays the animation and sound for that goods id and
                            // quantity.
                            UserManager.getAllUserInfoLastest(mUserId);
                            GiftAnimateView.showAnimation(goodsId, quantity);
                            String soundFilePath = GoodsConfig.getGoodsSoundResourcePath(goodsId, quantity);
                            SoundPoolUtils.playLocalSound(BaseApp.getGlobalContext(), soundFilePath);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

            //增加送礼上报
            BeaconReporter.report(BeaconConstants.gift_personalpage_send);
        }
    }

    public void editProfile(ClickEvent clickEvent) {
        if (isEditProfileVisiable()) {
            // The context must be a PersonalPageActivity; the record passed is null if setData has
            // not run.
            ProfileEditFragment.launchSelf(((PersonalPageActivity) clickEvent.getView().getContext()).getFragmentManagerHelper(), mRealmAllUserInfo);
        }
    }

    public void clickMvp(ClickEvent clickEvent) {
    }

    public void clickCredit(ClickEvent clickEvent) {
        Logger.i("dev_credit", "## " + "clickCredit");
        // The page address ends with CreditUtils' current score, which does not depend on the
        // profile shown.
        BrowserActivity.launch(clickEvent.getView().getContext(),
                "http://images.game.example/page/rule/v1.5/index.html#/Credit/" + String.valueOf(CreditUtils.getCurCreditScore()));
    }

    /**
     * Names the row model class and the factory method the list binding calls for each row.
     */
    @ItemPresentationModel(value = PersonalRoleListItemBinderPM.class, factoryMethod = "createDifferentItemPM")
    public RealmList<RealmRoleItemInfo> getRoleDataList() {
        // An empty unmanaged list instead of null, so the list binding always has a list to read.
        return mRealmAllUserInfo == null ? new RealmList<RealmRoleItemInfo>() : mRealmAllUserInfo.getRoleItemInfoList();
    }

    public PersonalRoleListItemBinderPM createDifferentItemPM(int viewType) {
        // viewType is ignored; every row gets the same item model type.
        return new PersonalRoleListItemBinderPM();
    }
}
