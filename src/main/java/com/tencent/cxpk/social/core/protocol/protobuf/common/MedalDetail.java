/*
 * Immutable Wire protobuf message of three signed 32-bit ints, medal_id, num and rank, with a
 * Builder for step-by-step construction. Equality and hashing cover every field.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MedalDetail extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_MEDAL_ID = 0;
    public static final int DEFAULT_NUM = 0;
    public static final int DEFAULT_RANK = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int medal_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int num;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int rank;

    public MedalDetail(int medal_id, int num, int rank) {
        this.medal_id = medal_id;
        this.num = num;
        this.rank = rank;
    }

    private MedalDetail(MedalDetail.Builder builder) {
        // Passes the builder's fields in the public constructor's order; num and rank are both
        // ints, so swapping them would still compile.
        this(builder.medal_id, builder.num, builder.rank);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MedalDetail)) return false;
        MedalDetail o = (MedalDetail) other;
        return equals(medal_id, o.medal_id)
                && equals(num, o.num)
                && equals(rank, o.rank);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: medal_id 1, num 2 and rank 3 give (1*37+2)*37+3 = 1446. The result is
            // cached in the inherited field unless it comes out as 0.
            result = medal_id;
            result = result * 37 + num;
            result = result * 37 + rank;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MedalDetail> {

        public int medal_id;
        public int num;
        public int rank;

        public Builder() {
            super();
        }

        public Builder(MedalDetail message) {
            super(message);
            // With a null message the builder keeps all three fields at 0.
            if (message == null) return;
            this.medal_id = message.medal_id;
            this.num = message.num;
            this.rank = message.rank;
        }

        /**
         * Setters return the builder for chaining and do no validation, so any int value,
         * including a negative one, is accepted.
         */
        public MedalDetail.Builder medal_id(int medal_id) {
            this.medal_id = medal_id;
            return this;
        }

        public MedalDetail.Builder num(int num) {
            this.num = num;
            return this;
        }

        public MedalDetail.Builder rank(int rank) {
            this.rank = rank;
            return this;
        }

        @Override
        public MedalDetail build() {
            return new MedalDetail(this);
        }
    }
}
