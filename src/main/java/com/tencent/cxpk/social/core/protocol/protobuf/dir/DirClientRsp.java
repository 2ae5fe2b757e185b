/*
 * Immutable Wire protobuf response holding an int error code, a repeated list of TgwNode entries
 * and an unsigned 64-bit client sequence. Each TgwNode in turn lists TgwCarrierNode entries, so a
 * response forms a two-level tree of server ids and carrier addresses. It is built through its
 * Builder or the public constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.dir;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DirClientRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_ERR_CODE = 0;
    public static final List<TgwNode> DEFAULT_TGW_NODES = Collections.emptyList();
    public static final long DEFAULT_CLIENT_SEQ = 0L;

    /**
     * Plain int with nothing here converting it to DirErrcode. Because that enum includes -1, a
     * caller mapping it must match on getValue, not ordinal.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int err_code;

    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = TgwNode.class)
    public final List<TgwNode> tgw_nodes;

    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final long client_seq;

    public DirClientRsp(int err_code, List<TgwNode> tgw_nodes, long client_seq) {
        this.err_code = err_code;
        // The repeated field goes through immutableCopyOf, while the two scalars are assigned
        // directly.
        this.tgw_nodes = immutableCopyOf(tgw_nodes);
        this.client_seq = client_seq;
    }

    private DirClientRsp(DirClientRsp.Builder builder) {
        this(builder.err_code, builder.tgw_nodes, builder.client_seq);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DirClientRsp)) return false;
        DirClientRsp o = (DirClientRsp) other;
        // tgw_nodes equality uses the list's equals, which per the List contract compares element
        // by element in order. The same nodes in a different order therefore make the messages
        // unequal.
        return equals(err_code, o.err_code)
                && equals(tgw_nodes, o.tgw_nodes)
                && equals(client_seq, o.client_seq);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DirClientRsp> {

        public int err_code;
        public List<TgwNode> tgw_nodes;
        public long client_seq;

        public Builder() {
            super();
        }

        public Builder(DirClientRsp message) {
            super(message);
            if (message == null) return;
            this.err_code = message.err_code;
            // The repeated field is copied with copyOf rather than by sharing the message's list
            // reference.
            this.tgw_nodes = copyOf(message.tgw_nodes);
            this.client_seq = message.client_seq;
        }

        public DirClientRsp.Builder err_code(int err_code) {
            this.err_code = err_code;
            return this;
        }

        public DirClientRsp.Builder tgw_nodes(List<TgwNode> tgw_nodes) {
            // The list goes through checkForNulls when it is set, so its elements are checked here
            // rather than at build().
            this.tgw_nodes = checkForNulls(tgw_nodes);
            return this;
        }

        public DirClientRsp.Builder client_seq(long client_seq) {
            this.client_seq = client_seq;
            return this;
        }

        @Override
        public DirClientRsp build() {
            return new DirClientRsp(this);
        }
    }
}
