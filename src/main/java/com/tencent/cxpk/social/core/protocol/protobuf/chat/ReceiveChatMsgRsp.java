/*
 * Immutable Wire response that returns a repeated list of ChatMsgRecord entries under tag 1 and an
 * int32 has_more under tag 2. The list goes through checkForNulls in the Builder and
 * immutableCopyOf in the constructor. The hash code is computed lazily from both fields and cached
 * in the inherited hashCode field.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ReceiveChatMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ChatMsgRecord> DEFAULT_MESSAGE_LIST = Collections.emptyList();

    /**
     * has_more is an int32, not a bool, so any int can be sent and nothing here limits it to 0 or
     * 1.
     */
    public static final int DEFAULT_HAS_MORE = 0;

    /**
     * 消息列表
     */
    @ProtoField(tag = 1, messageType = ChatMsgRecord.class, label = Label.REPEATED)
    public final List<ChatMsgRecord> message_list;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int has_more;

    public ReceiveChatMsgRsp(List<ChatMsgRecord> message_list, int has_more) {
        this.message_list = immutableCopyOf(message_list);
        this.has_more = has_more;
    }

    private ReceiveChatMsgRsp(Builder builder) {
        this(builder.message_list, builder.has_more);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ReceiveChatMsgRsp)) return false;
        ReceiveChatMsgRsp o = (ReceiveChatMsgRsp) obj;
        // Lists are compared by content through their equals, so two responses with equal records
        // in the same order and the same has_more are equal.
        return equals(message_list, o.message_list)
                && equals((Integer.valueOf(has_more)), Integer.valueOf(o.has_more));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1. For example, an empty list has hash 1, so with has_more 1
            // the result is 1*37+1 = 38.
            result = message_list != null ? message_list.hashCode() : 1;
            result = result * 37 + has_more;
            // The result is cached. A computed value of 0 is indistinguishable from "not yet
            // computed", so it is recomputed on each call.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ReceiveChatMsgRsp> {

        public List<ChatMsgRecord> message_list;
        public int has_more;

        public Builder() {
            super();
        }

        public Builder(ReceiveChatMsgRsp message) {
            super(message);
            if (message == null) return;
            // The builder gets its own list, so changing it does not touch the message's read-only
            // copy.
            this.message_list = copyOf(message.message_list);
            this.has_more = message.has_more;
        }

        public Builder message_list(List<ChatMsgRecord> message_list) {
            // checkForNulls throws NullPointerException on a null record. A null list itself is
            // allowed.
            this.message_list = checkForNulls(message_list);
            return this;
        }

        public Builder has_more(int has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public ReceiveChatMsgRsp build() {
            return new ReceiveChatMsgRsp(this);
        }
    }

}
