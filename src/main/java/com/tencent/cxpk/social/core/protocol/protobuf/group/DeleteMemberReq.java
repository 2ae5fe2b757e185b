/*
 * Request message asking to remove one member, identified by uid, from the group identified by
 * group_id, encoded with Wire. Callers set both ids on a Builder and call build(), or use the
 * public constructor directly; the resulting message has final fields. A Builder created from an
 * existing request copies its two ids so one can be changed before building again.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 删除群员
 */
public final class DeleteMemberReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_UID = 0L;

    /**
     * Tag 1 is the field number on the wire; UINT64 values are held in a signed long, so ids above
     * Long.MAX_VALUE read back as negative numbers in Java.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final long uid;

    public DeleteMemberReq(long group_id, long uid) {
        this.group_id = group_id;
        this.uid = uid;
    }

    /**
     * Reached only from build(); setBuilder hands the builder to the Wire base class so state kept
     * there, such as unknown fields, stays with the message.
     */
    private DeleteMemberReq(Builder builder) {
        this(builder.group_id, builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DeleteMemberReq)) return false;
        DeleteMemberReq o = (DeleteMemberReq) obj;
        return equals(group_id, o.group_id)
                && equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeleteMemberReq> {

        public long group_id;
        public long uid;

        public Builder() {
            super();
        }

        public Builder(DeleteMemberReq message) {
            super(message);
            // A null source leaves both ids at their Java default of 0 instead of failing.
            if (message == null) return;
            this.group_id = message.group_id;
            this.uid = message.uid;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public DeleteMemberReq build() {
            return new DeleteMemberReq(this);
        }
    }
}
