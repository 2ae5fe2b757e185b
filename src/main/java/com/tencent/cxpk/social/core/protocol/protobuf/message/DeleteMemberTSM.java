/*
 * Records the removal of one user from a team as an immutable Wire protobuf message with the team
 * id and the user id, both uint64 on the wire and long in Java. It has the same fields and tags as
 * DeleteMemberTNM but is a separate final type, so the two never compare equal. The Builder's
 * setters return the builder for chaining, and build() creates each message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeleteMemberTSM extends Message {

    public static final long DEFAULT_TEAM_ID = 0L;
    public static final long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * team_id, 被删除用户所在tid
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long team_id;

    /**
     * uid, 被删除用户uid
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long uid;

    public DeleteMemberTSM(long team_id, long uid) {
        this.team_id = team_id;
        this.uid = uid;
    }

    /**
     * Chains to the public constructor for the final fields, then registers the builder with the
     * Wire base class.
     */
    private DeleteMemberTSM(Builder builder) {
        this(builder.team_id, builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeleteMemberTSM)) return false;
        DeleteMemberTSM other = (DeleteMemberTSM) o;
        // Both ids must match; the team id is compared first.
        return equals(team_id, other.team_id) && equals(uid, other.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeleteMemberTSM> {

        public long team_id;
        public long uid;

        public Builder() {
        }

        public Builder(DeleteMemberTSM message) {
            super(message);
            if (message == null) return;
            this.team_id = message.team_id;
            this.uid = message.uid;
        }

        public Builder team_id(long team_id) {
            this.team_id = team_id;
            return this;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public DeleteMemberTSM build() {
            return new DeleteMemberTSM(this);
        }
    }

}
