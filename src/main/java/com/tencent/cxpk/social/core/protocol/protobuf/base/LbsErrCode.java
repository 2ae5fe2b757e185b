/*
 * Wire protobuf enum with a single location error code, 501001, whose prefix 501 equals
 * CommandName REPORT_LBS_USER.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum LbsErrCode implements ProtoEnum {
    kErrCodeLbsReportNotInArea(501001);

    private final int value;

    private LbsErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
