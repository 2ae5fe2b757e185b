/*
 * Empty Wire protobuf reply to an invitation, with no fields of its own, made through the
 * constructor or its Builder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;

public final class InvitePlayerRsp extends Message {

  private static final long serialVersionUID = 0L;

  public InvitePlayerRsp() {
  }

  private InvitePlayerRsp(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvitePlayerRsp)) return false;
    // With no fields, any two InvitePlayerRsp instances are equal, which matches the constant hash
    // code below.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<InvitePlayerRsp> {

    public Builder() {
    }

    public Builder(InvitePlayerRsp message) {
      super(message);
    }

    @Override
    public InvitePlayerRsp build() {
      return new InvitePlayerRsp(this);
    }
  }
}
