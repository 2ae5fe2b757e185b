/*
 * Wraps the report-location command. RequestInfo sends one GeoPosition inside a ReportLbsUserReq,
 * paired with a command code resolved once at class load. ResponseInfo decodes the server's answer
 * into a ReportLbsUserRsp when convert() is called.
 */
package com.tencent.cxpk.social.core.protocol.request.lbs;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.ReportLbsUserReq;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.ReportLbsUserRsp;

import java.io.IOException;

public class ReportLbsUserRequest {

	public static class ResponseInfo extends BaseResponseInfo
	{
		public ReportLbsUserRsp response;

		@Override
		public void convert() {
			// If the reply bytes fail to decode, the stack trace is printed and response remains
			// null.
			try
			{
				Wire wire = new Wire();
				response = wire.parseFrom(mData, ReportLbsUserRsp.class);
			} catch (IOException e)
			{
				e.printStackTrace();
			}

		}
	}

	public static class RequestInfo extends BaseRequestInfo
	{
		public static final int CMD_ID = CommandName.REPORT_LBS_USER.getValue();

		private final ReportLbsUserReq request;

		public RequestInfo(GeoPosition geoPosition)
		{
			ReportLbsUserReq.Builder builder = new ReportLbsUserReq.Builder();

			// The position is passed through as given, with no range check on it here.
			builder.geo_position(geoPosition);

			request = builder.build();
		}

		@Override
		public byte[] getRequestData()
		{
			return request.toByteArray();
		}

		@Override
		public int getCommand() {
			return CMD_ID;
		}

	}

}
