/*
 * Wire response message returning two ints, change_money_type and cur_money_num, built
 * positionally or through the Builder. Both paths go through the public constructor, and equals
 * compares the two fields in tag order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BuyAndGiveGiftRsp
  extends Message
{
  public static final int DEFAULT_CHANGE_MONEY_TYPE = 0;
  public static final int DEFAULT_CUR_MONEY_NUM = 0;
  private static final long serialVersionUID = 0L;
  @ProtoField(tag=1, type=Datatype.INT32)
  public final int change_money_type;
  @ProtoField(tag=2, type=Datatype.INT32)
  public final int cur_money_num;
  
  /**
   * Parameter order matches the tags: change_money_type is tag 1 and cur_money_num is tag 2. Both
   * are ints, so swapped arguments are not caught by the compiler.
   */
  public BuyAndGiveGiftRsp(int change_money_type, int cur_money_num)
  {
    this.change_money_type = change_money_type;
    this.cur_money_num = cur_money_num;
  }
  
  private BuyAndGiveGiftRsp(Builder builder)
  {
    this(builder.change_money_type, builder.cur_money_num);
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof BuyAndGiveGiftRsp)) {
      return false;
    }
    BuyAndGiveGiftRsp that = (BuyAndGiveGiftRsp)other;
    return equals(Integer.valueOf(this.change_money_type), Integer.valueOf(that.change_money_type))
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
    extends Message.Builder<BuyAndGiveGiftRsp>
  {
    public int change_money_type;
    public int cur_money_num;
    
    public Builder() {}
    
    /**
     * A null message leaves both fields at 0; otherwise both values are copied so the builder can
     * derive a modified response.
     */
    public Builder(BuyAndGiveGiftRsp message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.change_money_type = message.change_money_type;
      this.cur_money_num = message.cur_money_num;
    }
    
    @Override
    public BuyAndGiveGiftRsp build()
    {
      return new BuyAndGiveGiftRsp(this);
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
