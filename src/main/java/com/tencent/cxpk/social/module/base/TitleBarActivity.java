/*
 * Base activity that puts each subclass layout inside a shared frame holding a title bar, a
 * status-bar spacer and a full-screen loading overlay. The setContentView overrides insert content
 * into the frame's container and bind ButterKnife. initTitleBar runs on every onStart, and back
 * presses are ignored while the overlay shows or taken over by onBackPressedRecommended.
 */
package com.tencent.cxpk.social.module.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.TitleBar;

/**
 * @class TitleBarActivity
 *
 * 带TitleBar的基类
 *
 * 提供以下功能
 * - titlebar渲染
 * - 标题栏loading
 * - 全屏loading，显示时截获touch事件
 *
 */
public abstract class TitleBarActivity extends BaseActivity{

    // 适用于Activity整体的控件
    protected TitleBar titleBar;
    public FrameLayout container;
    private View mStatusBarMarginView;

    // 适用于全屏的控件
    private View mFullScreenLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inherited version sets the frame; this class's own overrides would add into
        // container, which is still null here.
        super.setContentView(R.layout.layout_titlebar_activity);

        // 标题栏渲染
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        // Found before any subclass setContentView call, so subclasses must call super.onCreate
        // first.
        container = (FrameLayout) findViewById(R.id.container);

        titleBar.setActivity(this);

        // 初始化状态栏占位
        mStatusBarMarginView = findViewById(R.id.titlebar_statusmargin);
        // The spacer starts hidden; showStatusBarMarginView reveals it.
        mStatusBarMarginView.setVisibility(View.GONE);

        // 初始化全屏loading
        mFullScreenLoading = findViewById(R.id.loading_view_fullscreen);
        mFullScreenLoading.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 用于截获全屏的touch事件
                return true;
            }
        });
    }

    /**
     * 初始化titlebar
     */
    protected abstract void initTitleBar();

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, including returns from the background, so subclasses must
        // tolerate repeated calls.
        initTitleBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Content is inflated into the container, and binding follows so ButterKnife finds the
        // subclass views.
        getLayoutInflater().inflate(layoutResID, container);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        container.addView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        container.addView(view, params);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // 如果在加载中，按back键没效果
        if (mFullScreenLoading.getVisibility() != View.VISIBLE) {
            // 如果重载了onBackPressedRecommended，按back键执行onBackPressedRecommended，不再走back流程
            if (onBackPressedRecommended()) {
                return;
            }
            super.onBackPressed();
        }
    }

    public ViewGroup getRootView() {
        // Looked up on each call; returns null if the layout has no view with that id.
        return (ViewGroup) findViewById(R.id.ll_root_view);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    // 标题栏加载动画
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

    // 全屏Loading
    public void showFullScreenLoading() {
        mFullScreenLoading.setVisibility(View.VISIBLE);
    }

    public void hideFullScreenLoading() {
        mFullScreenLoading.setVisibility(View.GONE);
    }

    /**
     * 如果重载了这个方法，按back键执行onBackPressedRecommended，不再走back流程
     */
    protected  boolean onBackPressedRecommended() {
       return false;
    }

}
