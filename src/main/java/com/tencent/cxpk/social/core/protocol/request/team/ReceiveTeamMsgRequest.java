/*
 * Pairs the two halves of the receive-team-message exchange as nested classes. RequestInfo wraps a
 * caller-supplied ClientTeamMsgInfo in a RecvTeamMsgReq and serializes it. ResponseInfo decodes
 * the reply bytes into a RecvTeamMsgRsp. The request is built once in the constructor and not
 * changed afterwards.
 */
package com.tencent.cxpk.social.core.protocol.request.team;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ClientTeamMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvTeamMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvTeamMsgRsp;

import java.io.IOException;

public class ReceiveTeamMsgRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private final RecvTeamMsgReq request;
        public static final int CMD_ID = -1;

        public RequestInfo(ClientTeamMsgInfo team) {
            RecvTeamMsgReq.Builder builder = new RecvTeamMsgReq.Builder();
            // Only client_team_msg_info is set here, and no route id or tid is assigned, unlike
            // the send request.
            builder.client_team_msg_info(team);
            request = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return request.toByteArray();
        }

        @Override
        public int getCommand() {
            return CMD_ID;
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public RecvTeamMsgRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // On an IOException the failure is only printed, so response keeps its prior
                // value, null on a fresh instance.
                response = wire.parseFrom(mData, RecvTeamMsgRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
