/*
 * Builds and caches StaticLayout objects for article text and comment lines, so list rows can draw
 * text that is already laid out instead of laying it out again. One lazily created instance owns
 * the paints, the fixed layout width and two maps. Content layouts are keyed by article id plus
 * line limit, and comment layouts by comment id. The prepare methods fill these caches ahead of
 * time. The get methods return a cached layout, or build, draw once and store a new one. clearAll
 * empties both maps, so later calls rebuild.
 */
package com.tencent.cxpk.social.module.lbsmoments.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.utils.ScreenUtils;
import com.zennoren.lib.widget.FixEmojiconHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * <p/>
 * 缓存论手展示的全局范围
 */
public class StaticLayoutManager {

    private static StaticLayoutManager INSTANCE = null;
    public static final int MOMENTS_LAYOUT_MAX = 50;
    /**
     * The key is the article id and the line limit joined by an underscore, so one article cached
     * at 3 lines and at no limit gives two separate entries.
     */
    private HashMap<String, StaticLayout> contentLayoutMap = new HashMap<>();
    /**
     * Keyed by comment id alone: a hit is returned whatever nicks or text are passed later, until
     * clearAll runs.
     */
    private HashMap<Long, StaticLayout> commentLayoutMap = new HashMap<>();

    private int mMomentsViewWidth;

    private TextPaint mContentTextPaint;
    private int mContentEllipsizedWidth;
    private int mContentTextSize;
    private int mCommentTextSize;

    private int mCommentNickColor;
    private int mCommentContentColor;
    private TextPaint mCommentTextPaint;

    //目前统一正常排列
    private Layout.Alignment mAlignment;

    /**
     * This canvas has no bitmap and is shared by both builders for the single draw made before
     * caching.
     */
    private Canvas mCanvas;

