/*
 * Wire enum of message content kinds, text through share with values 1 to 7, then invite player
 * with 10 and game replay with 11, so no constant has value 8 or 9.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum MsgType implements ProtoEnum {
  kMsgTypeText(1),
  kMsgTypeImg(2),
  kMsgTypeGroupNotify(3),
  kMsgTypeGroupSystem(4),
  kMsgTypeCreditSystem(5),
  kMsgTypeAudio(6),
  kMsgTypeShare(7),
  kMsgInvitePlayer(10),
  kMsgTypeGameReplay(11);

  private final int value;

  private MsgType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
