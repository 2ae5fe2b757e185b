/*
 * Standalone BATCH_GET_GROUP_INFO request whose getRequestData returns a new zero-length array, so
 * the command goes out with no serialized message body.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;

public class BatchGetGroupInfoRequestInfo extends BaseRequestInfo {
    @Override
    public byte[] getRequestData() {
        return new byte[]{};
    }

    @Override
    public int getCommand() {
        return CommandName.BATCH_GET_GROUP_INFO.getValue();
    }
}
