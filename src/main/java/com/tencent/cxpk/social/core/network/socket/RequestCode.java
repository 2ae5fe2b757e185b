/*
 * Maps numeric request result codes to user-facing Chinese messages and declares the client's own
 * network failure codes. Server error codes from the protobuf error-code enums are collected into
 * one static lookup table when the class is initialised. The client-side codes are plain
 * constants, most of them paired with a fixed message string. Callers read messages either through
 * getCommonErrorTips for server codes or directly from the paired String constants for local
 * codes.
 */
package com.tencent.cxpk.social.core.network.socket;

import com.tencent.cxpk.social.core.protocol.protobuf.base.ChatErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.FriendErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.GameErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.GroupErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.GroupMessageErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.LbsErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.MatchErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.MessageErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ProfileErrCode;

import java.util.HashMap;

/**
 * Holds only static members, so it is used without creating an instance.
 */
public class RequestCode {
    /**
     * Zero marks a request that succeeded; getCommonErrorTips returns a message for it only if one
     * of the enums below also uses 0.
     */
    public static final int Success = 0;

    /**
     * Keyed by the int from each enum constant's getValue(), not by the enum itself, so codes from
     * different enums share one key space. Two enum constants with the same int would collide, and
     * the later put would silently replace the earlier message.
     */
    private static HashMap<Integer, String> sErrMsgMap = new HashMap<Integer, String>();
    static {
        // The block runs once, during class initialisation, so the table is complete before
        // getCommonErrorTips can be called. Nothing in this class writes to the map after this
        // point.
        sErrMsgMap.put(CommonErrCode.kErrCodeServerError.getValue(), "服务器错误，请稍后重试");
        sErrMsgMap.put(CommonErrCode.kErrCodeUnsupportedCmd.getValue(), "服务器发生了一个错误");
        sErrMsgMap.put(CommonErrCode.kErrCodeUserBanPost.getValue(), "你已被禁言");
        sErrMsgMap.put(CommonErrCode.kErrCodeUserBanModify.getValue(), "你已被禁止修改资料");
        sErrMsgMap.put(CommonErrCode.kErrCodeUserBanSocial.getValue(), "你已被禁止加好友/家族");
        sErrMsgMap.put(CommonErrCode.kErrCodeReqParamError.getValue(), "服务器发生了一个错误");
        sErrMsgMap.put(CommonErrCode.kErrCodeUserNotExist.getValue(), "该用户不存在");
        sErrMsgMap.put(CommonErrCode.kErrCodeNotFriends.getValue(), "对方不是你的好友");
        // Several different codes are given the same text on purpose, for example the generic
        // server-error message here and on the route-info line below.
        sErrMsgMap.put(CommonErrCode.kErrCodeServerGoingToStop.getValue(), "应用即将停服更新，请稍后再来");
        sErrMsgMap.put(CommonErrCode.kErrCodeInvalidRouteInfo.getValue(), "服务器错误，请稍后重试");
        sErrMsgMap.put(CommonErrCode.kErrCodeUserInPlayingGame.getValue(), "您已经在游戏中，加入新游戏失败");
        sErrMsgMap.put(CommonErrCode.kErrCodeLbsLocationOutofArea.getValue(), "本应用仅支持中国大陆境内的位置服务");
        sErrMsgMap.put(ProfileErrCode.kErrCodeProfileTargetUserNotExist.getValue(), "该用户不存在");
        sErrMsgMap.put(ProfileErrCode.kErrCodeProfileTargetUserForbidden.getValue(), "该用户已被封号");
        sErrMsgMap.put(ProfileErrCode.kErrCodeProfileModifyTextTooLong.getValue(), "输入内容过长");
        sErrMsgMap.put(ProfileErrCode.kErrCodeProfileInvitePlayerNotGroupMem.getValue(), "邀请失败，请先加入该家族");
        sErrMsgMap.put(ProfileErrCode.kErrCodeProfileInvitePlayerGroupInvalid.getValue(), "邀请失败，该家族已解散");
        sErrMsgMap.put(MessageErrCode.kErrCodeMsgTooLong.getValue(), "消息过长");
        sErrMsgMap.put(GroupMessageErrCode.kErrCodeGMsgTooLong.getValue(), "消息过长");
        sErrMsgMap.put(GroupMessageErrCode.kErrCodeGMsgGroupNotExist.getValue(), "该家族不存在");
        sErrMsgMap.put(GroupMessageErrCode.kErrCodeGMsgGroupDismissed.getValue(), "该家族已被解散");
        sErrMsgMap.put(GroupMessageErrCode.kErrCodeGMsgNotMember.getValue(), "请先加入该群");
        sErrMsgMap.put(FriendErrCode.kErrCodeFollowReachLimit.getValue(), "关注数已达到上限");
        sErrMsgMap.put(FriendErrCode.kErrCodeAlreadFollow.getValue(), "已关注");
        sErrMsgMap.put(FriendErrCode.kErrCodeNotFollow.getValue(), "当前未关注该用户");
        sErrMsgMap.put(FriendErrCode.kErrCodeBlackReachLimit.getValue(), "拉黑失败，黑名单已满，请到黑名单解除部分拉黑后再来");
        sErrMsgMap.put(FriendErrCode.kErrCodeAlreadyInBlack.getValue(), "对方已被你拉黑");
        sErrMsgMap.put(LbsErrCode.kErrCodeLbsReportNotInArea.getValue(), "该位置不在服务范围内");
        sErrMsgMap.put(ChatErrCode.kErrCodeChatMsgTooLong.getValue(), "输入内容过长");
        sErrMsgMap.put(ChatErrCode.kErrCodeNotInRoom.getValue(), "该用户不在房间");
        sErrMsgMap.put(MatchErrCode.kErrCodeLevelTooLow.getValue(), "等级过低");
        sErrMsgMap.put(MatchErrCode.kErrCodeCreditTooLow.getValue(), "您的信用分过低");
        sErrMsgMap.put(MatchErrCode.kErrCodeNoRoute.getValue(), "没有路由信息");
        sErrMsgMap.put(MatchErrCode.kErrCodeRouteInvalid.getValue(), "路由信息无效");
        sErrMsgMap.put(MatchErrCode.kErrCodeRoomCodeInvalid.getValue(), "房间密码错误");
        sErrMsgMap.put(MatchErrCode.kErrCodeRoomIdle.getValue(), "该房间不存在");
        sErrMsgMap.put(MatchErrCode.kErrCodeRoomPlaying.getValue(), "该房间正在游戏中");
        sErrMsgMap.put(MatchErrCode.kErrCodeRoomFull.getValue(), "该房间已满员");
        sErrMsgMap.put(MatchErrCode.kErrCodeDuplicateMatch.getValue(), "您已经在匹配中");
        sErrMsgMap.put(GroupErrCode.kErrCodeGroupLevelTooLow.getValue(), "您的等级太低");
        sErrMsgMap.put(GameErrCode.kErrCodeRoomNotExist.getValue(), "该房间不存在");
        sErrMsgMap.put(GameErrCode.kErrCodeGameLogicError.getValue(), "服务器错误");
        sErrMsgMap.put(GameErrCode.kErrCodeCmdSeqNoError.getValue(), "游戏序列号错误");
        sErrMsgMap.put(GameErrCode.kErrCodeUserNotInRoom.getValue(), "你已离开该房间");
        sErrMsgMap.put(GameErrCode.kErrCodeSetRoomCodeStatusFail.getValue(), "游戏正在进行，无法修改密码");
        sErrMsgMap.put(GameErrCode.kErrCodeSetRoomCodeCantSet.getValue(), "该房间无密码");
        // Any server code not put into the map above has no message here, and getCommonErrorTips
        // returns null for it.
        sErrMsgMap.put(GameErrCode.kErrCodeSetRoomCodeUserNoRight.getValue(), "你无权修改密码");
    }

