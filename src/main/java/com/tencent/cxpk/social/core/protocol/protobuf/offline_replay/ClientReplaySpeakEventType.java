/*
 * Wire protobuf enum for the two speak phases; getValue returns wire numbers 1 and 2, not the
 * ordinals 0 and 1.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.offline_replay;

import com.squareup.wire.ProtoEnum;

public enum ClientReplaySpeakEventType
        implements ProtoEnum {
    Open(1), End(2);

    private final int value;

    private ClientReplaySpeakEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
