/*
 * Cell that shows an item's comments by handing its comment data to the bound
 * MomentsItemCommentCell. The commentCell field is filled by the generated binder when the layout
 * is bound.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsCommentItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSingleItem;

public class MomentsItemCommentCellContainer extends MomentsItemCellLayout {
    @Bind(R.id.moments_item_comment_container)
    MomentsItemCommentCell commentCell;

    public MomentsItemCommentCellContainer(Context context) {
        super(context);
    }

    public MomentsItemCommentCellContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateContent(MomentsSingleItem contentData) {
        // The item must be a MomentsCommentItem. Any other MomentsSingleItem fails this cast with
        // a ClassCastException.
        MomentsCommentItem contentInfo = (MomentsCommentItem) contentData;
        commentCell.setContent(contentInfo.mArticleId, contentInfo.mAuthorUid, contentInfo.commentNum, contentInfo.commentList);
    }
}
