/*
 * Immutable protocol-buffer message, built on the Wire library, holding five int32 values named
 * source_page_id, source_page_stay_time, cur_page_id, control_id and op_type. Instances come
 * either from the public positional constructor or from Builder. Builder's setters write public
 * fields and return the builder for chaining, and build() passes those fields to the private
 * constructor. The Builder copy constructor lets an existing message be edited into a new one, and
 * equals compares all five fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.report;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CtrInfo
        extends Message {
    /**
     * Every DEFAULT_ constant is 0, the same value an int field of a fresh Builder starts with, so
     * build() with no setter calls yields a message whose fields all match their defaults.
     */
    public static final int DEFAULT_CONTROL_ID = 0;
    public static final int DEFAULT_CUR_PAGE_ID = 0;
    public static final int DEFAULT_OP_TYPE = 0;
    public static final int DEFAULT_SOURCE_PAGE_ID = 0;
    public static final int DEFAULT_SOURCE_PAGE_STAY_TIME = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Fields are declared alphabetically, but the tags run source_page_id 1, source_page_stay_time
     * 2, cur_page_id 3, control_id 4, op_type 5, and the encoding follows the tags.
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int control_id;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int cur_page_id;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final int op_type;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int source_page_id;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int source_page_stay_time;

    /**
     * Parameters follow tag order, not field order: new CtrInfo(10, 30, 11, 4, 1) sets
     * source_page_id 10, source_page_stay_time 30, cur_page_id 11, control_id 4 and op_type 1. All
     * five are ints, so swapping two arguments still compiles.
     */
    public CtrInfo(int source_page_id, int source_page_stay_time, int cur_page_id, int control_id, int op_type) {
        this.source_page_id = source_page_id;
        this.source_page_stay_time = source_page_stay_time;
        this.cur_page_id = cur_page_id;
        this.control_id = control_id;
        this.op_type = op_type;
    }

    /**
     * Delegates to the public constructor so both creation paths fill fields the same way, then
     * hands the builder to the Wire base class through setBuilder.
     */
    private CtrInfo(Builder builder) {
        this(builder.source_page_id, builder.source_page_stay_time, builder.cur_page_id, builder.control_id, builder.op_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CtrInfo)) {
            return false;
        }
        CtrInfo that = (CtrInfo) other;
        // Each int is boxed so the base class's two-argument equals helper can take it; the chain
        // stops at the first differing field in tag order.
        return equals(Integer.valueOf(this.source_page_id), Integer.valueOf(that.source_page_id))
                && equals(Integer.valueOf(this.source_page_stay_time), Integer.valueOf(that.source_page_stay_time))
                && equals(Integer.valueOf(this.cur_page_id), Integer.valueOf(that.cur_page_id))
                && equals(Integer.valueOf(this.control_id), Integer.valueOf(that.control_id))
                && equals(Integer.valueOf(this.op_type), Integer.valueOf(that.op_type));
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
            extends Message.Builder<CtrInfo> {
        public int control_id;
        public int cur_page_id;
        public int op_type;
        public int source_page_id;
        public int source_page_stay_time;

        public Builder() {
        }

        /**
         * A null message leaves all five fields at 0 after super has run; otherwise each value is
         * copied so the builder starts from the message's contents.
         */
        public Builder(CtrInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.source_page_id = message.source_page_id;
            this.source_page_stay_time = message.source_page_stay_time;
            this.cur_page_id = message.cur_page_id;
            this.control_id = message.control_id;
            this.op_type = message.op_type;
        }

        public Builder control_id(int control_id) {
            this.control_id = control_id;
            return this;
        }

        /**
         * Each call makes a new CtrInfo from the builder's current values, so build() can be
         * repeated after further setter calls.
         */
        @Override
        public CtrInfo build() {
            return new CtrInfo(this);
        }

        public Builder cur_page_id(int cur_page_id) {
            this.cur_page_id = cur_page_id;
            return this;
        }

        public Builder op_type(int op_type) {
            this.op_type = op_type;
            return this;
        }

        public Builder source_page_id(int source_page_id) {
            this.source_page_id = source_page_id;
            return this;
        }

        public Builder source_page_stay_time(int source_page_stay_time) {
            this.source_page_stay_time = source_page_stay_time;
            return this;
        }
    }
}
