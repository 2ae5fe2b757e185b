/*
 * Single-field Wire request message carrying a uint64 uid under tag 1, built either directly or
 * through the nested Builder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetMedalListReq extends Message {

    public static final long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long uid;

    public GetMedalListReq(long uid) {
        this.uid = uid;
    }

    private GetMedalListReq(Builder builder) {
        this(builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMedalListReq)) return false;
        GetMedalListReq o = (GetMedalListReq) other;
        // Two requests are equal exactly when their uid values match.
        return equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<GetMedalListReq> {

        public long uid;

        public Builder() {
        }

        public Builder(GetMedalListReq message) {
            super(message);
            // A null source leaves uid at 0.
            if (message == null) return;
            this.uid = message.uid;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public GetMedalListReq build() {
            // An unset uid builds as 0, which is the same value as DEFAULT_UID.
            return new GetMedalListReq(this);
        }
    }

}
