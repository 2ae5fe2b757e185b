/*
 * Immutable Wire protobuf message for one chat hit, made of a uint64 chat_uid, an embedded
 * GeoPosition and a string notes field. SearchLbsChatRsp carries a repeated list of these.
 * Instances come from the public constructor or from Builder.build, which goes through the private
 * constructor and passes the builder on to the Message base. Two instances are equal only when all
 * three fields match, with geo_position compared through GeoPosition.equals.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.lbs;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LbsChatResult extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_CHAT_UID = 0L;
    public static final String DEFAULT_NOTES = "";

    /**
     * 群ChatUid
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long chat_uid;

    /**
     * 位置
     */
    @ProtoField(tag = 2)
    public final GeoPosition geo_position;

    /**
     * 备用字段
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String notes;

    public LbsChatResult(long chat_uid, GeoPosition geo_position, String notes) {
        this.chat_uid = chat_uid;
        this.geo_position = geo_position;
        this.notes = notes;
    }

    private LbsChatResult(Builder builder) {
        this(builder.chat_uid, builder.geo_position, builder.notes);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LbsChatResult)) return false;
        LbsChatResult other = (LbsChatResult) o;
        return equals(chat_uid, other.chat_uid)
                && equals(geo_position, other.geo_position)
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

    public static final class Builder extends Message.Builder<LbsChatResult> {

        /**
         * chat_uid is UINT64 on the wire but is held in a signed Java long. Ids above
         * Long.MAX_VALUE read as negative, so the unsigned value 2^64 - 1 shows up here as -1.
         */
        public long chat_uid;
        public GeoPosition geo_position;
        /**
         * A builder that never called notes builds a message whose notes field is null, not
         * DEFAULT_NOTES.
         */
        public String notes;

        public Builder() {
            super();
        }

        public Builder(LbsChatResult message) {
            super(message);
            // With a null source, chat_uid stays 0 and geo_position and notes stay null.
            if (message == null) return;
            this.chat_uid = message.chat_uid;
            // The GeoPosition reference is shared with the source message. This is harmless
            // because GeoPosition's fields are final.
            this.geo_position = message.geo_position;
            this.notes = message.notes;
        }

        public Builder chat_uid(long chat_uid) {
            this.chat_uid = chat_uid;
            return this;
        }

        public Builder geo_position(GeoPosition geo_position) {
            this.geo_position = geo_position;
            return this;
        }

        public Builder notes(String notes) {
            this.notes = notes;
            return this;
        }

        @Override
        public LbsChatResult build() {
            return new LbsChatResult(this);
        }
    }
}
