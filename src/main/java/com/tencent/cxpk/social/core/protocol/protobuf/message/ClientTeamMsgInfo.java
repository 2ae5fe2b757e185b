/*
 * Pairs a team id with client_max_id, documented as the highest message id already received for
 * that team. It has the same shape as the group variant, with team_id in tag 1. Values arrive
 * through the public constructor or Builder.build(), which calls the private constructor, and the
 * result is immutable.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 组队消息
 */
public final class ClientTeamMsgInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_TEAM_ID = 0L;
    /**
     * A builder that never sets this leaves 0, which cannot be told apart from an explicit 0.
     */
    public static final long DEFAULT_CLIENT_MAX_ID = 0L;

    /** 组队ID */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long team_id;

    /** 组队上已收到的最大消息ID */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long client_max_id;

    /**
     * Both ids are uint64 stored in longs, so values from 2^63 upward appear negative.
     */
    public ClientTeamMsgInfo(long team_id, long client_max_id) {
        this.team_id = team_id;
        this.client_max_id = client_max_id;
    }

    private ClientTeamMsgInfo(Builder builder) {
        this(builder.team_id, builder.client_max_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClientTeamMsgInfo)) return false;
        ClientTeamMsgInfo other = (ClientTeamMsgInfo) o;
        // Equal only when both team_id and client_max_id match; for example, (7, 100) and (7, 101)
        // differ.
        return equals(team_id, other.team_id)
                && equals(client_max_id, other.client_max_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ClientTeamMsgInfo> {

        public long team_id;
        public long client_max_id;

        public Builder() {
        }

        public Builder(ClientTeamMsgInfo message) {
            super(message);
            // For a null message, both ids stay 0.
            if (message == null) return;
            this.team_id = message.team_id;
            this.client_max_id = message.client_max_id;
        }

        /** 组队ID */
        public Builder team_id(long team_id) {
            this.team_id = team_id;
            return this;
        }

        /** 组队上已收到的最大消息ID */
        public Builder client_max_id(long client_max_id) {
            this.client_max_id = client_max_id;
            return this;
        }

        @Override
        public ClientTeamMsgInfo build() {
            return new ClientTeamMsgInfo(this);
        }
    }

}
