/*
 * Wire protobuf enum whose getValue gives wire numbers 1 and 2 for ServerEvent and ClientEvent,
 * one above their ordinals.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.offline_replay;

import com.squareup.wire.ProtoEnum;

public enum OfflineReplayType
        implements ProtoEnum {
    ServerEvent(1), ClientEvent(2);

    private final int value;

    private OfflineReplayType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
