/*
 * Cell that shows an article's text through a prebuilt StaticLayout taken from
 * StaticLayoutManager, keyed by article id.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.lbsmoments.view.StaticLayoutManager;
import com.tencent.cxpk.social.module.lbsmoments.view.StaticLayoutView;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsContentItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSingleItem;

public class MomentsItemContentCell extends MomentsItemCellLayout {
    @Bind(R.id.moments_item_content)
    StaticLayoutView contentText;

    public MomentsItemContentCell(Context context) {
        super(context);
    }

    public MomentsItemContentCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateContent(MomentsSingleItem contentData) {
        MomentsContentItem item = (MomentsContentItem) contentData;
        // A set TYPE_DETAIL bit means no line limit; otherwise the text is limited to 3 lines. For
        // example, mShownType 9 (TYPE_FEEDS | TYPE_DETAIL) gives 9 & 8 = 8, so there is no limit,
        // while 1 gives 3 lines.
        int maxLine = (contentData.mShownType & MomentsCellItemManager.TYPE_DETAIL) > 0 ? Integer.MAX_VALUE : 3;

        contentText.setLayout(StaticLayoutManager.getInstance().getContentLayout(item.mArticleId, item.text, maxLine));
    }
}
