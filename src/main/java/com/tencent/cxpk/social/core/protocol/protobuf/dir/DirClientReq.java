/*
 * Immutable Wire protobuf request carrying a nested PhoneInfo message, three int codes, a login id
 * string and an unsigned 64-bit client sequence. Callers set fields on the Builder and call
 * build(). The private constructor then passes each Builder field to the public constructor and
 * attaches the builder to the base class. equals compares all six fields, and the nested PhoneInfo
 * is compared through its own equals.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.dir;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.login.PhoneInfo;

public final class DirClientReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_COUNTRY_ID = 0;
    public static final int DEFAULT_AREA_CODE = 0;
    public static final int DEFAULT_LOGIN_TYPE = 0;
    public static final String DEFAULT_LOGIN_ID = "";
    public static final long DEFAULT_CLIENT_SEQ = 0L;

    /**
     * No datatype is given, so Wire treats tag 1 as an embedded message of the field's type,
     * PhoneInfo. The reference is stored as given, and null is kept.
     */
    @ProtoField(tag = 1)
    public final PhoneInfo phone_info;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int country_id;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int area_code;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int login_type;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String login_id;

    /**
     * UINT64 held in a signed long, so values from 2^63 upward read as negative. DirClientRsp has
     * a field of the same name and wire type at tag 3.
     */
    @ProtoField(tag = 6, type = Message.Datatype.UINT64)
    public final long client_seq;

    public DirClientReq(PhoneInfo phone_info, int country_id, int area_code, int login_type, String login_id, long client_seq) {
        this.phone_info = phone_info;
        this.country_id = country_id;
        this.area_code = area_code;
        this.login_type = login_type;
        this.login_id = login_id;
        this.client_seq = client_seq;
    }

    private DirClientReq(DirClientReq.Builder builder) {
        // The argument order must match the public constructor exactly: phone_info, country_id,
        // area_code, login_type, login_id, client_seq. The three adjacent ints would compile
        // silently if swapped.
        this(builder.phone_info, builder.country_id, builder.area_code, builder.login_type, builder.login_id, builder.client_seq);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DirClientReq)) return false;
        DirClientReq o = (DirClientReq) other;
        return equals(phone_info, o.phone_info)
                && equals(country_id, o.country_id)
                && equals(area_code, o.area_code)
                && equals(login_type, o.login_type)
                && equals(login_id, o.login_id)
                && equals(client_seq, o.client_seq);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DirClientReq> {

        public PhoneInfo phone_info;
        public int country_id;
        public int area_code;
        public int login_type;
        public String login_id;
        public long client_seq;

        public Builder() {
            super();
        }

        public Builder(DirClientReq message) {
            super(message);
            if (message == null) return;
            // Copies the PhoneInfo reference, not a new PhoneInfo, so the rebuilt request points
            // at the same nested message.
            this.phone_info = message.phone_info;
            this.country_id = message.country_id;
            this.area_code = message.area_code;
            this.login_type = message.login_type;
            this.login_id = message.login_id;
            this.client_seq = message.client_seq;
        }

        /**
         * Setters store their argument unchecked and return the builder for chaining, so a null
         * PhoneInfo or login_id is accepted.
         */
        public DirClientReq.Builder phone_info(PhoneInfo phone_info) {
            this.phone_info = phone_info;
            return this;
        }

        public DirClientReq.Builder country_id(int country_id) {
            this.country_id = country_id;
            return this;
        }

        public DirClientReq.Builder area_code(int area_code) {
            this.area_code = area_code;
            return this;
        }

        public DirClientReq.Builder login_type(int login_type) {
            this.login_type = login_type;
            return this;
        }

        public DirClientReq.Builder login_id(String login_id) {
            this.login_id = login_id;
            return this;
        }

        public DirClientReq.Builder client_seq(long client_seq) {
            this.client_seq = client_seq;
            return this;
        }

        @Override
        public DirClientReq build() {
            return new DirClientReq(this);
        }
    }
}
