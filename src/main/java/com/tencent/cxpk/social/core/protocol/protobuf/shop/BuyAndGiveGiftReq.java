/*
 * Wire request message with a receiver uid, a gift id, a count and a reason code, assembled
 * positionally or through the chained Builder. The private constructor forwards the builder's
 * fields to the public one, so both paths populate the same way. equals checks recv_uid first,
 * boxed as a Long, then the three ints.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BuyAndGiveGiftReq
        extends Message {
    public static final int DEFAULT_GIFT_ID = 0;
    public static final int DEFAULT_NUM = 0;
    public static final int DEFAULT_REASON = 0;
    public static final long DEFAULT_RECV_UID = 0L;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int gift_id;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int num;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int reason;
    /**
     * UINT64 held in a signed long: uids at or above 2^63 show as negative, and 2^63 itself reads
     * as Long.MIN_VALUE. Long.toUnsignedString prints the unsigned value.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long recv_uid;

    /**
     * recv_uid comes first because it has tag 1, and the int parameters follow in tag order
     * gift_id, num, reason. The three share a type, so a misordered call still compiles.
     */
    public BuyAndGiveGiftReq(long recv_uid, int gift_id, int num, int reason) {
        this.recv_uid = recv_uid;
        this.gift_id = gift_id;
        this.num = num;
        this.reason = reason;
    }

    private BuyAndGiveGiftReq(Builder builder) {
        this(builder.recv_uid, builder.gift_id, builder.num, builder.reason);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BuyAndGiveGiftReq)) {
            return false;
        }
        BuyAndGiveGiftReq that = (BuyAndGiveGiftReq) other;
        // recv_uid is boxed with Long.valueOf while the other fields use Integer.valueOf, matching
        // each field's Java type.
        return equals(Long.valueOf(this.recv_uid), Long.valueOf(that.recv_uid))
                && equals(Integer.valueOf(this.gift_id), Integer.valueOf(that.gift_id))
                && equals(Integer.valueOf(this.num), Integer.valueOf(that.num))
                && equals(Integer.valueOf(this.reason), Integer.valueOf(that.reason));
    }

    // Only the cached value is returned; no hash is computed from the fields.
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Builder fields start at 0 like the DEFAULT_ constants, so an unset recv_uid or num reaches
     * build() as 0 with no check.
     */
    public static final class Builder
            extends Message.Builder<BuyAndGiveGiftReq> {
        public int gift_id;
        public int num;
        public int reason;
        public long recv_uid;

        public Builder() {
        }

        public Builder(BuyAndGiveGiftReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.recv_uid = message.recv_uid;
            this.gift_id = message.gift_id;
            this.num = message.num;
            this.reason = message.reason;
        }

        @Override
        public BuyAndGiveGiftReq build() {
            return new BuyAndGiveGiftReq(this);
        }

        public Builder gift_id(int gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder num(int num) {
            this.num = num;
            return this;
        }

        public Builder reason(int reason) {
            this.reason = reason;
            return this;
        }

        public Builder recv_uid(long recv_uid) {
            this.recv_uid = recv_uid;
            return this;
        }
    }
}
