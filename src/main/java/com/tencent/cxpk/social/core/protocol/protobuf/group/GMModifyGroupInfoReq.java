/*
 * Request message that sets the notes text of the group given by group_id, encoded with Wire as a
 * uint64 and a string field. Callers fill a Builder and call build(), which passes both values
 * through the public constructor. A Builder made from an existing request starts from that
 * request's values, so one field can change while the other is kept.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 修改群公告
 */
public final class GMModifyGroupInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final String DEFAULT_GROUP_NOTES = "";

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;

    /**
     * Tag 2, a protobuf string; a Java null here means the field is left out of the encoded
     * message, which is not the same as sending the empty string.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String group_notes;

    public GMModifyGroupInfoReq(long group_id, String group_notes) {
        this.group_id = group_id;
        this.group_notes = group_notes;
    }

    private GMModifyGroupInfoReq(Builder builder) {
        this(builder.group_id, builder.group_notes);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GMModifyGroupInfoReq)) return false;
        GMModifyGroupInfoReq o = (GMModifyGroupInfoReq) obj;
        return equals(group_id, o.group_id)
                && equals(group_notes, o.group_notes);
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

    public static final class Builder extends Message.Builder<GMModifyGroupInfoReq> {

        public long group_id;
        public String group_notes;

        public Builder() {
            super();
        }

        public Builder(GMModifyGroupInfoReq message) {
            super(message);
            // Null input leaves group_id at 0 and group_notes at null.
            if (message == null) return;
            this.group_id = message.group_id;
            this.group_notes = message.group_notes;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * Stores the reference as given; passing null leaves the notes field unset in the built
         * message.
         */
        public Builder group_notes(String group_notes) {
            this.group_notes = group_notes;
            return this;
        }

        @Override
        public GMModifyGroupInfoReq build() {
            return new GMModifyGroupInfoReq(this);
        }
    }
}
