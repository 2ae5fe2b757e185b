package com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Outer holder for the generated message type; it has no state of its own.
 */
public final class GameMode {

    /**
     * Game-mode configuration message with 54 optional fields, split across two presence words. No
     * field is required, so an instance always passes the initialization check.
     */
    public static final class GameModeConf
            extends GeneratedMessage
            implements GameModeConfOrBuilder {
        /**
         * Builds instances from wire bytes. parsePartialFrom skips the required-field check, which
         * changes nothing here because no field is required.
         */
        public static Parser<GameModeConf> PARSER =
                new AbstractParser<GameModeConf>() {
                    public GameModeConf parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameModeConf(input, extensionRegistry);
                    }
                };

        /**
         * -1 means not yet checked and 1 means initialized. Any other value is read as not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet. Once set, it is never recomputed, so no
         * field may change after the first getSerializedSize call; otherwise the cached size and
         * the bytes writeTo emits would disagree.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits for fields 1 to 32, where field n uses bit n-1. For example, field 1 is
         * 0x00000001, field 28 is 0x08000000, and field 32 is 0x80000000, which is the int sign
         * bit.
         */
        private int bitField0_;
        // optional ResGameMode game_mode_id = 1;
        private ResGameMode gameModeId_;
        // optional int32 min_player_num = 2;
        private int minPlayerNum_;
        // optional int32 max_player_num = 3;
        private int maxPlayerNum_;
        // optional int32 jz = 4;
        private int jz_;
        // optional int32 vote_twice = 5;
        private int voteTwice_;
        // optional int32 lr_suicide = 6;
        private int lrSuicide_;
        // optional int32 join_talk = 7;
        private int joinTalk_;
        // optional int32 min_level = 8;
        private int minLevel_;
        // optional int32 win_exp = 9;
        private int winExp_;
        // optional int32 lose_exp = 10;
        private int loseExp_;
        // optional int32 auto_change_host_time = 11;
        private int autoChangeHostTime_;
        // optional int32 free_talk_time = 12;
        private int freeTalkTime_;
        // optional int32 sw_time = 13;
        private int swTime_;
        // optional int32 lr_time = 14;
        private int lrTime_;
        // optional int32 nw_time = 15;
        private int nwTime_;
        // optional int32 yyj_time = 16;
        private int yyjTime_;
        // optional int32 ls_time = 17;
        private int lsTime_;
        // optional int32 bc_time = 18;
        private int bcTime_;
        // optional int32 dead_talk_time = 19;
        private int deadTalkTime_;
        // optional int32 day_talk_time = 20;
        private int dayTalkTime_;
        // optional int32 day_vote_talk_time = 21;
        private int dayVoteTalkTime_;
        // optional int32 day_vote_time = 22;
        private int dayVoteTime_;
        // optional int32 apply_jz_time = 23;
        private int applyJzTime_;
        // optional int32 apply_talk_time = 24;
        private int applyTalkTime_;
        // optional int32 vote_jz_time = 25;
        private int voteJzTime_;
        // optional int32 jz_set_order_time = 26;
        private int jzSetOrderTime_;
        // optional int32 change_jz_time = 27;
        private int changeJzTime_;
        // optional ResGameWinCondition game_end_mode = 28  [default = RES_GAME_WIN_CONDITION_KILL_SIDE];
        private ResGameWinCondition gameEndMode_;
        // optional int32 day_vote_end_wait_time = 29;
        private int dayVoteEndWaitTime_;
        // optional int32 talk_first_stage_time = 30;
        private int talkFirstStageTime_;
        // optional int32 talk_second_stage_time = 31;
        private int talkSecondStageTime_;
        // optional int32 show_role_type_after_death = 32;
        private int showRoleTypeAfterDeath_;
        /**
         * Presence bits for fields 33 to 54, where field n uses bit n-33. So field 33 is
         * 0x00000001 and field 54 is 0x00200000; no field maps to bits 22 to 31.
         */
        private int bitField1_;
        // optional int32 max_day_no = 33;
        private int maxDayNo_;
        // optional int32 room_refresh_time = 34;
        private int roomRefreshTime_;
        // optional int32 auto_kick_heartbeat_time = 35;
        private int autoKickHeartbeatTime_;
        // optional int32 auto_kick_offline_time = 36;
        private int autoKickOfflineTime_;
        // optional int32 auto_update_route_time = 37;
        private int autoUpdateRouteTime_;
        // optional int32 max_action_num_each_get = 38;
        private int maxActionNumEachGet_;
        // optional int32 game_over_time = 39;
        private int gameOverTime_;
        /**
         * Wire field 40, an int32. Its presence is bit 0x00000080 of bitField1_.
         */
        private int firstTalkerExtraTime_;
        /**
         * Wire field 41, an int32. Its presence is bit 0x00000100 of bitField1_.
         */
        private int asyncBanGameTime_;
        // optional int32 room_dead_time = 42;
        private int roomDeadTime_;
        // optional int32 stop_serv_time_for_prepare = 43;
        private int stopServTimeForPrepare_;
        // optional int32 idle_kick_days = 44;
        private int idleKickDays_;
        // optional ResGameJoinSendTextMode join_send_text_mode = 45;
        private ResGameJoinSendTextMode joinSendTextMode_;
        // optional int32 blw_time = 46;
        private int blwTime_;
        // optional int32 min_credit_score = 47;
        private int minCreditScore_;
        // optional int32 enter_by_answer = 48;
        private int enterByAnswer_;
        // optional int32 vote_mvp_time = 49;
        private int voteMvpTime_;
        // optional int32 enable_vote_mvp = 50;
        private int enableVoteMvp_;
        // optional int32 min_game_time_for_mvp = 51;
        private int minGameTimeForMvp_;
        // optional int32 min_left_player_for_mvp = 52;
        private int minLeftPlayerForMvp_;
        // optional int32 game_over_free_talk_time = 53;
        private int gameOverFreeTalkTime_;
        // optional int32 lr_hr_one_lr_win = 54;
        private int lrHrOneLrWin_;


