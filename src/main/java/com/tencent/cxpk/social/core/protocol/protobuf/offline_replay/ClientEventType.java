/*
 * Wire protobuf enum with one constant; getValue returns its wire number 1, not its Java ordinal
 * 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.offline_replay;

import com.squareup.wire.ProtoEnum;

public enum ClientEventType
        implements ProtoEnum {
    SpeakerEvent(1);

    private final int value;

    private ClientEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
