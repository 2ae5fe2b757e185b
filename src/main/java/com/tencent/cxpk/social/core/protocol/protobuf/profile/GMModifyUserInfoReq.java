/*
 * Immutable Wire request message holding a uint64 visitor uid, two int32 flags and a string note
 * under tags 1 to 4. It is filled either by the public four-argument constructor or by the nested
 * Builder, whose build() passes the builder's current values through the private constructor.
 * equals compares all four fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GMModifyUserInfoReq extends Message {
    public static final long DEFAULT_VISITOR_UID = 0L;
    public static final int DEFAULT_RESET_HEAD_URL_FLAG = 0;
    public static final int DEFAULT_MODIFY_USER_NOTES_FLAG = 0;
    public static final String DEFAULT_USER_NOTES = "";
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers are how the wire format matches fields, so renumbering any tag breaks
     * compatibility with peers that still use the old numbers.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long visitor_uid;
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int reset_head_url_flag;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int modify_user_notes_flag;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String user_notes;

    public GMModifyUserInfoReq(long visitor_uid, int reset_head_url_flag, int modify_user_notes_flag, String user_notes) {
        this.visitor_uid = visitor_uid;
        this.reset_head_url_flag = reset_head_url_flag;
        this.modify_user_notes_flag = modify_user_notes_flag;
        this.user_notes = user_notes;
    }

    private GMModifyUserInfoReq(Builder builder) {
        // The field copy happens in this(...) first, as Java requires, and only then does
        // setBuilder give the builder to the Wire base class.
        this(builder.visitor_uid, builder.reset_head_url_flag, builder.modify_user_notes_flag, builder.user_notes);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GMModifyUserInfoReq)) return false;
        GMModifyUserInfoReq o = (GMModifyUserInfoReq) other;
        // The check short-circuits at the first field that differs, comparing visitor_uid first
        // and user_notes last.
        return equals(visitor_uid, o.visitor_uid) && equals(reset_head_url_flag, o.reset_head_url_flag) && equals(modify_user_notes_flag, o.modify_user_notes_flag) && equals(user_notes, o.user_notes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GMModifyUserInfoReq> {
        public long visitor_uid;
        public int reset_head_url_flag;
        public int modify_user_notes_flag;
        /**
         * Unset builder fields stay 0 for the numbers and null for user_notes.
         */
        public String user_notes;

        public Builder() {
        }

        public Builder(GMModifyUserInfoReq message) {
            super(message);
            // A null source yields a builder with default field values rather than throwing.
            if (message == null) return;
            this.visitor_uid = message.visitor_uid;
            this.reset_head_url_flag = message.reset_head_url_flag;
            this.modify_user_notes_flag = message.modify_user_notes_flag;
            this.user_notes = message.user_notes;
        }

        public Builder visitor_uid(long visitor_uid) {
            this.visitor_uid = visitor_uid;
            return this;
        }

        public Builder reset_head_url_flag(int reset_head_url_flag) {
            this.reset_head_url_flag = reset_head_url_flag;
            return this;
        }

        public Builder modify_user_notes_flag(int modify_user_notes_flag) {
            this.modify_user_notes_flag = modify_user_notes_flag;
            return this;
        }

        public Builder user_notes(String user_notes) {
            this.user_notes = user_notes;
            return this;
        }

        @Override
        public GMModifyUserInfoReq build() {
            // Nothing is validated here, so the flags are stored as given whether or not
            // user_notes is set.
            return new GMModifyUserInfoReq(this);
        }
    }
}
