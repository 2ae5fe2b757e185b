/*
 * Maps names and network command values to numeric speed point ids and turns each timing into a
 * speed-report GET URL that is queued with IsdReportManager. reportNetworkCost resolves a command
 * through getSpeedPointIdOfNetCmd and falls back to point 100 when the command is unknown. It then
 * passes through reportCustom, which checks needReport(rate) before getSpeedReportUrl builds the
 * URL. The URL carries a fixed business, site and page prefix plus one point=time pair inside the
 * speedparams value, followed by device, network and user fields. generateCmdCode only logs text
 * derived from the CommandName enum and takes no part in this path.
 */
package com.tencent.cxpk.social.core.report.isdhabo;

import android.os.Build;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.request.dir.DirClientRequest;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.NetworkStateUtils;

public class IsdSpeedReporter extends IsdReporter {

	private static final String TAG = IsdSpeedReporter.class.getSimpleName();
	/**
	 * Sent as flag1 in the speedparams of every speed report.
	 */
	public static final String FLAG_1_BUSINESSID = "21762";

	/**
	 * Sent as flag2; FLAG_3_PAGEID_SOCIAL is the page id that reportNetworkCost always uses as
	 * flag3.
	 */
	public static final String FLAG_2_SITEID = "1";
	public static final String FLAG_3_PAGEID_SOCIAL = "1";

	/**
	 * Maps six fixed keys to ids 70 to 75, matched case-sensitively; any other key, including
	 * null, returns -1, because a literal's equals(null) is false.
	 */
	public static int getSpeedPointId(String key) {
		int speedPointId = -1;
		if ("update_resource".equals(key)) {
			speedPointId = 70;
		} else if ("custom_101".equals(key)) {
			speedPointId = 71;
		} else if ("custom_102".equals(key)) {
			speedPointId = 72;
		} else if ("custom_103".equals(key)) {
			speedPointId = 73;
		} else if ("custom_104".equals(key)) {
			speedPointId = 74;
		} else if ("custom_100".equals(key)) {
			speedPointId = 75;
		}

		return speedPointId;
	}

