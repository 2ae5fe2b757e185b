/*
 * Immutable Wire protobuf message that holds a coordinate pair as two int32 fields, longitude at
 * tag 1 and latitude at tag 2. Callers either use the public constructor or fill the nested
 * Builder and call build, which goes through the private constructor and then hands the builder to
 * the Message base through setBuilder. The other lbs messages embed it as their geo_position
 * field, so their equals checks end up calling the equals here.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.lbs;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GeoPosition extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults match Java's int default. A Builder whose setters were never called therefore
     * builds the position 0, 0, and that cannot be told apart from one explicitly set to zero.
     */
    public static final int DEFAULT_LONGITUDE = 0;
    public static final int DEFAULT_LATITUDE = 0;

    /**
     * 经度
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int longitude;

    /**
     * 纬度
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int latitude;

    public GeoPosition(int longitude, int latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    private GeoPosition(Builder builder) {
        this(builder.longitude, builder.latitude);
        // Java requires the this(...) call to come first, so setBuilder always runs after both
        // final fields are assigned.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GeoPosition)) return false;
        GeoPosition other = (GeoPosition) o;
        return equals(longitude, other.longitude)
                && equals(latitude, other.latitude);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GeoPosition> {

        public int longitude;
        public int latitude;

        public Builder() {
            super();
        }

        public Builder(GeoPosition message) {
            super(message);
            // A null source leaves both coordinates at 0 instead of failing.
            if (message == null) return;
            this.longitude = message.longitude;
            this.latitude = message.latitude;
        }

        public Builder longitude(int longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder latitude(int latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public GeoPosition build() {
            return new GeoPosition(this);
        }
    }
}
