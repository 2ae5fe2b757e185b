/*
 * Immutable Wire message for one entry of a batch article-detail response: the ArticleKey it
 * answers, an int flag, an optional ArticleDetail and an int is_like. BatchGetArticleDetailRsp
 * holds a list of these. The nested Builder fills the same four fields, and build() passes them
 * through the private constructor to the public one.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ArticleRspInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are 0, which matches no ArticleFlag constant, since those start at 3000001; an
     * untouched Builder also yields flag 0.
     */
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_IS_LIKE = 0;

    @ProtoField(tag = 1)
    public final ArticleKey article_key;

    /**
     * Stored as a plain int, so any number is kept, including ones outside the five ArticleFlag
     * values; comparing it with an ArticleFlag means comparing against that constant's getValue().
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int flag;

    @ProtoField(tag = 3)
    public final ArticleDetail article_detail;

    /**
     * An int, not a boolean; nothing here restricts it to 0 or 1.
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int is_like;

    public ArticleRspInfo(ArticleKey article_key, int flag, ArticleDetail article_detail, int is_like) {
        this.article_key = article_key;
        this.flag = flag;
        this.article_detail = article_detail;
        this.is_like = is_like;
    }

    private ArticleRspInfo(Builder builder) {
        this(builder.article_key, builder.flag, builder.article_detail, builder.is_like);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArticleRspInfo)) return false;
        ArticleRspInfo o = (ArticleRspInfo) other;
        return equals(article_key, o.article_key)
                && equals(flag, o.flag)
                && equals(article_detail, o.article_detail)
                && equals(is_like, o.is_like);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ArticleRspInfo> {

        public ArticleKey article_key;

        public int flag;

        public ArticleDetail article_detail;

        public int is_like;

        public Builder() {
        }

        /**
         * super(message) runs before the null check; a null message leaves both references null
         * and both ints at 0.
         */
        public Builder(ArticleRspInfo message) {
            super(message);
            if (message == null) return;
            this.article_key = message.article_key;
            this.flag = message.flag;
            this.article_detail = message.article_detail;
            this.is_like = message.is_like;
        }

        public Builder article_key(ArticleKey article_key) {
            this.article_key = article_key;
            return this;
        }

        public Builder flag(int flag) {
            this.flag = flag;
            return this;
        }

        public Builder article_detail(ArticleDetail article_detail) {
            this.article_detail = article_detail;
            return this;
        }

        public Builder is_like(int is_like) {
            this.is_like = is_like;
            return this;
        }

        @Override
        public ArticleRspInfo build() {
            return new ArticleRspInfo(this);
        }
    }
}
