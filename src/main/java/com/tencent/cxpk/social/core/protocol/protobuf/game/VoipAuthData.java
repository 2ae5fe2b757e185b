/*
 * Immutable Wire message with room_id, open_id, member_id, room_key and the repeated string field
 * access_ip_list, built directly or through its Builder. The list is not stored as passed: the
 * constructor runs it through immutableCopyOf, a Builder seeded from a message takes it through
 * copyOf, and the Builder setter passes it through checkForNulls. equals compares all five fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class VoipAuthData extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_ROOM_ID = 0L;
    public static final String DEFAULT_OPEN_ID = "";
    public static final int DEFAULT_MEMBER_ID = 0;
    public static final long DEFAULT_ROOM_KEY = 0L;
    /**
     * Collections.emptyList is a single shared immutable list; calling add on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> DEFAULT_ACCESS_IP_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long room_id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String open_id;

    /**
     * UINT32 in a signed int: values past 2147483647 read back negative; widen with & 0xFFFFFFFFL.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final int member_id;

    /**
     * UINT64 in a signed long, so values of 2^63 and above read back negative.
     */
    @ProtoField(tag = 4, type = Datatype.UINT64)
    public final long room_key;

    /**
     * Repeated protobuf fields keep element order on the wire, so the list arrives in the order it
     * was written.
     */
    @ProtoField(label = Label.REPEATED, tag = 5, type = Datatype.STRING)
    public final List<String> access_ip_list;

    public VoipAuthData(long room_id, String open_id, int member_id, long room_key, List<String> access_ip_list) {
        this.room_id = room_id;
        this.open_id = open_id;
        this.member_id = member_id;
        this.room_key = room_key;
        this.access_ip_list = immutableCopyOf(access_ip_list);
    }

    /**
     * Used only by build: the builder's list goes through the public constructor, so it gets the
     * same immutableCopyOf treatment.
     */
    private VoipAuthData(Builder builder) {
        this(builder.room_id, builder.open_id, builder.member_id, builder.room_key, builder.access_ip_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof VoipAuthData))
            return false;
        VoipAuthData o = (VoipAuthData) other;
        return equals(room_id, o.room_id) && equals(open_id, o.open_id) && equals(member_id, o.member_id)
                && equals(room_key, o.room_key) && equals(access_ip_list, o.access_ip_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<VoipAuthData> {

        public long room_id;
        public String open_id;
        public int member_id;
        public long room_key;
        public List<String> access_ip_list;

        public Builder() {
        }

        /**
         * A null message leaves every field at Java defaults; otherwise the list goes through
         * copyOf instead of being assigned as is.
         */
        public Builder(VoipAuthData message) {
            super(message);
            if (message == null)
                return;
            this.room_id = message.room_id;
            this.open_id = message.open_id;
            this.member_id = message.member_id;
            this.room_key = message.room_key;
            this.access_ip_list = copyOf(message.access_ip_list);
        }

        public Builder room_id(long room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder open_id(String open_id) {
            this.open_id = open_id;
            return this;
        }

        public Builder member_id(int member_id) {
            this.member_id = member_id;
            return this;
        }

        public Builder room_key(long room_key) {
            this.room_key = room_key;
            return this;
        }

        /**
         * Unlike the other setters, the list is passed through checkForNulls before being kept.
         */
        public Builder access_ip_list(List<String> access_ip_list) {
            this.access_ip_list = checkForNulls(access_ip_list);
            return this;
        }

        @Override
        public VoipAuthData build() {
            return new VoipAuthData(this);
        }
    }

}
