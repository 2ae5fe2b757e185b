/*
 * Three-valued status; RoomPlayerInfo.create starts each player at UNKNOW.
 */
package com.tencent.cxpk.social.module.game.core;

public enum YYJStatus {
    UNKNOW,
    GOOD,
    BAD,
}