        /**
         * Returns 0 when field 44 was absent. That cannot be told apart from an explicit 0 without
         * testing bit 0x00000800 of bitField1_.
         */
        public int getIdleKickDays() {
            return idleKickDays_;
        }


        // optional ResGameJoinSendTextMode join_send_text_mode = 45;
        public boolean hasJoinSendTextMode() {
            // Field 45 maps to bit 45 - 33 = 12 of bitField1_, which is 0x00001000.
            return ((bitField1_ & 0x00001000) == 0x00001000);
        }

        public ResGameJoinSendTextMode getJoinSendTextMode() {
            // Holds RES_GAME_JOIN_SEND_TEXT_ALLOW, set by initFields, when the field was absent.
            return joinSendTextMode_;
        }

        // optional int32 blw_time = 46;
        public boolean hasBlwTime() {
            // The remaining has-methods follow the same layout: fields 46 to 54 use bits 13 to 21
            // of bitField1_.
            return ((bitField1_ & 0x00002000) == 0x00002000);
        }

        public int getBlwTime() {
            // Like every int32 getter here, this returns 0 when the field was absent, so use the
            // matching has-method to tell absence from an explicit 0.
            return blwTime_;
        }

        // optional int32 min_credit_score = 47;
        public boolean hasMinCreditScore() {
            return ((bitField1_ & 0x00004000) == 0x00004000);
        }

        public int getMinCreditScore() {
            return minCreditScore_;
        }

        // optional int32 enter_by_answer = 48;
        public boolean hasEnterByAnswer() {
            return ((bitField1_ & 0x00008000) == 0x00008000);
        }

        public int getEnterByAnswer() {
            return enterByAnswer_;
        }

        // optional int32 vote_mvp_time = 49;
        public boolean hasVoteMvpTime() {
            return ((bitField1_ & 0x00010000) == 0x00010000);
        }

        public int getVoteMvpTime() {
            return voteMvpTime_;
        }

