package com.tencent.cxpk.social.module.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseAnimationDialog;

/**
 * Day/night change tips: EXTRA_SETUP 1 is night, 2 is daytime. The step shows its image (moon or
 * sun) for the base dialog's time; a tap does not close it.
 */
public class SimpleSystemTipsDialog extends BaseAnimationDialog {
    public static final String EXTRA_SETUP = "setup";

    public static final int SETUP_NIGHT = 1;
    public static final int SETUP_DAY = 2;

    private int mSetup;

    @Override
    protected String getAnimationFile() {
        Bundle bundle = getArguments();
        mSetup = bundle.getInt(EXTRA_SETUP, SETUP_NIGHT);
        setTouchClick(false);
        return null;
    }

    @Override
    protected void doOnActivityCreated(View contentView, Bundle savedInstanceState) {
        super.doOnActivityCreated(contentView, savedInstanceState);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(mSetup == SETUP_DAY ? R.drawable.icon_taiyang : R.drawable.icon_yueliang);
        ((ViewGroup) contentView).addView(imageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