    // 当前无网络
    public final static int NoNetwork = -8000;
    /**
     * The local codes below are negative and are never added to sErrMsgMap, so their text comes
     * only from the paired ...Msg constants and not from the lookup.
     */
    public final static String NoNeteorkMsg = "无网络";

    /**
     * Unlike its neighbours, this code has no paired message constant in this class.
     */
    public final static int NetworkSocketConnectFail = -8001;

    public final static int NetworkSocketConnectTimeout = -8002;
    public final static String NetworkSocketConnectTimeoutMsg = "网络连接超时";

    public final static int NetworkSendDataFail = -8003;
    public final static String NetworkSendDataFailMsg = "请求发送失败";

    public final static int NetworkSendDataEmpty = -8004;
    public final static String NetworkSendDataEmptyMsg = "请求发送失败，数据为空";

    public final static int NetworkNoLoginStatus = -8005;
    public final static String NetworkNoLoginStatusMsg = "用户登录态无效";

    /**
     * This value breaks from the -8000 series that the other network codes use, so a range check
     * such as code <= -8000 would not match it.
     */
    public final static int NetWorkServiceBeenKilled = -600;
    public final static String NetWorkServiceBeenKilledMsg = "NetService进程已经不存在";

    public final static int NetworkParseProtocolFail = -8030;
    public final static String NetworkParseProtocolFailMsg = "解析协议失败";

    public final static int NetworkSendDataTimeout = -8020;
    public final static String NetworkSendDataTimeoutMsg = "网络请求超时";

    /**
     * The codes are not in numeric order in this file (-8010 follows -8020 and -8030 further
     * down), so look them up by name rather than by position.
     */
    public final static int NetWorkIsAutoDisconnectedInBackground = -8010;
    public final static String NetWorkIsAutoDisconnectedInBackgroundMsg = "应用处于后台，网络连接已经被强制断掉";

    /**
     * The message text is diagnostic wording rather than a polished user prompt, as are the next
     * few messages.
     */
    public final static int NetWorkIsKickedByNotLogin = -8050;
    public final static String NetWorkIsKickedByNotLoginMsg = "后台返回3需要客户端重连";

    public final static int NetWorkEnsureLoginSingle = -8060;
    public final static String NetWorkEnsureLoginSingleMsg = "确保Login只有一个回调";

    public final static int NetWorkRequestParamIllegal = -8080;
    public final static String NetWorkRequestParamIllegalMsg = "请求参数不合法";

    public final static int NetWorkResponseParamIllegal = -8090;
    public final static String NetWorkResponseParamIllegalMsg = "回包参数不合法";

    public final static int NetWorkApolloNotInited = -8070;
    public final static String NetWorkApolloNotInitedMsg = "apollo还未初始化";

    /**
     * A message with no code constant of its own, so a caller must pick a code for it separately.
     */
    public final static String NetworkInvalidMsg = "网络连接失败";

    /**
     * A game-level code outside both the server enums and the -8000 network series.
     */
    public final static int GameFrameNoTooOld = -9000;
    public final static String GameFrameNoTooOldMsg = "游戏序列数据异常，请稍后重试";

    /**
     * Does a single HashMap lookup on the boxed errorCode. It returns the mapped text for any code
     * put in the static block, and null otherwise, including for all the local negative codes in
     * this class. A caller showing the result needs a fallback, for example NetworkInvalidMsg,
     * when null comes back.
     */
    public static String getCommonErrorTips(int errorCode) {
        return sErrMsgMap.get(errorCode);
    }
}
