/*
 * Stand-in for the TSS anti-cheat library (com.tencent.tp): the game's state (1 foreground,
 * 2 background, as the app passes it). Written from the app's calls.
 */
package com.tencent.tp;

public class TssSdkGameStatusInfo {
    public int game_status;
}
