/*
 * Immutable Wire protobuf message whose single repeated field at tag 1 holds LbsUserResult
 * entries. The public constructor stores the list through the Message helper immutableCopyOf. The
 * Builder's setter passes a list through checkForNulls, and its copy constructor goes through
 * copyOf. equals compares the two lists, so the entries must match one for one in the same order,
 * each compared by LbsUserResult.equals.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.lbs;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class SearchLbsUserRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<LbsUserResult> DEFAULT_LBS_RESULTS = Collections.emptyList();

    /**
     * 搜出用户列表
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = LbsUserResult.class)
    public final List<LbsUserResult> lbs_results;

    public SearchLbsUserRsp(List<LbsUserResult> lbs_results) {
        this.lbs_results = immutableCopyOf(lbs_results);
    }

    private SearchLbsUserRsp(Builder builder) {
        this(builder.lbs_results);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchLbsUserRsp)) return false;
        return equals(lbs_results, ((SearchLbsUserRsp) o).lbs_results);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<SearchLbsUserRsp> {

        public List<LbsUserResult> lbs_results;

        public Builder() {
            super();
        }

        public Builder(SearchLbsUserRsp message) {
            super(message);
            if (message == null) return;
            // With a null source, lbs_results stays null. Otherwise the list goes through copyOf
            // instead of being assigned directly, unlike the single-value fields in the other
            // builders.
            this.lbs_results = copyOf(message.lbs_results);
        }

        public Builder lbs_results(List<LbsUserResult> lbs_results) {
            // checkForNulls screens the list for null elements before it is stored, and Wire's
            // builder raises NullPointerException when one is found.
            this.lbs_results = checkForNulls(lbs_results);
            return this;
        }

        @Override
        public SearchLbsUserRsp build() {
            return new SearchLbsUserRsp(this);
        }
    }
}
