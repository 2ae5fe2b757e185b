/*
 * Wire protobuf request that wraps a single ModifyInfo to send a profile change. It is built from
 * the constructor or its Builder, and equality depends only on the wrapped ModifyInfo.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyUserInfoReq extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Held by reference, and null if the builder never set it.
   */
  @ProtoField(tag = 1) public final ModifyInfo modify_info;

  public ModifyUserInfoReq(ModifyInfo modify_info) {
    this.modify_info = modify_info;
  }

  private ModifyUserInfoReq(Builder builder) {
    this(builder.modify_info);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyUserInfoReq)) return false;
    // Delegates to ModifyInfo's equals through Message's null-tolerant helper, so two requests
    // that both lack modify_info are equal.
    return equals(modify_info, ((ModifyUserInfoReq) other).modify_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<ModifyUserInfoReq> {

    public ModifyInfo modify_info;

    public Builder() {
    }

    public Builder(ModifyUserInfoReq message) {
      super(message);
      if (message == null) return;
      this.modify_info = message.modify_info;
    }

    public Builder modify_info(ModifyInfo modify_info) {
      this.modify_info = modify_info;
      return this;
    }

    @Override
    public ModifyUserInfoReq build() {
      return new ModifyUserInfoReq(this);
    }
  }
}
