/*
 * Wire enum for the send status of a normal message: success is 0, processing 1 and fail 2, so a
 * zero status reads as success.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum NormalMsgStatus implements ProtoEnum {
  kNormalMsgSuccess(0),
  kNormalMsgProcessing(1),
  kNormalMsgFail(2);

  private final int value;

  private NormalMsgStatus(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
