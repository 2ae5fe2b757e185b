/*
 * Immutable Wire protobuf message for one room command request, holding routing info, a FrameNo,
 * an INT32 cmd_type, a nested RoomCmdReq and an INT32 caller. Instances come from the public
 * five-argument constructor or from the nested Builder, whose build() goes through the private
 * constructor: it fills the fields and then hands the builder to setBuilder. Equality compares all
 * five fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public final class DoRoomCmdReq extends Message {
    
    /**
     * Both DEFAULT_ constants are 0, the same value a Builder's int fields hold when their setters
     * are never called, so an unset cmd_type or caller cannot be told apart from an explicit
     * default after build().
     */
    public static final int DEFAULT_CALLER = 0;
    public static final int DEFAULT_CMD_TYPE = 0;
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers, not the declaration order, fix each field's wire identity; the three
     * message-typed fields stay null when a builder never sets them.
     */
    @ProtoField(tag = 1)
    public final RouteInfo route_info;
    @ProtoField(tag = 2)
    public final FrameNo frame_no;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int cmd_type;
    @ProtoField(tag = 4)
    public final RoomCmdReq room_cmd_req;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final int caller;
    
    public DoRoomCmdReq(RouteInfo route_info, FrameNo frame_no, int cmd_type, RoomCmdReq room_cmd_req, int caller) {
        this.route_info = route_info;
        this.frame_no = frame_no;
        this.cmd_type = cmd_type;
        this.room_cmd_req = room_cmd_req;
        this.caller = caller;
    }
    
    /**
     * Used only by Builder.build(). It copies the builder's five fields through the public
     * constructor first, then passes the builder to setBuilder.
     */
    private DoRoomCmdReq(Builder builder) {
        this(builder.route_info, builder.frame_no, builder.cmd_type, builder.room_cmd_req, builder.caller);
        setBuilder(builder);
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Fields are compared in tag order with the inherited two-argument equals helper. The int
        // fields are boxed with Integer.valueOf so they fit that Object-typed helper, and the &&
        // chain stops at the first mismatch.
        return (other instanceof DoRoomCmdReq) && equals(this.route_info, ((DoRoomCmdReq) other).route_info) && equals(this.frame_no, ((DoRoomCmdReq) other).frame_no) && equals(Integer.valueOf(this.cmd_type), Integer.valueOf(((DoRoomCmdReq) other).cmd_type)) && equals(this.room_cmd_req, ((DoRoomCmdReq) other).room_cmd_req) && equals(Integer.valueOf(this.caller), Integer.valueOf(((DoRoomCmdReq) other).caller));
    }
    
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<DoRoomCmdReq> {
        public int caller;
        public int cmd_type;
        public FrameNo frame_no;
        public RoomCmdReq room_cmd_req;
        public RouteInfo route_info;
        
        public Builder() {
        }
        
        /**
         * Copy constructor for editing an existing message; a null message leaves route_info,
         * frame_no and room_cmd_req null and both ints at 0.
         */
        public Builder(DoRoomCmdReq message) {
            super(message);
            if (message != null) {
                this.route_info = message.route_info;
                this.frame_no = message.frame_no;
                this.cmd_type = message.cmd_type;
                this.room_cmd_req = message.room_cmd_req;
                this.caller = message.caller;
            }
        }
        
        public DoRoomCmdReq build() {
            return new DoRoomCmdReq(this);
        }
        
        /**
         * Each setter assigns one field and returns this, so calls chain. For example, new
         * Builder().cmd_type(2).caller(1).build() yields cmd_type 2 and caller 1, with route_info,
         * frame_no and room_cmd_req null.
         */
        public Builder route_info(RouteInfo route_info) {
            this.route_info = route_info;
            return this;
        }
        
        public Builder frame_no(FrameNo frame_no) {
            this.frame_no = frame_no;
            return this;
        }
        
        public Builder cmd_type(int cmd_type) {
            this.cmd_type = cmd_type;
            return this;
        }
        
        public Builder room_cmd_req(RoomCmdReq room_cmd_req) {
            this.room_cmd_req = room_cmd_req;
            return this;
        }
        
        public Builder caller(int caller) {
            this.caller = caller;
            return this;
        }
    }
}
