/*
 * A Wire request with four fields, req_type, client_version, fans_id and req_num, that drive paged
 * fetching as the field comments describe. client_version echoes the server_version of the
 * previous GetFansListRsp, and fans_id takes that reply's next_fans_id. Paging is therefore a
 * loop: send a request, read the reply, and copy both values into the next request. equals
 * compares all four fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetFansListReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_REQ_TYPE = 0;
    public static final long DEFAULT_CLIENT_VERSION = 0L;
    public static final int DEFAULT_FANS_ID = 0;
    public static final int DEFAULT_REQ_NUM = 0;

    /**
     * req_type goes out unchecked, so any int, including the default 0, is sent as it is given.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int req_type;

    /**
     * 上次请求时，返回的server_version
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final long client_version;

    /**
     * 希望从这个id之前的粉丝开始拉取
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int fans_id;

    /**
     * 希望拉取多少个
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int req_num;

    /**
     * Worked page step: if a reply returns server_version 12, next_fans_id 40 and has_more 1, the
     * next request carries client_version 12, fans_id 40 and the same req_num, and the loop stops
     * once has_more comes back 0. The arguments are positional ints, so fans_id and req_num are
     * easy to swap.
     */
    public GetFansListReq(int req_type, long client_version, int fans_id, int req_num) {
        this.req_type = req_type;
        this.client_version = client_version;
        this.fans_id = fans_id;
        this.req_num = req_num;
    }

    private GetFansListReq(Builder builder) {
        this(builder.req_type, builder.client_version, builder.fans_id, builder.req_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetFansListReq)) {
            return false;
        }
        GetFansListReq o = (GetFansListReq) other;
        return equals(Integer.valueOf(req_type), Integer.valueOf(o.req_type))
                && equals(Long.valueOf(client_version), Long.valueOf(o.client_version))
                && equals(Integer.valueOf(fans_id), Integer.valueOf(o.fans_id))
                && equals(Integer.valueOf(req_num), Integer.valueOf(o.req_num));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetFansListReq> {

        public int req_type;

        /**
         * 上次请求时，返回的server_version
         */
        public long client_version;

        /**
         * 希望从这个id之前的粉丝开始拉取
         */
        public int fans_id;

        /**
         * 希望拉取多少个
         */
        public int req_num;

        public Builder() {
        }

        /**
         * A null source leaves all four fields at 0, matching the DEFAULT_ constants; otherwise
         * every value is copied, so a follow-up request can change only fans_id.
         */
        public Builder(GetFansListReq message) {
            super(message);
            if (message == null) return;
            this.req_type = message.req_type;
            this.client_version = message.client_version;
            this.fans_id = message.fans_id;
            this.req_num = message.req_num;
        }

        /**
         * Each setter stores its value without checks and returns this, so calls chain as new
         * Builder().req_type(t).fans_id(id).req_num(n).build().
         */
        public Builder req_type(int req_type) {
            this.req_type = req_type;
            return this;
        }

        /**
         * 上次请求时，返回的server_version
         */
        public Builder client_version(long client_version) {
            this.client_version = client_version;
            return this;
        }

        /**
         * 希望从这个id之前的粉丝开始拉取
         */
        public Builder fans_id(int fans_id) {
            this.fans_id = fans_id;
            return this;
        }

        /**
         * 希望拉取多少个
         */
        public Builder req_num(int req_num) {
            this.req_num = req_num;
            return this;
        }

        @Override
        public GetFansListReq build() {
            return new GetFansListReq(this);
        }
    }
}
