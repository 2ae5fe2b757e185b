/*
 * Immutable Wire protobuf message holding a request header: tid, uid and route_id as UINT64 and
 * gamesvr_id as INT32, under tags 1 to 4. It is built either with the four-argument constructor or
 * with the nested Builder, whose public fields build() hands to the private constructor.
 * Builder(message) starts from an existing header, so one field can change while the others carry
 * over. ReqPackage embeds it as its req_header field.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ReqHeader extends Message {
    public static final long DEFAULT_TID = 0L;
    public static final long DEFAULT_UID = 0L;
    public static final long DEFAULT_ROUTE_ID = 0L;
    public static final int DEFAULT_GAMESVR_ID = 0;
    @ProtoField(
            tag = 1,
            type = Datatype.UINT64
    )
    public final long tid;
    @ProtoField(
            tag = 2,
            type = Datatype.UINT64
    )
    public final long uid;
    @ProtoField(
            tag = 3,
            type = Datatype.UINT64
    )
    public final long route_id;
    @ProtoField(
            tag = 4,
            type = Datatype.INT32
    )
    public final int gamesvr_id;
    private static final long serialVersionUID = 0L;

    public ReqHeader(long tid, long uid, long route_id, int gamesvr_id) {
        this.tid = tid;
        this.uid = uid;
        this.route_id = route_id;
        this.gamesvr_id = gamesvr_id;
    }

    private ReqHeader(com.tencent.cxpk.social.core.protocol.protobuf.base.ReqHeader.Builder builder) {
        this(builder.tid, builder.uid, builder.route_id, builder.gamesvr_id);
        // Passes the builder to the Wire base class, so any unknown fields it collected stay on
        // the message.
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ReqHeader)) {
            return false;
        } else {
            ReqHeader o = (ReqHeader)other;
            // Boxes each primitive for the base-class helper and requires all four fields to
            // match; for example, a different route_id alone makes two headers unequal.
            return this.equals(Long.valueOf(this.tid), Long.valueOf(o.tid)) && this.equals(Long.valueOf(this.uid), Long.valueOf(o.uid)) && this.equals(Long.valueOf(this.route_id), Long.valueOf(o.route_id)) && this.equals(Integer.valueOf(this.gamesvr_id), Integer.valueOf(o.gamesvr_id));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqHeader> {
        public long tid;
        public long uid;
        public long route_id;
        public int gamesvr_id;

        public Builder() {
        }

        public Builder(ReqHeader message) {
            super(message);
            // With a null message every field stays 0, the value of each DEFAULT_ constant.
            if(message != null) {
                this.tid = message.tid;
                this.uid = message.uid;
                this.route_id = message.route_id;
                this.gamesvr_id = message.gamesvr_id;
            }

        }

        public com.tencent.cxpk.social.core.protocol.protobuf.base.ReqHeader.Builder tid(long tid) {
            this.tid = tid;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.base.ReqHeader.Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.base.ReqHeader.Builder route_id(long route_id) {
            this.route_id = route_id;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.base.ReqHeader.Builder gamesvr_id(int gamesvr_id) {
            this.gamesvr_id = gamesvr_id;
            return this;
        }

        /**
         * The primitive values are copied into the new header, so later setter calls on the same
         * builder do not change it.
         */
        public ReqHeader build() {
            return new ReqHeader(this);
        }
    }
}
