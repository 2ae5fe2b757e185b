/*
 * A request message asking to turn a number of diamonds into game coins. It holds only the amount.
 * It is built directly or through the chained Builder, and two requests are equal only when their
 * amounts match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * * 金刚兑换游戏币： 金刚--》游戏币
 */
public final class DiamondExchangeGameCoinReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * A new Builder also starts diamond_num at 0, so a request built without calling
     * diamond_num(...) asks to exchange 0.
     */
    public static final int DEFAULT_DIAMOND_NUM = 0;

    /**
     * 想要兑换的金刚数量
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int diamond_num;

    public DiamondExchangeGameCoinReq(int diamond_num) {
        this.diamond_num = diamond_num;
    }

    private DiamondExchangeGameCoinReq(Builder builder) {
        // Nothing on this path checks the amount. Zero or negative values pass straight into the
        // message.
        this(builder.diamond_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DiamondExchangeGameCoinReq)) return false;
        DiamondExchangeGameCoinReq other = (DiamondExchangeGameCoinReq) o;
        return equals(diamond_num, other.diamond_num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<DiamondExchangeGameCoinReq> {

        public int diamond_num;

        public Builder() {
        }

        public Builder(DiamondExchangeGameCoinReq message) {
            super(message);
            // A null source leaves diamond_num at 0.
            if (message == null) return;
            this.diamond_num = message.diamond_num;
        }

        public Builder diamond_num(int diamond_num) {
            this.diamond_num = diamond_num;
            return this;
        }

        @Override
        public DiamondExchangeGameCoinReq build() {
            return new DiamondExchangeGameCoinReq(this);
        }
    }
}
