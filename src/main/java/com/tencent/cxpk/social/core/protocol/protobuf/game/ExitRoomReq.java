/*
 * Immutable Wire protobuf message for a room-exit request, carrying routing info and an INT32
 * force_flag. It is created directly or through the nested Builder. Builder.build() passes its
 * fields to the public constructor through the private one, which then hands the builder to
 * setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public final class ExitRoomReq extends Message {
    
    /**
     * force_flag defaults to 0, matching a Builder int that was never set, so a request built
     * without calling force_flag(...) carries 0.
     */
    public static final int DEFAULT_FORCE_FLAG = 0;
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1)
    public final RouteInfo route_info;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int force_flag;
    
    public ExitRoomReq(RouteInfo route_info, int force_flag) {
        this.route_info = route_info;
        this.force_flag = force_flag;
    }
    
    private ExitRoomReq(Builder builder) {
        this(builder.route_info, builder.force_flag);
        setBuilder(builder);
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // force_flag is boxed with Integer.valueOf so it can use the same Object-typed equals
        // helper as route_info, and both fields must match.
        return (other instanceof ExitRoomReq) && equals(this.route_info, ((ExitRoomReq) other).route_info) && equals(Integer.valueOf(this.force_flag), Integer.valueOf(((ExitRoomReq) other).force_flag));
    }
    
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<ExitRoomReq> {
        public int force_flag;
        public RouteInfo route_info;
        
        public Builder() {
        }
        
        /**
         * A null message leaves route_info null and force_flag 0.
         */
        public Builder(ExitRoomReq message) {
            super(message);
            if (message != null) {
                this.route_info = message.route_info;
                this.force_flag = message.force_flag;
            }
        }
        
        public ExitRoomReq build() {
            return new ExitRoomReq(this);
        }
        
        public Builder route_info(RouteInfo route_info) {
            this.route_info = route_info;
            return this;
        }
        
        /**
         * Returns this for chaining, e.g. new Builder().route_info(r).force_flag(1).build().
         */
        public Builder force_flag(int force_flag) {
            this.force_flag = force_flag;
            return this;
        }
    }
}
