/*
 * Adapts a Realm list of comment records to a ListView in which each row is a StaticLayoutView.
 * The row's text layout is fetched from StaticLayoutManager by comment id, author, reply target
 * and content. Tapping a row hands the comment's id, content, article key, author id and nickname
 * to CommentBarManager. A null list is treated as empty.
 */
package com.tencent.cxpk.social.module.lbsmoments.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.module.lbsmoments.CommentBarManager;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.view.StaticLayoutManager;
import com.tencent.cxpk.social.module.lbsmoments.view.StaticLayoutView;

import io.realm.RealmResults;

public class MomentsDetailListAdapter extends BaseAdapter {


    private Context                               mContext;
    private LayoutInflater                        mLayoutInflater;
    private RealmResults<RealmArticleDetailCommentInfo> mCommentList;

    public MomentsDetailListAdapter(Context context, RealmResults<RealmArticleDetailCommentInfo> momentsList) {
        mContext        = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mCommentList    = momentsList;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position and getItem's null
        // result is not dereferenced.
        return (null != mCommentList) ? mCommentList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (null != mCommentList) ? mCommentList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not the comment id, so it changes when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RealmArticleDetailCommentInfo commentInfo = (RealmArticleDetailCommentInfo) getItem(position);

        ViewHolder viewHolder;
        if(null == convertView) {
            // The row is inflated without a parent, and its holder is stored in the view tag so a
            // recycled view can reuse the content view lookup.
            convertView       = mLayoutInflater.inflate(R.layout.item_detail_comment_list, null, false);
            viewHolder        = new ViewHolder();

            viewHolder.mContentView = (StaticLayoutView) convertView.findViewById(R.id.detail_comment_item_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // A new key is built on each bind from the comment's own article and author fields, and
        // the click listener below captures it.
        ArticleKey articleKey = new ArticleKey.Builder()
                                            .article_id(commentInfo.getArticleId())
                                            .author_uid(commentInfo.getAuthorUid())
                                            .build();

        // Each comment must have author user info, since its nick and id are read here without a
        // null check.
        final String tmpAuthor  = commentInfo.getAuthorUserInfo().getNick();
        // A null or empty nickname becomes "", so clickComment always receives a non-null nick.
        final String authorNick = TextUtils.isEmpty(tmpAuthor) ? "" : tmpAuthor;
        final long authorUid    = commentInfo.getAuthorUserInfo().getUserId();
        final String content   = commentInfo.getContent();
        final long commentId    = commentInfo.getCommentId();

        // The layout and click listener are set on every bind, which replaces whatever a recycled
        // view showed for an earlier comment.
        viewHolder.mContentView.setLayout(StaticLayoutManager.getInstance().getCommentLayout(commentId, commentInfo.getAuthorUserInfo(), commentInfo.getReplyUserInfo(), commentInfo.getContent()));
        viewHolder.mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentBarManager.CommentBarUtil.clickComment(v, commentId, content, articleKey, authorUid, authorNick);
            }
        });


        return convertView;
    }

    private static class ViewHolder {
        public StaticLayoutView mContentView;
    }
}
