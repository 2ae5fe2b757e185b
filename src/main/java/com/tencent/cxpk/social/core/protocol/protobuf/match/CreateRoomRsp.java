/*
 * Represents an empty room-creation response; the message has no fields, so its builder only
 * constructs instances.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.match;

import com.squareup.wire.Message;

public final class CreateRoomRsp
  extends Message
{
  private static final long serialVersionUID = 0L;
  
  public CreateRoomRsp() {}
  
  private CreateRoomRsp(Builder builder)
  {
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    // With no fields to compare, any two instances are equal, and the constant hash below stays
    // consistent with that.
    return other instanceof CreateRoomRsp;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  public static final class Builder
    extends Message.Builder<CreateRoomRsp>
  {
    public Builder() {}
    
    public Builder(CreateRoomRsp message)
    {
      super(message);
    }
    
    public CreateRoomRsp build()
    {
      return new CreateRoomRsp(this);
    }
  }
}
