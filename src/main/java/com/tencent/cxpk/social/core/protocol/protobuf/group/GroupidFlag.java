/*
 * Five group-id status codes, each exposing its protobuf wire number through getValue.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.ProtoEnum;

public enum GroupidFlag
  implements ProtoEnum
{
  /**
   * Wire numbers start at 1, so each value is its ordinal plus one; this constant has ordinal 0
   * and value 1.
   */
  kGroupidFlagValidAndHasUpdate(1),
  kGroupidFlagValideAndNoUpdate(2),
  kGroupidFlagValidButDismiss(3),
  kGroupidFlagNotValid(4),
  kGroupidFlagSysError(5);

  private final int value;

  private GroupidFlag(int value)
  {
    this.value = value;
  }

  @Override
  public int getValue()
  {
    return this.value;
  }
}
