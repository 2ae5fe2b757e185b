/*
 * Request message for fetching a group's information, carrying the group id plus two version
 * numbers the client already holds, one for base data and one for the member list. The three
 * values are uint64 fields with tags 1 to 3, stored in longs. A Builder collects them, and build()
 * hands them to the public constructor in the order group id, base version, member list version.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 拉群基本信息或群成员信息
 */
public final class GetGroupInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_CLIENT_BASE_VERSION = 0L;
    public static final long DEFAULT_CLIENT_MEMBER_LIST_VERSION = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;

    /**
     * A Builder that never calls client_base_version() leaves it at 0, the same value as
     * DEFAULT_CLIENT_BASE_VERSION.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final long client_base_version;

    /**
     * Tag 3; like the other two fields it is an unsigned 64-bit value held in a signed long.
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final long client_member_list_version;

    public GetGroupInfoReq(long group_id, long client_base_version, long client_member_list_version) {
        this.group_id = group_id;
        this.client_base_version = client_base_version;
        this.client_member_list_version = client_member_list_version;
    }

    private GetGroupInfoReq(Builder builder) {
        // Argument order must match the public constructor: group id, base version, then member
        // list version. Swapping the two version longs would still compile but would send each
        // version in the other's field.
        this(builder.group_id, builder.client_base_version, builder.client_member_list_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetGroupInfoReq)) return false;
        GetGroupInfoReq o = (GetGroupInfoReq) obj;
        return equals(group_id, o.group_id)
                && equals(client_base_version, o.client_base_version)
                && equals(client_member_list_version, o.client_member_list_version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetGroupInfoReq> {

        public long group_id;
        public long client_base_version;
        public long client_member_list_version;

        public Builder() {
            super();
        }

        public Builder(GetGroupInfoReq message) {
            super(message);
            // A null source leaves all three longs at 0.
            if (message == null) return;
            this.group_id = message.group_id;
            this.client_base_version = message.client_base_version;
            this.client_member_list_version = message.client_member_list_version;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder client_base_version(long client_base_version) {
            this.client_base_version = client_base_version;
            return this;
        }

        public Builder client_member_list_version(long client_member_list_version) {
            this.client_member_list_version = client_member_list_version;
            return this;
        }

        @Override
        public GetGroupInfoReq build() {
            return new GetGroupInfoReq(this);
        }
    }
}
