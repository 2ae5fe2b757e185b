/*
 * Pins a header view from OnHeaderUpdateListener over the top of the list; the view is not added
 * as a child. The header is measured and laid out with the list at the top left, then drawn after
 * the rows in dispatchDraw so it covers them. The list is its own scroll listener. On each scroll
 * it asks the listener to fill the header for the group of the first visible row, measures the
 * header again at the list's width, and redraws.
 */
package com.zennoren.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that pins the title of the first visible group at its top.
 */
public class CustomExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        /** The view drawn as the pinned title; null for none. */
        View getPinnedHeader();

        /**
         * Called before the header is measured again, so the listener can change its contents for
         * the given group.
         */
        void updatePinnedHeader(int firstVisibleGroupPos);
    }

    private OnHeaderUpdateListener mHeaderUpdateListener;
    /**
     * Fetched once, when the listener is set.
     */
    private View mHeaderView;

    public CustomExpandableListView(Context context) {
        super(context);
        // If a caller sets another scroll listener, it replaces this one and the header stops
        // updating.
        setOnScrollListener(this);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // Asking for a layout gets the new header measured and placed.
        mHeaderView = listener == null ? null : listener.getPinnedHeader();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // Default layout params (full width, content height) are set so that measureChild has
            // params to read.
            if (mHeaderView.getLayoutParams() == null) {
                mHeaderView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            }
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The header is drawn after the rows so it sits above them. It is not drawn while a list
        // header row is at the top.
        if (mHeaderView != null && getPinnedGroup() >= 0) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /** The group of the first visible row, -1 while a list header row is at the top. */
    private int getPinnedGroup() {
        // getExpandableListPosition returns PACKED_POSITION_VALUE_NULL for list header and footer
        // rows.
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        return packed == PACKED_POSITION_VALUE_NULL ? -1 : getPackedPositionGroup(packed);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int group = getPinnedGroup();
        if (mHeaderUpdateListener != null && mHeaderView != null && group >= 0) {
            mHeaderUpdateListener.updatePinnedHeader(group);
            // The list's exact width and an unspecified height let the header take the height of
            // its content.
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
            invalidate();
        }
    }
}
