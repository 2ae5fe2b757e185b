/*
 * Immutable Wire protobuf message carrying a repeated list of MsgRecord entries under tag 1 and an
 * int32 has_more value under tag 2. It is filled through the public constructor or through
 * Builder, and the build path hands the builder to the private constructor so unknown fields
 * decoded earlier are carried into the message. The list is stored as an immutable copy.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class RecvTeamMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<MsgRecord> DEFAULT_MSG_RECORD = Collections.emptyList();
    public static final int DEFAULT_HAS_MORE = 0;
    /**
     * Renumbering tag 1 or tag 2 would break decoding against peers using the same schema.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = MsgRecord.class)
    public final List<MsgRecord> msg_record;
    @ProtoField(tag = 2, type = INT32)
    public final int has_more;

    public RecvTeamMsgRsp(List<MsgRecord> msg_record, int has_more) {
        // Copying here means a caller that later mutates its own list does not change this
        // message.
        this.msg_record = immutableCopyOf(msg_record);
        this.has_more = has_more;
    }

    private RecvTeamMsgRsp(Builder builder) {
        this(builder.msg_record, builder.has_more);
        // Unknown fields are copied only after both declared fields are set by the delegated
        // constructor.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecvTeamMsgRsp)) return false;
        RecvTeamMsgRsp o = (RecvTeamMsgRsp) other;
        // Two messages with equal record lists and equal has_more compare equal even if their
        // unknown fields differ.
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

    public static final class Builder extends Message.Builder<RecvTeamMsgRsp> {

        public List<MsgRecord> msg_record;
        public int has_more;

        public Builder() {
        }

        public Builder(RecvTeamMsgRsp message) {
            super(message);
            if (message == null) return;
            // The copy keeps builder edits away from the source message's list.
            this.msg_record = copyOf(message.msg_record);
            this.has_more = message.has_more;
        }

        public Builder msg_record(List<MsgRecord> msg_record) {
            // A list holding a null element is rejected at this call.
            this.msg_record = checkForNulls(msg_record);
            return this;
        }

        public Builder has_more(int has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public RecvTeamMsgRsp build() {
            return new RecvTeamMsgRsp(this);
        }
    }

}
