/*
 * Turns an experience total into a level, a max-level flag and progress within the current level.
 * It uses the GameConfig level table, where each row holds a level's accumulated experience
 * threshold. Both public progress methods format the pair built by getLeveltProgressPair, and
 * every scan relies on rows being ordered by rising threshold.
 */
package com.tencent.cxpk.social.module.game.config;

import android.support.v4.util.Pair;

import com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExp.LevelUpExpConf;
import com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExp.LevelUpExpConfList;

/**
 * 等级计算
 */
public class LevelCalculator {

    /**
     * 获取等级升级完成百分比时的文字提示
     */
    public static String getLevelProgressText(int expValue) {
        Pair<Integer, Integer> expPair = getLeveltProgressPair(expValue);
        return String.valueOf(expPair.first) + "/" + String.valueOf(expPair.second);
    }

    /**
     * 获取等级升级的百分比
     */
    public static int getLevelProgressInt(int expValue) {
        Pair<Integer, Integer> expPair = getLeveltProgressPair(expValue);
        // Float division, then truncation: a pair of 50/200 gives 25. With no loaded table the
        // pair is 0/0, the division yields NaN, and the cast turns that into 0.
        return (int) ((float) expPair.first / expPair.second * 100);
    }


    /**
     * 根据经验值获取等级
     */
    public static int getLevel(int expValue) {
        int result = 0;
        LevelUpExpConfList levelUpExpConfList = GameConfig.getLevelUpExpCOnfList();
        if (levelUpExpConfList != null) {
            for (int i = 0; i < levelUpExpConfList.getListDataList().size(); i++) {
                LevelUpExpConf levelUpExpConf = levelUpExpConfList.getListDataList().get(i);

                result = levelUpExpConf.getLevel();
                // Stops at the first row whose following row has a threshold above the experience.
                // Example with thresholds 0, 100 and 300 for levels 1, 2 and 3: 150 is not below
                // 100 but is below 300, so the result is level 2. A value of 400 passes every row
                // and gets the last level. An empty or unloaded table gives 0.
                if (i < levelUpExpConfList.getListDataList().size() - 1 && expValue < levelUpExpConfList.getListDataList().get(i + 1).getAccExp()){
                    return result;
                }
            }
        }

        return result;
    }

	/**
     * 判断是否是最顶级最高要求了
     */
    public static boolean isMaxLevel(int expValue) {
        // Counts as max level when the table is missing or empty. Otherwise it depends on whether
        // the experience reaches the last row's threshold.
        boolean result = true;
        LevelUpExpConfList levelUpExpConfList = GameConfig.getLevelUpExpCOnfList();
        if (levelUpExpConfList != null && levelUpExpConfList.getListDataCount() > 0) {
            LevelUpExpConf levelUpExpConf = levelUpExpConfList.getListDataList().get(levelUpExpConfList.getListDataCount() - 1);
            result = (expValue >= levelUpExpConf.getAccExp());
        }

        return result;
    }

    /**
     * 获取等级升级完成百分比
     */
    private static Pair<Integer, Integer> getLeveltProgressPair(int expValue) {
        int currentLevelExp = 0;
        int nextLevelExp = 0;
        LevelUpExpConfList levelUpExpConfList = GameConfig.getLevelUpExpCOnfList();
        if (levelUpExpConfList != null) {
            for (int i = 0; i < levelUpExpConfList.getListDataList().size(); i++) {
                LevelUpExpConf levelUpExpConf = levelUpExpConfList.getListDataList().get(i);

                // The first row with a threshold above the experience is the next level, and
                // progress is measured from the previous row's threshold. With thresholds 0, 100
                // and 300, an experience of 150 gives 50 of 200.
                if (expValue < levelUpExpConf.getAccExp()){
                    if(i == 0) {
                        nextLevelExp =  levelUpExpConf.getAccExp();
                        currentLevelExp = expValue;
                        break;
                    }
                    nextLevelExp = levelUpExpConf.getAccExp() - levelUpExpConfList.getListDataList().get(i - 1).getAccExp();
                    currentLevelExp = expValue - levelUpExpConfList.getListDataList().get(i - 1).getAccExp();
                    break;

                }
                if (i == levelUpExpConfList.getListDataList().size() - 1){
                    // Past the last threshold there is no next level, so the span is pinned to
                    // 9999 and the progress is capped at that value.
                    nextLevelExp = 9999;
                    currentLevelExp = Math.min(expValue - levelUpExpConf.getAccExp(),9999);
                    break;
                }
            }
        }

        return new Pair<>(currentLevelExp, nextLevelExp);
    }
}
