/*
 * Carries a room-creation request as an immutable Wire message with three fields: game mode, room
 * code and minimum user level. Callers either pass all three values to the public constructor or
 * fill a Builder through its chained setters and call build. build routes through the private
 * constructor, which reads the builder's fields and then attaches the builder to the message. The
 * Builder copy constructor starts from an existing request, so one field can be changed while the
 * others are kept.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.match;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CreateRoomReq
  extends Message
{
  public static final int DEFAULT_GAME_MODE = 0;
  public static final int DEFAULT_MIN_USER_LEVEL = 0;
  public static final String DEFAULT_ROOM_CODE = "";
  private static final long serialVersionUID = 0L;
  /**
   * Tag numbers, not declaration order, identify each field on the wire, so changing a tag breaks
   * agreement with peers that read these messages.
   */
  @ProtoField(tag=1, type=Message.Datatype.INT32)
  public final int game_mode;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String room_code;
  @ProtoField(tag=3, type=Message.Datatype.INT32)
  public final int min_user_level;
  
  public CreateRoomReq(int game_mode, String room_code, int min_user_level)
  {
    this.game_mode = game_mode;
    this.room_code = room_code;
    this.min_user_level = min_user_level;
  }
  
  private CreateRoomReq(Builder builder)
  {
    this(builder.game_mode, builder.room_code, builder.min_user_level);
    // Runs only after the delegated constructor has assigned every field, handing the builder to
    // the Wire base class.
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CreateRoomReq)) {
      return false;
    }
    CreateRoomReq o = (CreateRoomReq)other;
    // The ints are boxed so that all three fields go through the same object-based equals helper
    // as room_code; two requests match only when every field matches.
    return (equals(Integer.valueOf(this.game_mode), Integer.valueOf(o.game_mode))) && (equals(this.room_code, o.room_code)) && (equals(Integer.valueOf(this.min_user_level), Integer.valueOf(o.min_user_level)));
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
    extends Message.Builder<CreateRoomReq>
  {
    public int game_mode;
    public String room_code;
    public int min_user_level;
    
    public Builder() {}
    
    public Builder(CreateRoomReq message)
    {
      super(message);
      // With a null source message the ints stay at zero and room_code stays null; the builder
      // never substitutes DEFAULT_ROOM_CODE.
      if (message != null)
      {
        this.game_mode = message.game_mode;
        this.room_code = message.room_code;
        this.min_user_level = message.min_user_level;
      }
    }
    
    public CreateRoomReq build()
    {
      return new CreateRoomReq(this);
    }
    
    public Builder game_mode(int game_mode)
    {
      this.game_mode = game_mode;
      return this;
    }
    
    public Builder min_user_level(int min_user_level)
    {
      this.min_user_level = min_user_level;
      return this;
    }
    
    public Builder room_code(String room_code)
    {
      this.room_code = room_code;
      return this;
    }
  }
}
