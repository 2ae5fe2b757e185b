/*
 * A Wire message of twelve fields, tags 1 to 12 in declaration order: three ints (phone_system and
 * the two screen sizes) and nine strings. LoginReq carries one as phone_info. Values enter through
 * the twelve-argument constructor or through the Builder, whose build() hands every field over in
 * that same order. equals compares all twelve fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.login;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PhoneInfo extends Message {

    /**
     * The three int defaults are 0, which matches an untouched Builder. The String defaults are
     * not applied by build(), so an unset string field is null instead.
     */
    public static final int DEFAULT_PHONE_SYSTEM = 0;
    public static final String DEFAULT_PHONE_BRAND = "";
    public static final String DEFAULT_PHONE_MODULE = "";
    public static final String DEFAULT_PHONE_VERSION = "";
    /**
     * app_version and build_no are free-form strings; no format is parsed or checked here.
     */
    public static final String DEFAULT_APP_VERSION = "";
    public static final String DEFAULT_BUILD_NO = "";
    public static final String DEFAULT_CHANNEL = "";
    public static final String DEFAULT_CLIENT_UUID = "";
    public static final int DEFAULT_SCREEN_WIDTH = 0;
    public static final int DEFAULT_SCREEN_HEIGHT = 0;
    public static final String DEFAULT_NETWORK_OPERATOR = "";
    public static final String DEFAULT_NETWORK_TYPE = "";

    private static final long serialVersionUID = 0L;

    /**
     * These are INT32 fields, so a negative value such as -1 is sign-extended to a ten-byte varint
     * on the wire, while 1080 takes two bytes.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int phone_system;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String phone_brand;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String phone_module;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String phone_version;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String app_version;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String build_no;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String channel;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String client_uuid;
    /**
     * Width and height are separate fields with no ordering rule. Nothing here checks that they
     * are positive.
     */
    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public final int screen_width;
    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public final int screen_height;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String network_operator;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String network_type;

    public PhoneInfo(int phone_system, String phone_brand, String phone_module, String phone_version,
                     String app_version, String build_no, String channel, String client_uuid,
                     int screen_width, int screen_height, String network_operator, String network_type) {
        this.phone_system = phone_system;
        this.phone_brand = phone_brand;
        this.phone_module = phone_module;
        this.phone_version = phone_version;
        this.app_version = app_version;
        this.build_no = build_no;
        this.channel = channel;
        this.client_uuid = client_uuid;
        this.screen_width = screen_width;
        this.screen_height = screen_height;
        this.network_operator = network_operator;
        this.network_type = network_type;
    }

    private PhoneInfo(Builder builder) {
        // Nine of the twelve arguments are String, so the order must match the public constructor
        // exactly. Swapping channel and client_uuid, for example, would compile and put each value
        // under the other's tag (7 and 8).
        this(builder.phone_system, builder.phone_brand, builder.phone_module, builder.phone_version,
                builder.app_version, builder.build_no, builder.channel, builder.client_uuid,
                builder.screen_width, builder.screen_height, builder.network_operator, builder.network_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PhoneInfo)) return false;
        PhoneInfo o = (PhoneInfo) obj;
        // Two PhoneInfo values that differ only in network_type (tag 12) are unequal. That
        // difference also makes the LoginReq messages holding them unequal.
        return equals(phone_system, o.phone_system)
                && equals(phone_brand, o.phone_brand)
                && equals(phone_module, o.phone_module)
                && equals(phone_version, o.phone_version)
                && equals(app_version, o.app_version)
                && equals(build_no, o.build_no)
                && equals(channel, o.channel)
                && equals(client_uuid, o.client_uuid)
                && equals(screen_width, o.screen_width)
                && equals(screen_height, o.screen_height)
                && equals(network_operator, o.network_operator)
                && equals(network_type, o.network_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PhoneInfo> {

        /**
         * Builder fields are public and mutable. build() reads them when it is called, and the
         * built PhoneInfo's fields are final, so later changes to the Builder leave an existing
         * message untouched.
         */
        public int phone_system;
        public String phone_brand;
        public String phone_module;
        public String phone_version;
        public String app_version;
        public String build_no;
        public String channel;
        public String client_uuid;
        public int screen_width;
        public int screen_height;
        public String network_operator;
        public String network_type;

        public Builder() {
        }

        public Builder(PhoneInfo message) {
            super(message);
            // A null message leaves the ints at 0 and the strings null. Otherwise, for example,
            // new Builder(info).network_type(x).build() keeps the other eleven fields.
            if (message == null) return;
            this.phone_system = message.phone_system;
            this.phone_brand = message.phone_brand;
            this.phone_module = message.phone_module;
            this.phone_version = message.phone_version;
            this.app_version = message.app_version;
            this.build_no = message.build_no;
            this.channel = message.channel;
            this.client_uuid = message.client_uuid;
            this.screen_width = message.screen_width;
            this.screen_height = message.screen_height;
            this.network_operator = message.network_operator;
            this.network_type = message.network_type;
        }

        /**
         * Each setter returns this for chaining and does no validation; the last call for a field
         * wins.
         */
        public Builder phone_system(int phone_system) {
            this.phone_system = phone_system;
            return this;
        }

        public Builder phone_brand(String phone_brand) {
            this.phone_brand = phone_brand;
            return this;
        }

        public Builder phone_module(String phone_module) {
            this.phone_module = phone_module;
            return this;
        }

        public Builder phone_version(String phone_version) {
            this.phone_version = phone_version;
            return this;
        }

        public Builder app_version(String app_version) {
            this.app_version = app_version;
            return this;
        }

        public Builder build_no(String build_no) {
            this.build_no = build_no;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder client_uuid(String client_uuid) {
            this.client_uuid = client_uuid;
            return this;
        }

        public Builder screen_width(int screen_width) {
            this.screen_width = screen_width;
            return this;
        }

        public Builder screen_height(int screen_height) {
            this.screen_height = screen_height;
            return this;
        }

        public Builder network_operator(String network_operator) {
            this.network_operator = network_operator;
            return this;
        }

        public Builder network_type(String network_type) {
            this.network_type = network_type;
            return this;
        }

        @Override
        public PhoneInfo build() {
            // Each call creates a new instance, so one Builder can produce several independent
            // messages.
            return new PhoneInfo(this);
        }
    }
}
