/*
 * Carries the system notice that a group was created, as a Wire protobuf message holding the group
 * id at tag 1 and a uid at tag 2, both uint64 on the wire. A TeamSystemMsg holds it in its
 * team_create field, which goes with sub_type 1 in TeamSystemMsgSubType. Values are set through a
 * Builder and fixed once build() runs.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 群被创建
 */
public final class TeamCreateTSM extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * uint64 values are held in a signed Java long, so ids above 9223372036854775807 read back as
     * negative numbers; handle them with unsigned methods such as Long.compareUnsigned.
     */
    public static final long DEFAULT_TEAM_ID = 0L;
    public static final long DEFAULT_UID = 0L;

    /**
     * 群ID
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long team_id;

    /**
     * UID
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long uid;

    public TeamCreateTSM(long team_id, long uid) {
        this.team_id = team_id;
        this.uid = uid;
    }

    private TeamCreateTSM(Builder builder) {
        this(builder.team_id, builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TeamCreateTSM)) return false;
        TeamCreateTSM o = (TeamCreateTSM) other;
        return equals(team_id, o.team_id)
            && equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TeamCreateTSM> {

        /**
         * 群ID
         */
        public long team_id;

        /**
         * UID
         */
        public long uid;

        public Builder() {
        }

        public Builder(TeamCreateTSM message) {
            super(message);
            // A null message yields a builder with team_id and uid left at 0, the same values as
            // the DEFAULT_ constants.
            if (message == null) return;
            this.team_id = message.team_id;
            this.uid = message.uid;
        }

        /**
         * 群ID
         */
        public Builder team_id(long team_id) {
            this.team_id = team_id;
            return this;
        }

        /**
         * UID
         */
        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public TeamCreateTSM build() {
            return new TeamCreateTSM(this);
        }
    }
}
