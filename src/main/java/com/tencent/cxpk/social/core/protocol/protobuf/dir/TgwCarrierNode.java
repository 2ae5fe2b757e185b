/*
 * Immutable Wire protobuf message pairing an int carrier code with an address string. TgwNode
 * holds lists of it, and it can be built through its Builder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.dir;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TgwCarrierNode extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_CARRIER = 0;
    public static final String DEFAULT_TGW_ADDRESS = "";

    /**
     * Raw int with no conversion here to NetworkCarrier. Its default 0 is not any NetworkCarrier
     * value.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int carrier;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String tgw_address;

    /**
     * The address string is stored as given, so null is kept.
     */
    public TgwCarrierNode(int carrier, String tgw_address) {
        this.carrier = carrier;
        this.tgw_address = tgw_address;
    }

    private TgwCarrierNode(TgwCarrierNode.Builder builder) {
        this(builder.carrier, builder.tgw_address);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TgwCarrierNode)) return false;
        TgwCarrierNode o = (TgwCarrierNode) other;
        // Both the carrier code and the address must match for two nodes to be equal.
        return equals(carrier, o.carrier)
                && equals(tgw_address, o.tgw_address);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TgwCarrierNode> {

        public int carrier;
        public String tgw_address;

        public Builder() {
            super();
        }

        public Builder(TgwCarrierNode message) {
            super(message);
            // A null message leaves carrier at 0 and tgw_address at null.
            if (message == null) return;
            this.carrier = message.carrier;
            this.tgw_address = message.tgw_address;
        }

        public TgwCarrierNode.Builder carrier(int carrier) {
            this.carrier = carrier;
            return this;
        }

        public TgwCarrierNode.Builder tgw_address(String tgw_address) {
            this.tgw_address = tgw_address;
            return this;
        }

        @Override
        public TgwCarrierNode build() {
            return new TgwCarrierNode(this);
        }
    }
}
