/*
 * Fetches a user's profile from the profile service and lets the client state which cached
 * sections it already has. The constructor always sets the visited uid. It adds each of four
 * version fields only when its argument is zero or more, so a negative value keeps that field out
 * of the message. ResponseInfo.convert decodes the reply into a GetUserInfoRsp exposed as
 * response.
 */
package com.tencent.cxpk.social.core.protocol.request.profile;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetUserInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetUserInfoRsp;

import java.io.IOException;

public class GetUserInfoRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.GET_USER_INFO.getValue();

        private final GetUserInfoReq request;

        /**
         * 获取基础个人信息
         *
         * @param uid               被访问用户的uid
         * @param baseVersion       基础信息版本，小于0时不传
         * @param extraVersion      扩展信息版本，小于0时不传
         * @param groupListVersion  群列表版本，小于0时不传
         * @param gameRecordVersion 游戏记录版本，小于0时不传
         */
        public RequestInfo(long uid, long baseVersion, long extraVersion, long groupListVersion, long gameRecordVersion) {
            GetUserInfoReq.Builder builder = new GetUserInfoReq.Builder();

            // 必要参数
            builder.visitor_uid(uid);

            // 可选参数
            if (baseVersion >= 0) {
                // Zero counts as a real version: baseVersion 0 is sent, while -1 leaves
                // base_version unset.
                builder.base_version(baseVersion);
            }

            if (extraVersion >= 0) {
                builder.extra_version(extraVersion);
            }

            if (groupListVersion >= 0) {
                builder.group_list_version(groupListVersion);
            }

            // Each of the four checks is independent. For example, arguments 3, -1, 0 and -5 send
            // base_version 3 and group_list_version 0, and omit extra_version and
            // game_record_version.
            if (gameRecordVersion >= 0) {
                builder.game_record_version(gameRecordVersion);
            }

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
        public GetUserInfoRsp response;

        @Override
        public void convert() {
            // A parse failure is printed only; response keeps its previous value, null if convert
            // never succeeded.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, GetUserInfoRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
