/*
 * Turns a server GameModeConf into a plain object holding the mode id, level and player limits,
 * join-talk flag, end mode and a short description built from the end mode and join-talk flag.
 * Objects made by parseGameModeConfig are unlocked; a directly constructed one stays locked with
 * an empty description.
 */
package com.tencent.cxpk.social.module.game.core;

import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode;

/**
 * 游戏规则配置
 */
public class GameModeInfo {
    public int mModeId;
    public int mMinLevel;
    public int mMinPlayerNum;
    public int mMaxPlayerNum;
    public boolean mIsAllowJoinTalk;

    public String mDesc = "";
    public int mGameEndMode;
    public boolean mIsLocked = true;

    public static GameModeInfo parseGameModeConfig(final GameMode.GameModeConf modeConf) {
        GameModeInfo modeInfo = new GameModeInfo();
        modeInfo.mModeId = modeConf.getGameModeId().getNumber();
        modeInfo.mMinLevel = modeConf.getMinLevel();
        modeInfo.mMinPlayerNum = modeConf.getMinPlayerNum();
        modeInfo.mMaxPlayerNum = modeConf.getMaxPlayerNum();
        // Join talk is allowed only when getJoinTalk is exactly 1; any other value means not
        // allowed.
        modeInfo.mIsAllowJoinTalk = modeConf.getJoinTalk() == 1;
        modeInfo.mGameEndMode = modeConf.getGameEndMode().getNumber();
        modeInfo.mDesc = getModeDesc(modeInfo.mGameEndMode, modeInfo.mMaxPlayerNum, modeInfo.mIsAllowJoinTalk);
        modeInfo.mIsLocked = false;

        return modeInfo;
    }


    public static String getModeDesc(int gameEndMode, int maxPlayer, boolean isAllowJoinTalk) {
        StringBuilder sb = new StringBuilder();
        // End mode 1 picks the first rule label and any other value picks the second; a space and
        // the join-talk label follow.
        sb.append(gameEndMode == 1 ? "屠边规则" : "屠城规则");
        sb.append(" ");
        sb.append(isAllowJoinTalk ? "可插麦" : "不可插麦");
        return sb.toString();
    }
}
