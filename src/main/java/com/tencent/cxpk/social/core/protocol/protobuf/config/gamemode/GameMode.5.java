package com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Outer holder class for the game mode configuration message types.
 */
public final class GameMode {

    /**
     * Message holding one game mode's settings. Every scalar field has a presence bit, so an
     * explicit 0 can be told apart from a field that was never set.
     */
    public static final class GameModeConf extends
            GeneratedMessage implements GameModeConfOrBuilder {
        /**
         * parsePartialFrom performs no initialization check. Since isInitialized is always true,
         * partial and full parses accept the same input.
         */
        public static Parser<GameModeConf> PARSER = new AbstractParser<GameModeConf>() {
            @Override
            public GameModeConf parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // All reading from the stream happens in this parsing constructor. This parser
                // only wraps it.
                return new GameModeConf(input, extensionRegistry);
            }
        };

        // One presence bit per optional field
        private int bitField0_;
        /**
         * Presence bits follow declaration order: gameModeId is bit 0 (0x00000001), minPlayerNum
         * bit 1 (0x00000002), and so on up to voteJzTime at bit 24 (0x01000000). The Builder uses
         * the same positions.
         */
        private ResGameMode gameModeId_;
        private int minPlayerNum_;
        private int maxPlayerNum_;
        private int jz_;
        private int voteTwice_;
        private int lrSuicide_;
        private int joinTalk_;
        private int minLevel_;
        private int winExp_;
        private int loseExp_;
        private int autoChangeHostTime_;
        private int freeTalkTime_;
        private int swTime_;
        private int lrTime_;
        private int nwTime_;
        private int yyjTime_;
        private int lsTime_;
        private int bcTime_;
        private int deadTalkTime_;
        private int dayTalkTime_;
        private int dayVoteTalkTime_;
        private int dayVoteTime_;
        private int applyJzTime_;
        private int applyTalkTime_;
        private int voteJzTime_;

        /**
         * Mutable builder for GameModeConf. It keeps its own bitField0_ and field copies, and
         * every setter and clear method returns this so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<GameModeConf.Builder> implements GameModeConfOrBuilder {

            /**
             * Same bit layout as the message's bitField0_. Only set and clear methods change it.
             */
            private int bitField0_;
            /**
             * Starts at RES_GAME_MODE_SIMPLE, so getGameModeId returns that value while
             * hasGameModeId is still false.
             */
            private ResGameMode gameModeId_ = ResGameMode.RES_GAME_MODE_SIMPLE;

            /**
             * Reports only whether the field was set, not whether its value differs from the
             * default. Setting RES_GAME_MODE_SIMPLE explicitly makes this true.
             */
            public boolean hasGameModeId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public ResGameMode getGameModeId() {
                return gameModeId_;
            }

            public GameModeConf.Builder setGameModeId(ResGameMode value) {
                // Null is rejected because absence is expressed by the presence bit. Use
                // clearGameModeId to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bit is set even when value equals the default, so mergeFrom will still copy
                // it into another builder.
                bitField0_ |= 0x00000001;
                gameModeId_ = value;

                // Lets a parent builder holding this one know its contents changed. Every setter
                // and clear method calls it after updating the field.
                onChanged();
                return this;
            }

            public GameModeConf.Builder clearGameModeId() {
                // Both the bit and the value are reset, so has and get answer exactly as on a
                // fresh builder.
                bitField0_ = (bitField0_ & ~0x00000001);
                gameModeId_ = ResGameMode.RES_GAME_MODE_SIMPLE;
                onChanged();
                return this;
            }

            private int minPlayerNum_;

            public boolean hasMinPlayerNum() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getMinPlayerNum() {
                return minPlayerNum_;
            }

            /**
             * Accepts any int, including zero and negative values. Nothing here checks it against
             * maxPlayerNum.
             */
            public GameModeConf.Builder setMinPlayerNum(int value) {
                bitField0_ |= 0x00000002;
                minPlayerNum_ = value;

                onChanged();
                return this;
            }

            /**
             * For example, after setMinPlayerNum(0) hasMinPlayerNum is true and the getter returns
             * 0. After this call the getter still returns 0, but hasMinPlayerNum is false.
             */
            public GameModeConf.Builder clearMinPlayerNum() {
                bitField0_ = (bitField0_ & ~0x00000002);
                minPlayerNum_ = 0;
                onChanged();
                return this;
            }

            private int maxPlayerNum_;

            public boolean hasMaxPlayerNum() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getMaxPlayerNum() {
                return maxPlayerNum_;
            }

