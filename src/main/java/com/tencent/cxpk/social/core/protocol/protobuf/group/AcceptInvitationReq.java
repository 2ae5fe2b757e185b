/*
 * Wire protobuf message holding a group id, a from uid and a validate code in final fields under
 * tags 1 to 3. Callers fill the nested Builder through its chained setters and call build().
 * build() passes the builder's values to the public constructor and then hands the builder to
 * setBuilder. A Builder can also start from an existing message, so one field can be changed and a
 * new message built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

//接受入群邀请请求包
public final class AcceptInvitationReq extends Message {

    /**
     * The shown code never reads these constants. The builder's long fields already start at 0,
     * but a validate_code that is never set stays null rather than becoming this empty string.
     */
    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_FROM_UID = 0L;
    public static final String DEFAULT_VALIDATE_CODE = "";
    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers are each field's identity on the wire, and a peer decoding this message relies
     * on 1, 2 and 3, so renumbering breaks compatibility. UINT64 lands in a signed long, so 2^64-1
     * reads back as -1.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final long from_uid;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String validate_code;

    public AcceptInvitationReq(long group_id, long from_uid, String validate_code) {
        this.group_id = group_id;
        this.from_uid = from_uid;
        this.validate_code = validate_code;
    }

    /**
     * Builder values pass through unchanged with no null checks. setBuilder then attaches what the
     * builder holds beyond the three fields, such as unknown fields read from the wire.
     */
    private AcceptInvitationReq(Builder builder) {
        this(builder.group_id, builder.from_uid, builder.validate_code);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AcceptInvitationReq)) return false;
        AcceptInvitationReq other = (AcceptInvitationReq) o;
        // Message.equals compares each pair null-safely. Only the three declared fields count, so
        // unknown fields kept by setBuilder do not affect equality.
        return equals(group_id, other.group_id)
                && equals(from_uid, other.from_uid)
                && equals(validate_code, other.validate_code);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AcceptInvitationReq> {

        public long group_id;
        public long from_uid;
        public String validate_code;

        public Builder() {
            super();
        }

        /**
         * Copies the source's three fields so a caller can change one and rebuild. A null message
         * leaves every field at its Java default: 0, 0 and null.
         */
        public Builder(AcceptInvitationReq message) {
            super(message);
            if (message == null) return;
            this.group_id = message.group_id;
            this.from_uid = message.from_uid;
            this.validate_code = message.validate_code;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder from_uid(long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        public Builder validate_code(String validate_code) {
            this.validate_code = validate_code;
            return this;
        }

        @Override
        public AcceptInvitationReq build() {
            return new AcceptInvitationReq(this);
        }
    }
}
