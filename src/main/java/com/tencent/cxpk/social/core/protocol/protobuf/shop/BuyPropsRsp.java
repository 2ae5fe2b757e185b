/*
 * Wire response message pairing a nested BagItemInfo with two ints, change_money_type and
 * cur_money_num. Builder stages all three values, and build() passes them through the private
 * constructor into the public one. equals hands the nested messages to the base class's equals
 * helper, then compares the ints.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BuyPropsRsp
  extends Message
{
  public static final int DEFAULT_CHANGE_MONEY_TYPE = 0;
  public static final int DEFAULT_CUR_MONEY_NUM = 0;
  private static final long serialVersionUID = 0L;
  /**
   * The annotation gives no datatype, unlike the int fields, because this tag holds a nested
   * BagItemInfo message.
   */
  @ProtoField(tag=1)
  public final BagItemInfo change_bag_info;
  @ProtoField(tag=2, type=Datatype.INT32)
  public final int change_money_type;
  @ProtoField(tag=3, type=Datatype.INT32)
  public final int cur_money_num;
  
  /**
   * change_bag_info is stored as given, including null; the builder's no-argument constructor
   * leaves it null.
   */
  public BuyPropsRsp(BagItemInfo change_bag_info, int change_money_type, int cur_money_num)
  {
    this.change_bag_info = change_bag_info;
    this.change_money_type = change_money_type;
    this.cur_money_num = cur_money_num;
  }
  
  private BuyPropsRsp(Builder builder)
  {
    this(builder.change_bag_info, builder.change_money_type, builder.cur_money_num);
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof BuyPropsRsp)) {
      return false;
    }
    BuyPropsRsp that = (BuyPropsRsp)other;
    return equals(this.change_bag_info, that.change_bag_info)
        && equals(Integer.valueOf(this.change_money_type), Integer.valueOf(that.change_money_type))
        && equals(Integer.valueOf(this.cur_money_num), Integer.valueOf(that.cur_money_num));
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
    extends Message.Builder<BuyPropsRsp>
  {
    public BagItemInfo change_bag_info;
    public int change_money_type;
    public int cur_money_num;
    
    public Builder() {}
    
    public Builder(BuyPropsRsp message)
    {
      super(message);
      if (message == null) {
        return;
      }
      // The nested BagItemInfo is shared by reference rather than duplicated, and its fields are
      // all final, so neither holder can change it through the other.
      this.change_bag_info = message.change_bag_info;
      this.change_money_type = message.change_money_type;
      this.cur_money_num = message.cur_money_num;
    }
    
    @Override
    public BuyPropsRsp build()
    {
      return new BuyPropsRsp(this);
    }
    
    public Builder change_bag_info(BagItemInfo change_bag_info)
    {
      this.change_bag_info = change_bag_info;
      return this;
    }
    
    public Builder change_money_type(int change_money_type)
    {
      this.change_money_type = change_money_type;
      return this;
    }
    
    public Builder cur_money_num(int cur_money_num)
    {
      this.cur_money_num = cur_money_num;
      return this;
    }
  }
}
