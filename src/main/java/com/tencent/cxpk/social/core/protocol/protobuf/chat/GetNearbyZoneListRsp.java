/*
 * Immutable Wire response that lists ChatZoneInfo entries as a repeated field under tag 1. The
 * Builder setter screens elements with checkForNulls. A Builder seeded from a message takes its
 * own list with copyOf. The constructor stores the list through immutableCopyOf, so the message
 * exposes a read-only list.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetNearbyZoneListRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * This shared empty list is immutable, so anyone who reads it as a default must not add to it.
     */
    public static final List<ChatZoneInfo> DEFAULT_ZONE_LIST = Collections.emptyList();

    @ProtoField(tag = 1, messageType = ChatZoneInfo.class, label = Label.REPEATED)
    public final List<ChatZoneInfo> zone_list;

    public GetNearbyZoneListRsp(List<ChatZoneInfo> zone_list) {
        this.zone_list = immutableCopyOf(zone_list);
    }

    private GetNearbyZoneListRsp(Builder builder) {
        this(builder.zone_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetNearbyZoneListRsp)) return false;
        return equals(zone_list, ((GetNearbyZoneListRsp) obj).zone_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<GetNearbyZoneListRsp> {

        public List<ChatZoneInfo> zone_list;

        public Builder() {
            super();
        }

        public Builder(GetNearbyZoneListRsp message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder a separate list, so editing the builder's list does not
            // alter the source message's list.
            this.zone_list = copyOf(message.zone_list);
        }

        public Builder zone_list(List<ChatZoneInfo> zone_list) {
            // checkForNulls throws NullPointerException if any element is null. A list that is
            // itself null passes through.
            this.zone_list = checkForNulls(zone_list);
            return this;
        }

        @Override
        public GetNearbyZoneListRsp build() {
            return new GetNearbyZoneListRsp(this);
        }
    }

}
