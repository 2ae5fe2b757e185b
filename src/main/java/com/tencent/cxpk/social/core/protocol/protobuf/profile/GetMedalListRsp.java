/*
 * Wire response message holding a repeated list of MedalDetail messages under tag 1. The public
 * constructor stores the list through immutableCopyOf. The Builder takes an existing message's
 * list through copyOf, and sends any list given to medal_list through checkForNulls. build() then
 * hands the list to that constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.MedalDetail;

import java.util.Collections;
import java.util.List;

public final class GetMedalListRsp extends Message {

    public static final List<MedalDetail> DEFAULT_MEDAL_LIST = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    /**
     * REPEATED lets the tag occur many times on the wire, and each occurrence is one MedalDetail
     * element.
     */
    @ProtoField(tag = 1, messageType = MedalDetail.class, label = Message.Label.REPEATED)
    public final List<MedalDetail> medal_list;

    public GetMedalListRsp(List<MedalDetail> medal_list) {
        this.medal_list = immutableCopyOf(medal_list);
    }

    private GetMedalListRsp(Builder builder) {
        this(builder.medal_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMedalListRsp)) return false;
        GetMedalListRsp o = (GetMedalListRsp) other;
        return equals(medal_list, o.medal_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<GetMedalListRsp> {

        public List<MedalDetail> medal_list;

        public Builder() {
        }

        public Builder(GetMedalListRsp message) {
            super(message);
            if (message == null) return;
            // A null source leaves medal_list null in the builder.
            this.medal_list = copyOf(message.medal_list);
        }

        public Builder medal_list(List<MedalDetail> medal_list) {
            // The list goes through checkForNulls before it is stored, so whatever build()
            // receives from this setter has already passed that check.
            this.medal_list = checkForNulls(medal_list);
            return this;
        }

        @Override
        public GetMedalListRsp build() {
            return new GetMedalListRsp(this);
        }
    }

}
