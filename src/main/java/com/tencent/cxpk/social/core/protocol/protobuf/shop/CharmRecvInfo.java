/*
 * An immutable Wire protobuf message for one received-gift record: who sent it, which gift, when,
 * and how many. Instances come either from the public four-argument constructor or from Builder.
 * Builder's setters chain, and its build() goes through the private constructor. Two records are
 * equal only when all four values match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CharmRecvInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_SEND_UID = 0L;
    public static final long DEFAULT_TIME = 0L;
    public static final int DEFAULT_GIFT_ID = 0;
    public static final int DEFAULT_NUM = 0;

    /**
     * Peers read values by tag number, not by field name, so changing a tag breaks decoding
     * against them. UINT64 lands in a signed Java long, so a sender id of 2^63 or more shows up
     * negative; for example, 2^63 reads as Long.MIN_VALUE.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long send_uid;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int gift_id;

    @ProtoField(tag = 3, type = Datatype.INT64)
    public final long time;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int num;

    public CharmRecvInfo(long send_uid, int gift_id, long time, int num) {
        this.send_uid = send_uid;
        this.gift_id = gift_id;
        this.time = time;
        this.num = num;
    }

    private CharmRecvInfo(Builder builder) {
        // Java requires the delegating this(...) call to come first, so setBuilder can only run
        // after all four fields are assigned.
        this(builder.send_uid, builder.gift_id, builder.time, builder.num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CharmRecvInfo)) return false;
        CharmRecvInfo other = (CharmRecvInfo) o;
        return equals(send_uid, other.send_uid)
                && equals(gift_id, other.gift_id)
                && equals(time, other.time)
                && equals(num, other.num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CharmRecvInfo> {

        public long send_uid;
        public int gift_id;
        public long time;
        public int num;

        /**
         * A fresh Builder leaves every field at Java's zero value, which equals the DEFAULT_
         * constants above, so build() with no setters yields an all-default record.
         */
        public Builder() {
        }

        public Builder(CharmRecvInfo message) {
            super(message);
            // A null source message leaves the builder at its zero values instead of failing.
            if (message == null) return;
            this.send_uid = message.send_uid;
            this.gift_id = message.gift_id;
            this.time = message.time;
            this.num = message.num;
        }

        public Builder send_uid(long send_uid) {
            this.send_uid = send_uid;
            return this;
        }

        public Builder gift_id(int gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder time(long time) {
            this.time = time;
            return this;
        }

        public Builder num(int num) {
            this.num = num;
            return this;
        }

        @Override
        public CharmRecvInfo build() {
            return new CharmRecvInfo(this);
        }
    }
}
