/*
 * Immutable Wire response that carries a repeated uint64 list of Long values under tag 1. The list
 * is checked for null elements by the Builder setter, copied with copyOf when a Builder is seeded
 * from a message, and passed through immutableCopyOf when the message is constructed.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetRoomUserListRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<Long> DEFAULT_ROOM_USER_LIST = Collections.emptyList();

    /**
     * A uint64 is held in a signed Java long, so any value of 2^63 or more reads as negative. For
     * example, 2^64 - 1 arrives as -1.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REPEATED)
    public final List<Long> room_user_list;

    public GetRoomUserListRsp(List<Long> room_user_list) {
        this.room_user_list = immutableCopyOf(room_user_list);
    }

    private GetRoomUserListRsp(Builder builder) {
        this(builder.room_user_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetRoomUserListRsp)) return false;
        return equals(room_user_list, ((GetRoomUserListRsp) obj).room_user_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<GetRoomUserListRsp> {

        public List<Long> room_user_list;

        public Builder() {
            super();
        }

        public Builder(GetRoomUserListRsp message) {
            super(message);
            if (message == null) return;
            // The builder takes its own copy, so edits made through it never reach the message it
            // was seeded from.
            this.room_user_list = copyOf(message.room_user_list);
        }

        public Builder room_user_list(List<Long> room_user_list) {
            // A null element makes checkForNulls throw NullPointerException. A null list is
            // accepted as is.
            this.room_user_list = checkForNulls(room_user_list);
            return this;
        }

        @Override
        public GetRoomUserListRsp build() {
            return new GetRoomUserListRsp(this);
        }
    }

}
