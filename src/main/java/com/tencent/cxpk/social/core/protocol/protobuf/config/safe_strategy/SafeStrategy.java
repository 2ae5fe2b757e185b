package com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy;

public final class SafeStrategy {
  private SafeStrategy() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  public enum ExitPunishStrategy
      implements com.google.protobuf.ProtocolMessageEnum {
    RES_EXIT_PUNISH_STRATEGY_WARN(0, 1),
    RES_EXIT_PUNISH_STRATEGY_FORBID_GAME(1, 2),
    ;

    public static final int RES_EXIT_PUNISH_STRATEGY_WARN_VALUE = 1;
    public static final int RES_EXIT_PUNISH_STRATEGY_FORBID_GAME_VALUE = 2;


    public final int getNumber() { return value; }

    public static ExitPunishStrategy valueOf(int value) {
      switch (value) {
        case 1: return RES_EXIT_PUNISH_STRATEGY_WARN;
        case 2: return RES_EXIT_PUNISH_STRATEGY_FORBID_GAME;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ExitPunishStrategy>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<ExitPunishStrategy>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ExitPunishStrategy>() {
            public ExitPunishStrategy findValueByNumber(int number) {
              return ExitPunishStrategy.valueOf(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.getDescriptor().getEnumTypes().get(0);
    }

    private static final ExitPunishStrategy[] VALUES = values();

    public static ExitPunishStrategy valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private ExitPunishStrategy(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  public enum InGameReportType
      implements com.google.protobuf.ProtocolMessageEnum {
    RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI(0, 1),
    RES_IN_GAME_REPORT_TYPE_MA_REN(1, 2),
    RES_IN_GAME_REPORT_TYPE_WAN_CHANG_WAI(2, 3),
    RES_IN_GAME_REPORT_TYPE_TIE_LIAN(3, 4),
    RES_IN_GAME_REPORT_TYPE_SHUI_PING_TAI_DI(4, 5),
    ;

    public static final int RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI_VALUE = 1;
    public static final int RES_IN_GAME_REPORT_TYPE_MA_REN_VALUE = 2;
    public static final int RES_IN_GAME_REPORT_TYPE_WAN_CHANG_WAI_VALUE = 3;
    public static final int RES_IN_GAME_REPORT_TYPE_TIE_LIAN_VALUE = 4;
    public static final int RES_IN_GAME_REPORT_TYPE_SHUI_PING_TAI_DI_VALUE = 5;


    public final int getNumber() { return value; }

    public static InGameReportType valueOf(int value) {
      switch (value) {
        case 1: return RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI;
        case 2: return RES_IN_GAME_REPORT_TYPE_MA_REN;
        case 3: return RES_IN_GAME_REPORT_TYPE_WAN_CHANG_WAI;
        case 4: return RES_IN_GAME_REPORT_TYPE_TIE_LIAN;
        case 5: return RES_IN_GAME_REPORT_TYPE_SHUI_PING_TAI_DI;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<InGameReportType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<InGameReportType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<InGameReportType>() {
            public InGameReportType findValueByNumber(int number) {
              return InGameReportType.valueOf(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.getDescriptor().getEnumTypes().get(1);
    }

    private static final InGameReportType[] VALUES = values();

    public static InGameReportType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private InGameReportType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  public interface ExitPunishconfOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    boolean hasDayExitNum();
    int getDayExitNum();
    boolean hasStrategy();
    ExitPunishStrategy getStrategy();
    boolean hasPunishParam();
    int getPunishParam();
  }
  public static final class ExitPunishconf extends
      com.google.protobuf.GeneratedMessage
      implements ExitPunishconfOrBuilder {
    private ExitPunishconf(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ExitPunishconf(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final ExitPunishconf defaultInstance;
    public static ExitPunishconf getDefaultInstance() {
      return defaultInstance;
    }

    public ExitPunishconf getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ExitPunishconf(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              bitField0_ |= 0x00000001;
              dayExitNum_ = input.readInt32();
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              ExitPunishStrategy value = ExitPunishStrategy.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                strategy_ = value;
              }
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              punishParam_ = input.readInt32();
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExitPunishconf.class, Builder.class);
    }

    public static com.google.protobuf.Parser<ExitPunishconf> PARSER =
        new com.google.protobuf.AbstractParser<ExitPunishconf>() {
      public ExitPunishconf parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ExitPunishconf(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ExitPunishconf> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int DAY_EXIT_NUM_FIELD_NUMBER = 1;
    private int dayExitNum_;
    public boolean hasDayExitNum() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getDayExitNum() {
      return dayExitNum_;
    }

    public static final int STRATEGY_FIELD_NUMBER = 2;
    private ExitPunishStrategy strategy_;
    public boolean hasStrategy() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public ExitPunishStrategy getStrategy() {
      return strategy_;
    }

    public static final int PUNISH_PARAM_FIELD_NUMBER = 3;
    private int punishParam_;
    public boolean hasPunishParam() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getPunishParam() {
      return punishParam_;
    }

    private void initFields() {
      dayExitNum_ = 0;
      strategy_ = ExitPunishStrategy.RES_EXIT_PUNISH_STRATEGY_WARN;
      punishParam_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, dayExitNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, strategy_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, punishParam_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, dayExitNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, strategy_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, punishParam_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static ExitPunishconf parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExitPunishconf parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExitPunishconf parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExitPunishconf parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExitPunishconf parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ExitPunishconf parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ExitPunishconf parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ExitPunishconf parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ExitPunishconf parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ExitPunishconf parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ExitPunishconf prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements ExitPunishconfOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ExitPunishconf.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        dayExitNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        strategy_ = ExitPunishStrategy.RES_EXIT_PUNISH_STRATEGY_WARN;
        bitField0_ = (bitField0_ & ~0x00000002);
        punishParam_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_descriptor;
      }

      public ExitPunishconf getDefaultInstanceForType() {
        return ExitPunishconf.getDefaultInstance();
      }

      public ExitPunishconf build() {
        ExitPunishconf result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ExitPunishconf buildPartial() {
        ExitPunishconf result = new ExitPunishconf(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.dayExitNum_ = dayExitNum_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.strategy_ = strategy_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.punishParam_ = punishParam_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ExitPunishconf) {
          return mergeFrom((ExitPunishconf)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ExitPunishconf other) {
        if (other == ExitPunishconf.getDefaultInstance()) return this;
        if (other.hasDayExitNum()) {
          setDayExitNum(other.getDayExitNum());
        }
        if (other.hasStrategy()) {
          setStrategy(other.getStrategy());
        }
        if (other.hasPunishParam()) {
          setPunishParam(other.getPunishParam());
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
        ExitPunishconf parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ExitPunishconf) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int dayExitNum_ ;
      public boolean hasDayExitNum() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getDayExitNum() {
        return dayExitNum_;
      }
      public Builder setDayExitNum(int value) {
        bitField0_ |= 0x00000001;
        dayExitNum_ = value;
        onChanged();
        return this;
      }
      public Builder clearDayExitNum() {
        bitField0_ = (bitField0_ & ~0x00000001);
        dayExitNum_ = 0;
        onChanged();
        return this;
      }
      private ExitPunishStrategy strategy_ = ExitPunishStrategy.RES_EXIT_PUNISH_STRATEGY_WARN;
      public boolean hasStrategy() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ExitPunishStrategy getStrategy() {
        return strategy_;
      }
      public Builder setStrategy(ExitPunishStrategy value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        strategy_ = value;
        onChanged();
        return this;
      }
      public Builder clearStrategy() {
        bitField0_ = (bitField0_ & ~0x00000002);
        strategy_ = ExitPunishStrategy.RES_EXIT_PUNISH_STRATEGY_WARN;
        onChanged();
        return this;
      }
      private int punishParam_ ;
      public boolean hasPunishParam() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getPunishParam() {
        return punishParam_;
      }
      public Builder setPunishParam(int value) {
        bitField0_ |= 0x00000004;
        punishParam_ = value;
        onChanged();
        return this;
      }
      public Builder clearPunishParam() {
        bitField0_ = (bitField0_ & ~0x00000004);
        punishParam_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      defaultInstance = new ExitPunishconf(true);
      defaultInstance.initFields();
    }
  }

  public interface ExitPunishconfListOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    java.util.List<ExitPunishconf>
        getListDataList();
    ExitPunishconf getListData(int index);
    int getListDataCount();
    java.util.List<? extends ExitPunishconfOrBuilder>
        getListDataOrBuilderList();
    ExitPunishconfOrBuilder getListDataOrBuilder(
        int index);
  }
  public static final class ExitPunishconfList extends
      com.google.protobuf.GeneratedMessage
      implements ExitPunishconfListOrBuilder {
    private ExitPunishconfList(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ExitPunishconfList(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final ExitPunishconfList defaultInstance;
    public static ExitPunishconfList getDefaultInstance() {
      return defaultInstance;
    }

    public ExitPunishconfList getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ExitPunishconfList(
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
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                listData_ = new java.util.ArrayList<ExitPunishconf>();
                mutable_bitField0_ |= 0x00000001;
              }
              listData_.add(input.readMessage(ExitPunishconf.PARSER, extensionRegistry));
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
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          listData_ = java.util.Collections.unmodifiableList(listData_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExitPunishconfList.class, Builder.class);
    }

    public static com.google.protobuf.Parser<ExitPunishconfList> PARSER =
        new com.google.protobuf.AbstractParser<ExitPunishconfList>() {
      public ExitPunishconfList parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ExitPunishconfList(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ExitPunishconfList> getParserForType() {
      return PARSER;
    }

    public static final int LIST_DATA_FIELD_NUMBER = 1;
    private java.util.List<ExitPunishconf> listData_;
    public java.util.List<ExitPunishconf> getListDataList() {
      return listData_;
    }
    public java.util.List<? extends ExitPunishconfOrBuilder>
        getListDataOrBuilderList() {
      return listData_;
    }
    public int getListDataCount() {
      return listData_.size();
    }
    public ExitPunishconf getListData(int index) {
      return listData_.get(index);
    }
    public ExitPunishconfOrBuilder getListDataOrBuilder(
        int index) {
      return listData_.get(index);
    }

    private void initFields() {
      listData_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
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
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, listData_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static ExitPunishconfList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExitPunishconfList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExitPunishconfList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExitPunishconfList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExitPunishconfList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ExitPunishconfList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ExitPunishconfList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ExitPunishconfList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ExitPunishconfList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ExitPunishconfList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ExitPunishconfList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements ExitPunishconfListOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ExitPunishconfList.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getListDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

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
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_descriptor;
      }

      public ExitPunishconfList getDefaultInstanceForType() {
        return ExitPunishconfList.getDefaultInstance();
      }

      public ExitPunishconfList build() {
        ExitPunishconfList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ExitPunishconfList buildPartial() {
        ExitPunishconfList result = new ExitPunishconfList(this);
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
        if (other instanceof ExitPunishconfList) {
          return mergeFrom((ExitPunishconfList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ExitPunishconfList other) {
        if (other == ExitPunishconfList.getDefaultInstance()) return this;
        if (listDataBuilder_ == null) {
          if (!other.listData_.isEmpty()) {
            if (listData_.isEmpty()) {
              listData_ = other.listData_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureListDataIsMutable();
              listData_.addAll(other.listData_);
            }
            onChanged();
          }
        } else {
          if (!other.listData_.isEmpty()) {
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
        ExitPunishconfList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ExitPunishconfList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<ExitPunishconf> listData_ =
        java.util.Collections.emptyList();
      private void ensureListDataIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          listData_ = new java.util.ArrayList<ExitPunishconf>(listData_);
          bitField0_ |= 0x00000001;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          ExitPunishconf, ExitPunishconf.Builder, ExitPunishconfOrBuilder> listDataBuilder_;

      public java.util.List<ExitPunishconf> getListDataList() {
        if (listDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(listData_);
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
      public ExitPunishconf getListData(int index) {
        if (listDataBuilder_ == null) {
          return listData_.get(index);
        } else {
          return listDataBuilder_.getMessage(index);
        }
      }
      public Builder setListData(
          int index, ExitPunishconf value) {
        if (listDataBuilder_ == null) {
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
          int index, ExitPunishconf.Builder builderForValue) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          listData_.set(index, builderForValue.build());
          onChanged();
        } else {
          listDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addListData(ExitPunishconf value) {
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
          int index, ExitPunishconf value) {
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
          ExitPunishconf.Builder builderForValue) {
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
          int index, ExitPunishconf.Builder builderForValue) {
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
          Iterable<? extends ExitPunishconf> values) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          super.addAll(values, listData_);
          onChanged();
        } else {
          listDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearListData() {
        if (listDataBuilder_ == null) {
          listData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          listDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeListData(int index) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          listData_.remove(index);
          onChanged();
        } else {
          listDataBuilder_.remove(index);
        }
        return this;
      }
      public ExitPunishconf.Builder getListDataBuilder(
          int index) {
        return getListDataFieldBuilder().getBuilder(index);
      }
      public ExitPunishconfOrBuilder getListDataOrBuilder(
          int index) {
        if (listDataBuilder_ == null) {
          return listData_.get(index);  } else {
          return listDataBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends ExitPunishconfOrBuilder>
           getListDataOrBuilderList() {
        if (listDataBuilder_ != null) {
          return listDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(listData_);
        }
      }
      public ExitPunishconf.Builder addListDataBuilder() {
        return getListDataFieldBuilder().addBuilder(
            ExitPunishconf.getDefaultInstance());
      }
      public ExitPunishconf.Builder addListDataBuilder(
          int index) {
        return getListDataFieldBuilder().addBuilder(
            index, ExitPunishconf.getDefaultInstance());
      }
      public java.util.List<ExitPunishconf.Builder>
           getListDataBuilderList() {
        return getListDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          ExitPunishconf, ExitPunishconf.Builder, ExitPunishconfOrBuilder>
          getListDataFieldBuilder() {
        if (listDataBuilder_ == null) {
          listDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ExitPunishconf, ExitPunishconf.Builder, ExitPunishconfOrBuilder>(
                  listData_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          listData_ = null;
        }
        return listDataBuilder_;
      }
    }
    static {
      defaultInstance = new ExitPunishconfList(true);
      defaultInstance.initFields();
    }
  }

  public interface CreditScoreBasicConfOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    boolean hasDailyLoginAddScore();
    int getDailyLoginAddScore();
    boolean hasSuccAttendMatchAddScore();
    int getSuccAttendMatchAddScore();
    boolean hasKickedBySystemDecreaseScore();
    int getKickedBySystemDecreaseScore();
    boolean hasExitGameDecreaseScore();
    int getExitGameDecreaseScore();
    boolean hasMaxCreditScore();
    int getMaxCreditScore();
    boolean hasMinCreditScore();
    int getMinCreditScore();
    boolean hasDefaultCreditScore();
    int getDefaultCreditScore();
    boolean hasReportMaxUser();
    int getReportMaxUser();
  }
  public static final class CreditScoreBasicConf extends
      com.google.protobuf.GeneratedMessage
      implements CreditScoreBasicConfOrBuilder {
    private CreditScoreBasicConf(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private CreditScoreBasicConf(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final CreditScoreBasicConf defaultInstance;
    public static CreditScoreBasicConf getDefaultInstance() {
      return defaultInstance;
    }

    public CreditScoreBasicConf getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private CreditScoreBasicConf(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              bitField0_ |= 0x00000001;
              dailyLoginAddScore_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              succAttendMatchAddScore_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              kickedBySystemDecreaseScore_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              exitGameDecreaseScore_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              maxCreditScore_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              minCreditScore_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              defaultCreditScore_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              reportMaxUser_ = input.readInt32();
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CreditScoreBasicConf.class, Builder.class);
    }

    public static com.google.protobuf.Parser<CreditScoreBasicConf> PARSER =
        new com.google.protobuf.AbstractParser<CreditScoreBasicConf>() {
      public CreditScoreBasicConf parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new CreditScoreBasicConf(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<CreditScoreBasicConf> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int DAILY_LOGIN_ADD_SCORE_FIELD_NUMBER = 1;
    private int dailyLoginAddScore_;
    public boolean hasDailyLoginAddScore() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getDailyLoginAddScore() {
      return dailyLoginAddScore_;
    }

    public static final int SUCC_ATTEND_MATCH_ADD_SCORE_FIELD_NUMBER = 2;
    private int succAttendMatchAddScore_;
    public boolean hasSuccAttendMatchAddScore() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getSuccAttendMatchAddScore() {
      return succAttendMatchAddScore_;
    }

    public static final int KICKED_BY_SYSTEM_DECREASE_SCORE_FIELD_NUMBER = 3;
    private int kickedBySystemDecreaseScore_;
    public boolean hasKickedBySystemDecreaseScore() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getKickedBySystemDecreaseScore() {
      return kickedBySystemDecreaseScore_;
    }

    public static final int EXIT_GAME_DECREASE_SCORE_FIELD_NUMBER = 4;
    private int exitGameDecreaseScore_;
    public boolean hasExitGameDecreaseScore() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public int getExitGameDecreaseScore() {
      return exitGameDecreaseScore_;
    }

    public static final int MAX_CREDIT_SCORE_FIELD_NUMBER = 5;
    private int maxCreditScore_;
    public boolean hasMaxCreditScore() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getMaxCreditScore() {
      return maxCreditScore_;
    }

    public static final int MIN_CREDIT_SCORE_FIELD_NUMBER = 6;
    private int minCreditScore_;
    public boolean hasMinCreditScore() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getMinCreditScore() {
      return minCreditScore_;
    }

    public static final int DEFAULT_CREDIT_SCORE_FIELD_NUMBER = 7;
    private int defaultCreditScore_;
    public boolean hasDefaultCreditScore() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public int getDefaultCreditScore() {
      return defaultCreditScore_;
    }

    public static final int REPORT_MAX_USER_FIELD_NUMBER = 8;
    private int reportMaxUser_;
    public boolean hasReportMaxUser() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public int getReportMaxUser() {
      return reportMaxUser_;
    }

    private void initFields() {
      dailyLoginAddScore_ = 0;
      succAttendMatchAddScore_ = 0;
      kickedBySystemDecreaseScore_ = 0;
      exitGameDecreaseScore_ = 0;
      maxCreditScore_ = 0;
      minCreditScore_ = 0;
      defaultCreditScore_ = 0;
      reportMaxUser_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, dailyLoginAddScore_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, succAttendMatchAddScore_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, kickedBySystemDecreaseScore_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, exitGameDecreaseScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, maxCreditScore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, minCreditScore_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, defaultCreditScore_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, reportMaxUser_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, dailyLoginAddScore_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, succAttendMatchAddScore_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, kickedBySystemDecreaseScore_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, exitGameDecreaseScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, maxCreditScore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, minCreditScore_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, defaultCreditScore_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, reportMaxUser_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static CreditScoreBasicConf parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CreditScoreBasicConf parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CreditScoreBasicConf parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CreditScoreBasicConf parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CreditScoreBasicConf parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static CreditScoreBasicConf parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static CreditScoreBasicConf parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CreditScoreBasicConf parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CreditScoreBasicConf parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static CreditScoreBasicConf parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(CreditScoreBasicConf prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements CreditScoreBasicConfOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CreditScoreBasicConf.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        dailyLoginAddScore_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        succAttendMatchAddScore_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        kickedBySystemDecreaseScore_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        exitGameDecreaseScore_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        maxCreditScore_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        minCreditScore_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        defaultCreditScore_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        reportMaxUser_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_descriptor;
      }

      public CreditScoreBasicConf getDefaultInstanceForType() {
        return CreditScoreBasicConf.getDefaultInstance();
      }

      public CreditScoreBasicConf build() {
        CreditScoreBasicConf result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public CreditScoreBasicConf buildPartial() {
        CreditScoreBasicConf result = new CreditScoreBasicConf(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.dailyLoginAddScore_ = dailyLoginAddScore_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.succAttendMatchAddScore_ = succAttendMatchAddScore_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.kickedBySystemDecreaseScore_ = kickedBySystemDecreaseScore_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.exitGameDecreaseScore_ = exitGameDecreaseScore_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.maxCreditScore_ = maxCreditScore_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.minCreditScore_ = minCreditScore_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.defaultCreditScore_ = defaultCreditScore_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.reportMaxUser_ = reportMaxUser_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof CreditScoreBasicConf) {
          return mergeFrom((CreditScoreBasicConf)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CreditScoreBasicConf other) {
        if (other == CreditScoreBasicConf.getDefaultInstance()) return this;
        if (other.hasDailyLoginAddScore()) {
          setDailyLoginAddScore(other.getDailyLoginAddScore());
        }
        if (other.hasSuccAttendMatchAddScore()) {
          setSuccAttendMatchAddScore(other.getSuccAttendMatchAddScore());
        }
        if (other.hasKickedBySystemDecreaseScore()) {
          setKickedBySystemDecreaseScore(other.getKickedBySystemDecreaseScore());
        }
        if (other.hasExitGameDecreaseScore()) {
          setExitGameDecreaseScore(other.getExitGameDecreaseScore());
        }
        if (other.hasMaxCreditScore()) {
          setMaxCreditScore(other.getMaxCreditScore());
        }
        if (other.hasMinCreditScore()) {
          setMinCreditScore(other.getMinCreditScore());
        }
        if (other.hasDefaultCreditScore()) {
          setDefaultCreditScore(other.getDefaultCreditScore());
        }
        if (other.hasReportMaxUser()) {
          setReportMaxUser(other.getReportMaxUser());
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
        CreditScoreBasicConf parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (CreditScoreBasicConf) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int dailyLoginAddScore_ ;
      public boolean hasDailyLoginAddScore() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getDailyLoginAddScore() {
        return dailyLoginAddScore_;
      }
      public Builder setDailyLoginAddScore(int value) {
        bitField0_ |= 0x00000001;
        dailyLoginAddScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearDailyLoginAddScore() {
        bitField0_ = (bitField0_ & ~0x00000001);
        dailyLoginAddScore_ = 0;
        onChanged();
        return this;
      }
      private int succAttendMatchAddScore_ ;
      public boolean hasSuccAttendMatchAddScore() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getSuccAttendMatchAddScore() {
        return succAttendMatchAddScore_;
      }
      public Builder setSuccAttendMatchAddScore(int value) {
        bitField0_ |= 0x00000002;
        succAttendMatchAddScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearSuccAttendMatchAddScore() {
        bitField0_ = (bitField0_ & ~0x00000002);
        succAttendMatchAddScore_ = 0;
        onChanged();
        return this;
      }
      private int kickedBySystemDecreaseScore_ ;
      public boolean hasKickedBySystemDecreaseScore() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getKickedBySystemDecreaseScore() {
        return kickedBySystemDecreaseScore_;
      }
      public Builder setKickedBySystemDecreaseScore(int value) {
        bitField0_ |= 0x00000004;
        kickedBySystemDecreaseScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearKickedBySystemDecreaseScore() {
        bitField0_ = (bitField0_ & ~0x00000004);
        kickedBySystemDecreaseScore_ = 0;
        onChanged();
        return this;
      }
      private int exitGameDecreaseScore_ ;
      public boolean hasExitGameDecreaseScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getExitGameDecreaseScore() {
        return exitGameDecreaseScore_;
      }
      public Builder setExitGameDecreaseScore(int value) {
        bitField0_ |= 0x00000008;
        exitGameDecreaseScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearExitGameDecreaseScore() {
        bitField0_ = (bitField0_ & ~0x00000008);
        exitGameDecreaseScore_ = 0;
        onChanged();
        return this;
      }
      private int maxCreditScore_ ;
      public boolean hasMaxCreditScore() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getMaxCreditScore() {
        return maxCreditScore_;
      }
      public Builder setMaxCreditScore(int value) {
        bitField0_ |= 0x00000010;
        maxCreditScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaxCreditScore() {
        bitField0_ = (bitField0_ & ~0x00000010);
        maxCreditScore_ = 0;
        onChanged();
        return this;
      }
      private int minCreditScore_ ;
      public boolean hasMinCreditScore() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getMinCreditScore() {
        return minCreditScore_;
      }
      public Builder setMinCreditScore(int value) {
        bitField0_ |= 0x00000020;
        minCreditScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearMinCreditScore() {
        bitField0_ = (bitField0_ & ~0x00000020);
        minCreditScore_ = 0;
        onChanged();
        return this;
      }
      private int defaultCreditScore_ ;
      public boolean hasDefaultCreditScore() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getDefaultCreditScore() {
        return defaultCreditScore_;
      }
      public Builder setDefaultCreditScore(int value) {
        bitField0_ |= 0x00000040;
        defaultCreditScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearDefaultCreditScore() {
        bitField0_ = (bitField0_ & ~0x00000040);
        defaultCreditScore_ = 0;
        onChanged();
        return this;
      }
      private int reportMaxUser_ ;
      public boolean hasReportMaxUser() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getReportMaxUser() {
        return reportMaxUser_;
      }
      public Builder setReportMaxUser(int value) {
        bitField0_ |= 0x00000080;
        reportMaxUser_ = value;
        onChanged();
        return this;
      }
      public Builder clearReportMaxUser() {
        bitField0_ = (bitField0_ & ~0x00000080);
        reportMaxUser_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      defaultInstance = new CreditScoreBasicConf(true);
      defaultInstance.initFields();
    }
  }

  public interface CreditScoreBasicConfListOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    java.util.List<CreditScoreBasicConf>
        getListDataList();
    CreditScoreBasicConf getListData(int index);
    int getListDataCount();
    java.util.List<? extends CreditScoreBasicConfOrBuilder>
        getListDataOrBuilderList();
    CreditScoreBasicConfOrBuilder getListDataOrBuilder(
        int index);
  }
  public static final class CreditScoreBasicConfList extends
      com.google.protobuf.GeneratedMessage
      implements CreditScoreBasicConfListOrBuilder {
    private CreditScoreBasicConfList(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private CreditScoreBasicConfList(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final CreditScoreBasicConfList defaultInstance;
    public static CreditScoreBasicConfList getDefaultInstance() {
      return defaultInstance;
    }

    public CreditScoreBasicConfList getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private CreditScoreBasicConfList(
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
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                listData_ = new java.util.ArrayList<CreditScoreBasicConf>();
                mutable_bitField0_ |= 0x00000001;
              }
              listData_.add(input.readMessage(CreditScoreBasicConf.PARSER, extensionRegistry));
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
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          listData_ = java.util.Collections.unmodifiableList(listData_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CreditScoreBasicConfList.class, Builder.class);
    }

    public static com.google.protobuf.Parser<CreditScoreBasicConfList> PARSER =
        new com.google.protobuf.AbstractParser<CreditScoreBasicConfList>() {
      public CreditScoreBasicConfList parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new CreditScoreBasicConfList(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<CreditScoreBasicConfList> getParserForType() {
      return PARSER;
    }

    public static final int LIST_DATA_FIELD_NUMBER = 1;
    private java.util.List<CreditScoreBasicConf> listData_;
    public java.util.List<CreditScoreBasicConf> getListDataList() {
      return listData_;
    }
    public java.util.List<? extends CreditScoreBasicConfOrBuilder>
        getListDataOrBuilderList() {
      return listData_;
    }
    public int getListDataCount() {
      return listData_.size();
    }
    public CreditScoreBasicConf getListData(int index) {
      return listData_.get(index);
    }
    public CreditScoreBasicConfOrBuilder getListDataOrBuilder(
        int index) {
      return listData_.get(index);
    }

    private void initFields() {
      listData_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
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
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, listData_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static CreditScoreBasicConfList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CreditScoreBasicConfList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CreditScoreBasicConfList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CreditScoreBasicConfList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CreditScoreBasicConfList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static CreditScoreBasicConfList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static CreditScoreBasicConfList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CreditScoreBasicConfList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CreditScoreBasicConfList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static CreditScoreBasicConfList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(CreditScoreBasicConfList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements CreditScoreBasicConfListOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CreditScoreBasicConfList.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getListDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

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
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_descriptor;
      }

      public CreditScoreBasicConfList getDefaultInstanceForType() {
        return CreditScoreBasicConfList.getDefaultInstance();
      }

      public CreditScoreBasicConfList build() {
        CreditScoreBasicConfList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public CreditScoreBasicConfList buildPartial() {
        CreditScoreBasicConfList result = new CreditScoreBasicConfList(this);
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
        if (other instanceof CreditScoreBasicConfList) {
          return mergeFrom((CreditScoreBasicConfList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CreditScoreBasicConfList other) {
        if (other == CreditScoreBasicConfList.getDefaultInstance()) return this;
        if (listDataBuilder_ == null) {
          if (!other.listData_.isEmpty()) {
            if (listData_.isEmpty()) {
              listData_ = other.listData_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureListDataIsMutable();
              listData_.addAll(other.listData_);
            }
            onChanged();
          }
        } else {
          if (!other.listData_.isEmpty()) {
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
        CreditScoreBasicConfList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (CreditScoreBasicConfList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<CreditScoreBasicConf> listData_ =
        java.util.Collections.emptyList();
      private void ensureListDataIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          listData_ = new java.util.ArrayList<CreditScoreBasicConf>(listData_);
          bitField0_ |= 0x00000001;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          CreditScoreBasicConf, CreditScoreBasicConf.Builder, CreditScoreBasicConfOrBuilder> listDataBuilder_;

      public java.util.List<CreditScoreBasicConf> getListDataList() {
        if (listDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(listData_);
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
      public CreditScoreBasicConf getListData(int index) {
        if (listDataBuilder_ == null) {
          return listData_.get(index);
        } else {
          return listDataBuilder_.getMessage(index);
        }
      }
      public Builder setListData(
          int index, CreditScoreBasicConf value) {
        if (listDataBuilder_ == null) {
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
          int index, CreditScoreBasicConf.Builder builderForValue) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          listData_.set(index, builderForValue.build());
          onChanged();
        } else {
          listDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addListData(CreditScoreBasicConf value) {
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
          int index, CreditScoreBasicConf value) {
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
          CreditScoreBasicConf.Builder builderForValue) {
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
          int index, CreditScoreBasicConf.Builder builderForValue) {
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
          Iterable<? extends CreditScoreBasicConf> values) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          super.addAll(values, listData_);
          onChanged();
        } else {
          listDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearListData() {
        if (listDataBuilder_ == null) {
          listData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          listDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeListData(int index) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          listData_.remove(index);
          onChanged();
        } else {
          listDataBuilder_.remove(index);
        }
        return this;
      }
      public CreditScoreBasicConf.Builder getListDataBuilder(
          int index) {
        return getListDataFieldBuilder().getBuilder(index);
      }
      public CreditScoreBasicConfOrBuilder getListDataOrBuilder(
          int index) {
        if (listDataBuilder_ == null) {
          return listData_.get(index);  } else {
          return listDataBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends CreditScoreBasicConfOrBuilder>
           getListDataOrBuilderList() {
        if (listDataBuilder_ != null) {
          return listDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(listData_);
        }
      }
      public CreditScoreBasicConf.Builder addListDataBuilder() {
        return getListDataFieldBuilder().addBuilder(
            CreditScoreBasicConf.getDefaultInstance());
      }
      public CreditScoreBasicConf.Builder addListDataBuilder(
          int index) {
        return getListDataFieldBuilder().addBuilder(
            index, CreditScoreBasicConf.getDefaultInstance());
      }
      public java.util.List<CreditScoreBasicConf.Builder>
           getListDataBuilderList() {
        return getListDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          CreditScoreBasicConf, CreditScoreBasicConf.Builder, CreditScoreBasicConfOrBuilder>
          getListDataFieldBuilder() {
        if (listDataBuilder_ == null) {
          listDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              CreditScoreBasicConf, CreditScoreBasicConf.Builder, CreditScoreBasicConfOrBuilder>(
                  listData_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          listData_ = null;
        }
        return listDataBuilder_;
      }
    }
    static {
      defaultInstance = new CreditScoreBasicConfList(true);
      defaultInstance.initFields();
    }
  }

  public interface InGameUserReportConfOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    boolean hasReportType();
    InGameReportType getReportType();
    boolean hasDecreaseCreditScore();
    int getDecreaseCreditScore();
  }
  public static final class InGameUserReportConf extends
      com.google.protobuf.GeneratedMessage
      implements InGameUserReportConfOrBuilder {
    private InGameUserReportConf(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private InGameUserReportConf(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final InGameUserReportConf defaultInstance;
    public static InGameUserReportConf getDefaultInstance() {
      return defaultInstance;
    }

    public InGameUserReportConf getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private InGameUserReportConf(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              int rawValue = input.readEnum();
              InGameReportType value = InGameReportType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                reportType_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              decreaseCreditScore_ = input.readInt32();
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InGameUserReportConf.class, Builder.class);
    }

    public static com.google.protobuf.Parser<InGameUserReportConf> PARSER =
        new com.google.protobuf.AbstractParser<InGameUserReportConf>() {
      public InGameUserReportConf parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new InGameUserReportConf(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<InGameUserReportConf> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int REPORT_TYPE_FIELD_NUMBER = 1;
    private InGameReportType reportType_;
    public boolean hasReportType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public InGameReportType getReportType() {
      return reportType_;
    }

    public static final int DECREASE_CREDIT_SCORE_FIELD_NUMBER = 2;
    private int decreaseCreditScore_;
    public boolean hasDecreaseCreditScore() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getDecreaseCreditScore() {
      return decreaseCreditScore_;
    }

    private void initFields() {
      reportType_ = InGameReportType.RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI;
      decreaseCreditScore_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, reportType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, decreaseCreditScore_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, reportType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, decreaseCreditScore_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static InGameUserReportConf parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static InGameUserReportConf parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InGameUserReportConf parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static InGameUserReportConf parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InGameUserReportConf parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static InGameUserReportConf parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static InGameUserReportConf parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static InGameUserReportConf parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static InGameUserReportConf parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static InGameUserReportConf parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(InGameUserReportConf prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements InGameUserReportConfOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                InGameUserReportConf.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        reportType_ = InGameReportType.RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI;
        bitField0_ = (bitField0_ & ~0x00000001);
        decreaseCreditScore_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_descriptor;
      }

      public InGameUserReportConf getDefaultInstanceForType() {
        return InGameUserReportConf.getDefaultInstance();
      }

      public InGameUserReportConf build() {
        InGameUserReportConf result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public InGameUserReportConf buildPartial() {
        InGameUserReportConf result = new InGameUserReportConf(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.reportType_ = reportType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.decreaseCreditScore_ = decreaseCreditScore_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof InGameUserReportConf) {
          return mergeFrom((InGameUserReportConf)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(InGameUserReportConf other) {
        if (other == InGameUserReportConf.getDefaultInstance()) return this;
        if (other.hasReportType()) {
          setReportType(other.getReportType());
        }
        if (other.hasDecreaseCreditScore()) {
          setDecreaseCreditScore(other.getDecreaseCreditScore());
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
        InGameUserReportConf parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (InGameUserReportConf) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private InGameReportType reportType_ = InGameReportType.RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI;
      public boolean hasReportType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public InGameReportType getReportType() {
        return reportType_;
      }
      public Builder setReportType(InGameReportType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        reportType_ = value;
        onChanged();
        return this;
      }
      public Builder clearReportType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        reportType_ = InGameReportType.RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI;
        onChanged();
        return this;
      }
      private int decreaseCreditScore_ ;
      public boolean hasDecreaseCreditScore() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getDecreaseCreditScore() {
        return decreaseCreditScore_;
      }
      public Builder setDecreaseCreditScore(int value) {
        bitField0_ |= 0x00000002;
        decreaseCreditScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearDecreaseCreditScore() {
        bitField0_ = (bitField0_ & ~0x00000002);
        decreaseCreditScore_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      defaultInstance = new InGameUserReportConf(true);
      defaultInstance.initFields();
    }
  }

  public interface InGameUserReportConfListOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    java.util.List<InGameUserReportConf>
        getListDataList();
    InGameUserReportConf getListData(int index);
    int getListDataCount();
    java.util.List<? extends InGameUserReportConfOrBuilder>
        getListDataOrBuilderList();
    InGameUserReportConfOrBuilder getListDataOrBuilder(
        int index);
  }
  public static final class InGameUserReportConfList extends
      com.google.protobuf.GeneratedMessage
      implements InGameUserReportConfListOrBuilder {
    private InGameUserReportConfList(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private InGameUserReportConfList(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final InGameUserReportConfList defaultInstance;
    public static InGameUserReportConfList getDefaultInstance() {
      return defaultInstance;
    }

    public InGameUserReportConfList getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private InGameUserReportConfList(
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
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                listData_ = new java.util.ArrayList<InGameUserReportConf>();
                mutable_bitField0_ |= 0x00000001;
              }
              listData_.add(input.readMessage(InGameUserReportConf.PARSER, extensionRegistry));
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
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          listData_ = java.util.Collections.unmodifiableList(listData_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InGameUserReportConfList.class, Builder.class);
    }

    public static com.google.protobuf.Parser<InGameUserReportConfList> PARSER =
        new com.google.protobuf.AbstractParser<InGameUserReportConfList>() {
      public InGameUserReportConfList parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new InGameUserReportConfList(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<InGameUserReportConfList> getParserForType() {
      return PARSER;
    }

    public static final int LIST_DATA_FIELD_NUMBER = 1;
    private java.util.List<InGameUserReportConf> listData_;
    public java.util.List<InGameUserReportConf> getListDataList() {
      return listData_;
    }
    public java.util.List<? extends InGameUserReportConfOrBuilder>
        getListDataOrBuilderList() {
      return listData_;
    }
    public int getListDataCount() {
      return listData_.size();
    }
    public InGameUserReportConf getListData(int index) {
      return listData_.get(index);
    }
    public InGameUserReportConfOrBuilder getListDataOrBuilder(
        int index) {
      return listData_.get(index);
    }

    private void initFields() {
      listData_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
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
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, listData_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static InGameUserReportConfList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static InGameUserReportConfList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InGameUserReportConfList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static InGameUserReportConfList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InGameUserReportConfList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static InGameUserReportConfList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static InGameUserReportConfList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static InGameUserReportConfList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static InGameUserReportConfList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static InGameUserReportConfList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(InGameUserReportConfList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements InGameUserReportConfListOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                InGameUserReportConfList.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getListDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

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
        return com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_descriptor;
      }

      public InGameUserReportConfList getDefaultInstanceForType() {
        return InGameUserReportConfList.getDefaultInstance();
      }

      public InGameUserReportConfList build() {
        InGameUserReportConfList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public InGameUserReportConfList buildPartial() {
        InGameUserReportConfList result = new InGameUserReportConfList(this);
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
        if (other instanceof InGameUserReportConfList) {
          return mergeFrom((InGameUserReportConfList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(InGameUserReportConfList other) {
        if (other == InGameUserReportConfList.getDefaultInstance()) return this;
        if (listDataBuilder_ == null) {
          if (!other.listData_.isEmpty()) {
            if (listData_.isEmpty()) {
              listData_ = other.listData_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureListDataIsMutable();
              listData_.addAll(other.listData_);
            }
            onChanged();
          }
        } else {
          if (!other.listData_.isEmpty()) {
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
        InGameUserReportConfList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (InGameUserReportConfList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<InGameUserReportConf> listData_ =
        java.util.Collections.emptyList();
      private void ensureListDataIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          listData_ = new java.util.ArrayList<InGameUserReportConf>(listData_);
          bitField0_ |= 0x00000001;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          InGameUserReportConf, InGameUserReportConf.Builder, InGameUserReportConfOrBuilder> listDataBuilder_;

      public java.util.List<InGameUserReportConf> getListDataList() {
        if (listDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(listData_);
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
      public InGameUserReportConf getListData(int index) {
        if (listDataBuilder_ == null) {
          return listData_.get(index);
        } else {
          return listDataBuilder_.getMessage(index);
        }
      }
      public Builder setListData(
          int index, InGameUserReportConf value) {
        if (listDataBuilder_ == null) {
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
          int index, InGameUserReportConf.Builder builderForValue) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          listData_.set(index, builderForValue.build());
          onChanged();
        } else {
          listDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addListData(InGameUserReportConf value) {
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
          int index, InGameUserReportConf value) {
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
          InGameUserReportConf.Builder builderForValue) {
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
          int index, InGameUserReportConf.Builder builderForValue) {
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
          Iterable<? extends InGameUserReportConf> values) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          super.addAll(values, listData_);
          onChanged();
        } else {
          listDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearListData() {
        if (listDataBuilder_ == null) {
          listData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          listDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeListData(int index) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          listData_.remove(index);
          onChanged();
        } else {
          listDataBuilder_.remove(index);
        }
        return this;
      }
      public InGameUserReportConf.Builder getListDataBuilder(
          int index) {
        return getListDataFieldBuilder().getBuilder(index);
      }
      public InGameUserReportConfOrBuilder getListDataOrBuilder(
          int index) {
        if (listDataBuilder_ == null) {
          return listData_.get(index);  } else {
          return listDataBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends InGameUserReportConfOrBuilder>
           getListDataOrBuilderList() {
        if (listDataBuilder_ != null) {
          return listDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(listData_);
        }
      }
      public InGameUserReportConf.Builder addListDataBuilder() {
        return getListDataFieldBuilder().addBuilder(
            InGameUserReportConf.getDefaultInstance());
      }
      public InGameUserReportConf.Builder addListDataBuilder(
          int index) {
        return getListDataFieldBuilder().addBuilder(
            index, InGameUserReportConf.getDefaultInstance());
      }
      public java.util.List<InGameUserReportConf.Builder>
           getListDataBuilderList() {
        return getListDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          InGameUserReportConf, InGameUserReportConf.Builder, InGameUserReportConfOrBuilder>
          getListDataFieldBuilder() {
        if (listDataBuilder_ == null) {
          listDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              InGameUserReportConf, InGameUserReportConf.Builder, InGameUserReportConfOrBuilder>(
                  listData_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          listData_ = null;
        }
        return listDataBuilder_;
      }
    }
    static {
      defaultInstance = new InGameUserReportConfList(true);
      defaultInstance.initFields();
    }
  }

  private static com.google.protobuf.Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\u0013safe_strategy.proto\u0012Ccom.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy\u001a\u000eillusion.proto\"\u00e3\u0001\n\u000eExitPunishconf\u0012,\n\fday_exit_num\u0018\u0001 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e5\u00bd\u0093\u00e6\u0097\u00a5\u00e9\u0080\u0083\u00e8\u00b7\u0091\u00e6\u00ac\u00a1\u00e6\u0095\u00b0\u0012{\n\bstrategy\u0018\u0002 \u0001(\u000e2W.com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.ExitPunishStrategyB\u0010\u00d2\u00f3\u0018\f\u00e6\u0083\u00a9\u00e7\u00bd\u009a\u00e7\u00ad\u0096\u00e7\u0095\u00a5\u0012&\n\fpunish_param\u0018\u0003 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e6\u0083\u00a9\u00e7\u00bd\u009a\u00e5\u008f\u0082\u00e6\u0095\u00b0\"\u00d1\u0001\n\u0012ExitPunishconfList\u0012f\n\tlist_data\u0018\u0001 \u0003(\u000b2S.com.tencent.cxpk.so",
      "cial.core.protocol.protobuf.config.safe_strategy.ExitPunishconf:S\u0088\u00b5\u0018\u0001\u009a\u00b5\u0018\u0011\u00e5\u00ae\u0089\u00e5\u0085\u00a8\u00e7\u00ad\u0096\u00e7\u0095\u00a5.xlsx\u00a2\u00b5\u0018\u0012\u00e9\u0080\u0083\u00e8\u00b7\u0091\u00e6\u0083\u00a9\u00e7\u00bd\u009a\u00e7\u00ad\u0096\u00e7\u0095\u00a5\u00aa\u00b5\u0018\u0014exit_punish_conf.bin\u00b0\u00b5\u0018\u0001\u00b8\u00b5\u0018\u0001\u00c0\u00b5\u0018\u0002\"\u0086\u0004\n\u0014CreditScoreBasicConf\u0012>\n\u0015daily_login_add_score\u0018\u0001 \u0001(\u0005B\u001f\u00d2\u00f3\u0018\u001b\u00e6\u00af\u008f\u00e6\u0097\u00a5\u00e7\u0099\u00bb\u00e5\u00bd\u0095\u00e6\u0081\u00a2\u00e5\u00a4\u008d\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u0012M\n\u001bsucc_attend_match_add_score\u0018\u0002 \u0001(\u0005B(\u00d2\u00f3\u0018$\u00e6\u0097\u00a0\u00e8\u00bf\u009d\u00e8\u00a7\u0084\u00e5\u008f\u0082\u00e5\u008a\u00a0\u00e6\u00af\u0094\u00e8\u00b5\u009b\u00e5\u00a2\u009e\u00e5\u008a\u00a0\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u0012H\n\u001fkicked_by_system_decrease_score\u0018\u0003 \u0001(\u0005B\u001f\u00d2\u00f3\u0018\u001b\u00e7\u00b3\u00bb\u00e7\u00bb\u009f\u00e8\u00b8\u00a2\u00e9\u0099\u00a4\u00e6\u0089\u00a3\u00e9\u0099\u00a4\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u0012;\n\u0018exit_g",
      "ame_decrease_score\u0018\u0004 \u0001(\u0005B\u0019\u00d2\u00f3\u0018\u0015\u00e9\u0080\u0083\u00e8\u00b7\u0091\u00e6\u0089\u00a3\u00e9\u0099\u00a4\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u0012-\n\u0010max_credit_score\u0018\u0005 \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u00e4\u00b8\u008a\u00e9\u0099\u0090\u0012-\n\u0010min_credit_score\u0018\u0006 \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u00e4\u00b8\u008b\u00e9\u0099\u0090\u00124\n\u0014default_credit_score\u0018\u0007 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u00e9\u00bb\u0098\u00e8\u00ae\u00a4\u00e5\u0080\u00bc\u0012D\n\u000freport_max_user\u0018\b \u0001(\u0005B+\u00d2\u00f3\u0018'\u00e7\u0094\u00a8\u00e6\u0088\u00b7\u00e5\u008d\u0095\u00e5\u00b1\u0080\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e5\u0086\u0085\u00e6\u009c\u0080\u00e5\u00a4\u009a\u00e4\u00b8\u00be\u00e6\u008a\u00a5\u00e4\u00ba\u00ba\u00e6\u0095\u00b0\"\u00e7\u0001\n\u0018CreditScoreBasicConfList\u0012l\n\tlist_data\u0018\u0001 \u0003(\u000b2Y.com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.CreditScoreB",
      "asicConf:]\u0088\u00b5\u0018\u0001\u009a\u00b5\u0018\u0011\u00e5\u00ae\u0089\u00e5\u0085\u00a8\u00e7\u00ad\u0096\u00e7\u0095\u00a5.xlsx\u00a2\u00b5\u0018\u0015\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u00e5\u009f\u00ba\u00e7\u00a1\u0080\u00e6\u0095\u00b0\u00e5\u0080\u00bc\u00aa\u00b5\u0018\u001bcredit_score_basic_conf.bin\u00b0\u00b5\u0018\u0001\u00b8\u00b5\u0018\u0001\u00c0\u00b5\u0018\u0002\"\u00d4\u0001\n\u0014InGameUserReportConf\u0012|\n\u000breport_type\u0018\u0001 \u0001(\u000e2U.com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.InGameReportTypeB\u0010\u00d2\u00f3\u0018\f\u00e4\u00b8\u00be\u00e6\u008a\u00a5\u00e7\u00b1\u00bb\u00e5\u009e\u008b\u0012>\n\u0015decrease_credit_score\u0018\u0002 \u0001(\u0005B\u001f\u00d2\u00f3\u0018\u001b\u00e5\u00a4\u009a\u00e4\u00ba\u00ba\u00e4\u00b8\u00be\u00e6\u008a\u00a5\u00e6\u0089\u00a3\u00e9\u0099\u00a4\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\"\u00e8\u0001\n\u0018InGameUserReportConfList\u0012l\n\tlist_data\u0018\u0001 \u0003(\u000b2Y.com.tencent.cxpk.social.core.pr",
      "otocol.protobuf.config.safe_strategy.InGameUserReportConf:^\u0088\u00b5\u0018\u0001\u009a\u00b5\u0018\u0011\u00e5\u00ae\u0089\u00e5\u0085\u00a8\u00e7\u00ad\u0096\u00e7\u0095\u00a5.xlsx\u00a2\u00b5\u0018\u0015\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e5\u0086\u0085\u00e7\u0094\u00a8\u00e6\u0088\u00b7\u00e4\u00b8\u00be\u00e6\u008a\u00a5\u00aa\u00b5\u0018\u001cin_game_user_report_conf.bin\u00b0\u00b5\u0018\u0001\u00b8\u00b5\u0018\u0001\u00c0\u00b5\u0018\u0002*\u007f\n\u0012ExitPunishStrategy\u0012-\n\u001dRES_EXIT_PUNISH_STRATEGY_WARN\u0010\u0001\u001a\n\u00a2\u00b5\u0018\u0006\u00e8\u00ad\u00a6\u00e5\u0091\u008a\u0012:\n$RES_EXIT_PUNISH_STRATEGY_FORBID_GAME\u0010\u0002\u001a\u0010\u00a2\u00b5\u0018\f\u00e7\u00a6\u0081\u00e6\u00ad\u00a2\u00e6\u00b8\u00b8\u00e6\u0088\u008f*\u00b2\u0002\n\u0010InGameReportType\u0012<\n&RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI\u0010\u0001\u001a\u0010\u00a2\u00b5\u0018\f\u00e6\u00b6\u0088\u00e6\u009e\u0081\u00e6\u00af\u0094\u00e8\u00b5\u009b\u0012.\n\u001eRES_IN_GAME_REPORT_TYPE_MA_REN\u0010",
      "\u0002\u001a\n\u00a2\u00b5\u0018\u0006\u00e9\u00aa\u0082\u00e4\u00ba\u00ba\u00128\n%RES_IN_GAME_REPORT_TYPE_WAN_CHANG_WAI\u0010\u0003\u001a\r\u00a2\u00b5\u0018\t\u00e7\u008e\u00a9\u00e5\u009c\u00ba\u00e5\u00a4\u0096\u00120\n RES_IN_GAME_REPORT_TYPE_TIE_LIAN\u0010\u0004\u001a\n\u00a2\u00b5\u0018\u0006\u00e8\u00b4\u00b4\u00e8\u0084\u00b8\u0012D\n(RES_IN_GAME_REPORT_TYPE_SHUI_PING_TAI_DI\u0010\u0005\u001a\u0016\u00a2\u00b5\u0018\u0012\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e6\u00b0\u00b4\u00e5\u00b9\u00b3\u00e5\u00a4\u00aa\u00e4\u00bd\u008e"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_descriptor =
              getDescriptor().getMessageTypes().get(0);
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconf_descriptor,
                new java.lang.String[] { "DayExitNum", "Strategy", "PunishParam", });
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_descriptor =
              getDescriptor().getMessageTypes().get(1);
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_ExitPunishconfList_descriptor,
                new java.lang.String[] { "ListData", });
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_descriptor =
              getDescriptor().getMessageTypes().get(2);
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConf_descriptor,
                new java.lang.String[] { "DailyLoginAddScore", "SuccAttendMatchAddScore", "KickedBySystemDecreaseScore", "ExitGameDecreaseScore", "MaxCreditScore", "MinCreditScore", "DefaultCreditScore", "ReportMaxUser", });
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_descriptor =
              getDescriptor().getMessageTypes().get(3);
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_CreditScoreBasicConfList_descriptor,
                new java.lang.String[] { "ListData", });
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_descriptor =
              getDescriptor().getMessageTypes().get(4);
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConf_descriptor,
                new java.lang.String[] { "ReportType", "DecreaseCreditScore", });
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_descriptor =
              getDescriptor().getMessageTypes().get(5);
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_safe_strategy_InGameUserReportConfList_descriptor,
                new java.lang.String[] { "ListData", });
            com.google.protobuf.ExtensionRegistry registry =
              com.google.protobuf.ExtensionRegistry.newInstance();
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.cfgMessage);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.excelFile);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.excelSheet);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.outerFile);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsnameLine);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fullnameLine);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.readLine);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.cfgMessage);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.excelFile);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.excelSheet);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.outerFile);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsnameLine);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fullnameLine);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.readLine);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.cfgMessage);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.excelFile);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.excelSheet);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.outerFile);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsnameLine);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fullnameLine);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.readLine);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.enumName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.enumName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.enumName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.enumName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.enumName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.enumName);
            registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.enumName);
            return registry;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.getDescriptor(),
        }, assigner);
  }
}
