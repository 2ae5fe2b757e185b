/*
 * Holds the display state for one row of the moments notification list. updateData copies sender,
 * comment, formatted time and thumbnail data out of a RealmArticleNotify, and the getters then
 * feed the bound views. The visibility flags are paired: the image thumbnail shows when its URL is
 * non-empty and the text thumbnail otherwise, and the comment shows when present and the like icon
 * otherwise. onClick records a click report and then opens the detail screen for the stored
 * article.
 */
package com.tencent.cxpk.social.module.lbsmoments.notify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.lbsmoments.detail.LbsMomentsDetailActivity;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleNotify;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.utils.TimeUtils;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class MomentsNotifyListItemBinderPM implements ItemPresentationModel<RealmArticleNotify> {

    private String mNickName;

    private String mAvatarUrl;

    private String mCommentTxt;

    private String mTimeStamp;

    private String mThumbImgUrl;

    private String mThumbTxt;

    private RealmArticleNotify mRealmInfo;

    /**
     * Holds -1 until a sender is known; it is reset to -1 whenever an update arrives without
     * sender info.
     */
    private long mUserId = -1;

    @Override
    public void updateData(RealmArticleNotify itemInfo, ItemContext itemContext) {
        // A null item leaves every field as it was, so the row keeps the previous item's values.
        if (itemInfo != null) {

            // From here every display field is overwritten; the stored notify time is multiplied
            // by 1000L, e.g. 90 becomes 90000, turning seconds into the milliseconds passed to the
            // formatter as a long.
            mRealmInfo = itemInfo;

            // Without sender info, the nick and avatar are cleared and the id goes back to -1.
            if(mRealmInfo.getFromUserInfo() != null){
                mUserId = mRealmInfo.getFromUserInfo().getUserId();
                mNickName = mRealmInfo.getFromUserInfo().getNick();
                mAvatarUrl = mRealmInfo.getFromUserInfo().getHeadUrl();
            } else {
                mUserId = -1;
                mNickName = null;
                mAvatarUrl = null;
            }

            // 评论
            mCommentTxt = mRealmInfo.getCommentContent();

            // 时间戳
            mTimeStamp = TimeUtils.formatDateString(itemContext.getItemView().getContext(),
                    mRealmInfo.getNotifyTimeStamp()*1000L);

            // 动态信息
            mThumbImgUrl = mRealmInfo.getThumbImgUrlSelf();
            // Both the image URL and the text are kept; isImgThumbVisiable decides which one the
            // row shows.
            mThumbTxt = mRealmInfo.getThumbTxtSelf();
        }
    }

    public String getNick() {
        return mNickName;
    }

    public String getTimeStamp() {
        return mTimeStamp;
    }

    public String getThumbUrl() {
        // With no image URL this returns an empty string, so the image view is never given a sized
        // URL built from null or "".
        return isImgThumbVisiable() ? ImageCommonUtil.getImageUrlForFeedsDefaultSize(mThumbImgUrl) : "";
    }

    public String getThumbContent(){
        return mThumbTxt;
    }

    public String getAvatarUrl(){
        return mAvatarUrl;
    }

    public boolean isAutoJump() {
        // Always false, so the autoJump binding never turns on.
        return false;
    }

    public String getCommentTxt() {
        return mCommentTxt;
    }

    public boolean isImgThumbVisiable(){
        // Both null and "" count as empty, so either hides the image thumbnail.
        return TextUtils.isEmpty(mThumbImgUrl) ? false : true;
    }

    public boolean isTxtThumbVisiable(){
        // Exactly one of the two thumbnail forms is visible at any time.
        return !isImgThumbVisiable();
    }

    public boolean isLikeIconVisiable(){
        // The like icon takes the comment's place whenever the comment text is null or empty.
        return !isCommentTxtVisiable();
    }

    public boolean isCommentTxtVisiable(){
        return !TextUtils.isEmpty(mCommentTxt);
    }

    /**
     * The click is reported before the null check, so it is counted even when no article data is
     * stored.
     */
    public void onClick(ClickEvent clickEvent) {

        // 点击行为数据
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_NOTIFY, DataReportConstants.CTR_NOTIFY_CLICK, DataReportConstants.OPERATION_ID_CLICK);

        // 容错处理
        if(mRealmInfo == null){
            // Reached only when updateData has never received a non-null item.
            CustomToastView.showToastView("动态已删除！");
            return;
        }

        // The Activity is started from the clicked view's context.
        Context context = clickEvent.getView().getContext();
        Intent intent = new Intent(context, LbsMomentsDetailActivity.class);
        // The detail screen receives the article id and the author uid under these two extra keys.
        intent.putExtra("article_id",mRealmInfo.getArticleId());
        intent.putExtra("author_uid",mRealmInfo.getAuthorUid());
        context.startActivity(intent);
    }
}
