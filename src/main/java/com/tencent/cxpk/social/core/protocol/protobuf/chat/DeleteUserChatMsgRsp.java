/*
 * Wire protobuf message with no fields. equals matches any instance of this type, and hashCode
 * returns the constant 0 to stay consistent with that. Builder carries no state of its own.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;

public final class DeleteUserChatMsgRsp extends Message {

  private static final long serialVersionUID = 0L;

  public DeleteUserChatMsgRsp() {
  }

  private DeleteUserChatMsgRsp(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DeleteUserChatMsgRsp;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<DeleteUserChatMsgRsp> {

    public Builder() {
    }

    /**
     * There are no fields to copy, but the super call still passes the source message to the Wire
     * base builder.
     */
    public Builder(DeleteUserChatMsgRsp message) {
      super(message);
    }

    @Override
    public DeleteUserChatMsgRsp build() {
      return new DeleteUserChatMsgRsp(this);
    }
  }
}
