package com.tencent.cxpk.social.core.protocol.protobuf.config.levelup;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LevelUpExp {

    private LevelUpExp() {}

    public static void registerAllExtensions(ExtensionRegistry registry) {}

    /**
     * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf}
     */
    public  static final class LevelUpExpConf extends
            GeneratedMessage
            implements LevelUpExpConfOrBuilder {

        public static final int LEVEL_FIELD_NUMBER = 1;
        public static final int ACC_EXP_FIELD_NUMBER = 2;

        private static final LevelUpExpConf defaultInstance;

        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private int bitField0_;
        private int level_;
        private int accExp_;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance = new LevelUpExpConf(true);
            defaultInstance.initFields();
        }

        private LevelUpExpConf(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private LevelUpExpConf(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static LevelUpExpConf getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LevelUpExpConf getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private LevelUpExpConf(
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
                            level_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            accExp_ = input.readInt32();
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
            return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LevelUpExpConf.class, LevelUpExpConf.Builder.class);
        }

        public static Parser<LevelUpExpConf> PARSER =
                new AbstractParser<LevelUpExpConf>() {
                    @Override
                    public LevelUpExpConf parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new LevelUpExpConf(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<LevelUpExpConf> getParserForType() {
            return PARSER;
        }

        /**
         * <code>optional int32 level = 1;</code>
         */
        @Override
        public boolean hasLevel() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int32 level = 1;</code>
         */
        @Override
        public int getLevel() {
            return level_;
        }

        /**
         * <code>optional int32 acc_exp = 2;</code>
         */
        @Override
        public boolean hasAccExp() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 acc_exp = 2;</code>
         */
        @Override
        public int getAccExp() {
            return accExp_;
        }

        private void initFields() {
            level_ = 0;
            accExp_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, level_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, accExp_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, level_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, accExp_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static LevelUpExpConf parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static LevelUpExpConf parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static LevelUpExpConf parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static LevelUpExpConf parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static LevelUpExpConf parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static LevelUpExpConf parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static LevelUpExpConf parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static LevelUpExpConf parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static LevelUpExpConf parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static LevelUpExpConf parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(LevelUpExpConf prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements LevelUpExpConfOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LevelUpExpConf.class, LevelUpExpConf.Builder.class);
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
                if(alwaysUseFieldBuilders) {

                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                level_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                accExp_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_descriptor;
            }

            public LevelUpExpConf getDefaultInstanceForType() {
                return LevelUpExpConf.getDefaultInstance();
            }

            public LevelUpExpConf build() {
                LevelUpExpConf result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public LevelUpExpConf buildPartial() {
                LevelUpExpConf result = new LevelUpExpConf(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.level_ = level_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.accExp_ = accExp_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof LevelUpExpConf) {
                    return mergeFrom((LevelUpExpConf)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(LevelUpExpConf other) {
                if (other == LevelUpExpConf.getDefaultInstance()) return this;
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasAccExp()) {
                    setAccExp(other.getAccExp());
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
                LevelUpExpConf parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (LevelUpExpConf) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int level_ ;
            /**
             * <code>optional int32 level = 1;</code>
             */
            public boolean hasLevel() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int32 level = 1;</code>
             */
            public int getLevel() {
                return level_;
            }
            /**
             * <code>optional int32 level = 1;</code>
             */
            public Builder setLevel(int value) {
                bitField0_ |= 0x00000001;
                level_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 level = 1;</code>
             */
            public Builder clearLevel() {
                bitField0_ = (bitField0_ & ~0x00000001);
                level_ = 0;
                onChanged();
                return this;
            }

            private int accExp_ ;
            /**
             * <code>optional int32 acc_exp = 2;</code>
             */
            public boolean hasAccExp() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int32 acc_exp = 2;</code>
             */
            public int getAccExp() {
                return accExp_;
            }
            /**
             * <code>optional int32 acc_exp = 2;</code>
             */
            public Builder setAccExp(int value) {
                bitField0_ |= 0x00000002;
                accExp_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 acc_exp = 2;</code>
             */
            public Builder clearAccExp() {
                bitField0_ = (bitField0_ & ~0x00000002);
                accExp_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public interface LevelUpExpConfOrBuilder extends MessageOrBuilder {
        int getAccExp();

        int getLevel();

        boolean hasAccExp();

        boolean hasLevel();
    }

    /**
     * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConfList}
     */
    public static final class LevelUpExpConfList extends
            GeneratedMessage
            implements LevelUpExpConfListOrBuilder {

        public static final int LIST_DATA_FIELD_NUMBER = 1;

        private static final LevelUpExpConfList defaultInstance;

        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private List<LevelUpExpConf> listData_;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance = new LevelUpExpConfList(true);
            defaultInstance.initFields();
        }

        private LevelUpExpConfList(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private LevelUpExpConfList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static LevelUpExpConfList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LevelUpExpConfList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private LevelUpExpConfList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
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
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                listData_ = new ArrayList<LevelUpExpConf>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            listData_.add(input.readMessage(LevelUpExpConf.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    listData_ = Collections.unmodifiableList(listData_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LevelUpExpConfList.class, LevelUpExpConfList.Builder.class);
        }

        public static Parser<LevelUpExpConfList> PARSER =
                new AbstractParser<LevelUpExpConfList>() {
                    @Override
                    public LevelUpExpConfList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new LevelUpExpConfList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<LevelUpExpConfList> getParserForType() {
            return PARSER;
        }

        /**
         * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
         */
        @Override
        public List<LevelUpExpConf> getListDataList() {
            return listData_;
        }
        /**
         * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
         */
        @Override
        public List<? extends LevelUpExpConfOrBuilder>
        getListDataOrBuilderList() {
            return listData_;
        }
        /**
         * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
         */
        @Override
        public int getListDataCount() {
            return listData_.size();
        }
        /**
         * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
         */
        @Override
        public LevelUpExpConf getListData(int index) {
            return listData_.get(index);
        }
        /**
         * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
         */
        @Override
        public LevelUpExpConfOrBuilder getListDataOrBuilder(
                int index) {
            return listData_.get(index);
        }

        private void initFields() {
            listData_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < listData_.size(); i++) {
                output.writeMessage(1, listData_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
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

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LevelUpExpConfList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static LevelUpExpConfList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static LevelUpExpConfList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static LevelUpExpConfList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static LevelUpExpConfList parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static LevelUpExpConfList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static LevelUpExpConfList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static LevelUpExpConfList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static LevelUpExpConfList parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static LevelUpExpConfList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(LevelUpExpConfList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConfList}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements LevelUpExpConfListOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LevelUpExpConfList.class, LevelUpExpConfList.Builder.class);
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
                if (alwaysUseFieldBuilders) {
                    getListDataFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (listDataBuilder_ == null) {
                    listData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return LevelUpExp.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_descriptor;
            }

            public LevelUpExpConfList getDefaultInstanceForType() {
                return LevelUpExpConfList.getDefaultInstance();
            }

            public LevelUpExpConfList build() {
                LevelUpExpConfList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public LevelUpExpConfList buildPartial() {
                LevelUpExpConfList result = new LevelUpExpConfList(this);
                int from_bitField0_ = bitField0_;
                if (listDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        listData_ = Collections.unmodifiableList(listData_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.listData_ = listData_;
                } else {
                    result.listData_ = listDataBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof LevelUpExpConfList) {
                    return mergeFrom((LevelUpExpConfList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(LevelUpExpConfList other) {
                if (other == LevelUpExpConfList.getDefaultInstance()) return this;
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
                                    alwaysUseFieldBuilders ?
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
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LevelUpExpConfList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LevelUpExpConfList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<LevelUpExpConf> listData_ =
                    Collections.emptyList();
            private void ensureListDataIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    listData_ = new ArrayList<LevelUpExpConf>(listData_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilder<
                    LevelUpExpConf, LevelUpExpConf.Builder, LevelUpExpConfOrBuilder> listDataBuilder_;

            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public List<LevelUpExpConf> getListDataList() {
                if (listDataBuilder_ == null) {
                    return Collections.unmodifiableList(listData_);
                } else {
                    return listDataBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public int getListDataCount() {
                if (listDataBuilder_ == null) {
                    return listData_.size();
                } else {
                    return listDataBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public LevelUpExpConf getListData(int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public Builder setListData(
                    int index, LevelUpExpConf value) {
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
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public Builder setListData(
                    int index, LevelUpExpConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public Builder addListData(LevelUpExpConf value) {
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
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public Builder addListData(
                    int index, LevelUpExpConf value) {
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
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public Builder addListData(
                    LevelUpExpConf.Builder builderForValue) {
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
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public Builder addListData(
                    int index, LevelUpExpConf.Builder builderForValue) {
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
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public Builder addAllListData(
                    Iterable<? extends LevelUpExpConf> values) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    GeneratedMessage.Builder.addAll(values, listData_);
                    onChanged();
                } else {
                    listDataBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public Builder clearListData() {
                if (listDataBuilder_ == null) {
                    listData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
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
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public LevelUpExpConf.Builder getListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public LevelUpExpConfOrBuilder getListDataOrBuilder(
                    int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public List<? extends LevelUpExpConfOrBuilder>
            getListDataOrBuilderList() {
                if (listDataBuilder_ != null) {
                    return listDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(listData_);
                }
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public LevelUpExpConf.Builder addListDataBuilder() {
                return getListDataFieldBuilder().addBuilder(
                        LevelUpExpConf.getDefaultInstance());
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public LevelUpExpConf.Builder addListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().addBuilder(
                        index, LevelUpExpConf.getDefaultInstance());
            }
            /**
             * <code>repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf list_data = 1;</code>
             */
            public List<LevelUpExpConf.Builder>
            getListDataBuilderList() {
                return getListDataFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    LevelUpExpConf, LevelUpExpConf.Builder, LevelUpExpConfOrBuilder>
            getListDataFieldBuilder() {
                if (listDataBuilder_ == null) {
                    listDataBuilder_ = new RepeatedFieldBuilder<
                            LevelUpExpConf, LevelUpExpConf.Builder, LevelUpExpConfOrBuilder>(
                            listData_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    listData_ = null;
                }
                return listDataBuilder_;
            }
        }
    }

    public interface LevelUpExpConfListOrBuilder extends MessageOrBuilder {
        LevelUpExpConf getListData(int index);

        int getListDataCount();

        List<LevelUpExpConf> getListDataList();

        LevelUpExpConfOrBuilder getListDataOrBuilder(int index);

        List<? extends LevelUpExpConfOrBuilder> getListDataOrBuilderList();
    }

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0012level_up_exp.proto\u0012=com.tencent.cxpk.social.core.protocol.protobuf.config.levelup\u001a\u000eillusion.proto\"N\n\u000eLevelUpExpConf\u0012\u0019\n\u0005level\u0018\u0001 \u0001(\u0005B\n\u00d2\u00f3\u0018\u0006\u00e7\u00ad\u0089\u00e7\u00ba\u00a7\u0012!\n\u0007acc_exp\u0018\u0002 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e7\u00b4\u00af\u00e8\u00ae\u00a1\u00e7\u00bb\u008f\u00e9\u00aa\u008c\"\u00d8\u0001\n\u0012LevelUpExpConfList\u0012`\n\tlist_data\u0018\u0001 \u0003(\u000b2M.com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExpConf:`\u0088\u00b5\u0018\u0001\u009a\u00b5\u0018\u001a\u00e6\u0088\u0090\u00e9\u0095\u00bf\u00e7\u00ad\u0089\u00e7\u00ba\u00a7\u00e7\u00bb\u008f\u00e9\u00aa\u008c\u00e5\u0080\u00bc.xlsx\u00a2\u00b5\u0018\u0015\u00e6\u0088\u0090\u00e9\u0095\u00bf\u00e7\u00ad\u0089\u00e7\u00ba\u00a7\u00e7\u00bb\u008f\u00e9\u00aa\u008c\u00e5\u0080\u00bc\u00aa\u00b5\u0018\u0015level_up_exp_conf.bin\u00b0\u00b5\u0018\u0001\u00b8\u00b5\u0018\u0001\u00c0\u00b5\u0018\u0002"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConf_descriptor,
                        new String[]{"Level", "AccExp",});
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_descriptor =
                        getDescriptor().getMessageTypes().get(1);
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_levelup_LevelUpExpConfList_descriptor,
                        new String[]{"ListData",});
                ExtensionRegistry registry = ExtensionRegistry.newInstance();
                registry.add(Illusion.fieldsName);
                registry.add(Illusion.fieldsName);
                registry.add(Illusion.cfgMessage);
                registry.add(Illusion.excelFile);
                registry.add(Illusion.excelSheet);
                registry.add(Illusion.outerFile);
                registry.add(Illusion.fieldsnameLine);
                registry.add(Illusion.fullnameLine);
                registry.add(Illusion.readLine);
                return registry;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                        Illusion.getDescriptor(),},
                assigner);
    }

}
