/*
 * Wire request message naming a props_id and a num, built positionally or through the chained
 * Builder. Both paths store the values through the public constructor, and equals compares them in
 * tag order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BuyPropsReq
  extends Message
{
  public static final int DEFAULT_NUM = 0;
  public static final int DEFAULT_PROPS_ID = 0;
  private static final long serialVersionUID = 0L;
  /**
   * num is declared first but carries tag 2, while props_id has tag 1, which is why the
   * constructor takes props_id before num.
   */
  @ProtoField(tag=2, type=Datatype.INT32)
  public final int num;
  @ProtoField(tag=1, type=Datatype.INT32)
  public final int props_id;
  
  public BuyPropsReq(int props_id, int num)
  {
    this.props_id = props_id;
    this.num = num;
  }
  
  private BuyPropsReq(Builder builder)
  {
    this(builder.props_id, builder.num);
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof BuyPropsReq)) {
      return false;
    }
    BuyPropsReq that = (BuyPropsReq)other;
    return equals(Integer.valueOf(this.props_id), Integer.valueOf(that.props_id))
        && equals(Integer.valueOf(this.num), Integer.valueOf(that.num));
  }
  
  // Only the cached value is returned; no hash is computed from the fields.
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<BuyPropsReq>
  {
    public int num;
    public int props_id;
    
    public Builder() {}
    
    /**
     * A null message leaves props_id and num at 0, matching DEFAULT_PROPS_ID and DEFAULT_NUM.
     */
    public Builder(BuyPropsReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.props_id = message.props_id;
      this.num = message.num;
    }
    
    @Override
    public BuyPropsReq build()
    {
      return new BuyPropsReq(this);
    }
    
    public Builder num(int num)
    {
      this.num = num;
      return this;
    }
    
    public Builder props_id(int props_id)
    {
      this.props_id = props_id;
      return this;
    }
  }
}
