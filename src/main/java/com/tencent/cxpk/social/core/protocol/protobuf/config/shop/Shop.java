// Config messages of shop.proto (goods, diamond-to-coin exchange, diamond purchase), written from
// their callers and generated with protoc 2.6.1; login_reward.proto names this file as a dependency.

package com.tencent.cxpk.social.core.protocol.protobuf.config.shop;

/**
 * Holds six config messages and five enums. The static block at the end builds the file descriptor
 * from the embedded bytes and looks up each message's descriptor and field accessor table, which
 * every getDescriptor and reflection call in these classes reads. Each message stores presence
 * bits next to its values and writes only fields whose bit is set. Each Builder keeps the same
 * layout and copies into an immutable message on build.
 */
public final class Shop {
    /**
     * Private constructor; only static members and nested types are used.
     */
    private Shop() {}
    /**
     * This file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }
    /**
      * Protobuf enum {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType}
      */
    public enum ResGoodsType
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
          * <code>RES_GOODS_TYPE_PROPS = 1;</code>
          */
        RES_GOODS_TYPE_PROPS(0, 1),
        /**
          * <code>RES_GOODS_TYPE_GIFT = 2;</code>
          */
        RES_GOODS_TYPE_GIFT(1, 2),
        /**
         * Each constant carries (index, number). The index is its position in the enum
         * descriptor's value list and the number is the value sent on the wire:
         * RES_GOODS_TYPE_PROPS is (0, 1) and RES_GOODS_TYPE_GIFT is (1, 2), so index and number
         * differ by one.
         */
        ;

        /**
          * <code>RES_GOODS_TYPE_PROPS = 1;</code>
          */
        public static final int RES_GOODS_TYPE_PROPS_VALUE = 1;
        /**
          * <code>RES_GOODS_TYPE_GIFT = 2;</code>
          */
        public static final int RES_GOODS_TYPE_GIFT_VALUE = 2;


        /**
         * Gives the wire number, e.g. 2 for RES_GOODS_TYPE_GIFT. writeTo and getSerializedSize use
         * this number, never the ordinal.
         */
        public final int getNumber() { return value; }

