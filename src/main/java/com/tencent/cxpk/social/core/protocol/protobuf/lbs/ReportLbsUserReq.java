/*
 * Immutable Wire protobuf message that pairs an embedded GeoPosition at tag 1 with an int32
 * area_code at tag 2. Callers build it with the public constructor or through the Builder, whose
 * build call goes through the private constructor and then setBuilder. equals matches both fields
 * and compares the position through GeoPosition.equals. The Builder's copy constructor lets a
 * caller start from an existing request and change one field before building again.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.lbs;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ReportLbsUserReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_AREA_CODE = 0;

    /**
     * 位置
     */
    @ProtoField(tag = 1)
    public final GeoPosition geo_position;

    /**
     * 手机归属地
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int area_code;

    public ReportLbsUserReq(GeoPosition geo_position, int area_code) {
        this.geo_position = geo_position;
        this.area_code = area_code;
    }

    private ReportLbsUserReq(Builder builder) {
        this(builder.geo_position, builder.area_code);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReportLbsUserReq)) return false;
        ReportLbsUserReq other = (ReportLbsUserReq) o;
        return equals(geo_position, other.geo_position)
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

    public static final class Builder extends Message.Builder<ReportLbsUserReq> {

        public GeoPosition geo_position;
        /**
         * An area_code that was never set stays 0, which equals DEFAULT_AREA_CODE, so an unset
         * value and an explicit zero look the same.
         */
        public int area_code;

        public Builder() {
            super();
        }

        public Builder(ReportLbsUserReq message) {
            super(message);
            // With a null source, geo_position stays null and area_code stays 0.
            if (message == null) return;
            this.geo_position = message.geo_position;
            this.area_code = message.area_code;
        }

        public Builder geo_position(GeoPosition geo_position) {
            this.geo_position = geo_position;
            return this;
        }

        public Builder area_code(int area_code) {
            this.area_code = area_code;
            return this;
        }

        @Override
        public ReportLbsUserReq build() {
            return new ReportLbsUserReq(this);
        }
    }
}
