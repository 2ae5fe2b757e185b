/*
 * Immutable Wire protobuf request carrying routing info and a FrameNo, built directly or through
 * the nested Builder. build() goes through the private constructor, which fills both fields and
 * then calls setBuilder. Equality needs both fields to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public final class GetRoomDataReq extends Message {
    
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1)
    public final RouteInfo route_info;
    /**
     * frame_no is a nested FrameNo message under tag 2; leaving it unset on the Builder builds the
     * request with a null frame_no.
     */
    @ProtoField(tag = 2)
    public final FrameNo frame_no;
    
    public GetRoomDataReq(RouteInfo route_info, FrameNo frame_no) {
        this.route_info = route_info;
        this.frame_no = frame_no;
    }
    
    private GetRoomDataReq(Builder builder) {
        this(builder.route_info, builder.frame_no);
        setBuilder(builder);
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // route_info is compared before frame_no, and both go through the inherited Object-typed
        // equals helper.
        return (other instanceof GetRoomDataReq) && equals(this.route_info, ((GetRoomDataReq) other).route_info) && equals(this.frame_no, ((GetRoomDataReq) other).frame_no);
    }
    
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<GetRoomDataReq> {
        public FrameNo frame_no;
        public RouteInfo route_info;
        
        public Builder() {
        }
        
        /**
         * A null message leaves both route_info and frame_no null.
         */
        public Builder(GetRoomDataReq message) {
            super(message);
            if (message != null) {
                this.route_info = message.route_info;
                this.frame_no = message.frame_no;
            }
        }
        
        public GetRoomDataReq build() {
            return new GetRoomDataReq(this);
        }
        
        public Builder route_info(RouteInfo route_info) {
            this.route_info = route_info;
            return this;
        }
        
        public Builder frame_no(FrameNo frame_no) {
            this.frame_no = frame_no;
            return this;
        }
    }
}
