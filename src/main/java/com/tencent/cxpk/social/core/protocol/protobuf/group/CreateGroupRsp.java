/*
 * Wire protobuf message with six final fields under tags 1 to 6: a group id, a nested GroupVersion
 * message, and two flag-and-text pairs, one for the group name and one for the group notes. The
 * nested Builder mirrors each field with a public variable and a chained setter. build() forwards
 * all six values to the public constructor in tag order and then calls setBuilder. A Builder made
 * from an existing message starts with that message's six values, so one field can be changed and
 * the message rebuilt.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

//创建公会应答
public final class CreateGroupRsp extends Message {

    /**
     * Only the numeric defaults match what an untouched Builder holds, which is 0. group_version
     * and both text fields stay null rather than becoming an empty GroupVersion or empty string.
     */
    public static final long DEFAULT_GROUP_ID = 0L;
    public static final int DEFAULT_GROUP_NAME_DIRTY_FLAG = 0;
    public static final String DEFAULT_GROUP_NAME_FILTERED_TEXT = "";
    public static final int DEFAULT_GROUP_NOTES_DIRTY_FLAG = 0;
    public static final String DEFAULT_GROUP_NOTES_FILTERED_TEXT = "";
    private static final long serialVersionUID = 0L;

    /**
     * UINT64 is read into a signed long, so an id of 2^63 or more shows up negative. For example,
     * 2^64-1 appears as -1.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;

    /**
     * Unlike the scalar fields, this annotation names only a tag. The field is a nested message,
     * and its class, GroupVersion, comes from the field's declared type.
     */
    @ProtoField(tag = 2)
    public final GroupVersion group_version;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int group_name_dirty_flag;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String group_name_filtered_text;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final int group_notes_dirty_flag;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String group_notes_filtered_text;

    /**
     * Argument order follows tag order 1 to 6. The two int flags and the two strings alternate, so
     * swapping two arguments of the same type still compiles without error.
     */
    public CreateGroupRsp(long group_id, GroupVersion group_version, int group_name_dirty_flag, String group_name_filtered_text, int group_notes_dirty_flag, String group_notes_filtered_text) {
        this.group_id = group_id;
        this.group_version = group_version;
        this.group_name_dirty_flag = group_name_dirty_flag;
        this.group_name_filtered_text = group_name_filtered_text;
        this.group_notes_dirty_flag = group_notes_dirty_flag;
        this.group_notes_filtered_text = group_notes_filtered_text;
    }

    private CreateGroupRsp(Builder builder) {
        this(builder.group_id, builder.group_version, builder.group_name_dirty_flag, builder.group_name_filtered_text, builder.group_notes_dirty_flag, builder.group_notes_filtered_text);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CreateGroupRsp)) return false;
        CreateGroupRsp other = (CreateGroupRsp) o;
        // Compares all six fields. The null-safe Message.equals helper hands group_version
        // equality to GroupVersion.equals.
        return equals(group_id, other.group_id)
                && equals(group_version, other.group_version)
                && equals(group_name_dirty_flag, other.group_name_dirty_flag)
                && equals(group_name_filtered_text, other.group_name_filtered_text)
                && equals(group_notes_dirty_flag, other.group_notes_dirty_flag)
                && equals(group_notes_filtered_text, other.group_notes_filtered_text);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CreateGroupRsp> {

        public long group_id;
        public GroupVersion group_version;
        public int group_name_dirty_flag;
        public String group_name_filtered_text;
        public int group_notes_dirty_flag;
        public String group_notes_filtered_text;

        public Builder() {
            super();
        }

        /**
         * The GroupVersion reference is shared with the source message, not copied. A null source
         * leaves every field at its Java default.
         */
        public Builder(CreateGroupRsp message) {
            super(message);
            if (message == null) return;
            this.group_id = message.group_id;
            this.group_version = message.group_version;
            this.group_name_dirty_flag = message.group_name_dirty_flag;
            this.group_name_filtered_text = message.group_name_filtered_text;
            this.group_notes_dirty_flag = message.group_notes_dirty_flag;
            this.group_notes_filtered_text = message.group_notes_filtered_text;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder group_version(GroupVersion group_version) {
            this.group_version = group_version;
            return this;
        }

        public Builder group_name_dirty_flag(int group_name_dirty_flag) {
            this.group_name_dirty_flag = group_name_dirty_flag;
            return this;
        }

        public Builder group_name_filtered_text(String group_name_filtered_text) {
            this.group_name_filtered_text = group_name_filtered_text;
            return this;
        }

        public Builder group_notes_dirty_flag(int group_notes_dirty_flag) {
            this.group_notes_dirty_flag = group_notes_dirty_flag;
            return this;
        }

        public Builder group_notes_filtered_text(String group_notes_filtered_text) {
            this.group_notes_filtered_text = group_notes_filtered_text;
            return this;
        }

        @Override
        public CreateGroupRsp build() {
            return new CreateGroupRsp(this);
        }
    }
}
