/*
 * Builds Android StaticLayout objects for text that carries emoji spans and a bundled font, and
 * can cache them. One lazily created instance holds the cache map, so every caller of
 * getTextLayout shares the same cached layouts. Each call looks up a key first. Only on a miss
 * does it build a paint, pick a width, add emoji and typeface spans, lay out the text and, if
 * asked, store the result.
 */
package com.zennoren.lib.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;

import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

@Deprecated
public class CustomTextLayoutManager {

    private static CustomTextLayoutManager INSTANCE = null;
    //场景静态layout
    private HashMap<String, Layout> staticLayoutMap = new HashMap<String, Layout>();

    //场景：联系人列表
    public static final int SCENE_CONTACT_LIST = 1;

    /**
     * The null check has no locking, so the single instance is only guaranteed when calls come
     * from one thread.
     */
    public static CustomTextLayoutManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CustomTextLayoutManager();
        }
        return INSTANCE;
    }

    public void prepareTextLayout(Context context, final int txtScene, String content) {
    }

    public Layout getTextLayout(Context context, final int txtScene, String content, float textSize, int textColor, int wantWidth, int maxWidth, int gravity, int maxLines, boolean isCache) {

        Layout layout;
        // The key joins only scene and text, so scene 1 with "Tom" gives "1_Tom". A cache hit
        // returns that layout whatever textSize, color, width or gravity is passed now.
        String layoutId = txtScene + "_" + content;
        layout = staticLayoutMap.get(layoutId);
        if (layout != null) {
            return layout;
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        int layoutWidth = 0;
        // A wantWidth of zero or less sizes the layout to the plain string's desired width under
        // this paint, truncated to int; it is measured before emoji and font spans exist.
        if (wantWidth <= 0) {
            layoutWidth = (int) Layout.getDesiredWidth(content, textPaint);

        } else {
            layoutWidth = wantWidth;
        }

        //添加表情
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        // Emoji are sized at 1.1 times the text size, so textSize 20 gives 22.
        int emojiSize = (int) (1.1f * textSize);
        FixEmojiconHandler.addEmojis(context, spannableStringBuilder, emojiSize, 1, (int) textSize, 0, 200, false);

        // The font span covers the whole builder, including the emoji spans added just before.
        CalligraphyTypefaceSpan span = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), "fonts/fz4jw.ttf"));
        spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // Only an exact Gravity.CENTER centers the text; every other value keeps normal alignment.
        if (gravity == Gravity.CENTER) {
            alignment = Layout.Alignment.ALIGN_CENTER;

        }

        // Line spacing multiplier is 1.0 with no extra spacing and no font padding; maxWidth and
        // maxLines are not passed to the layout.
        layout = new StaticLayout(spannableStringBuilder, textPaint, layoutWidth, alignment, 1.0f, 0.0f, false);
        // When isCache is false the layout is rebuilt on every call.
        if (isCache) {
            staticLayoutMap.put(layoutId, layout);
        }

        return layout;
    }
}