        /**
         * Maps a wire number back to a constant. A number with no constant, such as 0 or 3, gives
         * null rather than an exception, and the parsing constructors use that null to detect
         * values they must keep as unknown fields.
         */
        public static ResGoodsType valueOf(int value) {
            switch (value) {
                case 1: return RES_GOODS_TYPE_PROPS;
                case 2: return RES_GOODS_TYPE_GIFT;
                // Null for any number other than 1 or 2.
                default: return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup that protobuf's runtime uses for this enum.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<ResGoodsType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to valueOf(int), so it also returns null for numbers with no constant.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<ResGoodsType>
                internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<ResGoodsType>() {
                        public ResGoodsType findValueByNumber(int number) {
                            return ResGoodsType.valueOf(number);
                        }
                    };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            // Looks up the descriptor value by index, not by number: RES_GOODS_TYPE_GIFT reads
            // position 1 although its number is 2.
            return getDescriptor().getValues().get(index);
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
            // Entry 0 of the file's top-level enum types, in the descriptor's declaration order;
            // ResMoneyType is 1 and so on up to ResPropsID at 4.
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once, since values() allocates a new array on every call;
         * valueOf(EnumValueDescriptor) indexes it by descriptor position.
         */
        private static final ResGoodsType[] VALUES = values();

        public static ResGoodsType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // A value descriptor of another enum would index this array wrongly, so it is rejected
            // with IllegalArgumentException.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // The descriptor index equals the constant's index field, which here equals its
            // ordinal, so the lookup lands on the matching constant.
            return VALUES[desc.getIndex()];
        }

        /**
         * Position in the descriptor's value list, used by getValueDescriptor.
         */
        private final int index;
        /**
         * Wire number, returned by getNumber.
         */
        private final int value;

        private ResGoodsType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType)
    }

    /**
      * Protobuf enum {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType}
      */
    public enum ResMoneyType
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
          * <code>RES_MONEY_TYPE_GAME_COIN = 1;</code>
          */
        RES_MONEY_TYPE_GAME_COIN(0, 1),
        /**
          * <code>RES_MONEY_TYPE_DIAMOND = 2;</code>
          */
        RES_MONEY_TYPE_DIAMOND(1, 2),
        /**
         * RES_MONEY_TYPE_GAME_COIN is (0, 1) and RES_MONEY_TYPE_DIAMOND is (1, 2). Because
         * GAME_COIN comes first, it is what GoodsConf.money_type reads when the field is unset.
         */
        ;

        /**
          * <code>RES_MONEY_TYPE_GAME_COIN = 1;</code>
          */
        public static final int RES_MONEY_TYPE_GAME_COIN_VALUE = 1;
        /**
          * <code>RES_MONEY_TYPE_DIAMOND = 2;</code>
          */
        public static final int RES_MONEY_TYPE_DIAMOND_VALUE = 2;


        /**
         * Wire number: 1 for GAME_COIN, 2 for DIAMOND.
         */
        public final int getNumber() { return value; }

        /**
         * Null for any number other than 1 or 2. GoodsConf's parser then keeps the raw number as
         * an unknown field under field 6 instead of setting money_type.
         */
        public static ResMoneyType valueOf(int value) {
            switch (value) {
                case 1: return RES_MONEY_TYPE_GAME_COIN;
                case 2: return RES_MONEY_TYPE_DIAMOND;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ResMoneyType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Runtime resolver for this enum; it returns the same null as valueOf(int) for unknown
         * numbers.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<ResMoneyType>
                internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<ResMoneyType>() {
                        public ResMoneyType findValueByNumber(int number) {
                            return ResMoneyType.valueOf(number);
                        }
                    };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            // Looks up by index: RES_MONEY_TYPE_DIAMOND is position 1 in the descriptor's values.
            return getDescriptor().getValues().get(index);
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
            // Entry 1 of the file's enum types, right after ResGoodsType.
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Array indexed by descriptor position, built once from values().
         */
        private static final ResMoneyType[] VALUES = values();

        public static ResMoneyType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Only value descriptors of this enum are accepted; one from another enum with the
            // same index would otherwise map to a wrong constant.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // Index 0 yields GAME_COIN and index 1 yields DIAMOND.
            return VALUES[desc.getIndex()];
        }

        /**
         * Descriptor position of the constant.
         */
        private final int index;
        private final int value;

        private ResMoneyType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType)
    }

    /**
      * Protobuf enum {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus}
      */
    public enum ResPropsSaleStatus
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
          * <code>RES_PROPS_SALE_STATUS_ON_SALE = 1;</code>
          */
        RES_PROPS_SALE_STATUS_ON_SALE(0, 1),
        /**
          * <code>RES_PROPS_SALE_STATUS_OFF_SALE = 2;</code>
          */
        RES_PROPS_SALE_STATUS_OFF_SALE(1, 2),
        /**
         * RES_PROPS_SALE_STATUS_ON_SALE is (0, 1) and OFF_SALE is (1, 2). As the first constant,
         * ON_SALE is what GoodsConf.sale_status reads when unset.
         */
        ;

        /**
          * <code>RES_PROPS_SALE_STATUS_ON_SALE = 1;</code>
          */
        public static final int RES_PROPS_SALE_STATUS_ON_SALE_VALUE = 1;
        /**
          * <code>RES_PROPS_SALE_STATUS_OFF_SALE = 2;</code>
          */
        public static final int RES_PROPS_SALE_STATUS_OFF_SALE_VALUE = 2;


        /**
         * Returns 1 or 2, the value written for GoodsConf field 8.
         */
        public final int getNumber() { return value; }

        /**
         * A number other than 1 or 2 gives null. GoodsConf then leaves sale_status unset and keeps
         * the number among its unknown fields.
         */
        public static ResPropsSaleStatus valueOf(int value) {
            switch (value) {
                case 1: return RES_PROPS_SALE_STATUS_ON_SALE;
                case 2: return RES_PROPS_SALE_STATUS_OFF_SALE;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ResPropsSaleStatus>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Same resolver pattern as the other enums, delegating to valueOf(int).
         */
        private static com.google.protobuf.Internal.EnumLiteMap<ResPropsSaleStatus>
                internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<ResPropsSaleStatus>() {
                        public ResPropsSaleStatus findValueByNumber(int number) {
                            return ResPropsSaleStatus.valueOf(number);
                        }
                    };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            // Descriptor value at this constant's index: 0 for ON_SALE, 1 for OFF_SALE.
            return getDescriptor().getValues().get(index);
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
            // Third top-level enum of the file, entry 2.
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.getDescriptor().getEnumTypes().get(2);
        }

        /**
         * Two-element array indexed by descriptor position.
         */
        private static final ResPropsSaleStatus[] VALUES = values();

        public static ResPropsSaleStatus valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // A descriptor from a different enum type is refused before the array is touched.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // Index 0 gives ON_SALE and index 1 gives OFF_SALE.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ResPropsSaleStatus(int index, int value) {
            this.index = index;
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus)
    }

    /**
      * Protobuf enum {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene}
      */
    public enum ResPropsUsingScene
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
          * <code>RES_PROPS_USING_SCENE_ALL = 1;</code>
          */
        RES_PROPS_USING_SCENE_ALL(0, 1),
        /**
          * <code>RES_PROPS_USING_SCENE_ONLY_IN_GAME = 2;</code>
          */
        RES_PROPS_USING_SCENE_ONLY_IN_GAME(1, 2),
        /**
          * <code>RES_PROPS_USING_SCENE_ONLY_OUT_OF_GAME = 3;</code>
          */
        RES_PROPS_USING_SCENE_ONLY_OUT_OF_GAME(2, 3),
        /**
         * Three constants with indexes 0 to 2 and numbers 1 to 3. ALL comes first, so it is the
         * value GoodsConf.using_scene reads when unset.
         */
        ;

        /**
          * <code>RES_PROPS_USING_SCENE_ALL = 1;</code>
          */
        public static final int RES_PROPS_USING_SCENE_ALL_VALUE = 1;
        /**
          * <code>RES_PROPS_USING_SCENE_ONLY_IN_GAME = 2;</code>
          */
        public static final int RES_PROPS_USING_SCENE_ONLY_IN_GAME_VALUE = 2;
        /**
          * <code>RES_PROPS_USING_SCENE_ONLY_OUT_OF_GAME = 3;</code>
          */
        public static final int RES_PROPS_USING_SCENE_ONLY_OUT_OF_GAME_VALUE = 3;


        /**
         * Wire number: ALL 1, ONLY_IN_GAME 2, ONLY_OUT_OF_GAME 3.
         */
        public final int getNumber() { return value; }

        /**
         * Numbers 1 to 3 map to constants; anything else, such as 0 or 4, gives null.
         */
        public static ResPropsUsingScene valueOf(int value) {
            switch (value) {
                case 1: return RES_PROPS_USING_SCENE_ALL;
                case 2: return RES_PROPS_USING_SCENE_ONLY_IN_GAME;
                case 3: return RES_PROPS_USING_SCENE_ONLY_OUT_OF_GAME;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ResPropsUsingScene>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Resolver for this enum, built on valueOf(int).
         */
        private static com.google.protobuf.Internal.EnumLiteMap<ResPropsUsingScene>
                internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<ResPropsUsingScene>() {
                        public ResPropsUsingScene findValueByNumber(int number) {
                            return ResPropsUsingScene.valueOf(number);
                        }
                    };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            // ONLY_OUT_OF_GAME has index 2 but number 3, and this lookup uses the index.
            return getDescriptor().getValues().get(index);
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
            // Entry 3 of the file's enum types.
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.getDescriptor().getEnumTypes().get(3);
        }

        /**
         * Three-element array, indexed 0 to 2 by descriptor position.
         */
        private static final ResPropsUsingScene[] VALUES = values();

        public static ResPropsUsingScene valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors of any other enum type.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // Index 2 yields ONLY_OUT_OF_GAME.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ResPropsUsingScene(int index, int value) {
            this.index = index;
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene)
    }

    /**
      * Protobuf enum {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsID}
      */
    public enum ResPropsID
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
          * <code>RES_PROPS_ID_DELAY_CARD = 1;</code>
          */
        RES_PROPS_ID_DELAY_CARD(0, 1),
        /**
         * A single constant, with index 0 and number 1.
         */
        ;

        /**
          * <code>RES_PROPS_ID_DELAY_CARD = 1;</code>
          */
        public static final int RES_PROPS_ID_DELAY_CARD_VALUE = 1;


        /**
         * Always 1 for RES_PROPS_ID_DELAY_CARD.
         */
        public final int getNumber() { return value; }

        /**
         * Only 1 resolves; every other number gives null.
         */
        public static ResPropsID valueOf(int value) {
            switch (value) {
                case 1: return RES_PROPS_ID_DELAY_CARD;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ResPropsID>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Resolver built on valueOf(int), so unknown numbers give null here too.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<ResPropsID>
                internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<ResPropsID>() {
                        public ResPropsID findValueByNumber(int number) {
                            return ResPropsID.valueOf(number);
                        }
                    };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            // The only constant has index 0.
            return getDescriptor().getValues().get(index);
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
            // Last of the five enum types, entry 4.
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.getDescriptor().getEnumTypes().get(4);
        }

        /**
         * One-element array.
         */
        private static final ResPropsID[] VALUES = values();

        public static ResPropsID valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // A descriptor of another enum is refused even when its index is 0.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // Only index 0 can come from this enum's own descriptor.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ResPropsID(int index, int value) {
            this.index = index;
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsID)
    }

    /**
     * Read side shared by GoodsConf and GoodsConf.Builder, so code can inspect either without
     * building. Each optional field has a has-method for presence and a getter that returns the
     * default when the field is unset; the three string fields also have a ByteString getter for
     * the raw UTF-8.
     */
    public interface GoodsConfOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf)
            com.google.protobuf.MessageOrBuilder {

        /**
          * <code>optional int32 id = 1;</code>
          */
        boolean hasId();
        /**
          * <code>optional int32 id = 1;</code>
          */
        int getId();

        /**
          * <code>optional string name = 2;</code>
          */
        boolean hasName();
        /**
          * <code>optional string name = 2;</code>
          */
        java.lang.String getName();
        /**
          * <code>optional string name = 2;</code>
          */
        com.google.protobuf.ByteString
                getNameBytes();

        /**
          * <code>optional string desc = 3;</code>
          */
        boolean hasDesc();
        /**
          * <code>optional string desc = 3;</code>
          */
        java.lang.String getDesc();
        /**
          * <code>optional string desc = 3;</code>
          */
        com.google.protobuf.ByteString
                getDescBytes();

        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType goods_type = 4;</code>
          */
        boolean hasGoodsType();
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType goods_type = 4;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType getGoodsType();

        /**
          * <code>optional int32 group_id = 5;</code>
          */
        boolean hasGroupId();
        /**
          * <code>optional int32 group_id = 5;</code>
          */
        int getGroupId();

        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType money_type = 6;</code>
          */
        boolean hasMoneyType();
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType money_type = 6;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType getMoneyType();

        /**
          * <code>optional int32 price = 7;</code>
          */
        boolean hasPrice();
        /**
          * <code>optional int32 price = 7;</code>
          */
        int getPrice();

        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus sale_status = 8;</code>
          */
        boolean hasSaleStatus();
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus sale_status = 8;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus getSaleStatus();

        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene using_scene = 9;</code>
          */
        boolean hasUsingScene();
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene using_scene = 9;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene getUsingScene();

        /**
          * <code>optional string resource_name = 10;</code>
          */
        boolean hasResourceName();
        /**
          * <code>optional string resource_name = 10;</code>
          */
        java.lang.String getResourceName();
        /**
          * <code>optional string resource_name = 10;</code>
          */
        com.google.protobuf.ByteString
                getResourceNameBytes();

        /**
          * <code>optional int32 charm_value = 11;</code>
          */
        boolean hasCharmValue();
        /**
          * <code>optional int32 charm_value = 11;</code>
          */
        int getCharmValue();
    }
    /**
      * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf}
      */
    public static final class GoodsConf extends
            com.google.protobuf.GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf)
            GoodsConfOrBuilder {
        // Use GoodsConf.newBuilder() to construct.
        private GoodsConf(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Used by buildPartial, which assigns every value and the presence bits itself
            // afterwards; only the unknown fields are taken here.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance: nothing is set, and the static block runs initFields
         * afterwards.
         */
        private GoodsConf(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared message returned by getDefaultInstance, with every field at its default and every
         * has-method false.
         */
        private static final GoodsConf defaultInstance;
        public static GoodsConf getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * The same shared instance, reached through the message interface.
         */
        public GoodsConf getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields whose tags this message doesn't know; kept so that writeTo sends them back out
         * unchanged.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
                getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor used by PARSER. It reads tags until the end of the input and sets
         * each known field with its presence bit; everything else lands in unknownFields. A field
         * that appears twice keeps its last value, since each case overwrites.
         */
        private GoodsConf(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults first, so fields missing from the input read as 0, the empty string or the
            // first enum constant.
            initFields();
            int mutable_bitField0_ = 0;
            // Collects unknown fields during the loop; the finally block turns them into the
            // message's immutable set.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs (field number << 3) | wire type; readTag returns 0 at the end of
                    // the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag without a case below. parseUnknownField stores it and returns
                        // false only for an end-group tag, which ends this message. A Java switch
                        // takes default only when no case matches, so its place before the cases
                        // makes no difference.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                                          extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1, id, read as a varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt32();
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, name, length-delimited. The raw bytes are
                        // stored, and conversion to String waits until getName is first called.
                        case 18: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            name_ = bs;
                            break;
                        }
                        // 26 = (3 << 3) | 2: field 3, desc, stored as bytes the same way.
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            desc_ = bs;
                            break;
                        }
                        // 32 = (4 << 3) | 0: field 4, goods_type, read as an enum number.
                        case 32: {
                            int rawValue = input.readEnum();
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType value = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType.valueOf(rawValue);
                            // A number with no ResGoodsType constant, e.g. 5, goes into the
                            // unknown fields under field 4 and hasGoodsType stays false; writeTo
                            // later sends that 5 unchanged from the unknown fields.
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                goodsType_ = value;
                            }
                            break;
                        }
                        // 40 = (5 << 3) | 0: field 5, group_id.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            groupId_ = input.readInt32();
                            break;
                        }
                        // 48 = (6 << 3) | 0: field 6, money_type; unknown numbers are kept as
                        // unknown fields, as with goods_type.
                        case 48: {
                            int rawValue = input.readEnum();
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType value = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(6, rawValue);
                            } else {
                                bitField0_ |= 0x00000020;
                                moneyType_ = value;
                            }
                            break;
                        }
                        // 56 = (7 << 3) | 0: field 7, price, an int32 varint.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            price_ = input.readInt32();
                            break;
                        }
                        // 64 = (8 << 3) | 0: field 8, sale_status, with the same unknown-number
                        // handling.
                        case 64: {
                            int rawValue = input.readEnum();
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus value = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(8, rawValue);
                            } else {
                                bitField0_ |= 0x00000080;
                                saleStatus_ = value;
                            }
                            break;
                        }
                        // 72 = (9 << 3) | 0: field 9, using_scene.
                        case 72: {
                            int rawValue = input.readEnum();
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene value = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(9, rawValue);
                            } else {
                                bitField0_ |= 0x00000100;
                                usingScene_ = value;
                            }
                            break;
                        }
                        // 82 = (10 << 3) | 2: field 10, resource_name, length-delimited bytes.
                        case 82: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            resourceName_ = bs;
                            break;
                        }
                        // 88 = (11 << 3) | 0: field 11, charm_value.
                        case 88: {
                            bitField0_ |= 0x00000400;
                            charmValue_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches this half-filled message to the exception; the Builder's stream merge
                // takes it from there and keeps what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure from the stream is rewrapped the same way, with the
                // partial message attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message gets an
                // immutable unknown-field set.
                this.unknownFields = unknownFields.build();
                // Library step that freezes extension data; this message declares no extensions.
                makeExtensionsImmutable();
            }
        }
        /**
         * Descriptor set by Shop's static block, entry 0 of the file's message types.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_descriptor;
        }

        /**
         * Table used by the library's reflection, such as getField and setField; its accessors are
         * built on first use from this class and its Builder.
         */
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder.class);
        }

        /**
         * Backs every parseFrom and parseDelimitedFrom overload below. parsePartialFrom runs the
         * parsing constructor, and the library's parseFrom then checks isInitialized, which always
         * passes for this message.
         */
        public static com.google.protobuf.Parser<GoodsConf> PARSER =
                new com.google.protobuf.AbstractParser<GoodsConf>() {
            public GoodsConf parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new GoodsConf(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<GoodsConf> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits, one per field in field order: 0x1 id, 0x2 name, 0x4 desc, 0x8 goods_type,
         * 0x10 group_id, 0x20 money_type, 0x40 price, 0x80 sale_status, 0x100 using_scene, 0x200
         * resource_name, 0x400 charm_value.
         */
        private int bitField0_;
        /**
         * Field numbers match the tags in the parsing constructor: field 1 arrives under tag 8.
         */
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        /**
          * <code>optional int32 id = 1;</code>
          */
        public boolean hasId() {
            // True only when id was in the parsed input or set on a builder, including when its
            // value is 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
          * <code>optional int32 id = 1;</code>
          */
        public int getId() {
            // 0 when unset; hasId tells an explicit 0 apart from a missing field.
            return id_;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. Parsing stores the ByteString, and getName or
         * getNameBytes replaces it with the form they return, so each conversion of valid text
         * happens at most once.
         */
        private java.lang.Object name_;
        /**
          * <code>optional string name = 2;</code>
          */
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
          * <code>optional string name = 2;</code>
          */
        public java.lang.String getName() {
            // Returns the cached String directly when the stored object is already one.
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = 
                        (com.google.protobuf.ByteString) ref;
                // Decodes the stored bytes as UTF-8.
                java.lang.String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached as a String. Invalid bytes stay in place, so
                // getNameBytes and writeTo still send the original bytes, while every getName call
                // decodes them again.
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }
        /**
          * <code>optional string name = 2;</code>
          */
        public com.google.protobuf.ByteString
                getNameBytes() {
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                // The encoded bytes replace the String, so later size and write calls reuse them.
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int DESC_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString storage and caching as name_.
         */
        private java.lang.Object desc_;
        /**
          * <code>optional string desc = 3;</code>
          */
        public boolean hasDesc() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
          * <code>optional string desc = 3;</code>
          */
        public java.lang.String getDesc() {
            java.lang.Object ref = desc_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = 
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // Same rule as for name: only a clean UTF-8 decode replaces the stored bytes.
                if (bs.isValidUtf8()) {
                    desc_ = s;
                }
                return s;
            }
        }
        /**
          * <code>optional string desc = 3;</code>
          */
        public com.google.protobuf.ByteString
                getDescBytes() {
            java.lang.Object ref = desc_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                // Caches the encoding of desc for writeTo and getSerializedSize.
                desc_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int GOODS_TYPE_FIELD_NUMBER = 4;
        /**
         * Never null: initFields sets RES_GOODS_TYPE_PROPS and the parser stores only numbers that
         * valueOf recognized.
         */
        private com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType goodsType_;
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType goods_type = 4;</code>
          */
        public boolean hasGoodsType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType goods_type = 4;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType getGoodsType() {
            // RES_GOODS_TYPE_PROPS both when the field is absent and when the input held a number
            // this enum lacks; hasGoodsType tells those cases from an explicit PROPS.
            return goodsType_;
        }

        public static final int GROUP_ID_FIELD_NUMBER = 5;
        /**
         * int32, default 0.
         */
        private int groupId_;
        /**
          * <code>optional int32 group_id = 5;</code>
          */
        public boolean hasGroupId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
          * <code>optional int32 group_id = 5;</code>
          */
        public int getGroupId() {
            return groupId_;
        }

        public static final int MONEY_TYPE_FIELD_NUMBER = 6;
        /**
         * Defaults to RES_MONEY_TYPE_GAME_COIN; only recognized numbers are stored here.
         */
        private com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType moneyType_;
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType money_type = 6;</code>
          */
        public boolean hasMoneyType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType money_type = 6;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType getMoneyType() {
            // Check hasMoneyType to know whether GAME_COIN came from the input or is only the
            // default.
            return moneyType_;
        }

        public static final int PRICE_FIELD_NUMBER = 7;
        /**
         * int32 with no range check here; any value, negative included, is stored and written.
         */
        private int price_;
        /**
          * <code>optional int32 price = 7;</code>
          */
        public boolean hasPrice() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
          * <code>optional int32 price = 7;</code>
          */
        public int getPrice() {
            return price_;
        }

        public static final int SALE_STATUS_FIELD_NUMBER = 8;
        /**
         * Defaults to ON_SALE, the first ResPropsSaleStatus constant.
         */
        private com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus saleStatus_;
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus sale_status = 8;</code>
          */
        public boolean hasSaleStatus() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus sale_status = 8;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus getSaleStatus() {
            // ON_SALE when unset; hasSaleStatus separates that from an explicit ON_SALE.
            return saleStatus_;
        }

        public static final int USING_SCENE_FIELD_NUMBER = 9;
        /**
         * Defaults to RES_PROPS_USING_SCENE_ALL.
         */
        private com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene usingScene_;
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene using_scene = 9;</code>
          */
        public boolean hasUsingScene() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
          * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene using_scene = 9;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene getUsingScene() {
            return usingScene_;
        }

        public static final int RESOURCE_NAME_FIELD_NUMBER = 10;
        /**
         * Third lazily converted string field, handled like name_.
         */
        private java.lang.Object resourceName_;
        /**
          * <code>optional string resource_name = 10;</code>
          */
        public boolean hasResourceName() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
          * <code>optional string resource_name = 10;</code>
          */
        public java.lang.String getResourceName() {
            java.lang.Object ref = resourceName_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = 
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    // Same valid-UTF-8-only caching as getName.
                    resourceName_ = s;
                }
                return s;
            }
        }
        /**
          * <code>optional string resource_name = 10;</code>
          */
        public com.google.protobuf.ByteString
                getResourceNameBytes() {
            java.lang.Object ref = resourceName_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                resourceName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int CHARM_VALUE_FIELD_NUMBER = 11;
        /**
         * int32, default 0.
         */
        private int charmValue_;
        /**
          * <code>optional int32 charm_value = 11;</code>
          */
        public boolean hasCharmValue() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
          * <code>optional int32 charm_value = 11;</code>
          */
        public int getCharmValue() {
            return charmValue_;
        }

        /**
         * Values an unset field reads as: 0 for the ints, the empty string for the strings, and
         * each enum's first constant.
         */
        private void initFields() {
            id_ = 0;
            name_ = "";
            desc_ = "";
            goodsType_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType.RES_GOODS_TYPE_PROPS;
            groupId_ = 0;
            moneyType_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType.RES_MONEY_TYPE_GAME_COIN;
            price_ = 0;
            saleStatus_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus.RES_PROPS_SALE_STATUS_ON_SALE;
            usingScene_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene.RES_PROPS_USING_SCENE_ALL;
            resourceName_ = "";
            charmValue_ = 0;
        }
        /**
         * -1 means not yet checked, 0 means required fields are missing and 1 means complete; this
         * message has no required fields, so it only ever becomes 1.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // There is nothing to check, so the answer is cached as true at once.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                                                throws java.io.IOException {
            // Computes and caches the size before writing; in the list messages the same call
            // caches each element's size before its length prefix is written.
            getSerializedSize();
            // Fields go out in field-number order and only when their presence bit is set, so an
            // unset field takes no bytes even though it holds a default.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getNameBytes encodes a String once and caches the bytes for both the size
                // calculation and this write.
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDescBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Sends getNumber(), the wire value, e.g. 2 for RES_GOODS_TYPE_GIFT.
                output.writeEnum(4, goodsType_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, groupId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeEnum(6, moneyType_.getNumber());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, price_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeEnum(8, saleStatus_.getNumber());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeEnum(9, usingScene_.getNumber());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getResourceNameBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, charmValue_);
            }
            // Unknown fields, including enum numbers that had no constant, are appended after the
            // known ones.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 until first computed; the cache is valid because a built message never changes.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag plus varint: id 5 costs 1 + 1 = 2 bytes, id 300 costs 1 + 2 = 3, and a
                // negative id costs 1 + 10 = 11 because int32 is sign-extended to 64 bits on the
                // wire.
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag, length varint and the UTF-8 bytes: a four-letter ASCII name costs 1 + 1 + 4
                // = 6 bytes.
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, getDescBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Sized from the enum's number: RES_GOODS_TYPE_GIFT (2) costs 1 tag byte and 1
                // value byte.
                size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(4, goodsType_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, groupId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(6, moneyType_.getNumber());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, price_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(8, saleStatus_.getNumber());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(9, usingScene_.getNumber());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(10, getResourceNameBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(11, charmValue_);
            }
            // Unknown fields count too, since writeTo sends them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed at 0 for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization goes through the library's replacement object, which carries the
            // encoded bytes rather than these fields.
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload hands its input to PARSER and throws
         * InvalidProtocolBufferException on malformed data; empty input yields a message with
         * nothing set.
         */
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * The registry matters only for extensions, which this message doesn't have.
         */
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads the whole stream as one message.
         */
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length and then exactly that many bytes, so several messages can follow
         * one another on one stream; returns null when the stream is already at its end.
         */
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with nothing set.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Builder preloaded with prototype's set fields and unknown fields.
         */
        public static Builder newBuilder(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Builder for an edited copy; this message itself stays unchanged.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder that reports its changes to a parent builder; the library uses it when this
         * message is edited inside another builder.
         */
        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
          * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf}
          */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf)
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
                    getDescriptor() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder.class);
            }

            // Construct using com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * This message has no message-typed fields, so the library flag leaves nothing to set
             * up here.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores each default and clears each presence bit; a build() afterwards gives a
             * message equal in content to the default instance.
             */
            public Builder clear() {
                super.clear();
                id_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                goodsType_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType.RES_GOODS_TYPE_PROPS;
                bitField0_ = (bitField0_ & ~0x00000008);
                groupId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                moneyType_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType.RES_MONEY_TYPE_GAME_COIN;
                bitField0_ = (bitField0_ & ~0x00000020);
                price_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                saleStatus_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus.RES_PROPS_SALE_STATUS_ON_SALE;
                bitField0_ = (bitField0_ & ~0x00000080);
                usingScene_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene.RES_PROPS_USING_SCENE_ALL;
                bitField0_ = (bitField0_ & ~0x00000100);
                resourceName_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                charmValue_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom, so only set fields and unknown fields
             * carry over, and the copy shares no changeable state with this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_descriptor;
            }

            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf getDefaultInstanceForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this message, so build never throws and returns the
             * same thing as buildPartial.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf build() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value into a new message but only the presence bits that are set; an
             * unset field copies its default, which reads the same as absent.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf buildPartial() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf result = new com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf(this);
                int from_bitField0_ = bitField0_;
                // Starts empty so that only bits set in the builder reach the message.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The stored object, String or ByteString, is handed over as it is, with no
                // conversion.
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.desc_ = desc_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.goodsType_ = goodsType_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.groupId_ = groupId_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.moneyType_ = moneyType_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.price_ = price_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.saleStatus_ = saleStatus_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.usingScene_ = usingScene_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.resourceName_ = resourceName_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.charmValue_ = charmValue_;
                // Presence bits are stored last, once every value has been copied.
                result.bitField0_ = to_bitField0_;
                // Library hook run after every build of this builder.
                onBuilt();
                return result;
            }

            /**
             * A GoodsConf goes to the typed merge below; any other Message is merged field by
             * field through descriptors by the library.
             */
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf) {
                    return mergeFrom((com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields set in other and leaves the rest alone. Example: this
             * builder has id 3 and price 10, other has only price 20, and the result has id 3 and
             * price 20.
             */
            public Builder mergeFrom(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf other) {
                // The default instance has nothing set, so merging it is skipped outright.
                if (other == com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    // Strings are copied raw instead of through setName, which avoids decoding;
                    // other's stored object may be a String or a ByteString.
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000004;
                    desc_ = other.desc_;
                    onChanged();
                }
                if (other.hasGoodsType()) {
                    setGoodsType(other.getGoodsType());
                }
                if (other.hasGroupId()) {
                    setGroupId(other.getGroupId());
                }
                if (other.hasMoneyType()) {
                    setMoneyType(other.getMoneyType());
                }
                if (other.hasPrice()) {
                    setPrice(other.getPrice());
                }
                if (other.hasSaleStatus()) {
                    setSaleStatus(other.getSaleStatus());
                }
                if (other.hasUsingScene()) {
                    setUsingScene(other.getUsingScene());
                }
                if (other.hasResourceName()) {
                    bitField0_ |= 0x00000200;
                    resourceName_ = other.resourceName_;
                    onChanged();
                }
                if (other.hasCharmValue()) {
                    setCharmValue(other.getCharmValue());
                }
                // Other's unknown fields are added to this builder's.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * With no required fields, a builder is always complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses the stream and merges the result. If parsing fails, the finally block still
             * merges the fields read before the error, and then the exception is rethrown.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The part read before the failure, attached to the exception by the parsing
                    // constructor.
                    parsedMessage = (com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Presence bits with the message's layout, from 0x1 for id to 0x400 for charm_value.
             */
            private int bitField0_;

            private int id_ ;
            /**
              * <code>optional int32 id = 1;</code>
              */
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
              * <code>optional int32 id = 1;</code>
              */
            public int getId() {
                return id_;
            }
            /**
              * <code>optional int32 id = 1;</code>
              */
            public Builder setId(int value) {
                // Any value, 0 included, marks the field present: after setId(0), hasId is true
                // and writeTo sends id 0.
                bitField0_ |= 0x00000001;
                id_ = value;
                // Notifies a parent builder, if there is one, that this builder changed.
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 id = 1;</code>
              */
            public Builder clearId() {
                // Clears the presence bit and restores 0, so the field is no longer written.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty string, the field's default.
             */
            private java.lang.Object name_ = "";
            /**
              * <code>optional string name = 2;</code>
              */
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
              * <code>optional string name = 2;</code>
              */
            public java.lang.String getName() {
                java.lang.Object ref = name_;
                // Same lazy decode as the message's getName; only valid UTF-8 is cached.
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
              * <code>optional string name = 2;</code>
              */
            public com.google.protobuf.ByteString
                    getNameBytes() {
                java.lang.Object ref = name_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    // Keeps the encoded form for later calls.
                    name_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
              * <code>optional string name = 2;</code>
              */
            public Builder setName(
                    java.lang.String value) {
                // Null is refused with NullPointerException; use clearName to unset the field.
                if (value == null) {
        throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional string name = 2;</code>
              */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Takes the default instance's value, the empty string.
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }
            /**
              * <code>optional string name = 2;</code>
              */
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                // Stores the bytes without checking them as UTF-8; getName later caches a String
                // only if they decode cleanly.
                if (value == null) {
        throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object desc_ = "";
            /**
              * <code>optional string desc = 3;</code>
              */
            public boolean hasDesc() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
              * <code>optional string desc = 3;</code>
              */
            public java.lang.String getDesc() {
                java.lang.Object ref = desc_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        desc_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
              * <code>optional string desc = 3;</code>
              */
            public com.google.protobuf.ByteString
                    getDescBytes() {
                java.lang.Object ref = desc_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
              * <code>optional string desc = 3;</code>
              */
            public Builder setDesc(
                    java.lang.String value) {
                // desc follows the same rules as name: null is refused and bit 0x4 is set.
                if (value == null) {
        throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
                desc_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional string desc = 3;</code>
              */
            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Back to the empty string, with bit 0x4 cleared.
                desc_ = getDefaultInstance().getDesc();
                onChanged();
                return this;
            }
            /**
              * <code>optional string desc = 3;</code>
              */
            public Builder setDescBytes(
                    com.google.protobuf.ByteString value) {
                // Raw bytes, not checked as UTF-8 here.
                if (value == null) {
        throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
                desc_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts at RES_GOODS_TYPE_PROPS, the field's default.
             */
            private com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType goodsType_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType.RES_GOODS_TYPE_PROPS;
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType goods_type = 4;</code>
              */
            public boolean hasGoodsType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType goods_type = 4;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType getGoodsType() {
                return goodsType_;
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType goods_type = 4;</code>
              */
            public Builder setGoodsType(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType value) {
                // Null is refused, so the field always holds a constant.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                goodsType_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResGoodsType goods_type = 4;</code>
              */
            public Builder clearGoodsType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Restores RES_GOODS_TYPE_PROPS and clears bit 0x8.
                goodsType_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResGoodsType.RES_GOODS_TYPE_PROPS;
                onChanged();
                return this;
            }

            private int groupId_ ;
            /**
              * <code>optional int32 group_id = 5;</code>
              */
            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
              * <code>optional int32 group_id = 5;</code>
              */
            public int getGroupId() {
                return groupId_;
            }
            /**
              * <code>optional int32 group_id = 5;</code>
              */
            public Builder setGroupId(int value) {
                // Bit 0x10 marks group_id present.
                bitField0_ |= 0x00000010;
                groupId_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 group_id = 5;</code>
              */
            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                groupId_ = 0;
                onChanged();
                return this;
            }

            private com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType moneyType_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType.RES_MONEY_TYPE_GAME_COIN;
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType money_type = 6;</code>
              */
            public boolean hasMoneyType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType money_type = 6;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType getMoneyType() {
                return moneyType_;
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType money_type = 6;</code>
              */
            public Builder setMoneyType(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x20; a null money type throws before any state changes.
                bitField0_ |= 0x00000020;
                moneyType_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResMoneyType money_type = 6;</code>
              */
            public Builder clearMoneyType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Back to GAME_COIN, the first constant.
                moneyType_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResMoneyType.RES_MONEY_TYPE_GAME_COIN;
                onChanged();
                return this;
            }

            private int price_ ;
            /**
              * <code>optional int32 price = 7;</code>
              */
            public boolean hasPrice() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
              * <code>optional int32 price = 7;</code>
              */
            public int getPrice() {
                return price_;
            }
            /**
              * <code>optional int32 price = 7;</code>
              */
            public Builder setPrice(int value) {
                // Bit 0x40 marks price present; any int32 is accepted.
                bitField0_ |= 0x00000040;
                price_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 price = 7;</code>
              */
            public Builder clearPrice() {
                bitField0_ = (bitField0_ & ~0x00000040);
                price_ = 0;
                onChanged();
                return this;
            }

            private com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus saleStatus_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus.RES_PROPS_SALE_STATUS_ON_SALE;
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus sale_status = 8;</code>
              */
            public boolean hasSaleStatus() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus sale_status = 8;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus getSaleStatus() {
                return saleStatus_;
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus sale_status = 8;</code>
              */
            public Builder setSaleStatus(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x80 marks sale_status present.
                bitField0_ |= 0x00000080;
                saleStatus_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsSaleStatus sale_status = 8;</code>
              */
            public Builder clearSaleStatus() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // Back to ON_SALE with bit 0x80 cleared.
                saleStatus_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsSaleStatus.RES_PROPS_SALE_STATUS_ON_SALE;
                onChanged();
                return this;
            }

            private com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene usingScene_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene.RES_PROPS_USING_SCENE_ALL;
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene using_scene = 9;</code>
              */
            public boolean hasUsingScene() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene using_scene = 9;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene getUsingScene() {
                return usingScene_;
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene using_scene = 9;</code>
              */
            public Builder setUsingScene(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x100 marks using_scene present.
                bitField0_ |= 0x00000100;
                usingScene_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsUsingScene using_scene = 9;</code>
              */
            public Builder clearUsingScene() {
                bitField0_ = (bitField0_ & ~0x00000100);
                // Back to RES_PROPS_USING_SCENE_ALL with bit 0x100 cleared.
                usingScene_ = com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.ResPropsUsingScene.RES_PROPS_USING_SCENE_ALL;
                onChanged();
                return this;
            }

            private java.lang.Object resourceName_ = "";
            /**
              * <code>optional string resource_name = 10;</code>
              */
            public boolean hasResourceName() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
              * <code>optional string resource_name = 10;</code>
              */
            public java.lang.String getResourceName() {
                java.lang.Object ref = resourceName_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        resourceName_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
              * <code>optional string resource_name = 10;</code>
              */
            public com.google.protobuf.ByteString
                    getResourceNameBytes() {
                java.lang.Object ref = resourceName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    resourceName_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
              * <code>optional string resource_name = 10;</code>
              */
            public Builder setResourceName(
                    java.lang.String value) {
                // resource_name follows the same rules as name, using bit 0x200.
                if (value == null) {
        throw new NullPointerException();
    }
    bitField0_ |= 0x00000200;
                resourceName_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional string resource_name = 10;</code>
              */
            public Builder clearResourceName() {
                bitField0_ = (bitField0_ & ~0x00000200);
                // Back to the empty string.
                resourceName_ = getDefaultInstance().getResourceName();
                onChanged();
                return this;
            }
            /**
              * <code>optional string resource_name = 10;</code>
              */
            public Builder setResourceNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
        throw new NullPointerException();
    }
    bitField0_ |= 0x00000200;
                resourceName_ = value;
                onChanged();
                return this;
            }

            private int charmValue_ ;
            /**
              * <code>optional int32 charm_value = 11;</code>
              */
            public boolean hasCharmValue() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            /**
              * <code>optional int32 charm_value = 11;</code>
              */
            public int getCharmValue() {
                return charmValue_;
            }
            /**
              * <code>optional int32 charm_value = 11;</code>
              */
            public Builder setCharmValue(int value) {
                // Bit 0x400, the last of the eleven presence bits.
                bitField0_ |= 0x00000400;
                charmValue_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 charm_value = 11;</code>
              */
            public Builder clearCharmValue() {
                bitField0_ = (bitField0_ & ~0x00000400);
                charmValue_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf)
        }

        static {
            // Builds the default instance once, when GoodsConf loads, without a builder.
            defaultInstance = new GoodsConf(true);
            // Fills in the defaults that readers of getDefaultInstance see.
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf)
    }

    /**
     * Read side shared by GoodsConfList and its Builder: list_data as a whole list, by index or as
     * a count. The OrBuilder forms also work while elements are still being edited as builders.
     */
    public interface GoodsConfListOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConfList)
            com.google.protobuf.MessageOrBuilder {

        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf> 
                getListDataList();
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf getListData(int index);
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        int getListDataCount();
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        java.util.List<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder> 
                getListDataOrBuilderList();
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder getListDataOrBuilder(
                int index);
    }
    /**
      * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConfList}
      */
    public static final class GoodsConfList extends
            com.google.protobuf.GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConfList)
            GoodsConfListOrBuilder {
        // Use GoodsConfList.newBuilder() to construct.
        private GoodsConfList(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Takes only the unknown fields; buildPartial sets listData_ itself.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private GoodsConfList(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        private static final GoodsConfList defaultInstance;
        public static GoodsConfList getDefaultInstance() {
            return defaultInstance;
        }

        public GoodsConfList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
                getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor: collects every field-1 record into listData_ in input order,
         * duplicates included, and keeps other tags as unknown fields.
         */
        private GoodsConfList(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Bit 0x1 records that listData_ has been replaced by a fresh ArrayList during this
            // parse; the first element creates it.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                                          extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: one length-delimited GoodsConf per occurrence.
                        case 10: {
                            // Before the first element, listData_ is the shared empty list from
                            // initFields and can't be added to.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                listData_ = new java.util.ArrayList<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with GoodsConf.PARSER; an error inside an element reaches the
                            // catch blocks below.
                            listData_.add(input.readMessage(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list, also after an error, so neither the message nor a partial result
                // can be changed through getListDataList.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    listData_ = java.util.Collections.unmodifiableList(listData_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList.Builder.class);
        }

        /**
         * Parser behind the parseFrom overloads of this list message.
         */
        public static com.google.protobuf.Parser<GoodsConfList> PARSER =
                new com.google.protobuf.AbstractParser<GoodsConfList>() {
            public GoodsConfList parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new GoodsConfList(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<GoodsConfList> getParserForType() {
            return PARSER;
        }

        public static final int LIST_DATA_FIELD_NUMBER = 1;
        /**
         * Always unmodifiable: the empty list from initFields, the list wrapped during parsing or
         * a builder's frozen list.
         */
        private java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf> listData_;
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        public java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf> getListDataList() {
            // Returned directly, since it is already unmodifiable.
            return listData_;
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        public java.util.List<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder> 
                getListDataOrBuilderList() {
            // The same list, typed as the read-only view.
            return listData_;
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        public int getListDataCount() {
            // 0 for a message with no elements.
            return listData_.size();
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf getListData(int index) {
            // Throws IndexOutOfBoundsException outside 0 to getListDataCount() - 1.
            return listData_.get(index);
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder getListDataOrBuilder(
                int index) {
            return listData_.get(index);
        }

        private void initFields() {
            // An unset repeated field reads as the shared empty list.
            listData_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            // No required fields anywhere inside, so the check is cached as true.
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                                                throws java.io.IOException {
            // Caches every element's size through the nested getSerializedSize calls, so
            // writeMessage can prefix each element with its length without computing it again.
            getSerializedSize();
            // Each element is written as its own field-1 record, in list order.
            for (int i = 0; i < listData_.size(); i++) {
                output.writeMessage(1, listData_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < listData_.size(); i++) {
                // Each element costs 1 tag byte, a length varint and its own size: a 7-byte
                // element adds 1 + 1 + 7 = 9 bytes.
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, listData_.get(i));
            }
            // Unknown fields of the list message itself are counted last.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Length-prefixed read of one whole list message; null at the end of the stream.
            return PARSER.parseDelimitedFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Builder holding prototype's elements, which it shares until its first change.
         */
        public static Builder newBuilder(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
          * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConfList}
          */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConfList)
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfListOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
                    getDescriptor() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList.Builder.class);
            }

            // Construct using com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * With the library flag set, the repeated-field builder is created here instead of on
             * first demand.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getListDataFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears whichever store is active: the plain list, also dropping its mutable bit, or
             * the field builder.
             */
            public Builder clear() {
                super.clear();
                if (listDataBuilder_ == null) {
                    listData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_descriptor;
            }

            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList getDefaultInstanceForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList.getDefaultInstance();
            }

            /**
             * Never throws, since isInitialized is always true.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList build() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * With a plain list, freezes it and clears the mutable bit, so the message and this
             * builder share one list until the builder's next change copies it.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList buildPartial() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList result = new com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList(this);
                int from_bitField0_ = bitField0_;
                if (listDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        listData_ = java.util.Collections.unmodifiableList(listData_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.listData_ = listData_;
                } else {
                    // In builder mode, the field builder builds every element and returns an
                    // immutable list.
                    result.listData_ = listDataBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList) {
                    return mergeFrom((com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's elements after this builder's, keeping their order.
             */
            public Builder mergeFrom(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList other) {
                if (other == com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList.getDefaultInstance()) return this;
                if (listDataBuilder_ == null) {
                    // Nothing to do for an empty list in other.
                    if (!other.listData_.isEmpty()) {
                        // An empty list can simply take other's immutable list; clearing the
                        // mutable bit makes the next edit copy it first.
                        if (listData_.isEmpty()) {
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise copies if needed and appends: two elements here plus three
                            // from other give five.
                            ensureListDataIsMutable();
                            listData_.addAll(other.listData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.listData_.isEmpty()) {
                        // An empty field builder is disposed of and replaced with other's plain
                        // list, which avoids one builder per element.
                        if (listDataBuilder_.isEmpty()) {
                            listDataBuilder_.dispose();
                            listDataBuilder_ = null;
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            // Recreated only when the library flag asks for field builders.
                            listDataBuilder_ = 
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                      getListDataFieldBuilder() : null;
                        } else {
                            // A non-empty field builder gets other's elements appended as
                            // messages.
                            listDataBuilder_.addAllMessages(other.listData_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 set means listData_ is this builder's own ArrayList and may be changed in
             * place.
             */
            private int bitField0_;

            /**
             * Shared empty list at first, replaced by a private ArrayList on the first change.
             */
            private java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf> listData_ =
                java.util.Collections.emptyList();
            /**
             * Copy on write: if the list may be shared, copies it into a new ArrayList and sets
             * bit 0x1.
             */
            private void ensureListDataIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    listData_ = new java.util.ArrayList<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf>(listData_);
                    bitField0_ |= 0x00000001;
                  }
            }

            /**
             * Null until getListDataFieldBuilder runs. From then on it holds the elements and
             * listData_ is null, which is why every method below checks it first.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder> listDataBuilder_;

            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf> getListDataList() {
                if (listDataBuilder_ == null) {
                    // Read-only view over the live list; changes go through the add, set and
                    // remove methods.
                    return java.util.Collections.unmodifiableList(listData_);
                } else {
                    return listDataBuilder_.getMessageList();
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public int getListDataCount() {
                if (listDataBuilder_ == null) {
                    return listData_.size();
                } else {
                    return listDataBuilder_.getCount();
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf getListData(int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessage(index);
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public Builder setListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf value) {
                if (listDataBuilder_ == null) {
                    // A null element is refused with NullPointerException.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListDataIsMutable();
                    // Replaces an existing element; index must be below getListDataCount().
                    listData_.set(index, value);
                    onChanged();
                } else {
                    listDataBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public Builder setListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Builds builderForValue now, so changing it afterwards doesn't touch the
                    // list.
                    listData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public Builder addListData(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf value) {
                if (listDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListDataIsMutable();
                    // Appends at the end.
                    listData_.add(value);
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(value);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public Builder addListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf value) {
                if (listDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListDataIsMutable();
                    // Inserts and shifts later elements right; index may equal the count to append
                    // at the end.
                    listData_.add(index, value);
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public Builder addListData(
                    com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Appends a snapshot of the builder's current state.
                    listData_.add(builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public Builder addListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public Builder addAllListData(
                    java.lang.Iterable<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf> values) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Library helper that appends all values and throws NullPointerException on a
                    // null element.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, listData_);
                    onChanged();
                } else {
                    listDataBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public Builder clearListData() {
                if (listDataBuilder_ == null) {
                    // Back to the shared empty list with the mutable bit cleared.
                    listData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public Builder removeListData(int index) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Removes one element and shifts later ones left.
                    listData_.remove(index);
                    onChanged();
                } else {
                    listDataBuilder_.remove(index);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder getListDataBuilder(
                    int index) {
                // Switches this builder to field-builder mode for good and returns an editable
                // builder for one element; its edits show up in the next build.
                return getListDataFieldBuilder().getBuilder(index);
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder getListDataOrBuilder(
                    int index) {
                if (listDataBuilder_ == null) {
                    // Plain-list mode returns the stored message itself.
                    return listData_.get(index);  } else {
                    return listDataBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public java.util.List<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder> 
                      getListDataOrBuilderList() {
                if (listDataBuilder_ != null) {
                    return listDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(listData_);
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder addListDataBuilder() {
                // Appends a builder started from the GoodsConf default instance and returns it for
                // filling in.
                return getListDataFieldBuilder().addBuilder(
                        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.getDefaultInstance());
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder addListDataBuilder(
                    int index) {
                // Same, inserted at index.
                return getListDataFieldBuilder().addBuilder(
                        index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.getDefaultInstance());
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConf list_data = 1;</code>
              */
            public java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder> 
                      getListDataBuilderList() {
                // Live list of element builders; asking for it also switches to field-builder
                // mode.
                return getListDataFieldBuilder().getBuilderList();
            }
            /**
             * Creates the field builder on first call from the current list, passing whether that
             * list is already a private copy, the parent for change notices and the current clean
             * state.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder> 
                    getListDataFieldBuilder() {
                if (listDataBuilder_ == null) {
                    listDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConf.Builder, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.GoodsConfOrBuilder>(
                                    listData_,
                                    ((bitField0_ & 0x00000001) == 0x00000001),
                                    getParentForChildren(),
                                    isClean());
                    // The field builder now owns the elements, and listData_ stays null from here
                    // on.
                    listData_ = null;
                }
                return listDataBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConfList)
        }

        static {
            // Default instance, an empty list, built once when the class loads.
            defaultInstance = new GoodsConfList(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.GoodsConfList)
    }

    /**
     * Read side of DiamondToGameCoinConf and its Builder: two optional int32 counts, each with a
     * presence check.
     */
    public interface DiamondToGameCoinConfOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf)
            com.google.protobuf.MessageOrBuilder {

        /**
          * <code>optional int32 diamond_num = 1;</code>
          */
        boolean hasDiamondNum();
        /**
          * <code>optional int32 diamond_num = 1;</code>
          */
        int getDiamondNum();

        /**
          * <code>optional int32 game_coin_num = 2;</code>
          */
        boolean hasGameCoinNum();
        /**
          * <code>optional int32 game_coin_num = 2;</code>
          */
        int getGameCoinNum();
    }
    /**
      * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf}
      */
    public static final class DiamondToGameCoinConf extends
            com.google.protobuf.GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf)
            DiamondToGameCoinConfOrBuilder {
        // Use DiamondToGameCoinConf.newBuilder() to construct.
        private DiamondToGameCoinConf(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance.
         */
        private DiamondToGameCoinConf(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        private static final DiamondToGameCoinConf defaultInstance;
        public static DiamondToGameCoinConf getDefaultInstance() {
            return defaultInstance;
        }

        public DiamondToGameCoinConf getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
                getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor: fills diamond_num and game_coin_num from their tags. A repeated tag
         * keeps its last value and other tags go to unknownFields.
         */
        private DiamondToGameCoinConf(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Tag = (field number << 3) | wire type; 0 ends the loop at the end of the
                    // input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are stored; an end-group tag stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                                          extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1, diamond_num.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            diamondNum_ = input.readInt32();
                            break;
                        }
                        // 16 = (2 << 3) | 0: field 2, game_coin_num.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            gameCoinNum_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Passes the partial message on with the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are frozen whether or not parsing finished.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder.class);
        }

        /**
         * Parser for this message, used by every parseFrom overload.
         */
        public static com.google.protobuf.Parser<DiamondToGameCoinConf> PARSER =
                new com.google.protobuf.AbstractParser<DiamondToGameCoinConf>() {
            public DiamondToGameCoinConf parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiamondToGameCoinConf(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiamondToGameCoinConf> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 diamond_num, 0x2 game_coin_num.
         */
        private int bitField0_;
        public static final int DIAMOND_NUM_FIELD_NUMBER = 1;
        private int diamondNum_;
        /**
          * <code>optional int32 diamond_num = 1;</code>
          */
        public boolean hasDiamondNum() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
          * <code>optional int32 diamond_num = 1;</code>
          */
        public int getDiamondNum() {
            // 0 when unset; see hasDiamondNum.
            return diamondNum_;
        }

        public static final int GAME_COIN_NUM_FIELD_NUMBER = 2;
        private int gameCoinNum_;
        /**
          * <code>optional int32 game_coin_num = 2;</code>
          */
        public boolean hasGameCoinNum() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
          * <code>optional int32 game_coin_num = 2;</code>
          */
        public int getGameCoinNum() {
            // 0 when unset; see hasGameCoinNum.
            return gameCoinNum_;
        }

        /**
         * Both counts default to 0.
         */
        private void initFields() {
            diamondNum_ = 0;
            gameCoinNum_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            // No required fields, so the result is always true.
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                                                throws java.io.IOException {
            getSerializedSize();
            // Only set fields are written: with diamond_num 10 and game_coin_num unset, the output
            // is the two bytes 0x08 0x0A, plus any unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, diamondNum_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, gameCoinNum_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each set count costs 1 tag byte plus its varint: diamond_num 10 takes 2 bytes and
            // 200 takes 3.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, diamondNum_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, gameCoinNum_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed message; null at the end of the stream.
         */
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Builder preloaded with the prototype's set counts.
         */
        public static Builder newBuilder(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
          * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf}
          */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf)
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
                    getDescriptor() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder.class);
            }

            // Construct using com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * No message-typed fields, so nothing to prepare for the library flag.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Both counts go back to 0 with their presence bits cleared.
             */
            public Builder clear() {
                super.clear();
                diamondNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                gameCoinNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                // Copy made through buildPartial and a merge.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_descriptor;
            }

            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf getDefaultInstanceForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.getDefaultInstance();
            }

            /**
             * Same as buildPartial, since the message is always initialized.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf build() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both counts and only the presence bits that are set.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf buildPartial() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf result = new com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.diamondNum_ = diamondNum_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.gameCoinNum_ = gameCoinNum_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf) {
                    return mergeFrom((com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each count only if other has it set: other with only game_coin_num 50 leaves
             * this builder's diamond_num untouched.
             */
            public Builder mergeFrom(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf other) {
                // The default instance sets nothing, so it is skipped.
                if (other == com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.getDefaultInstance()) return this;
                if (other.hasDiamondNum()) {
                    setDiamondNum(other.getDiamondNum());
                }
                if (other.hasGameCoinNum()) {
                    setGameCoinNum(other.getGameCoinNum());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, the fields read before it are merged and then the exception is
             * rethrown.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int diamondNum_ ;
            /**
              * <code>optional int32 diamond_num = 1;</code>
              */
            public boolean hasDiamondNum() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
              * <code>optional int32 diamond_num = 1;</code>
              */
            public int getDiamondNum() {
                return diamondNum_;
            }
            /**
              * <code>optional int32 diamond_num = 1;</code>
              */
            public Builder setDiamondNum(int value) {
                // setDiamondNum(0) still marks the field present, so the 0 is written.
                bitField0_ |= 0x00000001;
                diamondNum_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 diamond_num = 1;</code>
              */
            public Builder clearDiamondNum() {
                // Unsets the field; it is no longer written.
                bitField0_ = (bitField0_ & ~0x00000001);
                diamondNum_ = 0;
                onChanged();
                return this;
            }

            private int gameCoinNum_ ;
            /**
              * <code>optional int32 game_coin_num = 2;</code>
              */
            public boolean hasGameCoinNum() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
              * <code>optional int32 game_coin_num = 2;</code>
              */
            public int getGameCoinNum() {
                return gameCoinNum_;
            }
            /**
              * <code>optional int32 game_coin_num = 2;</code>
              */
            public Builder setGameCoinNum(int value) {
                // Bit 0x2 marks game_coin_num present.
                bitField0_ |= 0x00000002;
                gameCoinNum_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 game_coin_num = 2;</code>
              */
            public Builder clearGameCoinNum() {
                // Clears bit 0x2 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                gameCoinNum_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf)
        }

        static {
            // Default instance with both counts 0 and nothing set.
            defaultInstance = new DiamondToGameCoinConf(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf)
    }

    /**
     * Read side of DiamondToGameCoinConfList and its Builder: list_data of DiamondToGameCoinConf
     * elements, as a list, by index or as a count.
     */
    public interface DiamondToGameCoinConfListOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConfList)
            com.google.protobuf.MessageOrBuilder {

        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf> 
                getListDataList();
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf getListData(int index);
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        int getListDataCount();
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        java.util.List<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder> 
                getListDataOrBuilderList();
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder getListDataOrBuilder(
                int index);
    }
    /**
      * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConfList}
      */
    public static final class DiamondToGameCoinConfList extends
            com.google.protobuf.GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConfList)
            DiamondToGameCoinConfListOrBuilder {
        // Use DiamondToGameCoinConfList.newBuilder() to construct.
        private DiamondToGameCoinConfList(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private DiamondToGameCoinConfList(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        private static final DiamondToGameCoinConfList defaultInstance;
        public static DiamondToGameCoinConfList getDefaultInstance() {
            return defaultInstance;
        }

        public DiamondToGameCoinConfList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
                getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor: every field-1 record is parsed as a DiamondToGameCoinConf and
         * appended in input order.
         */
        private DiamondToGameCoinConfList(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Set once the first element has created a private ArrayList.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                                          extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: one length-delimited DiamondToGameCoinConf.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                listData_ = new java.util.ArrayList<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Parses exactly the prefixed number of bytes with
                            // DiamondToGameCoinConf.PARSER.
                            listData_.add(input.readMessage(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wrapped even when parsing stopped early, so the list can't be changed
                // afterwards.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    listData_ = java.util.Collections.unmodifiableList(listData_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList.Builder.class);
        }

        public static com.google.protobuf.Parser<DiamondToGameCoinConfList> PARSER =
                new com.google.protobuf.AbstractParser<DiamondToGameCoinConfList>() {
            public DiamondToGameCoinConfList parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiamondToGameCoinConfList(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiamondToGameCoinConfList> getParserForType() {
            return PARSER;
        }

        public static final int LIST_DATA_FIELD_NUMBER = 1;
        /**
         * Unmodifiable in every case, so getListDataList can return it directly.
         */
        private java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf> listData_;
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        public java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf> getListDataList() {
            return listData_;
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        public java.util.List<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder> 
                getListDataOrBuilderList() {
            return listData_;
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        public int getListDataCount() {
            return listData_.size();
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf getListData(int index) {
            // Throws IndexOutOfBoundsException for an index outside the list.
            return listData_.get(index);
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder getListDataOrBuilder(
                int index) {
            return listData_.get(index);
        }

        private void initFields() {
            // Unset reads as the shared empty list.
            listData_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                                                throws java.io.IOException {
            // Caches element sizes before writing, for the length prefixes that writeMessage
            // writes.
            getSerializedSize();
            // One field-1 record per element, in list order.
            for (int i = 0; i < listData_.size(); i++) {
                output.writeMessage(1, listData_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Per element: tag byte, length varint and element size. An element with diamond_num
            // 10 and game_coin_num 20 is 4 bytes and adds 1 + 1 + 4 = 6.
            for (int i = 0; i < listData_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, listData_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed read; null at the end of the stream.
         */
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
          * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConfList}
          */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConfList)
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfListOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
                    getDescriptor() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList.Builder.class);
            }

            // Construct using com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Creates the repeated-field builder up front only when the library flag is set.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getListDataFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the active store, plain list or field builder.
             */
            public Builder clear() {
                super.clear();
                if (listDataBuilder_ == null) {
                    listData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_descriptor;
            }

            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList getDefaultInstanceForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList.getDefaultInstance();
            }

            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList build() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * With a plain list, freezes it, shares it with the result and clears the mutable bit
             * so the next change copies. In builder mode, the field builder builds every element.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList buildPartial() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList result = new com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList(this);
                int from_bitField0_ = bitField0_;
                if (listDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        listData_ = java.util.Collections.unmodifiableList(listData_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.listData_ = listData_;
                } else {
                    result.listData_ = listDataBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList) {
                    return mergeFrom((com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's elements. An empty store takes other's list as it is, so no copy is
             * made until this builder next changes.
             */
            public Builder mergeFrom(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList other) {
                if (other == com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList.getDefaultInstance()) return this;
                if (listDataBuilder_ == null) {
                    if (!other.listData_.isEmpty()) {
                        // Sharing is safe because other's list is unmodifiable and the mutable bit
                        // is cleared.
                        if (listData_.isEmpty()) {
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Copies first if shared, then appends.
                            ensureListDataIsMutable();
                            listData_.addAll(other.listData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.listData_.isEmpty()) {
                        // An empty field builder gives way to other's plain list.
                        if (listDataBuilder_.isEmpty()) {
                            listDataBuilder_.dispose();
                            listDataBuilder_ = null;
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            listDataBuilder_ = 
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                      getListDataFieldBuilder() : null;
                        } else {
                            // Appends other's elements to the field builder.
                            listDataBuilder_.addAllMessages(other.listData_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1: listData_ is a private ArrayList that may be changed in place.
             */
            private int bitField0_;

            private java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf> listData_ =
                java.util.Collections.emptyList();
            /**
             * Copies a possibly shared list into an ArrayList before the first change.
             */
            private void ensureListDataIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    listData_ = new java.util.ArrayList<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf>(listData_);
                    bitField0_ |= 0x00000001;
                  }
            }

            /**
             * Set once getListDataFieldBuilder runs; afterwards listData_ is null and every method
             * uses this instead.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder> listDataBuilder_;

            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf> getListDataList() {
                if (listDataBuilder_ == null) {
                    // Read-only view of the current elements.
                    return java.util.Collections.unmodifiableList(listData_);
                } else {
                    return listDataBuilder_.getMessageList();
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public int getListDataCount() {
                if (listDataBuilder_ == null) {
                    return listData_.size();
                } else {
                    return listDataBuilder_.getCount();
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf getListData(int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessage(index);
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public Builder setListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf value) {
                if (listDataBuilder_ == null) {
                    // Plain-list mode refuses a null element.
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
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public Builder setListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Builds the builder's value at once; later edits to builderForValue don't
                    // reach the list.
                    listData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public Builder addListData(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf value) {
                if (listDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListDataIsMutable();
                    // Appended after the existing elements.
                    listData_.add(value);
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(value);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public Builder addListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf value) {
                if (listDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListDataIsMutable();
                    // Inserts at index; an index equal to the count appends.
                    listData_.add(index, value);
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public Builder addListData(
                    com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.add(builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public Builder addListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public Builder addAllListData(
                    java.lang.Iterable<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf> values) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Appends all values; a null among them throws NullPointerException.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, listData_);
                    onChanged();
                } else {
                    listDataBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public Builder clearListData() {
                if (listDataBuilder_ == null) {
                    // Back to the shared empty list with bit 0x1 cleared.
                    listData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public Builder removeListData(int index) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Removes the element at index and shifts the rest left.
                    listData_.remove(index);
                    onChanged();
                } else {
                    listDataBuilder_.remove(index);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder getListDataBuilder(
                    int index) {
                // Hands out an editable element builder and keeps this builder in field-builder
                // mode.
                return getListDataFieldBuilder().getBuilder(index);
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder getListDataOrBuilder(
                    int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);  } else {
                    return listDataBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public java.util.List<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder> 
                      getListDataOrBuilderList() {
                if (listDataBuilder_ != null) {
                    return listDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(listData_);
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder addListDataBuilder() {
                // Appends an element builder that starts from the default DiamondToGameCoinConf.
                return getListDataFieldBuilder().addBuilder(
                        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.getDefaultInstance());
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder addListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().addBuilder(
                        index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.getDefaultInstance());
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConf list_data = 1;</code>
              */
            public java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder> 
                      getListDataBuilderList() {
                return getListDataFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder> 
                    getListDataFieldBuilder() {
                // The first call moves the current list into a new field builder, telling it
                // whether the list is already a private copy.
                if (listDataBuilder_ == null) {
                    listDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConf.Builder, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.DiamondToGameCoinConfOrBuilder>(
                                    listData_,
                                    ((bitField0_ & 0x00000001) == 0x00000001),
                                    getParentForChildren(),
                                    isClean());
                    // The field builder is now the only store.
                    listData_ = null;
                }
                return listDataBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConfList)
        }

        static {
            // Default instance with an empty list.
            defaultInstance = new DiamondToGameCoinConfList(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.DiamondToGameCoinConfList)
    }

    /**
     * Read side of PurchaseDiamondConf and its Builder: four optional int32 values, price and
     * three diamon_* counts, each with a presence check.
     */
    public interface PurchaseDiamondConfOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf)
            com.google.protobuf.MessageOrBuilder {

        /**
          * <code>optional int32 price = 1;</code>
          */
        boolean hasPrice();
        /**
          * <code>optional int32 price = 1;</code>
          */
        int getPrice();

        /**
          * <code>optional int32 diamon_normal_num = 2;</code>
          */
        boolean hasDiamonNormalNum();
        /**
          * <code>optional int32 diamon_normal_num = 2;</code>
          */
        int getDiamonNormalNum();

        /**
          * <code>optional int32 diamon_gift_num = 3;</code>
          */
        boolean hasDiamonGiftNum();
        /**
          * <code>optional int32 diamon_gift_num = 3;</code>
          */
        int getDiamonGiftNum();

        /**
          * <code>optional int32 diamon_sum_num = 4;</code>
          */
        boolean hasDiamonSumNum();
        /**
          * <code>optional int32 diamon_sum_num = 4;</code>
          */
        int getDiamonSumNum();
    }
    /**
      * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf}
      */
    public static final class PurchaseDiamondConf extends
            com.google.protobuf.GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf)
            PurchaseDiamondConfOrBuilder {
        // Use PurchaseDiamondConf.newBuilder() to construct.
        private PurchaseDiamondConf(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private PurchaseDiamondConf(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        private static final PurchaseDiamondConf defaultInstance;
        public static PurchaseDiamondConf getDefaultInstance() {
            return defaultInstance;
        }

        public PurchaseDiamondConf getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
                getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor for four varint fields numbered 1 to 4; unknown tags are kept and a
         * repeated tag keeps its last value.
         */
        private PurchaseDiamondConf(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A switch on the raw tag, where 0 marks the end of the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                                          extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1, price.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            price_ = input.readInt32();
                            break;
                        }
                        // 16 = (2 << 3) | 0: field 2, diamon_normal_num.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            diamonNormalNum_ = input.readInt32();
                            break;
                        }
                        // 24 = (3 << 3) | 0: field 3, diamon_gift_num.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            diamonGiftNum_ = input.readInt32();
                            break;
                        }
                        // 32 = (4 << 3) | 0: field 4, diamon_sum_num.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            diamonSumNum_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Passes the partial message on with the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder.class);
        }

        /**
         * Parser for this message, used by every parseFrom overload.
         */
        public static com.google.protobuf.Parser<PurchaseDiamondConf> PARSER =
                new com.google.protobuf.AbstractParser<PurchaseDiamondConf>() {
            public PurchaseDiamondConf parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new PurchaseDiamondConf(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<PurchaseDiamondConf> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 price, 0x2 diamon_normal_num, 0x4 diamon_gift_num, 0x8
         * diamon_sum_num.
         */
        private int bitField0_;
        public static final int PRICE_FIELD_NUMBER = 1;
        private int price_;
        /**
          * <code>optional int32 price = 1;</code>
          */
        public boolean hasPrice() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
          * <code>optional int32 price = 1;</code>
          */
        public int getPrice() {
            // 0 when unset; see hasPrice.
            return price_;
        }

        public static final int DIAMON_NORMAL_NUM_FIELD_NUMBER = 2;
        private int diamonNormalNum_;
        /**
          * <code>optional int32 diamon_normal_num = 2;</code>
          */
        public boolean hasDiamonNormalNum() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
          * <code>optional int32 diamon_normal_num = 2;</code>
          */
        public int getDiamonNormalNum() {
            return diamonNormalNum_;
        }

        public static final int DIAMON_GIFT_NUM_FIELD_NUMBER = 3;
        private int diamonGiftNum_;
        /**
          * <code>optional int32 diamon_gift_num = 3;</code>
          */
        public boolean hasDiamonGiftNum() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
          * <code>optional int32 diamon_gift_num = 3;</code>
          */
        public int getDiamonGiftNum() {
            return diamonGiftNum_;
        }

        public static final int DIAMON_SUM_NUM_FIELD_NUMBER = 4;
        private int diamonSumNum_;
        /**
          * <code>optional int32 diamon_sum_num = 4;</code>
          */
        public boolean hasDiamonSumNum() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
          * <code>optional int32 diamon_sum_num = 4;</code>
          */
        public int getDiamonSumNum() {
            // Returned as stored; it is not computed from the other fields here.
            return diamonSumNum_;
        }

        /**
         * All four default to 0.
         */
        private void initFields() {
            price_ = 0;
            diamonNormalNum_ = 0;
            diamonGiftNum_ = 0;
            diamonSumNum_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                                                throws java.io.IOException {
            getSerializedSize();
            // Written in field order, set fields only: price 6 alone gives the bytes 0x08 0x06.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, price_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, diamonNormalNum_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, diamonGiftNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, diamonSumNum_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each set field costs 1 tag byte plus its varint: price 6 takes 2 bytes and price 128
            // takes 3, because 128 needs two varint bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, price_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, diamonNormalNum_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, diamonGiftNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, diamonSumNum_);
            }
            // Unknown fields are counted as well.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed read of one message; null at the end of the stream.
         */
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
          * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf}
          */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf)
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
                    getDescriptor() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder.class);
            }

            // Construct using com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * No message-typed fields, so nothing to prepare for the library flag.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all four values and clears their bits.
             */
            public Builder clear() {
                super.clear();
                price_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                diamonNormalNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                diamonGiftNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                diamonSumNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_descriptor;
            }

            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf getDefaultInstanceForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.getDefaultInstance();
            }

            /**
             * Never throws, since the message is always initialized.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf build() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all four values; the result's presence bits are only those set here.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf buildPartial() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf result = new com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.price_ = price_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.diamonNormalNum_ = diamonNormalNum_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.diamonGiftNum_ = diamonGiftNum_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.diamonSumNum_ = diamonSumNum_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf) {
                    return mergeFrom((com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each of the four fields that other has set, overwriting this builder's value.
             */
            public Builder mergeFrom(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf other) {
                if (other == com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.getDefaultInstance()) return this;
                if (other.hasPrice()) {
                    setPrice(other.getPrice());
                }
                if (other.hasDiamonNormalNum()) {
                    setDiamonNormalNum(other.getDiamonNormalNum());
                }
                if (other.hasDiamonGiftNum()) {
                    setDiamonGiftNum(other.getDiamonGiftNum());
                }
                if (other.hasDiamonSumNum()) {
                    setDiamonSumNum(other.getDiamonSumNum());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Fields read before a parse error are merged before the exception is rethrown.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int price_ ;
            /**
              * <code>optional int32 price = 1;</code>
              */
            public boolean hasPrice() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
              * <code>optional int32 price = 1;</code>
              */
            public int getPrice() {
                return price_;
            }
            /**
              * <code>optional int32 price = 1;</code>
              */
            public Builder setPrice(int value) {
                // Any value, 0 included, marks price present.
                bitField0_ |= 0x00000001;
                price_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 price = 1;</code>
              */
            public Builder clearPrice() {
                bitField0_ = (bitField0_ & ~0x00000001);
                price_ = 0;
                onChanged();
                return this;
            }

            private int diamonNormalNum_ ;
            /**
              * <code>optional int32 diamon_normal_num = 2;</code>
              */
            public boolean hasDiamonNormalNum() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
              * <code>optional int32 diamon_normal_num = 2;</code>
              */
            public int getDiamonNormalNum() {
                return diamonNormalNum_;
            }
            /**
              * <code>optional int32 diamon_normal_num = 2;</code>
              */
            public Builder setDiamonNormalNum(int value) {
                // Bit 0x2 marks diamon_normal_num present.
                bitField0_ |= 0x00000002;
                diamonNormalNum_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 diamon_normal_num = 2;</code>
              */
            public Builder clearDiamonNormalNum() {
                bitField0_ = (bitField0_ & ~0x00000002);
                diamonNormalNum_ = 0;
                onChanged();
                return this;
            }

            private int diamonGiftNum_ ;
            /**
              * <code>optional int32 diamon_gift_num = 3;</code>
              */
            public boolean hasDiamonGiftNum() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
              * <code>optional int32 diamon_gift_num = 3;</code>
              */
            public int getDiamonGiftNum() {
                return diamonGiftNum_;
            }
            /**
              * <code>optional int32 diamon_gift_num = 3;</code>
              */
            public Builder setDiamonGiftNum(int value) {
                // Bit 0x4 marks diamon_gift_num present.
                bitField0_ |= 0x00000004;
                diamonGiftNum_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 diamon_gift_num = 3;</code>
              */
            public Builder clearDiamonGiftNum() {
                bitField0_ = (bitField0_ & ~0x00000004);
                diamonGiftNum_ = 0;
                onChanged();
                return this;
            }

            private int diamonSumNum_ ;
            /**
              * <code>optional int32 diamon_sum_num = 4;</code>
              */
            public boolean hasDiamonSumNum() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
              * <code>optional int32 diamon_sum_num = 4;</code>
              */
            public int getDiamonSumNum() {
                return diamonSumNum_;
            }
            /**
              * <code>optional int32 diamon_sum_num = 4;</code>
              */
            public Builder setDiamonSumNum(int value) {
                // Bit 0x8; the value is stored as given.
                bitField0_ |= 0x00000008;
                diamonSumNum_ = value;
                onChanged();
                return this;
            }
            /**
              * <code>optional int32 diamon_sum_num = 4;</code>
              */
            public Builder clearDiamonSumNum() {
                // Clears bit 0x8 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                diamonSumNum_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf)
        }

        static {
            // Default instance with all four values 0 and nothing set.
            defaultInstance = new PurchaseDiamondConf(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf)
    }

    /**
     * Read side of PurchaseDiamondConfList and its Builder: list_data of PurchaseDiamondConf
     * elements, as a list, by index or as a count.
     */
    public interface PurchaseDiamondConfListOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConfList)
            com.google.protobuf.MessageOrBuilder {

        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf> 
                getListDataList();
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf getListData(int index);
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        int getListDataCount();
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        java.util.List<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder> 
                getListDataOrBuilderList();
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder getListDataOrBuilder(
                int index);
    }
    /**
      * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConfList}
      */
    public static final class PurchaseDiamondConfList extends
            com.google.protobuf.GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConfList)
            PurchaseDiamondConfListOrBuilder {
        // Use PurchaseDiamondConfList.newBuilder() to construct.
        private PurchaseDiamondConfList(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private PurchaseDiamondConfList(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        private static final PurchaseDiamondConfList defaultInstance;
        public static PurchaseDiamondConfList getDefaultInstance() {
            return defaultInstance;
        }

        public PurchaseDiamondConfList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
                getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor that collects field-1 records as PurchaseDiamondConf elements in
         * input order.
         */
        private PurchaseDiamondConfList(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Bit 0x1 once the first element has created the ArrayList.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                                          extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: one length-delimited PurchaseDiamondConf.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                listData_ = new java.util.ArrayList<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Parses exactly the prefixed bytes with PurchaseDiamondConf.PARSER.
                            listData_.add(input.readMessage(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list in finally, so a partial result is read-only as well.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    listData_ = java.util.Collections.unmodifiableList(listData_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList.Builder.class);
        }

        public static com.google.protobuf.Parser<PurchaseDiamondConfList> PARSER =
                new com.google.protobuf.AbstractParser<PurchaseDiamondConfList>() {
            public PurchaseDiamondConfList parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new PurchaseDiamondConfList(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<PurchaseDiamondConfList> getParserForType() {
            return PARSER;
        }

        public static final int LIST_DATA_FIELD_NUMBER = 1;
        /**
         * Unmodifiable, so it is returned without copying.
         */
        private java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf> listData_;
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        public java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf> getListDataList() {
            return listData_;
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        public java.util.List<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder> 
                getListDataOrBuilderList() {
            return listData_;
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        public int getListDataCount() {
            return listData_.size();
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf getListData(int index) {
            // Throws IndexOutOfBoundsException for an index outside the list.
            return listData_.get(index);
        }
        /**
          * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
          */
        public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder getListDataOrBuilder(
                int index) {
            return listData_.get(index);
        }

        private void initFields() {
            // Unset reads as the shared empty list.
            listData_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                                                throws java.io.IOException {
            // Caches element sizes first, so each length prefix is known when written.
            getSerializedSize();
            // One field-1 record per element, in list order.
            for (int i = 0; i < listData_.size(); i++) {
                output.writeMessage(1, listData_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Per element: 1 tag byte, a length varint and the element's size. With price 6 and
            // the other three fields unset an element is 2 bytes, so it adds 4.
            for (int i = 0; i < listData_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, listData_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
          * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConfList}
          */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConfList)
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfListOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
                    getDescriptor() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList.class, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList.Builder.class);
            }

            // Construct using com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Creates the field builder up front only under the library flag.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getListDataFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the active store, plain list or field builder.
             */
            public Builder clear() {
                super.clear();
                if (listDataBuilder_ == null) {
                    listData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_descriptor;
            }

            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList getDefaultInstanceForType() {
                return com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList.getDefaultInstance();
            }

            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList build() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Plain list: frozen and shared with the result, with the mutable bit cleared. Builder
             * mode: every element builder is built.
             */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList buildPartial() {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList result = new com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList(this);
                int from_bitField0_ = bitField0_;
                if (listDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        listData_ = java.util.Collections.unmodifiableList(listData_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.listData_ = listData_;
                } else {
                    result.listData_ = listDataBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList) {
                    return mergeFrom((com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's elements after this builder's, in order.
             */
            public Builder mergeFrom(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList other) {
                if (other == com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList.getDefaultInstance()) return this;
                if (listDataBuilder_ == null) {
                    if (!other.listData_.isEmpty()) {
                        // An empty store takes other's unmodifiable list without copying.
                        if (listData_.isEmpty()) {
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Copies first if shared, then appends.
                            ensureListDataIsMutable();
                            listData_.addAll(other.listData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.listData_.isEmpty()) {
                        // An empty field builder is dropped in favour of other's plain list.
                        if (listDataBuilder_.isEmpty()) {
                            listDataBuilder_.dispose();
                            listDataBuilder_ = null;
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            listDataBuilder_ = 
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                      getListDataFieldBuilder() : null;
                        } else {
                            listDataBuilder_.addAllMessages(other.listData_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1: listData_ is a private, changeable ArrayList.
             */
            private int bitField0_;

            private java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf> listData_ =
                java.util.Collections.emptyList();
            /**
             * Copy on write before the first change to a possibly shared list.
             */
            private void ensureListDataIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    listData_ = new java.util.ArrayList<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf>(listData_);
                    bitField0_ |= 0x00000001;
                  }
            }

            /**
             * Null until getListDataFieldBuilder runs; afterwards it holds the elements and
             * listData_ is null.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder> listDataBuilder_;

            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf> getListDataList() {
                if (listDataBuilder_ == null) {
                    // Read-only view of the current elements.
                    return java.util.Collections.unmodifiableList(listData_);
                } else {
                    return listDataBuilder_.getMessageList();
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public int getListDataCount() {
                if (listDataBuilder_ == null) {
                    return listData_.size();
                } else {
                    return listDataBuilder_.getCount();
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf getListData(int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessage(index);
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public Builder setListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf value) {
                if (listDataBuilder_ == null) {
                    // Plain-list mode refuses a null element.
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
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public Builder setListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Builds builderForValue at once, so later edits to it don't reach the list.
                    listData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public Builder addListData(com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf value) {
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
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public Builder addListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf value) {
                if (listDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListDataIsMutable();
                    // Inserts at index; an index equal to the count appends.
                    listData_.add(index, value);
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public Builder addListData(
                    com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.add(builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public Builder addListData(
                    int index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public Builder addAllListData(
                    java.lang.Iterable<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf> values) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Appends all values, throwing NullPointerException on a null element.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, listData_);
                    onChanged();
                } else {
                    listDataBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public Builder clearListData() {
                if (listDataBuilder_ == null) {
                    // Back to the shared empty list with bit 0x1 cleared.
                    listData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public Builder removeListData(int index) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // Removes the element at index and shifts the rest left.
                    listData_.remove(index);
                    onChanged();
                } else {
                    listDataBuilder_.remove(index);
                }
                return this;
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder getListDataBuilder(
                    int index) {
                // Returns an editable builder for one element and keeps this builder in
                // field-builder mode.
                return getListDataFieldBuilder().getBuilder(index);
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder getListDataOrBuilder(
                    int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);  } else {
                    return listDataBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public java.util.List<? extends com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder> 
                      getListDataOrBuilderList() {
                if (listDataBuilder_ != null) {
                    return listDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(listData_);
                }
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder addListDataBuilder() {
                // Appends an element builder that starts from the default PurchaseDiamondConf.
                return getListDataFieldBuilder().addBuilder(
                        com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.getDefaultInstance());
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder addListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().addBuilder(
                        index, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.getDefaultInstance());
            }
            /**
              * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConf list_data = 1;</code>
              */
            public java.util.List<com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder> 
                      getListDataBuilderList() {
                // Live list of element builders; asking for it switches to field-builder mode.
                return getListDataFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder> 
                    getListDataFieldBuilder() {
                // The first call hands the current list to a new field builder, with a flag saying
                // whether the list is already a private copy.
                if (listDataBuilder_ == null) {
                    listDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConf.Builder, com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop.PurchaseDiamondConfOrBuilder>(
                                    listData_,
                                    ((bitField0_ & 0x00000001) == 0x00000001),
                                    getParentForChildren(),
                                    isClean());
                    // The field builder is now the only store of the elements.
                    listData_ = null;
                }
                return listDataBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConfList)
        }

        static {
            // Default instance with an empty list.
            defaultInstance = new PurchaseDiamondConfList(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.tencent.cxpk.social.core.protocol.protobuf.config.shop.PurchaseDiamondConfList)
    }

    /**
     * Descriptors and accessor tables of the six messages, filled by the static block below when
     * Shop loads; each message class reads them through getDescriptor and
     * internalGetFieldAccessorTable.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_descriptor;
    private static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_descriptor;
    private static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_descriptor;
    private static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_descriptor;
    private static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_descriptor;
    private static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_descriptor;
    private static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_fieldAccessorTable;

    /**
     * Set by the assigner during class loading, so it is non-null once Shop is initialized.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor in string parts, joined and parsed by
        // internalBuildGeneratedFileFrom.
        java.lang.String[] descriptorData = {
            "\n\nshop.proto\022:com.tencent.cxpk.social.co" +
            "re.protocol.protobuf.config.shop\"\206\004\n\tGoo" +
            "dsConf\022\n\n\002id\030\001 \001(\005\022\014\n\004name\030\002 \001(\t\022\014\n\004desc" +
            "\030\003 \001(\t\022\\\n\ngoods_type\030\004 \001(\0162H.com.tencent" +
            ".cxpk.social.core.protocol.protobuf.conf" +
            "ig.shop.ResGoodsType\022\020\n\010group_id\030\005 \001(\005\022\\" +
            "\n\nmoney_type\030\006 \001(\0162H.com.tencent.cxpk.so" +
            "cial.core.protocol.protobuf.config.shop." +
            "ResMoneyType\022\r\n\005price\030\007 \001(\005\022c\n\013sale_stat" +
            "us\030\010 \001(\0162N.com.tencent.cxpk.social.core.",
            "protocol.protobuf.config.shop.ResPropsSa" +
            "leStatus\022c\n\013using_scene\030\t \001(\0162N.com.tenc" +
            "ent.cxpk.social.core.protocol.protobuf.c" +
            "onfig.shop.ResPropsUsingScene\022\025\n\rresourc" +
            "e_name\030\n \001(\t\022\023\n\013charm_value\030\013 \001(\005\"i\n\rGoo" +
            "dsConfList\022X\n\tlist_data\030\001 \003(\0132E.com.tenc" +
            "ent.cxpk.social.core.protocol.protobuf.c" +
            "onfig.shop.GoodsConf\"C\n\025DiamondToGameCoi" +
            "nConf\022\023\n\013diamond_num\030\001 \001(\005\022\025\n\rgame_coin_" +
            "num\030\002 \001(\005\"\201\001\n\031DiamondToGameCoinConfList\022",
            "d\n\tlist_data\030\001 \003(\0132Q.com.tencent.cxpk.so" +
            "cial.core.protocol.protobuf.config.shop." +
            "DiamondToGameCoinConf\"p\n\023PurchaseDiamond" +
            "Conf\022\r\n\005price\030\001 \001(\005\022\031\n\021diamon_normal_num" +
            "\030\002 \001(\005\022\027\n\017diamon_gift_num\030\003 \001(\005\022\026\n\016diamo" +
            "n_sum_num\030\004 \001(\005\"}\n\027PurchaseDiamondConfLi" +
            "st\022b\n\tlist_data\030\001 \003(\0132O.com.tencent.cxpk" +
            ".social.core.protocol.protobuf.config.sh" +
            "op.PurchaseDiamondConf*A\n\014ResGoodsType\022\030" +
            "\n\024RES_GOODS_TYPE_PROPS\020\001\022\027\n\023RES_GOODS_TY",
            "PE_GIFT\020\002*H\n\014ResMoneyType\022\034\n\030RES_MONEY_T" +
            "YPE_GAME_COIN\020\001\022\032\n\026RES_MONEY_TYPE_DIAMON" +
            "D\020\002*[\n\022ResPropsSaleStatus\022!\n\035RES_PROPS_S" +
            "ALE_STATUS_ON_SALE\020\001\022\"\n\036RES_PROPS_SALE_S" +
            "TATUS_OFF_SALE\020\002*\207\001\n\022ResPropsUsingScene\022" +
            "\035\n\031RES_PROPS_USING_SCENE_ALL\020\001\022&\n\"RES_PR" +
            "OPS_USING_SCENE_ONLY_IN_GAME\020\002\022*\n&RES_PR" +
            "OPS_USING_SCENE_ONLY_OUT_OF_GAME\020\003*)\n\nRe" +
            "sPropsID\022\033\n\027RES_PROPS_ID_DELAY_CARD\020\001B\006B" +
            "\004Shop"
        };
        // Receives the built descriptor and stores it; returning null means the options are not
        // re-read with an extension registry.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Runs inside the call below, so the descriptor is set before the lookups
                        // that follow.
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor with no dependency files, given as an empty array.
        com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                }, assigner);
        // getMessageTypes follows declaration order: 0 GoodsConf, 1 GoodsConfList, 2
        // DiamondToGameCoinConf, 3 DiamondToGameCoinConfList, 4 PurchaseDiamondConf, 5
        // PurchaseDiamondConfList.
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // Camel-cased names in field order. From these the table finds hasId, getId, setId and the
        // other accessors by reflection, so each name must match an accessor of GoodsConf and its
        // Builder.
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConf_descriptor,
                new java.lang.String[] { "Id", "Name", "Desc", "GoodsType", "GroupId", "MoneyType", "Price", "SaleStatus", "UsingScene", "ResourceName", "CharmValue", });
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_descriptor =
            getDescriptor().getMessageTypes().get(1);
        // ListData matches getListDataList, getListDataCount and the other list accessors.
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_GoodsConfList_descriptor,
                new java.lang.String[] { "ListData", });
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_descriptor =
            getDescriptor().getMessageTypes().get(2);
        // Names of the two counts, in field order.
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConf_descriptor,
                new java.lang.String[] { "DiamondNum", "GameCoinNum", });
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_descriptor =
            getDescriptor().getMessageTypes().get(3);
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_DiamondToGameCoinConfList_descriptor,
                new java.lang.String[] { "ListData", });
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_descriptor =
            getDescriptor().getMessageTypes().get(4);
        // Names of the four fields, in field order, matching getPrice through getDiamonSumNum.
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConf_descriptor,
                new java.lang.String[] { "Price", "DiamonNormalNum", "DiamonGiftNum", "DiamonSumNum", });
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_descriptor =
            getDescriptor().getMessageTypes().get(5);
        // List message of PurchaseDiamondConf, with the same single ListData name as the other two
        // lists.
        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_shop_PurchaseDiamondConfList_descriptor,
                new java.lang.String[] { "ListData", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
