/*
 * Defines an immutable Wire protobuf message with eight fields: six numbers and two optional
 * nested messages, UserTextMsg and GiveGiftMsg, each tied to a fixed wire tag by its ProtoField
 * annotation. Instances come either from the public all-fields constructor or from filling the
 * mutable Builder and calling build, which goes through the private constructor. A Builder can
 * also be seeded from an existing message to make an edited copy, and equals compares all eight
 * fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GiveGiftMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UserTextMsg;

public final class RoomMsg extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder never reads these constants; its numeric fields start at Java's zero, which
     * equals every numeric default here.
     */
    public static final int DEFAULT_MSG_TYPE = 0;
    public static final int DEFAULT_TM = 0;
    public static final long DEFAULT_CLIENT_TID = 0L;
    public static final int DEFAULT_PLAYER_ID = 0;
    public static final long DEFAULT_UID = 0L;
    public static final int DEFAULT_MSG_FLAG = 0;

    /**
     * Tag numbers are each field's identity on the wire; renumbering or reusing one makes data
     * written under the old numbers decode into the wrong field or be skipped.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int msg_type;

    /**
     * A UINT32 held in a signed int: values above 2147483647 read back negative, so 3000000000
     * appears as -1294967296; use tm & 0xFFFFFFFFL to recover the unsigned value.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final int tm;

    /**
     * A UINT64 held in a signed long, so values of 2^63 and above read back negative;
     * Long.toUnsignedString shows the true number.
     */
    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final long client_tid;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int player_id;

    /**
     * 玩家UID
     */
    @ProtoField(tag = 5, type = Datatype.UINT64)
    public final long uid;

    /**
     * No DEFAULT_ constant exists for the two nested fields, so a message built without setting
     * them holds null here.
     */
    @ProtoField(tag = 6)
    public final UserTextMsg user_text_msg;

    @ProtoField(tag = 7)
    public final GiveGiftMsg give_gift_msg;

    @ProtoField(tag = 8, type = Datatype.INT32)
    public final int msg_flag;

    public RoomMsg(int msg_type, int tm, long client_tid, int player_id, long uid, UserTextMsg user_text_msg,
            GiveGiftMsg give_gift_msg, int msg_flag) {
        this.msg_type = msg_type;
        this.tm = tm;
        this.client_tid = client_tid;
        this.player_id = player_id;
        this.uid = uid;
        this.user_text_msg = user_text_msg;
        this.give_gift_msg = give_gift_msg;
        this.msg_flag = msg_flag;
    }

    private RoomMsg(Builder builder) {
        this(builder.msg_type, builder.tm, builder.client_tid, builder.player_id, builder.uid, builder.user_text_msg,
                builder.give_gift_msg, builder.msg_flag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof RoomMsg))
            return false;
        RoomMsg o = (RoomMsg) other;
        return equals(msg_type, o.msg_type) && equals(tm, o.tm) && equals(client_tid, o.client_tid)
                && equals(player_id, o.player_id) && equals(uid, o.uid) && equals(user_text_msg, o.user_text_msg)
                && equals(give_gift_msg, o.give_gift_msg) && equals(msg_flag, o.msg_flag);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    /**
     * Fields are public and can be set directly or through the chaining setters; each build call
     * snapshots the current values into a new RoomMsg, so one builder can produce several
     * messages.
     */
    public static final class Builder extends Message.Builder<RoomMsg> {

        public int msg_type;
        public int tm;
        public long client_tid;
        public int player_id;
        public long uid;
        public UserTextMsg user_text_msg;
        public GiveGiftMsg give_gift_msg;
        public int msg_flag;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message for an edited copy; with null it stays empty,
         * leaving zeros and nulls. The nested messages are shared by reference, not copied.
         */
        public Builder(RoomMsg message) {
            super(message);
            if (message == null)
                return;
            this.msg_type = message.msg_type;
            this.tm = message.tm;
            this.client_tid = message.client_tid;
            this.player_id = message.player_id;
            this.uid = message.uid;
            this.user_text_msg = message.user_text_msg;
            this.give_gift_msg = message.give_gift_msg;
            this.msg_flag = message.msg_flag;
        }

        public Builder msg_type(int msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder tm(int tm) {
            this.tm = tm;
            return this;
        }

        public Builder client_tid(long client_tid) {
            this.client_tid = client_tid;
            return this;
        }

        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder user_text_msg(UserTextMsg user_text_msg) {
            this.user_text_msg = user_text_msg;
            return this;
        }

        public Builder give_gift_msg(GiveGiftMsg give_gift_msg) {
            this.give_gift_msg = give_gift_msg;
            return this;
        }

        public Builder msg_flag(int msg_flag) {
            this.msg_flag = msg_flag;
            return this;
        }

        @Override
        public RoomMsg build() {
            return new RoomMsg(this);
        }
    }

}
