package com.tencent.cxpk.social.module.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseFragment;

/**
 * Root fragment of MainActivity. Its view is the SocialPage, which holds the message, main and
 * contact pages and their tabs.
 */
public class MainFragment extends BaseFragment {

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {
    }

    @Override
    protected void destroyOnDetach() {
    }

    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {
    }

    @Override
    protected void doOnVisiableChanged(boolean isVisiable) {
    }
}
