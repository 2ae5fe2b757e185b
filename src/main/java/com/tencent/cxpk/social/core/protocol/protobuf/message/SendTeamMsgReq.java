/*
 * Immutable Wire protobuf request with an int32 msg_type under tag 1, a nested MsgContent message
 * under tag 2, and an unsigned 64-bit team_id under tag 3. It is built either directly with all
 * three values or through Builder, whose chained setters feed build(), which passes the builder to
 * the private constructor so unknown fields are kept. Equality checks msg_type, content and
 * team_id in that order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class SendTeamMsgReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_MSG_TYPE = 0;
    public static final long DEFAULT_TEAM_ID = 0L;
    @ProtoField(tag = 1, type = INT32)
    public final int msg_type;
    @ProtoField(tag = 2)
    public final MsgContent content;
    /**
     * UINT64 in a signed long means a team_id of 2^63 reads as -9223372036854775808 in Java while
     * encoding as the same unsigned number.
     */
    @ProtoField(tag = 3, type = UINT64)
    public final long team_id;

    public SendTeamMsgReq(int msg_type, MsgContent content, long team_id) {
        this.msg_type = msg_type;
        // content is stored without a null check, so a request can be built with no content.
        this.content = content;
        this.team_id = team_id;
    }

    private SendTeamMsgReq(Builder builder) {
        this(builder.msg_type, builder.content, builder.team_id);
        // Unknown fields are copied from the builder only after the delegated constructor has set
        // the three declared fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendTeamMsgReq)) return false;
        SendTeamMsgReq o = (SendTeamMsgReq) other;
        // If msg_type differs, the remaining comparisons are skipped.
        return equals(msg_type, o.msg_type)
                && equals(content, o.content)
                && equals(team_id, o.team_id);
    }

    @Override
    public int hashCode() {
        // No field hash is computed here; the cached value is returned as is.
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SendTeamMsgReq> {

        public int msg_type;
        public MsgContent content;
        /**
         * Unset primitives stay 0, matching DEFAULT_MSG_TYPE and DEFAULT_TEAM_ID, so new
         * Builder().content(c).build() has msg_type 0 and team_id 0.
         */
        public long team_id;

        public Builder() {
        }

        public Builder(SendTeamMsgReq message) {
            super(message);
            if (message == null) return;
            this.msg_type = message.msg_type;
            // The builder and the source share the same MsgContent reference.
            this.content = message.content;
            this.team_id = message.team_id;
        }

        public Builder msg_type(int msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder content(MsgContent content) {
            this.content = content;
            return this;
        }

        public Builder team_id(long team_id) {
            // Example: new Builder(req).team_id(9).build() equals req except that team_id is 9.
            this.team_id = team_id;
            return this;
        }

        @Override
        public SendTeamMsgReq build() {
            return new SendTeamMsgReq(this);
        }
    }

}
