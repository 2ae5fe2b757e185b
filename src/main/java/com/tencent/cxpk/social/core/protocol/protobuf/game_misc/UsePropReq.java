/*
 * Carries a request to use one prop: the prop id and a request id as client_tid. Callers fill a
 * Builder through its chained setters and call build(). build() passes the builder's values to the
 * public constructor, then hands the builder to the Wire base class. The resulting message's
 * fields are final. UsePropResultAction has a field with the same name and type.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 使用道具请求
 */
public final class UsePropReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_PROP_ID = 0;
    /**
     * client_tid is UINT64 on the wire but is held in a Java long, so ids above Long.MAX_VALUE
     * read as negative; for example, 2^64-1 reads as -1.
     */
    public static final long DEFAULT_CLIENT_TID = 0L;

    /**
     * 道具 id
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int prop_id;

    /**
     * 请求 id
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final long client_tid;

    public UsePropReq(int prop_id, long client_tid) {
        this.prop_id = prop_id;
        this.client_tid = client_tid;
    }

    /**
     * Only build() reaches this constructor; both values are copied first, and then setBuilder
     * gives the base class the builder.
     */
    private UsePropReq(UsePropReq.Builder builder) {
        this(builder.prop_id, builder.client_tid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UsePropReq)) return false;
        UsePropReq o = (UsePropReq) other;
        // Each field is compared through the base-class equals helper, which boxes the primitives.
        // An unset builder field builds as 0, so a message built without prop_id equals one built
        // with prop_id(0).
        return equals(prop_id, o.prop_id)
                && equals(client_tid, o.client_tid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UsePropReq> {

        public int prop_id;
        public long client_tid;

        public Builder() {
        }

        public Builder(UsePropReq message) {
            super(message);
            // super(message) runs before this guard, so a null source leaves both fields at 0,
            // matching the DEFAULT_ constants.
            if (message == null) return;
            this.prop_id = message.prop_id;
            this.client_tid = message.client_tid;
        }

        /**
         * 道具 id
         */
        public UsePropReq.Builder prop_id(int prop_id) {
            this.prop_id = prop_id;
            return this;
        }

        /**
         * 请求 id
         */
        public UsePropReq.Builder client_tid(long client_tid) {
            this.client_tid = client_tid;
            return this;
        }

        @Override
        public UsePropReq build() {
            return new UsePropReq(this);
        }
    }
}
