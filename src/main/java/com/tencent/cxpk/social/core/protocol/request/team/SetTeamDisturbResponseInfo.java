/*
 * Decodes the reply to the team disturb-status request from the inherited mData into the private
 * rsp field, using Wire.
 */
package com.tencent.cxpk.social.core.protocol.request.team;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.SetDisturbTeamStatusRsp;

import java.io.IOException;

public class SetTeamDisturbResponseInfo extends BaseResponseInfo {
    private SetDisturbTeamStatusRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // On an IOException the stack trace is printed and rsp keeps its earlier value.
            rsp = wire.parseFrom(mData, SetDisturbTeamStatusRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
