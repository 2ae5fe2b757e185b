package com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;

public final class GameMode {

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
     * Read view shared by the config message and its builder. Each field has a has/get pair, and
     * has tells an unset field apart from one explicitly set to the value get returns.
     */
    public interface GameModeConfOrBuilder
            extends MessageOrBuilder {

        boolean hasIdleKickDays();

        int getIdleKickDays();

        boolean hasRoomDeadTime();

        int getRoomDeadTime();

        boolean hasRoomRefreshTime();

        int getRoomRefreshTime();

        boolean hasStopServTimeForPrepare();

        int getStopServTimeForPrepare();

        boolean hasAutoChangeHostTime();

        int getAutoChangeHostTime();

        boolean hasAutoUpdateRouteTime();

        int getAutoUpdateRouteTime();

        boolean hasAutoKickHeartbeatTime();

        int getAutoKickHeartbeatTime();

        boolean hasAutoKickOfflineTime();

        int getAutoKickOfflineTime();

        boolean hasAsyncBanGameTime();

        int getAsyncBanGameTime();

        boolean hasBcTime();

        int getBcTime();

        boolean hasBlwTime();

        int getBlwTime();

        boolean hasYyjTime();

        int getYyjTime();

        boolean hasLrTime();

        int getLrTime();

        boolean hasLrSuicide();

        int getLrSuicide();

        boolean hasLrHrOneLrWin();

        int getLrHrOneLrWin();

        boolean hasLsTime();

        int getLsTime();

        boolean hasNwTime();

        int getNwTime();

        boolean hasSwTime();

        int getSwTime();

        boolean hasMaxDayNo();

        int getMaxDayNo();

        boolean hasApplyJzTime();

        int getApplyJzTime();

        boolean hasChangeJzTime();

        int getChangeJzTime();

        boolean hasVoteJzTime();

        int getVoteJzTime();

        boolean hasJzSetOrderTime();

        int getJzSetOrderTime();

        boolean hasFirstTalkerExtraTime();

        int getFirstTalkerExtraTime();

        boolean hasMaxPlayerNum();

        int getMaxPlayerNum();

        boolean hasMinPlayerNum();

        int getMinPlayerNum();

        boolean hasApplyTalkTime();

        int getApplyTalkTime();

        boolean hasJoinTalk();

        int getJoinTalk();

        boolean hasTalkFirstStageTime();

        int getTalkFirstStageTime();

        boolean hasTalkSecondStageTime();

        int getTalkSecondStageTime();

        boolean hasDayTalkTime();

        int getDayTalkTime();

        boolean hasDeadTalkTime();

        int getDeadTalkTime();

        boolean hasFreeTalkTime();

        int getFreeTalkTime();

        boolean hasDayVoteTalkTime();

        int getDayVoteTalkTime();

        boolean hasGameOverFreeTalkTime();

        int getGameOverFreeTalkTime();

        boolean hasDayVoteTime();

        int getDayVoteTime();

        boolean hasDayVoteEndWaitTime();

        int getDayVoteEndWaitTime();

        boolean hasGameOverTime();

        int getGameOverTime();

        boolean hasMaxActionNumEachGet();

        int getMaxActionNumEachGet();

        boolean hasEnterByAnswer();

        int getEnterByAnswer();

        boolean hasEnableVoteMvp();

        int getEnableVoteMvp();

        boolean hasVoteMvpTime();

        int getVoteMvpTime();

        boolean hasVoteTwice();

        int getVoteTwice();

        boolean hasMinLevel();

        int getMinLevel();

        boolean hasMinCreditScore();

        int getMinCreditScore();

        boolean hasJoinSendTextMode();

        /**
         * Typed accessor. Raw numbers that valueOf cannot map never appear as a constant here.
         */
        ResGameJoinSendTextMode getJoinSendTextMode();

        boolean hasMinLeftPlayerForMvp();

        int getMinLeftPlayerForMvp();

        boolean hasMinGameTimeForMvp();

        int getMinGameTimeForMvp();

        boolean hasShowRoleTypeAfterDeath();

        int getShowRoleTypeAfterDeath();

        boolean hasGameEndMode();

        /**
         * Typed as ResGameWinCondition despite the field name, so only KILL_SIDE or KILL_ALL are
         * returned.
         */
        ResGameWinCondition getGameEndMode();

        boolean hasGameModeId();

        /**
         * Typed as ResGameMode, so the id is one of the five mode constants rather than a free
         * integer.
         */
        ResGameMode getGameModeId();

        boolean hasLoseExp();

        int getLoseExp();

        boolean hasWinExp();

        int getWinExp();

        boolean hasJz();

        int getJz();
    }
}
