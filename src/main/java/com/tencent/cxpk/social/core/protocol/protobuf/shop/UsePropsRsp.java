/*
 * An immutable Wire message carrying one nested BagItemInfo (tag 1) and a repeated UsingPropsInfo
 * list (tag 2). Callers use the two-argument constructor, or fill the nested Builder and call
 * build(). build() routes through the same constructor and then setBuilder. The list is passed
 * through immutableCopyOf. The BagItemInfo reference is stored as given, so it is null when the
 * builder never set it.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 使用道具响应
 * 
 */
public final class UsePropsRsp extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Default for the repeated field only; change_bag_info has no default constant.
   */
  public static final List<UsingPropsInfo> DEFAULT_CHANGE_USING_PROPS_LIST = Collections.emptyList();

  /**
   * 使用后道具信息
   */
  @ProtoField(tag = 1)
  public final BagItemInfo change_bag_info;

  /**
   * 使用后使用中道具信息
   */
  @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = UsingPropsInfo.class)
  public final List<UsingPropsInfo> change_using_props_list;

  public UsePropsRsp(BagItemInfo change_bag_info, List<UsingPropsInfo> change_using_props_list) {
    this.change_bag_info = change_bag_info;
    this.change_using_props_list = immutableCopyOf(change_using_props_list);
  }

  private UsePropsRsp(Builder builder) {
    // The constructor call must come first, so setBuilder runs after both fields are assigned.
    this(builder.change_bag_info, builder.change_using_props_list);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UsePropsRsp)) return false;
    UsePropsRsp o = (UsePropsRsp) other;
    // Both the nested bag item and the list must match under the Message equals helper; instanceof
    // also rejects null.
    return equals(change_bag_info, o.change_bag_info)
        && equals(change_using_props_list, o.change_using_props_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<UsePropsRsp> {

    public BagItemInfo change_bag_info;

    public List<UsingPropsInfo> change_using_props_list;

    public Builder() {
      super();
    }

    public Builder(UsePropsRsp message) {
      super(message);
      // A null message leaves both builder fields null.
      if (message == null) return;
      // The bag item reference is taken as is, while the list goes through copyOf.
      this.change_bag_info = message.change_bag_info;
      this.change_using_props_list = copyOf(message.change_using_props_list);
    }

    /**
     * 使用后道具信息
     */
    public Builder change_bag_info(BagItemInfo change_bag_info) {
      this.change_bag_info = change_bag_info;
      return this;
    }

    /**
     * 使用后使用中道具信息
     */
    public Builder change_using_props_list(List<UsingPropsInfo> change_using_props_list) {
      // The list passes through checkForNulls before it is stored.
      this.change_using_props_list = checkForNulls(change_using_props_list);
      return this;
    }

    @Override
    public UsePropsRsp build() {
      return new UsePropsRsp(this);
    }
  }
}
