/*
 * Request message to dissolve the group named by its single group_id field, encoded with Wire. It
 * is made either directly or through its Builder, whose copy constructor seeds group_id from an
 * existing request so callers can change it and build a new message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 解散群
 */
public final class DismissGroupReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;

    /**
     * Field number 1 on the wire; a UINT64 kept in a signed long, so values above Long.MAX_VALUE
     * appear negative in Java.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;

    public DismissGroupReq(long group_id) {
        this.group_id = group_id;
    }

    private DismissGroupReq(Builder builder) {
        this(builder.group_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DismissGroupReq)) return false;
        DismissGroupReq o = (DismissGroupReq) obj;
        return equals(group_id, o.group_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<DismissGroupReq> {

        public long group_id;

        public Builder() {
            super();
        }

        public Builder(DismissGroupReq message) {
            super(message);
            // A null source leaves group_id at its Java default of 0 instead of failing.
            if (message == null) return;
            this.group_id = message.group_id;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        @Override
        public DismissGroupReq build() {
            return new DismissGroupReq(this);
        }
    }
}
