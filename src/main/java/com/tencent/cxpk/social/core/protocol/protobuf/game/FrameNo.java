/*
 * Immutable Wire protobuf value made of three sequence counters: cmd_seq_no and event_no as INT32,
 * and room_seq_no as UINT64. It is created directly or through the nested Builder, whose build()
 * runs through the private constructor and setBuilder. Equality requires all three counters to
 * match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FrameNo extends Message {
    
    /**
     * All three defaults are 0, the values a Builder holds for counters it never set.
     */
    public static final int DEFAULT_CMD_SEQ_NO = 0;
    public static final int DEFAULT_EVENT_NO = 0;
    public static final long DEFAULT_ROOM_SEQ_NO = 0L;
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int cmd_seq_no;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int event_no;
    /**
     * room_seq_no is UINT64 on the wire but a signed Java long, so values at or above 2^63 read as
     * negative. For example, 18446744073709551615 reads as -1, and Long.toUnsignedString shows the
     * true value.
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final long room_seq_no;
    
    /**
     * Argument order matches tags 1 to 3, so new FrameNo(5, 2, 100L) gives cmd_seq_no 5, event_no
     * 2 and room_seq_no 100.
     */
    public FrameNo(int cmd_seq_no, int event_no, long room_seq_no) {
        this.cmd_seq_no = cmd_seq_no;
        this.event_no = event_no;
        this.room_seq_no = room_seq_no;
    }
    
    private FrameNo(Builder builder) {
        this(builder.cmd_seq_no, builder.event_no, builder.room_seq_no);
        setBuilder(builder);
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // room_seq_no is boxed with Long.valueOf and the two ints with Integer.valueOf so each can
        // use the Object-typed equals helper. FrameNo(5, 2, 100L) equals another FrameNo(5, 2,
        // 100L) but not FrameNo(5, 2, 101L).
        return (other instanceof FrameNo) && equals(Integer.valueOf(this.cmd_seq_no), Integer.valueOf(((FrameNo) other).cmd_seq_no)) && equals(Integer.valueOf(this.event_no), Integer.valueOf(((FrameNo) other).event_no)) && equals(Long.valueOf(this.room_seq_no), Long.valueOf(((FrameNo) other).room_seq_no));
    }
    
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<FrameNo> {
        public int cmd_seq_no;
        public int event_no;
        public long room_seq_no;
        
        public Builder() {
        }
        
        /**
         * A null message leaves all three counters at 0.
         */
        public Builder(FrameNo message) {
            super(message);
            if (message != null) {
                this.cmd_seq_no = message.cmd_seq_no;
                this.event_no = message.event_no;
                this.room_seq_no = message.room_seq_no;
            }
        }
        
        public FrameNo build() {
            return new FrameNo(this);
        }
        
        public Builder cmd_seq_no(int cmd_seq_no) {
            this.cmd_seq_no = cmd_seq_no;
            return this;
        }
        
        public Builder event_no(int event_no) {
            this.event_no = event_no;
            return this;
        }
        
        public Builder room_seq_no(long room_seq_no) {
            this.room_seq_no = room_seq_no;
            return this;
        }
    }
}
