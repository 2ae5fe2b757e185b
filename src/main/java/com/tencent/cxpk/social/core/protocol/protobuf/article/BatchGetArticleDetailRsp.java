/*
 * Immutable Wire message that wraps a repeated list of ArticleRspInfo entries for a batch
 * article-detail response. Whether it is built directly or through the Builder, the list reaches
 * the public constructor and is stored through immutableCopyOf.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BatchGetArticleDetailRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The default is an empty list, whereas a fresh Builder's field is null until it is set.
     */
    public static final List<ArticleRspInfo> DEFAULT_ARTICLE_DETAIL_LIST = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = ArticleRspInfo.class)
    public final List<ArticleRspInfo> article_detail_list;

    public BatchGetArticleDetailRsp(List<ArticleRspInfo> article_detail_list) {
        this.article_detail_list = immutableCopyOf(article_detail_list);
    }

    private BatchGetArticleDetailRsp(Builder builder) {
        this(builder.article_detail_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetArticleDetailRsp)) return false;
        BatchGetArticleDetailRsp o = (BatchGetArticleDetailRsp) other;
        return equals(article_detail_list, o.article_detail_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<BatchGetArticleDetailRsp> {

        public List<ArticleRspInfo> article_detail_list;

        public Builder() {
        }

        /**
         * The null check follows super(message); a non-null message supplies its list through
         * copyOf, which skips the checkForNulls step the setter applies.
         */
        public Builder(BatchGetArticleDetailRsp message) {
            super(message);
            if (message == null) return;
            this.article_detail_list = BatchGetArticleDetailRsp.copyOf(message.article_detail_list);
        }

        /**
         * checkForNulls runs only here, not when the public field is assigned directly or seeded
         * from a message.
         */
        public Builder article_detail_list(List<ArticleRspInfo> article_detail_list) {
            this.article_detail_list = checkForNulls(article_detail_list);
            return this;
        }

        @Override
        public BatchGetArticleDetailRsp build() {
            return new BatchGetArticleDetailRsp(this);
        }
    }
}
