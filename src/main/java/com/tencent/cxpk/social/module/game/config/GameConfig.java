/*
 * Reads the game's protobuf configuration tables from bundled asset files and answers lookups on
 * them: game modes, role counts per room, experience per level and global numeric settings. Each
 * table is parsed on first use through double-checked locking on the class, cached in a volatile
 * static field and then shared by all callers. Lookup methods scan the parsed list linearly. A
 * failed load is logged and leaves the field null, so lookups fall back to null, "未知角色" or -1, and
 * the next call tries to parse again. The name and player-count helpers map fixed values without
 * reading any file.
 */
package com.tencent.cxpk.social.module.game.config;

import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode.GameModeConf;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode.GameModeConfList;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode.ResGameMode;
import com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.GlobalConf.GlobalCommonConf;
import com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.GlobalConf.GlobalCommonConfList;
import com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.GlobalConf.ResCommonConfKey;
import com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExp.LevelUpExpConfList;
import com.tencent.cxpk.social.core.protocol.protobuf.config.room_role_num.RoomRoleNum.RoomRoleNumConf;
import com.tencent.cxpk.social.core.protocol.protobuf.config.room_role_num.RoomRoleNum.RoomRoleNumConfList;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.module.update.ResourceProxy;
import com.zennoren.lib.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏配置
 */
public class GameConfig {
    private static final String TAG = "GameConfig";

    private static final String GAME_MODE_PATH = "config/game_mode_conf.bin";
    private static final String ROOM_ROLE_NUM_PATH = "config/room_role_num_conf.bin";
    private static final String LEVEL_UP_EXP_PATH = "config/level_up_exp_conf.bin";
    private static final String GLOBAL_CONFIG_PATH = "config/global_common_conf.bin";

    // 经验值配置数据
    private static volatile LevelUpExpConfList levelUpExpCOnfList;
    /**
     * volatile makes a table assigned inside the lock visible to threads that read the field in
     * the first, unlocked check.
     */
    private static volatile GameModeConfList gameModeConfList;
    private static volatile RoomRoleNumConfList roomRoleNumConfList;
    private static volatile GlobalCommonConfList globalCommonConfList;

    public static LevelUpExpConfList getLevelUpExpCOnfList() {
        // The first check without the lock keeps the already-loaded path cheap. The second check
        // inside the lock stops two threads that both saw null from parsing the file twice.
        if (levelUpExpCOnfList == null) {
            // All four loaders share the class lock, so loading one table briefly blocks the
            // others.
            synchronized (GameConfig.class) {
                if (levelUpExpCOnfList == null) {
                    // 加载配置文件
                    try {
                        levelUpExpCOnfList = LevelUpExpConfList.parseFrom(ResourceProxy.getAssetsFileByte(LEVEL_UP_EXP_PATH));
                    } catch (Exception e) {
                        Logger.e(TAG, e.toString(), e);
                    }
                }
            }
        }

        return levelUpExpCOnfList;
    }

    /**
     * 获取游戏模式配置列表
     */
    public static GameModeConfList getGameModeConfList() {
        if (gameModeConfList == null) {
            synchronized (GameConfig.class) {
                if (gameModeConfList == null) {
                    // 加载配置文件
                    try {
                        gameModeConfList = GameModeConfList.parseFrom(ResourceProxy.getAssetsFileByte(GAME_MODE_PATH));
                    } catch (Exception e) {
                        Logger.e(TAG, e.toString(), e);
                    }
                }
            }
        }

        return gameModeConfList;
    }

    /**
     * 获取游戏模式配置
     */
    public static GameModeConf getGameModeConf(final int gameMode) {
        GameModeConfList gamemodeConfList = getGameModeConfList();
        if (gamemodeConfList != null) {
            // Matches on the numeric value of each entry's mode id and returns the first match.
            // Returns null when nothing matches or the table did not load.
            for (int i = 0; i < gamemodeConfList.getListDataList().size(); i++) {
                GameModeConf gameModeConf = gamemodeConfList.getListDataList().get(i);
                int gameModeTemp = gameModeConf.getGameModeId().getNumber();
                if (gameMode == gameModeTemp) {
                    return gameModeConf;
                }
            }
        }

        return null;
    }

