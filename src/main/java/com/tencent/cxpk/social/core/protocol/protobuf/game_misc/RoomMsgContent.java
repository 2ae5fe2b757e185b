package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RoomMsgContent extends Message {

    private static final long serialVersionUID = 0;

    @ProtoField(tag = 1)
    public final UserTextMsg user_text_msg;

    @ProtoField(tag = 2)
    public final GiveGiftMsg give_gift_msg;

    public RoomMsgContent( UserTextMsg user_text_msg,  GiveGiftMsg give_gift_msg) {
        this.user_text_msg = user_text_msg;
        this.give_gift_msg = give_gift_msg;
    }

    private RoomMsgContent(RoomMsgContent.Builder builder) {
        this(builder.user_text_msg, builder.give_gift_msg);
        setBuilder(builder);
    }

    /**
     * Equality requires both nested message fields to match, so it depends on the nested types'
     * own equals.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RoomMsgContent)) return false;
        RoomMsgContent o = (RoomMsgContent) obj;
        return equals(user_text_msg, o.user_text_msg)
                && equals(give_gift_msg, o.give_gift_msg);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RoomMsgContent> {

        public  UserTextMsg user_text_msg;

        public  GiveGiftMsg give_gift_msg;

        public Builder() {
        }

        /**
         * After the early return on null, copies the two references from the message, not the
         * nested messages themselves.
         */
        public Builder(RoomMsgContent message) {
            super(message);
            if (message == null) return;
            this.user_text_msg = message.user_text_msg;
            this.give_gift_msg = message.give_gift_msg;
        }

        public RoomMsgContent.Builder user_text_msg( UserTextMsg user_text_msg) {
            this.user_text_msg = user_text_msg;
            return this;
        }

        public RoomMsgContent.Builder give_gift_msg( GiveGiftMsg give_gift_msg) {
            this.give_gift_msg = give_gift_msg;
            return this;
        }

        public RoomMsgContent build() {
            return new RoomMsgContent(this);
        }
    }

}
