package com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * This is the outer holder for the GameModeConf message type and its descriptor statics.
 */
public final class GameMode {

    /**
     * The descriptor and accessor table are shared by every GameModeConf. getDescriptor and
     * internalGetFieldAccessorTable read them from here.
     */
    private static Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_fieldAccessorTable;

    /**
     * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameModeConf}
     */
    public static final class GameModeConf extends GeneratedMessage implements GameModeConfOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use GameModeConf.newBuilder() to construct.
        private GameModeConf(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // The message takes the builder's unknown fields as they stand at build time.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * This is used only for the default instance. There is no builder, so unknown fields start
         * empty.
         */
        private GameModeConf(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * The shared default instance is created with the noInit constructor and then filled by
         * initFields in the static block below. This declaration must stay above that block,
         * because static initialisers run in textual order.
         */
        private static final GameModeConf defaultInstance = new GameModeConf(true);
        static {
            defaultInstance.initFields();
        }

        public static GameModeConf getDefaultInstance() {
            return defaultInstance;
        }

        public GameModeConf getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * This is the parsing constructor used by PARSER. It reads tags until the end of input or
         * an end-group tag and fills this message directly rather than going through a Builder.
         */
        private GameModeConf(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // initFields runs first so that fields absent from the input hold their defaults. Bits
            // in bitField0_ and bitField1_ are set only for fields actually read.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | wire type. Every field here is a varint
                    // (wire type 0), so tag = field number × 8: 8 is field 1, 256 is field 32 and
                    // 432 is field 54. Java dispatches on the value, so the default label placed
                    // before the cases is taken only when no case matches.
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which stops the
                            // loop. Any other unrecognised field is kept in unknownFields rather
                            // than dropped. This covers a field number with no case here, or a
                            // known number sent with a non-varint wire type.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            ResGameMode value = ResGameMode.valueOf(rawValue);
                            // An enum number with no ResGameMode constant is stored as unknown
                            // field 1 instead. The presence bit then stays clear and getGameModeId
                            // keeps its initFields default.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                // Presence bits for fields 1 to 32: field n owns bit n − 1 of
                                // bitField0_. For example, field 13 (swTime_) sets 0x00001000.
                                bitField0_ |= 0x00000001;
                                gameModeId_ = value;
                            }
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // If a field appears more than once in the input, each read overwrites
                            // the previous value, so the last occurrence wins. readInt32 keeps
                            // only the low 32 bits of the varint.
                            minPlayerNum_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            maxPlayerNum_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            jz_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            voteTwice_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            lrSuicide_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            joinTalk_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            minLevel_ = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            winExp_ = input.readInt32();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            loseExp_ = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            autoChangeHostTime_ = input.readInt32();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            freeTalkTime_ = input.readInt32();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            swTime_ = input.readInt32();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00002000;
                            lrTime_ = input.readInt32();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00004000;
                            nwTime_ = input.readInt32();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x00008000;
                            yyjTime_ = input.readInt32();
                            break;
                        }
                        case 136: {
                            bitField0_ |= 0x00010000;
                            lsTime_ = input.readInt32();
                            break;
                        }
                        case 144: {
                            bitField0_ |= 0x00020000;
                            bcTime_ = input.readInt32();
                            break;
                        }
                        case 152: {
                            bitField0_ |= 0x00040000;
                            deadTalkTime_ = input.readInt32();
                            break;
                        }
                        case 160: {
                            bitField0_ |= 0x00080000;
                            dayTalkTime_ = input.readInt32();
                            break;
                        }
                        case 168: {
                            bitField0_ |= 0x00100000;
                            dayVoteTalkTime_ = input.readInt32();
                            break;
                        }
                        case 176: {
                            bitField0_ |= 0x00200000;
                            dayVoteTime_ = input.readInt32();
                            break;
                        }
                        case 184: {
                            bitField0_ |= 0x00400000;
                            applyJzTime_ = input.readInt32();
                            break;
                        }
                        case 192: {
                            bitField0_ |= 0x00800000;
                            applyTalkTime_ = input.readInt32();
                            break;
                        }
                        case 200: {
                            bitField0_ |= 0x01000000;
                            voteJzTime_ = input.readInt32();
                            break;
                        }
                        case 208: {
                            bitField0_ |= 0x02000000;
                            jzSetOrderTime_ = input.readInt32();
                            break;
                        }
                        case 216: {
                            bitField0_ |= 0x04000000;
                            changeJzTime_ = input.readInt32();
                            break;
                        }
                        case 224: {
                            int rawValue = input.readEnum();
                            ResGameWinCondition value = ResGameWinCondition.valueOf(rawValue);
                            if (value == null) {
                                // This follows the same rule as field 1. Tag 224 is 28 × 8, so an
                                // unrecognised win condition is kept under field 28 and
                                // hasGameEndMode stays false.
                                unknownFields.mergeVarintField(28, rawValue);
                            } else {
                                bitField0_ |= 0x08000000;
                                gameEndMode_ = value;
                            }
                            break;
                        }
                        case 232: {
                            bitField0_ |= 0x10000000;
                            dayVoteEndWaitTime_ = input.readInt32();
                            break;
                        }
                        case 240: {
                            bitField0_ |= 0x20000000;
                            talkFirstStageTime_ = input.readInt32();
                            break;
                        }
                        case 248: {
                            bitField0_ |= 0x40000000;
                            talkSecondStageTime_ = input.readInt32();
                            break;
                        }
                        case 256: {
                            bitField0_ |= 0x80000000;
                            showRoleTypeAfterDeath_ = input.readInt32();
                            break;
                        }
                        case 264: {
                            // Field 33 is past the 32 bits of bitField0_, so fields 33 onward use
                            // bit (n − 33) of bitField1_. Field 45 (joinSendTextMode_) therefore
                            // uses 0x00001000, the same mask that field 13 uses in the other word.
                            bitField1_ |= 0x00000001;
                            maxDayNo_ = input.readInt32();
                            break;
                        }
                        case 272: {
                            bitField1_ |= 0x00000002;
                            roomRefreshTime_ = input.readInt32();
                            break;
                        }
                        case 280: {
                            bitField1_ |= 0x00000004;
                            autoKickHeartbeatTime_ = input.readInt32();
                            break;
                        }
                        case 288: {
                            bitField1_ |= 0x00000008;
                            autoKickOfflineTime_ = input.readInt32();
                            break;
                        }
                        case 296: {
                            bitField1_ |= 0x00000010;
                            autoUpdateRouteTime_ = input.readInt32();
                            break;
                        }
                        case 304: {
                            bitField1_ |= 0x00000020;
                            maxActionNumEachGet_ = input.readInt32();
                            break;
                        }
                        case 312: {
                            bitField1_ |= 0x00000040;
                            gameOverTime_ = input.readInt32();
                            break;
                        }
                        case 320: {
                            bitField1_ |= 0x00000080;
                            firstTalkerExtraTime_ = input.readInt32();
                            break;
                        }
                        case 328: {
                            bitField1_ |= 0x00000100;
                            asyncBanGameTime_ = input.readInt32();
                            break;
                        }
                        case 336: {
                            bitField1_ |= 0x00000200;
                            roomDeadTime_ = input.readInt32();
                            break;
                        }
                        case 344: {
                            bitField1_ |= 0x00000400;
                            stopServTimeForPrepare_ = input.readInt32();
                            break;
                        }
                        case 352: {
                            bitField1_ |= 0x00000800;
                            idleKickDays_ = input.readInt32();
                            break;
                        }
                        case 360: {
                            int rawValue = input.readEnum();
                            ResGameJoinSendTextMode value = ResGameJoinSendTextMode.valueOf(rawValue);
                            if (value == null) {
                                // Tag 360 is 45 × 8. An unrecognised value is kept as unknown
                                // field 45 and bitField1_ bit 12 stays clear.
                                unknownFields.mergeVarintField(45, rawValue);
                            } else {
                                bitField1_ |= 0x00001000;
                                joinSendTextMode_ = value;
                            }
                            break;
                        }
                        case 368: {
                            bitField1_ |= 0x00002000;
                            blwTime_ = input.readInt32();
                            break;
                        }
                        case 376: {
                            bitField1_ |= 0x00004000;
                            minCreditScore_ = input.readInt32();
                            break;
                        }
                        case 384: {
                            bitField1_ |= 0x00008000;
                            enterByAnswer_ = input.readInt32();
                            break;
                        }
                        case 392: {
                            bitField1_ |= 0x00010000;
                            voteMvpTime_ = input.readInt32();
                            break;
                        }
                        case 400: {
                            bitField1_ |= 0x00020000;
                            enableVoteMvp_ = input.readInt32();
                            break;
                        }
                        case 408: {
                            bitField1_ |= 0x00040000;
                            minGameTimeForMvp_ = input.readInt32();
                            break;
                        }
                        case 416: {
                            bitField1_ |= 0x00080000;
                            minLeftPlayerForMvp_ = input.readInt32();
                            break;
                        }
                        case 424: {
                            bitField1_ |= 0x00100000;
                            gameOverFreeTalkTime_ = input.readInt32();
                            break;
                        }
                        case 432: {
                            bitField1_ |= 0x00200000;
                            lrHrOneLrWin_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this lets a caller recover the fields that were read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped, so callers only deal with
                // InvalidProtocolBufferException, with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure. The unfinished message handed out by the
                // catch blocks therefore still gets its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Reflection accessors are bound on first use and reused afterwards. The message and
            // builder classes passed here must match the fields of the descriptor.
            return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    GameModeConf.class, GameModeConf.Builder.class);
        }

