/*
 * Builds a fragment screen on a shared title-bar layout. createContentView inflates the frame,
 * wires up the title bar, hides the status-bar spacer and makes the full-screen loading overlay
 * swallow touches. Subclasses supply the body through createNewContentView, which is inflated
 * against the frame's container and then added to it. initTitleBar runs last, so a subclass can
 * configure the bar once both the bar and the content exist. The show and hide methods then toggle
 * the bar's loading indicator, the spacer and the overlay.
 */
package com.tencent.cxpk.social.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.TitleBar;

public abstract class TitleBarFragment extends BaseFragment {
    protected TitleBar titleBar;
    public FrameLayout container;
    private View mStatusBarMarginView;
    private View mFullScreenLoading;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.layout_titlebar_activity, container,
                false);

        ViewGroup contentContainer = (ViewGroup) convertView
                .findViewById(R.id.container);
        titleBar = (TitleBar) convertView.findViewById(R.id.title_bar);
        final ViewGroup contentFrame = (FrameLayout) convertView.findViewById(R.id.container);
        titleBar.setFragment(this);
        mStatusBarMarginView = convertView.findViewById(R.id.titlebar_statusmargin);
        mStatusBarMarginView.setVisibility(View.GONE);

        mFullScreenLoading =  convertView.findViewById(R.id.loading_view_fullscreen);
        // Returning true consumes every touch on the overlay, so while it is visible taps cannot
        // reach the content beneath it.
        mFullScreenLoading.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        View contentView = createNewContentView(inflater, contentFrame,
                savedInstanceState);
        // A null content view is not added to the container, but it is still passed to
        // setContentView.
        if (contentView != null) {
            contentContainer.addView(contentView);
        }
        setContentView(contentView);

        initTitleBar();
        return convertView;
    }

    protected abstract View createNewContentView(LayoutInflater inflater,
                                                 ViewGroup container, Bundle savedInstanceState);

    protected abstract void initTitleBar();

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void showTitleBarLoadingView() {
        titleBar.showLoadingView();
    }

    public void dismissTitleBarLoadingView() {
        titleBar.dismissLoadingView();
    }

    public void showStatusBarMarginView() {
        mStatusBarMarginView.setVisibility(View.VISIBLE);
    }

    public void hideStatusBarMarginView() {
        mStatusBarMarginView.setVisibility(View.GONE);
    }

    public void showFullScreenLoading() {
        mFullScreenLoading.setVisibility(View.VISIBLE);
    }

    public void hideFullScreenLoading() {
        mFullScreenLoading.setVisibility(View.GONE);
    }
}
