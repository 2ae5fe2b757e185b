/*
 * Immutable Wire message that identifies an article by two uint64 fields, an article id and an
 * author uid. It is built either directly or through the nested Builder, and equals matches two
 * keys only when both numbers agree.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ArticleKey extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are 0, equal to what an untouched Builder passes on, so a key built without
     * setters has article_id 0 and author_uid 0.
     */
    public static final long DEFAULT_ARTICLE_ID = 0L;
    public static final long DEFAULT_AUTHOR_UID = 0L;

    /**
     * UINT64 in a signed long: ids at or above 2^63 show up negative in Java, so comparing these
     * fields with < or > misorders such ids.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long article_id;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long author_uid;

    public ArticleKey(long article_id, long author_uid) {
        this.article_id = article_id;
        this.author_uid = author_uid;
    }

    private ArticleKey(Builder builder) {
        this(builder.article_id, builder.author_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArticleKey)) return false;
        ArticleKey o = (ArticleKey) other;
        return equals(article_id, o.article_id)
                && equals(author_uid, o.author_uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ArticleKey> {

        public long article_id;

        public long author_uid;

        public Builder() {
        }

        public Builder(ArticleKey message) {
            super(message);
            if (message == null) return;
            this.article_id = message.article_id;
            this.author_uid = message.author_uid;
        }

        public Builder article_id(long article_id) {
            this.article_id = article_id;
            return this;
        }

        public Builder author_uid(long author_uid) {
            this.author_uid = author_uid;
            return this;
        }

        @Override
        public ArticleKey build() {
            return new ArticleKey(this);
        }
    }
}