    public StaticLayoutManager() {
        // The layout width is the screen width minus the row padding on both sides, e.g. 1080 - 2
        // * 32 = 1016 px, and every layout here wraps at it. Resources are read through BaseApp's
        // global context, so that context must exist before first use.
        mMomentsViewWidth = ScreenUtils.getScreenWidth(BaseApp.getGlobalContext()) - BaseApp.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.moments_item_padding_leftright) * 2;
        //内容
        mContentTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mContentTextPaint.density = BaseApp.getGlobalContext().getResources().getDisplayMetrics().density;
        mContentTextPaint.setColor(Color.parseColor("#856850"));
        mContentTextSize = BaseApp.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.moments_item_content_textsize);
        mContentTextPaint.setTextSize(mContentTextSize);
        // The ellipsis width is one CJK character narrower than the layout width, measured at the
        // content text size.
        mContentEllipsizedWidth = (int) (mMomentsViewWidth - mContentTextPaint.measureText("哈"));

        //评论
        mCommentContentColor = Color.parseColor("#856850");
        mCommentNickColor = Color.parseColor("#ed9e38");
        mCommentTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCommentTextPaint.density = BaseApp.getGlobalContext().getResources().getDisplayMetrics().density;
        mCommentTextPaint.setColor(mCommentContentColor);
        mCommentTextSize = BaseApp.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.moments_item_comment_text_size);
        mCommentTextPaint.setTextSize(mCommentTextSize);

        mCanvas = new Canvas();
        mAlignment = Layout.Alignment.ALIGN_NORMAL;
    }

    public static StaticLayoutManager getInstance() {
        // The instance is created on the first call and reused after that.
        if (INSTANCE == null) {
            INSTANCE = new StaticLayoutManager();
        }
        return INSTANCE;
    }

    /**
     * Drops every cached layout. The get methods never rebuild an entry that is already cached, so
     * this is the only way to pick up changed nicks or text.
     */
    public void clearAll() {
        commentLayoutMap.clear();
        contentLayoutMap.clear();
    }

    //预处理
    public void prepareMomentsContent(long articleId, String content) {
        // Integer.MAX_VALUE as the line limit caches the full layout under the key id_2147483647.
        // A later call with a smaller limit builds its own entry.
        getContentLayout(articleId, content, Integer.MAX_VALUE);
    }

    public void prepareMomentsComment(long commentId, RealmBaseUserInfo authorUserInfo, RealmBaseUserInfo replyUserInfo, String content) {
        // The result is discarded; the call only fills the comment cache.
        getCommentLayout(commentId, authorUserInfo, replyUserInfo, content);
    }

    public StaticLayout getContentLayout(long articleId, String content, int maxLines) {
        StaticLayout staticLayout = null;

        String key = String.valueOf(articleId) + "_" + maxLines;
        staticLayout = contentLayoutMap.get(key);

        if (staticLayout == null) {

            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            // Emoji images are sized at 1.2 times the text size, e.g. 40 px text gives 48 px
            // images.
            FixEmojiconHandler.addEmojis(BaseApp.getGlobalContext(), ssb, (int) (mContentTextSize * 1.2f), ImageSpan.ALIGN_BASELINE, mContentTextSize, 0, 200, false);

            CalligraphyTypefaceSpan span = new CalligraphyTypefaceSpan(TypefaceUtils.load(BaseApp.getGlobalContext().getAssets(), "fonts/fz4jw.ttf"));
            // The bundled font asset is applied over the whole builder as its length stands after
            // the emoji pass.
            ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 通过反射调用带最大行数的隐藏构造函数，失败时退回公开构造函数
            try {
                // This 13-argument constructor is the one that takes an ellipsize mode, an
                // ellipsis width and maxLines. A missing constructor or field throws and falls
                // through to the catch.
                Constructor contructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, int.class, int.class, TextPaint.class, int.class, Layout.Alignment.class, TextDirectionHeuristic.class, float.class, float.class, boolean.class, TextUtils.TruncateAt.class, int.class, int.class);
                Field fieldDir = Class.forName("android.text.TextDirectionHeuristics").getDeclaredField("FIRSTSTRONG_LTR");
                fieldDir.setAccessible(true);
                TextDirectionHeuristic textDirectionHeuristic = (TextDirectionHeuristic) fieldDir.get(null);
                // Text wraps at the full width, and lines past maxLines are cut with an end
                // ellipsis bounded by mContentEllipsizedWidth.
                staticLayout = (StaticLayout) contructor.newInstance(ssb, 0, ssb.length(), mContentTextPaint, mMomentsViewWidth, mAlignment, textDirectionHeuristic, 1.0F, 0.0F, false, TextUtils.TruncateAt.END, mContentEllipsizedWidth, maxLines);
            } catch (Exception e) {
                e.printStackTrace();
                // The fallback layout has no line limit and no ellipsis, so maxLines is ignored
                // and the full text is laid out, with font padding included.
                staticLayout = new StaticLayout(ssb, mContentTextPaint, mMomentsViewWidth, mAlignment, 1.0f, 0, true);
            }
            // One draw on the bitmap-less canvas runs the drawing pass before the layout is stored
            // and handed out.
            staticLayout.draw(mCanvas);
            contentLayoutMap.put(key, staticLayout);
        }


        return staticLayout;
    }

    public StaticLayout getCommentLayout(long commentId, RealmBaseUserInfo authorUserInfo, RealmBaseUserInfo replyUserInfo, String content) {

        StaticLayout staticLayout = null;

        staticLayout = commentLayoutMap.get(commentId);

        if (staticLayout == null) {

            // authorUserInfo must be non-null. A null or empty nick becomes an empty string, so
            // the author span then covers zero characters.
            String author = authorUserInfo.getNick();
            if (TextUtils.isEmpty(author)) {
                author = "";
            }
            String replyUser = replyUserInfo != null ? replyUserInfo.getNick() : "";
            if (TextUtils.isEmpty(replyUser)) {
                replyUser = "";
            }

            final long authorUid = authorUserInfo.getUserId();
            // Without a reply target the uid is 0, and only the author span is added below.
            final long replyUid = replyUserInfo !=null?replyUserInfo.getUserId():0;
            final boolean isReply = replyUserInfo != null;

            // 昵称后插入从左至右嵌入符，避免昵称的文字方向影响后面的内容
            String totalContent = new StringBuilder(author)
                    .append(isReply ? " 回复 " + replyUser : "")
                    .append('\u202a' + " : ").append(content).toString();

            // Example: author "A", reply "B", content "hi" gives "A 回复 B", then U+202A, then " :
            // hi". The span offsets below are computed on this text.
            SpannableStringBuilder ssb = new SpannableStringBuilder(totalContent);

            // The author nick, from offset 0 to the author length, is drawn in the nick color
            // without an underline and opens the author's profile when clicked.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AvatarRoundImageView.gotoProfile(BaseApp.getGlobalContext(), authorUid);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(mCommentNickColor);
                }
            }, 0, author.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The reply span starts after the author and the four-character separator, e.g. author
            // "A" gives 1 + 4 = 5. It covers replyUser's length, so 5 to 6 for "B".
            if (isReply) {
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AvatarRoundImageView.gotoProfile(BaseApp.getGlobalContext(), replyUid);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(mCommentNickColor);
                    }
                }, (author + " 回复 ").length(), (author + " 回复 ").length() + replyUser.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Emoji and font spans are added after the nick spans and use the comment text size.
            FixEmojiconHandler.addEmojis(BaseApp.getGlobalContext(), ssb, (int) (mCommentTextSize * 1.2f), ImageSpan.ALIGN_BASELINE, mCommentTextSize, 0, 200, false);
            CalligraphyTypefaceSpan span = new CalligraphyTypefaceSpan(TypefaceUtils.load(BaseApp.getGlobalContext().getAssets(), "fonts/fz4jw.ttf"));
            ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Comment layouts use the public constructor: no line limit, no ellipsis, and font
            // padding included.
            staticLayout = new StaticLayout(ssb, mCommentTextPaint, mMomentsViewWidth, mAlignment, 1.0f, 0, true);
            staticLayout.draw(mCanvas);
            commentLayoutMap.put(commentId, staticLayout);
        }

        return staticLayout;
    }
}
