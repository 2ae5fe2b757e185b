/*
 * Holds one change to a user's credit score as an immutable Wire protobuf message of four int32
 * fields: the change kind, the signed delta, a report kind, and the score after the change. Values
 * reach the final fields either through the public constructor or through the mutable Builder,
 * whose build() passes itself to the private constructor. equals compares all four fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CreditSystemMsg extends Message {

    /**
     * Each default is 0, the same value an int field of the Builder holds until it is set.
     */
    public static final int DEFAULT_SUB_TYPE = 0;
    public static final int DEFAULT_DELTA_CREDIT_SCORE = 0;
    public static final int DEFAULT_REPORT_TYPE = 0;
    public static final int DEFAULT_CUR_CREDIT_SCORE = 0;
    private static final long serialVersionUID = 0L;

    /**
     * 该信用分增量变化的类型
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int sub_type;

    /**
     * delta_credit_score, 增量变化，包含正负两个方向
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int delta_credit_score;

    /**
     * report_type, 被举报的类型
     */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int report_type;

    /**
     * cur_credit_score, 变化至此时的信用分值
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int cur_credit_score;

    public CreditSystemMsg(int sub_type, int delta_credit_score, int report_type, int cur_credit_score) {
        this.sub_type = sub_type;
        this.delta_credit_score = delta_credit_score;
        this.report_type = report_type;
        this.cur_credit_score = cur_credit_score;
    }

    /**
     * Fills the final fields from the Builder's current values through the public constructor
     * first, as Java requires for a chained constructor, and only then hands the builder to the
     * Wire base class through setBuilder.
     */
    private CreditSystemMsg(Builder builder) {
        this(builder.sub_type, builder.delta_credit_score, builder.report_type, builder.cur_credit_score);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CreditSystemMsg)) return false;
        CreditSystemMsg other = (CreditSystemMsg) o;
        // Compares in tag order with the base class's two-argument equals, boxing each int; the
        // first mismatch ends the check.
        return equals(sub_type, other.sub_type)
                && equals(delta_credit_score, other.delta_credit_score)
                && equals(report_type, other.report_type)
                && equals(cur_credit_score, other.cur_credit_score);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CreditSystemMsg> {

        public int sub_type;
        public int delta_credit_score;
        public int report_type;
        public int cur_credit_score;

        public Builder() {
        }

        /**
         * Copies an existing message into a new builder so single fields can be changed and
         * rebuilt; for a null message every field keeps 0.
         */
        public Builder(CreditSystemMsg message) {
            super(message);
            if (message == null) return;
            this.sub_type = message.sub_type;
            this.delta_credit_score = message.delta_credit_score;
            this.report_type = message.report_type;
            this.cur_credit_score = message.cur_credit_score;
        }

        public Builder sub_type(int sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        public Builder delta_credit_score(int delta_credit_score) {
            this.delta_credit_score = delta_credit_score;
            return this;
        }

        public Builder report_type(int report_type) {
            this.report_type = report_type;
            return this;
        }

        public Builder cur_credit_score(int cur_credit_score) {
            this.cur_credit_score = cur_credit_score;
            return this;
        }

        @Override
        public CreditSystemMsg build() {
            return new CreditSystemMsg(this);
        }
    }

}
