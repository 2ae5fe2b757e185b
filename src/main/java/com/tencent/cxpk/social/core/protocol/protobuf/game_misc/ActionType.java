/*
 * Protocol enum of game event kinds, each constant holding the integer sent on the wire; getValue
 * exposes that number to Wire through the ProtoEnum interface. The numbers run from 1 to 55 but
 * skip 28 and 47, so a constant's ordinal is not its wire value.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.ProtoEnum;

/**
 * 事件类型枚举
 */
public enum ActionType implements ProtoEnum
{
    ACTION_TYPE_INIT_ROOM( 1 ),
    ACTION_TYPE_INIT_GAME( 2 ),
    ACTION_TYPE_TO_NIGHT( 3 ),
    ACTION_TYPE_KILL_BEFORE_NW( 4 ),
    ACTION_TYPE_NIGHT_RESULT( 5 ),
    ACTION_TYPE_LS( 6 ),
    ACTION_TYPE_APPLY_JZ( 7 ),
    ACTION_TYPE_JZ_VOTE_RESULT( 8 ),
    ACTION_TYPE_CHANGE_JZ( 9 ),
    ACTION_TYPE_JZ_SET_ORDER( 10 ),
    ACTION_TYPE_DAY_VOTE_RESULT( 11 ),
    ACTION_TYPE_GAME_RESULT( 12 ),
    ACTION_TYPE_TO_DAY( 13 ),
    ACTION_TYPE_PLAYER_READY( 14 ),
    ACTION_TYPE_LR_AIM( 15 ),
    ACTION_TYPE_YYJ( 16 ),
    ACTION_TYPE_SW( 17 ),
    ACTION_TYPE_NW( 18 ),
    ACTION_TYPE_LR_RESULT( 19 ),
    ACTION_TYPE_NEXT_SCENE( 20 ),
    ACTION_TYPE_PLAYER_JOIN( 21 ),
    ACTION_TYPE_PLAYER_EXIT( 22 ),
    ACTION_TYPE_PLAYER_OFFLINE( 23 ),
    ACTION_TYPE_PLAYER_ONLINE( 24 ),
    ACTION_TYPE_MY_DAY_VOTE( 25 ),
    ACTION_TYPE_LR_APPEAR( 26 ),
    ACTION_TYPE_CHANGE_HOST( 27 ),
    /**
     * Value 28 is skipped here, so from this constant on the ordinal trails the value by two:
     * ACTION_TYPE_OPEN_SEAT has ordinal 27 and value 29.
     */
    ACTION_TYPE_OPEN_SEAT( 29 ),
    ACTION_TYPE_CLOSE_SEAT( 30 ),
    /**
     * 禁止其他人说话
     */
    ACTION_TYPE_FORBIDDEN_OTHER_TALK( 31 ),
    /**
     * 踢人
     */
    ACTION_TYPE_KICK_PLAYER( 32 ),
    /**
     * 成就系统
     */
    ACTION_TYPE_ACHIEVEMENT( 33 ),
    /**
     * 狼人自杀
     */
    ACTION_TYPE_LR_SUICIDE( 34 ),
    /**
     * 重放
     */
    ACTION_TYPE_REPLAY( 35 ),
    /**
     * 允许其他人说话
     */
    ACTION_TYPE_ENABLE_OTHER_TALK( 36 ),
    /**
     * 报名环节结束
     */
    ACTION_TYPE_APPLY_RESULT( 37 ),
    ACTION_TYPE_BC( 38 ),
    /**
     * 投票警长
     */
    ACTION_TYPE_MY_VOTE_JZ( 39 ),
    /**
     * 取消竞选
     */
    ACTION_TYPE_UNAPPLY_JZ( 40 ),
    /**
     * 改变口令
     */
    ACTION_TYPE_CHANGE_ROOM_CODE( 41 ),
    /**
     * 每次死亡的原因
     */
    ACTION_TYPE_DEAD_REASON( 42 ),
    /**
     * 警徽投票选举结束
     */
    ACTION_TYPE_JZ_RESULT( 43 ),
    /**
     * 谁开始说话
     */
    ACTION_TYPE_TALK_ACTIVE( 44 ),
    /**
     * 杂项
     */
    ACTION_TYPE_MISC( 45 ),
    /**
     * 赠送礼物结果
     */
    ACTION_TYPE_GIVE_GIFT_RESULT( 46 ),
    /**
     * 道具使用结果
     */
    ACTION_TYPE_USE_PROP_RESULT( 48 ),
    /**
     * 使用道具广播
     */
    ACTION_TYPE_USE_PROP( 49 ),
    /**
     * 换座
     */
    ACTION_TYPE_CHANGE_SEAT( 50 ),
    /**
     * 观战可说话
     */
    ACTION_TYPE_ENABLE_JOIN_SEND_TEXT( 51 ),
    /**
     * 观战禁言
     */
    ACTION_TYPE_DISABLE_JOIN_SEND_TEXT( 52 ),
    /**
     * Values 28 and 47 are both skipped before this point, so the ordinal now trails by three:
     * ACTION_TYPE_BLW has ordinal 50 and value 53.
     */
    ACTION_TYPE_BLW( 53 ),
    /**
     * mvp投票
     */
    ACTION_TYPE_MY_MVP_VOTE( 54 ),
    /**
     * mvp投票结果广播
     */
    ACTION_TYPE_MVP_VOTE_RESULT( 55 ),
    /**
     * The lone semicolon ends the constant list so the field and constructor below can follow.
     */
    ;

    /**
     * Fixed per constant at declaration and the only number getValue returns.
     */
    private final int value;

    private ActionType( int value )
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }
}
