/*
 * An enum of shop transaction reasons, each tied to an explicit protobuf wire number that getValue
 * returns. The numbers are grouped by tens and leave gaps, so ordinal() does not match them. For
 * example, kBuyAndGiveGiftInChat has ordinal 6 but value 16, and kUsePropsInGameNormal has ordinal
 * 11 but value 23.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.ProtoEnum;

public enum ShopReasonType implements ProtoEnum {
    /**
     * 金刚兑换游戏币
     */
    kDiamondExchangeGameCoin(1),
    /**
     * 直接购买道具
     */
    kBuyProps(2),
    /**
     * 在游戏内购买赠送礼物--简单版
     */
    kBuyAndGiveGiftInGameSimple(11),
    /**
     * 在游戏内购买赠送礼物--基础版
     */
    kBuyAndGiveGiftInGameBasic(12),
    /**
     * 在游戏内购买赠送礼物--普通版
     */
    kBuyAndGiveGiftInGameNormal(13),
    /**
     * 在游戏内购买赠送礼物--简单车轮战版
     */
    kBuyAndGiveGiftInGameSimpleLR(14),
    /**
     * 在聊天中购买赠送礼物
     */
    kBuyAndGiveGiftInChat(16),
    /**
     * 个人资料页购买赠送礼物
     */
    kBuyAndGiveGiftInProfile(17),
    /**
     * 魅力值明细列表购买赠送礼物
     */
    kBuyAndGiveGiftInCharmDetail(18),
    /**
     * 在游戏内使用道具--简单版
     */
    kUsePropsInGameSimple(21),
    /**
     * 在游戏内使用道具--基础版
     */
    kUsePropsInGameBasic(22),
    /**
     * 在游戏内使用道具--普通版
     */
    kUsePropsInGameNormal(23),
    /**
     * 通用的使用道具
     */
    kUserPropsCommon(24),
    /**
     * * 累计登录奖励
     */
    kCumulativeLogin(31),;

    /**
     * This is the number sent on the wire. A new constant needs an unused number, and changing an
     * existing number changes what that reason means to peers.
     */
    private final int value;


    private ShopReasonType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
