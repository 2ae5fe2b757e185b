/*
 * Immutable Wire protobuf message pairing a nested ClientTeamMsgInfo message under tag 1 with an
 * int32 recv_num under tag 2. It is built through the public constructor or through Builder, whose
 * chained setters feed build(), which goes through the private constructor to keep unknown fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;

public final class RecvTeamMsgReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_RECV_NUM = 0;
    /**
     * No type is given, so the default message type applies and Wire encodes this field as a
     * nested ClientTeamMsgInfo message.
     */
    @ProtoField(tag = 1)
    public final ClientTeamMsgInfo client_team_msg_info;
    @ProtoField(tag = 2, type = INT32)
    public final int recv_num;

    public RecvTeamMsgReq(ClientTeamMsgInfo client_team_msg_info, int recv_num) {
        // The reference is stored as given; nothing checks it, so a null here leaves the field
        // unset.
        this.client_team_msg_info = client_team_msg_info;
        this.recv_num = recv_num;
    }

    private RecvTeamMsgReq(Builder builder) {
        this(builder.client_team_msg_info, builder.recv_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecvTeamMsgReq)) return false;
        RecvTeamMsgReq o = (RecvTeamMsgReq) other;
        // The null-safe helper treats two null nested messages as equal and otherwise defers to
        // ClientTeamMsgInfo's own equals.
        return equals(client_team_msg_info, o.client_team_msg_info)
                && equals(recv_num, o.recv_num);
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

    public static final class Builder extends Message.Builder<RecvTeamMsgReq> {

        public ClientTeamMsgInfo client_team_msg_info;
        public int recv_num;

        public Builder() {
        }

        public Builder(RecvTeamMsgReq message) {
            super(message);
            if (message == null) return;
            // Only the reference is copied, so the builder and the source message share the same
            // nested object.
            this.client_team_msg_info = message.client_team_msg_info;
            this.recv_num = message.recv_num;
        }

        public Builder client_team_msg_info(ClientTeamMsgInfo client_team_msg_info) {
            this.client_team_msg_info = client_team_msg_info;
            return this;
        }

        public Builder recv_num(int recv_num) {
            // Example: new Builder(req).recv_num(50).build() equals req except that recv_num is
            // 50.
            this.recv_num = recv_num;
            return this;
        }

        @Override
        public RecvTeamMsgReq build() {
            return new RecvTeamMsgReq(this);
        }
    }

}
