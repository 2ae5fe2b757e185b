package com.tencent.cxpk.social.module.game.core;

/**
 * LIVE is the only alive value. resetForNewGame puts every player back to it.
 */
public enum PlayerDeadStatus {
    //存活

    LIVE,
    //投票死亡
    VOTE_DEAD,

    //刀死亡
    KILL_DEAD,

    //狼刀死亡
    LS_KILL_DEAD,

    //白狼王杀人死亡
    BLW_KILL_DEAD,

    //被拔出状态
    BC_DEAD,
    //被女巫毒
    KILL_BY_NW
}
