/*
 * Immutable Wire protobuf reply holding a FrameNo, a nested RoomData and an INT32 has_more value.
 * Constructor arguments follow tag order (frame_no 1, room_data 2, has_more 3), which differs from
 * the order the fields are declared in. The Builder's build() goes through the private constructor
 * and then setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetRoomDataRsp extends Message {
    
    /**
     * has_more defaults to 0, the value a Builder carries when has_more(...) is never called.
     */
    public static final int DEFAULT_HAS_MORE = 0;
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1)
    public final FrameNo frame_no;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int has_more;
    @ProtoField(tag = 2)
    public final RoomData room_data;
    
    /**
     * Parameters are in tag order, so new GetRoomDataRsp(f, d, 1) sets frame_no f, room_data d and
     * has_more 1.
     */
    public GetRoomDataRsp(FrameNo frame_no, RoomData room_data, int has_more) {
        this.frame_no = frame_no;
        this.room_data = room_data;
        this.has_more = has_more;
    }
    
    private GetRoomDataRsp(Builder builder) {
        this(builder.frame_no, builder.room_data, builder.has_more);
        setBuilder(builder);
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // has_more is boxed with Integer.valueOf for the Object-typed helper, and all three fields
        // must match.
        return (other instanceof GetRoomDataRsp) && equals(this.frame_no, ((GetRoomDataRsp) other).frame_no) && equals(this.room_data, ((GetRoomDataRsp) other).room_data) && equals(Integer.valueOf(this.has_more), Integer.valueOf(((GetRoomDataRsp) other).has_more));
    }
    
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<GetRoomDataRsp> {
        public FrameNo frame_no;
        public int has_more;
        public RoomData room_data;
        
        public Builder() {
        }
        
        /**
         * A null message leaves frame_no and room_data null and has_more 0.
         */
        public Builder(GetRoomDataRsp message) {
            super(message);
            if (message != null) {
                this.frame_no = message.frame_no;
                this.room_data = message.room_data;
                this.has_more = message.has_more;
            }
        }
        
        public GetRoomDataRsp build() {
            return new GetRoomDataRsp(this);
        }
        
        public Builder frame_no(FrameNo frame_no) {
            this.frame_no = frame_no;
            return this;
        }
        
        public Builder room_data(RoomData room_data) {
            this.room_data = room_data;
            return this;
        }
        
        public Builder has_more(int has_more) {
            this.has_more = has_more;
            return this;
        }
    }
}
