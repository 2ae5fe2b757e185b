/*
 * Wraps one article notification: an int sub_type plus four optional payloads at tags 2 to 5,
 * which are a new comment, a new like, a deleted article and a deleted comment. The class ties
 * sub_type to no payload and does not require exactly one payload to be set. It stores whatever
 * combination the constructor or Builder receives. Builder's setters fill its public fields, and
 * build() copies them through the private constructor. Equality needs sub_type and all four
 * payloads to match by value.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

// 动态通知消息
public final class ArticleNotifyMsg extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Equals Java's int default, so a Builder whose sub_type() is never called also builds with
     * sub_type 0, a value that none of ArticleNotifyMsgSubType's four values (1 to 4) uses.
     */
    public static final int DEFAULT_SUB_TYPE = 0;

    /**
     * Declared as INT32 rather than as the enum, so any int passes through unchecked; for example,
     * sub_type(kNewArticleLike.getValue()) stores 2.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int sub_type;

    @ProtoField(tag = 2)
    public final NewArticleCommentANM new_article_comment;

    @ProtoField(tag = 3)
    public final NewArticleLikeANM new_article_like;

    @ProtoField(tag = 4)
    public final ArticleDeletedBySysANM article_deleted_by_sys;

    @ProtoField(tag = 5)
    public final CommentDeletedBySysANM comment_deleted_by_sys;

    /**
     * Payloads are kept by reference and each may be null. Nothing here rejects a message with all
     * four null.
     */
    public ArticleNotifyMsg(int sub_type, NewArticleCommentANM new_article_comment,
                            NewArticleLikeANM new_article_like,
                            ArticleDeletedBySysANM article_deleted_by_sys,
                            CommentDeletedBySysANM comment_deleted_by_sys) {
        this.sub_type = sub_type;
        this.new_article_comment = new_article_comment;
        this.new_article_like = new_article_like;
        this.article_deleted_by_sys = article_deleted_by_sys;
        this.comment_deleted_by_sys = comment_deleted_by_sys;
    }

    private ArticleNotifyMsg(Builder builder) {
        this(builder.sub_type, builder.new_article_comment,
                builder.new_article_like, builder.article_deleted_by_sys,
                builder.comment_deleted_by_sys);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArticleNotifyMsg)) return false;
        ArticleNotifyMsg other = (ArticleNotifyMsg) o;
        // Compares sub_type and then each payload in tag order through the base helper, stopping
        // at the first mismatch.
        return equals(sub_type, other.sub_type)
                && equals(new_article_comment, other.new_article_comment)
                && equals(new_article_like, other.new_article_like)
                && equals(article_deleted_by_sys, other.article_deleted_by_sys)
                && equals(comment_deleted_by_sys, other.comment_deleted_by_sys);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ArticleNotifyMsg> {

        public int sub_type;
        public NewArticleCommentANM new_article_comment;
        public NewArticleLikeANM new_article_like;
        public ArticleDeletedBySysANM article_deleted_by_sys;
        public CommentDeletedBySysANM comment_deleted_by_sys;

        public Builder() {
        }

        /**
         * Copies the payload references rather than the payloads, so the new builder and the old
         * message share the same payload objects.
         */
        public Builder(ArticleNotifyMsg message) {
            super(message);
            if (message == null) return;
            this.sub_type = message.sub_type;
            this.new_article_comment = message.new_article_comment;
            this.new_article_like = message.new_article_like;
            this.article_deleted_by_sys = message.article_deleted_by_sys;
            this.comment_deleted_by_sys = message.comment_deleted_by_sys;
        }

        public Builder sub_type(int sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        public Builder new_article_comment(NewArticleCommentANM new_article_comment) {
            this.new_article_comment = new_article_comment;
            return this;
        }

        public Builder new_article_like(NewArticleLikeANM new_article_like) {
            this.new_article_like = new_article_like;
            return this;
        }

        public Builder article_deleted_by_sys(ArticleDeletedBySysANM article_deleted_by_sys) {
            this.article_deleted_by_sys = article_deleted_by_sys;
            return this;
        }

        public Builder comment_deleted_by_sys(CommentDeletedBySysANM comment_deleted_by_sys) {
            this.comment_deleted_by_sys = comment_deleted_by_sys;
            return this;
        }

        @Override
        public ArticleNotifyMsg build() {
            return new ArticleNotifyMsg(this);
        }
    }

}
