/*
 * An immutable Wire protobuf message that holds one repeated list of UsingPropsInfo entries.
 * Callers either pass the list to the public constructor, or fill the nested Builder and call
 * build(). build() goes through the private constructor, which delegates to the public one and
 * then calls setBuilder. Both paths store the list through immutableCopyOf.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 切换道具使用状态响应
 * 
 */
public final class SwitchUsingPropsRsp extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Default value for the repeated field: an empty list.
   */
  public static final List<UsingPropsInfo> DEFAULT_CHANGE_USING_PROPS_LIST = Collections.emptyList();

  /**
   * 使用中道具信息
   */
  @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = UsingPropsInfo.class)
  public final List<UsingPropsInfo> change_using_props_list;

  public SwitchUsingPropsRsp(List<UsingPropsInfo> change_using_props_list) {
    this.change_using_props_list = immutableCopyOf(change_using_props_list);
  }

  private SwitchUsingPropsRsp(Builder builder) {
    // Java requires the this(...) call to come first, so the fields are set before the builder is
    // handed to the base Message.
    this(builder.change_using_props_list);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SwitchUsingPropsRsp)) return false;
    // Equal only to another SwitchUsingPropsRsp whose list matches under the Message equals
    // helper; instanceof also rejects null.
    return equals(change_using_props_list, ((SwitchUsingPropsRsp) other).change_using_props_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<SwitchUsingPropsRsp> {

    public List<UsingPropsInfo> change_using_props_list;

    public Builder() {
      super();
    }

    public Builder(SwitchUsingPropsRsp message) {
      super(message);
      // A null message returns early and leaves the builder's list null.
      if (message == null) return;
      this.change_using_props_list = copyOf(message.change_using_props_list);
    }

    /**
     * 使用中道具信息
     */
    public Builder change_using_props_list(List<UsingPropsInfo> change_using_props_list) {
      // The incoming list passes through checkForNulls before it is kept.
      this.change_using_props_list = checkForNulls(change_using_props_list);
      return this;
    }

    @Override
    public SwitchUsingPropsRsp build() {
      return new SwitchUsingPropsRsp(this);
    }
  }
}
