/*
 * Reply carrying the server's group version data, the group information itself and an int flag:
 * nested Wire messages at tags 1 and 2 and an int32 at tag 3. A Builder gathers the three values
 * and build() passes them to the public constructor. The nested GroupVersion and GroupInfo are
 * stored by reference, so the response shares those objects with whoever supplied them.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetGroupInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_MODIFY_NICK_FLAG = 0;

    /**
     * A tag with no type marks a nested message field; null here means the field is absent from
     * the encoded reply.
     */
    @ProtoField(tag = 1)
    public final GroupVersion server_group_version;

    @ProtoField(tag = 2)
    public final GroupInfo group_info;

    /**
     * Signed 32-bit field; a Builder that never sets it produces 0, matching
     * DEFAULT_MODIFY_NICK_FLAG.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int modify_nick_flag;

    public GetGroupInfoRsp(GroupVersion server_group_version, GroupInfo group_info, int modify_nick_flag) {
        this.server_group_version = server_group_version;
        this.group_info = group_info;
        this.modify_nick_flag = modify_nick_flag;
    }

    private GetGroupInfoRsp(Builder builder) {
        this(builder.server_group_version, builder.group_info, builder.modify_nick_flag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetGroupInfoRsp)) return false;
        GetGroupInfoRsp o = (GetGroupInfoRsp) obj;
        // Wire's two-argument equals is null-safe, so two replies that both lack a nested message
        // still compare equal on that field.
        return equals(server_group_version, o.server_group_version)
                && equals(group_info, o.group_info)
                && equals(modify_nick_flag, o.modify_nick_flag);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetGroupInfoRsp> {

        public GroupVersion server_group_version;
        public GroupInfo group_info;
        public int modify_nick_flag;

        public Builder() {
            super();
        }

        public Builder(GetGroupInfoRsp message) {
            super(message);
            if (message == null) return;
            // Copies the references to the nested messages rather than cloning them.
            this.server_group_version = message.server_group_version;
            this.group_info = message.group_info;
            this.modify_nick_flag = message.modify_nick_flag;
        }

        public Builder server_group_version(GroupVersion server_group_version) {
            this.server_group_version = server_group_version;
            return this;
        }

        public Builder group_info(GroupInfo group_info) {
            this.group_info = group_info;
            return this;
        }

        public Builder modify_nick_flag(int modify_nick_flag) {
            this.modify_nick_flag = modify_nick_flag;
            return this;
        }

        @Override
        public GetGroupInfoRsp build() {
            return new GetGroupInfoRsp(this);
        }
    }
}
