/*
 * Immutable Wire message for one entry of a batch article-detail request: the ArticleKey asked
 * for, a has_cache int, and a comment version and a like version. BatchGetArticleDetailReq gathers
 * these entries in its repeated field. The two version fields use the same INT64 type as
 * server_comment_version and server_like_version in ArticleDetail, so the numbers compare
 * directly.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ArticleReqInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * All three defaults are 0, which is also what an untouched Builder passes to the constructor.
     */
    public static final int DEFAULT_HAS_CACHE = 0;
    public static final long DEFAULT_COMMENT_VERSION = 0L;
    public static final long DEFAULT_LIKE_VERSION = 0L;

    @ProtoField(tag = 1)
    public final ArticleKey article_key;

    /**
     * An int, not a boolean, so the message carries whatever number is set; nothing in this class
     * limits it to 0 or 1.
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int has_cache;

    @ProtoField(tag = 3, type = Datatype.INT64)
    public final long comment_version;

    @ProtoField(tag = 4, type = Datatype.INT64)
    public final long like_version;

    public ArticleReqInfo(ArticleKey article_key, int has_cache, long comment_version, long like_version) {
        this.article_key = article_key;
        this.has_cache = has_cache;
        this.comment_version = comment_version;
        this.like_version = like_version;
    }

    private ArticleReqInfo(Builder builder) {
        this(builder.article_key, builder.has_cache, builder.comment_version, builder.like_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArticleReqInfo)) return false;
        ArticleReqInfo o = (ArticleReqInfo) other;
        return equals(article_key, o.article_key)
                && equals(has_cache, o.has_cache)
                && equals(comment_version, o.comment_version)
                && equals(like_version, o.like_version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ArticleReqInfo> {

        public ArticleKey article_key;

        public int has_cache;

        public long comment_version;

        public long like_version;

        public Builder() {
        }

        /**
         * super(message) runs before the null check; a null message leaves article_key null and
         * the three numbers at 0.
         */
        public Builder(ArticleReqInfo message) {
            super(message);
            if (message == null) return;
            this.article_key = message.article_key;
            this.has_cache = message.has_cache;
            this.comment_version = message.comment_version;
            this.like_version = message.like_version;
        }

        public Builder article_key(ArticleKey article_key) {
            this.article_key = article_key;
            return this;
        }

        public Builder has_cache(int has_cache) {
            this.has_cache = has_cache;
            return this;
        }

        public Builder comment_version(long comment_version) {
            this.comment_version = comment_version;
            return this;
        }

        public Builder like_version(long like_version) {
            this.like_version = like_version;
            return this;
        }

        @Override
        public ArticleReqInfo build() {
            return new ArticleReqInfo(this);
        }
    }
}
