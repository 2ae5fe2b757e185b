/*
 * Represents a field-free route-information request; its Builder exists so that it is created the
 * same way as other Wire messages.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.match;

import com.squareup.wire.Message;

public final class GetRouteInfoReq
  extends Message
{
  private static final long serialVersionUID = 0L;
  
  public GetRouteInfoReq() {}
  
  private GetRouteInfoReq(Builder builder)
  {
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    return other instanceof GetRouteInfoReq;
  }
  
  public int hashCode()
  {
    // Every instance equals every other, so one shared hash keeps hashCode consistent with equals.
    return 0;
  }
  
  public static final class Builder
    extends Message.Builder<GetRouteInfoReq>
  {
    public Builder() {}
    
    public Builder(GetRouteInfoReq message)
    {
      super(message);
    }
    
    public GetRouteInfoReq build()
    {
      return new GetRouteInfoReq(this);
    }
  }
}
