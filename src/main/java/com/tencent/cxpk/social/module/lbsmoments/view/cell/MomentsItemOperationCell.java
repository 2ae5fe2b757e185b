/*
 * Renders a moment's bottom operation row: distance, comment count, and a "more" button.
 * updateContent caches the article key, show type, text, images and sprite flag that the click
 * handlers use later. A tap on the comment button opens the comment bar. A tap on "more" builds an
 * action sheet whose entries depend on authorship, sprite type, feed type and a locally stored GM
 * flag. The chosen entry then shares, deletes, hides or reports the article. Client-side fake
 * articles show only the distance and text, with no comment or "more" controls.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.article.ReportArticleRequest;
import com.tencent.cxpk.social.core.protocol.request.util.ArticleProtocolUtil;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.sns.SnsShareAPI;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.lbsmoments.CommentBarManager;
import com.tencent.cxpk.social.module.lbsmoments.LbsMomentsView;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsOperationItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSingleItem;
import com.tencent.cxpk.social.module.lbsuser.binding.LbsUserListItemBinderPM;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.view.AbstractActionSheetDialog;
import com.zennoren.lib.view.AbstractActionSheetDialog.ActionSheetItem;
import com.zennoren.lib.view.ActionSheetDialog;
import com.zennoren.lib.view.ActionSheetIconDialog;
import com.zennoren.lib.view.ApolloDialog;

import java.util.ArrayList;

public class MomentsItemOperationCell extends MomentsItemCellLayout
{
	@Bind(R.id.moments_item_lbs)
	TextView lbsTxt;
	@Bind(R.id.moments_item_comment_button)
	TextView commentButton;
	@Bind(R.id.moments_item_img_more)
	TextView moreTxt;
	@Bind(R.id.moments_item_like_split)
	View splitView;

	/**
	 * Text and image URLs are kept so sharing can build its title, description and thumbnail
	 * without the item.
	 */
	public String mArticleContent;
	public String[] mArticleImgs;
	private int mShowType;
	private boolean isSpriteArticle = false;
	private ArticleKey mArticleKey;

	public MomentsItemOperationCell(Context context)
	{
		super(context);
	}

	public MomentsItemOperationCell(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void updateContent(MomentsSingleItem momentsItem)
	{
		// The caller must pass a MomentsOperationItem; any other subtype throws ClassCastException
		// here.
		MomentsOperationItem momentsOperationItem = (MomentsOperationItem) momentsItem;
		mArticleKey = new ArticleKey.Builder().article_id(momentsItem.mArticleId).author_uid(momentsItem.mAuthorUid).build();
		mShowType = momentsItem.mShownType;
		mArticleContent = momentsOperationItem.text;
		mArticleImgs = momentsOperationItem.imgUrlArray;
		// Sprite articles get no share entry in the "more" menu.
		isSpriteArticle = momentsItem.mArticleType == ArticleType.kArticleTypeSprite.getValue();
		// An article still in the client-fake state hides every control that would act on the
		// server copy.
		boolean fakeArticle = momentsItem.mFakeStatus == RealmArticleDetail.STATUS_CLIENT_FAKE;
		if(fakeArticle){//假数据只展示文字信息，不做其他操作
			splitView.setVisibility(GONE);
			commentButton.setVisibility(GONE);
		}else{
			splitView.setVisibility(VISIBLE);
			commentButton.setVisibility(VISIBLE);
		}
		if(fakeArticle){
			moreTxt.setVisibility(GONE);
		}else {
			moreTxt.setVisibility(VISIBLE);
		}

		lbsTxt.setText(LbsUserListItemBinderPM.convertDistanceString(momentsOperationItem.distanceMeter));
		// A positive count is shown as its number; zero or a negative count both show "0".
		commentButton.setText(momentsOperationItem.commentNum > 0 ? "" + momentsOperationItem.commentNum : "0");
	}

	@OnClick({R.id.moments_item_comment_button, R.id.moments_item_img_more})
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.moments_item_comment_button:
				{
					// The comment button is passed to the comment bar together with the article
					// key; the key must already be set by updateContent.
					CommentBarManager.CommentBarUtil.publishNewComment(commentButton, "评论", 0l, mArticleKey);
					DataReportUtil.report(0,0, LbsMomentsView.getCurReportPageId(getContext()),
							DataReportConstants.CTR_MOMENTS_COMMENT_CLICK,DataReportConstants.OPERATION_ID_CLICK);
				}
				break;
			case R.id.moments_item_img_more:
				{
					showMoreOptions();
				}
				break;
		}
	}

	/**
	 * Menu ids are stored as each sheet item's data, and onItemClick switches on that data rather
	 * than the position, because which entries appear changes from case to case.
	 */
	private static final int MENU_ITEM_SHARE = 0;
	private static final int MENU_ITEM_DELETE = 1;
	private static final int MENU_ITEM_UNINTERESTED = 2;
	private static final int MENU_ITEM_REPORT = 3;
	private static final int MENU_ITEM_DELETE_GM = 4;

	private void showMoreOptions()
	{
		// Authorship is a plain comparison of the current user id with the author uid in the
		// cached key.
		boolean isMySelf = (UserManager.getUserId() == mArticleKey.author_uid);
		ArrayList<ActionSheetItem> options = new ArrayList<ActionSheetItem>();
		if (!isSpriteArticle)
		{
			options.add(new ActionSheetItem("分享", ActionSheetItem.BG_TYPE.GREEN, MENU_ITEM_SHARE));
		}
		if (isMySelf)
		{
			options.add(new ActionSheetItem("删除", ActionSheetItem.BG_TYPE.RED, MENU_ITEM_DELETE));
		} else
		{
			// The show type is a bit set; "not interested" is offered only when the TYPE_FEEDS bit
			// is on, for example in the feed but not on other pages.
			if ((mShowType & MomentsCellItemManager.TYPE_FEEDS) > 0)
				options.add(new ActionSheetItem("不感兴趣", ActionSheetItem.BG_TYPE.GREEN, MENU_ITEM_UNINTERESTED));
			options.add(new ActionSheetItem("举报", ActionSheetItem.BG_TYPE.RED, MENU_ITEM_REPORT));
			// The GM flag is read from user preferences on each open and defaults to false. It
			// only adds the extra delete entry for articles by other users.
			boolean isGM = UserSharePreference.getBoolean(BaseApp.getGlobalContext(), "isGM", false);
			if (isGM)
			{
				options.add(new ActionSheetItem("删除(GM功能)", ActionSheetItem.BG_TYPE.RED, MENU_ITEM_DELETE_GM));
			}
		}

		ActionSheetDialog sheet = new ActionSheetDialog.Builder().create(getContext(), options, new AbstractActionSheetDialog.OnClickListener()
		{
			@Override
			public void onItemClick(int position, ActionSheetItem item)
			{
				// The data must be an Integer set from one of the MENU_ITEM constants; unboxing
				// fails on null.
				switch ((Integer) item.data)
				{
					case MENU_ITEM_SHARE:
						shareToSNS();
						break;
					case MENU_ITEM_DELETE:
						deleteArticle(false);
						break;
					case MENU_ITEM_UNINTERESTED:
						unInterested();
						break;
					case MENU_ITEM_DELETE_GM:
						deleteArticle(true);
						break;
					case MENU_ITEM_REPORT:
						reportArticle();
						break;
					default:
						break;
				}
			}

			@Override
			public void onCancelClick()
			{

			}
		});
		sheet.show();
	}

	private void unInterested()
	{
		// No result callback is passed, so the user gets no feedback here.
		MomentsManager.unInterested(mArticleKey);
		DataReportUtil.report(0,0, LbsMomentsView.getCurReportPageId(getContext()),
				DataReportConstants.CTR_MOMENTS_NOT_INTREST,DataReportConstants.OPERATION_ID_CLICK);
	}

	private void reportArticle()
	{
		// Success and failure are reported by toast; the failure toast includes the server error
		// code.
		ArticleProtocolUtil.reportArticle(mArticleKey, new IResultListener<ReportArticleRequest.ResponseInfo>()
		{
			@Override
			public void onSuccess(ReportArticleRequest.ResponseInfo result)
			{
				CustomToastView.showToastView("举报成功");
			}

			@Override
			public void onError(int errorCode, String errorMessage)
			{
				CustomToastView.showToastView("举报失败，错误码" + errorCode);
			}
		});
	}

	private void deleteArticle(boolean isFromGM)
	{
		// Both own-article delete and GM delete go through this confirm dialog. Only the message
		// differs, with a GM marker added for the GM case.
		ApolloDialog.Builder confirmDialogBuilder = new ApolloDialog.Builder(getContext());
		confirmDialogBuilder.setMessage("确定删除帖子吗？"+(isFromGM?"(GM)":""));
		confirmDialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				// The delete request is sent only after the positive button; cancel just
				// dismisses.
				MomentsManager.deleteArticle(mArticleKey, new IResultListener<Boolean>()
				{
					@Override
					public void onSuccess(Boolean result)
					{
						CustomToastView.showToastView("删除成功");
					}

					@Override
					public void onError(int errorCode, String errorMessage)
					{
						CustomToastView.showToastView("删除失败，错误码" + errorCode);
					}
				});
			}
		});
		confirmDialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		ApolloDialog confirmDialog = confirmDialogBuilder.create();
		confirmDialog.show();
		// The report fires when the dialog opens, not when deletion is confirmed, and GM deletes
		// are not reported.
		if(!isFromGM){
			DataReportUtil.report(0,0, LbsMomentsView.getCurReportPageId(getContext()),
					DataReportConstants.CTR_MOMENTS_DELETE_ACTICLE,DataReportConstants.OPERATION_ID_CLICK);
		}
	}


	private void shareToSNS(){
		ArrayList<ActionSheetItem> options = new ArrayList<ActionSheetItem>();
		// The data values 1 and 2 select WeChat Moments and QZone in the switch below.
		options.add(new ActionSheetItem("weixin_logo", ActionSheetItem.BG_TYPE.RED, 1));
		options.add(new ActionSheetItem("qq_logo", ActionSheetItem.BG_TYPE.GREEN, 2));
		ActionSheetIconDialog sheet = new ActionSheetIconDialog.Builder().create(getContext(), options, new AbstractActionSheetDialog.OnClickListener()
		{
			@Override
			public void onItemClick(int position, ActionSheetItem item)
			{
				// The author's info is looked up when the user picks a target. If none comes back,
				// the fallback name set below is kept.
				RealmBaseUserInfo realmBaseUserInfo = UserManager.batchGetBaseUserInfo(mArticleKey.author_uid).first();
				String name = "某人";
				if (realmBaseUserInfo != null)
				{
					// Admin authors are shown under a fixed name instead of their nickname.
					if (AvatarRoundImageView.isAdminUser(realmBaseUserInfo.getUserId()))
					{
						name = "灵灵妖";
					} else
					{
						name = realmBaseUserInfo.getNick();
					}
				}
				// Only the first image is used as the thumbnail; with no images, an empty URL is
				// passed on.
				String avaterImageUrl = "";
				if(mArticleImgs != null && mArticleImgs.length > 0) {
					avaterImageUrl = ImageCommonUtil.getImageUrlForFeedsDefaultSize(mArticleImgs[0]);
				}
				switch ((Integer) item.data)
				{
					case 1:
						{
							// The first flag is true for WeChat and false for QZone. The second
							// flag tells the share item whether the sharer is the author.
							MomentsManager.MomentsShareItem item1 = new MomentsManager.MomentsShareItem(true ,UserManager.getUserId() == mArticleKey.author_uid, name, mArticleContent, avaterImageUrl, mArticleKey);
							SnsShareAPI.sendToWeChatMomentsWithUrl(item1.title, item1.desc, item1.actionUrl, item1.thumbBitmap, item1.wxExtString);
							DataReportUtil.report(0,0, LbsMomentsView.getCurReportPageId(getContext()),
									DataReportConstants.CTR_MOMENTS_SHARE_WECHAT_MOMENTS,DataReportConstants.OPERATION_ID_CLICK);
						}
						break;
					case 2:
						{
							MomentsManager.MomentsShareItem item2 = new MomentsManager.MomentsShareItem(false ,UserManager.getUserId() == mArticleKey.author_uid, name, mArticleContent, avaterImageUrl, mArticleKey);
							// QZone sharing casts the context to Activity, so this cell must live
							// in an Activity context.
							SnsShareAPI.sendToQZoneWithUrl((Activity) getContext(), item2.title, item2.desc, item2.actionUrl, item2.thumbUrl);
							DataReportUtil.report(0,0, LbsMomentsView.getCurReportPageId(getContext()),
									DataReportConstants.CTR_MOMENTS_SHARE_QZONE,DataReportConstants.OPERATION_ID_CLICK);
						}
						break;
					default:
						break;
				}
			}

			@Override
			public void onCancelClick()
			{

			}
		});
		sheet.show();
	}

}