        // optional int32 enable_vote_mvp = 50;
        public boolean hasEnableVoteMvp() {
            return ((bitField1_ & 0x00020000) == 0x00020000);
        }

        public int getEnableVoteMvp() {
            return enableVoteMvp_;
        }

        // optional int32 min_game_time_for_mvp = 51;
        public boolean hasMinGameTimeForMvp() {
            return ((bitField1_ & 0x00040000) == 0x00040000);
        }

        public int getMinGameTimeForMvp() {
            return minGameTimeForMvp_;
        }

        // optional int32 min_left_player_for_mvp = 52;
        public boolean hasMinLeftPlayerForMvp() {
            return ((bitField1_ & 0x00080000) == 0x00080000);
        }

        public int getMinLeftPlayerForMvp() {
            return minLeftPlayerForMvp_;
        }

        // optional int32 game_over_free_talk_time = 53;
        public boolean hasGameOverFreeTalkTime() {
            return ((bitField1_ & 0x00100000) == 0x00100000);
        }

        public int getGameOverFreeTalkTime() {
            return gameOverFreeTalkTime_;
        }

        // optional int32 lr_hr_one_lr_win = 54;
        public boolean hasLrHrOneLrWin() {
            return ((bitField1_ & 0x00200000) == 0x00200000);
        }

        public int getLrHrOneLrWin() {
            return lrHrOneLrWin_;
        }

