/*
 * Asks to join one particular room, identified by route information, a room code and a room
 * number, and records how the join was triggered. join_from is a plain int rather than the
 * JoinFrom enum type, so any integer can be stored in it. Callers use the public constructor or
 * the Builder; build goes through the private constructor, which copies the builder's four fields
 * and then attaches the builder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.match;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public final class JoinSpecifyRoomReq
  extends Message
{
  public static final int DEFAULT_JOIN_FROM = 0;
  public static final String DEFAULT_ROOM_CODE = "";
  public static final int DEFAULT_ROOM_NUMBER = 0;
  private static final long serialVersionUID = 0L;
  /**
   * Fields are declared out of tag order (1, 3, 4, 2); the tags alone decide the encoding, so
   * reordering these declarations changes nothing on the wire.
   */
  @ProtoField(tag=1)
  public final RouteInfo route_info;
  @ProtoField(tag=3, type=Message.Datatype.INT32)
  public final int join_from;
  @ProtoField(tag=4, type=Message.Datatype.INT32)
  public final int room_number;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String room_code;
  
  /**
   * Arguments follow tag order 1 to 4, so room_code comes second; join_from and room_number are
   * both int, so swapping them compiles without any error.
   */
  public JoinSpecifyRoomReq(RouteInfo route_info, String room_code, int join_from, int room_number)
  {
    this.route_info = route_info;
    this.room_code = room_code;
    this.join_from = join_from;
    this.room_number = room_number;
  }
  
  private JoinSpecifyRoomReq(Builder builder)
  {
    this(builder.route_info, builder.room_code, builder.join_from, builder.room_number);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof JoinSpecifyRoomReq)) {
      return false;
    }
    JoinSpecifyRoomReq o = (JoinSpecifyRoomReq)other;
    // Compares route_info, room_code, join_from and room_number in that order, stopping at the
    // first difference.
    return (equals(this.route_info, o.route_info)) && (equals(this.room_code, o.room_code)) && (equals(Integer.valueOf(this.join_from), Integer.valueOf(o.join_from))) && (equals(Integer.valueOf(this.room_number), Integer.valueOf(o.room_number)));
  }
  
  // Returns the cached hash as stored; the fields themselves are not hashed here.
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<JoinSpecifyRoomReq>
  {
    public int join_from;
    public int room_number;
    public String room_code;
    public RouteInfo route_info;
    
    public Builder() {}
    
    public Builder(JoinSpecifyRoomReq message)
    {
      super(message);
      // A null source message leaves both ints at zero and both references null.
      if (message != null)
      {
        this.route_info = message.route_info;
        this.room_code = message.room_code;
        this.join_from = message.join_from;
        this.room_number = message.room_number;
      }
    }
    
    public JoinSpecifyRoomReq build()
    {
      return new JoinSpecifyRoomReq(this);
    }
    
    public Builder join_from(int join_from)
    {
      this.join_from = join_from;
      return this;
    }
    
    public Builder room_code(String room_code)
    {
      this.room_code = room_code;
      return this;
    }
    
    public Builder room_number(int room_number)
    {
      this.room_number = room_number;
      return this;
    }
    
    public Builder route_info(RouteInfo route_info)
    {
      this.route_info = route_info;
      return this;
    }
  }
}
