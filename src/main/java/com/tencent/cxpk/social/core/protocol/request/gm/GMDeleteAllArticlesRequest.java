/*
 * Wraps a DeleteAllArticleReq that carries a single user id and decodes the matching
 * DeleteAllArticleRsp. The request message is built once in the constructor and serialized on each
 * getRequestData call; the response side fills its response field only when convert is called on
 * the received bytes.
 */
package com.tencent.cxpk.social.core.protocol.request.gm;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteAllArticleReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteAllArticleRsp;

import java.io.IOException;

public class GMDeleteAllArticlesRequest {


    public static class RequestInfo extends BaseRequestInfo {
        private DeleteAllArticleReq req;

        /**
         * del_uid is the only field set on the request message.
         */
        public RequestInfo(long del_uid) {
            DeleteAllArticleReq.Builder builder = new DeleteAllArticleReq.Builder();
            builder.del_uid(del_uid);
            req = builder.build();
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

    public static class ResponseInfo extends BaseResponseInfo {

        public DeleteAllArticleRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // An IOException is printed and swallowed, so response stays null when the reply
                // bytes fail to decode.
                response = wire.parseFrom(mData, DeleteAllArticleRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