        /**
         * Sets the value each getter returns when its field was absent. The enum fields get
         * non-null constants, which writeTo and getSerializedSize depend on, because they call
         * getNumber() whenever the presence bit is set. gameEndMode_ matches the default declared
         * on field 28, and every int32 defaults to 0.
         */
        private void initFields() {
            gameModeId_ = ResGameMode.RES_GAME_MODE_SIMPLE;
            minPlayerNum_ = 0;
            maxPlayerNum_ = 0;
            jz_ = 0;
            voteTwice_ = 0;
            lrSuicide_ = 0;
            joinTalk_ = 0;
            minLevel_ = 0;
            winExp_ = 0;
            loseExp_ = 0;
            autoChangeHostTime_ = 0;
            freeTalkTime_ = 0;
            swTime_ = 0;
            lrTime_ = 0;
            nwTime_ = 0;
            yyjTime_ = 0;
            lsTime_ = 0;
            bcTime_ = 0;
            deadTalkTime_ = 0;
            dayTalkTime_ = 0;
            dayVoteTalkTime_ = 0;
            dayVoteTime_ = 0;
            applyJzTime_ = 0;
            applyTalkTime_ = 0;
            voteJzTime_ = 0;
            jzSetOrderTime_ = 0;
            changeJzTime_ = 0;
            gameEndMode_ = ResGameWinCondition.RES_GAME_WIN_CONDITION_KILL_SIDE;
            dayVoteEndWaitTime_ = 0;
            talkFirstStageTime_ = 0;
            talkSecondStageTime_ = 0;
            showRoleTypeAfterDeath_ = 0;
            maxDayNo_ = 0;
            roomRefreshTime_ = 0;
            autoKickHeartbeatTime_ = 0;
            autoKickOfflineTime_ = 0;
            autoUpdateRouteTime_ = 0;
            maxActionNumEachGet_ = 0;
            gameOverTime_ = 0;
            firstTalkerExtraTime_ = 0;
            asyncBanGameTime_ = 0;
            roomDeadTime_ = 0;
            stopServTimeForPrepare_ = 0;
            idleKickDays_ = 0;
            joinSendTextMode_ = ResGameJoinSendTextMode.RES_GAME_JOIN_SEND_TEXT_ALLOW;
            blwTime_ = 0;
            minCreditScore_ = 0;
            enterByAnswer_ = 0;
            voteMvpTime_ = 0;
            enableVoteMvp_ = 0;
            minGameTimeForMvp_ = 0;
            minLeftPlayerForMvp_ = 0;
            gameOverFreeTalkTime_ = 0;
            lrHrOneLrWin_ = 0;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Returns the cached answer once one exists.
            if (isInitialized != -1) return isInitialized == 1;

            // With no required fields the check cannot fail, so the result is cached as 1 on the
            // first call.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size before any bytes are written. The returned value
            // itself is not used.
            getSerializedSize();
            // Fields are written in ascending field-number order. Each presence test here must
            // match the one in getSerializedSize, or the cached size would not equal the number of
            // bytes written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // An enum is written as its declared number from getNumber(), not its position in
                // the Java enum.
                output.writeEnum(1, gameModeId_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, minPlayerNum_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, maxPlayerNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, jz_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, voteTwice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, lrSuicide_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, joinTalk_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, minLevel_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, winExp_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, loseExp_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, autoChangeHostTime_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(12, freeTalkTime_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(13, swTime_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt32(14, lrTime_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeInt32(15, nwTime_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeInt32(16, yyjTime_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeInt32(17, lsTime_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeInt32(18, bcTime_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeInt32(19, deadTalkTime_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeInt32(20, dayTalkTime_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeInt32(21, dayVoteTalkTime_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeInt32(22, dayVoteTime_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeInt32(23, applyJzTime_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeInt32(24, applyTalkTime_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeInt32(25, voteJzTime_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeInt32(26, jzSetOrderTime_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeInt32(27, changeJzTime_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeEnum(28, gameEndMode_.getNumber());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeInt32(29, dayVoteEndWaitTime_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeInt32(30, talkFirstStageTime_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeInt32(31, talkSecondStageTime_);
            }
            // Bit 31 is the sign bit, so this mask is a negative int. The equality test still
            // works because both sides are the same int value.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeInt32(32, showRoleTypeAfterDeath_);
            }
            // From field 33 on, presence comes from the second bit word.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(33, maxDayNo_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(34, roomRefreshTime_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(35, autoKickHeartbeatTime_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(36, autoKickOfflineTime_);
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(37, autoUpdateRouteTime_);
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(38, maxActionNumEachGet_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(39, gameOverTime_);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(40, firstTalkerExtraTime_);
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(41, asyncBanGameTime_);
            }
            if (((bitField1_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(42, roomDeadTime_);
            }
            if (((bitField1_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(43, stopServTimeForPrepare_);
            }
            if (((bitField1_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(44, idleKickDays_);
            }
            if (((bitField1_ & 0x00001000) == 0x00001000)) {
                output.writeEnum(45, joinSendTextMode_.getNumber());
            }
            if (((bitField1_ & 0x00002000) == 0x00002000)) {
                output.writeInt32(46, blwTime_);
            }
            if (((bitField1_ & 0x00004000) == 0x00004000)) {
                output.writeInt32(47, minCreditScore_);
            }
            if (((bitField1_ & 0x00008000) == 0x00008000)) {
                output.writeInt32(48, enterByAnswer_);
            }
            if (((bitField1_ & 0x00010000) == 0x00010000)) {
                output.writeInt32(49, voteMvpTime_);
            }
            if (((bitField1_ & 0x00020000) == 0x00020000)) {
                output.writeInt32(50, enableVoteMvp_);
            }
            if (((bitField1_ & 0x00040000) == 0x00040000)) {
                output.writeInt32(51, minGameTimeForMvp_);
            }
            if (((bitField1_ & 0x00080000) == 0x00080000)) {
                output.writeInt32(52, minLeftPlayerForMvp_);
            }
            if (((bitField1_ & 0x00100000) == 0x00100000)) {
                output.writeInt32(53, gameOverFreeTalkTime_);
            }
            if (((bitField1_ & 0x00200000) == 0x00200000)) {
                output.writeInt32(54, lrHrOneLrWin_);
            }
            // Fields the parser did not recognise are written after the known ones, so they
            // survive a parse-and-write round trip.
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            // Returns the cached size once it has been computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each int32 costs one tag plus one varint. For example, field 2 holding 5 costs 1 + 1
            // = 2 bytes. A negative value is sign-extended to ten varint bytes, so -1 in the same
            // field costs 1 + 10 = 11.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, gameModeId_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, minPlayerNum_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, maxPlayerNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, jz_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, voteTwice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, lrSuicide_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, joinTalk_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(8, minLevel_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt32Size(9, winExp_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(10, loseExp_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeInt32Size(11, autoChangeHostTime_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeInt32Size(12, freeTalkTime_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeInt32Size(13, swTime_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt32Size(14, lrTime_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeInt32Size(15, nwTime_);
            }
            // From field 16 on, the tag takes two bytes, because 16 << 3 = 128 no longer fits in
            // seven bits. For example, field 54 holding 300 costs 2 + 2 = 4 bytes.
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeInt32Size(16, yyjTime_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeInt32Size(17, lsTime_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeInt32Size(18, bcTime_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                        .computeInt32Size(19, deadTalkTime_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                        .computeInt32Size(20, dayTalkTime_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                        .computeInt32Size(21, dayVoteTalkTime_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                        .computeInt32Size(22, dayVoteTime_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                        .computeInt32Size(23, applyJzTime_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                        .computeInt32Size(24, applyTalkTime_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                        .computeInt32Size(25, voteJzTime_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream
                        .computeInt32Size(26, jzSetOrderTime_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream
                        .computeInt32Size(27, changeJzTime_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream
                        .computeEnumSize(28, gameEndMode_.getNumber());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += CodedOutputStream
                        .computeInt32Size(29, dayVoteEndWaitTime_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += CodedOutputStream
                        .computeInt32Size(30, talkFirstStageTime_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += CodedOutputStream
                        .computeInt32Size(31, talkSecondStageTime_);
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += CodedOutputStream
                        .computeInt32Size(32, showRoleTypeAfterDeath_);
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(33, maxDayNo_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(34, roomRefreshTime_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(35, autoKickHeartbeatTime_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(36, autoKickOfflineTime_);
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(37, autoUpdateRouteTime_);
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(38, maxActionNumEachGet_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(39, gameOverTime_);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(40, firstTalkerExtraTime_);
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt32Size(41, asyncBanGameTime_);
            }
            if (((bitField1_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(42, roomDeadTime_);
            }
            if (((bitField1_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeInt32Size(43, stopServTimeForPrepare_);
            }
            if (((bitField1_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeInt32Size(44, idleKickDays_);
            }
            if (((bitField1_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeEnumSize(45, joinSendTextMode_.getNumber());
            }
            if (((bitField1_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt32Size(46, blwTime_);
            }
            if (((bitField1_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeInt32Size(47, minCreditScore_);
            }
            if (((bitField1_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeInt32Size(48, enterByAnswer_);
            }
            if (((bitField1_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeInt32Size(49, voteMvpTime_);
            }
            if (((bitField1_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeInt32Size(50, enableVoteMvp_);
            }
            if (((bitField1_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                        .computeInt32Size(51, minGameTimeForMvp_);
            }
            if (((bitField1_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                        .computeInt32Size(52, minLeftPlayerForMvp_);
            }
            if (((bitField1_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                        .computeInt32Size(53, gameOverFreeTalkTime_);
            }
            if (((bitField1_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                        .computeInt32Size(54, lrHrOneLrWin_);
            }
            // Unknown fields are counted too, matching the final write in writeTo.
            size += getUnknownFields().getSerializedSize();
            // Cached permanently; later calls return this value without looking at the fields
            // again.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization of this message goes through the superclass's replacement object
         * rather than through these fields directly.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }


        /**
         * Throws InvalidProtocolBufferException on malformed bytes. Any field missing from the
         * input reads back with its initFields value.
         */
        public static GameModeConf parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the single-argument form, but extensions are resolved against the given
         * registry.
         */
        public static GameModeConf parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Byte-array form of the ByteString parse, with the same failure behaviour on malformed
         * input.
         */
        public static GameModeConf parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
    }

}
