/*
 * A request telling the server which parts of a user's assets to return, as four independent
 * boolean flags. The flags cover diamonds, game coins, the bag list and the in-use props list.
 * Each one lines up with a field of GetAssetRsp in this package. The request is built either from
 * the positional constructor or through the Builder's chained setters, and two requests are equal
 * only when all four flags match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * * 拉取用户的资产信息
 * * 如金刚、游戏币、背包道具列表和使用中的道具列表
 */
public final class GetAssetReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * All four defaults are false, which is also the starting value of each Builder field, so a
     * request built with no setters asks for nothing.
     */
    public static final boolean DEFAULT_GET_DIAMOND = false;
    public static final boolean DEFAULT_GET_GAME_COIN = false;
    public static final boolean DEFAULT_GET_BAG_LIST = false;
    public static final boolean DEFAULT_GET_USING_PROPS_LIST = false;

    /**
     * Each flag is a primitive boolean, so this class cannot tell an absent flag apart from an
     * explicit false.
     */
    @ProtoField(tag = 1, type = Datatype.BOOL)
    public final boolean get_diamond;

    @ProtoField(tag = 2, type = Datatype.BOOL)
    public final boolean get_game_coin;

    @ProtoField(tag = 3, type = Datatype.BOOL)
    public final boolean get_bag_list;

    @ProtoField(tag = 4, type = Datatype.BOOL)
    public final boolean get_using_props_list;

    /**
     * All four parameters are booleans in the order diamond, coin, bag, in-use. Swapping two of
     * them still compiles, so the named Builder setters are less error-prone.
     */
    public GetAssetReq(boolean get_diamond, boolean get_game_coin,
                       boolean get_bag_list, boolean get_using_props_list) {
        this.get_diamond = get_diamond;
        this.get_game_coin = get_game_coin;
        this.get_bag_list = get_bag_list;
        this.get_using_props_list = get_using_props_list;
    }

    private GetAssetReq(Builder builder) {
        this(builder.get_diamond, builder.get_game_coin, builder.get_bag_list, builder.get_using_props_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetAssetReq)) return false;
        GetAssetReq other = (GetAssetReq) o;
        return equals(get_diamond, other.get_diamond)
                && equals(get_game_coin, other.get_game_coin)
                && equals(get_bag_list, other.get_bag_list)
                && equals(get_using_props_list, other.get_using_props_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetAssetReq> {

        public boolean get_diamond;
        public boolean get_game_coin;
        public boolean get_bag_list;
        public boolean get_using_props_list;

        public Builder() {
        }

        public Builder(GetAssetReq message) {
            super(message);
            // A null source leaves all four flags false.
            if (message == null) return;
            this.get_diamond = message.get_diamond;
            this.get_game_coin = message.get_game_coin;
            this.get_bag_list = message.get_bag_list;
            this.get_using_props_list = message.get_using_props_list;
        }

        /**
         * Setters return this so calls chain. For example, new
         * Builder().get_diamond(true).get_bag_list(true).build() asks for diamonds and the bag
         * list only.
         */
        public Builder get_diamond(boolean get_diamond) {
            this.get_diamond = get_diamond;
            return this;
        }

        public Builder get_game_coin(boolean get_game_coin) {
            this.get_game_coin = get_game_coin;
            return this;
        }

        public Builder get_bag_list(boolean get_bag_list) {
            this.get_bag_list = get_bag_list;
            return this;
        }

        public Builder get_using_props_list(boolean get_using_props_list) {
            this.get_using_props_list = get_using_props_list;
            return this;
        }

        @Override
        public GetAssetReq build() {
            return new GetAssetReq(this);
        }
    }
}
