package com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the file descriptor and the message types. It has no instances.
 */
public final class GameMode {
    private GameMode() {
    }

    /**
     * No extensions are declared for this file, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Game-mode enum. Wire numbers run 1..5 while indexes run 0..4, so getNumber() is always
     * ordinal plus one for this declaration order.
     */
    public enum ResGameMode
            implements ProtocolMessageEnum {
        RES_GAME_MODE_SIMPLE(0, 1),
        RES_GAME_MODE_NORMAL(1, 2),
        RES_GAME_MODE_BASIC(2, 3),
        RES_GAME_MODE_SIMPLE_LS(3, 4),
        RES_GAME_MODE_NORMAL_BLW(4, 5),
        ;

        public static final int RES_GAME_MODE_SIMPLE_VALUE = 1;

        public static final int RES_GAME_MODE_NORMAL_VALUE = 2;

        public static final int RES_GAME_MODE_BASIC_VALUE = 3;

        public static final int RES_GAME_MODE_SIMPLE_LS_VALUE = 4;

        public static final int RES_GAME_MODE_NORMAL_BLW_VALUE = 5;

        public final int getNumber() {
            return value;
        }

        /**
         * Returns null for numbers outside 1..5.
         */
        public static ResGameMode valueOf(int value) {
            switch (value) {
                case 1:
                    return RES_GAME_MODE_SIMPLE;
                case 2:
                    return RES_GAME_MODE_NORMAL;
                case 3:
                    return RES_GAME_MODE_BASIC;
                case 4:
                    return RES_GAME_MODE_SIMPLE_LS;
                case 5:
                    return RES_GAME_MODE_NORMAL_BLW;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ResGameMode> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<ResGameMode> internalValueMap =
                new Internal.EnumLiteMap<ResGameMode>() {
                    public ResGameMode findValueByNumber(int number) {
                        return ResGameMode.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 0 among the file's enum types.
            return GameMode.getDescriptor().getEnumTypes().get(0);
        }

        private static final ResGameMode[] VALUES = values();

        public static ResGameMode valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;

        private final int value;

        private ResGameMode(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Win-condition enum. It follows the same index and number rules as ResGameJoinSendTextMode.
     * Wire numbers are 1 and 2, and anything else decodes to null.
     */
    public enum ResGameWinCondition
            implements ProtocolMessageEnum {
        RES_GAME_WIN_CONDITION_KILL_SIDE(0, 1),
        RES_GAME_WIN_CONDITION_KILL_ALL(1, 2),
        ;

        public static final int RES_GAME_WIN_CONDITION_KILL_SIDE_VALUE = 1;

        public static final int RES_GAME_WIN_CONDITION_KILL_ALL_VALUE = 2;

        public final int getNumber() {
            return value;
        }

        /**
         * Returns null for numbers other than 1 and 2.
         */
        public static ResGameWinCondition valueOf(int value) {
            switch (value) {
                case 1:
                    return RES_GAME_WIN_CONDITION_KILL_SIDE;
                case 2:
                    return RES_GAME_WIN_CONDITION_KILL_ALL;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ResGameWinCondition> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<ResGameWinCondition> internalValueMap =
                new Internal.EnumLiteMap<ResGameWinCondition>() {
                    public ResGameWinCondition findValueByNumber(int number) {
                        return ResGameWinCondition.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 1 among the file's enum types. It must agree with the order the enums are
            // declared in the descriptor.
            return GameMode.getDescriptor().getEnumTypes().get(1);
        }

        private static final ResGameWinCondition[] VALUES = values();

        public static ResGameWinCondition valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;

        private final int value;

        private ResGameWinCondition(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protocol buffer enum for the join send-text setting. Each constant holds its position in the
     * descriptor (index) and its wire number (value), which differ by one here:
     * RES_GAME_JOIN_SEND_TEXT_ALLOW is index 0 but number 1.
     */
    public enum ResGameJoinSendTextMode
            implements ProtocolMessageEnum {
        RES_GAME_JOIN_SEND_TEXT_ALLOW(0, 1),
        RES_GAME_JOIN_SEND_TEXT_NOT_ALLOW(1, 2),
        RES_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_ALLOW(2, 3),
        RES_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_NOT_ALLOW(3, 4),
        ;

        /**
         * These constants must equal the second constructor argument of the matching enum
         * constant. They exist so callers can switch on the raw number.
         */
        public static final int RES_GAME_JOIN_SEND_TEXT_ALLOW_VALUE = 1;

        public static final int RES_GAME_JOIN_SEND_TEXT_NOT_ALLOW_VALUE = 2;

        public static final int RES_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_ALLOW_VALUE = 3;

        public static final int RES_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_NOT_ALLOW_VALUE = 4;

        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number to a constant. Any number outside 1..4, including 0, returns null
         * rather than throwing, so callers must check for null.
         */
        public static ResGameJoinSendTextMode valueOf(int value) {
            switch (value) {
                case 1:
                    return RES_GAME_JOIN_SEND_TEXT_ALLOW;
                case 2:
                    return RES_GAME_JOIN_SEND_TEXT_NOT_ALLOW;
                case 3:
                    return RES_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_ALLOW;
                case 4:
                    return RES_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_NOT_ALLOW;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ResGameJoinSendTextMode> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lookup used by protobuf when parsing. It delegates to valueOf(int), so unknown numbers
         * come back as null here too.
         */
        private static Internal.EnumLiteMap<ResGameJoinSendTextMode> internalValueMap =
                new Internal.EnumLiteMap<ResGameJoinSendTextMode>() {
                    public ResGameJoinSendTextMode findValueByNumber(int number) {
                        return ResGameJoinSendTextMode.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Relies on index matching the value's position in the descriptor. Reordering the
            // constants without updating their indexes returns the wrong descriptor.
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 2 among the file's enum types. ResGameMode is 0 and ResGameWinCondition is
            // 1, so declaring the enums in a different order means these positions must be updated
            // together.
            return GameMode.getDescriptor().getEnumTypes().get(2);
        }

        private static final ResGameJoinSendTextMode[] VALUES = values();

        public static ResGameJoinSendTextMode valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Identity comparison, so a descriptor from any other enum type is rejected with
            // IllegalArgumentException before it can index VALUES.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Indexes by declaration order, which matches the descriptor order only while each
            // constant's first argument equals its ordinal.
            return VALUES[desc.getIndex()];
        }

        private final int index;

        private final int value;

        private ResGameJoinSendTextMode(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Read view shared by the config message and its builder. Each field has a has/get pair, and
     * has tells an unset field apart from one explicitly set to the value get returns.
     */
    public interface GameModeConfOrBuilder
            extends MessageOrBuilder {
        boolean hasGameModeId();

        /**
         * Typed as ResGameMode, so the id is one of the five mode constants rather than a free
         * integer.
         */
        ResGameMode getGameModeId();

        boolean hasMinPlayerNum();

        int getMinPlayerNum();

        boolean hasMaxPlayerNum();

        int getMaxPlayerNum();

        boolean hasJz();

        int getJz();

        boolean hasVoteTwice();

        int getVoteTwice();

        boolean hasLrSuicide();

        int getLrSuicide();

        boolean hasJoinTalk();

        int getJoinTalk();

        boolean hasMinLevel();

        int getMinLevel();

        boolean hasWinExp();

        int getWinExp();

        boolean hasLoseExp();

        int getLoseExp();

        boolean hasAutoChangeHostTime();

        int getAutoChangeHostTime();

        boolean hasFreeTalkTime();

        int getFreeTalkTime();

        boolean hasSwTime();

        int getSwTime();

        boolean hasLrTime();

        int getLrTime();

        boolean hasNwTime();

        int getNwTime();

        boolean hasYyjTime();

        int getYyjTime();

        boolean hasLsTime();

        int getLsTime();

        boolean hasBcTime();

        int getBcTime();

        boolean hasDeadTalkTime();

        int getDeadTalkTime();

        boolean hasDayTalkTime();

        int getDayTalkTime();

        boolean hasDayVoteTalkTime();

        int getDayVoteTalkTime();

        boolean hasDayVoteTime();

        int getDayVoteTime();

        boolean hasApplyJzTime();

        int getApplyJzTime();

        boolean hasApplyTalkTime();

        int getApplyTalkTime();

        boolean hasVoteJzTime();

        int getVoteJzTime();

        boolean hasJzSetOrderTime();

        int getJzSetOrderTime();

        boolean hasChangeJzTime();

        int getChangeJzTime();

        boolean hasGameEndMode();

        /**
         * Typed as ResGameWinCondition despite the field name, so only KILL_SIDE or KILL_ALL are
         * returned.
         */
        ResGameWinCondition getGameEndMode();

        boolean hasDayVoteEndWaitTime();

        int getDayVoteEndWaitTime();

        boolean hasTalkFirstStageTime();

        int getTalkFirstStageTime();

        boolean hasTalkSecondStageTime();

        int getTalkSecondStageTime();

        boolean hasShowRoleTypeAfterDeath();

        int getShowRoleTypeAfterDeath();

        boolean hasMaxDayNo();

        int getMaxDayNo();

        boolean hasRoomRefreshTime();

        int getRoomRefreshTime();

        boolean hasAutoKickHeartbeatTime();

        int getAutoKickHeartbeatTime();

        boolean hasAutoKickOfflineTime();

        int getAutoKickOfflineTime();

        boolean hasAutoUpdateRouteTime();

        int getAutoUpdateRouteTime();

        boolean hasMaxActionNumEachGet();

        int getMaxActionNumEachGet();

        boolean hasGameOverTime();

        int getGameOverTime();

        boolean hasFirstTalkerExtraTime();

        int getFirstTalkerExtraTime();

        boolean hasAsyncBanGameTime();

        int getAsyncBanGameTime();

        boolean hasRoomDeadTime();

        int getRoomDeadTime();

        boolean hasStopServTimeForPrepare();

        int getStopServTimeForPrepare();

        boolean hasIdleKickDays();

        int getIdleKickDays();

        boolean hasJoinSendTextMode();

        /**
         * Typed accessor. Raw numbers that valueOf cannot map never appear as a constant here.
         */
        ResGameJoinSendTextMode getJoinSendTextMode();

        boolean hasBlwTime();

        int getBlwTime();

        boolean hasMinCreditScore();

        int getMinCreditScore();

        boolean hasEnterByAnswer();

        int getEnterByAnswer();

        boolean hasVoteMvpTime();

        int getVoteMvpTime();

        boolean hasEnableVoteMvp();

        int getEnableVoteMvp();

        boolean hasMinGameTimeForMvp();

        int getMinGameTimeForMvp();

        boolean hasMinLeftPlayerForMvp();

        int getMinLeftPlayerForMvp();

        boolean hasGameOverFreeTalkTime();

        int getGameOverFreeTalkTime();

        boolean hasLrHrOneLrWin();

        int getLrHrOneLrWin();
    }

    /**
     * Field numbers are the wire tags. The gaps in the sequence must be kept, and renumbering a
     * field would misread data encoded with the old number.
     */
    public static final class GameModeConf extends GeneratedMessage implements GameModeConfOrBuilder {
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

        // Presence bits for the fields after the first 32
        private int bitField1_;

        public static final int GAME_MODE_ID_FIELD_NUMBER = 1;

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

        public static final int MAX_PLAYER_NUM_FIELD_NUMBER = 3;

        private int maxPlayerNum_;

        public boolean hasMaxPlayerNum() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getMaxPlayerNum() {
            return maxPlayerNum_;
        }

        public static final int JZ_FIELD_NUMBER = 4;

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

        public static final int LR_SUICIDE_FIELD_NUMBER = 6;

        private int lrSuicide_;

        public boolean hasLrSuicide() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getLrSuicide() {
            return lrSuicide_;
        }

        public static final int JOIN_TALK_FIELD_NUMBER = 7;

        private int joinTalk_;

        public boolean hasJoinTalk() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public int getJoinTalk() {
            return joinTalk_;
        }

        public static final int MIN_LEVEL_FIELD_NUMBER = 8;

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

        public static final int LOSE_EXP_FIELD_NUMBER = 10;

        private int loseExp_;

        public boolean hasLoseExp() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public int getLoseExp() {
            return loseExp_;
        }

        public static final int AUTO_CHANGE_HOST_TIME_FIELD_NUMBER = 11;

        private int autoChangeHostTime_;

        public boolean hasAutoChangeHostTime() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public int getAutoChangeHostTime() {
            return autoChangeHostTime_;
        }

        public static final int FREE_TALK_TIME_FIELD_NUMBER = 12;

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

        public static final int LR_TIME_FIELD_NUMBER = 14;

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

        public static final int LS_TIME_FIELD_NUMBER = 17;

        private int lsTime_;

        public boolean hasLsTime() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        public int getLsTime() {
            return lsTime_;
        }

        public static final int BC_TIME_FIELD_NUMBER = 18;

        private int bcTime_;

        public boolean hasBcTime() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        public int getBcTime() {
            return bcTime_;
        }

        public static final int DEAD_TALK_TIME_FIELD_NUMBER = 19;

        private int deadTalkTime_;

        public boolean hasDeadTalkTime() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        public int getDeadTalkTime() {
            return deadTalkTime_;
        }

        public static final int DAY_TALK_TIME_FIELD_NUMBER = 20;

        private int dayTalkTime_;

        public boolean hasDayTalkTime() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        public int getDayTalkTime() {
            return dayTalkTime_;
        }

        public static final int DAY_VOTE_TALK_TIME_FIELD_NUMBER = 21;

        private int dayVoteTalkTime_;

        public boolean hasDayVoteTalkTime() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        public int getDayVoteTalkTime() {
            return dayVoteTalkTime_;
        }

        public static final int DAY_VOTE_TIME_FIELD_NUMBER = 22;

        private int dayVoteTime_;

        public boolean hasDayVoteTime() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        public int getDayVoteTime() {
            return dayVoteTime_;
        }

        public static final int APPLY_JZ_TIME_FIELD_NUMBER = 23;

        private int applyJzTime_;

        public boolean hasApplyJzTime() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        public int getApplyJzTime() {
            return applyJzTime_;
        }

        public static final int APPLY_TALK_TIME_FIELD_NUMBER = 24;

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

        public static final int JZ_SET_ORDER_TIME_FIELD_NUMBER = 26;

        private int jzSetOrderTime_;

        public boolean hasJzSetOrderTime() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        public int getJzSetOrderTime() {
            return jzSetOrderTime_;
        }

        public static final int CHANGE_JZ_TIME_FIELD_NUMBER = 27;

        private int changeJzTime_;

        public boolean hasChangeJzTime() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        public int getChangeJzTime() {
            return changeJzTime_;
        }

        public static final int GAME_END_MODE_FIELD_NUMBER = 28;

        private ResGameWinCondition gameEndMode_;

        public boolean hasGameEndMode() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        public ResGameWinCondition getGameEndMode() {
            return gameEndMode_;
        }

        public static final int DAY_VOTE_END_WAIT_TIME_FIELD_NUMBER = 29;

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

        public static final int MAX_DAY_NO_FIELD_NUMBER = 33;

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

        public static final int AUTO_KICK_HEARTBEAT_TIME_FIELD_NUMBER = 35;

        private int autoKickHeartbeatTime_;

        public boolean hasAutoKickHeartbeatTime() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }

        public int getAutoKickHeartbeatTime() {
            return autoKickHeartbeatTime_;
        }

        public static final int AUTO_KICK_OFFLINE_TIME_FIELD_NUMBER = 36;

        private int autoKickOfflineTime_;

        public boolean hasAutoKickOfflineTime() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }

        public int getAutoKickOfflineTime() {
            return autoKickOfflineTime_;
        }

        public static final int AUTO_UPDATE_ROUTE_TIME_FIELD_NUMBER = 37;

        private int autoUpdateRouteTime_;

        public boolean hasAutoUpdateRouteTime() {
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }

        public int getAutoUpdateRouteTime() {
            return autoUpdateRouteTime_;
        }

        public static final int MAX_ACTION_NUM_EACH_GET_FIELD_NUMBER = 38;

        private int maxActionNumEachGet_;

        public boolean hasMaxActionNumEachGet() {
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }

        public int getMaxActionNumEachGet() {
            return maxActionNumEachGet_;
        }

        public static final int GAME_OVER_TIME_FIELD_NUMBER = 39;

        private int gameOverTime_;

        public boolean hasGameOverTime() {
            return ((bitField1_ & 0x00000040) == 0x00000040);
        }

        public int getGameOverTime() {
            return gameOverTime_;
        }

        public static final int FIRST_TALKER_EXTRA_TIME_FIELD_NUMBER = 40;

        private int firstTalkerExtraTime_;

        public boolean hasFirstTalkerExtraTime() {
            return ((bitField1_ & 0x00000080) == 0x00000080);
        }

        public int getFirstTalkerExtraTime() {
            return firstTalkerExtraTime_;
        }

        public static final int ASYNC_BAN_GAME_TIME_FIELD_NUMBER = 41;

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

        public static final int IDLE_KICK_DAYS_FIELD_NUMBER = 44;

        private int idleKickDays_;

        public boolean hasIdleKickDays() {
            return ((bitField1_ & 0x00000800) == 0x00000800);
        }

        /**
         * Returns 0 when field 44 was absent. That cannot be told apart from an explicit 0 without
         * testing bit 0x00000800 of bitField1_.
         */
        public int getIdleKickDays() {
            return idleKickDays_;
        }

        public static final int JOIN_SEND_TEXT_MODE_FIELD_NUMBER = 45;

        private ResGameJoinSendTextMode joinSendTextMode_;

        // optional ResGameJoinSendTextMode join_send_text_mode = 45;
        public boolean hasJoinSendTextMode() {
            // Field 45 maps to bit 45 - 33 = 12 of bitField1_, which is 0x00001000.
            return ((bitField1_ & 0x00001000) == 0x00001000);
        }

        public ResGameJoinSendTextMode getJoinSendTextMode() {
            // Holds RES_GAME_JOIN_SEND_TEXT_ALLOW, set by initFields, when the field was absent.
            return joinSendTextMode_;
        }

        public static final int BLW_TIME_FIELD_NUMBER = 46;

        private int blwTime_;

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

        public static final int MIN_CREDIT_SCORE_FIELD_NUMBER = 47;

        private int minCreditScore_;

        // optional int32 min_credit_score = 47;
        public boolean hasMinCreditScore() {
            return ((bitField1_ & 0x00004000) == 0x00004000);
        }

        public int getMinCreditScore() {
            return minCreditScore_;
        }

        public static final int ENTER_BY_ANSWER_FIELD_NUMBER = 48;

        private int enterByAnswer_;

        // optional int32 enter_by_answer = 48;
        public boolean hasEnterByAnswer() {
            return ((bitField1_ & 0x00008000) == 0x00008000);
        }

        public int getEnterByAnswer() {
            return enterByAnswer_;
        }

        public static final int VOTE_MVP_TIME_FIELD_NUMBER = 49;

        private int voteMvpTime_;

        // optional int32 vote_mvp_time = 49;
        public boolean hasVoteMvpTime() {
            return ((bitField1_ & 0x00010000) == 0x00010000);
        }

        public int getVoteMvpTime() {
            return voteMvpTime_;
        }

        public static final int ENABLE_VOTE_MVP_FIELD_NUMBER = 50;

        private int enableVoteMvp_;

        // optional int32 enable_vote_mvp = 50;
        public boolean hasEnableVoteMvp() {
            return ((bitField1_ & 0x00020000) == 0x00020000);
        }

        public int getEnableVoteMvp() {
            return enableVoteMvp_;
        }

        public static final int MIN_GAME_TIME_FOR_MVP_FIELD_NUMBER = 51;

        private int minGameTimeForMvp_;

        // optional int32 min_game_time_for_mvp = 51;
        public boolean hasMinGameTimeForMvp() {
            return ((bitField1_ & 0x00040000) == 0x00040000);
        }

        public int getMinGameTimeForMvp() {
            return minGameTimeForMvp_;
        }

        public static final int MIN_LEFT_PLAYER_FOR_MVP_FIELD_NUMBER = 52;

        private int minLeftPlayerForMvp_;

        // optional int32 min_left_player_for_mvp = 52;
        public boolean hasMinLeftPlayerForMvp() {
            return ((bitField1_ & 0x00080000) == 0x00080000);
        }

        public int getMinLeftPlayerForMvp() {
            return minLeftPlayerForMvp_;
        }

        public static final int GAME_OVER_FREE_TALK_TIME_FIELD_NUMBER = 53;

        private int gameOverFreeTalkTime_;

        // optional int32 game_over_free_talk_time = 53;
        public boolean hasGameOverFreeTalkTime() {
            return ((bitField1_ & 0x00100000) == 0x00100000);
        }

        public int getGameOverFreeTalkTime() {
            return gameOverFreeTalkTime_;
        }

        public static final int LR_HR_ONE_LR_WIN_FIELD_NUMBER = 54;

        private int lrHrOneLrWin_;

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

        /**
         * -1 means not yet checked and 1 means initialized. Any other value is read as not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;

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

        /**
         * -1 means the size has not been computed yet. Once set, it is never recomputed, so no
         * field may change after the first getSerializedSize call; otherwise the cached size and
         * the bytes writeTo emits would disagree.
         */
        private int memoizedSerializedSize = -1;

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

        private static final long serialVersionUID = 0L;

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

        public static GameModeConf parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameModeConf parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameModeConf parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameModeConf parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameModeConf parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameModeConf parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameModeConf parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }

        public Builder newBuilderForType() { return newBuilder(); }

        public static Builder newBuilder(GameModeConf prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable builder for GameModeConf. It keeps its own bitField0_ and field copies, and
         * every setter and clear method returns this so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<GameModeConf.Builder> implements GameModeConfOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GameModeConf.class, GameModeConf.Builder.class);
            }

            // Construct using GameModeConf.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                gameModeId_ = GameMode.ResGameMode.RES_GAME_MODE_SIMPLE;
                bitField0_ = (bitField0_ & ~0x00000001);
                minPlayerNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                maxPlayerNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                jz_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                voteTwice_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                lrSuicide_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                joinTalk_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                minLevel_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                winExp_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                loseExp_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                autoChangeHostTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                freeTalkTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000800);
                swTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                lrTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                nwTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                yyjTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00008000);
                lsTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00010000);
                bcTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00020000);
                deadTalkTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00040000);
                dayTalkTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00080000);
                dayVoteTalkTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00100000);
                dayVoteTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00200000);
                applyJzTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00400000);
                applyTalkTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00800000);
                voteJzTime_ = 0;
                bitField0_ = (bitField0_ & ~0x01000000);
                jzSetOrderTime_ = 0;
                bitField0_ = (bitField0_ & ~0x02000000);
                changeJzTime_ = 0;
                bitField0_ = (bitField0_ & ~0x04000000);
                gameEndMode_ = GameMode.ResGameWinCondition.RES_GAME_WIN_CONDITION_KILL_SIDE;
                bitField0_ = (bitField0_ & ~0x08000000);
                dayVoteEndWaitTime_ = 0;
                bitField0_ = (bitField0_ & ~0x10000000);
                talkFirstStageTime_ = 0;
                bitField0_ = (bitField0_ & ~0x20000000);
                talkSecondStageTime_ = 0;
                bitField0_ = (bitField0_ & ~0x40000000);
                showRoleTypeAfterDeath_ = 0;
                bitField0_ = (bitField0_ & ~0x80000000);
                maxDayNo_ = 0;
                bitField1_ = (bitField1_ & ~0x00000001);
                roomRefreshTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000002);
                autoKickHeartbeatTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000004);
                autoKickOfflineTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000008);
                autoUpdateRouteTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000010);
                maxActionNumEachGet_ = 0;
                bitField1_ = (bitField1_ & ~0x00000020);
                gameOverTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000040);
                firstTalkerExtraTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000080);
                asyncBanGameTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000100);
                roomDeadTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000200);
                stopServTimeForPrepare_ = 0;
                bitField1_ = (bitField1_ & ~0x00000400);
                idleKickDays_ = 0;
                bitField1_ = (bitField1_ & ~0x00000800);
                joinSendTextMode_ = GameMode.ResGameJoinSendTextMode.RES_GAME_JOIN_SEND_TEXT_ALLOW;
                bitField1_ = (bitField1_ & ~0x00001000);
                blwTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00002000);
                minCreditScore_ = 0;
                bitField1_ = (bitField1_ & ~0x00004000);
                enterByAnswer_ = 0;
                bitField1_ = (bitField1_ & ~0x00008000);
                voteMvpTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00010000);
                enableVoteMvp_ = 0;
                bitField1_ = (bitField1_ & ~0x00020000);
                minGameTimeForMvp_ = 0;
                bitField1_ = (bitField1_ & ~0x00040000);
                minLeftPlayerForMvp_ = 0;
                bitField1_ = (bitField1_ & ~0x00080000);
                gameOverFreeTalkTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00100000);
                lrHrOneLrWin_ = 0;
                bitField1_ = (bitField1_ & ~0x00200000);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor;
            }

            public GameModeConf getDefaultInstanceForType() {
                return GameModeConf.getDefaultInstance();
            }

            public GameModeConf build() {
                GameModeConf result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameModeConf buildPartial() {
                GameModeConf result = new GameModeConf(this);
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.gameModeId_ = gameModeId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.minPlayerNum_ = minPlayerNum_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.maxPlayerNum_ = maxPlayerNum_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.jz_ = jz_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.voteTwice_ = voteTwice_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.lrSuicide_ = lrSuicide_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.joinTalk_ = joinTalk_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.minLevel_ = minLevel_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.winExp_ = winExp_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.loseExp_ = loseExp_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.autoChangeHostTime_ = autoChangeHostTime_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.freeTalkTime_ = freeTalkTime_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.swTime_ = swTime_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.lrTime_ = lrTime_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.nwTime_ = nwTime_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.yyjTime_ = yyjTime_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.lsTime_ = lsTime_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.bcTime_ = bcTime_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.deadTalkTime_ = deadTalkTime_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.dayTalkTime_ = dayTalkTime_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.dayVoteTalkTime_ = dayVoteTalkTime_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.dayVoteTime_ = dayVoteTime_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.applyJzTime_ = applyJzTime_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.applyTalkTime_ = applyTalkTime_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.voteJzTime_ = voteJzTime_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.jzSetOrderTime_ = jzSetOrderTime_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.changeJzTime_ = changeJzTime_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.gameEndMode_ = gameEndMode_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.dayVoteEndWaitTime_ = dayVoteEndWaitTime_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.talkFirstStageTime_ = talkFirstStageTime_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.talkSecondStageTime_ = talkSecondStageTime_;
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.showRoleTypeAfterDeath_ = showRoleTypeAfterDeath_;
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.maxDayNo_ = maxDayNo_;
                if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.roomRefreshTime_ = roomRefreshTime_;
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.autoKickHeartbeatTime_ = autoKickHeartbeatTime_;
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField1_ |= 0x00000008;
                }
                result.autoKickOfflineTime_ = autoKickOfflineTime_;
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000010;
                }
                result.autoUpdateRouteTime_ = autoUpdateRouteTime_;
                if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
                    to_bitField1_ |= 0x00000020;
                }
                result.maxActionNumEachGet_ = maxActionNumEachGet_;
                if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
                    to_bitField1_ |= 0x00000040;
                }
                result.gameOverTime_ = gameOverTime_;
                if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
                    to_bitField1_ |= 0x00000080;
                }
                result.firstTalkerExtraTime_ = firstTalkerExtraTime_;
                if (((from_bitField1_ & 0x00000100) == 0x00000100)) {
                    to_bitField1_ |= 0x00000100;
                }
                result.asyncBanGameTime_ = asyncBanGameTime_;
                if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
                    to_bitField1_ |= 0x00000200;
                }
                result.roomDeadTime_ = roomDeadTime_;
                if (((from_bitField1_ & 0x00000400) == 0x00000400)) {
                    to_bitField1_ |= 0x00000400;
                }
                result.stopServTimeForPrepare_ = stopServTimeForPrepare_;
                if (((from_bitField1_ & 0x00000800) == 0x00000800)) {
                    to_bitField1_ |= 0x00000800;
                }
                result.idleKickDays_ = idleKickDays_;
                if (((from_bitField1_ & 0x00001000) == 0x00001000)) {
                    to_bitField1_ |= 0x00001000;
                }
                result.joinSendTextMode_ = joinSendTextMode_;
                if (((from_bitField1_ & 0x00002000) == 0x00002000)) {
                    to_bitField1_ |= 0x00002000;
                }
                result.blwTime_ = blwTime_;
                if (((from_bitField1_ & 0x00004000) == 0x00004000)) {
                    to_bitField1_ |= 0x00004000;
                }
                result.minCreditScore_ = minCreditScore_;
                if (((from_bitField1_ & 0x00008000) == 0x00008000)) {
                    to_bitField1_ |= 0x00008000;
                }
                result.enterByAnswer_ = enterByAnswer_;
                if (((from_bitField1_ & 0x00010000) == 0x00010000)) {
                    to_bitField1_ |= 0x00010000;
                }
                result.voteMvpTime_ = voteMvpTime_;
                if (((from_bitField1_ & 0x00020000) == 0x00020000)) {
                    to_bitField1_ |= 0x00020000;
                }
                result.enableVoteMvp_ = enableVoteMvp_;
                if (((from_bitField1_ & 0x00040000) == 0x00040000)) {
                    to_bitField1_ |= 0x00040000;
                }
                result.minGameTimeForMvp_ = minGameTimeForMvp_;
                if (((from_bitField1_ & 0x00080000) == 0x00080000)) {
                    to_bitField1_ |= 0x00080000;
                }
                result.minLeftPlayerForMvp_ = minLeftPlayerForMvp_;
                if (((from_bitField1_ & 0x00100000) == 0x00100000)) {
                    to_bitField1_ |= 0x00100000;
                }
                result.gameOverFreeTalkTime_ = gameOverFreeTalkTime_;
                if (((from_bitField1_ & 0x00200000) == 0x00200000)) {
                    to_bitField1_ |= 0x00200000;
                }
                result.lrHrOneLrWin_ = lrHrOneLrWin_;
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                onBuilt();
                return result;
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

            /**
             * Same bit layout as the message's bitField0_. Only set and clear methods change it.
             */
            private int bitField0_;

            private int bitField1_;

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

            private int jzSetOrderTime_;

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

            private int changeJzTime_;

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

            /**
             * Default when gameEndMode is unset or cleared. Because of this, the getter returns
             * this constant and never null, even before any set call.
             */
            private ResGameWinCondition gameEndMode_ = ResGameWinCondition.RES_GAME_WIN_CONDITION_KILL_SIDE;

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

            private int dayVoteEndWaitTime_;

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

            private int talkFirstStageTime_;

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

            private int talkSecondStageTime_;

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

            private int showRoleTypeAfterDeath_;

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

            private int maxDayNo_;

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

            private int roomRefreshTime_;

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

            private int autoKickHeartbeatTime_;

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

            private int autoKickOfflineTime_;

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

            private int autoUpdateRouteTime_;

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

            private int maxActionNumEachGet_;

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

            private int gameOverTime_;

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

            private int firstTalkerExtraTime_;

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

            private int asyncBanGameTime_;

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

            private int roomDeadTime_;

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

            private int stopServTimeForPrepare_;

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

            private int idleKickDays_;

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

            /**
             * Default when joinSendTextMode is unset or cleared. clearJoinSendTextMode restores
             * this same constant, so the getter never yields null.
             */
            private ResGameJoinSendTextMode joinSendTextMode_ = ResGameJoinSendTextMode.RES_GAME_JOIN_SEND_TEXT_ALLOW;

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

            private int blwTime_;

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

            private int minCreditScore_;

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

            private int enterByAnswer_;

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

            private int voteMvpTime_;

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

            private int enableVoteMvp_;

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

            private int minGameTimeForMvp_;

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

            private int minLeftPlayerForMvp_;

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

            private int gameOverFreeTalkTime_;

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

            private int lrHrOneLrWin_;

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

        static {
            defaultInstance.initFields();
        }
    }

    /**
     * Read accessors shared by GameModeConfList and its Builder, so either can be passed where
     * only reading is needed.
     */
    public interface GameModeConfListOrBuilder
            extends MessageOrBuilder {
        List<GameModeConf>
        getListDataList();

        GameModeConf getListData(int index);

        int getListDataCount();

        List<? extends GameModeConfOrBuilder>
        getListDataOrBuilderList();

        GameModeConfOrBuilder getListDataOrBuilder(
                int index);
    }

    /**
     * Wraps the repeated list_data field (number 1) holding GameModeConf entries. It is read-only
     * once built and is changed only through Builder.
     */
    public static final class GameModeConfList extends GeneratedMessage implements GameModeConfListOrBuilder {
        private GameModeConfList(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves listData_ unset; the caller must run initFields() before the instance is used.
         */
        private GameModeConfList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * The default instance uses the constructor that skips field setup. The static block then
         * calls initFields(), so listData_ is an empty list rather than null.
         */
        private static final GameModeConfList defaultInstance = new GameModeConfList(true);

        public static GameModeConfList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GameModeConfList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GameModeConfList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. Each occurrence adds one GameModeConf, so repeated entries
                        // accumulate in wire order rather than overwriting.
                        case 10: {
                            // Bit 1 of mutable_bitField0_ records that listData_ has been replaced
                            // by a private ArrayList. The first list_data entry swaps out the
                            // shared empty list set by initFields(). Later entries append to the
                            // same list.
                            if ((mutable_bitField0_ & 1) != 1) {
                                listData_ = new ArrayList<GameModeConf>();
                                mutable_bitField0_ |= 1;
                            }
                            listData_.add(input.readMessage(GameModeConf.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // A false return means an end-group tag was read. That ends this
                            // message, just as tag 0 does. Unrecognised fields are kept in
                            // unknownFields and written back out by writeTo().
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message travels with the exception.
                // Builder.mergeFrom(CodedInputStream, ...) can then still merge whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rewrapped, so callers of the parser only ever see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on failure too. The partial message attached to the exception is
                // therefore also read-only and carries the unknown fields read so far. The list is
                // wrapped only when it was replaced, because the empty list from initFields() is
                // already shared.
                if ((mutable_bitField0_ & 1) == 1) {
                    listData_ = Collections.unmodifiableList(listData_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(GameModeConfList.class, GameModeConfList.Builder.class);
        }

        public static Parser<GameModeConfList> PARSER =
                new AbstractParser<GameModeConfList>() {
                    @Override
                    public GameModeConfList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameModeConfList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameModeConfList> getParserForType() {
            return PARSER;
        }

        public static final int LIST_DATA_FIELD_NUMBER = 1;

        private List<GameModeConf> listData_;

        public List<GameModeConf> getListDataList() {
            // Returned as is: after parsing it is either the shared empty list or an unmodifiable
            // wrapper, so callers must not try to change it.
            return listData_;
        }

        public List<? extends GameModeConfOrBuilder> getListDataOrBuilderList() {
            return listData_;
        }

        public int getListDataCount() {
            return listData_.size();
        }

        public GameModeConf getListData(int index) {
            return listData_.get(index);
        }

        public GameModeConfOrBuilder getListDataOrBuilder(int index) {
            return listData_.get(index);
        }

        private void initFields() {
            listData_ = java.util.Collections.emptyList();
        }

        /**
         * -1 means not yet checked, 1 true, 0 false. This message has no required fields, so the
         * check always succeeds.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Sizes are computed and memoized before writing, so the length prefixes emitted by
            // writeMessage reuse cached sizes.
            getSerializedSize();
            for (int i = 0; i < listData_.size(); i++) {
                output.writeMessage(1, listData_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * The size is cached after the first call. This is valid only because a built message
         * never changes; -1 means not yet computed.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < listData_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, listData_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization goes through the superclass replacement, which writes the protobuf
         * encoding instead of the object fields.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GameModeConfList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameModeConfList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameModeConfList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameModeConfList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameModeConfList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameModeConfList parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameModeConfList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameModeConfList parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameModeConfList parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameModeConfList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameModeConfList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements GameModeConfListOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(GameModeConfList.class, GameModeConfList.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the superclass flag is set, the field builder is created up front instead
                // of on first use.
                if (GameModeConfList.alwaysUseFieldBuilders) {
                    getListDataFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                if (listDataBuilder_ == null) {
                    listData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~1);
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                // Uses buildPartial() so cloning works regardless of isInitialized().
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor;
            }

            @Override
            public GameModeConfList getDefaultInstanceForType() {
                return GameModeConfList.getDefaultInstance();
            }

            @Override
            public GameModeConfList build() {
                GameModeConfList result = buildPartial();
                // build() rejects uninitialized results. buildPartial() skips that check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameModeConfList buildPartial() {
                GameModeConfList result = new GameModeConfList(this);
                int from_bitField0_ = bitField0_;
                if (listDataBuilder_ == null) {
                    if ((bitField0_ & 1) == 1) {
                        // The built message and this builder now share one backing list. Clearing
                        // bit 1 forces the next builder change to copy it first, so the built
                        // message never changes afterwards.
                        listData_ = Collections.unmodifiableList(listData_);
                        bitField0_ = (bitField0_ & ~1);
                    }
                    result.listData_ = listData_;
                } else {
                    result.listData_ = listDataBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GameModeConfList) {
                    return mergeFrom((GameModeConfList) other);
                } else {
                    // Messages of other types go through the reflective merge in the superclass.
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GameModeConfList other) {
                // Merging the default instance changes nothing and skips all work.
                if (other == GameModeConfList.getDefaultInstance()) return this;
                if (listDataBuilder_ == null) {
                    if (!other.listData_.isEmpty()) {
                        if (listData_.isEmpty()) {
                            // Another message's list is adopted without copying. It is read-only,
                            // so bit 1 is cleared and a later add copies it via
                            // ensureListDataIsMutable().
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~1);
                        } else {
                            ensureListDataIsMutable();
                            listData_.addAll(other.listData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.listData_.isEmpty()) {
                        if (listDataBuilder_.isEmpty()) {
                            // An empty field builder is dropped in favour of sharing the incoming
                            // list directly. It is only recreated when alwaysUseFieldBuilders
                            // forces it.
                            listDataBuilder_.dispose();
                            listDataBuilder_ = null;
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~1);
                            listDataBuilder_ = GameModeConfList.alwaysUseFieldBuilders
                                    ? getListDataFieldBuilder() : null;
                        } else {
                            listDataBuilder_.addAllMessages(other.listData_);
                        }
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameModeConfList parsedMessage = null;
                try {
                    parsedMessage = GameModeConfList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Even when parsing fails, the partly read message is merged in the finally
                    // block before the exception leaves. The builder keeps whatever arrived before
                    // the error.
                    parsedMessage = (GameModeConfList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 1 set means listData_ is an ArrayList owned by this builder. When clear,
             * listData_ may be a list shared with a built message or the empty list, and it must
             * be copied before any change.
             */
            private int bitField0_;

            private List<GameModeConf> listData_ = Collections.emptyList();

            /**
             * Copies a shared list on first change. Later calls are cheap because bit 1 stays set
             * until the list is handed out or cleared.
             */
            private void ensureListDataIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    listData_ = new ArrayList<GameModeConf>(listData_);
                    bitField0_ |= 1;
                }
            }

            /**
             * Only one representation of list_data is live at a time: the plain list while
             * listDataBuilder_ is null, otherwise the field builder. Every accessor branches on
             * that null check.
             */
            private RepeatedFieldBuilder<GameModeConf, GameModeConf.Builder, GameModeConfOrBuilder> listDataBuilder_;

            public List<GameModeConf> getListDataList() {
                if (listDataBuilder_ == null) {
                    // Wrapped so callers cannot change builder state except through the
                    // add/set/remove methods.
                    return Collections.unmodifiableList(listData_);
                } else {
                    return listDataBuilder_.getMessageList();
                }
            }

            public int getListDataCount() {
                if (listDataBuilder_ == null) {
                    return listData_.size();
                } else {
                    return listDataBuilder_.getCount();
                }
            }

            public GameModeConf getListData(int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessage(index);
                }
            }

            public Builder setListData(
                    int index, GameModeConf value) {
                if (listDataBuilder_ == null) {
                    // A null element is rejected before the list is touched. The list is left
                    // unchanged and no change is signalled.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListDataIsMutable();
                    listData_.set(index, value);
                    onChanged();
                } else {
                    listDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setListData(
                    int index, GameModeConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addListData(GameModeConf value) {
                if (listDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListDataIsMutable();
                    listData_.add(value);
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addListData(
                    int index, GameModeConf value) {
                if (listDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListDataIsMutable();
                    listData_.add(index, value);
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addListData(
                    GameModeConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.add(builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addListData(
                    int index, GameModeConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllListData(
                    Iterable<? extends GameModeConf> values) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // The list is made private before the bulk append so shared lists are never
                    // altered.
                    GeneratedMessage.Builder.addAll(values, listData_);
                    onChanged();
                } else {
                    listDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearListData() {
                if (listDataBuilder_ == null) {
                    // Resetting to the shared empty list and clearing bit 1 avoids allocating; the
                    // next add copies.
                    listData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~1);
                    onChanged();
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeListData(int index) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
                    // The copy made just before still stays in place.
                    listData_.remove(index);
                    onChanged();
                } else {
                    listDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Asking for an element builder switches this builder to field-builder mode for the
             * rest of its life.
             */
            public GameModeConf.Builder getListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().getBuilder(index);
            }

            public GameModeConfOrBuilder getListDataOrBuilder(
                    int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends GameModeConfOrBuilder>
            getListDataOrBuilderList() {
                if (listDataBuilder_ != null) {
                    return listDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(listData_);
                }
            }

            public GameModeConf.Builder addListDataBuilder() {
                return getListDataFieldBuilder().addBuilder(
                        GameModeConf.getDefaultInstance());
            }

            public GameModeConf.Builder addListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().addBuilder(
                        index, GameModeConf.getDefaultInstance());
            }

            public List<GameModeConf.Builder>
            getListDataBuilderList() {
                return getListDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<GameModeConf, GameModeConf.Builder, GameModeConfOrBuilder>
            getListDataFieldBuilder() {
                if (listDataBuilder_ == null) {
                    // The field builder takes the current list along with whether this builder
                    // owns it (bit 1). From then on it decides when a copy is needed.
                    listDataBuilder_ = new RepeatedFieldBuilder<GameModeConf, GameModeConf.Builder, GameModeConfOrBuilder>(
                            listData_,
                            ((bitField0_ & 1) == 1),
                            getParentForChildren(),
                            isClean());
                    // listData_ is nulled after the hand-over, so any path that wrongly skips the
                    // listDataBuilder_ check fails fast instead of reading a stale list.
                    listData_ = null;
                }
                return listDataBuilder_;
            }
        }

        static {
            defaultInstance.initFields();
        }
    }

    private static Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor;

    private static GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_fieldAccessorTable;

    private static Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor;

    private static GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor of game_mode.proto, split into chunks
        String[] descriptorData = {"\n\u000fgame_mode.proto\u0012>com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode\u001a\u000eillusion.proto\"\u00a3\u0018\n\fGameModeConf\u0012p\n\fgame_mode_id\u0018\u0001 \u0001(\u000e2K.com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.ResGameModeB\r\u00d2\u00f3\u0018\t\u00e5\u009c\u00ba\u00e6\u00ac\u00a1\u00e5\u0090\u008d\u0012.\n\u000emin_player_num\u0018\u0002 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0088\u00bf\u00e9\u0097\u00b4\u00e4\u00ba\u00ba\u00e6\u0095\u00b0\u00e4\u00b8\u008b\u00e9\u0099\u0090\u0012.\n\u000emax_player_num\u0018\u0003 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0088\u00bf\u00e9\u0097\u00b4\u00e4\u00ba\u00ba\u00e6\u0095\u00b0\u00e4\u00b8\u008a\u00e9\u0099\u0090\u0012\u001f\n\u0002jz\u0018\u0004 \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e6\u009c\u0089\u00e8\u00ad\u00a6\u00e9\u0095\u00bf\u00120\n\nvote_twice\u0018\u0005 \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e5\u00b9\u00b3\u00e7\u00a5\u00a8\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e4\u00ba\u008c\u00e6\u00ac",
                "\u00a1\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u0012-\n\nlr_suicide\u0018\u0006 \u0001(\u0005B\u0019\u00d2\u00f3\u0018\u0015\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e6\u009c\u0089\u00e7\u008b\u00bc\u00e4\u00ba\u00ba\u00e8\u0087\u00aa\u00e7\u0088\u0086\u0012)\n\tjoin_talk\u0018\u0007 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e5\u0085\u0081\u00e8\u00ae\u00b8\u00e6\u008f\u0092\u00e9\u00ba\u00a6\u0012)\n\tmin_level\u0018\b \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e5\u0085\u00a5\u00e5\u009c\u00ba\u00e6\u009c\u0080\u00e4\u00bd\u008e\u00e7\u00ad\u0089\u00e7\u00ba\u00a7\u0012$\n\u0007win_exp\u0018\t \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e8\u008e\u00b7\u00e8\u0083\u009c\u00e7\u00bb\u008f\u00e9\u00aa\u008c\u00e5\u0080\u00bc\u0012%\n\blose_exp\u0018\n \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e5\u00a4\u00b1\u00e8\u00b4\u00a5\u00e7\u00bb\u008f\u00e9\u00aa\u008c\u00e5\u0080\u00bc\u0012;\n\u0015auto_change_host_time\u0018\u000b \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e8\u0087\u00aa\u00e5\u008a\u00a8\u00e5\u0088\u0087\u00e6\u008d\u00a2\u00e6\u0088\u00bf\u00e4\u00b8\u00bb\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012.\n\u000efree_talk_time\u0018\f \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e8\u0087\u00aa\u00e7\u0094\u00b1\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007sw_time\u0018\r \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e5\u00ae\u0088\u00e5\u008d\u00ab\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007lr_time\u0018\u000e \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e7\u008b\u00bc\u00e4\u00ba\u00ba\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007",
                "nw_time\u0018\u000f \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e5\u00a5\u00b3\u00e5\u00b7\u00ab\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012%\n\byyj_time\u0018\u0010 \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e9\u00a2\u0084\u00e8\u00a8\u0080\u00e5\u00ae\u00b6\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007ls_time\u0018\u0011 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e7\u008c\u008e\u00e4\u00ba\u00ba\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007bc_time\u0018\u0012 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e7\u0099\u00bd\u00e7\u0097\u00b4\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012(\n\u000edead_talk_time\u0018\u0013 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e9\u0081\u0097\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012-\n\rday_talk_time\u0018\u0014 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012>\n\u0012day_vote_talk_time\u0018\u0015 \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e4\u00ba\u008c\u00e6\u00ac\u00a1\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012-\n\rday_vote_time\u0018\u0016 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012'\n\rapply_jz_time\u0018\u0017 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e4\u00b8\u008a\u00e8\u00ad\u00a6\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u00125\n\u000fapply_talk_time",
                "\u0018\u0018 \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e7\u00ab\u009e\u00e9\u0080\u0089\u00e8\u00ad\u00a6\u00e9\u0095\u00bf\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012,\n\fvote_jz_time\u0018\u0019 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e8\u00ad\u00a6\u00e9\u0095\u00bf\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u00127\n\u0011jz_set_order_time\u0018\u001a \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e8\u00ad\u00a6\u00e9\u0095\u00bf\u00e8\u00ae\u00be\u00e7\u00bd\u00ae\u00e9\u00a1\u00ba\u00e5\u00ba\u008f\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012.\n\u000echange_jz_time\u0018\u001b \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e7\u00a7\u00bb\u00e4\u00ba\u00a4\u00e8\u00ad\u00a6\u00e5\u00be\u00bd\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012|\n\rgame_end_mode\u0018\u001c \u0001(\u000e2S.com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.ResGameWinConditionB\u0010\u00d2\u00f3\u0018\f\u00e8\u008e\u00b7\u00e8\u0083\u009c\u00e6\u0096\u00b9\u00e5\u00bc\u008f\u0012B\n\u0016day_vote_end_wait_time\u0018\u001d \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e5\u00b9\u00b3\u00e7\u00a5\u00a8\u00e7\u00ad\u0089\u00e5\u00be\u0085\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012A\n\u0015talk_first_stag",
                "e_time\u0018\u001e \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e7\u00ac\u00ac\u00e4\u00b8\u0080\u00e9\u0098\u00b6\u00e6\u00ae\u00b5\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012B\n\u0016talk_second_stage_time\u0018\u001f \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e7\u00ac\u00ac\u00e4\u00ba\u008c\u00e9\u0098\u00b6\u00e6\u00ae\u00b5\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012:\n\u001ashow_role_type_after_death\u0018  \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u00ad\u00bb\u00e5\u0090\u008e\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e6\u0098\u008e\u00e7\u0089\u008c\u0012*\n\nmax_day_no\u0018! \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e6\u009c\u0080\u00e5\u00a4\u00a7\u00e5\u00a4\u00a9\u00e6\u0095\u00b0\u00121\n\u0011room_refresh_time\u0018\" \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0088\u00bf\u00e9\u0097\u00b4\u00e5\u0088\u00b7\u00e6\u0096\u00b0\u00e5\u0091\u00a8\u00e6\u009c\u009f\u0012M\n\u0018auto_kick_heartbeat_time\u0018# \u0001(\u0005B+\u00d2\u00f3\u0018'\u00e5\u0087\u0086\u00e5\u00a4\u0087\u00e5\u009c\u00ba\u00e6\u0099\u00af\u00e6\u0097\u00a0\u00e5\u00bf\u0083\u00e8\u00b7\u00b3\u00e8\u0087\u00aa\u00e5\u008a\u00a8\u00e8\u00a2\u00ab\u00e8\u00b8\u00a2\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012H\n\u0016auto_kick_offline_time\u0018$ \u0001(\u0005B(\u00d2\u00f3\u0018$\u00e5\u0087\u0086\u00e5\u00a4\u0087\u00e5\u009c\u00ba\u00e6\u0099\u00af",
                "\u00e6\u008e\u0089\u00e7\u00ba\u00bf\u00e8\u0087\u00aa\u00e5\u008a\u00a8\u00e8\u00a2\u00ab\u00e8\u00b8\u00a2\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012B\n\u0016auto_update_route_time\u0018% \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e8\u0087\u00aa\u00e5\u008a\u00a8\u00e5\u0088\u00b7\u00e6\u0096\u00b0\u00e7\u0094\u00a8\u00e6\u0088\u00b7\u00e8\u00b7\u00af\u00e7\u0094\u00b1\u00e5\u0091\u00a8\u00e6\u009c\u009f\u0012L\n\u0017max_action_num_each_get\u0018& \u0001(\u0005B+\u00d2\u00f3\u0018'\u00e6\u00af\u008f\u00e6\u00ac\u00a1\u00e6\u008b\u0089\u00e5\u008f\u0096\u00e7\u009a\u0084\u00e6\u009c\u0080\u00e5\u00a4\u00a7\u00e5\u008a\u00a8\u00e4\u00bd\u009c\u00e5\u0092\u008c\u00e6\u00b6\u0088\u00e6\u0081\u00af\u00e6\u0095\u00b0\u0012:\n\u000egame_over_time\u0018' \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e7\u00bb\u0093\u00e6\u009d\u009f\u00e7\u00ad\u0089\u00e5\u00be\u0085\u00e7\u00bb\u0093\u00e7\u00ae\u0097\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012F\n\u0017first_talker_extra_time\u0018( \u0001(\u0005B%\u00d2\u00f3\u0018!\u00e9\u00a6\u0096\u00e4\u00b8\u00aa\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e8\u0080\u0085\u00e9\u00a2\u009d\u00e5\u00a4\u0096\u00e5\u00a2\u009e\u00e5\u008a\u00a0\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012B\n\u0013async_ban_game_time\u0018) \u0001(\u0005B%\u00d2\u00f3\u0018!\u00e5\u00bc\u0082\u00e6\u00ad\u00a5\u00e5\u00b0\u0081\u00e7\u00a6\u0081\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e7\u009a\u0084\u00e7\u00ad\u0089\u00e5\u00be\u0085\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012.\n\u000eroom_dead_time\u0018* \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012",
                "\u00e6\u0088\u00bf\u00e9\u0097\u00b4\u00e5\u0083\u00b5\u00e6\u00ad\u00bb\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012C\n\u001astop_serv_time_for_prepare\u0018+ \u0001(\u0005B\u001f\u00d2\u00f3\u0018\u001b\u00e5\u0081\u009c\u00e6\u009c\u008d\u00e6\u0097\u00b6\u00e5\u0087\u0086\u00e5\u00a4\u0087\u00e5\u009c\u00ba\u00e6\u0099\u00af\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u00124\n\u000eidle_kick_days\u0018, \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e5\u0087\u00a0\u00e5\u00a4\u00a9\u00e6\u0097\u00a0\u00e6\u0093\u008d\u00e4\u00bd\u009c\u00e8\u00a2\u00ab\u00e8\u00b8\u00a2\u00e6\u008e\u0089\u0012\u008c\u0001\n\u0013join_send_text_mode\u0018- \u0001(\u000e2W.com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.ResGameJoinSendTextModeB\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0096\u0087\u00e5\u00ad\u0097\u00e6\u008f\u0092\u00e8\u00a8\u0080\u00e6\u00a8\u00a1\u00e5\u00bc\u008f\u0012%\n\bblw_time\u0018. \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e7\u0099\u00bd\u00e7\u008b\u00bc\u00e7\u008e\u008b\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u00123\n\u0010min_credit_score\u0018/ \u0001(\u0005B\u0019\u00d2\u00f3\u0018\u0015\u00e5\u0085\u00a5\u00e5\u009c\u00ba\u00e6\u009c\u0080\u00e4\u00bd\u008e\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u0012;\n\u000fenter_by_answer\u00180 \u0001(",
                "\u0005B\"\u00d2\u00f3\u0018\u001e\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e5\u008f\u00af\u00e4\u00bb\u00a5\u00e9\u0080\u009a\u00e8\u00bf\u0087\u00e7\u00ad\u0094\u00e9\u00a2\u0098\u00e8\u00a7\u00a3\u00e9\u0094\u0081\u0012*\n\rvote_mvp_time\u00181 \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000fMVP\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u00122\n\u000fenable_vote_mvp\u00182 \u0001(\u0005B\u0019\u00d2\u00f3\u0018\u0015\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e6\u009c\u0089\u00e9\u0080\u0089MVP\u00e7\u008e\u00af\u00e8\u008a\u0082\u0012A\n\u0015min_game_time_for_mvp\u00183 \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e9\u0080\u0089MVP\u00e9\u009c\u0080\u00e8\u00a6\u0081\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e8\u00be\u00be\u00e5\u0088\u00b0\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012@\n\u0017min_left_player_for_mvp\u00184 \u0001(\u0005B\u001f\u00d2\u00f3\u0018\u001b\u00e9\u0080\u0089MVP\u00e9\u009c\u0080\u00e8\u00a6\u0081\u00e7\u009a\u0084\u00e5\u009c\u00a8\u00e5\u009c\u00ba\u00e4\u00ba\u00ba\u00e6\u0095\u00b0\u0012G\n\u0018game_over_free_talk_time\u00185 \u0001(\u0005B%\u00d2\u00f3\u0018!\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e7\u00bb\u0093\u00e6\u009d\u009f\u00e5\u0090\u008e\u00e8\u0087\u00aa\u00e7\u0094\u00b1\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012B\n\u0010lr_hr_one_lr_win\u00186 \u0001(\u0005B(\u00d2\u00f3\u0018$\u00e7\u008b\u00bc\u00e5\u0092\u008c\u00e5\u00a5\u00bd\u00e4\u00ba\u00ba\u00e9\u0083\u00bd\u00e5\u0089\u00a9\u00e4\u00b8\u0080\u00e4\u00b8\u00aa\u00e6\u0097\u00b6\u00e7\u008b",
                "\u00bc\u00e8\u008e\u00b7\u00e8\u0083\u009c\"\u00c6\u0001\n\u0010GameModeConfList\u0012_\n\tlist_data\u0018\u0001 \u0003(\u000b2L.com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameModeConf:Q\u0088\u00b5\u0018\u0001\u009a\u00b5\u0018\u0014\u00e5\u0088\u0086\u00e5\u009c\u00ba\u00e6\u00ac\u00a1\u00e7\u008e\u00a9\u00e6\u00b3\u0095.xlsx\u00a2\u00b5\u0018\u000f\u00e5\u0088\u0086\u00e5\u009c\u00ba\u00e6\u00ac\u00a1\u00e7\u008e\u00a9\u00e6\u00b3\u0095\u00aa\u00b5\u0018\u0012game_mode_conf.bin\u00b0\u00b5\u0018\u0001\u00b8\u00b5\u0018\u0001\u00c0\u00b5\u0018\u0002*\u00f5\u0001\n\u000bResGameMode\u0012-\n\u0014RES_GAME_MODE_SIMPLE\u0010\u0001\u001a\u0013\u00a2\u00b5\u0018\u000f\u00e6\u0099\u00ae\u00e9\u0080\u009a\u00e6\u0096\u00b0\u00e6\u0089\u008b\u00e5\u009c\u00ba\u0012'\n\u0014RES_GAME_MODE_NORMAL\u0010\u0002\u001a\r\u00a2\u00b5\u0018\t\u00e6\u00a0\u0087\u00e5\u0087\u0086\u00e5\u009c\u00ba\u0012&\n\u0013RES_GAME_MODE_BASIC\u0010\u0003\u001a\r\u00a2\u00b5\u0018\t\u00e5\u009f\u00ba\u00e7\u00a1\u0080\u00e5\u009c\u00ba\u00120\n\u0017RES_GAME_MODE_SIMPLE_LS\u0010\u0004\u001a\u0013\u00a2\u00b5\u0018\u000f\u00e7\u008c\u008e\u00e4\u00ba\u00ba\u00e6\u0096\u00b0\u00e6\u0089\u008b\u00e5",
                "\u009c\u00ba\u00124\n\u0018RES_GAME_MODE_NORMAL_BLW\u0010\u0005\u001a\u0016\u00a2\u00b5\u0018\u0012\u00e7\u0099\u00bd\u00e7\u008b\u00bc\u00e7\u008e\u008b\u00e6\u00a0\u0087\u00e5\u0087\u0086\u00e5\u009c\u00ba*x\n\u0013ResGameWinCondition\u00120\n RES_GAME_WIN_CONDITION_KILL_SIDE\u0010\u0001\u001a\n\u00a2\u00b5\u0018\u0006\u00e5\u00b1\u00a0\u00e8\u00be\u00b9\u0012/\n\u001fRES_GAME_WIN_CONDITION_KILL_ALL\u0010\u0002\u001a\n\u00a2\u00b5\u0018\u0006\u00e5\u00b1\u00a0\u00e5\u009f\u008e*\u00b1\u0002\n\u0017ResGameJoinSendTextMode\u0012-\n\u001dRES_GAME_JOIN_SEND_TEXT_ALLOW\u0010\u0001\u001a\n\u00a2\u00b5\u0018\u0006\u00e5\u0085\u0081\u00e8\u00ae\u00b8\u00124\n!RES_GAME_JOIN_SEND_TEXT_NOT_ALLOW\u0010\u0002\u001a\r\u00a2\u00b5\u0018\t\u00e4\u00b8\u008d\u00e5\u0085\u0081\u00e8\u00ae\u00b8\u0012T\n2RES_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_ALLOW\u0010\u0003\u001a\u001c\u00a2\u00b5\u0018\u0018\u00e6\u0088\u00bf\u00e4\u00b8\u00bb\u00e5\u0086\u00b3\u00e5\u00ae\u009a\u00e9\u00bb\u0098\u00e8\u00ae\u00a4\u00e5\u0085\u0081\u00e8\u00ae\u00b8\u0012[\n6RES",
                "_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_NOT_ALLOW\u0010\u0004\u001a\u001f\u00a2\u00b5\u0018\u001b\u00e6\u0088\u00bf\u00e4\u00b8\u00bb\u00e5\u0086\u00b3\u00e5\u00ae\u009a\u00e9\u00bb\u0098\u00e8\u00ae\u00a4\u00e4\u00b8\u008d\u00e5\u0085\u0081\u00e8\u00ae\u00b8"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                GameMode.descriptor = fileDescriptor;
                GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor = (Descriptors.Descriptor) GameMode.getDescriptor().getMessageTypes().get(0);
                GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor, new String[]{"GameModeId", "MinPlayerNum", "MaxPlayerNum", "Jz", "VoteTwice", "LrSuicide", "JoinTalk", "MinLevel", "WinExp", "LoseExp", "AutoChangeHostTime", "FreeTalkTime", "SwTime", "LrTime", "NwTime", "YyjTime", "LsTime", "BcTime", "DeadTalkTime", "DayTalkTime", "DayVoteTalkTime", "DayVoteTime", "ApplyJzTime", "ApplyTalkTime", "VoteJzTime", "JzSetOrderTime", "ChangeJzTime", "GameEndMode", "DayVoteEndWaitTime", "TalkFirstStageTime", "TalkSecondStageTime", "ShowRoleTypeAfterDeath", "MaxDayNo", "RoomRefreshTime", "AutoKickHeartbeatTime", "AutoKickOfflineTime", "AutoUpdateRouteTime", "MaxActionNumEachGet", "GameOverTime", "FirstTalkerExtraTime", "AsyncBanGameTime", "RoomDeadTime", "StopServTimeForPrepare", "IdleKickDays", "JoinSendTextMode", "BlwTime", "MinCreditScore", "EnterByAnswer", "VoteMvpTime", "EnableVoteMvp", "MinGameTimeForMvp", "MinLeftPlayerForMvp", "GameOverFreeTalkTime", "LrHrOneLrWin"});
                GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor = (Descriptors.Descriptor) GameMode.getDescriptor().getMessageTypes().get(1);
                GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor, new String[]{"ListData"});
                ExtensionRegistry newInstance = ExtensionRegistry.newInstance();
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.cfgMessage);
                newInstance.add(Illusion.excelFile);
                newInstance.add(Illusion.excelSheet);
                newInstance.add(Illusion.outerFile);
                newInstance.add(Illusion.fieldsnameLine);
                newInstance.add(Illusion.fullnameLine);
                newInstance.add(Illusion.readLine);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                return newInstance;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Illusion.getDescriptor()}, assigner);
    }
}
