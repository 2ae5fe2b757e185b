/*
 * Immutable Wire request that wraps one GeoPosition message under tag 1. Both the Builder and the
 * public constructor store the reference as given. Equality delegates to GeoPosition's own equals
 * through Wire's null-aware helper.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;

public final class GetNearbyZoneListReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * There is no type attribute because the field is a nested message type rather than a scalar.
     * A null value means the field is unset.
     */
    @ProtoField(tag = 1)
    public final GeoPosition geo_position;

    public GetNearbyZoneListReq(GeoPosition geo_position) {
        this.geo_position = geo_position;
    }

    private GetNearbyZoneListReq(Builder builder) {
        this(builder.geo_position);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetNearbyZoneListReq)) return false;
        // Two requests with null geo_position compare equal, because the helper treats two nulls
        // as a match.
        return equals(geo_position, ((GetNearbyZoneListReq) obj).geo_position);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<GetNearbyZoneListReq> {

        public GeoPosition geo_position;

        public Builder() {
            super();
        }

        public Builder(GetNearbyZoneListReq message) {
            super(message);
            // A null message leaves geo_position null, the same state as a fresh Builder.
            if (message == null) return;
            this.geo_position = message.geo_position;
        }

        public Builder geo_position(GeoPosition geo_position) {
            this.geo_position = geo_position;
            return this;
        }

        @Override
        public GetNearbyZoneListReq build() {
            return new GetNearbyZoneListReq(this);
        }
    }

}
