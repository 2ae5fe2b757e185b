/*
 * Lists the room command kinds as a Wire ProtoEnum. Each constant carries the integer that
 * getValue returns and that Wire writes on the wire. The numbers come from the constructor
 * argument, not from declaration order. They leave gaps at 1, 9, 12, 20 and 36–99, so ordinal()
 * cannot stand in for getValue().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.ProtoEnum;

public enum RoomCmdType implements ProtoEnum {
    ROOM_CMD_TYPE_NW (2),
    ROOM_CMD_TYPE_YYJ (3),
    ROOM_CMD_TYPE_SW (4),
    ROOM_CMD_TYPE_LS (5),
    ROOM_CMD_TYPE_QUIT_TALK (6),
    ROOM_CMD_TYPE_FORBIDDEN_OTHER_TALK (7), // 禁言
    ROOM_CMD_TYPE_DAY_VOTE (8), // 投票

    ROOM_CMD_TYPE_APPLY_JZ (10),
    ROOM_CMD_TYPE_VOTE_JZ (11),
    ROOM_CMD_TYPE_JZ_SET_ORDER (13),
    ROOM_CMD_TYPE_LR_AIM (14),
    ROOM_CMD_TYPE_CLOSE_SEAT (15),
    ROOM_CMD_TYPE_OPEN_SEAT (16),
    ROOM_CMD_TYPE_SEND_ROOM_MSG (17), // 发房间消息
    ROOM_CMD_TYPE_PLAYER_READY (18), // 玩家准备
    ROOM_CMD_TYPE_START_GAME (19),

    ROOM_CMD_TYPE_KICK_PLAYER (21),
    ROOM_CMD_TYPE_LR_SUICIDE (22),
    ROOM_CMD_TYPE_ENABLE_OTHER_TALK (23), // 解禁言
    ROOM_CMD_TYPE_BC (24),
    ROOM_CMD_TYPE_UNAPPLY_JZ (25),
    ROOM_CMD_TYPE_CHANGE_JZ (26),
    ROOM_CMD_TYPE_TALK (27),
    ROOM_CMD_TYPE_USE_PROP (28), // 使用道具
    ROOM_CMD_TYPE_CHANGE_SEAT (29),
    ROOM_CMD_TYPE_ENABLE_JOIN_SEND_TEXT (30),
    ROOM_CMD_TYPE_DISABLE_JOIN_SEND_TEXT (31),
    ROOM_CMD_TYPE_BLW (32),
    ROOM_CMD_TYPE_REPORT (33),
    ROOM_CMD_TYPE_VOTE_MVP (34),
    ROOM_CMD_TYPE_UP_STAT (35),

    ROOM_CMD_TYPE_NEXT_SCENE (100), // 下一个场景
    ROOM_CMD_TYPE_CHANGE_HOST (101), // 更改房主
    ROOM_CMD_TYPE_GIVE_GIFT_CB (102),
    ROOM_CMD_TYPE_USE_PROP_CB (103), // 使用道具结果回调

    ;

    /**
     * This is the encoded value, so changing a constant's number changes how previously encoded
     * data maps onto it. Adding a constant with an unused number leaves the existing ones
     * unaffected.
     */
    private final int value;

    private RoomCmdType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
