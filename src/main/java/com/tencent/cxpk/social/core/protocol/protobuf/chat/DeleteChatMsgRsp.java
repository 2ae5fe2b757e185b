/*
 * Wire protobuf message with no fields. Every instance equals every other, and hashCode is the
 * constant 0, which keeps equals and hashCode consistent. Builder only passes itself to the base
 * class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;

public final class DeleteChatMsgRsp extends Message {

  private static final long serialVersionUID = 0L;

  public DeleteChatMsgRsp() {
  }

  private DeleteChatMsgRsp(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DeleteChatMsgRsp;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<DeleteChatMsgRsp> {

    public Builder() {
    }

    public Builder(DeleteChatMsgRsp message) {
      super(message);
    }

    @Override
    public DeleteChatMsgRsp build() {
      return new DeleteChatMsgRsp(this);
    }
  }
}
