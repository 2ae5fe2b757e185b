/*
 * Defines two action type codes, 1 and 2, with getValue() returning the number used when encoding;
 * no constant has the code 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum MiscActionType implements ProtoEnum {
  MISC_ACTION_TYPE_LS_DEAD(1),
  MISC_ACTION_TYPE_BC_DEAD(2);

  private final int value;

  private MiscActionType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
