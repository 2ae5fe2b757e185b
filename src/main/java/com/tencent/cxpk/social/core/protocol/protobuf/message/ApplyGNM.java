/*
 * Carries a request to join a group: the group id, the applicant's id and a free-text note.
 * Builder collects the three values through chained setters. build() routes them through the
 * private constructor into the immutable message, which also hands the builder to the Wire base
 * class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 申请加入群
 */
public final class ApplyGNM extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_APPLY_UID = 0L;
    public static final String DEFAULT_NOTES = "";

    /** 群ID */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    /** 申请加入的人 */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long apply_uid;

    /** 申请备注 */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String notes;

    /**
     * notes is stored as given, so a null note stays null. Only the two ids are uint64 held in
     * longs, and they turn negative above Long.MAX_VALUE.
     */
    public ApplyGNM(long group_id, long apply_uid, String notes) {
        this.group_id = group_id;
        this.apply_uid = apply_uid;
        this.notes = notes;
    }

    private ApplyGNM(Builder builder) {
        this(builder.group_id, builder.apply_uid, builder.notes);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApplyGNM)) return false;
        ApplyGNM other = (ApplyGNM) o;
        return equals(group_id, other.group_id)
                && equals(apply_uid, other.apply_uid)
                && equals(notes, other.notes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ApplyGNM> {

        public long group_id;
        public long apply_uid;
        /**
         * Starts null, not DEFAULT_NOTES, so a builder whose notes() is never called builds a
         * message with notes null.
         */
        public String notes;

        public Builder() {
        }

        public Builder(ApplyGNM message) {
            super(message);
            // For a null message, the fields stay at 0, 0 and null.
            if (message == null) return;
            this.group_id = message.group_id;
            this.apply_uid = message.apply_uid;
            this.notes = message.notes;
        }

        /** 群ID */
        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        /** 申请加入的人 */
        public Builder apply_uid(long apply_uid) {
            this.apply_uid = apply_uid;
            return this;
        }

        /** 申请备注 */
        public Builder notes(String notes) {
            this.notes = notes;
            return this;
        }

        @Override
        public ApplyGNM build() {
            return new ApplyGNM(this);
        }
    }

}
