/*
 * Message describing one group in full: its id, a nested GroupBaseInfo, the notes text, a repeated
 * list of member uids and a uint32 creation time. Builder setters collect the values and build()
 * passes them to the public constructor. The uid list goes through a Wire helper at each step, so
 * the builder's list and the message's list stay separate. GetGroupInfoRsp carries this type as
 * its group_info field.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 群具体信息
 */
public final class GroupInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final String DEFAULT_GROUP_NOTES = "";
    /**
     * Shared empty list from Collections.emptyList, which cannot be modified, standing for the
     * default of the repeated uid field.
     */
    public static final List<Long> DEFAULT_UID_LIST = Collections.emptyList();
    public static final int DEFAULT_CREATE_TIME = 0;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;

    /**
     * group_base_info carries its own group_id as well; this class sets the two independently.
     */
    @ProtoField(tag = 2)
    public final GroupBaseInfo group_base_info;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String group_notes;

    /**
     * The REPEATED label makes this a list of uint64 values; each Long holds the unsigned bits, so
     * very large uids appear negative in Java.
     */
    @ProtoField(tag = 4, label = Message.Label.REPEATED, type = Message.Datatype.UINT64)
    public final List<Long> uid_list;

    /**
     * UINT32 held in a signed int: values from 2^31 upward read back as negative in Java.
     */
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final int create_time;

    public GroupInfo(long group_id, GroupBaseInfo group_base_info, String group_notes, List<Long> uid_list, int create_time) {
        this.group_id = group_id;
        this.group_base_info = group_base_info;
        this.group_notes = group_notes;
        // immutableCopyOf gives the message its own unmodifiable list, so later changes to the
        // caller's list do not show here.
        this.uid_list = immutableCopyOf(uid_list);
        this.create_time = create_time;
    }

    private GroupInfo(Builder builder) {
        this(builder.group_id, builder.group_base_info, builder.group_notes, builder.uid_list, builder.create_time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GroupInfo)) return false;
        GroupInfo o = (GroupInfo) obj;
        return equals(group_id, o.group_id)
                && equals(group_base_info, o.group_base_info)
                && equals(group_notes, o.group_notes)
                && equals(uid_list, o.uid_list)
                && equals(create_time, o.create_time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GroupInfo> {

        public long group_id;
        public GroupBaseInfo group_base_info;
        public String group_notes;
        public List<Long> uid_list;
        public int create_time;

        public Builder() {
            super();
        }

        public Builder(GroupInfo message) {
            super(message);
            if (message == null) return;
            this.group_id = message.group_id;
            this.group_base_info = message.group_base_info;
            this.group_notes = message.group_notes;
            // copyOf gives the builder a mutable list of its own, since the message's list cannot
            // be modified.
            this.uid_list = copyOf(message.uid_list);
            this.create_time = message.create_time;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder group_base_info(GroupBaseInfo group_base_info) {
            this.group_base_info = group_base_info;
            return this;
        }

        public Builder group_notes(String group_notes) {
            this.group_notes = group_notes;
            return this;
        }

        public Builder uid_list(List<Long> uid_list) {
            // checkForNulls throws NullPointerException if any element is null. The accepted list
            // is kept as passed until build() copies it.
            this.uid_list = checkForNulls(uid_list);
            return this;
        }

        public Builder create_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        @Override
        public GroupInfo build() {
            return new GroupInfo(this);
        }
    }
}
