/*
 * Sends one message to a single receiver and decodes the acknowledgement. The constructor fills
 * the protobuf body with the type, content and receiver uid. It then records the receiver as the
 * route id, and the client tid, on the inherited request state. Only the protobuf body goes into
 * getRequestData. ResponseInfo.convert decodes mData into a SendMsgRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.message;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendMsgRsp;

import java.io.IOException;

public class SendMsgRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.SEND_MSG.getValue();

        private final SendMsgReq request;

        /**
         * 发送消息
         *
         * @param msgType     消息类型
         * @param msgContent  消息内容
         * @param receiverUid 接收者的uid
         * @param clientTid   客户端请求的tid
         */
        public RequestInfo(int msgType, MsgContent msgContent, long receiverUid, long clientTid) {
            SendMsgReq.Builder builder = new SendMsgReq.Builder();

            // 必要参数
            builder.msg_type(msgType);
            builder.content(msgContent);
            builder.recv_uid(receiverUid);

            // msgContent is handed to the builder unchecked; the built request is final, so all
            // later serialization sees these three fields.
            request = builder.build();

            // Route id and tid are kept on BaseRequestInfo, outside the serialized body;
            // receiverUid is reused as the route id, so the receiver appears both in recv_uid and
            // in the routing state.
            setRouteId(receiverUid);
            setTid(clientTid);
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
        public SendMsgRsp response;

        @Override
        public void convert() {
            // On IOException the stack trace is printed and response stays as it was, null for a
            // fresh object.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, SendMsgRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
