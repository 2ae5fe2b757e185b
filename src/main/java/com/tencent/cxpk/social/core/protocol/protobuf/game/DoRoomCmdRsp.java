/*
 * Immutable Wire protobuf message holding a FrameNo and a nested RoomCmdRsp. It is built directly
 * or through the nested Builder, whose build() goes through the private constructor and then
 * setBuilder, and equality compares both fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DoRoomCmdRsp extends Message {
    
    private static final long serialVersionUID = 0;
    /**
     * frame_no uses tag 1 and room_cmd_rsp uses tag 3. These numbers identify the fields on the
     * wire, so changing them breaks compatibility with any peer encoding the same message.
     */
    @ProtoField(tag = 1)
    public final FrameNo frame_no;
    @ProtoField(tag = 3)
    public final RoomCmdRsp room_cmd_rsp;
    
    public DoRoomCmdRsp(FrameNo frame_no, RoomCmdRsp room_cmd_rsp) {
        this.frame_no = frame_no;
        this.room_cmd_rsp = room_cmd_rsp;
    }
    
    private DoRoomCmdRsp(Builder builder) {
        this(builder.frame_no, builder.room_cmd_rsp);
        setBuilder(builder);
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Both nested messages go through the inherited two-argument equals helper, so two replies
        // match only when their FrameNo and RoomCmdRsp values compare equal.
        return (other instanceof DoRoomCmdRsp) && equals(this.frame_no, ((DoRoomCmdRsp) other).frame_no) && equals(this.room_cmd_rsp, ((DoRoomCmdRsp) other).room_cmd_rsp);
    }
    
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<DoRoomCmdRsp> {
        public FrameNo frame_no;
        public RoomCmdRsp room_cmd_rsp;
        
        public Builder() {
        }
        
        /**
         * Starts from an existing reply for modification; with a null message both fields stay
         * null.
         */
        public Builder(DoRoomCmdRsp message) {
            super(message);
            if (message != null) {
                this.frame_no = message.frame_no;
                this.room_cmd_rsp = message.room_cmd_rsp;
            }
        }
        
        public DoRoomCmdRsp build() {
            return new DoRoomCmdRsp(this);
        }
        
        public Builder frame_no(FrameNo frame_no) {
            this.frame_no = frame_no;
            return this;
        }
        
        public Builder room_cmd_rsp(RoomCmdRsp room_cmd_rsp) {
            this.room_cmd_rsp = room_cmd_rsp;
            return this;
        }
    }
}
