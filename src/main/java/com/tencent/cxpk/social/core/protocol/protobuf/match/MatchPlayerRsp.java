/*
 * Represents the empty reply to a matching request; having no fields, it equals any other
 * MatchPlayerRsp and always hashes to zero.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.match;

import com.squareup.wire.Message;

public final class MatchPlayerRsp
  extends Message
{
  private static final long serialVersionUID = 0L;
  
  public MatchPlayerRsp() {}
  
  private MatchPlayerRsp(Builder builder)
  {
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    return other instanceof MatchPlayerRsp;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  public static final class Builder
    extends Message.Builder<MatchPlayerRsp>
  {
    public Builder() {}
    
    /**
     * There are no fields to copy here; the message is passed only to the base builder.
     */
    public Builder(MatchPlayerRsp message)
    {
      super(message);
    }
    
    public MatchPlayerRsp build()
    {
      return new MatchPlayerRsp(this);
    }
  }
}
