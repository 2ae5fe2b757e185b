/*
 * An immutable Wire message with four int fields, tags 1 to 4. It is filled either by the
 * four-argument constructor or by a Builder whose setters return the builder, so calls can be
 * chained before build(). equals compares all four fields. CrossDayLoginRsp and LoginRsp both hold
 * one as cumulative_info.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.login;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 累计登录
 */
public final class CumulativeInfo extends com.squareup.wire.Message {

    public static final int DEFAULT_CUMULATIVE_DAYS = 0;
    public static final int DEFAULT_FIRST_LOGIN_TODAY = 0;
    /**
     * The two week fields are UINT32 but held in a Java int. A wire value above 2147483647 reads
     * back negative, so 4294967295 shows as -1. Integer.toUnsignedLong recovers the true value.
     */
    public static final int DEFAULT_WEEK_BEGIN_TIME = 0;
    public static final int DEFAULT_WEEK_END_TIME = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 连续登陆天数
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int cumulative_days;

    /**
     * 今日是否第一次登陆服务器
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int first_login_today;

    /**
     * 本周开始时间戳
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final int week_begin_time;

    /**
     * 本周结束时间戳
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final int week_end_time;

    public CumulativeInfo(int cumulative_days, int first_login_today, int week_begin_time, int week_end_time) {
        this.cumulative_days = cumulative_days;
        this.first_login_today = first_login_today;
        this.week_begin_time = week_begin_time;
        this.week_end_time = week_end_time;
    }

    private CumulativeInfo(Builder builder) {
        // Builder values pass through unchanged. An untouched Builder therefore yields 0 in all
        // four fields, which matches the DEFAULT_ constants.
        this(builder.cumulative_days, builder.first_login_today, builder.week_begin_time, builder.week_end_time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CumulativeInfo)) return false;
        CumulativeInfo o = (CumulativeInfo) obj;
        return equals(cumulative_days, o.cumulative_days)
                && equals(first_login_today, o.first_login_today)
                && equals(week_begin_time, o.week_begin_time)
                && equals(week_end_time, o.week_end_time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CumulativeInfo> {

        public int cumulative_days;
        public int first_login_today;
        public int week_begin_time;
        public int week_end_time;

        public Builder() {
        }

        /**
         * Copying from an existing message lets a caller change a single field. For example, new
         * Builder(info).cumulative_days(5).build() keeps the other three values. A null message
         * leaves all four at 0.
         */
        public Builder(CumulativeInfo message) {
            super(message);
            if (message == null) return;
            this.cumulative_days = message.cumulative_days;
            this.first_login_today = message.first_login_today;
            this.week_begin_time = message.week_begin_time;
            this.week_end_time = message.week_end_time;
        }

        public Builder cumulative_days(int cumulative_days) {
            this.cumulative_days = cumulative_days;
            return this;
        }

        public Builder first_login_today(int first_login_today) {
            this.first_login_today = first_login_today;
            return this;
        }

        public Builder week_begin_time(int week_begin_time) {
            this.week_begin_time = week_begin_time;
            return this;
        }

        public Builder week_end_time(int week_end_time) {
            this.week_end_time = week_end_time;
            return this;
        }

        @Override
        public CumulativeInfo build() {
            return new CumulativeInfo(this);
        }
    }
}
