/*
 * Decodes the reply to the do-not-disturb request from the inherited mData into a
 * SetFriendMsgDisturbRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.SetFriendMsgDisturbRsp;

import java.io.IOException;

/**
 * 设置是否免打扰
 */
public class SetFriendDisturbResponseInfo extends BaseResponseInfo {
    private SetFriendMsgDisturbRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // On a parse failure only the stack trace is printed, leaving rsp unchanged.
            rsp = wire.parseFrom(mData, SetFriendMsgDisturbRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
