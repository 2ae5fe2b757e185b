/*
 * Wire protobuf enum of chat message kinds; its one constant, kChatMsgText, encodes as 1, the
 * value ChatMsgRecord.msg_type holds as a plain int.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.ProtoEnum;

public enum ChatMsgType implements ProtoEnum {
  kChatMsgText(1);

  private final int value;

  private ChatMsgType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
