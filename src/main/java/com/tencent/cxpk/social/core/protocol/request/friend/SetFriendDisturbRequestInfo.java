/*
 * Builds the request that turns do-not-disturb on or off for one friend, encoding the flag as an
 * integer and sending it under the SET_FRIEND_MSG_DISTURB command.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.SetFriendMsgDisturbReq;

/**
 * 设置是否免打扰
 */

public class SetFriendDisturbRequestInfo extends BaseRequestInfo {

    private SetFriendMsgDisturbReq req;

    public SetFriendDisturbRequestInfo(long UID, boolean isDisturb) {
        SetFriendMsgDisturbReq.Builder builder = new SetFriendMsgDisturbReq.Builder();
        // The boolean maps inversely: isDisturb true sends disturb 0, and false sends disturb 1.
        req = builder.friend_uid(UID).disturb(isDisturb ? 0: 1).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return CommandName.SET_FRIEND_MSG_DISTURB.getValue();
    }
}
