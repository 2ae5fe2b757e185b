/*
 * An immutable Wire message describing one prop's usage state: an int32 id, a bool in-use flag and
 * a uint32 expire time. It is the element type of the repeated lists in SwitchUsingPropsRsp and
 * UsePropsRsp. The nested Builder's chained setters collect the three values. build() passes them
 * to the private constructor, which delegates to the public one and then calls setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 使用中道具信息
 * 
 */
public final class UsingPropsInfo extends Message {

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_PROPS_ID = 0;
  public static final boolean DEFAULT_IN_USE = false;
  /**
   * expire_time is declared UINT32 but held in a Java int, so wire values above 2147483647 read as
   * negative; for example, 4294967295 arrives as -1.
   */
  public static final int DEFAULT_EXPIRE_TIME = 0;

  /**
   * 道具ID
   */
  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int props_id;

  /**
   * 是否使用中
   */
  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final boolean in_use;

  /**
   * 过期时间
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final int expire_time;

  public UsingPropsInfo(int props_id, boolean in_use, int expire_time) {
    this.props_id = props_id;
    this.in_use = in_use;
    this.expire_time = expire_time;
  }

  private UsingPropsInfo(Builder builder) {
    this(builder.props_id, builder.in_use, builder.expire_time);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UsingPropsInfo)) return false;
    UsingPropsInfo o = (UsingPropsInfo) other;
    // Equal only when props_id, in_use and expire_time all match.
    return equals(props_id, o.props_id)
        && equals(in_use, o.in_use)
        && equals(expire_time, o.expire_time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<UsingPropsInfo> {

    public int props_id;

    public boolean in_use;

    public int expire_time;

    public Builder() {
      super();
    }

    public Builder(UsingPropsInfo message) {
      super(message);
      // A null message leaves the builder at 0, false and 0.
      if (message == null) return;
      this.props_id = message.props_id;
      this.in_use = message.in_use;
      this.expire_time = message.expire_time;
    }

    /**
     * 道具ID
     */
    public Builder props_id(int props_id) {
      this.props_id = props_id;
      return this;
    }

    /**
     * 是否使用中
     */
    public Builder in_use(boolean in_use) {
      this.in_use = in_use;
      return this;
    }

    /**
     * 过期时间
     */
    public Builder expire_time(int expire_time) {
      // The value is encoded as uint32, so a negative int here goes out as its unsigned
      // counterpart; for example, -1 becomes 4294967295.
      this.expire_time = expire_time;
      return this;
    }

    @Override
    public UsingPropsInfo build() {
      return new UsingPropsInfo(this);
    }
  }
}