	/**
	 * Tests the command value against each listed CommandName in turn and returns the first match,
	 * giving ids 1 to 67 for those commands and 68 for DirClientRequest.CUSTOM_CMD; unmatched
	 * values return -1. Because the order of the tests decides ties, two commands sharing a value
	 * would both map to the earlier id.
	 */
	public static int getSpeedPointIdOfNetCmd(int cmdValue) {

		if (cmdValue == CommandName.HEARTBEAT.getValue()) {
			return 1;
		}
		if (cmdValue == CommandName.REPORT_TSS_DATA.getValue()) {
			return 2;
		}
		if (cmdValue == CommandName.GET_ONLINE_FRIEND_LIST.getValue()) {
			return 3;
		}
		if (cmdValue == CommandName.ONLINE_PUSH.getValue()) {
			return 4;
		}

		if (cmdValue == CommandName.LOGIN.getValue()) {
			return 5;
		}
		if (cmdValue == CommandName.GET_USER_INFO.getValue()) {
			return 6;
		}
		if (cmdValue == CommandName.BATCH_GET_BASE_USER_INFO.getValue()) {
			return 7;
		}
		if (cmdValue == CommandName.MODIFY_USER_INFO.getValue()) {
			return 8;
		}
		if (cmdValue == CommandName.GM_FORBIDDEN_USER.getValue()) {
			return 9;
		}
		if (cmdValue == CommandName.GM_MODIFY_USER_INFO.getValue()) {
			return 10;
		}
		if (cmdValue == CommandName.REPORT_USER.getValue()) {
			return 11;
		}
		if (cmdValue == CommandName.INVITE_PLAYER.getValue()) {
			return 12;
		}
		if (cmdValue == CommandName.CROSS_DAY_LOGIN.getValue()) {
			return 13;
		}
		if (cmdValue == CommandName.UPDATE_USER_FLAGS.getValue()) {
			return 14;
		}
		if (cmdValue == CommandName.SEND_MSG.getValue()) {
			return 15;
		}
		if (cmdValue == CommandName.RECV_MSG.getValue()) {
			return 16;
		}
		if (cmdValue == CommandName.GET_SIG.getValue()) {
			return 17;
		}
		if (cmdValue == CommandName.FOLLOW.getValue()) {
			return 18;
		}
		if (cmdValue == CommandName.UNFOLLOW.getValue()) {
			return 19;
		}
		if (cmdValue == CommandName.GET_FOLLOW_LIST.getValue()) {
			return 20;
		}
		if (cmdValue == CommandName.GET_FANS_LIST.getValue()) {
			return 21;
		}
		if (cmdValue == CommandName.ADD_BLACK.getValue()) {
			return 22;
		}
		if (cmdValue == CommandName.REMOVE_BLACK.getValue()) {
			return 23;
		}
		if (cmdValue == CommandName.GET_BLACK_LIST.getValue()) {
			return 24;
		}
		if (cmdValue == CommandName.SET_FRIEND_MSG_DISTURB.getValue()) {
			return 25;
		}
		if (cmdValue == CommandName.SEND_GROUP_MSG.getValue()) {
			return 26;
		}
		if (cmdValue == CommandName.RECV_GROUP_MSG.getValue()) {
			return 27;
		}
		if (cmdValue == CommandName.GM_DELETE_GROUP_MSG.getValue()) {
			return 28;
		}
		if (cmdValue == CommandName.REPORT_LBS_USER.getValue()) {
			return 29;
		}
		if (cmdValue == CommandName.SEARCH_LBS_USER.getValue()) {
			return 30;
		}
		if (cmdValue == CommandName.GET_NEARBY_ZONE_LIST.getValue()) {
			return 31;
		}
		if (cmdValue == CommandName.SEND_CHAT_MSG.getValue()) {
			return 32;
		}
		if (cmdValue == CommandName.RECEIVE_CHAT_MSG.getValue()) {
			return 33;
		}
		if (cmdValue == CommandName.ENTER_CHAT_ROOM.getValue()) {
			return 34;
		}
		if (cmdValue == CommandName.LEAVE_CHAT_ROOM.getValue()) {
			return 35;
		}
		if (cmdValue == CommandName.GET_ROOM_USER_LIST.getValue()) {
			return 36;
		}

		if (cmdValue == CommandName.CREATE_GROUP.getValue()) {
			return 37;
		}
		if (cmdValue == CommandName.GET_GROUP_INFO.getValue()) {
			return 38;
		}
		if (cmdValue == CommandName.BATCH_GET_GROUP_BASE_INFO.getValue()) {
			return 39;
		}
		if (cmdValue == CommandName.MODIFY_GROUP_INFO.getValue()) {
			return 40;
		}
		if (cmdValue == CommandName.INVITE_JOIN_GROUP.getValue()) {
			return 41;
		}
		if (cmdValue == CommandName.APPLY_JOIN_GROUP.getValue()) {
			return 42;
		}
		if (cmdValue == CommandName.ACCEPT_INVITATION.getValue()) {
			return 43;
		}
		if (cmdValue == CommandName.VERIFY_JOIN_GROUP.getValue()) {
			return 44;
		}
		if (cmdValue == CommandName.DELETE_MEMBER.getValue()) {
			return 45;
		}
		if (cmdValue == CommandName.LEAVE_GROUP.getValue()) {
			return 46;
		}
		if (cmdValue == CommandName.DISMISS_GROUP.getValue()) {
			return 47;
		}
		if (cmdValue == CommandName.SET_USER_GROUP_DISTURB.getValue()) {
			return 48;
		}
		if (cmdValue == CommandName.BATCH_GET_GROUP_INFO.getValue()) {
			return 49;
		}
		if (cmdValue == CommandName.GM_MODIFY_GROUP_INFO.getValue()) {
			return 50;
		}

		if (cmdValue == CommandName.MATCH_PLAYER.getValue()) {
			return 51;
		}
		if (cmdValue == CommandName.CREATE_ROOM.getValue()) {
			return 52;
		}
		if (cmdValue == CommandName.GET_ROUTE_INFO.getValue()) {
			return 53;
		}
		if (cmdValue == CommandName.JOIN_SPECIFY_ROOM.getValue()) {
			return 54;
		}
		if (cmdValue == CommandName.GET_ROOM_DATA.getValue()) {
			return 55;
		}
		if (cmdValue == CommandName.DO_ROOM_CMD.getValue()) {
			return 56;
		}
		if (cmdValue == CommandName.EXIT_ROOM.getValue()) {
			return 57;
		}
		if (cmdValue == CommandName.SET_ROOM_CODE.getValue()) {
			return 58;
		}
		if (cmdValue == CommandName.GET_TOP_RANK.getValue()) {
			return 59;
		}

		if (cmdValue == CommandName.GET_ASSET.getValue()) {
			return 60;
		}
		if (cmdValue == CommandName.DIAMOND_EXCHANGE_GAME_COIN.getValue()) {
			return 61;
		}
		if (cmdValue == CommandName.BUY_AND_GIVE_GIFT.getValue()) {
			return 62;
		}
		if (cmdValue == CommandName.BUY_PROPS.getValue()) {
			return 63;
		}
		if (cmdValue == CommandName.USE_PROPS.getValue()) {
			return 64;
		}
		if (cmdValue == CommandName.GET_CHARM_RECV_LIST.getValue()) {
			return 65;
		}
		if (cmdValue == CommandName.SWITCH_USING_PROPS.getValue()) {
			return 66;
		}
		if (cmdValue == CommandName.CANCEL_USING_PROPS.getValue()) {
			return 67;
		}
		// Checked last, so any listed CommandName with this same value would be matched first.
		if (cmdValue == DirClientRequest.CUSTOM_CMD) {
			return 68;
		}

		return -1;
	}

