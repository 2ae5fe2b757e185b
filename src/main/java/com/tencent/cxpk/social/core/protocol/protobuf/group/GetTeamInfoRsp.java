/*
 * Reply that wraps a single nested TeamInfo message at tag 1, made through its Builder or the
 * public constructor and compared by that nested value alone.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetTeamInfoRsp extends Message {
    private static final long serialVersionUID = 0L;

    /**
     * Nested message field; null means no team data is present, and equals treats two null values
     * as equal through Wire's null-safe helper.
     */
    @ProtoField(tag = 1)
    public final TeamInfo team_info;

    public GetTeamInfoRsp(TeamInfo team_info) {
        this.team_info = team_info;
    }

    private GetTeamInfoRsp(Builder builder) {
        this(builder.team_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetTeamInfoRsp)) return false;
        GetTeamInfoRsp o = (GetTeamInfoRsp) obj;
        return equals(team_info, o.team_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<GetTeamInfoRsp> {

        public TeamInfo team_info;

        public Builder() {
            super();
        }

        public Builder(GetTeamInfoRsp message) {
            super(message);
            // A null source leaves team_info null.
            if (message == null) return;
            this.team_info = message.team_info;
        }

        /**
         * The reference is stored as given, so the built response shares the same TeamInfo object.
         */
        public Builder team_info(TeamInfo team_info) {
            this.team_info = team_info;
            return this;
        }

        @Override
        public GetTeamInfoRsp build() {
            return new GetTeamInfoRsp(this);
        }
    }
}
