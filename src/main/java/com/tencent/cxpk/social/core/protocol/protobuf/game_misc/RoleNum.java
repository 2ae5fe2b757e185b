package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RoleNum extends Message {

    public static final int DEFAULT_ROLE_TYPE = 0;
    public static final int DEFAULT_NUM = 0;

    private static final long serialVersionUID = 0;

    /**
     * Holds a role kind as a raw int rather than the RoleType enum, so any int is accepted,
     * including numbers RoleType has no constant for.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int role_type;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int num;

    public RoleNum( int role_type,  int num) {
        this.role_type = role_type;
        this.num = num;
    }

    private RoleNum(RoleNum.Builder builder) {
        this(builder.role_type, builder.num);
        setBuilder(builder);
    }

    /**
     * Compares role_type and num pairwise, so (2, 3) and (2, 4) differ.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RoleNum)) return false;
        RoleNum o = (RoleNum) obj;
        return equals(role_type, o.role_type)
                && equals(num, o.num);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RoleNum> {

        public  int role_type;

        public  int num;

        public Builder() {
        }

        /**
         * Null input returns before copying, so both fields stay 0.
         */
        public Builder(RoleNum message) {
            super(message);
            if (message == null) return;
            this.role_type = message.role_type;
            this.num = message.num;
        }

        public RoleNum.Builder role_type( int role_type) {
            this.role_type = role_type;
            return this;
        }

        public RoleNum.Builder num( int num) {
            this.num = num;
            return this;
        }

        public RoleNum build() {
            return new RoleNum(this);
        }
    }

}