	public static void reportNetworkCost(int cmdValue, long costTime, int rate) {

		int pointId = getSpeedPointIdOfNetCmd(cmdValue);

		// Only -1 reaches this branch from getSpeedPointIdOfNetCmd; the command is still reported
		// under the catch-all point 100 rather than dropped.
		if (pointId <= 0) {
			TraceLogger.e(TraceLogger.TYPE_NETWORK, "IsdSpeed unknown cmd,need added in habo! - " + cmdValue);
			pointId = 100;
		}

		// Example: LOGIN with costTime 230 reaches getSpeedReportUrl as page "1" and point "5",
		// giving speedparams flag1=21762&flag2=1&flag3=1&5=230.
		reportCustom(FLAG_3_PAGEID_SOCIAL, String.valueOf(pointId), costTime, rate);

	}

	/**
	 * Uses the default rate 10, the same default as IsdReturnCodeReporter.report.
	 */
	public static void reportCustom(String pageId, String pointId, long costTime) {
		reportCustom(pageId, pointId, costTime, 10);
	}

	public static void reportCustom(String pageId, String pointId, long costTime, int rate) {
		// Calls that are not sampled in are dropped.
		if (!needReport(rate)) {
			return;
		}

		// The URL is fully built here, so device, network type and user id are captured when
		// reportCustom runs.
		String reportURL = getSpeedReportUrl(pageId, pointId, costTime);

		IsdReportManager.getInstance().putInSpeedReport(reportURL);
	}

	public static String getSpeedReportUrl(String pageId, String pointId, long costTime) {
		String speedParams = "";
		speedParams += ("flag1=" + FLAG_1_BUSINESSID);
		speedParams += ("&flag2=" + FLAG_2_SITEID);
		speedParams += ("&flag3=" + pageId); //页面

		// The point id becomes the parameter name and the cost time its value; for example, point
		// "71" with cost 1500 gives "&71=1500".
		speedParams += ("&" + pointId + "=" + costTime);

		// speedParams, already joined with & and =, goes in as the single value of speedparams;
		// getHTTPParameterString decides how it is written into the outer query.
		String isdDomain = "https://report.huatuo.qq.com/report.cgi";
		String appid = "YOUR_ISD_APP_ID";

		// Same cleaning as the return-code URL: a brand "ABC_DEF GHIJKL" becomes "ABCDEFGHIJKL"
		// and is cut to "ABCDEFGHIJ", which keeps "_" as the only brand/model separator in device.
		String brand = Build.BRAND.replaceAll("_", "").replaceAll(" ", "");
		if (brand.length() > 10) {
			brand = brand.substring(0, 10);
		}

		String model = Build.MODEL.replaceAll("_", "").replaceAll(" ", "");
		if (model.length() > 10) {
			model = model.substring(0, 10);
		}

		String apn = NetworkStateUtils.getNetType(BaseApp.getGlobalContext());

		String speedUrl = isdDomain;
		speedUrl += "?";
		speedUrl += getHTTPParameterString("appid", appid);
		speedUrl += "&";
		speedUrl += getHTTPParameterString("speedparams", speedParams);
		speedUrl += "&";
		speedUrl += getHTTPParameterString("device", brand + "_" + model);
		speedUrl += "&";
		speedUrl += getHTTPParameterString("platform", "android");
		speedUrl += "&";
		speedUrl += getHTTPParameterString("apn", apn);
		speedUrl += "&";
		speedUrl += getHTTPParameterString("uin", String.valueOf(UserManager.getUserId()));

		return speedUrl;
	}

	/**
	 * Logs every CommandName in declaration order as its 1-based position, name and value. It then
	 * logs Java source text of else-if branches that return each command's 1-based position. The
	 * branch text is split into two log lines, the first covering positions 1 to 40 and the second
	 * the rest.
	 */
	public static void generateCmdCode() {
		int valuesLen = CommandName.values().length;
		String text;
		int cmdCode;

		for (int k = 0; k < valuesLen; k++) {

			// values() is called inside the loops, and each call returns a fresh array in enum
			// declaration order.
			text = CommandName.values()[k].toString();
			cmdCode = CommandName.values()[k].getValue();
			Logger.e("cmdgen", (k + 1) + "  " + text + "_" + cmdCode);

		}

		String line = "";
		for (int k = 0; k < 40; k++) {

			text = CommandName.values()[k].toString();
			line += ("else if (cmdValue==CommandName." + text + ".getValue()) { return " + (k + 1) + "; }");

		}
		Logger.e("cmdgen", line);

		line = "";
		for (int k = 40; k < valuesLen; k++) {

			text = CommandName.values()[k].toString();

			line += ("else if (cmdValue==CommandName." + text + ".getValue()) { return " + (k + 1) + "; }");

		}
		Logger.e("cmdgen", line);

	}

}
