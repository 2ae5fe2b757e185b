package com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GlobalConf {
    private GlobalConf() {
    }

    public interface GlobalCommonConfOrBuilder extends MessageOrBuilder {

        // optional .com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.ResCommonConfKey key = 1;

        boolean hasKey();

        ResCommonConfKey getKey();

        // optional int32 value = 2;

        boolean hasValue();

        int getValue();
    }

    public static final class GlobalCommonConf extends GeneratedMessage
            implements GlobalCommonConfOrBuilder {
        private GlobalCommonConf(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GlobalCommonConf(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final GlobalCommonConf defaultInstance;

        public static GlobalCommonConf getDefaultInstance() {
            return defaultInstance;
        }

        public GlobalCommonConf getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GlobalCommonConf(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                        case 8: {
                            int rawValue = input.readEnum();
                            ResCommonConfKey value = ResCommonConfKey.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                key_ = value;
                            }
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readInt32();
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
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GlobalCommonConf.class, Builder.class);
        }

        public static Parser<GlobalCommonConf> PARSER =
                new AbstractParser<GlobalCommonConf>() {
                    public GlobalCommonConf parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GlobalCommonConf(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GlobalCommonConf> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional .com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.ResCommonConfKey key = 1;
        public static final int KEY_FIELD_NUMBER = 1;
        private ResCommonConfKey key_;

        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ResCommonConfKey getKey() {
            return key_;
        }

        // optional int32 value = 2;
        public static final int VALUE_FIELD_NUMBER = 2;
        private int value_;

        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getValue() {
            return value_;
        }

        private void initFields() {
            key_ = ResCommonConfKey.RES_COMMON_CONF_KEY_MIN_LEVEL_CREATE_GROUP;
            value_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, key_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, value_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, key_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, value_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GlobalCommonConf parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GlobalCommonConf parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GlobalCommonConf parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GlobalCommonConf parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GlobalCommonConf parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GlobalCommonConf parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GlobalCommonConf parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GlobalCommonConf parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GlobalCommonConf parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GlobalCommonConf parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GlobalCommonConf prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements GlobalCommonConfOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GlobalCommonConf.class, Builder.class);
            }

            // Construct using com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.GlobalConf.GlobalCommonConf.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GlobalCommonConf.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                key_ = ResCommonConfKey.RES_COMMON_CONF_KEY_MIN_LEVEL_CREATE_GROUP;
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_descriptor;
            }

            public GlobalCommonConf getDefaultInstanceForType() {
                return GlobalCommonConf.getDefaultInstance();
            }

            public GlobalCommonConf build() {
                GlobalCommonConf result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GlobalCommonConf buildPartial() {
                GlobalCommonConf result = new GlobalCommonConf(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.value_ = value_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GlobalCommonConf) {
                    return mergeFrom((GlobalCommonConf) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GlobalCommonConf other) {
                if (other == GlobalCommonConf.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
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
                GlobalCommonConf parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GlobalCommonConf) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // optional .com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.ResCommonConfKey key = 1;
            private ResCommonConfKey key_ = ResCommonConfKey.RES_COMMON_CONF_KEY_MIN_LEVEL_CREATE_GROUP;

            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public ResCommonConfKey getKey() {
                return key_;
            }

            public Builder setKey(ResCommonConfKey value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                onChanged();
                return this;
            }

            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = ResCommonConfKey.RES_COMMON_CONF_KEY_MIN_LEVEL_CREATE_GROUP;
                onChanged();
                return this;
            }

            // optional int32 value = 2;
            private int value_;

            public boolean hasValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getValue() {
                return value_;
            }

            public Builder setValue(int value) {
                bitField0_ |= 0x00000002;
                value_ = value;
                onChanged();
                return this;
            }

            public Builder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000002);
                value_ = 0;
                onChanged();
                return this;
            }


        }

        static {
            defaultInstance = new GlobalCommonConf(true);
            defaultInstance.initFields();
        }

    }

    public interface GlobalCommonConfListOrBuilder extends MessageOrBuilder {

        // repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.GlobalCommonConf list_data = 1;
        List<GlobalCommonConf> getListDataList();

        GlobalCommonConf getListData(int index);

        int getListDataCount();

        List<? extends GlobalCommonConfOrBuilder> getListDataOrBuilderList();

        GlobalCommonConfOrBuilder getListDataOrBuilder(
                int index);
    }

    public static final class GlobalCommonConfList extends GeneratedMessage
            implements GlobalCommonConfListOrBuilder {
        private GlobalCommonConfList(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GlobalCommonConfList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final GlobalCommonConfList defaultInstance;

        public static GlobalCommonConfList getDefaultInstance() {
            return defaultInstance;
        }

        public GlobalCommonConfList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GlobalCommonConfList(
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
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                listData_ = new ArrayList<GlobalCommonConf>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            listData_.add(input.readMessage(GlobalCommonConf.PARSER, extensionRegistry));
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
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    listData_ = Collections.unmodifiableList(listData_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GlobalCommonConfList.class, Builder.class);
        }

        public static Parser<GlobalCommonConfList> PARSER =
                new AbstractParser<GlobalCommonConfList>() {
                    public GlobalCommonConfList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GlobalCommonConfList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GlobalCommonConfList> getParserForType() {
            return PARSER;
        }

        // repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.GlobalCommonConf list_data = 1;
        public static final int LIST_DATA_FIELD_NUMBER = 1;
        private List<GlobalCommonConf> listData_;

        public List<GlobalCommonConf> getListDataList() {
            return listData_;
        }

        public List<? extends GlobalCommonConfOrBuilder>
        getListDataOrBuilderList() {
            return listData_;
        }

        public int getListDataCount() {
            return listData_.size();
        }

        public GlobalCommonConf getListData(int index) {
            return listData_.get(index);
        }

        public GlobalCommonConfOrBuilder getListDataOrBuilder(
                int index) {
            return listData_.get(index);
        }

        private void initFields() {
            listData_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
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
                size += CodedOutputStream
                        .computeMessageSize(1, listData_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GlobalCommonConfList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GlobalCommonConfList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GlobalCommonConfList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GlobalCommonConfList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GlobalCommonConfList parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GlobalCommonConfList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GlobalCommonConfList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GlobalCommonConfList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GlobalCommonConfList parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GlobalCommonConfList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GlobalCommonConfList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements GlobalCommonConfListOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GlobalCommonConfList.class, Builder.class);
            }

            // Construct using com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.GlobalConf.GlobalCommonConfList.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GlobalCommonConfList.alwaysUseFieldBuilders) {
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
                return GlobalConf.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_descriptor;
            }

            public GlobalCommonConfList getDefaultInstanceForType() {
                return GlobalCommonConfList.getDefaultInstance();
            }

            public GlobalCommonConfList build() {
                GlobalCommonConfList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GlobalCommonConfList buildPartial() {
                GlobalCommonConfList result = new GlobalCommonConfList(this);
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
                if (other instanceof GlobalCommonConfList) {
                    return mergeFrom((GlobalCommonConfList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GlobalCommonConfList other) {
                if (other == GlobalCommonConfList.getDefaultInstance()) return this;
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
                                    GlobalCommonConfList.alwaysUseFieldBuilders ?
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
                GlobalCommonConfList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GlobalCommonConfList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // repeated .com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.GlobalCommonConf list_data = 1;
            private List<GlobalCommonConf> listData_ =
                    Collections.emptyList();

            private void ensureListDataIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    listData_ = new ArrayList<GlobalCommonConf>(listData_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilder<
                    GlobalCommonConf, GlobalCommonConf.Builder, GlobalCommonConfOrBuilder> listDataBuilder_;

            public List<GlobalCommonConf> getListDataList() {
                if (listDataBuilder_ == null) {
                    return Collections.unmodifiableList(listData_);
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

            public GlobalCommonConf getListData(int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessage(index);
                }
            }

            public Builder setListData(
                    int index, GlobalCommonConf value) {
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
                    int index, GlobalCommonConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addListData(GlobalCommonConf value) {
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
                    int index, GlobalCommonConf value) {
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
                    GlobalCommonConf.Builder builderForValue) {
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
                    int index, GlobalCommonConf.Builder builderForValue) {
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
                    Iterable<? extends GlobalCommonConf> values) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    GeneratedMessage.Builder.addAll(
                            values, listData_);
                    onChanged();
                } else {
                    listDataBuilder_.addAllMessages(values);
                }
                return this;
            }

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

            public GlobalCommonConf.Builder getListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().getBuilder(index);
            }

            public GlobalCommonConfOrBuilder getListDataOrBuilder(
                    int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends GlobalCommonConfOrBuilder>
            getListDataOrBuilderList() {
                if (listDataBuilder_ != null) {
                    return listDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(listData_);
                }
            }

            public GlobalCommonConf.Builder addListDataBuilder() {
                return getListDataFieldBuilder().addBuilder(
                        GlobalCommonConf.getDefaultInstance());
            }

            public GlobalCommonConf.Builder addListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().addBuilder(
                        index, GlobalCommonConf.getDefaultInstance());
            }

            public List<GlobalCommonConf.Builder>
            getListDataBuilderList() {
                return getListDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<
                    GlobalCommonConf, GlobalCommonConf.Builder, GlobalCommonConfOrBuilder>
            getListDataFieldBuilder() {
                if (listDataBuilder_ == null) {
                    listDataBuilder_ = new RepeatedFieldBuilder<
                            GlobalCommonConf, GlobalCommonConf.Builder, GlobalCommonConfOrBuilder>(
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
            defaultInstance = new GlobalCommonConfList(true);
            defaultInstance.initFields();
        }

    }

    private static Descriptors.Descriptor
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_fieldAccessorTable;
    private static Descriptors.Descriptor
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_fieldAccessorTable;

    public
    static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n\u0011global_conf.proto\u0012Acom.tencent.cxpk.social.core.protocol.protobuf.config.global_conf\u001a\u000eillusion.proto\"\u00a1\u0001\n\u0010GlobalCommonConf\u0012o\n\u0003key\u0018\u0001 \u0001(\u000e2S.com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.ResCommonConfKeyB\r\u00d2\u00f3\u0018\t\u00e5\u008f\u0082\u00e6\u0095\u00b0\u00e5\u0090\u008d\u0012\u001c\n\u0005value\u0018\u0002 \u0001(\u0005B\r\u00d2\u00f3\u0018\t\u00e5\u008f\u0082\u00e6\u0095\u00b0\u00e5\u0080\u00bc\"\u00d5\u0001\n\u0014GlobalCommonConfList\u0012f\n\tlist_data\u0018\u0001 \u0003(\u000b2S.com.tencent.cxpk.social.core.protocol.protobuf.config.global_conf.GlobalCommonConf:U\u0088\u00b5\u0018",
                "\u0001\u009a\u00b5\u0018\u0011\u00e5\u0085\u00a8\u00e5\u00b1\u0080\u00e9\u0085\u008d\u00e7\u00bd\u00ae.xlsx\u00a2\u00b5\u0018\u0012\u00e5\u0085\u00a8\u00e5\u00b1\u0080\u00e9\u0080\u009a\u00e7\u0094\u00a8\u00e9\u0085\u008d\u00e7\u00bd\u00ae\u00aa\u00b5\u0018\u0016global_common_conf.bin\u00b0\u00b5\u0018\u0001\u00b8\u00b5\u0018\u0001\u00c0\u00b5\u0018\u0002*\u00e5\u0001\n\u0010ResCommonConfKey\u0012I\n*RES_COMMON_CONF_KEY_MIN_LEVEL_CREATE_GROUP\u0010\u0001\u001a\u0019\u00a2\u00b5\u0018\u0015\u00e5\u0088\u009b\u00e5\u00bb\u00ba\u00e7\u00be\u00a4\u00e6\u009c\u0080\u00e4\u00bd\u008e\u00e7\u00ad\u0089\u00e7\u00ba\u00a7\u0012?\n#RES_COMMON_CONF_KEY_MAX_FOLLOW_USER\u0010\u0002\u001a\u0016\u00a2\u00b5\u0018\u0012\u00e6\u009c\u0080\u00e5\u00a4\u00a7\u00e5\u0085\u00b3\u00e6\u00b3\u00a8\u00e6\u0095\u00b0\u00e9\u0087\u008f\u0012E\n)RES_COMMON_CONF_KEY_MAX_USER_NUM_IN_GROUP\u0010\u0003\u001a\u0016\u00a2\u00b5\u0018\u0012\u00e7\u00be\u00a4\u00e6\u009c\u0080\u00e5\u00a4\u009a\u00e6\u0088\u0090\u00e5\u0091\u0098\u00e6\u0095\u00b0",
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConf_descriptor,
                                new String[]{"Key", "Value",});
                        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_global_conf_GlobalCommonConfList_descriptor,
                                new String[]{"ListData",});
                        ExtensionRegistry registry =
                                ExtensionRegistry.newInstance();
                        registry.add(Illusion.fieldsName);
                        registry.add(Illusion.fieldsName);
                        registry.add(Illusion.cfgMessage);
                        registry.add(Illusion.excelFile);
                        registry.add(Illusion.excelSheet);
                        registry.add(Illusion.outerFile);
                        registry.add(Illusion.fieldsnameLine);
                        registry.add(Illusion.fullnameLine);
                        registry.add(Illusion.readLine);
                        registry.add(Illusion.enumName);
                        registry.add(Illusion.enumName);
                        registry.add(Illusion.enumName);
                        return registry;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Illusion.getDescriptor(),
                        }, assigner);
    }

    public enum ResCommonConfKey
            implements ProtocolMessageEnum {
        RES_COMMON_CONF_KEY_MIN_LEVEL_CREATE_GROUP(0, 1),
        RES_COMMON_CONF_KEY_MAX_FOLLOW_USER(1, 2),
        RES_COMMON_CONF_KEY_MAX_USER_NUM_IN_GROUP(2, 3),
        ;

        public final int
        getNumber() {
            return value;
        }

        public static ResCommonConfKey valueOf(int value) {
            switch (value) {
                case 1:
                    return RES_COMMON_CONF_KEY_MIN_LEVEL_CREATE_GROUP;
                case 2:
                    return RES_COMMON_CONF_KEY_MAX_FOLLOW_USER;
                case 3:
                    return RES_COMMON_CONF_KEY_MAX_USER_NUM_IN_GROUP;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ResCommonConfKey>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<ResCommonConfKey>
                internalValueMap =
                new Internal.EnumLiteMap<ResCommonConfKey>() {
                    public ResCommonConfKey findValueByNumber(int number) {
                        return ResCommonConfKey.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return GlobalConf.getDescriptor().getEnumTypes().get(0);
        }

        private static final ResCommonConfKey[] VALUES = values();

        public static ResCommonConfKey valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ResCommonConfKey(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static final int RES_COMMON_CONF_KEY_MIN_LEVEL_CREATE_GROUP_VALUE = 1;
        public static final int RES_COMMON_CONF_KEY_MAX_FOLLOW_USER_VALUE = 2;
        public static final int RES_COMMON_CONF_KEY_MAX_USER_NUM_IN_GROUP_VALUE = 3;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
}
