package com.zennoren.lib.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * 字体工具类: the app's font from assets.
 */
public class FontUtils {
    public static final String FONT_PATH = "fonts/fz4jw.ttf";

    /** The app font; the system default when the asset can't be loaded. */
    public static Typeface getTypeface(Context context) {
        Typeface typeface = TypefaceUtils.load(context.getAssets(), FONT_PATH);
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    /** Shows text in the app font. */
    public static void setText(Context context, TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        textView.setTypeface(getTypeface(context));
        textView.setText(text);
    }
}
