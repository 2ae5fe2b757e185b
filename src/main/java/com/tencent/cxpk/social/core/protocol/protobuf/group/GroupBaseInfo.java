/*
 * Message holding a group's core data: its id, the owner's uid, its name and an int32 head id, at
 * tags 1 to 4. GroupInfo nests it as its group_base_info field. Values flow from Builder setters
 * into build(), which calls the public constructor with the four fields in declaration order.
 * equals compares all four, using Wire's null-safe helper so a null name matches only another null
 * name.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 群的基础数据
 */
public final class GroupBaseInfo extends Message {
    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_GROUP_OWNER_UID = 0L;
    public static final String DEFAULT_GROUP_NAME = "";
    public static final int DEFAULT_GROUP_HEAD_ID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;

    /**
     * UINT64 held in a signed long: an owner uid above Long.MAX_VALUE is seen as negative in Java.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final long group_owner_uid;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String group_name;

    /**
     * Signed int32 on the wire; protobuf encodes any negative int32 as a ten-byte varint.
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int group_head_id;

    public GroupBaseInfo(long group_id, long group_owner_uid, String group_name, int group_head_id) {
        this.group_id = group_id;
        this.group_owner_uid = group_owner_uid;
        this.group_name = group_name;
        this.group_head_id = group_head_id;
    }

    private GroupBaseInfo(Builder builder) {
        // The order here must match the public constructor: id, owner uid, name, head id. The two
        // longs can be swapped without any compile error.
        this(builder.group_id, builder.group_owner_uid, builder.group_name, builder.group_head_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GroupBaseInfo)) return false;
        GroupBaseInfo o = (GroupBaseInfo) obj;
        return equals(group_id, o.group_id)
                && equals(group_owner_uid, o.group_owner_uid)
                && equals(group_name, o.group_name)
                && equals(group_head_id, o.group_head_id);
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

    public static final class Builder extends Message.Builder<GroupBaseInfo> {

        public long group_id;
        public long group_owner_uid;
        public String group_name;
        public int group_head_id;

        public Builder() {
            super();
        }

        public Builder(GroupBaseInfo message) {
            super(message);
            // Null input leaves both ids and the head id at 0 and the name at null.
            if (message == null) return;
            this.group_id = message.group_id;
            this.group_owner_uid = message.group_owner_uid;
            this.group_name = message.group_name;
            this.group_head_id = message.group_head_id;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder group_owner_uid(long group_owner_uid) {
            this.group_owner_uid = group_owner_uid;
            return this;
        }

        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder group_head_id(int group_head_id) {
            this.group_head_id = group_head_id;
            return this;
        }

        @Override
        public GroupBaseInfo build() {
            return new GroupBaseInfo(this);
        }
    }
}
