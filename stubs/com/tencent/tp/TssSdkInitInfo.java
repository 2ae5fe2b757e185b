/*
 * Stand-in for the TSS anti-cheat library (com.tencent.tp): what the game passes at start.
 * Written from the app's calls.
 */
package com.tencent.tp;

public class TssSdkInitInfo {
    public int game_id;
}
