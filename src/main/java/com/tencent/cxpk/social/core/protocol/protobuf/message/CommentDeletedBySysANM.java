/*
 * Identifies one comment on an article: the article by an embedded ArticleKey, the comment by a
 * uint64 id, in a message named for a comment deleted by the system. Builder's chained setters
 * fill both values, and build() hands them to the private constructor. The key is held by
 * reference.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;

public final class CommentDeletedBySysANM extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_COMMENT_ID = 0L;

    /**
     * The annotation gives no type, so Wire reads tag 1 as an embedded ArticleKey message. Nothing
     * checks it for null.
     */
    @ProtoField(tag = 1)
    public final ArticleKey article_key;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long comment_id;

    public CommentDeletedBySysANM(ArticleKey article_key, long comment_id) {
        this.article_key = article_key;
        this.comment_id = comment_id;
    }

    private CommentDeletedBySysANM(Builder builder) {
        this(builder.article_key, builder.comment_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommentDeletedBySysANM)) return false;
        CommentDeletedBySysANM other = (CommentDeletedBySysANM) o;
        // Both the key, through ArticleKey's equals, and the comment id must match, so the same
        // comment id under a different article is unequal.
        return equals(article_key, other.article_key)
                && equals(comment_id, other.comment_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CommentDeletedBySysANM> {

        public ArticleKey article_key;
        public long comment_id;

        public Builder() {
        }

        public Builder(CommentDeletedBySysANM message) {
            super(message);
            if (message == null) return;
            // Copies the key reference, so the builder and the message share one ArticleKey.
            this.article_key = message.article_key;
            this.comment_id = message.comment_id;
        }

        public Builder article_key(ArticleKey article_key) {
            this.article_key = article_key;
            return this;
        }

        public Builder comment_id(long comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        @Override
        public CommentDeletedBySysANM build() {
            return new CommentDeletedBySysANM(this);
        }
    }

}
