/*
 * A response carrying a snapshot of a user's assets. It holds the diamond service's status and
 * error code, the diamond and game-coin counts, the bag item list and the in-use props list. The
 * constructor takes the scalar fields as given and runs the two repeated fields through
 * immutableCopyOf. The Builder keeps its own list fields: its setters fill them via checkForNulls,
 * and building from an existing message fills them via copyOf. build() hands everything to the
 * private constructor, and equality covers all six fields, lists included.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetAssetRsp extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * diamond_valid defaults to false. A response built without setting it therefore reports the
     * diamond service as unavailable, even when diamond_num is filled in.
     */
    public static final boolean DEFAULT_DIAMOND_VALID = false;
    public static final int DEFAULT_DIAMOND_ERR_CODE = 0;
    public static final int DEFAULT_DIAMOND_NUM = 0;
    public static final int DEFAULT_GAME_COIN_NUM = 0;
    /**
     * These empty-list defaults differ from a fresh Builder, whose list fields start null. build()
     * passes that null on to immutableCopyOf.
     */
    public static final List<BagItemInfo> DEFAULT_BAG_LIST = Collections.emptyList();
    public static final List<UsingPropsInfo> DEFAULT_USING_PROPS_LIST = Collections.emptyList();
    /**
     * * 金刚服务可用
     */
    @ProtoField(tag = 1, type = Datatype.BOOL)
    public final boolean diamond_valid;
    /**
     * * 金刚服务的错误码
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int diamond_err_code;
    /**
     * * 用户当前的金刚数
     */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int diamond_num;
    /**
     * 用户当前的游戏币数
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int game_coin_num;
    /**
     * REPEATED with messageType means each element is written as its own BagItemInfo message under
     * tag 5. Tag 6 below does the same for UsingPropsInfo.
     */
    @ProtoField(tag = 5, label = Label.REPEATED, messageType = BagItemInfo.class)
    public final List<BagItemInfo> bag_list;
    @ProtoField(tag = 6, label = Label.REPEATED, messageType = UsingPropsInfo.class)
    public final List<UsingPropsInfo> using_props_list;

    /**
     * There are six positional parameters, three of them int. Swapping diamond_err_code,
     * diamond_num and game_coin_num compiles without complaint, so the Builder's named setters are
     * the safer route.
     */
    public GetAssetRsp(boolean diamond_valid, int diamond_err_code, int diamond_num, int game_coin_num, List<BagItemInfo> bag_list,
                       List<UsingPropsInfo> using_props_list) {
        this.diamond_valid = diamond_valid;
        this.diamond_err_code = diamond_err_code;
        this.diamond_num = diamond_num;
        this.game_coin_num = game_coin_num;
        this.bag_list = immutableCopyOf(bag_list);
        this.using_props_list = immutableCopyOf(using_props_list);
    }

    private GetAssetRsp(Builder builder) {
        this(builder.diamond_valid, builder.diamond_err_code, builder.diamond_num,
                builder.game_coin_num, builder.bag_list, builder.using_props_list);
        // setBuilder runs only after every field is assigned, because the delegating this(...)
        // call must come first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetAssetRsp)) return false;
        GetAssetRsp other = (GetAssetRsp) o;
        return equals(diamond_valid, other.diamond_valid) && equals(diamond_err_code, other.diamond_err_code)
                && equals(diamond_num, other.diamond_num)
                && equals(game_coin_num, other.game_coin_num)
                && equals(bag_list, other.bag_list)
                && equals(using_props_list, other.using_props_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetAssetRsp> {

        public boolean diamond_valid;
        public int diamond_err_code;
        public int diamond_num;
        public int game_coin_num;
        public List<BagItemInfo> bag_list;
        public List<UsingPropsInfo> using_props_list;

        public Builder() {
        }

        public Builder(GetAssetRsp message) {
            super(message);
            // A null source leaves the scalars at zero or false and both lists null.
            if (message == null) return;
            this.diamond_valid = message.diamond_valid;
            this.diamond_err_code = message.diamond_err_code;
            this.diamond_num = message.diamond_num;
            this.game_coin_num = message.game_coin_num;
            this.bag_list = copyOf(message.bag_list);
            this.using_props_list = copyOf(message.using_props_list);
        }

        public Builder diamond_valid(boolean diamond_valid) {
            this.diamond_valid = diamond_valid;
            return this;
        }

        public Builder diamond_err_code(int diamond_err_code) {
            this.diamond_err_code = diamond_err_code;
            return this;
        }

        public Builder diamond_num(int diamond_num) {
            this.diamond_num = diamond_num;
            return this;
        }

        public Builder game_coin_num(int game_coin_num) {
            this.game_coin_num = game_coin_num;
            return this;
        }

        public Builder bag_list(List<BagItemInfo> bag_list) {
            // Whatever checkForNulls returns is stored. Calling this again replaces the earlier
            // list rather than adding to it, and the same holds for using_props_list below.
            this.bag_list = checkForNulls(bag_list);
            return this;
        }

        public Builder using_props_list(List<UsingPropsInfo> using_props_list) {
            this.using_props_list = checkForNulls(using_props_list);
            return this;
        }

        @Override
        public GetAssetRsp build() {
            return new GetAssetRsp(this);
        }
    }
}
