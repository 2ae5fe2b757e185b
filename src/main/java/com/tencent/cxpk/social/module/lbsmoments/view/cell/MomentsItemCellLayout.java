package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSingleItem;

/**
 * Base of the feed item cells: binds its views once inflated, then takes one row's data.
 */
public abstract class MomentsItemCellLayout extends LinearLayout {

    public MomentsItemCellLayout(Context context) {
        super(context);
    }

    public MomentsItemCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public abstract void updateContent(MomentsSingleItem contentData);
}
