/*
 * Holds one room player's state: a GameInfo with seat, role and status values, a Profile with the
 * uid, and host and self flags. create fills it from a PlayerAllInfo. It copies the server's
 * player id, role, player status and net status, and starts the local dead, room and yyj statuses
 * at fixed defaults. isAlive and isLR answer questions from GameInfo alone.
 */
package com.tencent.cxpk.social.module.game.core;

import com.tencent.cxpk.social.core.io.serialization.Serializable;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NetStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerAllInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;

public class RoomPlayerInfo extends Serializable implements java.io.Serializable {
    public GameInfo gameInfo = new GameInfo();
    public Profile profile = new Profile();
    public boolean isHost;
    public boolean isSelf;


    /**
     * Implements java.io.Serializable because RoomPlayerInfo holds it in a field; otherwise Java
     * serialization of the outer object would fail with NotSerializableException.
     */
    public static class GameInfo implements java.io.Serializable {
        public int player_id;
        public RoleType role_type;
        public int jz_flag;
        public PlayerStatus player_status;
        public NetStatus net_status;
        public PlayerDeadStatus dead_status;
        public RoomStatus room_status;
        public YYJStatus yyj_status;
        public String member_id;

        /**
         * A player whose status is not DEAD counts as alive; for another player (isSelf false), a
         * dead_status of BC_DEAD also counts as alive. Example: with player_status DEAD and
         * dead_status BC_DEAD, this returns true for others but false for self.
         */
        public boolean isAlive(boolean isSelf) {
            boolean result = player_status != PlayerStatus.PLAYER_STATUS_DEAD;
            if (!isSelf) {
                result |= dead_status == PlayerDeadStatus.BC_DEAD;
            }
            return result;
        }

        public boolean isLR() {
            return role_type == RoleType.ROLE_TYPE_LR || role_type == RoleType.ROLE_TYPE_BLW;
        }
    }

    /**
     * Serializable for the same reason as GameInfo.
     */
    public static class Profile implements java.io.Serializable {
        public long uid;
    }

    public static RoomPlayerInfo create(PlayerAllInfo info, boolean isHost, boolean isSelf) {
        RoomPlayerInfo roomPlayerInfo = new RoomPlayerInfo();
        roomPlayerInfo.gameInfo.player_id = info.player_game_info.player_id;
        roomPlayerInfo.gameInfo.role_type = EnumHelper.find(RoleType.values(), info.player_game_info.role_type);
        roomPlayerInfo.gameInfo.jz_flag = 0;
        roomPlayerInfo.gameInfo.player_status = EnumHelper.find(PlayerStatus.values(), info.player_game_info
                .player_status);
        roomPlayerInfo.gameInfo.net_status = EnumHelper.find(NetStatus.values(), info.player_game_info.net_status);
        // These three statuses are not read from info, so every new instance starts at these
        // values.
        roomPlayerInfo.gameInfo.dead_status = PlayerDeadStatus.LIVE;
        roomPlayerInfo.gameInfo.room_status = RoomStatus.LIVE;
        roomPlayerInfo.gameInfo.yyj_status = YYJStatus.UNKNOW;

        // Decimal string of the uid, the same form ReplaySoundData.play builds from profile.uid to
        // match an openid.
        roomPlayerInfo.gameInfo.member_id = "" + info.uid;

        roomPlayerInfo.profile.uid = info.uid;

        roomPlayerInfo.isHost = isHost;
        roomPlayerInfo.isSelf = isSelf;
        return roomPlayerInfo;
    }


}
