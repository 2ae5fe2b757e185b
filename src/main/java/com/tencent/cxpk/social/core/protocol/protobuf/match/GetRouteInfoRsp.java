/*
 * Wraps the single RouteInfo returned for a route-information request in an immutable Wire
 * message. It is built either directly from a RouteInfo or through Builder, whose copy constructor
 * can seed it from an earlier response before route_info is replaced with the setter.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.match;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public final class GetRouteInfoRsp
  extends Message
{
  private static final long serialVersionUID = 0L;
  /**
   * Unlike the scalar fields elsewhere, no datatype is given here; the field holds a nested
   * RouteInfo message.
   */
  @ProtoField(tag=1)
  public final RouteInfo route_info;
  
  public GetRouteInfoRsp(RouteInfo route_info)
  {
    this.route_info = route_info;
  }
  
  private GetRouteInfoRsp(Builder builder)
  {
    this(builder.route_info);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetRouteInfoRsp)) {
      return false;
    }
    // Equality defers to how RouteInfo compares itself, so two responses match when their route
    // infos do.
    return equals(this.route_info, ((GetRouteInfoRsp)other).route_info);
  }
  
  // Returns the cached hash as stored; the fields themselves are not hashed here.
  public int hashCode()
  {
    int result = this.hashCode;
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<GetRouteInfoRsp>
  {
    public RouteInfo route_info;
    
    public Builder() {}
    
    public Builder(GetRouteInfoRsp message)
    {
      super(message);
      if (message != null) {
        this.route_info = message.route_info;
      }
    }
    
    public GetRouteInfoRsp build()
    {
      return new GetRouteInfoRsp(this);
    }
    
    public Builder route_info(RouteInfo route_info)
    {
      this.route_info = route_info;
      return this;
    }
  }
}
