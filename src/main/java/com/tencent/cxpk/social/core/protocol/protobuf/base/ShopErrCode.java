/*
 * Enumerates shop error codes as Wire protobuf enum constants, each paired with a fixed number
 * that getValue returns for encoding. The ten values form one block from 1500001 to 1500010,
 * numbered in declaration order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum ShopErrCode implements ProtoEnum {
  kErrCodeGoodsIdNotExist(1500001),
  kErrCodeOverGiveLimit(1500002),
  kErrCodeGameCoinNotEnough(1500003),
  kErrCodeDiamondNotEnough(1500004),
  kErrCodeGoodsTypeNotCorrect(1500005),
  kErrCodePropsNotEnough(1500006),
  kErrCodeMidasNotOpen(1500007),
  kErrCodeUsingPropsNotExist(1500008),
  kErrCodeUsingPropsExpired(1500009),
  kErrCodeGoodsNotOnSale(1500010);

  private final int value;

  private ShopErrCode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
