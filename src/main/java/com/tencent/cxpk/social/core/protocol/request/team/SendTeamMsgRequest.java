/*
 * Sends a team chat message. RequestInfo builds a SendTeamMsgReq from the message type, content
 * and team id, and also tags the base request with routing and transaction values. ResponseInfo
 * decodes the reply into a SendTeamMsgRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.team;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendTeamMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendTeamMsgRsp;

import java.io.IOException;

/**
 * Description：发送消息
 * <p>
 */
public class SendTeamMsgRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;
        private final SendTeamMsgReq request;

        public RequestInfo(int msgType,
                           MsgContent msgContent,
                           long team_id,
                           long clientSeq) {
            SendTeamMsgReq.Builder builder = new SendTeamMsgReq.Builder();
            builder.msg_type(msgType);
            builder.content(msgContent);
            builder.team_id(team_id);
            request = builder.build();
            // team_id goes both into the serialized body and into the base request's route id.
            // clientSeq is not part of the body and is carried only as the tid.
            setRouteId(team_id);
            setTid(clientSeq);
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

        public SendTeamMsgRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // Parse failures are printed and swallowed, so response stays null on a fresh
                // instance.
                response = wire.parseFrom(mData, SendTeamMsgRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
