/*
 * Immutable Wire protobuf message holding a repeated list of MsgRecord entries under tag 1 and an
 * int32 has_more value under tag 2. Callers pass both values to the public constructor, or fill a
 * Builder and call build(), which goes through the private constructor so the builder's unknown
 * fields are kept. The list is stored as an immutable copy, so later changes to the caller's list
 * never reach the message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class RecvGroupMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<MsgRecord> DEFAULT_MSG_RECORD = Collections.emptyList();
    public static final int DEFAULT_HAS_MORE = 0;
    /**
     * Tag numbers identify the fields on the wire; renumbering 1 or 2 breaks decoding against
     * peers that share this schema.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = MsgRecord.class)
    public final List<MsgRecord> msg_record;
    @ProtoField(tag = 2, type = INT32)
    public final int has_more;

    public RecvGroupMsgRsp(List<MsgRecord> msg_record, int has_more) {
        this.msg_record = immutableCopyOf(msg_record);
        this.has_more = has_more;
    }

    private RecvGroupMsgRsp(Builder builder) {
        this(builder.msg_record, builder.has_more);
        // setBuilder runs after both fields are assigned and carries over any unknown fields the
        // builder gathered while decoding.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecvGroupMsgRsp)) return false;
        RecvGroupMsgRsp o = (RecvGroupMsgRsp) other;
        // Only these two fields are compared, so unknown fields play no part in equality.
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

    public static final class Builder extends Message.Builder<RecvGroupMsgRsp> {

        public List<MsgRecord> msg_record;
        public int has_more;

        public Builder() {
        }

        public Builder(RecvGroupMsgRsp message) {
            super(message);
            if (message == null) return;
            // The list is copied, so adding to this builder's list leaves the source message's
            // list unchanged.
            this.msg_record = copyOf(message.msg_record);
            this.has_more = message.has_more;
        }

        public Builder msg_record(List<MsgRecord> msg_record) {
            // checkForNulls rejects a list holding a null element, so build() never receives one
            // from this setter.
            this.msg_record = checkForNulls(msg_record);
            return this;
        }

        public Builder has_more(int has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public RecvGroupMsgRsp build() {
            return new RecvGroupMsgRsp(this);
        }
    }

}
