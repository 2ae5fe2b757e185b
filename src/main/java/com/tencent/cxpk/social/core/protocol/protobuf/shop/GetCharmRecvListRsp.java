/*
 * A response holding the server's gift version number and the list of received-gift records, each
 * one a CharmRecvInfo message under tag 2. The constructor runs the list through immutableCopyOf.
 * The Builder keeps its own list field: the setter fills it via checkForNulls, and building from a
 * source message fills it via copyOf. build() passes the list to the private constructor, and
 * equality compares both the version and the list.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetCharmRecvListRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_SERVER_CHARM_VERSION = 0L;
    /**
     * A new Builder's list starts null rather than this empty default. That null is what build()
     * passes to immutableCopyOf when no list is set.
     */
    public static final List<CharmRecvInfo> DEFAULT_CHARM_INFO_LIST = Collections.emptyList();

    /**
     * * server的版本号
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long server_charm_version;

    /**
     * * 收到的礼物列表
     */
    @ProtoField(tag = 2, label = Label.REPEATED, messageType = CharmRecvInfo.class)
    public final List<CharmRecvInfo> charm_info_list;

    /**
     * The version is stored as given. As a UINT64 held in a long, values at or above 2^63 read as
     * negative.
     */
    public GetCharmRecvListRsp(long server_charm_version, List<CharmRecvInfo> charm_info_list) {
        this.server_charm_version = server_charm_version;
        this.charm_info_list = immutableCopyOf(charm_info_list);
    }

    private GetCharmRecvListRsp(Builder builder) {
        this(builder.server_charm_version, builder.charm_info_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetCharmRecvListRsp)) return false;
        GetCharmRecvListRsp other = (GetCharmRecvListRsp) o;
        return equals(server_charm_version, other.server_charm_version)
                && equals(charm_info_list, other.charm_info_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetCharmRecvListRsp> {

        public long server_charm_version;
        public List<CharmRecvInfo> charm_info_list;

        public Builder() {
        }

        public Builder(GetCharmRecvListRsp message) {
            super(message);
            // A null source leaves the version at 0 and the list null.
            if (message == null) return;
            this.server_charm_version = message.server_charm_version;
            this.charm_info_list = copyOf(message.charm_info_list);
        }

        public Builder server_charm_version(long server_charm_version) {
            this.server_charm_version = server_charm_version;
            return this;
        }

        public Builder charm_info_list(List<CharmRecvInfo> charm_info_list) {
            // Calling this again replaces any list set earlier rather than appending to it.
            this.charm_info_list = checkForNulls(charm_info_list);
            return this;
        }

        @Override
        public GetCharmRecvListRsp build() {
            return new GetCharmRecvListRsp(this);
        }
    }
}
