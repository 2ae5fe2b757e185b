/*
 * Calls EmojiconHandler.addEmojis, then replaces each DynamicDrawableSpan that call added with an
 * ImageSpan over the same range. The new span keeps the same drawable and uses the caller's
 * alignment.
 */
package com.zennoren.lib.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.rockerhieu.emojicon.EmojiconHandler;

import java.util.Arrays;
import java.util.List;

/**
 * Emoji spans as the emojicon library makes them, with the vertical alignment the caller asks for
 * (ImageSpan.ALIGN_BOTTOM or ALIGN_BASELINE).
 */
public class FixEmojiconHandler {

    public static void addEmojis(Context context, Spannable text, int emojiSize, int emojiAlignment, int textSize,
                                 int index, int length, boolean useSystemDefault) {
        // A snapshot of the spans taken before the call, so that spans already in the text are
        // left unchanged.
        List<DynamicDrawableSpan> before = Arrays.asList(text.getSpans(0, text.length(), DynamicDrawableSpan.class));
        EmojiconHandler.addEmojis(context, text, emojiSize, textSize, index, length, useSystemDefault);
        for (DynamicDrawableSpan span : text.getSpans(0, text.length(), DynamicDrawableSpan.class)) {
            if (before.contains(span)) {
                continue;
            }
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            // The start and end are kept, but the flags become SPAN_EXCLUSIVE_EXCLUSIVE whatever
            // the replaced span had.
            text.setSpan(new ImageSpan(span.getDrawable(), emojiAlignment), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