            /**
             * Takes any int, the same as setMinPlayerNum. No ordering between the two player
             * counts is enforced here.
             */
            public GameModeConf.Builder setMaxPlayerNum(int value) {
                bitField0_ |= 0x00000004;
                maxPlayerNum_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearMaxPlayerNum() {
                bitField0_ = (bitField0_ & ~0x00000004);
                maxPlayerNum_ = 0;
                onChanged();
                return this;
            }

            private int jz_;

            public boolean hasJz() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getJz() {
                return jz_;
            }

            /**
             * Uses presence bit 3 (0x00000008). Setting 0 still marks the field present.
             */
            public GameModeConf.Builder setJz(int value) {
                bitField0_ |= 0x00000008;
                jz_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearJz() {
                bitField0_ = (bitField0_ & ~0x00000008);
                jz_ = 0;
                onChanged();
                return this;
            }

            private int voteTwice_;

            public boolean hasVoteTwice() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getVoteTwice() {
                return voteTwice_;
            }

            public GameModeConf.Builder setVoteTwice(int value) {
                bitField0_ |= 0x00000010;
                voteTwice_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearVoteTwice() {
                bitField0_ = (bitField0_ & ~0x00000010);
                voteTwice_ = 0;
                onChanged();
                return this;
            }

            private int lrSuicide_;

            public boolean hasLrSuicide() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getLrSuicide() {
                return lrSuicide_;
            }

            public GameModeConf.Builder setLrSuicide(int value) {
                bitField0_ |= 0x00000020;
                lrSuicide_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearLrSuicide() {
                bitField0_ = (bitField0_ & ~0x00000020);
                lrSuicide_ = 0;
                onChanged();
                return this;
            }

            private int joinTalk_;

            public boolean hasJoinTalk() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public int getJoinTalk() {
                return joinTalk_;
            }

            public GameModeConf.Builder setJoinTalk(int value) {
                bitField0_ |= 0x00000040;
                joinTalk_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearJoinTalk() {
                bitField0_ = (bitField0_ & ~0x00000040);
                joinTalk_ = 0;
                onChanged();
                return this;
            }

            private int minLevel_;

            public boolean hasMinLevel() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public int getMinLevel() {
                return minLevel_;
            }

            public GameModeConf.Builder setMinLevel(int value) {
                bitField0_ |= 0x00000080;
                minLevel_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearMinLevel() {
                bitField0_ = (bitField0_ & ~0x00000080);
                minLevel_ = 0;
                onChanged();
                return this;
            }

            private int winExp_;

            public boolean hasWinExp() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public int getWinExp() {
                return winExp_;
            }

            public GameModeConf.Builder setWinExp(int value) {
                bitField0_ |= 0x00000100;
                winExp_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearWinExp() {
                bitField0_ = (bitField0_ & ~0x00000100);
                winExp_ = 0;
                onChanged();
                return this;
            }

            private int loseExp_;

            public boolean hasLoseExp() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public int getLoseExp() {
                return loseExp_;
            }

            public GameModeConf.Builder setLoseExp(int value) {
                bitField0_ |= 0x00000200;
                loseExp_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearLoseExp() {
                bitField0_ = (bitField0_ & ~0x00000200);
                loseExp_ = 0;
                onChanged();
                return this;
            }

            private int autoChangeHostTime_;

            /**
             * The mask 0x00000400 is 1 << 10. Its complement in clearAutoChangeHostTime clears
             * only that bit and leaves the other fields' bits untouched.
             */
            public boolean hasAutoChangeHostTime() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public int getAutoChangeHostTime() {
                return autoChangeHostTime_;
            }

            public GameModeConf.Builder setAutoChangeHostTime(int value) {
                bitField0_ |= 0x00000400;
                autoChangeHostTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearAutoChangeHostTime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                autoChangeHostTime_ = 0;
                onChanged();
                return this;
            }

            private int freeTalkTime_;

            public boolean hasFreeTalkTime() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public int getFreeTalkTime() {
                return freeTalkTime_;
            }

            public GameModeConf.Builder setFreeTalkTime(int value) {
                bitField0_ |= 0x00000800;
                freeTalkTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearFreeTalkTime() {
                bitField0_ = (bitField0_ & ~0x00000800);
                freeTalkTime_ = 0;
                onChanged();
                return this;
            }

            private int swTime_;

            public boolean hasSwTime() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public int getSwTime() {
                return swTime_;
            }

            public GameModeConf.Builder setSwTime(int value) {
                bitField0_ |= 0x00001000;
                swTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearSwTime() {
                bitField0_ = (bitField0_ & ~0x00001000);
                swTime_ = 0;
                onChanged();
                return this;
            }

            private int lrTime_;

            public boolean hasLrTime() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public int getLrTime() {
                return lrTime_;
            }

            public GameModeConf.Builder setLrTime(int value) {
                bitField0_ |= 0x00002000;
                lrTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearLrTime() {
                bitField0_ = (bitField0_ & ~0x00002000);
                lrTime_ = 0;
                onChanged();
                return this;
            }

            private int nwTime_;

            public boolean hasNwTime() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public int getNwTime() {
                return nwTime_;
            }

            public GameModeConf.Builder setNwTime(int value) {
                bitField0_ |= 0x00004000;
                nwTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearNwTime() {
                bitField0_ = (bitField0_ & ~0x00004000);
                nwTime_ = 0;
                onChanged();
                return this;
            }

            private int yyjTime_;

            public boolean hasYyjTime() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            public int getYyjTime() {
                return yyjTime_;
            }

            public GameModeConf.Builder setYyjTime(int value) {
                bitField0_ |= 0x00008000;
                yyjTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearYyjTime() {
                bitField0_ = (bitField0_ & ~0x00008000);
                yyjTime_ = 0;
                onChanged();
                return this;
            }

            private int lsTime_;

            public boolean hasLsTime() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            public int getLsTime() {
                return lsTime_;
            }

            public GameModeConf.Builder setLsTime(int value) {
                bitField0_ |= 0x00010000;
                lsTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearLsTime() {
                bitField0_ = (bitField0_ & ~0x00010000);
                lsTime_ = 0;
                onChanged();
                return this;
            }

            private int bcTime_;

            public boolean hasBcTime() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            public int getBcTime() {
                return bcTime_;
            }

            public GameModeConf.Builder setBcTime(int value) {
                bitField0_ |= 0x00020000;
                bcTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearBcTime() {
                bitField0_ = (bitField0_ & ~0x00020000);
                bcTime_ = 0;
                onChanged();
                return this;
            }

            private int deadTalkTime_;

            public boolean hasDeadTalkTime() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            public int getDeadTalkTime() {
                return deadTalkTime_;
            }

            public GameModeConf.Builder setDeadTalkTime(int value) {
                bitField0_ |= 0x00040000;
                deadTalkTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearDeadTalkTime() {
                bitField0_ = (bitField0_ & ~0x00040000);
                deadTalkTime_ = 0;
                onChanged();
                return this;
            }

            private int dayTalkTime_;

            public boolean hasDayTalkTime() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            public int getDayTalkTime() {
                return dayTalkTime_;
            }

            public GameModeConf.Builder setDayTalkTime(int value) {
                bitField0_ |= 0x00080000;
                dayTalkTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearDayTalkTime() {
                bitField0_ = (bitField0_ & ~0x00080000);
                dayTalkTime_ = 0;
                onChanged();
                return this;
            }

            private int dayVoteTalkTime_;

            public boolean hasDayVoteTalkTime() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }

            public int getDayVoteTalkTime() {
                return dayVoteTalkTime_;
            }

            public GameModeConf.Builder setDayVoteTalkTime(int value) {
                bitField0_ |= 0x00100000;
                dayVoteTalkTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearDayVoteTalkTime() {
                bitField0_ = (bitField0_ & ~0x00100000);
                dayVoteTalkTime_ = 0;
                onChanged();
                return this;
            }

            private int dayVoteTime_;

            public boolean hasDayVoteTime() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }

            public int getDayVoteTime() {
                return dayVoteTime_;
            }

            public GameModeConf.Builder setDayVoteTime(int value) {
                bitField0_ |= 0x00200000;
                dayVoteTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearDayVoteTime() {
                bitField0_ = (bitField0_ & ~0x00200000);
                dayVoteTime_ = 0;
                onChanged();
                return this;
            }

            private int applyJzTime_;

            public boolean hasApplyJzTime() {
                return ((bitField0_ & 0x00400000) == 0x00400000);
            }

            public int getApplyJzTime() {
                return applyJzTime_;
            }

            public GameModeConf.Builder setApplyJzTime(int value) {
                bitField0_ |= 0x00400000;
                applyJzTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearApplyJzTime() {
                bitField0_ = (bitField0_ & ~0x00400000);
                applyJzTime_ = 0;
                onChanged();
                return this;
            }

            private int applyTalkTime_;

            public boolean hasApplyTalkTime() {
                return ((bitField0_ & 0x00800000) == 0x00800000);
            }

            public int getApplyTalkTime() {
                return applyTalkTime_;
            }

            public GameModeConf.Builder setApplyTalkTime(int value) {
                bitField0_ |= 0x00800000;
                applyTalkTime_ = value;

                onChanged();
                return this;
            }

            public GameModeConf.Builder clearApplyTalkTime() {
                bitField0_ = (bitField0_ & ~0x00800000);
                applyTalkTime_ = 0;
                onChanged();
                return this;
            }

            private int voteJzTime_;

            /**
             * 0x01000000 is 1 << 24, the highest presence bit used by the fields declared above.
             */
            public boolean hasVoteJzTime() {
                return ((bitField0_ & 0x01000000) == 0x01000000);
            }

            public int getVoteJzTime() {
                return voteJzTime_;
            }

            @Override
            public GameModeConf.Builder mergeFrom(Message other) {
                // A GameModeConf goes through the typed merge, which copies fields by presence
                // bit. Any other Message falls back to the base class's generic field-by-field
                // merge.
                if (other instanceof GameModeConf) {
                    return mergeFrom((GameModeConf) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GameModeConf.Builder mergeFrom(GameModeConf other) {
                // Compares by identity, not by equality. Merging the shared default instance
                // returns at once, while a different instance with no fields set still runs every
                // check below and changes nothing.
                if (other == getDefaultInstance()) return this;
                // Each field is copied only when its presence bit is set in other, and a copied
                // value overwrites this builder's value. For example, if this builder holds
                // minPlayerNum 6 and other has minPlayerNum explicitly set to 0, the result is 0.
                // If other never set it, the 6 stays.
                if (other.hasGameModeId()) {
                    setGameModeId(other.getGameModeId());
                }
                if (other.hasMinPlayerNum()) {
                    setMinPlayerNum(other.getMinPlayerNum());
                }
                if (other.hasMaxPlayerNum()) {
                    setMaxPlayerNum(other.getMaxPlayerNum());
                }
                if (other.hasJz()) {
                    setJz(other.getJz());
                }
                if (other.hasVoteTwice()) {
                    setVoteTwice(other.getVoteTwice());
                }
                if (other.hasLrSuicide()) {
                    setLrSuicide(other.getLrSuicide());
                }
                if (other.hasJoinTalk()) {
                    setJoinTalk(other.getJoinTalk());
                }
                if (other.hasMinLevel()) {
                    setMinLevel(other.getMinLevel());
                }
                if (other.hasWinExp()) {
                    setWinExp(other.getWinExp());
                }
                if (other.hasLoseExp()) {
                    setLoseExp(other.getLoseExp());
                }
                if (other.hasAutoChangeHostTime()) {
                    setAutoChangeHostTime(other.getAutoChangeHostTime());
                }
                if (other.hasFreeTalkTime()) {
                    setFreeTalkTime(other.getFreeTalkTime());
                }
                if (other.hasSwTime()) {
                    setSwTime(other.getSwTime());
                }
                if (other.hasLrTime()) {
                    setLrTime(other.getLrTime());
                }
                if (other.hasNwTime()) {
                    setNwTime(other.getNwTime());
                }
                if (other.hasYyjTime()) {
                    setYyjTime(other.getYyjTime());
                }
                if (other.hasLsTime()) {
                    setLsTime(other.getLsTime());
                }
                if (other.hasBcTime()) {
                    setBcTime(other.getBcTime());
                }
                if (other.hasDeadTalkTime()) {
                    setDeadTalkTime(other.getDeadTalkTime());
                }
                if (other.hasDayTalkTime()) {
                    setDayTalkTime(other.getDayTalkTime());
                }
                if (other.hasDayVoteTalkTime()) {
                    setDayVoteTalkTime(other.getDayVoteTalkTime());
                }
                if (other.hasDayVoteTime()) {
                    setDayVoteTime(other.getDayVoteTime());
                }
                if (other.hasApplyJzTime()) {
                    setApplyJzTime(other.getApplyJzTime());
                }
                if (other.hasApplyTalkTime()) {
                    setApplyTalkTime(other.getApplyTalkTime());
                }
                if (other.hasVoteJzTime()) {
                    setVoteJzTime(other.getVoteJzTime());
                }
                if (other.hasJzSetOrderTime()) {
                    setJzSetOrderTime(other.getJzSetOrderTime());
                }
                if (other.hasChangeJzTime()) {
                    setChangeJzTime(other.getChangeJzTime());
                }
                if (other.hasGameEndMode()) {
                    setGameEndMode(other.getGameEndMode());
                }
                if (other.hasDayVoteEndWaitTime()) {
                    setDayVoteEndWaitTime(other.getDayVoteEndWaitTime());
                }
                if (other.hasTalkFirstStageTime()) {
                    setTalkFirstStageTime(other.getTalkFirstStageTime());
                }
                if (other.hasTalkSecondStageTime()) {
                    setTalkSecondStageTime(other.getTalkSecondStageTime());
                }
                if (other.hasShowRoleTypeAfterDeath()) {
                    setShowRoleTypeAfterDeath(other.getShowRoleTypeAfterDeath());
                }
                if (other.hasMaxDayNo()) {
                    setMaxDayNo(other.getMaxDayNo());
                }
                if (other.hasRoomRefreshTime()) {
                    setRoomRefreshTime(other.getRoomRefreshTime());
                }
                if (other.hasAutoKickHeartbeatTime()) {
                    setAutoKickHeartbeatTime(other.getAutoKickHeartbeatTime());
                }
                if (other.hasAutoKickOfflineTime()) {
                    setAutoKickOfflineTime(other.getAutoKickOfflineTime());
                }
                if (other.hasAutoUpdateRouteTime()) {
                    setAutoUpdateRouteTime(other.getAutoUpdateRouteTime());
                }
                if (other.hasMaxActionNumEachGet()) {
                    setMaxActionNumEachGet(other.getMaxActionNumEachGet());
                }
                if (other.hasGameOverTime()) {
                    setGameOverTime(other.getGameOverTime());
                }
                if (other.hasFirstTalkerExtraTime()) {
                    setFirstTalkerExtraTime(other.getFirstTalkerExtraTime());
                }
                if (other.hasAsyncBanGameTime()) {
                    setAsyncBanGameTime(other.getAsyncBanGameTime());
                }
                if (other.hasRoomDeadTime()) {
                    setRoomDeadTime(other.getRoomDeadTime());
                }
                if (other.hasStopServTimeForPrepare()) {
                    setStopServTimeForPrepare(other.getStopServTimeForPrepare());
                }
                if (other.hasIdleKickDays()) {
                    setIdleKickDays(other.getIdleKickDays());
                }
                if (other.hasJoinSendTextMode()) {
                    setJoinSendTextMode(other.getJoinSendTextMode());
                }
                if (other.hasBlwTime()) {
                    setBlwTime(other.getBlwTime());
                }
                if (other.hasMinCreditScore()) {
                    setMinCreditScore(other.getMinCreditScore());
                }
                if (other.hasEnterByAnswer()) {
                    setEnterByAnswer(other.getEnterByAnswer());
                }
                if (other.hasVoteMvpTime()) {
                    setVoteMvpTime(other.getVoteMvpTime());
                }
                if (other.hasEnableVoteMvp()) {
                    setEnableVoteMvp(other.getEnableVoteMvp());
                }
                if (other.hasMinGameTimeForMvp()) {
                    setMinGameTimeForMvp(other.getMinGameTimeForMvp());
                }
                if (other.hasMinLeftPlayerForMvp()) {
                    setMinLeftPlayerForMvp(other.getMinLeftPlayerForMvp());
                }
                if (other.hasGameOverFreeTalkTime()) {
                    setGameOverFreeTalkTime(other.getGameOverFreeTalkTime());
                }
                if (other.hasLrHrOneLrWin()) {
                    setLrHrOneLrWin(other.getLrHrOneLrWin());
                }
                // Unknown fields from other are kept rather than dropped, so data this class has
                // no field for survives a merge and can be written out again.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Returns true unconditionally, so no field is required. A builder with nothing
                // set counts as initialized, and building never fails because a field is missing.
                return true;
            }

            @Override
            public GameModeConf.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Starts as null. If parsing fails with an IOException that is not an
                // InvalidProtocolBufferException, the finally block merges nothing and the builder
                // is left unchanged.
                GameModeConf parsedMessage = null;
                try {
                    // Parses into a separate message instead of writing into this builder
                    // directly. The result is then applied through the ordinary merge rules:
                    // present fields overwrite and absent ones are left as they were.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was parsed before the failure
                    parsedMessage = (GameModeConf) e.getUnfinishedMessage();
                    // The finally block runs before this rethrow reaches the caller. So the caller
                    // gets the exception while the builder already holds every field that was read
                    // before the bad input.
                    throw e;
                } finally {
                    // On success this same block does the normal merge. The null check covers the
                    // IOException path and the case where no unfinished message was attached to
                    // the exception.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

}
