/*
 * Describes the outcome of using a prop: the request id, an error code, the prop id and the prop's
 * current count. Tags are numbered per message, so client_tid sits on tag 1 here but on tag 2 in
 * UsePropReq. A chained Builder collects the four values. Its build() passes them to the public
 * constructor in declaration order, then gives the builder to the Wire base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 使用道具返回
 */
public final class UsePropResultAction extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * As in UsePropReq, this UINT64 value lives in a long, so 2^64-1 from the wire reads as -1.
     */
    public static final long DEFAULT_CLIENT_TID = 0L;
    /**
     * An unset err_code builds as 0, equal to this constant, so by value alone a receiver cannot
     * tell an explicit 0 from a field the builder never set.
     */
    public static final int DEFAULT_ERR_CODE = 0;
    public static final int DEFAULT_PROP_ID = 0;
    public static final int DEFAULT_CUR_NUM = 0;

    /**
     * 请求 id
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long client_tid;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int err_code;

    /**
     * 道具 id
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int prop_id;

    /**
     * 道具当前数量
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int cur_num;

    public UsePropResultAction(long client_tid, int err_code, int prop_id, int cur_num) {
        this.client_tid = client_tid;
        this.err_code = err_code;
        this.prop_id = prop_id;
        this.cur_num = cur_num;
    }

    private UsePropResultAction(UsePropResultAction.Builder builder) {
        // Argument order must match the public constructor: client_tid, err_code, prop_id,
        // cur_num. Swapping two of the three int arguments still compiles but silently mislabels
        // the values.
        this(builder.client_tid, builder.err_code, builder.prop_id, builder.cur_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UsePropResultAction)) return false;
        UsePropResultAction o = (UsePropResultAction) other;
        // All four fields must match, so two results that differ only in cur_num, such as 3 and 2,
        // are unequal.
        return equals(client_tid, o.client_tid)
                && equals(err_code, o.err_code)
                && equals(prop_id, o.prop_id)
                && equals(cur_num, o.cur_num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UsePropResultAction> {

        public long client_tid;
        public int err_code;
        public int prop_id;
        public int cur_num;

        public Builder() {
        }

        public Builder(UsePropResultAction message) {
            super(message);
            // With a null source the builder keeps 0 in every field after super(message) has run.
            if (message == null) return;
            this.client_tid = message.client_tid;
            this.err_code = message.err_code;
            this.prop_id = message.prop_id;
            this.cur_num = message.cur_num;
        }

        /**
         * 请求 id
         */
        public UsePropResultAction.Builder client_tid(long client_tid) {
            this.client_tid = client_tid;
            return this;
        }

        public UsePropResultAction.Builder err_code(int err_code) {
            this.err_code = err_code;
            return this;
        }

        /**
         * 道具 id
         */
        public UsePropResultAction.Builder prop_id(int prop_id) {
            this.prop_id = prop_id;
            return this;
        }

        /**
         * 道具当前数量
         */
        public UsePropResultAction.Builder cur_num(int cur_num) {
            this.cur_num = cur_num;
            return this;
        }

        @Override
        public UsePropResultAction build() {
            return new UsePropResultAction(this);
        }
    }
}
