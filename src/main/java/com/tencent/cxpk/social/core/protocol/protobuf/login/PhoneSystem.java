/*
 * Names two phone platforms as protocol enum constants; getValue reports each one's fixed integer
 * for encoding.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.login;

import com.squareup.wire.ProtoEnum;

public enum PhoneSystem
  implements ProtoEnum
{
  kPhoneIOS(1),
  kPhoneAndroid(2);
  
  private final int value;
  
  private PhoneSystem(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
