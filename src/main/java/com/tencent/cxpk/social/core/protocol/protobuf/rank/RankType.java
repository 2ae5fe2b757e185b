/*
 * Lists the rank kinds with fixed protobuf numbers: win ranks 11 to 13 (forever, week, daily) and
 * charm ranks 21 to 23 (month, week, daily). getValue() exposes each number for ProtoEnum.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.rank;

import com.squareup.wire.ProtoEnum;

public enum RankType implements ProtoEnum {
    kWinRankForever(11), kWinRankWeek(12), kWinRankDaily(13), kCharmRankMonth(21), kCharmRankWeek(22), kCharmRankDaily(23);


    private final int value;

    private RankType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
