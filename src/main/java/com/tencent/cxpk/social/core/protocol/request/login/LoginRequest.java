/*
 * Collects platform values from ApolloJniUtil and device and time values from GlobalConstants into
 * a login request, then decodes the reply into a LoginRsp. Every value is read once, in the
 * RequestInfo constructor. Encoding the request later therefore sends those captured values, not
 * current ones.
 */
package com.tencent.cxpk.social.core.protocol.request.login;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.login.LoginReq;
import com.tencent.cxpk.social.core.protocol.protobuf.login.LoginRsp;
import com.tencent.cxpk.social.core.tools.GlobalConstants;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.zennoren.lib.log.Logger;

import java.io.IOException;

public class LoginRequest {

	public static class RequestInfo extends BaseRequestInfo {
		
		private final LoginReq request;
		
		public static final int CMD_ID = CommandName.LOGIN.getValue();
		
		/**
		 * The pf, pf_key and pay_token values are fetched once here. A RequestInfo created before
		 * any of them changes keeps the earlier values. The argument passed to getToken is used
		 * exactly as written.
		 */
		public RequestInfo() {
		    String pf = ApolloJniUtil.getPf();
		    String pf_key = ApolloJniUtil.getPfKey();
		    String pay_token = ApolloJniUtil.getToken(3);
		    
		    LoginReq.Builder builder = new LoginReq.Builder();
		    builder.phone_info(GlobalConstants.getPhoneInfo());
		    builder.client_time(GlobalConstants.getClientTime());
		    builder.pf(pf);
		    builder.pf_key(pf_key);
		    builder.pay_token(pay_token);
		    
		    // Only pf is logged here; pf_key and pay_token are not written to the log.
		    Logger.d("MidasPayCallBack", "@@@################### pf == " + pf);
		    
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
		
		public LoginRsp response;
		
		@Override
		public void convert() {
			// On an IOException the trace is printed and response keeps its prior value, null on a
			// fresh instance.
			try {
				Wire wire = new Wire();
				response = wire.parseFrom(mData, LoginRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}

}
