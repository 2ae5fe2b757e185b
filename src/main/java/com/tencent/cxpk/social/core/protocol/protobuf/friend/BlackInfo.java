/*
 * A Wire message for one entry, made of a uint64 uid and a uint32 timestamp; GetBlackListRsp
 * carries a repeated list of these. Values flow from the Builder setters through build() into the
 * private constructor, which reuses the public two-argument constructor and then calls setBuilder.
 * equals requires both uid and timestamp to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 用于返回黑名单列表
 */
public final class BlackInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_UID = 0L;
    public static final int DEFAULT_TIMESTAMP = 0;

    /**
     * The tags are 1 and 3, with no 2. The tag number, not the field's position, identifies each
     * value on the wire, so timestamp has to keep tag 3 to match the other side.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;

    /**
     * 这个拉黑的时间
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final int timestamp;

    /**
     * timestamp is uint32 on the wire but a Java int here, so values past 2147483647 come back
     * negative; for example, 3000000000 reads as -1294967296. Masking with 0xFFFFFFFFL recovers
     * the unsigned number.
     */
    public BlackInfo(long uid, int timestamp) {
        this.uid = uid;
        this.timestamp = timestamp;
    }

    private BlackInfo(Builder builder) {
        this(builder.uid, builder.timestamp);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BlackInfo)) {
            return false;
        }
        BlackInfo o = (BlackInfo) other;
        return equals(Long.valueOf(uid), Long.valueOf(o.uid))
                && equals(Integer.valueOf(timestamp), Integer.valueOf(o.timestamp));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<BlackInfo> {

        public long uid;

        /**
         * 这个拉黑的时间
         */
        public int timestamp;

        public Builder() {
        }

        /**
         * A null source leaves both fields at 0, which matches DEFAULT_UID and DEFAULT_TIMESTAMP.
         */
        public Builder(BlackInfo message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
            this.timestamp = message.timestamp;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 这个拉黑的时间
         */
        public Builder timestamp(int timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public BlackInfo build() {
            return new BlackInfo(this);
        }
    }
}
