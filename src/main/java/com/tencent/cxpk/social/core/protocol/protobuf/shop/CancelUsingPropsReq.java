/*
 * Wire request message carrying one int32 props_id under tag 1, set positionally or through the
 * Builder, whose build() forwards the value to the public constructor. equals compares only
 * props_id.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CancelUsingPropsReq
  extends Message
{
  public static final int DEFAULT_PROPS_ID = 0;
  private static final long serialVersionUID = 0L;
  @ProtoField(tag=1, type=Datatype.INT32)
  public final int props_id;
  
  public CancelUsingPropsReq(int props_id)
  {
    this.props_id = props_id;
  }
  
  private CancelUsingPropsReq(Builder builder)
  {
    this(builder.props_id);
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CancelUsingPropsReq)) {
      return false;
    }
    // With a single field, the cast and the comparison fit in one expression, so two requests are
    // judged only by their props_id values.
    return equals(Integer.valueOf(this.props_id), Integer.valueOf(((CancelUsingPropsReq)other).props_id));
  }
  
  // Only the cached value is returned; no hash is computed from the fields.
  @Override
  public int hashCode()
  {
    return this.hashCode;
  }
  
  public static final class Builder
    extends Message.Builder<CancelUsingPropsReq>
  {
    public int props_id;
    
    public Builder() {}
    
    /**
     * A null message leaves props_id at 0, the same as DEFAULT_PROPS_ID.
     */
    public Builder(CancelUsingPropsReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.props_id = message.props_id;
    }
    
    @Override
    public CancelUsingPropsReq build()
    {
      return new CancelUsingPropsReq(this);
    }
    
    public Builder props_id(int props_id)
    {
      this.props_id = props_id;
      return this;
    }
  }
}
