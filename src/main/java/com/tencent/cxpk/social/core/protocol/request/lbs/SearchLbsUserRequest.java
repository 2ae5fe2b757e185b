/*
 * Wraps the nearby-user search. RequestInfo asks for users around a GeoPosition with a capped
 * result count. ResponseInfo decodes the reply and copies its lbs_results into the public
 * mLbsUserList, which callers read after convert().
 */
package com.tencent.cxpk.social.core.protocol.request.lbs;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.LbsUserResult;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.SearchLbsUserReq;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.SearchLbsUserRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchLbsUserRequest {

	public static class ResponseInfo extends BaseResponseInfo
	{

		private SearchLbsUserRsp response;
		/**
		 * Starts as an empty list, so a reader sees no results rather than null when decoding
		 * throws and the field is never replaced.
		 */
		public List<LbsUserResult> mLbsUserList = new ArrayList<LbsUserResult>();

		@Override
		public void convert() {

			try
			{
				Wire wire = new Wire();
				response = wire.parseFrom(mData, SearchLbsUserRsp.class);
				if (response != null)
				{
					mLbsUserList = response.lbs_results;
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}

		}
	}

	public static class RequestInfo extends BaseRequestInfo
	{
		public static final int CMD_ID = CommandName.SEARCH_LBS_USER.getValue();

		private final SearchLbsUserReq request;

		public RequestInfo(GeoPosition geoPosition, int count)
		{
			SearchLbsUserReq.Builder builder = new SearchLbsUserReq.Builder();

			builder.geo_position(geoPosition);
			// Caps the request at 100. A count of 250 is sent as 100, while any value of 100 or
			// less, including zero and negatives, passes unchanged.
			builder.count(count > 100? 100 : count);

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
