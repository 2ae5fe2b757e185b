/*
 * Holds the display state for one blacklist row and handles its two clicks. updateData copies the
 * uid, nick, notes and avatar from a RealmBlackInfo and seeds a per-uid status in
 * BlackDataManager. The loading and text visibility flags are read live from that shared status.
 * Tapping the action button marks the uid as in progress, posts BlackStatusUpdateEvent so
 * listeners can redraw, and sends the removal request, restoring the normal status if the request
 * fails; tapping elsewhere opens the user's profile.
 */
package com.tencent.cxpk.social.module.friends.black;

import android.text.TextUtils;

import com.tencent.cxpk.social.core.event.friend.BlackStatusUpdateEvent;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.RemoveBlackRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.friends.BlackDataManager;
import com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class BlackListItemBinderPM implements ItemPresentationModel<RealmBlackInfo> {

    /**
     * Null until updateData receives a non-null item; isLoadingVisiable and onClick dereference
     * it, so they require a prior bind.
     */
    private RealmBlackInfo mRealmBlackInfo;
    private long mUserId = -1;
    private String mAvatarUrl;
    private String mNickName;
    /**
     * Placeholder shown until the row is bound, when it is replaced by the notes or by "".
     */
    private String mNotes = "...";
    /**
     * updateData never changes this, so the action label stays at this placeholder.
     */
    private String mActionTxt = "...";
    private long mTimeStamp = -1;
    /**
     * Snapshot of the loading state taken at bind time; clickActionButton ignores clicks while
     * this is false.
     */
    private boolean mIsClickable = true;
    private boolean isRemoving = false;

    @Override
    public void updateData(RealmBlackInfo blackItemInfo, ItemContext itemContext) {
        // A null item leaves every field at its previous value.
        if(blackItemInfo != null) {
            mRealmBlackInfo = blackItemInfo;
            // Seeds the normal status only when none is recorded, so a removal already in progress
            // survives a rebind.
            BlackDataManager.getInstance().setBlackStatusWhenEmpty(mRealmBlackInfo.getUid(),BlackDataManager.BLACK_STATUS_NORMAL);
            mUserId = mRealmBlackInfo.getUid();
            mTimeStamp = mRealmBlackInfo.getTimestamp();

            // Without base user info, nick and notes are empty and there is no avatar.
            if(blackItemInfo.getBaseUserInfo() != null) {
                mNickName = blackItemInfo.getBaseUserInfo().getNick();
                mNotes = blackItemInfo.getBaseUserInfo().getUserNotes();
                mAvatarUrl = blackItemInfo.getBaseUserInfo().getHeadUrl();
                // An empty or null nick or notes value becomes "".
                if(TextUtils.isEmpty(mNickName)){
                    mNickName = "";
                }
                if(TextUtils.isEmpty(mNotes)){
                    mNotes = "";
                }
            } else {
                mNickName = "";
                mNotes = "";
                mAvatarUrl = null;
            }

            // A row bound while its uid is in progress stays unclickable until it is bound again
            // under a different status.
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

    public String getAvatarUrl(){
        return mAvatarUrl;
    }

    public long getUserId(){
        return mUserId;
    }

    public boolean isAutoJump(){
        return false;
    }

    public String getNotes(){
        return mNotes;
    }

    public String getActionText(){
        return mActionTxt;
    }

    public boolean isLoadingVisiable() {
        // Reads the shared status on every call rather than caching it, so it follows changes made
        // elsewhere for the same uid.
        return BlackDataManager.getInstance().getBlackStatus(mRealmBlackInfo.getUid()) == BlackDataManager.BLACK_STATUS_ING;
    }

    public boolean isTxtVisiable() {
        // Always the inverse of the loading flag, so exactly one of the spinner and the label is
        // visible.
        return !isLoadingVisiable();
    }


    public void clickActionButton(ClickEvent evt){
        // The three guards run in order: the clickable snapshot from bind time, missing data
        // (which shows an error toast), then the live in-progress status, which blocks a second
        // request for the same uid.
        if(!mIsClickable){
            return;
        }

        if(mRealmBlackInfo == null){
            CustomToastView.showToastView("数据出错!");
            return;
        }

        if(isLoadingVisiable()){
            return;
        }

        // The status is set before the event is posted so that listeners redrawing on the event
        // already see the in-progress state.
        BlackDataManager.getInstance().setBlackStatus(mRealmBlackInfo.getUid(), BlackDataManager.BLACK_STATUS_ING);
        EventBus.getDefault().post(new BlackStatusUpdateEvent());
         HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
             @Override
             public void run() {
             }
         },2000);

        // The uid is captured as a final local so the callbacks act on the clicked user even if
        // this model is rebound to another item.
        final long uid = mRealmBlackInfo.getUid();
        FriendProtocolUtil.removeFromBlackList(uid, new IResultListener<RemoveBlackRequest.ResponseInfo>() {
            @Override
            public void onSuccess(RemoveBlackRequest.ResponseInfo result) {
                // Success only notifies listeners; the status is not reset here.
                EventBus.getDefault().post(new BlackStatusUpdateEvent());
            }

            @Override
            public void onError(int errCode, String err) {
                // Failure restores the normal status before notifying, so the row goes back to
                // showing its label; an error toast appears only when a message is present.
                BlackDataManager.getInstance().setBlackStatus(uid, BlackDataManager.BLACK_STATUS_NORMAL);
                if(!TextUtils.isEmpty(err)){
                    CustomToastView.showToastView(err);
                }
                EventBus.getDefault().post(new BlackStatusUpdateEvent());
            }
        });
        // Reported once per accepted click, right after the request is sent and before any result
        // arrives.
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_BLACK_LIST, DataReportConstants.CTR_REMOVE_BLACK_ACTION, DataReportConstants.OPERATION_ID_CLICK);
    }

    public void onClick(ClickEvent evt){
        // Uses the clicked view's context to open the profile of the bound user.
        AvatarRoundImageView.gotoProfile(evt.getView().getContext(), mRealmBlackInfo.getUid());
    }
}