    public static String getGameModeName(final int gameMode) {
        // Names come from a fixed switch on mode numbers 1 to 5 and do not depend on the loaded
        // table. Any other value gives "未知场次".
        switch (gameMode) {
            case 1: return "6人普通场";
            case 2: return "白神登场";
            case 3: return "9人欢乐局";
            case 4: return "4猎人场";
            case 5: return "狼王降临";
            default: return "未知场次";
        }
    }
    /**
     * 获取角色配置列表
     */
    public static RoomRoleNumConfList getRoomRoleNumConfList() {
        if (roomRoleNumConfList == null) {
            synchronized (GameConfig.class) {
                if (roomRoleNumConfList == null) {
                    // 加载配置文件
                    try {
                        roomRoleNumConfList = RoomRoleNumConfList.parseFrom(ResourceProxy.getAssetsFileByte(ROOM_ROLE_NUM_PATH));
                    } catch (Exception e) {
                        Logger.e(TAG, e.toString(), e);
                    }
                }
            }
        }

        return roomRoleNumConfList;
    }

    /**
     * 根据游戏模式和玩家人数获取角色配置信息
     */
    public static RoomRoleNumConf getRoomRoleNumConf(final int gameMode, final int playerNum) {
        RoomRoleNumConfList roomRoleNumConfList = getRoomRoleNumConfList();
        if (roomRoleNumConfList != null) {
            // Rows with game mode 0 act as a fallback for a player count when the requested mode
            // has no row of its own.
            RoomRoleNumConf defaultConf = null; // 默认配置
            for (int i = 0; i < roomRoleNumConfList.getListDataList().size(); i++) {
                RoomRoleNumConf roomRoleNumConf = roomRoleNumConfList.getListDataList().get(i);
                // An exact match on both mode and player count ends the search at once. Example:
                // with rows (mode 0, 9 players) and (mode 3, 9 players), a request for mode 3 with
                // 9 players returns the second row, while mode 2 with 9 players returns the first.
                // If several mode-0 rows share a player count, the last one seen wins.
                if (roomRoleNumConf.getPlayerNum() == playerNum && roomRoleNumConf.getGameMode() == gameMode) {
                    // 找到目标配置，返回
                    return roomRoleNumConf;
                }
                if (roomRoleNumConf.getPlayerNum() == playerNum && roomRoleNumConf.getGameMode() == 0) {
                    // 默认配置，接着查找
                    defaultConf = roomRoleNumConf;
                }
            }
            // Null when neither an exact row nor a mode-0 row has this player count.
            return defaultConf;
        }
        return null;
    }

    /**
     * 根据游戏模式和玩家人数获取角色配置信息
     */
    public static String getRoomRoleNumString(final int gameMode, final int playerNum) {
        RoomRoleNumConf roomRoleNumConf = getRoomRoleNumConf(gameMode, playerNum);
        if (roomRoleNumConf != null) {

            List<String> roleStringArray = new ArrayList<String>();

            // A count is added only when its field is set and above zero, so absent and zero roles
            // are skipped. The order of the checks below fixes the order of the text.
            if (roomRoleNumConf.hasBlwNum() && roomRoleNumConf.getBlwNum() > 0) {
                roleStringArray.add(roomRoleNumConf.getBlwNum() + "白狼");
            }
            if (roomRoleNumConf.hasLrNum() && roomRoleNumConf.getLrNum() > 0) {
                roleStringArray.add(roomRoleNumConf.getLrNum() + "狼");
            }
            if (roomRoleNumConf.hasCmNum() && roomRoleNumConf.getCmNum() > 0) {
                roleStringArray.add(roomRoleNumConf.getCmNum() + "民");
            }
            if (roomRoleNumConf.hasYyjNum() && roomRoleNumConf.getYyjNum() > 0) {
                roleStringArray.add(roomRoleNumConf.getYyjNum() + "预");
            }
            if (roomRoleNumConf.hasNvNum() && roomRoleNumConf.getNvNum() > 0) {
                roleStringArray.add(roomRoleNumConf.getNvNum() + "巫");
            }
            if (roomRoleNumConf.hasLsNum() && roomRoleNumConf.getLsNum() > 0) {
                roleStringArray.add(roomRoleNumConf.getLsNum() + "猎");
            }
            if (roomRoleNumConf.hasSwNum() && roomRoleNumConf.getSwNum() > 0) {
                roleStringArray.add(roomRoleNumConf.getSwNum() + "守");
            }
            if (roomRoleNumConf.hasBcNum() && roomRoleNumConf.getBcNum() > 0) {
                roleStringArray.add(roomRoleNumConf.getBcNum() + "痴");
            }

            StringBuilder roomNum = new StringBuilder("");
            // Joins the parts with commas and leaves no trailing comma. For example, counts of 3
            // wolves, 3 villagers and 1 seer give "3狼,3民,1预". A found row with no positive counts
            // yields an empty string, not "未知角色".
            for (int i = 0; i < roleStringArray.size(); i++) {
                roomNum.append(roleStringArray.get(i));
                if (i < roleStringArray.size() - 1) {
                    roomNum.append(",");
                }
            }
            return roomNum.toString();
        }

        // Reached only when no row matched, including when the table failed to load.
        return "未知角色";

    }

