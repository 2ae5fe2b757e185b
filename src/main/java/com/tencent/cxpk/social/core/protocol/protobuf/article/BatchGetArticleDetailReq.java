/*
 * Immutable Wire message that wraps a repeated list of ArticleReqInfo entries for a batch
 * article-detail request. The public constructor stores the list through immutableCopyOf, and the
 * Builder feeds its own list into that constructor on build().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BatchGetArticleDetailReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The default constant is an empty list, while an untouched Builder holds null for the field.
     */
    public static final List<ArticleReqInfo> DEFAULT_ARTICLE_REQ_INFO_LIST = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = ArticleReqInfo.class)
    public final List<ArticleReqInfo> article_req_info_list;

    public BatchGetArticleDetailReq(List<ArticleReqInfo> article_req_info_list) {
        this.article_req_info_list = immutableCopyOf(article_req_info_list);
    }

    private BatchGetArticleDetailReq(Builder builder) {
        this(builder.article_req_info_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetArticleDetailReq)) return false;
        BatchGetArticleDetailReq o = (BatchGetArticleDetailReq) other;
        return equals(article_req_info_list, o.article_req_info_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<BatchGetArticleDetailReq> {

        public List<ArticleReqInfo> article_req_info_list;

        public Builder() {
        }

        /**
         * super(message) runs before the null check; for a non-null message the list comes from
         * copyOf rather than the setter, so it does not pass through checkForNulls.
         */
        public Builder(BatchGetArticleDetailReq message) {
            super(message);
            if (message == null) return;
            this.article_req_info_list = BatchGetArticleDetailReq.copyOf(message.article_req_info_list);
        }

        /**
         * checkForNulls runs on the setter path only; assigning the public field directly bypasses
         * it.
         */
        public Builder article_req_info_list(List<ArticleReqInfo> article_req_info_list) {
            this.article_req_info_list = checkForNulls(article_req_info_list);
            return this;
        }

        @Override
        public BatchGetArticleDetailReq build() {
            return new BatchGetArticleDetailReq(this);
        }
    }
}
