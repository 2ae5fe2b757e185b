/*
 * Immutable Wire protobuf message wrapping a single RouteInfo. It is created directly or through
 * the nested Builder, whose build() passes route_info to the public constructor through the
 * private one and then calls setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public final class GamePushMsgInfo extends Message {
    
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1)
    public final RouteInfo route_info;
    
    public GamePushMsgInfo(RouteInfo route_info) {
        this.route_info = route_info;
    }
    
    private GamePushMsgInfo(Builder builder) {
        this(builder.route_info);
        setBuilder(builder);
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Two instances are equal when their route_info values compare equal through the inherited
        // two-argument helper.
        return (other instanceof GamePushMsgInfo) && equals(this.route_info, ((GamePushMsgInfo) other).route_info);
    }
    
    public int hashCode() {
        int result = this.hashCode;
        return result;
    }
    
    public static final class Builder extends Message.Builder<GamePushMsgInfo> {
        public RouteInfo route_info;
        
        public Builder() {
        }
        
        /**
         * Starts from an existing message; a null message leaves route_info null, so build() then
         * yields a message with no routing info.
         */
        public Builder(GamePushMsgInfo message) {
            super(message);
            if (message != null) {
                this.route_info = message.route_info;
            }
        }
        
        public GamePushMsgInfo build() {
            return new GamePushMsgInfo(this);
        }
        
        public Builder route_info(RouteInfo route_info) {
            this.route_info = route_info;
            return this;
        }
    }
}
