/*
 * Immutable Wire message that carries one article's full detail: its ArticleInfo, its comments,
 * the uids that liked it, and two int64 version counters for the comment and like data. Both
 * repeated fields pass through immutableCopyOf in the public constructor, so build() and direct
 * construction store lists the same way. The Builder's list setters run their input through
 * checkForNulls, while the seeding constructor takes the lists via copyOf instead.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ArticleDetail extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<CommentInfo> DEFAULT_COMMENT_INFO_LIST = Collections.emptyList();
    public static final List<Long> DEFAULT_LIKE_UID_LIST = Collections.emptyList();
    /**
     * Both version defaults are 0, the same value an untouched Builder passes to the constructor,
     * so a message built without setting a version matches one built with 0 on these fields.
     */
    public static final long DEFAULT_SERVER_COMMENT_VERSION = 0L;
    public static final long DEFAULT_SERVER_LIKE_VERSION = 0L;

    @ProtoField(tag = 1)
    public final ArticleInfo article_info;

    @ProtoField(tag = 2, label = Label.REPEATED, messageType = CommentInfo.class)
    public final List<CommentInfo> comment_info_list;

    /**
     * UINT64 values live in a signed long, so a uid of 2^63 or more reads back negative in Java;
     * for example 2^63 appears as Long.MIN_VALUE.
     */
    @ProtoField(tag = 3, label = Label.REPEATED, type = Datatype.UINT64)
    public final List<Long> like_uid_list;

    /**
     * Signed INT64, unlike the UINT64 uids above, so a negative version keeps its sign.
     */
    @ProtoField(tag = 4, type = Datatype.INT64)
    public final long server_comment_version;

    @ProtoField(tag = 5, type = Datatype.INT64)
    public final long server_like_version;

    public ArticleDetail(ArticleInfo article_info, List<CommentInfo> comment_info_list, List<Long> like_uid_list, long server_comment_version, long server_like_version) {
        this.article_info = article_info;
        this.comment_info_list = immutableCopyOf(comment_info_list);
        this.like_uid_list = immutableCopyOf(like_uid_list);
        this.server_comment_version = server_comment_version;
        this.server_like_version = server_like_version;
    }

    private ArticleDetail(Builder builder) {
        this(builder.article_info, builder.comment_info_list, builder.like_uid_list, builder.server_comment_version, builder.server_like_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArticleDetail)) return false;
        ArticleDetail o = (ArticleDetail) other;
        return equals(article_info, o.article_info)
                && equals(comment_info_list, o.comment_info_list)
                && equals(like_uid_list, o.like_uid_list)
                && equals(server_comment_version, o.server_comment_version)
                && equals(server_like_version, o.server_like_version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ArticleDetail> {

        public ArticleInfo article_info;

        public List<CommentInfo> comment_info_list;

        public List<Long> like_uid_list;

        public long server_comment_version;

        public long server_like_version;

        public Builder() {
        }

        /**
         * super(message) runs before the null check; with a null message the lists stay null and
         * both versions stay 0.
         */
        public Builder(ArticleDetail message) {
            super(message);
            if (message == null) return;
            this.article_info = message.article_info;
            this.comment_info_list = ArticleDetail.copyOf(message.comment_info_list);
            this.like_uid_list = ArticleDetail.copyOf(message.like_uid_list);
            this.server_comment_version = message.server_comment_version;
            this.server_like_version = message.server_like_version;
        }

        public Builder article_info(ArticleInfo article_info) {
            this.article_info = article_info;
            return this;
        }

        public Builder comment_info_list(List<CommentInfo> comment_info_list) {
            // checkForNulls is applied only on this setter path; lists assigned straight to the
            // public field or taken in the seeding constructor skip it.
            this.comment_info_list = checkForNulls(comment_info_list);
            return this;
        }

        public Builder like_uid_list(List<Long> like_uid_list) {
            this.like_uid_list = checkForNulls(like_uid_list);
            return this;
        }

        public Builder server_comment_version(long server_comment_version) {
            this.server_comment_version = server_comment_version;
            return this;
        }

        public Builder server_like_version(long server_like_version) {
            this.server_like_version = server_like_version;
            return this;
        }

        @Override
        public ArticleDetail build() {
            return new ArticleDetail(this);
        }
    }
}
