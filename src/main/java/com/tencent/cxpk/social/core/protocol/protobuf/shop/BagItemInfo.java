/*
 * Wire message describing one bag entry by props_id, num and update_time, created either
 * positionally or through the chained Builder. The private constructor reuses the public one, so
 * both paths fill fields the same way. equals compares the three values in tag order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BagItemInfo
        extends Message {
    public static final int DEFAULT_NUM = 0;
    public static final int DEFAULT_PROPS_ID = 0;
    public static final int DEFAULT_UPDATE_TIME = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int num;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int props_id;
    /**
     * Declared UINT32 but held in a Java int, so a value above 2147483647 reads as negative:
     * 3000000000 appears as -1294967296, and Integer.toUnsignedLong recovers it.
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final int update_time;

    /**
     * Argument order is props_id, num, update_time, matching tags 1, 2 and 3 rather than the
     * alphabetical field order above.
     */
    public BagItemInfo(int props_id, int num, int update_time) {
        this.props_id = props_id;
        this.num = num;
        this.update_time = update_time;
    }

    private BagItemInfo(Builder builder) {
        this(builder.props_id, builder.num, builder.update_time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BagItemInfo)) {
            return false;
        }
        BagItemInfo that = (BagItemInfo) other;
        return equals(Integer.valueOf(this.props_id), Integer.valueOf(that.props_id))
                && equals(Integer.valueOf(this.num), Integer.valueOf(that.num))
                && equals(Integer.valueOf(this.update_time), Integer.valueOf(that.update_time));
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

    public static final class Builder
            extends Message.Builder<BagItemInfo> {
        public int num;
        public int props_id;
        public int update_time;

        public Builder() {
        }

        /**
         * With a null message the builder stays at all zeros, the same as the no-argument
         * constructor.
         */
        public Builder(BagItemInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.props_id = message.props_id;
            this.num = message.num;
            this.update_time = message.update_time;
        }

        @Override
        public BagItemInfo build() {
            return new BagItemInfo(this);
        }

        public Builder num(int num) {
            this.num = num;
            return this;
        }

        public Builder props_id(int props_id) {
            this.props_id = props_id;
            return this;
        }

        public Builder update_time(int update_time) {
            this.update_time = update_time;
            return this;
        }
    }
}
