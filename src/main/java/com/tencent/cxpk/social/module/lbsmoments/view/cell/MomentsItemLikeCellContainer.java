/*
 * Renders a moment's like row and handles its two click targets. updateContent casts the item to a
 * MomentsLikeItem and sets the like icon, the count text and the avatar list. It also builds the
 * ArticleKey that every click handler reads, so it must run before any click. A tap on the like
 * button sends a like or an unlike through MomentsManager. A per-article status in
 * MomentsDataManager blocks repeat taps while a request is in flight. A tap anywhere else on the
 * container opens the like list screen.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.module.lbsmoments.LbsMomentsView;
import com.tencent.cxpk.social.module.lbsmoments.detail.LbsMomentsLikeListActivity;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsDataManager;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsLikeItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSingleItem;
import com.tencent.cxpk.social.module.user.UserManager;

public class MomentsItemLikeCellContainer extends MomentsItemCellLayout
{
	@Bind(R.id.moments_item_like_button)
	ImageView likeButton;
	@Bind(R.id.moments_item_like_users)
	MomentsItemLikeCell likeUserListView;
	@Bind(R.id.moments_item_like_num)
	TextView likeUserNumTxt;

	/**
	 * Both fields are null until updateContent runs; doLike and gotoLikeDetail read them without
	 * checks.
	 */
	private MomentsLikeItem mMomentsLikeItem;
	private ArticleKey mArticleKey;

	public MomentsItemLikeCellContainer(Context context)
	{
		super(context);
	}

	public MomentsItemLikeCellContainer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void updateContent(MomentsSingleItem momentsItem)
	{
		// The caller must pass a MomentsLikeItem; any other subtype throws ClassCastException
		// here.
		mMomentsLikeItem = (MomentsLikeItem) momentsItem;
		mArticleKey = new ArticleKey.Builder().article_id(mMomentsLikeItem.mArticleId).author_uid(momentsItem.mAuthorUid).build();

		// icon_zan is shown when the current user has liked the moment, icon_zan2 otherwise.
		likeButton.setImageResource(mMomentsLikeItem.hasLiked ? R.drawable.icon_zan : R.drawable.icon_zan2);

		if(mMomentsLikeItem.likeNum>0) {//点赞数量大于0,显示数字
			// Appending "" turns the count into a String, so setText shows it as text instead of
			// looking it up as a resource id.
			likeUserNumTxt.setText(mMomentsLikeItem.likeNum + "");
			likeUserNumTxt.setVisibility(VISIBLE);
		}else{
			likeUserNumTxt.setVisibility(GONE);
		}
		// A null list and an empty list both hide the avatar row, so setContent is only ever given
		// a non-empty list.
		if(mMomentsLikeItem.likeUserList!=null && mMomentsLikeItem.likeUserList.size()>0){
			likeUserListView.setContent(mMomentsLikeItem.likeUserList);
			likeUserListView.setVisibility(VISIBLE);
		}else{
			likeUserListView.setVisibility(GONE);
		}
	}

	public MomentsItemLikeCell getLikeUserListView(){
		return likeUserListView;
	}

	@OnClick({R.id.moments_item_like_button, R.id.moments_item_like_container})
	public void onClick(View view)
	{
		// Only the like button has its own case; the container id, and any other id, falls to
		// default and opens the like list.
		switch (view.getId())
		{
			case R.id.moments_item_like_button:
			{
				doLike();
			}
			break;
			default:
			{
				gotoLikeDetail();
				DataReportUtil.report(0,0, LbsMomentsView.getCurReportPageId(getContext()),
						DataReportConstants.CTR_MOMENTS_LIKELIST_CLICK,DataReportConstants.OPERATION_ID_CLICK);
			}
			break;
		}
	}

	private void gotoLikeDetail(){
		Intent intent = new Intent(getContext(),LbsMomentsLikeListActivity.class);
		intent.putExtra("article_id",mArticleKey.article_id);
		intent.putExtra("author_id",mArticleKey.author_uid);
		getContext().startActivity(intent);
	}

	private void doLike()
	{
		// While the status is STATUS_ING, further taps on this article return early. The callbacks
		// below reset it to STATUS_NORMAL.
		int status = MomentsDataManager.getInstance().getLikeStatus(mArticleKey.article_id);
		// status 2: a like request is still in progress
		if (status == MomentsDataManager.STATUS_ING)
		{
			return;
		} else
		{
			// The direction comes from the bound item: liked means cancel, not liked means like.
			// This method changes neither hasLiked nor the icon.
			boolean isUnlike = mMomentsLikeItem.hasLiked;
			long uid = UserManager.getUserId();
			// The key is captured in a final local so the callbacks reset the status of the
			// article that was tapped, even if a later updateContent rebinds this view to another
			// article.
			final ArticleKey articleKey = mArticleKey;
			if (isUnlike)
			{
				// The status is set before the request is sent, so a second tap during the request
				// already sees STATUS_ING.
				MomentsDataManager.getInstance().setLikeStatus(mArticleKey.article_id, MomentsDataManager.STATUS_ING);
				MomentsManager.cancelLike(mArticleKey, uid, new IResultListener<Long>()
				{
					@Override
					public void onSuccess(Long result)
					{
						MomentsDataManager.getInstance().setLikeStatus(articleKey.article_id, MomentsDataManager.STATUS_NORMAL);
					}

					@Override
					public void onError(int errorCode, String errorMessage)
					{
						// Errors also reset to STATUS_NORMAL; without this, a failed request would
						// leave the article unable to be liked or unliked.
						MomentsDataManager.getInstance().setLikeStatus(articleKey.article_id, MomentsDataManager.STATUS_NORMAL);
					}
				});
				// The report is sent as soon as the request is issued, whatever the server later
				// answers.
				DataReportUtil.report(0,0, LbsMomentsView.getCurReportPageId(getContext()),
						DataReportConstants.CTR_MOMENTS_CANCEL_LIKE,DataReportConstants.OPERATION_ID_CLICK);
			} else
			{
				MomentsDataManager.getInstance().setLikeStatus(mArticleKey.article_id, MomentsDataManager.STATUS_ING);
				MomentsManager.doLike(mArticleKey, uid, new IResultListener<Long>()
				{
					@Override
					public void onSuccess(Long result)
					{
						MomentsDataManager.getInstance().setLikeStatus(articleKey.article_id, MomentsDataManager.STATUS_NORMAL);
					}

					@Override
					public void onError(int errorCode, String errorMessage)
					{
						MomentsDataManager.getInstance().setLikeStatus(articleKey.article_id, MomentsDataManager.STATUS_NORMAL);
					}
				});
				DataReportUtil.report(0,0, LbsMomentsView.getCurReportPageId(getContext()),
						DataReportConstants.CTR_MOMENTS_LIKE,DataReportConstants.OPERATION_ID_CLICK);
			}
		}
	}
}
