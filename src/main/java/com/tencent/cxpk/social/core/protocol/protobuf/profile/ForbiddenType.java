/*
 * Names five ban kinds with wire values 1 to 5; getValue returns the number each constant was
 * declared with, and none uses 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.ProtoEnum;

public enum ForbiddenType implements ProtoEnum {
  kForbiddenLogin(1),
  kForbiddenPost(2),
  kForbiddenModify(3),
  kForbiddenSocial(4),
  /**
   * 封禁游戏
   */
  kForbiddenGame(5);

  private final int value;

  private ForbiddenType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
