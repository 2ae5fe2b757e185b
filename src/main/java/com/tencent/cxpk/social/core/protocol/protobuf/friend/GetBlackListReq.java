/*
 * A Wire request carrying one signed int64 number, client_version, set through the constructor or
 * through Builder; equals compares it alone. GetBlackListRsp holds a server_version of the same
 * int64 type, so a value read there fits here unchanged.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetBlackListReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_CLIENT_VERSION, 0, is also what an untouched Builder sends, because a Java long
     * field starts at 0.
     */
    public static final long DEFAULT_CLIENT_VERSION = 0L;

    /**
     * 客户端已经拿到的列表的版本
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final long client_version;

    public GetBlackListReq(long client_version) {
        this.client_version = client_version;
    }

    private GetBlackListReq(Builder builder) {
        this(builder.client_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetBlackListReq)) {
            return false;
        }
        GetBlackListReq o = (GetBlackListReq) other;
        return equals(Long.valueOf(client_version), Long.valueOf(o.client_version));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<GetBlackListReq> {

        public long client_version;

        public Builder() {
        }

        /**
         * A null source keeps client_version at 0; otherwise the builder starts from the message's
         * value, so a caller can copy a request and change just that number.
         */
        public Builder(GetBlackListReq message) {
            super(message);
            if (message == null) return;
            this.client_version = message.client_version;
        }

        public Builder client_version(long client_version) {
            this.client_version = client_version;
            return this;
        }

        @Override
        public GetBlackListReq build() {
            return new GetBlackListReq(this);
        }
    }
}
