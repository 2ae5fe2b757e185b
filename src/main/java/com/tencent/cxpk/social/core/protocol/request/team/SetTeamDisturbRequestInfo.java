/*
 * Builds a request that sets the team disturb status, mapping the boolean argument to an integer
 * flag in SetDisturbTeamStatusReq.
 */
package com.tencent.cxpk.social.core.protocol.request.team;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.SetDisturbTeamStatusReq;

public class SetTeamDisturbRequestInfo extends BaseRequestInfo {
    private SetDisturbTeamStatusReq req;

    public SetTeamDisturbRequestInfo(boolean disturb) {
        SetDisturbTeamStatusReq.Builder builder = new SetDisturbTeamStatusReq.Builder();
        // Flag mapping: disturb true sends 2 and disturb false sends 1, so no other value is ever
        // sent.
        int disturb_flag = 2;
        if (!disturb) {
            disturb_flag = 1;
        }
        req = builder.flag(disturb_flag).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return -1;
    }
}
