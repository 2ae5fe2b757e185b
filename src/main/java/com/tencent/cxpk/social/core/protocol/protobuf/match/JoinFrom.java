/*
 * Enumerates five protocol-numbered sources of a room join, such as in-app invites, outside
 * invites, typed input and the friend list.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.match;

import com.squareup.wire.ProtoEnum;

public enum JoinFrom
  implements ProtoEnum
{
  kJoinFromInviteInAppUser(1),
  kJoinFromInviteInAppGroup(2),
  kJoinFromInviteOutApp(3),
  kJoinFromUserInput(4),
  kJoinFromFriendList(5);
  
  private final int value;
  
  private JoinFrom(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
