/*
 * Client-side model of one game room, built from an InitRoomAction and then updated by join, leave
 * and seat-change calls. Players live in a map keyed by seat (player_id); host_player_id and
 * my_player_id point into it, and changeSeat updates them when their owner moves. resetForNewGame
 * clears per-game state but keeps the players, and removeExitPlayer drops those marked EXIT. The
 * other fields are plain flags set by callers.
 */
package com.tencent.cxpk.social.module.game.core;

import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitRoomAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerAllInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerJoinAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.zennoren.lib.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RoomInfo {


    /**
     * Used only as the map's initial capacity; more players can still be added.
     */
    static final int MAX_PLAYER_NUM = 12;
    private static final String TAG = "RoomInfo";
    //座位信息
    public HashMap<Integer, RoomPlayerInfo> player_info_list;
    //自己的位置
    public int my_player_id;
    public int host_player_id;
    public int game_mode;
    private long selfUserId;
    private String roomCode;
    /**
     * Fixed at construction and read by isJoinSendTextFlag.
     */
    private final int joinSendTextFlag;
    /**
     * Set when the user's own seat was not found and seat 1 was assumed.
     */
    private boolean isGetSelfFix;//for debug
    private int enableJoinTalk;
    private boolean isDay;
    private boolean inGame;

    public RoomInfo(InitRoomAction init_room_action, long selfUserId) {
        this.selfUserId = selfUserId;
        this.game_mode = init_room_action.game_mode;
        this.host_player_id = init_room_action.host_player_id;
        this.roomCode = init_room_action.room_code;
        this.joinSendTextFlag = init_room_action.join_send_text_flag;
        Logger.i("Game_RoomInfo", "InitRoomAction, roomCode is " + this.roomCode);
        this.player_info_list = new HashMap<Integer, RoomPlayerInfo>(MAX_PLAYER_NUM);
        for (int i = 0; i < init_room_action.player_info_list.size(); i++) {
            PlayerAllInfo info = init_room_action.player_info_list.get(i);
            // Each player's isHost and isSelf flags are computed here from the init data; a
            // duplicate player_id replaces the earlier entry.
            this.player_info_list.put(info.player_game_info.player_id, RoomPlayerInfo.create(info, info.player_game_info.player_id == host_player_id, info.uid == selfUserId));
            if (info.uid == selfUserId) {
                this.my_player_id = info.player_game_info.player_id;
            }
        }
        // my_player_id is still 0 when no entry's uid matched selfUserId; seat 1 is then used so
        // getSelf returns some player, and the fallback is logged.
        if (my_player_id == 0) {
            this.my_player_id = 1;
            Logger.e("RoomInfo", "fatal error, userId:" + this.selfUserId);
            this.isGetSelfFix = true;
        }
    }

    public RoomPlayerInfo getSelf() {
        Logger.i("RoomInfo", "isGetSelfFix:" + isGetSelfFix);
        // Returns null if my_player_id has no entry.
        return this.player_info_list.get(this.my_player_id);
    }

    public RoomPlayerInfo getPlayer(int player_id) {
        return this.player_info_list.get(player_id);
    }

    // 重置
    public void resetForNewGame() {
        // Resets role, jz flag, alive status, dead and room status and yyj status for every
        // player; the players and their seats are kept.
        Iterator<Map.Entry<Integer, RoomPlayerInfo>> iterator = player_info_list.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, RoomPlayerInfo> item = iterator.next();
            item.getValue().gameInfo.role_type = RoleType.ROLE_TYPE_UNKNOW;
            item.getValue().gameInfo.jz_flag = 0;
            item.getValue().gameInfo.player_status = PlayerStatus.PLAYER_STATUS_ALIVE;
            item.getValue().gameInfo.dead_status = PlayerDeadStatus.LIVE;
            item.getValue().gameInfo.room_status = RoomStatus.LIVE;
            item.getValue().gameInfo.yyj_status = YYJStatus.UNKNOW;
        }
    }

    //删除已经退房的用户
    public void removeExitPlayer() {
        Iterator<Map.Entry<Integer, RoomPlayerInfo>> iterator = player_info_list.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, RoomPlayerInfo> item = iterator.next();
            if (item.getValue().gameInfo.room_status == RoomStatus.EXIT) {
                // Iterator.remove is required here; removing through the map during iteration
                // would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    public void join(PlayerJoinAction action) {
        // Overwrites any player already in the same seat; isHost and isSelf are computed against
        // the current host and self ids.
        this.player_info_list.put(action.player_info.player_game_info.player_id, RoomPlayerInfo.create(action.player_info, action.player_info.player_game_info.player_id == host_player_id, action.player_info.uid == selfUserId));
    }

    public void leave(int player_id) {
        if (this.player_info_list.containsKey(player_id)) {
            this.player_info_list.remove(player_id);
        }
    }

    /**
     * Moves a player to a new seat and replaces whoever sat at dst. Example: self at seat 3 moving
     * to 7 ends up keyed under 7 with gameInfo.player_id 7 and my_player_id 7, and host_player_id
     * also becomes 7 if the mover is the host. Nothing happens if src is empty.
     */
    public void changeSeat(int src_player_id, int dst_player_id) {
        if (this.player_info_list.containsKey(src_player_id)) {
            RoomPlayerInfo player_info = this.player_info_list.remove(src_player_id);
            if (player_info.gameInfo != null) {
                player_info.gameInfo.player_id = dst_player_id;
            }

            this.player_info_list.put(dst_player_id, player_info);

            // Uses the isHost flag stored at creation, not a comparison with host_player_id.
            if (player_info.isHost) {
                this.host_player_id = dst_player_id;
            }

            // If profile is null, my_player_id is left unchanged.
            if (player_info.profile != null && player_info.profile.uid == selfUserId) {
                this.my_player_id = dst_player_id;
            }
        }
    }

    public void setEnableJoinTalk(int enableJoinTalk) {
        this.enableJoinTalk = enableJoinTalk;
    }

    public int getEnableJoinTalk() {
        return enableJoinTalk;
    }

    public boolean isInGame() {
        return inGame;
    }

    public void setInGame(boolean inGame) {
        this.inGame = inGame;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public boolean isDay() {
        return isDay;
    }

    public void setIsDay(boolean isDay) {
        this.isDay = isDay;
    }

    /**
     * Modes 2 and 5 count as normal; every other mode does not.
     */
    public boolean isNormalMode() {
        return game_mode == 2 || game_mode == 5;
    }

    public boolean isJoinSendTextFlag() {
        // Only the value 1 enables it.
        return joinSendTextFlag == 1;
    }
}
