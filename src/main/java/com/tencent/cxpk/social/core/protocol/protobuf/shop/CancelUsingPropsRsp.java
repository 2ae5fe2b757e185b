/*
 * Wire response message holding one nested UsingPropsInfo under tag 2; no tag 1 is declared here.
 * Builder stages that reference, and build() forwards it through the private constructor. equals
 * compares the nested messages through the base class's helper.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CancelUsingPropsRsp
  extends Message
{
  private static final long serialVersionUID = 0L;
  /**
   * Tag 2 is the only field; numbering need not start at 1, and the encoding uses this number as
   * written.
   */
  @ProtoField(tag=2)
  public final UsingPropsInfo change_using_props;
  
  public CancelUsingPropsRsp(UsingPropsInfo change_using_props)
  {
    this.change_using_props = change_using_props;
  }
  
  private CancelUsingPropsRsp(Builder builder)
  {
    this(builder.change_using_props);
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CancelUsingPropsRsp)) {
      return false;
    }
    return equals(this.change_using_props, ((CancelUsingPropsRsp)other).change_using_props);
  }
  
  // Only the cached value is returned; no hash is computed from the fields.
  @Override
  public int hashCode()
  {
    return this.hashCode;
  }
  
  public static final class Builder
    extends Message.Builder<CancelUsingPropsRsp>
  {
    public UsingPropsInfo change_using_props;
    
    public Builder() {}
    
    public Builder(CancelUsingPropsRsp message)
    {
      super(message);
      if (message == null) {
        return;
      }
      // The UsingPropsInfo reference is shared, not duplicated, between the message and the new
      // builder.
      this.change_using_props = message.change_using_props;
    }
    
    @Override
    public CancelUsingPropsRsp build()
    {
      return new CancelUsingPropsRsp(this);
    }
    
    public Builder change_using_props(UsingPropsInfo change_using_props)
    {
      this.change_using_props = change_using_props;
      return this;
    }
  }
}
