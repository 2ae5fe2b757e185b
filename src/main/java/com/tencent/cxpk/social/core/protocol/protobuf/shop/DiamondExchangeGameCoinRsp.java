/*
 * The response to a diamond-to-coin exchange, carrying the user's current diamond count and
 * game-coin count. Like the other shop messages, it has a value constructor and a private
 * constructor fed by build(). Equality is checked field by field, and the two counts are set
 * through the Builder's chained setters.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DiamondExchangeGameCoinRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_CUR_DIAMOND_NUM = 0;
    public static final int DEFAULT_CUR_GAME_COIN_NUM = 0;

    /**
     * Both counts are INT32 held in int, so a balance above 2,147,483,647 cannot be represented
     * here. Both tags must agree with the peer, or the two balances are dropped or misread.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int cur_diamond_num;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int cur_game_coin_num;

    /**
     * Both parameters are int, so passing them in swapped order compiles and silently exchanges
     * the diamond and coin values. The Builder's named setters avoid that.
     */
    public DiamondExchangeGameCoinRsp(int cur_diamond_num, int cur_game_coin_num) {
        this.cur_diamond_num = cur_diamond_num;
        this.cur_game_coin_num = cur_game_coin_num;
    }

    private DiamondExchangeGameCoinRsp(Builder builder) {
        // setBuilder must follow the delegating call, because Java allows nothing before
        // this(...).
        this(builder.cur_diamond_num, builder.cur_game_coin_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DiamondExchangeGameCoinRsp)) return false;
        DiamondExchangeGameCoinRsp other = (DiamondExchangeGameCoinRsp) o;
        return equals(cur_diamond_num, other.cur_diamond_num)
                && equals(cur_game_coin_num, other.cur_game_coin_num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DiamondExchangeGameCoinRsp> {

        public int cur_diamond_num;
        public int cur_game_coin_num;

        public Builder() {
        }

        public Builder(DiamondExchangeGameCoinRsp message) {
            super(message);
            // A null source leaves both counts at 0.
            if (message == null) return;
            this.cur_diamond_num = message.cur_diamond_num;
            this.cur_game_coin_num = message.cur_game_coin_num;
        }

        public Builder cur_diamond_num(int cur_diamond_num) {
            this.cur_diamond_num = cur_diamond_num;
            return this;
        }

        public Builder cur_game_coin_num(int cur_game_coin_num) {
            this.cur_game_coin_num = cur_game_coin_num;
            return this;
        }

        @Override
        public DiamondExchangeGameCoinRsp build() {
            return new DiamondExchangeGameCoinRsp(this);
        }
    }
}
