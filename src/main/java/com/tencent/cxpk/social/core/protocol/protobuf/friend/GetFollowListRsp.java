/*
 * Wire response holding a server_version, a data_type code and two repeated FriendInfo lists,
 * add_follow_list and del_follow_list, as fields 1 to 4. Builder collects the values and rejects
 * lists with null elements. Its build call passes them through the private constructor to the
 * public one, which freezes each list into an immutable copy. Builder(message) goes the other way,
 * copying the lists into mutable ones so a caller can edit and rebuild. Two responses are equal
 * only when all four fields match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetFollowListRsp extends Message
{
    public static final long DEFAULT_SERVER_VERSION = 0L;
    public static final int DEFAULT_DATA_TYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty lists that stand for a repeated field with no entries.
     */
    public static final List<FriendInfo> DEFAULT_ADD_FOLLOW_LIST = Collections.emptyList();
    public static final List<FriendInfo> DEFAULT_DEL_FOLLOW_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.INT64)
    public final long server_version;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int data_type;

    /**
     * Repeated, so the wire may carry any number of FriendInfo entries, including none.
     */
    @ProtoField(tag = 3, messageType = FriendInfo.class, label = Label.REPEATED)
    public final List<FriendInfo> add_follow_list;

    @ProtoField(tag = 4, messageType = FriendInfo.class, label = Label.REPEATED)
    public final List<FriendInfo> del_follow_list;

    public GetFollowListRsp(long server_version, int data_type, List<FriendInfo> add_follow_list, List<FriendInfo> del_follow_list) {
        this.server_version = server_version;
        this.data_type = data_type;
        // Keeps a copy rather than the caller's list, so later edits to the source list do not
        // change this message; a null list comes out empty.
        this.add_follow_list = immutableCopyOf(add_follow_list);
        this.del_follow_list = immutableCopyOf(del_follow_list);
    }

    private GetFollowListRsp(Builder builder) {
        this(builder.server_version, builder.data_type, builder.add_follow_list, builder.del_follow_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFollowListRsp)) return false;
        GetFollowListRsp o = (GetFollowListRsp)other;
        // Short-circuits in field order, so a server_version mismatch ends the check before either
        // list is walked.
        return equals(Long.valueOf(server_version), Long.valueOf(o.server_version))
                && equals(Integer.valueOf(data_type), Integer.valueOf(o.data_type))
                && equals(add_follow_list, o.add_follow_list)
                && equals(del_follow_list, o.del_follow_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetFollowListRsp>
    {
        public long server_version;
        public int data_type;
        public List<FriendInfo> add_follow_list;
        public List<FriendInfo> del_follow_list;

        public Builder() {
        }

        public Builder(GetFollowListRsp message) {
            super(message);
            if (message == null) return;
            this.server_version = message.server_version;
            this.data_type = message.data_type;
            // Gives the builder its own copy, so adding to builder.add_follow_list does not touch
            // the frozen list of the source message.
            this.add_follow_list = copyOf(message.add_follow_list);
            this.del_follow_list = copyOf(message.del_follow_list);
        }

        public Builder server_version(long val) {
            this.server_version = val;
            return this;
        }

        public Builder data_type(int val) {
            this.data_type = val;
            return this;
        }

        public Builder add_follow_list(List<FriendInfo> val) {
            // Throws on a list that contains a null element, such as [a, null], so no null entry
            // reaches the message.
            this.add_follow_list = checkForNulls(val);
            return this;
        }

        public Builder del_follow_list(List<FriendInfo> val) {
            this.del_follow_list = checkForNulls(val);
            return this;
        }

        @Override
        public GetFollowListRsp build() {
            return new GetFollowListRsp(this);
        }
    }
}
