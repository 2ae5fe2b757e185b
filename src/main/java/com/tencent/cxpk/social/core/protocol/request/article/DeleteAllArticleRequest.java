/*
 * RequestInfo wraps a DeleteAllArticleReq whose del_uid is the given uid. It exposes the
 * serialized bytes and CMD_ID. ResponseInfo.convert decodes mData into a DeleteAllArticleRsp. No
 * route id is set, whereas DeleteArticleRequest routes by the author's uid.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteAllArticleReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteAllArticleRsp;

import java.io.IOException;

// 删除某个用户全部的帖子
public class DeleteAllArticleRequest {

    public static class RequestInfo extends BaseRequestInfo {
        private final DeleteAllArticleReq request;
        public static final int CMD_ID = -1;


        public RequestInfo(long deletedUid) {
            super();
            DeleteAllArticleReq.Builder builder = new DeleteAllArticleReq.Builder();
            // The uid goes into the request unchecked; any long, including 0 or a negative value,
            // is stored as given.
            builder.del_uid(deletedUid);
            this.request = builder.build();
        }


        public byte[] getRequestData() {
            return request.toByteArray();
        }


        @Override
        public int getCommand() {
            return CMD_ID;
        }

    }

    public static class ResponseInfo extends BaseResponseInfo {
        public DeleteAllArticleRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // A parse failure prints the trace and leaves response unchanged, null on a first
                // call.
                response = wire.parseFrom(mData, DeleteAllArticleRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
