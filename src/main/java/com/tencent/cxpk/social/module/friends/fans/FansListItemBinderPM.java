/*
 * Holds the display state for one row of the fans list and reacts to taps on it. updateData copies
 * fields from a RealmFansInfo record, with empty fallbacks when base user info is missing. The
 * visibility getters compute on demand from the stored record, the shared FriendDataManager follow
 * status and a timestamp kept statically on FansListFragment. Tapping the action button for a
 * non-friend marks the user as pending, sends a follow request, and posts FansListUpdateEvent both
 * before the request and after the reply.
 */
package com.tencent.cxpk.social.module.friends.fans;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.friend.FansListUpdateEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.FriendErrCode;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.FollowRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.friends.FriendDataManager;
import com.tencent.cxpk.social.module.friends.FriendListUtil;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

/**
 * 粉丝列表item的PM
 */
public class FansListItemBinderPM implements ItemPresentationModel<RealmFansInfo>{

	private long mUserId = -1;
	private String mNickName;
	/**
	 * This and mActionTxt show a three-dot placeholder until updateData replaces them.
	 */
	private String mNotes = "...";
	private String mAvatarUrl;
	private String mActionTxt = "...";
	private String mUserLevel;
	private RealmFansInfo mRealmFansInfo;
	/**
	 * With -1 here and a required positive fragment timestamp, isNewFansVisiable is false for a
	 * row that has not received data.
	 */
	private long mTimeStamp = -1;        // 时间戳
    /**
     * Only updateData sets this, to the inverse of isLoadingVisiable, so a row with a follow
     * request still pending ignores action taps until updateData runs again.
     */
    private boolean mIsClickable = true; // 是否可以点击(该按钮现在有3种状态：一是可加关注   二是已加关注  第三种是好友
	private int mSexResId = R.drawable.icon_nan;

	public FansListItemBinderPM()
	{
		super();
	}

	@Override
	public void updateData(RealmFansInfo friendItemInfo, ItemContext itemContext) {
		// A null record leaves every field as it was, so a reused row keeps the previous user's
		// values.
		if(null != friendItemInfo){
			mRealmFansInfo = friendItemInfo;
			mUserId = mRealmFansInfo.getUserId();
			mTimeStamp = mRealmFansInfo.getTimeStamp();
			if(null != friendItemInfo.getBaseUserInfo()){
				mNickName = friendItemInfo.getBaseUserInfo().getNick();
				mNotes = friendItemInfo.getBaseUserInfo().getUserNotes();
				mAvatarUrl = friendItemInfo.getBaseUserInfo().getHeadUrl();
				
				if(TextUtils.isEmpty(mNickName)){
					mNickName = "";
				}
				if(TextUtils.isEmpty(mNotes)){
					mNotes = "";
				}
				mSexResId = friendItemInfo.getBaseUserInfo().getSex() == RealmBaseUserInfo.SEX_BOY? R.drawable.icon_nan : R.drawable.icon_nv;
				mUserLevel = "" + friendItemInfo.getBaseUserInfo().getUserLevel();
			}else{
				mNickName = "";
				mNotes = "";
				mAvatarUrl = null;
				mSexResId = R.drawable.icon_nan;
				mUserLevel = "";
			}
			if(mRealmFansInfo.getRelationType() == FriendManager.TYPE_FRIENDS){
				mActionTxt = "好友";
			}else{
				mActionTxt = "加关注";
			}
			
			if(isLoadingVisiable()){
				mIsClickable = false;
			}else{
				mIsClickable = true;
			}
		}
	}
	
	public String getNick(){
		return mNickName;
	}
	
	public int getSex(){
		return mSexResId;
	}
	
	public String getAvatarUrl(){
		return mAvatarUrl;
	}
	
	public long getUserId(){
		return mUserId;
	}
	
	public boolean isAutoJump() {
        return false;
    }
	
	public String getNotes(){
		return mNotes;
	}
	
	public String getActionText(){
		return mActionTxt;
	}
	
	/**
	 * 是否有新的粉丝
	 */
	public boolean isNewFansVisiable(){
		// Example: with the fragment's stored timestamp at 100, a fan stamped 150 is flagged new
		// and one stamped 80 is not; a stored value of 0 turns the flag off for every row.
		return FansListFragment.sLastFansTimeStamp > 0 && mTimeStamp > FansListFragment.sLastFansTimeStamp;
	}
	
