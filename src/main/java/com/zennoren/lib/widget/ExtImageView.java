/*
 * An ImageView that loads remote images through ImageLoadManager with a transparent drawable as
 * both placeholders, plus helpers that change only the width or the height in its existing layout
 * params.
 */
package com.zennoren.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennoren.lib.R;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;

public class ExtImageView extends ImageView {
    public ExtImageView(Context context) {
        super(context);
    }

    public ExtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageUrl(String url) {
        ImageLoadManager.getInstance(getContext()).loadImage(this, url, R.drawable.transparent_color, R.drawable.transparent_color);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    /**
     * Needs layout params to exist already, which is true once the view has been inflated into or
     * added to a parent; otherwise getLayoutParams returns null.
     */
    public void setLayoutWidth(int w) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = w;
        setLayoutParams(lp);
    }

    public void setLayoutHeight(int h) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = h;
        setLayoutParams(lp);
    }
}
