/*
 * Immutable Wire protobuf message naming a server by string id and listing its TgwCarrierNode
 * entries. DirClientResp holds a list of these, and each one can be built through the Builder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.dir;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TgwNode extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SERVER_ID = "";
    public static final List<TgwCarrierNode> DEFAULT_CARRIER_NODES = Collections.emptyList();

    /**
     * A string id, unlike the int server_id in RouteInfo. Nothing here converts between the two.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String server_id;

    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = TgwCarrierNode.class)
    public final List<TgwCarrierNode> carrier_nodes;

    public TgwNode(String server_id, List<TgwCarrierNode> carrier_nodes) {
        this.server_id = server_id;
        // The repeated field passes through immutableCopyOf, while server_id is assigned directly.
        this.carrier_nodes = immutableCopyOf(carrier_nodes);
    }

    private TgwNode(TgwNode.Builder builder) {
        this(builder.server_id, builder.carrier_nodes);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TgwNode)) return false;
        TgwNode o = (TgwNode) other;
        // List equality is ordered, so the same carrier nodes in a different order make two
        // TgwNode messages unequal.
        return equals(server_id, o.server_id)
                && equals(carrier_nodes, o.carrier_nodes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TgwNode> {

        public String server_id;
        public List<TgwCarrierNode> carrier_nodes;

        public Builder() {
            super();
        }

        public Builder(TgwNode message) {
            super(message);
            if (message == null) return;
            this.server_id = message.server_id;
            // The list is taken through copyOf, not by sharing the message's reference.
            this.carrier_nodes = copyOf(message.carrier_nodes);
        }

        public TgwNode.Builder server_id(String server_id) {
            this.server_id = server_id;
            return this;
        }

        public TgwNode.Builder carrier_nodes(List<TgwCarrierNode> carrier_nodes) {
            // checkForNulls runs when the list is set, before build() is ever called.
            this.carrier_nodes = checkForNulls(carrier_nodes);
            return this;
        }

        @Override
        public TgwNode build() {
            return new TgwNode(this);
        }
    }
}
