/*
 * Wire protobuf message carrying a group id under tag 1 and a notes string under tag 2 in final
 * fields. The nested Builder collects both values through chained setters. build() routes them
 * through the public constructor before setBuilder adds the builder's remaining state.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

//申请加群请求包
public final class ApplyJoinGroupReq extends Message {

    public static final long DEFAULT_GROUP_ID = 0L;
    /**
     * Not read here: a Builder whose notes() is never called passes null into the message, not
     * this empty string.
     */
    public static final String DEFAULT_NOTES = "";
    private static final long serialVersionUID = 0L;

    /**
     * UINT64 decodes into a signed long, so ids at or above 2^63 appear negative in Java. For
     * example, 2^63 reads as Long.MIN_VALUE.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String notes;

    public ApplyJoinGroupReq(long group_id, String notes) {
        this.group_id = group_id;
        this.notes = notes;
    }

    private ApplyJoinGroupReq(Builder builder) {
        this(builder.group_id, builder.notes);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApplyJoinGroupReq)) return false;
        ApplyJoinGroupReq other = (ApplyJoinGroupReq) o;
        // Both fields must match. The group_id comparison runs first, and a mismatch there
        // short-circuits the notes check.
        return equals(group_id, other.group_id)
                && equals(notes, other.notes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ApplyJoinGroupReq> {

        public long group_id;
        public String notes;

        public Builder() {
            super();
        }

        public Builder(ApplyJoinGroupReq message) {
            super(message);
            if (message == null) return;
            this.group_id = message.group_id;
            this.notes = message.notes;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder notes(String notes) {
            this.notes = notes;
            return this;
        }

        @Override
        public ApplyJoinGroupReq build() {
            return new ApplyJoinGroupReq(this);
        }
    }
}
