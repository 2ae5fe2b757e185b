/*
 * Immutable Wire protobuf message for one user hit, made of a uint64 uid, an embedded GeoPosition,
 * and int32 sex and area_code fields. SearchLbsUserRsp carries a repeated list of these. Instances
 * come from the public constructor or from Builder.build, which calls the private constructor and
 * then setBuilder. equals compares all four fields in order and delegates the position check to
 * GeoPosition.equals. The fields are final, so a change means building a new instance, for example
 * by seeding a Builder from an existing message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.lbs;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LbsUserResult extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_UID = 0L;
    public static final int DEFAULT_SEX = 0;
    public static final int DEFAULT_AREA_CODE = 0;

    /**
     * 用户UID
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;

    /**
     * 位置
     */
    @ProtoField(tag = 2)
    public final GeoPosition geo_position;

    /**
     * 性别
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int sex;

    /**
     * 手机归属地
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int area_code;

    public LbsUserResult(long uid, GeoPosition geo_position, int sex, int area_code) {
        this.uid = uid;
        this.geo_position = geo_position;
        this.sex = sex;
        this.area_code = area_code;
    }

    private LbsUserResult(Builder builder) {
        this(builder.uid, builder.geo_position, builder.sex, builder.area_code);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LbsUserResult)) return false;
        LbsUserResult other = (LbsUserResult) o;
        return equals(uid, other.uid)
                && equals(geo_position, other.geo_position)
                && equals(sex, other.sex)
                && equals(area_code, other.area_code);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LbsUserResult> {

        /**
         * uid is UINT64 on the wire but stored in a signed long, so the unsigned value 2^64 - 1
         * reads as -1 here.
         */
        public long uid;
        public GeoPosition geo_position;
        /**
         * sex and area_code are plain ints with no range check. Any value, including a negative
         * one, is stored and sent as given, and an unset field stays 0, the same as DEFAULT_SEX
         * and DEFAULT_AREA_CODE.
         */
        public int sex;
        public int area_code;

        public Builder() {
            super();
        }

        public Builder(LbsUserResult message) {
            super(message);
            // With a null source, uid, sex and area_code stay 0 and geo_position stays null.
            if (message == null) return;
            this.uid = message.uid;
            // The GeoPosition reference is shared rather than copied. This is harmless because
            // that message is immutable.
            this.geo_position = message.geo_position;
            this.sex = message.sex;
            this.area_code = message.area_code;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder geo_position(GeoPosition geo_position) {
            this.geo_position = geo_position;
            return this;
        }

        public Builder sex(int sex) {
            this.sex = sex;
            return this;
        }

        public Builder area_code(int area_code) {
            this.area_code = area_code;
            return this;
        }

        @Override
        public LbsUserResult build() {
            return new LbsUserResult(this);
        }
    }
}
