/*
 * Names one team by its uint64 id, held in a Java long, in an immutable Wire protobuf message with
 * a single field at tag 1. Values come from the public constructor or from the Builder through
 * build().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DismissTeamTNM extends Message {

    public static final long DEFAULT_TEAM_ID = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * team_id, 指定的队伍id
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long team_id;

    public DismissTeamTNM(long team_id) {
        this.team_id = team_id;
    }

    private DismissTeamTNM(Builder builder) {
        this(builder.team_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Identical object gives true, a non-DismissTeamTNM gives false, and otherwise the result
        // is whether the team ids are equal.
        return o == this ? true : !(o instanceof DismissTeamTNM) ? false : equals(team_id, ((DismissTeamTNM) o).team_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<DismissTeamTNM> {

        public long team_id;

        public Builder() {
        }

        /**
         * For a null message the builder starts with team_id 0.
         */
        public Builder(DismissTeamTNM message) {
            super(message);
            if (message == null) return;
            this.team_id = message.team_id;
        }

        public Builder team_id(long team_id) {
            this.team_id = team_id;
            return this;
        }

        @Override
        public DismissTeamTNM build() {
            return new DismissTeamTNM(this);
        }
    }

}
