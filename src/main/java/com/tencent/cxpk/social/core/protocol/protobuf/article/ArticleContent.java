/*
 * Immutable protobuf message, built on the Wire library, that holds an article's body as two
 * optional sub-messages: a NormalArticle under tag 1 and a SpriteArticle under tag 2. A message
 * comes either straight from the public constructor or from the nested Builder, whose build() goes
 * through the private constructor back into the public one. Nothing in the class keeps just one of
 * the two fields set, so both may be non-null or both null.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ArticleContent extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final NormalArticle normal_article;

    @ProtoField(tag = 2)
    public final SpriteArticle sprite_article;

    public ArticleContent(NormalArticle normal_article, SpriteArticle sprite_article) {
        this.normal_article = normal_article;
        this.sprite_article = sprite_article;
    }

    /**
     * Delegates to the public constructor so both creation paths assign fields the same way, then
     * passes the builder to setBuilder on the Message base.
     */
    private ArticleContent(Builder builder) {
        this(builder.normal_article, builder.sprite_article);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArticleContent)) return false;
        ArticleContent o = (ArticleContent) other;
        return equals(normal_article, o.normal_article)
                && equals(sprite_article, o.sprite_article);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ArticleContent> {

        public NormalArticle normal_article;

        public SpriteArticle sprite_article;

        public Builder() {
        }

        /**
         * super(message) runs before the null check, so a null message still reaches the base
         * Builder and this Builder keeps both fields null.
         */
        public Builder(ArticleContent message) {
            super(message);
            if (message == null) return;
            this.normal_article = message.normal_article;
            this.sprite_article = message.sprite_article;
        }

        public Builder normal_article(NormalArticle normal_article) {
            this.normal_article = normal_article;
            return this;
        }

        public Builder sprite_article(SpriteArticle sprite_article) {
            this.sprite_article = sprite_article;
            return this;
        }

        @Override
        public ArticleContent build() {
            return new ArticleContent(this);
        }
    }
}
