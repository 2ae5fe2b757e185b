/*
 * Request message with no fields: every instance equals every other, which matches hashCode
 * returning the constant 0, and its Builder, holding no fields, just produces a new empty
 * instance.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;

public final class LRExposeReq extends Message {

  private static final long serialVersionUID = 0L;

  public LRExposeReq() {
  }

  private LRExposeReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LRExposeReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<LRExposeReq> {

    public Builder() {
    }

    public Builder(LRExposeReq message) {
      super(message);
    }

    @Override
    public LRExposeReq build() {
      return new LRExposeReq(this);
    }
  }
}
