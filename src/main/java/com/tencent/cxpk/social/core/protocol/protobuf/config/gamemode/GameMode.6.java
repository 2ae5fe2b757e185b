package com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer holder class for the game mode configuration message types. It has no state of its own.
 */
public final class GameMode
        {
    /**
     * Immutable message form of the game mode configuration. Its fields and two presence words
     * mirror the Builder's layout, so the same bit assignments apply to both.
     */
    public static final class GameModeConf extends GeneratedMessage implements GameModeConfOrBuilder
                {
        /**
         * Presence bits for the first eight fields shown sit in bits 24 to 31 of bitField0_, from
         * voteJzTime_ at 0x1000000 up to showRoleTypeAfterDeath_ at 0x80000000. Any lower bits in
         * this word belong to other fields, so updates here must only touch their own bit.
         */
        private int bitField0_;
        private int voteJzTime_;
        private int jzSetOrderTime_;
        private int changeJzTime_;
        private ResGameWinCondition gameEndMode_;
        private int dayVoteEndWaitTime_;
        private int talkFirstStageTime_;
        private int talkSecondStageTime_;
        private int showRoleTypeAfterDeath_;
        /**
         * Presence bits for maxDayNo_ through lrHrOneLrWin_ sit in bits 0 to 21 of bitField1_,
         * from 0x1 up to 2097152 (0x200000). The order of the field declarations matches this bit
         * order.
         */
        private int bitField1_;
        private int maxDayNo_;
        private int roomRefreshTime_;
        private int autoKickHeartbeatTime_;
        private int autoKickOfflineTime_;
        private int autoUpdateRouteTime_;
        private int maxActionNumEachGet_;
        private int gameOverTime_;
        private int firstTalkerExtraTime_;
        private int asyncBanGameTime_;
        private int roomDeadTime_;
        private int stopServTimeForPrepare_;
        private int idleKickDays_;
        private ResGameJoinSendTextMode joinSendTextMode_;
        private int blwTime_;
        private int minCreditScore_;
        private int enterByAnswer_;
        private int voteMvpTime_;
        private int enableVoteMvp_;
        private int minGameTimeForMvp_;
        private int minLeftPlayerForMvp_;
        private int gameOverFreeTalkTime_;
        private int lrHrOneLrWin_;

        /**
         * Mutable builder for GameModeConf. Each field has a value slot and a presence bit. A set
         * stores the value and raises the bit. A clear drops the bit and restores the default, so
         * has reports false afterwards.
         */
        public static final class Builder extends GeneratedMessage.Builder<GameModeConf.Builder> implements GameMode.GameModeConfOrBuilder
                        {
            private int bitField0_;
            private int voteJzTime_;
            private int jzSetOrderTime_;
            private int changeJzTime_;
            /**
             * Default when gameEndMode is unset or cleared. Because of this, the getter returns
             * this constant and never null, even before any set call.
             */
            private ResGameWinCondition gameEndMode_ = ResGameWinCondition.RES_GAME_WIN_CONDITION_KILL_SIDE;
            private int dayVoteEndWaitTime_;
            private int talkFirstStageTime_;
            private int talkSecondStageTime_;
            private int showRoleTypeAfterDeath_;
            private int bitField1_;
            private int maxDayNo_;
            private int roomRefreshTime_;
            private int autoKickHeartbeatTime_;
            private int autoKickOfflineTime_;
            private int autoUpdateRouteTime_;
            private int maxActionNumEachGet_;
            private int gameOverTime_;
            private int firstTalkerExtraTime_;
            private int asyncBanGameTime_;
            private int roomDeadTime_;
            private int stopServTimeForPrepare_;
            private int idleKickDays_;
            /**
             * Default when joinSendTextMode is unset or cleared. clearJoinSendTextMode restores
             * this same constant, so the getter never yields null.
             */
            private ResGameJoinSendTextMode joinSendTextMode_ = ResGameJoinSendTextMode.RES_GAME_JOIN_SEND_TEXT_ALLOW;
            private int blwTime_;
            private int minCreditScore_;
            private int enterByAnswer_;
            private int voteMvpTime_;
            private int enableVoteMvp_;
            private int minGameTimeForMvp_;
            private int minLeftPlayerForMvp_;
            private int gameOverFreeTalkTime_;
            private int lrHrOneLrWin_;

            public Builder setVoteJzTime(int value)
                                {
                this.bitField0_ |= 0x1000000;
                // Setting 0 still raises the presence bit, so has reports true for an explicit
                // zero. Only a clear returns the field to the unset state.
                this.voteJzTime_ = value;
                // Tells GeneratedMessage.Builder that the contents changed, so a parent builder
                // holding this one sees the update. Every setter and clearer calls it after
                // writing, and each returns this so calls can be chained.
                onChanged();
                return this;
            }

            /**
             * -16777217 is ~0x1000000 (0xFEFFFFFF), so the AND clears only the voteJzTime presence
             * bit. Every clear method in this builder uses the same rule: its mask is minus the
             * set bit, minus one. For example, 0x2000000 (33554432) is cleared with -33554433.
             */
            public Builder clearVoteJzTime() { this.bitField0_ &= -16777217;
              // The value is zeroed along with the bit, so after a clear the getter returns 0 and
              // has returns false.
              this.voteJzTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasJzSetOrderTime() { return (this.bitField0_ & 0x2000000) == 33554432; }

            @Override
            public int getJzSetOrderTime() { return this.jzSetOrderTime_; }

            public Builder setJzSetOrderTime(int value) { this.bitField0_ |= 33554432;
              this.jzSetOrderTime_ = value;
              onChanged();
              return this; }

            public Builder clearJzSetOrderTime() { this.bitField0_ &= -33554433;
              this.jzSetOrderTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasChangeJzTime() { return (this.bitField0_ & 0x4000000) == 67108864; }

            @Override
            public int getChangeJzTime() { return this.changeJzTime_; }

            public Builder setChangeJzTime(int value) { this.bitField0_ |= 67108864;
              this.changeJzTime_ = value;
              onChanged();
              return this; }

            public Builder clearChangeJzTime() { this.bitField0_ &= -67108865;
              this.changeJzTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasGameEndMode() { return (this.bitField0_ & 0x8000000) == 134217728; }

            @Override
            public ResGameWinCondition getGameEndMode() { return this.gameEndMode_; }

            /**
             * Null is rejected before any state changes. A failed call leaves both the presence
             * bit and the stored enum as they were.
             */
            public Builder setGameEndMode(ResGameWinCondition value) { if (value == null) {
                throw new NullPointerException();
              }

              this.bitField0_ |= 134217728;
              this.gameEndMode_ = value;
              onChanged();
              return this; }

            public Builder clearGameEndMode() { this.bitField0_ &= -134217729;
              // Clearing restores the enum default rather than null. Code that reads
              // getGameEndMode without checking hasGameEndMode always gets a usable value.
              this.gameEndMode_ = ResGameWinCondition.RES_GAME_WIN_CONDITION_KILL_SIDE;

              onChanged();
              return this; }

            @Override
            public boolean hasDayVoteEndWaitTime() { return (this.bitField0_ & 0x10000000) == 268435456; }

            @Override
            public int getDayVoteEndWaitTime() { return this.dayVoteEndWaitTime_; }

            public Builder setDayVoteEndWaitTime(int value) { this.bitField0_ |= 268435456;
              this.dayVoteEndWaitTime_ = value;
              onChanged();
              return this; }

            public Builder clearDayVoteEndWaitTime() { this.bitField0_ &= -268435457;
              this.dayVoteEndWaitTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasTalkFirstStageTime() { return (this.bitField0_ & 0x20000000) == 536870912; }

            @Override
            public int getTalkFirstStageTime() { return this.talkFirstStageTime_; }

            public Builder setTalkFirstStageTime(int value) { this.bitField0_ |= 536870912;
              this.talkFirstStageTime_ = value;
              onChanged();
              return this; }

            public Builder clearTalkFirstStageTime() { this.bitField0_ &= -536870913;
              this.talkFirstStageTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasTalkSecondStageTime() { return (this.bitField0_ & 1073741824) == 1073741824; }

            @Override
            public int getTalkSecondStageTime() { return this.talkSecondStageTime_; }

            public Builder setTalkSecondStageTime(int value) { this.bitField0_ |= 1073741824;
              this.talkSecondStageTime_ = value;
              onChanged();
              return this; }

            public Builder clearTalkSecondStageTime() { this.bitField0_ &= -1073741825;
              this.talkSecondStageTime_ = 0;

              onChanged();
              return this; }

            /**
             * Bit 31 of bitField0_ is the int sign bit, so the mask 0x80000000 equals -2147483648
             * and the comparison is true exactly when that bit is set. Moving this field to
             * another bit would need the literal on the right changed too.
             */
            @Override
            public boolean hasShowRoleTypeAfterDeath() { return (this.bitField0_ & 0x80000000) == -2147483648; }

            @Override
            public int getShowRoleTypeAfterDeath() { return this.showRoleTypeAfterDeath_; }

            /**
             * OR with -2147483648 (0x80000000) sets only bit 31. It does not flip the sign of any
             * stored value; the bit only records presence.
             */
            public Builder setShowRoleTypeAfterDeath(int value) { this.bitField0_ |= -2147483648;
              this.showRoleTypeAfterDeath_ = value;
              onChanged();
              return this; }

            /**
             * 2147483647 is 0x7FFFFFFF, the complement of bit 31. The AND clears that one presence
             * bit and keeps bits 0 to 30 of bitField0_ unchanged.
             */
            public Builder clearShowRoleTypeAfterDeath() { this.bitField0_ &= 2147483647;
              this.showRoleTypeAfterDeath_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasMaxDayNo() { return (this.bitField1_ & 0x1) == 1; }

            @Override
            public int getMaxDayNo() { return this.maxDayNo_; }

            public Builder setMaxDayNo(int value) { this.bitField1_ |= 1;
              this.maxDayNo_ = value;
              onChanged();
              return this; }

            public Builder clearMaxDayNo() { this.bitField1_ &= -2;
              this.maxDayNo_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasRoomRefreshTime() { return (this.bitField1_ & 0x2) == 2; }

            @Override
            public int getRoomRefreshTime() { return this.roomRefreshTime_; }

            public Builder setRoomRefreshTime(int value) { this.bitField1_ |= 2;
              this.roomRefreshTime_ = value;
              onChanged();
              return this; }

            public Builder clearRoomRefreshTime() { this.bitField1_ &= -3;
              this.roomRefreshTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasAutoKickHeartbeatTime() { return (this.bitField1_ & 0x4) == 4; }

            @Override
            public int getAutoKickHeartbeatTime() { return this.autoKickHeartbeatTime_; }

            public Builder setAutoKickHeartbeatTime(int value) { this.bitField1_ |= 4;
              this.autoKickHeartbeatTime_ = value;
              onChanged();
              return this; }

            public Builder clearAutoKickHeartbeatTime() { this.bitField1_ &= -5;
              this.autoKickHeartbeatTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasAutoKickOfflineTime() { return (this.bitField1_ & 0x8) == 8; }

            @Override
            public int getAutoKickOfflineTime() { return this.autoKickOfflineTime_; }

            public Builder setAutoKickOfflineTime(int value) { this.bitField1_ |= 8;
              this.autoKickOfflineTime_ = value;
              onChanged();
              return this; }

            public Builder clearAutoKickOfflineTime() { this.bitField1_ &= -9;
              this.autoKickOfflineTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasAutoUpdateRouteTime() { return (this.bitField1_ & 0x10) == 16; }

            @Override
            public int getAutoUpdateRouteTime() { return this.autoUpdateRouteTime_; }

            public Builder setAutoUpdateRouteTime(int value) { this.bitField1_ |= 16;
              this.autoUpdateRouteTime_ = value;
              onChanged();
              return this; }

            public Builder clearAutoUpdateRouteTime() { this.bitField1_ &= -17;
              this.autoUpdateRouteTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasMaxActionNumEachGet() { return (this.bitField1_ & 0x20) == 32; }

            @Override
            public int getMaxActionNumEachGet() { return this.maxActionNumEachGet_; }

            public Builder setMaxActionNumEachGet(int value) { this.bitField1_ |= 32;
              this.maxActionNumEachGet_ = value;
              onChanged();
              return this; }

            public Builder clearMaxActionNumEachGet() { this.bitField1_ &= -33;
              this.maxActionNumEachGet_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasGameOverTime() { return (this.bitField1_ & 0x40) == 64; }

            @Override
            public int getGameOverTime() { return this.gameOverTime_; }

            public Builder setGameOverTime(int value) { this.bitField1_ |= 64;
              this.gameOverTime_ = value;
              onChanged();
              return this; }

            public Builder clearGameOverTime() { this.bitField1_ &= -65;
              this.gameOverTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasFirstTalkerExtraTime() { return (this.bitField1_ & 0x80) == 128; }

            @Override
            public int getFirstTalkerExtraTime() { return this.firstTalkerExtraTime_; }

            public Builder setFirstTalkerExtraTime(int value) { this.bitField1_ |= 128;
              this.firstTalkerExtraTime_ = value;
              onChanged();
              return this; }

            public Builder clearFirstTalkerExtraTime() { this.bitField1_ &= -129;
              this.firstTalkerExtraTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasAsyncBanGameTime() { return (this.bitField1_ & 0x100) == 256; }

            @Override
            public int getAsyncBanGameTime() { return this.asyncBanGameTime_; }

            public Builder setAsyncBanGameTime(int value) { this.bitField1_ |= 256;
              this.asyncBanGameTime_ = value;
              onChanged();
              return this; }

            public Builder clearAsyncBanGameTime() { this.bitField1_ &= -257;
              this.asyncBanGameTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasRoomDeadTime() { return (this.bitField1_ & 0x200) == 512; }

            @Override
            public int getRoomDeadTime() { return this.roomDeadTime_; }

            public Builder setRoomDeadTime(int value) { this.bitField1_ |= 512;
              this.roomDeadTime_ = value;
              onChanged();
              return this; }

            public Builder clearRoomDeadTime() { this.bitField1_ &= -513;
              this.roomDeadTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasStopServTimeForPrepare() { return (this.bitField1_ & 0x400) == 1024; }

            @Override
            public int getStopServTimeForPrepare() { return this.stopServTimeForPrepare_; }

            public Builder setStopServTimeForPrepare(int value) { this.bitField1_ |= 1024;
              this.stopServTimeForPrepare_ = value;
              onChanged();
              return this; }

            public Builder clearStopServTimeForPrepare() { this.bitField1_ &= -1025;
              this.stopServTimeForPrepare_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasIdleKickDays() { return (this.bitField1_ & 0x800) == 2048; }

            @Override
            public int getIdleKickDays() { return this.idleKickDays_; }

            public Builder setIdleKickDays(int value) { this.bitField1_ |= 2048;
              this.idleKickDays_ = value;
              onChanged();
              return this; }

            public Builder clearIdleKickDays() { this.bitField1_ &= -2049;
              this.idleKickDays_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasJoinSendTextMode() { return (this.bitField1_ & 0x1000) == 4096; }

            @Override
            public ResGameJoinSendTextMode getJoinSendTextMode() { return this.joinSendTextMode_; }

            /**
             * Same null rule as setGameEndMode: the exception is thrown before bitField1_ or the
             * field is touched.
             */
            public Builder setJoinSendTextMode(ResGameJoinSendTextMode value) { if (value == null) {
                throw new NullPointerException();
              }

              this.bitField1_ |= 4096;
              this.joinSendTextMode_ = value;
              onChanged();
              return this; }

            public Builder clearJoinSendTextMode() { this.bitField1_ &= -4097;
              this.joinSendTextMode_ = ResGameJoinSendTextMode.RES_GAME_JOIN_SEND_TEXT_ALLOW;

              onChanged();
              return this; }

            @Override
            public boolean hasBlwTime() { return (this.bitField1_ & 0x2000) == 8192; }

            @Override
            public int getBlwTime() { return this.blwTime_; }

            public Builder setBlwTime(int value) { this.bitField1_ |= 8192;
              this.blwTime_ = value;
              onChanged();
              return this; }

            public Builder clearBlwTime() { this.bitField1_ &= -8193;
              this.blwTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasMinCreditScore() { return (this.bitField1_ & 0x4000) == 16384; }

            @Override
            public int getMinCreditScore() { return this.minCreditScore_; }

            public Builder setMinCreditScore(int value) { this.bitField1_ |= 16384;
              this.minCreditScore_ = value;
              onChanged();
              return this; }

            public Builder clearMinCreditScore() { this.bitField1_ &= -16385;
              this.minCreditScore_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasEnterByAnswer() { return (this.bitField1_ & 0x8000) == 32768; }

            @Override
            public int getEnterByAnswer() { return this.enterByAnswer_; }

            public Builder setEnterByAnswer(int value) { this.bitField1_ |= 32768;
              this.enterByAnswer_ = value;
              onChanged();
              return this; }

            public Builder clearEnterByAnswer() { this.bitField1_ &= -32769;
              this.enterByAnswer_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasVoteMvpTime() { return (this.bitField1_ & 0x10000) == 65536; }

            @Override
            public int getVoteMvpTime() { return this.voteMvpTime_; }

            public Builder setVoteMvpTime(int value) { this.bitField1_ |= 65536;
              this.voteMvpTime_ = value;
              onChanged();
              return this; }

            public Builder clearVoteMvpTime() { this.bitField1_ &= -65537;
              this.voteMvpTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasEnableVoteMvp() { return (this.bitField1_ & 131072) == 131072; }

            @Override
            public int getEnableVoteMvp() { return this.enableVoteMvp_; }

            public Builder setEnableVoteMvp(int value) { this.bitField1_ |= 131072;
              this.enableVoteMvp_ = value;
              onChanged();
              return this; }

            public Builder clearEnableVoteMvp() { this.bitField1_ &= -131073;
              this.enableVoteMvp_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasMinGameTimeForMvp() { return (this.bitField1_ & 262144) == 262144; }

            @Override
            public int getMinGameTimeForMvp() { return this.minGameTimeForMvp_; }

            public Builder setMinGameTimeForMvp(int value) { this.bitField1_ |= 262144;
              this.minGameTimeForMvp_ = value;
              onChanged();
              return this; }

            public Builder clearMinGameTimeForMvp() { this.bitField1_ &= -262145;
              this.minGameTimeForMvp_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasMinLeftPlayerForMvp() { return (this.bitField1_ & 524288) == 524288; }

            @Override
            public int getMinLeftPlayerForMvp() { return this.minLeftPlayerForMvp_; }

            public Builder setMinLeftPlayerForMvp(int value) { this.bitField1_ |= 524288;
              this.minLeftPlayerForMvp_ = value;
              onChanged();
              return this; }

            public Builder clearMinLeftPlayerForMvp() { this.bitField1_ &= -524289;
              this.minLeftPlayerForMvp_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasGameOverFreeTalkTime() { return (this.bitField1_ & 1048576) == 1048576; }

            @Override
            public int getGameOverFreeTalkTime() { return this.gameOverFreeTalkTime_; }

            public Builder setGameOverFreeTalkTime(int value) { this.bitField1_ |= 1048576;
              this.gameOverFreeTalkTime_ = value;
              onChanged();
              return this; }

            public Builder clearGameOverFreeTalkTime() { this.bitField1_ &= -1048577;
              this.gameOverFreeTalkTime_ = 0;

              onChanged();
              return this; }

            @Override
            public boolean hasLrHrOneLrWin() { return (this.bitField1_ & 2097152) == 2097152; }

            @Override
            public int getLrHrOneLrWin() { return this.lrHrOneLrWin_; }

            public Builder setLrHrOneLrWin(int value) { this.bitField1_ |= 2097152;
              this.lrHrOneLrWin_ = value;
              onChanged();
              return this; }

            public Builder clearLrHrOneLrWin() { this.bitField1_ &= -2097153;
              this.lrHrOneLrWin_ = 0;

              onChanged();
              return this;
            }
        }
    }
}
