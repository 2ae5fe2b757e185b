/*
 * Answers a specific-room join request with one int field, game_mode, in an immutable Wire
 * message. It can be created directly or through Builder, whose copy constructor takes game_mode
 * from an existing response and whose setter returns the builder for chaining.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.match;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class JoinSpecifyRoomRsp
  extends Message
{
  public static final int DEFAULT_GAME_MODE = 0;
  private static final long serialVersionUID = 0L;
  @ProtoField(tag=1, type=Message.Datatype.INT32)
  public final int game_mode;
  
  public JoinSpecifyRoomRsp(int game_mode)
  {
    this.game_mode = game_mode;
  }
  
  private JoinSpecifyRoomRsp(Builder builder)
  {
    this(builder.game_mode);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof JoinSpecifyRoomRsp)) {
      return false;
    }
    // The int is boxed for the object-based equals helper; responses are equal exactly when their
    // game_mode values are.
    return equals(Integer.valueOf(this.game_mode), Integer.valueOf(((JoinSpecifyRoomRsp)other).game_mode));
  }
  
  // Returns the cached hash as stored; the fields themselves are not hashed here.
  public int hashCode()
  {
    int result = this.hashCode;
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<JoinSpecifyRoomRsp>
  {
    public int game_mode;
    
    public Builder() {}
    
    public Builder(JoinSpecifyRoomRsp message)
    {
      super(message);
      // A null source leaves game_mode at zero, the same value as DEFAULT_GAME_MODE.
      if (message != null) {
        this.game_mode = message.game_mode;
      }
    }
    
    public JoinSpecifyRoomRsp build()
    {
      return new JoinSpecifyRoomRsp(this);
    }
    
    public Builder game_mode(int game_mode)
    {
      this.game_mode = game_mode;
      return this;
    }
  }
}
