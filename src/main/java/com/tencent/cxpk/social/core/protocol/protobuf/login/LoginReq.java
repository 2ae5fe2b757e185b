/*
 * A Wire request message holding a nested PhoneInfo (tag 1), a 64-bit client_time (tag 2) and
 * three strings (tags 3 to 5). It is assembled either through the five-argument constructor or
 * through the Builder, whose build() passes its public fields to the private constructor in the
 * same order. equals compares all five fields, so it also depends on PhoneInfo.equals.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.login;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoginReq extends Message {

    public static final long DEFAULT_CLIENT_TIME = 0L;
    /**
     * Builder string fields start as null and build() copies them unchanged. An unset pay_token,
     * pf or pf_key is therefore null rather than the matching DEFAULT_ constant.
     */
    public static final String DEFAULT_PAY_TOKEN = "";
    public static final String DEFAULT_PF = "";
    public static final String DEFAULT_PF_KEY = "";

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final PhoneInfo phone_info;

    /**
     * INT64 maps directly onto Java long, so client_time keeps its full signed range. No unsigned
     * reinterpretation is needed, unlike the UINT32 and UINT64 fields in LoginRsp.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final long client_time;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String pay_token;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String pf;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String pf_key;

    public LoginReq(PhoneInfo phone_info, long client_time, String pay_token, String pf, String pf_key) {
        this.phone_info = phone_info;
        this.client_time = client_time;
        this.pay_token = pay_token;
        this.pf = pf;
        this.pf_key = pf_key;
    }

    private LoginReq(Builder builder) {
        // The arguments must follow the public constructor's order: phone_info, client_time,
        // pay_token, pf, pf_key. Swapping two String arguments would still compile but would put
        // the values under the wrong tags among 3 to 5.
        this(builder.phone_info, builder.client_time, builder.pay_token, builder.pf, builder.pf_key);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LoginReq)) return false;
        LoginReq o = (LoginReq) obj;
        return equals(phone_info, o.phone_info)
                && equals(client_time, o.client_time)
                && equals(pay_token, o.pay_token)
                && equals(pf, o.pf)
                && equals(pf_key, o.pf_key);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LoginReq> {

        public PhoneInfo phone_info;
        public long client_time;
        public String pay_token;
        public String pf;
        public String pf_key;

        public Builder() {
        }

        public Builder(LoginReq message) {
            super(message);
            // A null source message leaves phone_info and the strings null and client_time at 0.
            if (message == null) return;
            this.phone_info = message.phone_info;
            this.client_time = message.client_time;
            this.pay_token = message.pay_token;
            this.pf = message.pf;
            this.pf_key = message.pf_key;
        }

        /**
         * The PhoneInfo is kept by reference. Its fields are final, so sharing one between
         * requests cannot carry changes from one to the other.
         */
        public Builder phone_info(PhoneInfo phone_info) {
            this.phone_info = phone_info;
            return this;
        }

        public Builder client_time(long client_time) {
            this.client_time = client_time;
            return this;
        }

        public Builder pay_token(String pay_token) {
            this.pay_token = pay_token;
            return this;
        }

        public Builder pf(String pf) {
            this.pf = pf;
            return this;
        }

        public Builder pf_key(String pf_key) {
            this.pf_key = pf_key;
            return this;
        }

        @Override
        public LoginReq build() {
            return new LoginReq(this);
        }
    }
}
