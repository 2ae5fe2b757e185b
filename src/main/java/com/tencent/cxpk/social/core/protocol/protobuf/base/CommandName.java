/*
 * Wire protobuf enum of request commands; getValue returns the integer sent on the wire for each
 * one. The values fall into numeric blocks: 1 to 10, 101 to 113, 201 to 203, 301 to 308, 401 to
 * 403, 501 to 502, 601 to 606, 701 to 714, then 1201 to 1204, 1301 to 1304, 1401, 1501 to 1508 and
 * 1601 to 1605. Several error-code enums use one of these values times 1000 as their prefix, for
 * example 301002 for FOLLOW(301).
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum CommandName implements ProtoEnum {
    /**
     * Each value must stay unique, and changing an existing value changes what is sent for that
     * command.
     */
    HEARTBEAT(1),
    REPORT_TSS_DATA(2),
    GET_ONLINE_FRIEND_LIST(3),
    /**
     * Stands apart from the 1 to 3 block; the values need not be contiguous.
     */
    ONLINE_PUSH(10),
    LOGIN(101),
    GET_USER_INFO(102),
    BATCH_GET_BASE_USER_INFO(103),
    MODIFY_USER_INFO(104),
    GM_FORBIDDEN_USER(105),
    GM_MODIFY_USER_INFO(106),
    REPORT_USER(107),
    INVITE_PLAYER(108),
    CROSS_DAY_LOGIN(109),
    UPDATE_USER_FLAGS(110),
    GET_RAND_USER(111),
    UPDATE_IN_USE_MEDAL(112),
    GET_MEDAL_LIST(113),
    SEND_MSG(201),
    RECV_MSG(202),
    GET_SIG(203),
    FOLLOW(301),
    UNFOLLOW(302),
    GET_FOLLOW_LIST(303),
    GET_FANS_LIST(304),
    ADD_BLACK(305),
    REMOVE_BLACK(306),
    GET_BLACK_LIST(307),
    SET_FRIEND_MSG_DISTURB(308),
    SEND_GROUP_MSG(401),
    RECV_GROUP_MSG(402),
    GM_DELETE_GROUP_MSG(403),
    REPORT_LBS_USER(501),
    SEARCH_LBS_USER(502),
    GET_NEARBY_ZONE_LIST(601),
    SEND_CHAT_MSG(602),
    RECEIVE_CHAT_MSG(603),
    ENTER_CHAT_ROOM(604),
    LEAVE_CHAT_ROOM(605),
    GET_ROOM_USER_LIST(606),
    CREATE_GROUP(701),
    GET_GROUP_INFO(702),
    BATCH_GET_GROUP_BASE_INFO(703),
    MODIFY_GROUP_INFO(704),
    INVITE_JOIN_GROUP(705),
    APPLY_JOIN_GROUP(706),
    ACCEPT_INVITATION(707),
    VERIFY_JOIN_GROUP(708),
    DELETE_MEMBER(709),
    LEAVE_GROUP(710),
    DISMISS_GROUP(711),
    SET_USER_GROUP_DISTURB(712),
    BATCH_GET_GROUP_INFO(713),
    GM_MODIFY_GROUP_INFO(714),
    /**
     * After 714 the numbering jumps to 1201; no constant here uses 715 to 1200.
     */
    MATCH_PLAYER(1201),
    CREATE_ROOM(1202),
    GET_ROUTE_INFO(1203),
    JOIN_SPECIFY_ROOM(1204),
    GET_ROOM_DATA(1301),
    DO_ROOM_CMD(1302),
    EXIT_ROOM(1303),
    SET_ROOM_CODE(1304),
    GET_TOP_RANK(1401),
    GET_ASSET(1501),
    DIAMOND_EXCHANGE_GAME_COIN(1502),
    BUY_AND_GIVE_GIFT(1503),
    BUY_PROPS(1504),
    USE_PROPS(1505),
    GET_CHARM_RECV_LIST(1506),
    SWITCH_USING_PROPS(1507),
    CANCEL_USING_PROPS(1508),
    GET_MAIL_LIST(1601),
    DEL_MAIL(1602),
    BATCH_DEL_MAIL(1603),
    READ_MAIL(1604),
    GET_MAIL_ATTACH(1605);

    private final int value;

    private CommandName(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
