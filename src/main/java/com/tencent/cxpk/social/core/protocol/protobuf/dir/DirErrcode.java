/*
 * Wire protobuf enum of directory error codes whose wire number comes from getValue, not
 * ordinal(): kDirServerErr is declared second but has value -1.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.dir;

import com.squareup.wire.ProtoEnum;

public enum DirErrcode implements ProtoEnum {

    kDirSucc(0),
    kDirServerErr(-1),
    kErrCodeServerBusy(1),
    kErrCodeServiceStop(2),
    kErrCodeInAudit(3);

    private final int value;

    private DirErrcode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
