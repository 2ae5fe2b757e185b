/*
 * Shifts a positive timestamp by an offset; zero or negative times pass through unchanged.
 */
package com.tencent.cxpk.social.module.game.core;

public class GameTimeHelper {
    public static long fixTimeMillisecond(long time, long timeOffset) {
        return time > 0 ? time + timeOffset : time;
    }
}
