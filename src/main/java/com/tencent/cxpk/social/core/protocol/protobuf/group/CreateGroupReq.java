/*
 * Wire protobuf message holding a group name under tag 1, an int group_head_id under tag 2 and
 * group notes under tag 3 in final fields. The nested Builder gathers the three values by chained
 * setters or by copying an existing message. build() passes them to the public constructor before
 * setBuilder attaches the builder's remaining state.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

//创建公会
public final class CreateGroupReq extends Message {

    /**
     * The shown code does not use these defaults. Name and notes stay null in a Builder until set,
     * and only group_head_id's 0 matches its Java default.
     */
    public static final String DEFAULT_GROUP_NAME = "";
    public static final int DEFAULT_GROUP_HEAD_ID = 0;
    public static final String DEFAULT_GROUP_NOTES = "";
    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String group_name;

    /**
     * INT32 maps straight to Java int, so the full signed range from -2^31 to 2^31-1 passes
     * through unchanged.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int group_head_id;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String group_notes;

    public CreateGroupReq(String group_name, int group_head_id, String group_notes) {
        this.group_name = group_name;
        this.group_head_id = group_head_id;
        this.group_notes = group_notes;
    }

    private CreateGroupReq(Builder builder) {
        this(builder.group_name, builder.group_head_id, builder.group_notes);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CreateGroupReq)) return false;
        CreateGroupReq other = (CreateGroupReq) o;
        // All three fields must match. String fields compare with String.equals, so any difference
        // in case or whitespace makes the messages unequal.
        return equals(group_name, other.group_name)
                && equals(group_head_id, other.group_head_id)
                && equals(group_notes, other.group_notes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CreateGroupReq> {

        public String group_name;
        public int group_head_id;
        public String group_notes;

        public Builder() {
            super();
        }

        /**
         * A null source returns early, leaving name and notes null and group_head_id 0.
         */
        public Builder(CreateGroupReq message) {
            super(message);
            if (message == null) return;
            this.group_name = message.group_name;
            this.group_head_id = message.group_head_id;
            this.group_notes = message.group_notes;
        }

        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder group_head_id(int group_head_id) {
            this.group_head_id = group_head_id;
            return this;
        }

        public Builder group_notes(String group_notes) {
            this.group_notes = group_notes;
            return this;
        }

        @Override
        public CreateGroupReq build() {
            return new CreateGroupReq(this);
        }
    }
}
