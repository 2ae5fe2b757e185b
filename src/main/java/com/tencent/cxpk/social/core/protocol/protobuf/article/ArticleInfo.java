/*
 * Immutable Wire message describing one article: its ArticleKey, an int type code, text, an
 * ArticleContent body, an optional GeoPosition, comment and like counts, a uint64 client id and a
 * uint32 time. A message comes either from the nine-argument public constructor or from the
 * Builder, whose build() hands every field to that same constructor via the private one. Equality
 * compares all nine fields in declaration order and stops at the first mismatch. The type field is
 * a plain int, so nothing here ties it to the ArticleType enum or checks it against the body held
 * in content.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;

public final class ArticleInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Numeric defaults are 0, the value an untouched Builder also carries, so a message built
     * without setting these fields holds the same numbers as the constants.
     */
    public static final int DEFAULT_TYPE = 0;
    public static final String DEFAULT_TEXT = "";
    public static final int DEFAULT_COMMENT_NUM = 0;
    public static final int DEFAULT_LIKE_NUM = 0;
    public static final long DEFAULT_CLIENT_TID = 0L;
    public static final int DEFAULT_TIME = 0;

    @ProtoField(tag = 1)
    public final ArticleKey article_key;

    /**
     * A plain int rather than an enum, so any value is kept; ArticleType's constants use 1 and 2,
     * while an unset field holds 0.
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int type;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String text;

    @ProtoField(tag = 4)
    public final ArticleContent content;

    @ProtoField(tag = 5)
    public final GeoPosition position;

    @ProtoField(tag = 6, type = Datatype.INT32)
    public final int comment_num;

    @ProtoField(tag = 7, type = Datatype.INT32)
    public final int like_num;

    /**
     * UINT64 kept in a signed long: a wire value of 2^64 minus 1 reads back as -1 in Java.
     */
    @ProtoField(tag = 8, type = Datatype.UINT64)
    public final long client_tid;

    /**
     * UINT32 kept in a signed int, so values at or above 2^31 appear negative; 2^31 itself reads
     * as Integer.MIN_VALUE.
     */
    @ProtoField(tag = 9, type = Datatype.UINT32)
    public final int time;

    public ArticleInfo(ArticleKey article_key, int type, String text, ArticleContent content, GeoPosition position, int comment_num, int like_num, long client_tid, int time) {
        this.article_key = article_key;
        this.type = type;
        this.text = text;
        this.content = content;
        this.position = position;
        this.comment_num = comment_num;
        this.like_num = like_num;
        this.client_tid = client_tid;
        this.time = time;
    }

    private ArticleInfo(Builder builder) {
        // Argument order here must follow the public constructor's parameter order; type,
        // comment_num, like_num and time are all int, so swapping two of them would still compile.
        this(builder.article_key, builder.type, builder.text, builder.content, builder.position, builder.comment_num, builder.like_num, builder.client_tid, builder.time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArticleInfo)) return false;
        ArticleInfo o = (ArticleInfo) other;
        return equals(article_key, o.article_key)
                && equals(type, o.type)
                && equals(text, o.text)
                && equals(content, o.content)
                && equals(position, o.position)
                && equals(comment_num, o.comment_num)
                && equals(like_num, o.like_num)
                && equals(client_tid, o.client_tid)
                && equals(time, o.time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ArticleInfo> {

        public ArticleKey article_key;

        public int type;

        public String text;

        public ArticleContent content;

        public GeoPosition position;

        public int comment_num;

        public int like_num;

        public long client_tid;

        public int time;

        public Builder() {
        }

        /**
         * super(message) comes before the null check, so a null message reaches the base Builder
         * and leaves every field at null or 0.
         */
        public Builder(ArticleInfo message) {
            super(message);
            if (message == null) return;
            this.article_key = message.article_key;
            this.type = message.type;
            this.text = message.text;
            this.content = message.content;
            this.position = message.position;
            this.comment_num = message.comment_num;
            this.like_num = message.like_num;
            this.client_tid = message.client_tid;
            this.time = message.time;
        }

        public Builder article_key(ArticleKey article_key) {
            this.article_key = article_key;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder content(ArticleContent content) {
            this.content = content;
            return this;
        }

        public Builder position(GeoPosition position) {
            this.position = position;
            return this;
        }

        public Builder comment_num(int comment_num) {
            this.comment_num = comment_num;
            return this;
        }

        public Builder like_num(int like_num) {
            this.like_num = like_num;
            return this;
        }

        public Builder client_tid(long client_tid) {
            this.client_tid = client_tid;
            return this;
        }

        public Builder time(int time) {
            this.time = time;
            return this;
        }

        @Override
        public ArticleInfo build() {
            return new ArticleInfo(this);
        }
    }
}
