/*
 * Stand-in for the pull-to-refresh library (com.handmark.pulltorefresh.library): a vertical
 * layout holding a refresh header and the refreshable view. A downward drag at the top (or an
 * upward drag at the end) past the threshold, then release, starts refreshing and calls the
 * listener the caller set; onRefreshComplete hides the header again. Written from the app's calls.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean showsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    public enum AnimationStyle {
        ROTATE, FLIP
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** Finger travel is divided by this before it moves the header. */
    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mThreshold;
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private float mInitialY;
    private boolean mBeingDragged;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (64 * context.getResources().getDisplayMetrics().density);
        mHeader = makeLoadingView(context);
        mFooter = makeLoadingView(context);
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableView.setId(View.NO_ID);
        super.addView(mHeader, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        super.addView(mFooter, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        setMode(mode);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, mode);
    }

    private static TextView makeLoadingView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first item at the top edge. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last item at the bottom edge. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
        mCurrentMode = mode == Mode.BOTH ? Mode.PULL_FROM_START : mode;
    }

    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    public final State getState() {
        return mState;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** Shows the header and calls the pull-down listener, as if the user had pulled. */
    public final void setRefreshing() {
        if (!isRefreshing()) {
            mCurrentMode = Mode.PULL_FROM_START;
            startRefreshing(State.MANUAL_REFRESHING);
        }
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) {
            mState = State.RESET;
            showLoading(0, "");
        }
    }

    private void startRefreshing(State state) {
        mState = state;
        showLoading(mThreshold, "正在刷新...");
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    private void showLoading(int height, CharSequence text) {
        TextView shown = mCurrentMode == Mode.PULL_FROM_END ? mFooter : mHeader;
        TextView other = shown == mHeader ? mFooter : mHeader;
        setLoadingHeight(other, 0);
        shown.setText(text);
        setLoadingHeight(shown, height);
    }

    private static void setLoadingHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    private boolean readyForPull(float dy) {
        if (dy > 0 && mMode.showsStart() && isReadyForPullStart()) {
            mCurrentMode = Mode.PULL_FROM_START;
            return true;
        }
        if (dy < 0 && mMode.showsEnd() && isReadyForPullEnd()) {
            mCurrentMode = Mode.PULL_FROM_END;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialY;
                if (!mBeingDragged && Math.abs(dy) > mTouchSlop && readyForPull(dy)) {
                    mBeingDragged = true;
                }
                break;
            default:
                mBeingDragged = false;
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                return mMode != Mode.DISABLED && mMode != Mode.MANUAL_REFRESH_ONLY;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialY;
                if (!mBeingDragged && Math.abs(dy) > mTouchSlop && readyForPull(dy)) {
                    mBeingDragged = true;
                }
                if (mBeingDragged) {
                    int pulled = (int) (Math.abs(dy) / FRICTION);
                    mState = pulled >= mThreshold ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                    showLoading(pulled, mState == State.RELEASE_TO_REFRESH ? "松开刷新" : "下拉刷新");
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    if (mState == State.RELEASE_TO_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefreshing(State.REFRESHING);
                    } else {
                        mState = State.RESET;
                        showLoading(0, "");
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
