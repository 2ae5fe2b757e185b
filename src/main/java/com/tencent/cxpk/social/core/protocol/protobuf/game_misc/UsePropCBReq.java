/*
 * Immutable Wire message with five fields under tags 1 to 5: two int codes, a prop id, an unsigned
 * 64-bit client-side id and a current count. Values are set through the public constructor or
 * chained Builder setters. build() passes all five, in the order rpc_ret_code, err_code, prop_id,
 * client_tid, cur_num, to the constructor and then registers the builder with the Message base.
 * equals needs all five to match and stops at the first difference. A Builder seeded from an
 * existing instance copies every field, so one setter call followed by build() gives an altered
 * copy without touching the original.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UsePropCBReq extends Message {

    public static final int DEFAULT_RPC_RET_CODE = 0;
    public static final int DEFAULT_ERR_CODE = 0;
    public static final int DEFAULT_PROP_ID = 0;
    public static final long DEFAULT_CLIENT_TID = 0L;
    public static final int DEFAULT_CUR_NUM = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(
            tag = 1,
            type = Datatype.INT32
    )
    public final int rpc_ret_code;
    @ProtoField(
            tag = 2,
            type = Datatype.INT32
    )
    public final int err_code;
    @ProtoField(
            tag = 3,
            type = Datatype.INT32
    )
    public final int prop_id;
    /**
     * UINT64 held in a signed long, so wire values of 2^63 and above read back negative in Java.
     */
    @ProtoField(
            tag = 4,
            type = Datatype.UINT64
    )
    public final long client_tid;
    @ProtoField(
            tag = 5,
            type = Datatype.INT32
    )
    public final int cur_num;

    /**
     * The four int parameters are positional, so swapping err_code and prop_id still compiles and
     * stores each value in the other field.
     */
    public UsePropCBReq(int rpc_ret_code, int err_code, int prop_id, long client_tid, int cur_num) {
        this.rpc_ret_code = rpc_ret_code;
        this.err_code = err_code;
        this.prop_id = prop_id;
        this.client_tid = client_tid;
        this.cur_num = cur_num;
    }

    private UsePropCBReq(UsePropCBReq.Builder builder) {
        this(builder.rpc_ret_code, builder.err_code, builder.prop_id, builder.client_tid, builder.cur_num);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            if (!(other instanceof UsePropCBReq)) {
                equal = false;
            } else {
                UsePropCBReq o = (UsePropCBReq) other;
                // For example, two callbacks that differ only in cur_num, 2 and 3, pass the first
                // four checks and are unequal on the last.
                if (!this.equals(this.rpc_ret_code, o.rpc_ret_code) || !this.equals(this.err_code, o.err_code) || !this.equals(this.prop_id, o.prop_id) || !this.equals(this.client_tid, o.client_tid) || !this.equals(this.cur_num, o.cur_num)) {
                    equal = false;
                }
            }
        }

        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UsePropCBReq> {

        public int rpc_ret_code;
        public int err_code;
        public int prop_id;
        public long client_tid;
        public int cur_num;

        public Builder() {
        }

        /**
         * A null source leaves all five fields at 0, matching every DEFAULT_ constant.
         */
        public Builder(UsePropCBReq message) {
            super(message);
            if (message != null) {
                this.rpc_ret_code = message.rpc_ret_code;
                this.err_code = message.err_code;
                this.prop_id = message.prop_id;
                this.client_tid = message.client_tid;
                this.cur_num = message.cur_num;
            }

        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropCBReq.Builder rpc_ret_code(int rpc_ret_code) {
            this.rpc_ret_code = rpc_ret_code;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropCBReq.Builder err_code(int err_code) {
            this.err_code = err_code;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropCBReq.Builder prop_id(int prop_id) {
            this.prop_id = prop_id;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropCBReq.Builder client_tid(long client_tid) {
            this.client_tid = client_tid;
            return this;
        }

        /**
         * Returns this so the five setters can be chained in any order before build().
         */
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropCBReq.Builder cur_num(int cur_num) {
            this.cur_num = cur_num;
            return this;
        }

        public UsePropCBReq build() {
            return new UsePropCBReq(this);
        }
    }
}
