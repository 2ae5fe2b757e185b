/*
 * Holds only the ArticleKey of the affected article, in a message named for an article deleted by
 * the system. It is built directly or via Builder.build(), which passes article_key to the private
 * constructor. The key reference is stored as is, and nothing checks it for null.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;

public final class ArticleDeletedBySysANM extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The annotation gives no type, so Wire treats tag 1 as an embedded message of type
     * ArticleKey.
     */
    @ProtoField(tag = 1)
    public final ArticleKey article_key;

    public ArticleDeletedBySysANM(ArticleKey article_key) {
        this.article_key = article_key;
    }

    private ArticleDeletedBySysANM(Builder builder) {
        this(builder.article_key);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArticleDeletedBySysANM)) return false;
        ArticleDeletedBySysANM other = (ArticleDeletedBySysANM) o;
        // Equality rests on ArticleKey's own equals, reached through the base helper.
        return equals(article_key, other.article_key);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<ArticleDeletedBySysANM> {

        public ArticleKey article_key;

        public Builder() {
        }

        public Builder(ArticleDeletedBySysANM message) {
            super(message);
            if (message == null) return;
            this.article_key = message.article_key;
        }

        public Builder article_key(ArticleKey article_key) {
            this.article_key = article_key;
            return this;
        }

        @Override
        public ArticleDeletedBySysANM build() {
            return new ArticleDeletedBySysANM(this);
        }
    }

}