        /**
         * Each parse creates a new message through the parsing constructor. AbstractParser's
         * parseFrom methods call parsePartialFrom and then check that the result is initialized.
         * parsePartialFrom itself skips that check.
         */
        public static Parser<GameModeConf> PARSER =
                new AbstractParser<GameModeConf>() {
                    @Override
                    public GameModeConf parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameModeConf(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameModeConf> getParserForType() {
            return PARSER;
        }

        /**
         * This holds presence bits for fields 1 to 32; bitField1_ holds the rest. Both start at 0,
         * so a message parsed from empty input reports every field as absent.
         */
        private int bitField0_;
        private ResGameMode gameModeId_;
        /**
         * This reports whether field 1 was read. getGameModeId alone cannot tell an absent field
         * from one that holds the default.
         */
        public boolean hasGameModeId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public ResGameMode getGameModeId() {
            return gameModeId_;
        }

        /**
         * Field numbers match the parser's tags: 2 × 8 = 16 for minPlayerNum_, and 49 × 8 = 392
         * for voteMvpTime_.
         */
        public static final int MIN_PLAYER_NUM_FIELD_NUMBER = 2;
        private int minPlayerNum_;
        public boolean hasMinPlayerNum() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getMinPlayerNum() {
            return minPlayerNum_;
        }

        private int maxPlayerNum_;
        public boolean hasMaxPlayerNum() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getMaxPlayerNum() {
            return maxPlayerNum_;
        }

        private int jz_;
        public boolean hasJz() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getJz() {
            return jz_;
        }

        public static final int VOTE_TWICE_FIELD_NUMBER = 5;
        private int voteTwice_;
        public boolean hasVoteTwice() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getVoteTwice() {
            return voteTwice_;
        }

        private int lrSuicide_;
        public boolean hasLrSuicide() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getLrSuicide() {
            return lrSuicide_;
        }

        private int joinTalk_;
        public boolean hasJoinTalk() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public int getJoinTalk() {
            return joinTalk_;
        }

        private int minLevel_;
        public boolean hasMinLevel() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public int getMinLevel() {
            return minLevel_;
        }

        public static final int WIN_EXP_FIELD_NUMBER = 9;
        private int winExp_;
        public boolean hasWinExp() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public int getWinExp() {
            return winExp_;
        }

        private int loseExp_;
        public boolean hasLoseExp() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public int getLoseExp() {
            return loseExp_;
        }

        private int autoChangeHostTime_;
        public boolean hasAutoChangeHostTime() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public int getAutoChangeHostTime() {
            return autoChangeHostTime_;
        }

        private int freeTalkTime_;
        public boolean hasFreeTalkTime() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public int getFreeTalkTime() {
            return freeTalkTime_;
        }

        public static final int SW_TIME_FIELD_NUMBER = 13;
        private int swTime_;
        public boolean hasSwTime() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public int getSwTime() {
            return swTime_;
        }

        private int lrTime_;
        public boolean hasLrTime() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        public int getLrTime() {
            return lrTime_;
        }

        public static final int NW_TIME_FIELD_NUMBER = 15;
        private int nwTime_;
        public boolean hasNwTime() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        public int getNwTime() {
            return nwTime_;
        }

        public static final int YYJ_TIME_FIELD_NUMBER = 16;
        private int yyjTime_;
        public boolean hasYyjTime() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        public int getYyjTime() {
            return yyjTime_;
        }

        private int lsTime_;
        public boolean hasLsTime() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        public int getLsTime() {
            return lsTime_;
        }

        private int bcTime_;
        public boolean hasBcTime() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        public int getBcTime() {
            return bcTime_;
        }

        private int deadTalkTime_;
        public boolean hasDeadTalkTime() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        public int getDeadTalkTime() {
            return deadTalkTime_;
        }

        private int dayTalkTime_;
        public boolean hasDayTalkTime() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        public int getDayTalkTime() {
            return dayTalkTime_;
        }

        private int dayVoteTalkTime_;
        public boolean hasDayVoteTalkTime() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        public int getDayVoteTalkTime() {
            return dayVoteTalkTime_;
        }

        private int dayVoteTime_;
        public boolean hasDayVoteTime() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        public int getDayVoteTime() {
            return dayVoteTime_;
        }

        private int applyJzTime_;
        public boolean hasApplyJzTime() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        public int getApplyJzTime() {
            return applyJzTime_;
        }

        private int applyTalkTime_;
        public boolean hasApplyTalkTime() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        public int getApplyTalkTime() {
            return applyTalkTime_;
        }

        public static final int VOTE_JZ_TIME_FIELD_NUMBER = 25;
        private int voteJzTime_;
        public boolean hasVoteJzTime() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }
        public int getVoteJzTime() {
            return voteJzTime_;
        }

        private int jzSetOrderTime_;
        public boolean hasJzSetOrderTime() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }
        public int getJzSetOrderTime() {
            return jzSetOrderTime_;
        }

