/*
 * Carries the id of a newly created group as a single uint64. It is built directly or via
 * Builder.build(), which passes group_id to the private constructor. Equality compares that one
 * id.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 创建群
 */
public final class CreateGroupGSM extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;

    /** 群ID */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    /**
     * group_id lands in a Java long, so an id of 2^63 or above reads as negative. 0 is also what
     * an unset builder yields.
     */
    public CreateGroupGSM(long group_id) {
        this.group_id = group_id;
    }

    private CreateGroupGSM(Builder builder) {
        this(builder.group_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CreateGroupGSM)) return false;
        CreateGroupGSM other = (CreateGroupGSM) o;
        return equals(group_id, other.group_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<CreateGroupGSM> {

        public long group_id;

        public Builder() {
        }

        public Builder(CreateGroupGSM message) {
            super(message);
            // For a null message, group_id stays at 0.
            if (message == null) return;
            this.group_id = message.group_id;
        }

        /** 群ID */
        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        @Override
        public CreateGroupGSM build() {
            return new CreateGroupGSM(this);
        }
    }

}
