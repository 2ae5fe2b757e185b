/*
 * Rebuilds a comment list from Realm comment records. For each comment it adds a StaticLayoutView,
 * with a spacer between neighbours. The layout for each view comes from StaticLayoutManager, keyed
 * by comment id. Tapping a comment passes its id, content, article key and commenter nickname to
 * CommentBarUtil.clickComment. When the total comment count exceeds three, a "view more" label is
 * added that opens the detail screen for the article.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.module.lbsmoments.CommentBarManager;
import com.tencent.cxpk.social.module.lbsmoments.detail.LbsMomentsDetailActivity;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.view.StaticLayoutManager;
import com.tencent.cxpk.social.module.lbsmoments.view.StaticLayoutView;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.widget.FixEmojiconTextView;

import io.realm.RealmList;

public class MomentsItemCommentCell extends LinearLayout {

    /**
     * Height of the spacer between comments. Half of it is used above the "view more" label.
     */
    private int mLineSpace;


    public MomentsItemCommentCell(Context context) {
        super(context);
        init();
    }

    public MomentsItemCommentCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mLineSpace = getResources().getDimensionPixelSize(R.dimen.moments_item_comment_divider);
    }

    public void setContent(final long articleId, final long authorUid, int commentNum, RealmList<RealmArticleCommentInfo> commentList) {
        // A null list returns before removeAllViews, so the comments already shown stay in place.
        if(commentList == null) {
            return;
        }

        removeAllViews();
        for(int i=0; i<commentList.size(); i++ ) {
            RealmArticleCommentInfo commentInfo = commentList.get(i);
            // The key is built from the comment record's own article id and author uid, not from
            // the method's articleId parameter.
            final ArticleKey articleKey = new ArticleKey.Builder().article_id(commentInfo.getArticleId()).author_uid(commentInfo.getAuthorUid()).build();

            // TextUtils.isEmpty also covers null, so a missing nickname becomes an empty string.
            final String commentNick = TextUtils.isEmpty(commentInfo.getAuthorUserInfo().getNick()) ? "" : commentInfo.getAuthorUserInfo().getNick();
            String hint = "回复" + commentNick + ":";
            final long owneruid = commentInfo.getAuthorUserInfo().getUserId();
            final boolean ismyselfcomment = (owneruid == UserManager.getUserId());

            final String content = commentInfo.getContent();
            final long commentId = commentInfo.getCommentId();

            StaticLayoutView layoutView = new StaticLayoutView(getContext());
            layoutView.setLayout(StaticLayoutManager.getInstance().getCommentLayout(commentId, commentInfo.getAuthorUserInfo(), commentInfo.getReplyUserInfo(), commentInfo.getContent()));
            layoutView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentBarManager.CommentBarUtil.clickComment(MomentsItemCommentCell.this, commentId, content, articleKey, authorUid, commentNick);
                }
            });
            addView(layoutView);

            // Spacers go only between comments. For example, three comments give three views and
            // two spacers, with none after the last.
            if(i != commentList.size() - 1) {
                View divider = new View(getContext());
                divider.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, mLineSpace));
                addView(divider);
            }
        }

        // commentNum is tested on its own, independently of how many records are in the list. For
        // example, commentNum 5 with 3 records gives the three comments, a half-height spacer and
        // the link. commentNum 3 gives no link.
        if(commentNum > 3) {
            View divider = new View(getContext());
            divider.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, mLineSpace / 2));
            addView(divider);

            TextView momentsTextView = new FixEmojiconTextView(getContext());
            momentsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.moments_item_comment_viewmore_text_size));
            momentsTextView.setGravity(Gravity.END);
            momentsTextView.setTextColor(0xffb79a83);
            momentsTextView.setMovementMethod(LinkMovementMethod.getInstance());
            momentsTextView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // The label text is set through FontUtils rather than directly with setText.
            FontUtils.setText(getContext(), momentsTextView, "查看更多");
            momentsTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), LbsMomentsDetailActivity.class);
                    // The detail screen gets the article id and author uid passed to setContent as
                    // "article_id" and "author_uid" extras.
                    intent.putExtra("article_id", articleId);
                    intent.putExtra("author_uid", authorUid);
                    getContext().startActivity(intent);
                }
            });
            addView(momentsTextView);
        }

    }
}
