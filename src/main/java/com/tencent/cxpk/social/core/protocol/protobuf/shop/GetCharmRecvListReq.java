/*
 * A request for the gift records received by one user, carrying the version number the client
 * already holds locally. The matching response in this package returns a server version together
 * with a list of CharmRecvInfo. The request is built directly or via the chained Builder, and two
 * requests are equal only when both numbers match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * * 拉取收到的礼物信息
 */
public final class GetCharmRecvListReq extends Message {

    /**
     * Both defaults are 0, matching a fresh Builder, so an unset request sends version 0 and
     * recv_uid 0.
     */
    public static final long DEFAULT_CLIENT_CHARM_VERSION = 0L;
    public static final long DEFAULT_RECV_UID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * * 当前本地的版本号
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long client_charm_version;
    /**
     * * 收礼用户的uid
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long recv_uid;

    /**
     * Both parameters are long, so a swapped call compiles and sends the local version as the user
     * id.
     */
    public GetCharmRecvListReq(long client_charm_version, long recv_uid) {
        this.client_charm_version = client_charm_version;
        this.recv_uid = recv_uid;
    }

    private GetCharmRecvListReq(Builder builder) {
        this(builder.client_charm_version, builder.recv_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetCharmRecvListReq)) return false;
        GetCharmRecvListReq other = (GetCharmRecvListReq) o;
        return equals(client_charm_version, other.client_charm_version)
                && equals(recv_uid, other.recv_uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetCharmRecvListReq> {

        public long client_charm_version;
        public long recv_uid;

        public Builder() {
        }

        public Builder(GetCharmRecvListReq message) {
            super(message);
            // A null source leaves both numbers at 0.
            if (message == null) return;
            this.client_charm_version = message.client_charm_version;
            this.recv_uid = message.recv_uid;
        }

        /**
         * Both fields are UINT64 held in a signed long. A value at or above 2^63 must be passed as
         * its negative two's-complement form; for example, 2^63 is Long.MIN_VALUE.
         */
        public Builder client_charm_version(long client_charm_version) {
            this.client_charm_version = client_charm_version;
            return this;
        }

        public Builder recv_uid(long recv_uid) {
            this.recv_uid = recv_uid;
            return this;
        }

        @Override
        public GetCharmRecvListReq build() {
            return new GetCharmRecvListReq(this);
        }
    }
}