	public boolean isMyFollowVisiable(){
		return !isMyFriendVisiable();
	}
	
	public boolean isMyFriendVisiable(){
		return null != mRealmFansInfo && mRealmFansInfo.getRelationType() == FriendManager.TYPE_FRIENDS;
	}
	
	public boolean isTxtVisiable(){
		return !isLoadingVisiable();
	}
	
	public boolean isLoadingVisiable(){
		// True only for a non-friend row whose user has a follow request pending in
		// FriendDataManager, which is the status clickActionButton sets before sending.
		return !isMyFriendVisiable() && null != mRealmFansInfo && FriendDataManager.getInstance().getFriendStatus(mUserId) == FriendDataManager.FRIEND_STATUS_ING;
	}
	
	/**
	 * 点击加关注或好友
	 */
	public void clickActionButton(final ClickEvent clickEvent){
		
		if(mIsClickable){
			if(null == mRealmFansInfo){
				CustomToastView.showToastView("数据出错!");
			}else{
			    // Reported on every accepted tap, before the relation check, so taps on a friend
			    // row are counted even though nothing else happens for them.
			    BeaconReporter.report(BeaconConstants.follow_from_my_fans);
			    if(mRealmFansInfo.getRelationType() != FriendManager.TYPE_FRIENDS){
					// The pending status is set and announced before the request goes out, so a
					// row rebound in response shows loading and computes mIsClickable as false
					// while waiting.
					FriendDataManager.getInstance().setFriendStatus(mUserId, FriendDataManager.FRIEND_STATUS_ING);
					EventBus.getDefault().post(new FansListUpdateEvent());
					FriendProtocolUtil.follow(mUserId, new IResultListener<FollowRequest.ResponseInfo>() {
						
						@Override
						public void onSuccess(FollowRequest.ResponseInfo result) {
						    EventBus.getDefault().post(new FansListUpdateEvent());
							Context context = clickEvent.getView().getContext();
							// The tip dialog appears at most once per stored flag, and only when
							// the view's context is an Activity that is not finishing; the flag is
							// written through the global context after showing.
							boolean isAlertDialogShown = UserSharePreference.getBoolean(context, "friend_tips_dialog", false);
							if(!isAlertDialogShown && context instanceof Activity && !((Activity) context).isFinishing()){
								ApolloDialog dialog = new ApolloDialog.Builder(context).setMessage("哇，你们互相关注成为好友哦！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}).create();
								dialog.setCanceledOnTouchOutside(false);
								dialog.show();
								UserSharePreference.putBoolean(BaseApp.getGlobalContext(), "friend_tips_dialog", true);
							}
						}
						
						@Override
						public void onError(int error, String errMsg) {
						    // An already-followed reply is treated as a friendship: the matching
						    // stored fan record, if found, gets TYPE_FRIENDS inside a transaction,
						    // so the next updateData shows the friends label; other errors only
						    // trigger the refresh below.
						    if(error == FriendErrCode.kErrCodeAlreadFollow.getValue()){
						        // 修改数据库中的关系字段
						        RealmUtils.beginTransaction();
						        RealmFansInfo fansInfo = RealmUtils.queryRealm(RealmFansInfo.class).equalTo("userId", mUserId).findFirst();
						        if(null != fansInfo){
						            fansInfo.setRelationType(FriendManager.TYPE_FRIENDS);
						        }
						        RealmUtils.commitTransaction();
						    }
						    EventBus.getDefault().post(new FansListUpdateEvent());
						}
					});
					DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_FANS, DataReportConstants.CTR_MY_FANS_FOLLOW_ACTION, DataReportConstants.OPERATION_ID_CLICK);
				}
			}
		}
	}

	public void onClick(ClickEvent clickEvent) {
		// Delegates the row tap to FriendListUtil with the record's id and the view's context; it
		// reads the record directly, so it needs updateData to have stored one.
		FriendListUtil.doOnItemClick(mRealmFansInfo.getUserId(), clickEvent.getView().getContext());
	}

	public String getUserLevel() {
		return "LV." + mUserLevel;
	}
	
}
