/*
 * Image view whose URL loads use a transparent placeholder and error image; it can also set its
 * width and height and show a bitmap by resource name.
 */
package com.tencent.cxpk.social.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.update.ResourceProxy;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.widget.ExtImageView;

/**
 * 扩展ImageView以设置默认图
 */
public class ExtConfigImageView extends ExtImageView {

    public ExtConfigImageView(Context context) {
        super(context);
    }

    public ExtConfigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtConfigImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void setImageUrl(String str) {
        // The transparent drawable is used both while loading and on failure.
        ImageLoadManager.getInstance(getContext()).loadImage(this, str, R.drawable.transparent_color, R.drawable.transparent_color);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    @Override
    public void setLayoutWidth(int width) {
        // Layout params must already exist, as after inflation or adding to a parent, or this
        // throws NullPointerException.
        getLayoutParams().width = width;
        // Reassigning the same params makes the view request a new layout.
        setLayoutParams(getLayoutParams());
    }

    @Override
    public void setLayoutHeight(int height) {
        getLayoutParams().height = height;
        setLayoutParams(getLayoutParams());
    }

    public void setResourceName(String resourceName) {
        // The bitmap comes from ResourceProxy by name and goes to the base setImageBitmap.
        Bitmap bitmap = ResourceProxy.getResImgBitmap(resourceName);
        super.setImageBitmap(bitmap);
    }


}