    private static GlobalCommonConfList getGlobalConfigList() {
        if (globalCommonConfList == null) {
            synchronized (GameConfig.class) {
                if (globalCommonConfList == null) {
                    // 加载配置文件
                    try {
                        globalCommonConfList = GlobalCommonConfList.parseFrom(ResourceProxy.getAssetsFileByte(GLOBAL_CONFIG_PATH));
                    } catch (Exception e) {
                        Logger.e(TAG, e.toString(), e);
                    }
                }
            }
        }
        return globalCommonConfList;
    }

    /**
     * 等级达到x时，允许建群
     */
    public static int getMinLevelToCreateGroup() {
        return getGlobalConfig(ResCommonConfKey.RES_COMMON_CONF_KEY_MIN_LEVEL_CREATE_GROUP);
    }

    /**
     * 获取最大的关注用户数
     */
    public static  int getMaxFollowUser(){
        return getGlobalConfig(ResCommonConfKey.RES_COMMON_CONF_KEY_MAX_FOLLOW_USER);
    }

    /**
    * 获取群成员上限
    */
    public static int getMaxUserInGroup(){
        return getGlobalConfig(ResCommonConfKey.RES_COMMON_CONF_KEY_MAX_USER_NUM_IN_GROUP);

    }
    /**
     * 获取通用配置
     */
    public static int getGlobalConfig(ResCommonConfKey confKey) {
        GlobalCommonConfList globalCommonConfList = getGlobalConfigList();
        if (globalCommonConfList != null) {
            for (int i = 0; i < globalCommonConfList.getListDataList().size(); i++) {
                GlobalCommonConf globalCommonConf = globalCommonConfList.getListDataList().get(i);
                ResCommonConfKey tempConfKey = globalCommonConf.getKey();
                // Returns the value of the first entry whose key equals the requested key. A
                // result of -1 means the key is absent or the table did not load.
                if (tempConfKey != null && tempConfKey == confKey) {
                    return globalCommonConf.getValue();
                }
            }
        }

        return -1;
    }

    /**
     * 获取角色名称
     */
    public static String getRoleName(RoleType roleType){
        // Fixed display names per role type. Any role type without a case gives "未知角色".
        switch (roleType){
            case ROLE_TYPE_CM:return "村民";
            case ROLE_TYPE_LR:return "狼人";
            case ROLE_TYPE_NW:return "女巫";
            case ROLE_TYPE_LS:return "猎人";
            case ROLE_TYPE_YYJ:return "预言家";
            case ROLE_TYPE_BC:return "白痴";
            case ROLE_TYPE_SW:return "守卫";
            case ROLE_TYPE_BLW:return "白狼王";

            default: return "未知角色";
        }
    }

    /**
     * 获取游戏开始时，游戏内玩家数量。
     */
    public static int getGamePlayerCount(int gameModel){
        // The player count is fixed by mode rather than read from the table. The two simple modes
        // give 6, basic gives 9, the two normal modes give 12, and every other value gives 0.
        if (gameModel == ResGameMode.RES_GAME_MODE_SIMPLE.getNumber() || gameModel == ResGameMode.RES_GAME_MODE_SIMPLE_LS.getNumber()){
            return 6;
        }
        else if (gameModel == ResGameMode.RES_GAME_MODE_BASIC.getNumber()){
            return 9;
        }
        else if (gameModel == ResGameMode.RES_GAME_MODE_NORMAL.getNumber() || gameModel == ResGameMode.RES_GAME_MODE_NORMAL_BLW.getNumber()){
            return 12;
        }
        return 0;
    }
}
