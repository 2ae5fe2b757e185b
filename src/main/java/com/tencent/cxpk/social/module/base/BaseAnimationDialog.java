package com.tencent.cxpk.social.module.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennoren.lib.log.Logger;

import java.io.IOException;
import java.io.InputStream;

/**
 * 全屏提示动画弹窗的基类
 *
 * Subclasses name the animation file (under assets) and may swap its placeholder images
 * ("magic" names) for drawables of their own or for bitmaps. The dialog shows the placeholder
 * images for the animation's time and closes itself; with touch-click on, a tap closes it at once.
 */
public abstract class BaseAnimationDialog extends BaseDialogFragment {
    private static final String TAG = "BaseAnimationDialog";
    private static final long SHOW_DURATION = 2000;
    private static final long PRE_ANIMATION_DURATION = 300;
    /**
     * Placeholder names an animation file may hold; they are drawn in the order the file holds them.
     */
    private static final String[] MAGIC_NAMES = {"magic_img_1", "magic_img_2", "magic_user_avatar"};

    private boolean mTouchClick = true;
    private LinearLayout mContentView;

    /**
     * @return the asset path of the animation, or null when this step has none
     */
    protected abstract String getAnimationFile();

    protected void setTouchClick(boolean touchClick) {
        mTouchClick = touchClick;
    }

    /**
     * @return the drawable name that replaces the placeholder; by default the placeholder's own
     */
    protected String replaceMagicResName(String magicResName) {
        return magicResName;
    }

    /**
     * @return a bitmap that replaces the placeholder, or null to use replaceMagicResName
     */
    protected Bitmap replaceMagicResBitmap(String magicResName) {
        return null;
    }

    protected boolean needPreAnimation() {
        return false;
    }

    @Override
    protected View createContentView(LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = new LinearLayout(getContext());
        mContentView.setOrientation(LinearLayout.HORIZONTAL);
        mContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mContentView;
    }

    @Override
    protected void doOnActivityCreated(View contentView, Bundle savedInstanceState) {
        String file = getAnimationFile();
        String animation = readAnimation(file);
        if (animation != null) {
            java.util.TreeMap<Integer, String> byPlace = new java.util.TreeMap<>();
            for (String magicName : MAGIC_NAMES) {
                int place = animation.indexOf(magicName);
                if (place >= 0) {
                    byPlace.put(place, magicName);
                }
            }
            for (String magicName : byPlace.values()) {
                addMagicImage(magicName);
            }
        }
        if (needPreAnimation()) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(PRE_ANIMATION_DURATION);
            mContentView.startAnimation(fadeIn);
        }
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTouchClick) {
                    dismissSelf();
                }
            }
        });
        mContentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    dismissSelf();
                }
            }
        }, (needPreAnimation() ? PRE_ANIMATION_DURATION : 0) + SHOW_DURATION);
    }

    private void addMagicImage(String magicName) {
        ImageView imageView = new ImageView(getContext());
        Bitmap bitmap = replaceMagicResBitmap(magicName);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            String resName = replaceMagicResName(magicName);
            int resId = TextUtils.isEmpty(resName) ? 0
                    : getResources().getIdentifier(resName, "drawable", getContext().getPackageName());
            if (resId == 0) {
                return;
            }
            imageView.setImageResource(resId);
        }
        mContentView.addView(imageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * @return the file's text, or null when there is no file
     */
    private String readAnimation(String file) {
        if (TextUtils.isEmpty(file)) {
            return null;
        }
        InputStream in = null;
        try {
            in = getContext().getAssets().open(file);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) >= 0) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logger.e(TAG, "animation not found - " + file);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
