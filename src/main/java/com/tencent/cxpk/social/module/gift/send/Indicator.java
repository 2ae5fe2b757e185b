/*
 * Row of dot views marking which banner page is current. setCount stores the count and selected
 * index, and render rebuilds the dots, one inflated layout per page, with the chosen one selected.
 * select then only moves the selected state among the dots already built. In the layout editor
 * init shows three dots with the first selected.
 */
package com.tencent.cxpk.social.module.gift.send;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.cxpk.R;

import java.util.ArrayList;

/**
 * banner indicator
 *
 */

public class Indicator extends LinearLayout {

    private ArrayList<View> viewArrayList = new ArrayList<>();
    //banner count
    private int mCount = 0;
    //current index ,default zero;
    private int mCurrentIndex = 0;

    public Indicator(Context context) {
        super(context);
        init();
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (isInEditMode()) {
            setCount(3, 0);
        }
    }

    /**
     * 重新生成所有指示点
     */
    private void render() {
        // An invalid count or index leaves the old dots as they are: setCount(3, 3) stores the
        // values but draws nothing, and setCount(0, 0) does not clear earlier dots.
        if (mCount > 0 && mCurrentIndex >= 0 && mCurrentIndex < mCount) {
            this.removeAllViews();
            viewArrayList.clear();
            for (int i = 0; i < mCount; i++) {
                View view = inflate(getContext(), R.layout.gift_indicator_dot, null);
                this.addView(view);
                // The list keeps the inner indicator_dot view of each inflated item rather than
                // the item itself, because the selected state is set on that inner view.
                viewArrayList.add(view.findViewById(R.id.indicator_dot));
                viewArrayList.get(i).setSelected(mCurrentIndex == i);
            }
        }
    }

    public void select(int index) {
        // The index is stored even when out of range; the check uses the dots already built, so
        // calling select before any successful render only logs.
        mCurrentIndex = index;
        if (mCurrentIndex >= 0 && mCurrentIndex < viewArrayList.size()) {
            for (int i = 0; i < viewArrayList.size(); i++) {
                viewArrayList.get(i).setSelected(i == index);
            }
        } else {
            Log.d("BannerIndicator", "index out of bound,index is " + index + ",count is " + viewArrayList.size());
        }
    }

    public void setCount(int count, int defaultSelectedIndex) {
        mCount = count;
        mCurrentIndex = defaultSelectedIndex;
        render();
    }

}
