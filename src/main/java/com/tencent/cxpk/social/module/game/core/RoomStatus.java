package com.tencent.cxpk.social.module.game.core;

/**
 * create always starts a player at LIVE.
 */
public enum RoomStatus {
    LIVE,//房间中
    EXIT//离开房间
}
