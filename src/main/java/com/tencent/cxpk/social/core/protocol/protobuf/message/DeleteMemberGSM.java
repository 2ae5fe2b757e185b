/*
 * Carries the group id and user id of a user deleted from a group, both uint64 on the wire and
 * Java long here, in an immutable Wire protobuf message. Its fields and tags match
 * DeleteMemberGNM, but it is a separate final type, so equals never treats a DeleteMemberGNM as
 * equal to it. Messages are made by the public constructor or by the Builder's chained setters
 * followed by build().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeleteMemberGSM extends Message {

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * group_id, 被删除用户所在gid
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    /**
     * uid, 被删除用户uid
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long uid;

    public DeleteMemberGSM(long group_id, long uid) {
        this.group_id = group_id;
        this.uid = uid;
    }

    /**
     * Delegates to the public constructor so the final fields are set, then passes the builder to
     * the base class.
     */
    private DeleteMemberGSM(Builder builder) {
        this(builder.group_id, builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeleteMemberGSM)) return false;
        DeleteMemberGSM other = (DeleteMemberGSM) o;
        // True only when both the group id and the user id match.
        return equals(group_id, other.group_id) && equals(uid, other.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeleteMemberGSM> {

        public long group_id;
        public long uid;

        public Builder() {
        }

        public Builder(DeleteMemberGSM message) {
            super(message);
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
        public DeleteMemberGSM build() {
            return new DeleteMemberGSM(this);
        }
    }

}
