/*
 * Immutable Wire protobuf message that pairs an embedded GeoPosition at tag 1 with a uint32 count
 * at tag 2. Instances come from the public constructor or from Builder.build, which passes through
 * the private constructor and then setBuilder. equals matches both fields and delegates the
 * position check to GeoPosition.equals. The Builder can be seeded from an existing request, so one
 * field can change while the other is kept.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.lbs;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SearchLbsUserReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_COUNT = 0;

    /**
     * 位置
     */
    @ProtoField(tag = 1)
    public final GeoPosition geo_position;

    /**
     * 返回个数
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final int count;

    public SearchLbsUserReq(GeoPosition geo_position, int count) {
        this.geo_position = geo_position;
        this.count = count;
    }

    private SearchLbsUserReq(Builder builder) {
        this(builder.geo_position, builder.count);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchLbsUserReq)) return false;
        SearchLbsUserReq other = (SearchLbsUserReq) o;
        return equals(geo_position, other.geo_position)
                && equals(count, other.count);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SearchLbsUserReq> {

        public GeoPosition geo_position;
        /**
         * count is UINT32 on the wire but a signed int here. Values above Integer.MAX_VALUE read
         * as negative, so the unsigned 4294967295 appears as -1. An unset count stays 0, matching
         * DEFAULT_COUNT.
         */
        public int count;

        public Builder() {
            super();
        }

        public Builder(SearchLbsUserReq message) {
            super(message);
            // With a null source, geo_position stays null and count stays 0.
            if (message == null) return;
            this.geo_position = message.geo_position;
            this.count = message.count;
        }

        public Builder geo_position(GeoPosition geo_position) {
            this.geo_position = geo_position;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        @Override
        public SearchLbsUserReq build() {
            return new SearchLbsUserReq(this);
        }
    }
}
