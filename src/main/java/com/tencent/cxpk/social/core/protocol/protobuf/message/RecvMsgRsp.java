/*
 * Immutable Wire protobuf message carrying a repeated MsgRecord list under tag 1 and an int32
 * has_more value under tag 2. Values reach it either through the public constructor or through
 * Builder.build(), which passes the builder to the private constructor so unknown fields survive.
 * Equality compares the list and the int, not unknown fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class RecvMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<MsgRecord> DEFAULT_MSG_RECORD = Collections.emptyList();
    public static final int DEFAULT_HAS_MORE = 0;
    /**
     * A repeated field decodes into a list; the order of records on the wire is the order in the
     * list.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = MsgRecord.class)
    public final List<MsgRecord> msg_record;
    @ProtoField(tag = 2, type = INT32)
    public final int has_more;

    public RecvMsgRsp(List<MsgRecord> msg_record, int has_more) {
        // Stored as an immutable copy, so a caller mutating its own list afterwards does not
        // change this message.
        this.msg_record = immutableCopyOf(msg_record);
        this.has_more = has_more;
    }

    private RecvMsgRsp(Builder builder) {
        this(builder.msg_record, builder.has_more);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecvMsgRsp)) return false;
        RecvMsgRsp o = (RecvMsgRsp) other;
        return equals(msg_record, o.msg_record)
                && equals(has_more, o.has_more);
    }

    @Override
    public int hashCode() {
        // No field hash is computed here; the cached value is returned as is.
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RecvMsgRsp> {

        public List<MsgRecord> msg_record;
        public int has_more;

        public Builder() {
        }

        public Builder(RecvMsgRsp message) {
            super(message);
            if (message == null) return;
            // Copying keeps the builder's list separate from the message's, so builder edits
            // cannot affect the source.
            this.msg_record = copyOf(message.msg_record);
            this.has_more = message.has_more;
        }

        public Builder msg_record(List<MsgRecord> msg_record) {
            // A null element makes checkForNulls throw here rather than at build().
            this.msg_record = checkForNulls(msg_record);
            return this;
        }

        public Builder has_more(int has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public RecvMsgRsp build() {
            return new RecvMsgRsp(this);
        }
    }

}
