/*
 * Lists four MVP reason codes, 0 through 3, and getValue() returns the numeric code that is used
 * when the enum is encoded.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum MVPReason implements ProtoEnum {
  MVP_REASON_VOTE(0),
  MVP_REASON_NOT_ENOUPH_TIME(1),
  MVP_REASON_NOT_ENOUPH_PLAYER(2),
  MVP_REASON_OTHER(3);

  private final int value;

  private MVPReason(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
