/*
 * Enumerates three connection states with fixed wire codes 0 to 2, which getValue returns for the
 * ProtoEnum interface.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

public enum NetStatus
        implements ProtoEnum
{
    NET_STATUS_ONLINE(0),
    NET_STATUS_OFFLINE(1),
    NET_STATUS_ESCAPE(2);
    private final int value;

    private NetStatus(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }
}
