/*
 * An immutable Wire message pairing two int32 values: props_id (tag 1) and reason (tag 2). It is
 * built either with the two-int constructor or with the nested Builder, whose setters return the
 * builder so calls can be chained. build() hands the builder to a private constructor, which
 * copies both ints and then calls setBuilder. Builder fields left unset keep Java's int default of
 * 0, which equals DEFAULT_PROPS_ID and DEFAULT_REASON.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 使用道具请求
 * 
 */
public final class UsePropsReq extends Message {

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_PROPS_ID = 0;
  public static final int DEFAULT_REASON = 0;

  /**
   * 道具ID
   */
  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int props_id;

  /**
   * 操作原因
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int reason;

  public UsePropsReq(int props_id, int reason) {
    this.props_id = props_id;
    this.reason = reason;
  }

  private UsePropsReq(Builder builder) {
    // Delegates to the public constructor first, as Java requires, and only then registers the
    // builder.
    this(builder.props_id, builder.reason);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UsePropsReq)) return false;
    UsePropsReq o = (UsePropsReq) other;
    // Two requests are equal only when both props_id and reason match.
    return equals(props_id, o.props_id)
        && equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<UsePropsReq> {

    public int props_id;

    public int reason;

    public Builder() {
      super();
    }

    public Builder(UsePropsReq message) {
      super(message);
      // With a null message, both builder fields stay 0.
      if (message == null) return;
      this.props_id = message.props_id;
      this.reason = message.reason;
    }

    /**
     * 道具ID
     */
    public Builder props_id(int props_id) {
      this.props_id = props_id;
      return this;
    }

    /**
     * 操作原因
     */
    public Builder reason(int reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public UsePropsReq build() {
      return new UsePropsReq(this);
    }
  }
}