        private int changeJzTime_;
        public boolean hasChangeJzTime() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        public int getChangeJzTime() {
            return changeJzTime_;
        }

        private ResGameWinCondition gameEndMode_;
        public boolean hasGameEndMode() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }
        public ResGameWinCondition getGameEndMode() {
            return gameEndMode_;
        }

        private int dayVoteEndWaitTime_;
        public boolean hasDayVoteEndWaitTime() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }
        public int getDayVoteEndWaitTime() {
            return dayVoteEndWaitTime_;
        }

        public static final int TALK_FIRST_STAGE_TIME_FIELD_NUMBER = 30;
        private int talkFirstStageTime_;
        public boolean hasTalkFirstStageTime() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }
        public int getTalkFirstStageTime() {
            return talkFirstStageTime_;
        }

        public static final int TALK_SECOND_STAGE_TIME_FIELD_NUMBER = 31;
        private int talkSecondStageTime_;
        public boolean hasTalkSecondStageTime() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        public int getTalkSecondStageTime() {
            return talkSecondStageTime_;
        }

        public static final int SHOW_ROLE_TYPE_AFTER_DEATH_FIELD_NUMBER = 32;
        private int showRoleTypeAfterDeath_;
        public boolean hasShowRoleTypeAfterDeath() {
            // 0x80000000 is the int sign bit (−2147483648). The masked value and the constant are
            // both that same negative int, so the equality test still holds for field 32.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }
        public int getShowRoleTypeAfterDeath() {
            return showRoleTypeAfterDeath_;
        }

        // Presence bits for the fields after the first 32
        private int bitField1_;
        private int maxDayNo_;
        public boolean hasMaxDayNo() {
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }
        public int getMaxDayNo() {
            return maxDayNo_;
        }

        public static final int ROOM_REFRESH_TIME_FIELD_NUMBER = 34;
        private int roomRefreshTime_;
        public boolean hasRoomRefreshTime() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        public int getRoomRefreshTime() {
            return roomRefreshTime_;
        }

        private int autoKickHeartbeatTime_;
        public boolean hasAutoKickHeartbeatTime() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        public int getAutoKickHeartbeatTime() {
            return autoKickHeartbeatTime_;
        }

        private int autoKickOfflineTime_;
        public boolean hasAutoKickOfflineTime() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }
        public int getAutoKickOfflineTime() {
            return autoKickOfflineTime_;
        }

        private int autoUpdateRouteTime_;
        public boolean hasAutoUpdateRouteTime() {
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }
        public int getAutoUpdateRouteTime() {
            return autoUpdateRouteTime_;
        }

        private int maxActionNumEachGet_;
        public boolean hasMaxActionNumEachGet() {
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }
        public int getMaxActionNumEachGet() {
            return maxActionNumEachGet_;
        }

        private int gameOverTime_;
        public boolean hasGameOverTime() {
            return ((bitField1_ & 0x00000040) == 0x00000040);
        }
        public int getGameOverTime() {
            return gameOverTime_;
        }

        private int firstTalkerExtraTime_;
        public boolean hasFirstTalkerExtraTime() {
            return ((bitField1_ & 0x00000080) == 0x00000080);
        }
        public int getFirstTalkerExtraTime() {
            return firstTalkerExtraTime_;
        }

        private int asyncBanGameTime_;
        public boolean hasAsyncBanGameTime() {
            return ((bitField1_ & 0x00000100) == 0x00000100);
        }
        public int getAsyncBanGameTime() {
            return asyncBanGameTime_;
        }

        public static final int ROOM_DEAD_TIME_FIELD_NUMBER = 42;
        private int roomDeadTime_;
        public boolean hasRoomDeadTime() {
            return ((bitField1_ & 0x00000200) == 0x00000200);
        }
        public int getRoomDeadTime() {
            return roomDeadTime_;
        }

        public static final int STOP_SERV_TIME_FOR_PREPARE_FIELD_NUMBER = 43;
        private int stopServTimeForPrepare_;
        public boolean hasStopServTimeForPrepare() {
            return ((bitField1_ & 0x00000400) == 0x00000400);
        }
        public int getStopServTimeForPrepare() {
            return stopServTimeForPrepare_;
        }

        private int idleKickDays_;
        public boolean hasIdleKickDays() {
            return ((bitField1_ & 0x00000800) == 0x00000800);
        }

        private ResGameJoinSendTextMode joinSendTextMode_;
        private int blwTime_;
        private int minCreditScore_;
        private int enterByAnswer_;
        public static final int VOTE_MVP_TIME_FIELD_NUMBER = 49;
        private int voteMvpTime_;
        private int enableVoteMvp_;
        private int minGameTimeForMvp_;
        private int minLeftPlayerForMvp_;
        private int gameOverFreeTalkTime_;
        private int lrHrOneLrWin_;
    }

}
