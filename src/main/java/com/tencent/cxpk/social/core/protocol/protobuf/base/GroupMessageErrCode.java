/*
 * Wire protobuf enum of group message error codes; 401001 to 401004 use SEND_GROUP_MSG(401) times
 * 1000 as their prefix, and 403001 uses GM_DELETE_GROUP_MSG(403).
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum GroupMessageErrCode implements ProtoEnum {
    kErrCodeGMsgTooLong(401001),
    kErrCodeGMsgGroupNotExist(401002),
    kErrCodeGMsgGroupDismissed(401003),
    kErrCodeGMsgNotMember(401004),
    kErrCodeGMsgNotGM(403001);

    private final int value;

    private GroupMessageErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
