/*
 * Wire protobuf message pairing an int notes_dirty_flag under tag 1 with a notes_filtered_text
 * string under tag 2. Values reach it either from the public constructor or from the nested
 * Builder. The Builder's build() copies its two fields into that constructor and then calls
 * setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

//加群应答包
public final class ApplyJoinGroupRsp extends Message {

    /**
     * This class applies neither default. An untouched Builder yields flag 0, which matches, but
     * it yields null text instead of the empty string.
     */
    public static final int DEFAULT_NOTES_DIRTY_FLAG = 0;
    public static final String DEFAULT_NOTES_FILTERED_TEXT = "";
    private static final long serialVersionUID = 0L;

    /**
     * INT32 also holds negative values. On the protobuf wire a negative int32 is encoded as a
     * ten-byte varint, so a negative flag costs more bytes than a small positive one.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int notes_dirty_flag;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String notes_filtered_text;

    public ApplyJoinGroupRsp(int notes_dirty_flag, String notes_filtered_text) {
        this.notes_dirty_flag = notes_dirty_flag;
        this.notes_filtered_text = notes_filtered_text;
    }

    private ApplyJoinGroupRsp(Builder builder) {
        this(builder.notes_dirty_flag, builder.notes_filtered_text);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApplyJoinGroupRsp)) return false;
        ApplyJoinGroupRsp other = (ApplyJoinGroupRsp) o;
        // Flag and text are compared in that order through Message.equals, which accepts null text
        // on either side.
        return equals(notes_dirty_flag, other.notes_dirty_flag)
                && equals(notes_filtered_text, other.notes_filtered_text);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ApplyJoinGroupRsp> {

        public int notes_dirty_flag;
        public String notes_filtered_text;

        public Builder() {
            super();
        }

        /**
         * A null source message returns before anything is copied, leaving flag 0 and text null.
         */
        public Builder(ApplyJoinGroupRsp message) {
            super(message);
            if (message == null) return;
            this.notes_dirty_flag = message.notes_dirty_flag;
            this.notes_filtered_text = message.notes_filtered_text;
        }

        public Builder notes_dirty_flag(int notes_dirty_flag) {
            this.notes_dirty_flag = notes_dirty_flag;
            return this;
        }

        public Builder notes_filtered_text(String notes_filtered_text) {
            this.notes_filtered_text = notes_filtered_text;
            return this;
        }

        @Override
        public ApplyJoinGroupRsp build() {
            return new ApplyJoinGroupRsp(this);
        }
    }
}
