/*
 * Wire enum for the two message modes, normal with wire value 1 and group with wire value 2,
 * reported through getValue().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum MsgMode implements ProtoEnum {
  kMsgNormal(1),
  kMsgGroup(2);

  private final int value;

  private MsgMode(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
