package com.tencent.cxpk.social.core.protocol.protobuf.config.login_reward;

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
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoginReward {
    private static Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0012login_reward.proto\u0012Bcom.tencent.cxpk.social.core.protocol.protobuf.config.login_reward\u001a\u000eillusion.proto\u001a\nshop.proto\"\u009f\u0002\n\nRewardItem\u0012~\n\u000bobject_type\u0018\u0001 \u0001(\u000e2W.com.tencent.cxpk.social.core.protocol.protobuf.config.login_reward.ResRewardObjectTypeB\u0010\u00d2\u00f3\u0018\f\u00e7\u0089\u00a9\u00e5\u0093\u0081\u00e7\u00b1\u00bb\u00e5\u009e\u008b\u0012k\n\tobject_id\u0018\u0002 \u0001(\u000e2F.com.tencent.cxpk.social.core.protocol.protobuf.config.shop.ResPropsIDB\u0010\u00d2\u00f3\u0018\f\u00e7\u0089\u00a9\u00e5\u0093\u0081\u00e5\u0090\u008d\u00e7\u00a7\u00b0\u0012$\n\nobject_num\u0018\u0003 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e7\u0089\u00a9\u00e5\u0093\u0081",
                "\u00e6\u0095\u00b0\u00e9\u0087\u008f\"\u009b\u0002\n\u000fLoginRewardConf\u0012$\n\nlogin_days\u0018\u0001 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e7\u0099\u00bb\u00e5\u00bd\u0095\u00e5\u00a4\u00a9\u00e6\u0095\u00b0\u0012$\n\nreward_num\u0018\u0002 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e5\u00a5\u0096\u00e5\u008a\u00b1\u00e6\u0095\u00b0\u00e9\u0087\u008f\u0012n\n\freward_items\u0018\u0003 \u0003(\u000b2N.com.tencent.cxpk.social.core.protocol.protobuf.config.login_reward.RewardItemB\b\u00d2\u00f3\u0018\0\u00d8\u00f3\u0018\u0003\u0012'\n\rdisp_pic_name\u0018\u0004 \u0001(\tB\u0010\u00d2\u00f3\u0018\f\u00e5\u00b1\u0095\u00e7\u008e\u00b0\u00e5\u009b\u00be\u00e7\u0089\u0087\u0012#\n\tdisp_text\u0018\u0005 \u0001(\tB\u0010\u00d2\u00f3\u0018\f\u00e5\u00b1\u0095\u00e7\u008e\u00b0\u00e6\u0096\u0087\u00e5\u00ad\u0097\"\u00e4\u0001\n\u0013LoginRewardConfList\u0012f\n\tlist_data\u0018\u0001 \u0003(\u000b2S.com.tencent.cxpk.social.core.protocol.protobuf.config.login_re",
                "ward.LoginRewardConf:e\u0088\u00b5\u0018\u0001\u009a\u00b5\u0018\u0017\u00e7\u0099\u00bb\u00e5\u00bd\u0095\u00e5\u00a5\u0096\u00e5\u008a\u00b1\u00e9\u0085\u008d\u00e7\u00bd\u00ae.xlsx\u00a2\u00b5\u0018\u0012\u00e4\u00b8\u0083\u00e5\u00a4\u00a9\u00e7\u0099\u00bb\u00e5\u00bd\u0095\u00e5\u00a5\u0096\u00e5\u008a\u00b1\u00aa\u00b5\u0018 seven_days_login_reward_conf.bin\u00b0\u00b5\u0018\u0001\u00b8\u00b5\u0018\u0001\u00c0\u00b5\u0018\u0002*m\n\u0013ResRewardObjectType\u0012,\n\u001cRES_REWARD_ARTICLE_GAME_COIN\u0010\u0001\u001a\n\u00a2\u00b5\u0018\u0006\u00e9\u0087\u0091\u00e5\u00b8\u0081\u0012(\n\u0018RES_REWARD_ARTICLE_PROPS\u0010\u0002\u001a\n\u00a2\u00b5\u0018\u0006\u00e9\u0081\u0093\u00e5\u0085\u00b7"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner(){

            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                descriptor = fileDescriptor;
                LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_descriptor = LoginReward.getDescriptor().getMessageTypes().get(0);
                LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_descriptor, new String[]{"ObjectType", "ObjectId", "ObjectNum"});
                LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_descriptor = LoginReward.getDescriptor().getMessageTypes().get(1);
                LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_descriptor, new String[]{"LoginDays", "RewardNum", "RewardItems", "DispPicName", "DispText"});
                LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_descriptor = LoginReward.getDescriptor().getMessageTypes().get(2);
                LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_descriptor, new String[]{"ListData"});
                ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
                extensionRegistry.add(Illusion.fieldsName);
                extensionRegistry.add(Illusion.fieldsName);
                extensionRegistry.add(Illusion.fieldsName);
                extensionRegistry.add(Illusion.fieldsName);
                extensionRegistry.add(Illusion.fieldsName);
                extensionRegistry.add(Illusion.fieldsName);
                extensionRegistry.add(Illusion.repeatSize);
                extensionRegistry.add(Illusion.fieldsName);
                extensionRegistry.add(Illusion.fieldsName);
                extensionRegistry.add(Illusion.cfgMessage);
                extensionRegistry.add(Illusion.excelFile);
                extensionRegistry.add(Illusion.excelSheet);
                extensionRegistry.add(Illusion.outerFile);
                extensionRegistry.add(Illusion.fieldsnameLine);
                extensionRegistry.add(Illusion.fullnameLine);
                extensionRegistry.add(Illusion.readLine);
                extensionRegistry.add(Illusion.enumName);
                extensionRegistry.add(Illusion.enumName);
                return extensionRegistry;
            }

        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Illusion.getDescriptor(), Shop.getDescriptor()}, internalDescriptorAssigner);
    }

    private LoginReward() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public static final class LoginRewardConf extends GeneratedMessage
            implements LoginRewardConfOrBuilder {
        public static final int DISP_PIC_NAME_FIELD_NUMBER = 4;

        public static final int DISP_TEXT_FIELD_NUMBER = 5;
        public static final int LOGIN_DAYS_FIELD_NUMBER = 1;
        public static final int REWARD_ITEMS_FIELD_NUMBER = 3;
        public static final int REWARD_NUM_FIELD_NUMBER = 2;
        public static Parser<LoginRewardConf> PARSER = new AbstractParser<LoginRewardConf>() {

            public LoginRewardConf parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new LoginRewardConf(codedInputStream, extensionRegistryLite);
            }

        };
        private static final LoginRewardConf defaultInstance = new LoginRewardConf(true);

        private static final long serialVersionUID = 0;
        private int bitField0_;
        private Object dispPicName_;
        private Object dispText_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int loginDays_;
        private List<RewardItem> rewardItems_;
        private final UnknownFieldSet unknownFields;
        private int rewardNum_;

        static {
            defaultInstance.initFields();
        }

        private LoginRewardConf(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private LoginRewardConf(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.initFields();
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.loginDays_ = codedInputStream.readInt32();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.rewardNum_ = codedInputStream.readInt32();
                                break;
                            case 26:
                                if ((mutableBitField0 & 4) != 4) {
                                    this.rewardItems_ = new ArrayList<RewardItem>();
                                    mutableBitField0 |= 4;
                                }
                                this.rewardItems_.add(codedInputStream.readMessage(RewardItem.PARSER, extensionRegistryLite));
                                break;
                            case 34:
                                this.bitField0_ |= 4;
                                this.dispPicName_ = codedInputStream.readBytes();
                                break;
                            case 42:
                                this.bitField0_ |= 8;
                                this.dispText_ = codedInputStream.readBytes();
                                break;
                            default:
                                if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e) {
                    if ((mutableBitField0 & 4) == 4) {
                        this.rewardItems_ = Collections.unmodifiableList(this.rewardItems_);
                    }
                    this.unknownFields = builder.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBitField0 & 4) == 4) {
                this.rewardItems_ = Collections.unmodifiableList(this.rewardItems_);
            }
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }

        private LoginRewardConf(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static LoginRewardConf getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(LoginRewardConf loginRewardConf) {
            return LoginRewardConf.newBuilder().mergeFrom(loginRewardConf);
        }

        public static LoginRewardConf parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static LoginRewardConf parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static LoginRewardConf parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static LoginRewardConf parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static LoginRewardConf parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static LoginRewardConf parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static LoginRewardConf parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static LoginRewardConf parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static LoginRewardConf parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginRewardConf parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        private void initFields() {
            this.loginDays_ = 0;
            this.rewardNum_ = 0;
            this.rewardItems_ = Collections.emptyList();
            this.dispPicName_ = "";
            this.dispText_ = "";
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_fieldAccessorTable.ensureFieldAccessorsInitialized(LoginRewardConf.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                boolean result = isInitialized == 1;
                return result;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public LoginRewardConf getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getDispPicName() {
            Object object = this.dispPicName_;
            if (object instanceof String) {
                return (String) object;
            }
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.dispPicName_ = string;
            }
            return string;
        }

        public ByteString getDispPicNameBytes() {
            Object object = this.dispPicName_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.dispPicName_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        public String getDispText() {
            Object object = this.dispText_;
            if (object instanceof String) {
                return (String) object;
            }
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.dispText_ = string;
            }
            return string;
        }

        public ByteString getDispTextBytes() {
            Object object = this.dispText_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.dispText_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        public int getLoginDays() {
            return this.loginDays_;
        }

        public Parser<LoginRewardConf> getParserForType() {
            return PARSER;
        }

        public RewardItem getRewardItems(int index) {
            return this.rewardItems_.get(index);
        }

        public int getRewardItemsCount() {
            return this.rewardItems_.size();
        }

        public List<RewardItem> getRewardItemsList() {
            return this.rewardItems_;
        }

        public RewardItemOrBuilder getRewardItemsOrBuilder(int index) {
            return this.rewardItems_.get(index);
        }

        public List<? extends RewardItemOrBuilder> getRewardItemsOrBuilderList() {
            return this.rewardItems_;
        }

        public int getRewardNum() {
            return this.rewardNum_;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((1 & this.bitField0_) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.loginDays_);
            }
            if ((2 & this.bitField0_) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.rewardNum_);
            }
            for (int i = 0; i < this.rewardItems_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(3, this.rewardItems_.get(i));
            }
            if ((4 & this.bitField0_) == 4) {
                size += CodedOutputStream.computeBytesSize(4, this.getDispPicNameBytes());
            }
            if ((8 & this.bitField0_) == 8) {
                size += CodedOutputStream.computeBytesSize(5, this.getDispTextBytes());
            }
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasDispPicName() {
            return (4 & this.bitField0_) == 4;
        }

        public boolean hasDispText() {
            return (8 & this.bitField0_) == 8;
        }

        public boolean hasLoginDays() {
            return (1 & this.bitField0_) == 1;
        }

        public boolean hasRewardNum() {
            return (2 & this.bitField0_) == 2;
        }

        public Builder newBuilderForType() {
            return LoginRewardConf.newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return LoginRewardConf.newBuilder(this);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.getSerializedSize();
            if ((1 & this.bitField0_) == 1) {
                codedOutputStream.writeInt32(1, this.loginDays_);
            }
            if ((2 & this.bitField0_) == 2) {
                codedOutputStream.writeInt32(2, this.rewardNum_);
            }
            for (int i = 0; i < this.rewardItems_.size(); ++i) {
                codedOutputStream.writeMessage(3, this.rewardItems_.get(i));
            }
            if ((4 & this.bitField0_) == 4) {
                codedOutputStream.writeBytes(4, this.getDispPicNameBytes());
            }
            if ((8 & this.bitField0_) == 8) {
                codedOutputStream.writeBytes(5, this.getDispTextBytes());
            }
            this.getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements LoginRewardConfOrBuilder {
            private int bitField0_;
            private Object dispPicName_;
            private Object dispText_;
            private int loginDays_;
            private int rewardNum_;
            private List<RewardItem> rewardItems_ = Collections.emptyList();
            private RepeatedFieldBuilder<RewardItem, RewardItem.Builder, RewardItemOrBuilder> rewardItemsBuilder_;

            private Builder() {
                this.dispPicName_ = "";
                this.dispText_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.dispPicName_ = "";
                this.dispText_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void ensureRewardItemsIsMutable() {
                if ((4 & this.bitField0_) != 4) {
                    this.rewardItems_ = new ArrayList<RewardItem>(this.rewardItems_);
                    this.bitField0_ |= 4;
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_descriptor;
            }

            private RepeatedFieldBuilder<RewardItem, RewardItem.Builder, RewardItemOrBuilder> getRewardItemsFieldBuilder() {
                if (this.rewardItemsBuilder_ == null) {
                    this.rewardItemsBuilder_ = new RepeatedFieldBuilder<RewardItem, RewardItem.Builder, RewardItemOrBuilder>(this.rewardItems_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
                    this.rewardItems_ = null;
                }
                return this.rewardItemsBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getRewardItemsFieldBuilder();
                }
            }

            public Builder addAllRewardItems(Iterable<? extends RewardItem> values) {
                if (this.rewardItemsBuilder_ == null) {
                    this.ensureRewardItemsIsMutable();
                    GeneratedMessage.Builder.addAll(values, this.rewardItems_);
                    this.onChanged();
                    return this;
                }
                this.rewardItemsBuilder_.addAllMessages(values);
                return this;
            }

            public Builder addRewardItems(int index, RewardItem.Builder builder) {
                if (this.rewardItemsBuilder_ == null) {
                    this.ensureRewardItemsIsMutable();
                    this.rewardItems_.add(index, builder.build());
                    this.onChanged();
                    return this;
                }
                this.rewardItemsBuilder_.addMessage(index, builder.build());
                return this;
            }

            public Builder addRewardItems(int index, RewardItem rewardItem) {
                if (this.rewardItemsBuilder_ == null) {
                    if (rewardItem == null) {
                        throw new NullPointerException();
                    }
                    this.ensureRewardItemsIsMutable();
                    this.rewardItems_.add(index, rewardItem);
                    this.onChanged();
                    return this;
                }
                this.rewardItemsBuilder_.addMessage(index, rewardItem);
                return this;
            }

            public Builder addRewardItems(RewardItem.Builder builder) {
                if (this.rewardItemsBuilder_ == null) {
                    this.ensureRewardItemsIsMutable();
                    this.rewardItems_.add(builder.build());
                    this.onChanged();
                    return this;
                }
                this.rewardItemsBuilder_.addMessage(builder.build());
                return this;
            }

            public Builder addRewardItems(RewardItem rewardItem) {
                if (this.rewardItemsBuilder_ == null) {
                    if (rewardItem == null) {
                        throw new NullPointerException();
                    }
                    this.ensureRewardItemsIsMutable();
                    this.rewardItems_.add(rewardItem);
                    this.onChanged();
                    return this;
                }
                this.rewardItemsBuilder_.addMessage(rewardItem);
                return this;
            }

            public RewardItem.Builder addRewardItemsBuilder() {
                return this.getRewardItemsFieldBuilder().addBuilder(RewardItem.getDefaultInstance());
            }

            public RewardItem.Builder addRewardItemsBuilder(int index) {
                return this.getRewardItemsFieldBuilder().addBuilder(index, RewardItem.getDefaultInstance());
            }

            public LoginRewardConf build() {
                LoginRewardConf loginRewardConf = this.buildPartial();
                if (!loginRewardConf.isInitialized()) {
                    throw Builder.newUninitializedMessageException(loginRewardConf);
                }
                return loginRewardConf;
            }

            public LoginRewardConf buildPartial() {
                int toBitField0;
                LoginRewardConf loginRewardConf = new LoginRewardConf(this);
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 0 | 1;
                } else {
                    toBitField0 = 0;
                }
                loginRewardConf.loginDays_ = this.loginDays_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                loginRewardConf.rewardNum_ = this.rewardNum_;
                if (this.rewardItemsBuilder_ == null) {
                    if ((4 & this.bitField0_) == 4) {
                        this.rewardItems_ = Collections.unmodifiableList(this.rewardItems_);
                        this.bitField0_ = -5 & this.bitField0_;
                    }
                    loginRewardConf.rewardItems_ = this.rewardItems_;
                } else {
                    loginRewardConf.rewardItems_ = this.rewardItemsBuilder_.build();
                }
                if ((8 & fromBitField0) == 8) {
                    toBitField0 |= 4;
                }
                loginRewardConf.dispPicName_ = this.dispPicName_;
                if ((16 & fromBitField0) == 16) {
                    toBitField0 |= 8;
                }
                loginRewardConf.dispText_ = this.dispText_;
                loginRewardConf.bitField0_ = toBitField0;
                this.onBuilt();
                return loginRewardConf;
            }

            public Builder clear() {
                super.clear();
                this.loginDays_ = 0;
                this.bitField0_ = -2 & this.bitField0_;
                this.rewardNum_ = 0;
                this.bitField0_ = -3 & this.bitField0_;
                if (this.rewardItemsBuilder_ == null) {
                    this.rewardItems_ = Collections.emptyList();
                    this.bitField0_ = -5 & this.bitField0_;
                } else {
                    this.rewardItemsBuilder_.clear();
                }
                this.dispPicName_ = "";
                this.bitField0_ = -9 & this.bitField0_;
                this.dispText_ = "";
                this.bitField0_ = -17 & this.bitField0_;
                return this;
            }

            public Builder clearDispPicName() {
                this.bitField0_ = -9 & this.bitField0_;
                this.dispPicName_ = LoginRewardConf.getDefaultInstance().getDispPicName();
                this.onChanged();
                return this;
            }

            public Builder clearDispText() {
                this.bitField0_ = -17 & this.bitField0_;
                this.dispText_ = LoginRewardConf.getDefaultInstance().getDispText();
                this.onChanged();
                return this;
            }

            public Builder clearLoginDays() {
                this.bitField0_ = -2 & this.bitField0_;
                this.loginDays_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clearRewardItems() {
                if (this.rewardItemsBuilder_ == null) {
                    this.rewardItems_ = Collections.emptyList();
                    this.bitField0_ = -5 & this.bitField0_;
                    this.onChanged();
                    return this;
                }
                this.rewardItemsBuilder_.clear();
                return this;
            }

            public Builder clearRewardNum() {
                this.bitField0_ = -3 & this.bitField0_;
                this.rewardNum_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clone() {
                return Builder.create().mergeFrom(this.buildPartial());
            }

            public LoginRewardConf getDefaultInstanceForType() {
                return LoginRewardConf.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_descriptor;
            }

            @Override
            public String getDispPicName() {
                Object object = this.dispPicName_;
                if (!(object instanceof String)) {
                    String string = ((ByteString) object).toStringUtf8();
                    this.dispPicName_ = string;
                    return string;
                }
                return (String) object;
            }

            @Override
            public ByteString getDispPicNameBytes() {
                Object object = this.dispPicName_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String) object);
                    this.dispPicName_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            @Override
            public String getDispText() {
                Object object = this.dispText_;
                if (!(object instanceof String)) {
                    String string = ((ByteString) object).toStringUtf8();
                    this.dispText_ = string;
                    return string;
                }
                return (String) object;
            }

            @Override
            public ByteString getDispTextBytes() {
                Object object = this.dispText_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String) object);
                    this.dispText_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            @Override
            public int getLoginDays() {
                return this.loginDays_;
            }

            @Override
            public RewardItem getRewardItems(int index) {
                if (this.rewardItemsBuilder_ == null) {
                    return this.rewardItems_.get(index);
                }
                return this.rewardItemsBuilder_.getMessage(index);
            }

            public RewardItem.Builder getRewardItemsBuilder(int index) {
                return this.getRewardItemsFieldBuilder().getBuilder(index);
            }

            public List<RewardItem.Builder> getRewardItemsBuilderList() {
                return this.getRewardItemsFieldBuilder().getBuilderList();
            }

            @Override
            public int getRewardItemsCount() {
                if (this.rewardItemsBuilder_ == null) {
                    return this.rewardItems_.size();
                }
                return this.rewardItemsBuilder_.getCount();
            }

            @Override
            public List<RewardItem> getRewardItemsList() {
                if (this.rewardItemsBuilder_ == null) {
                    return Collections.unmodifiableList(this.rewardItems_);
                }
                return this.rewardItemsBuilder_.getMessageList();
            }

            @Override
            public RewardItemOrBuilder getRewardItemsOrBuilder(int index) {
                if (this.rewardItemsBuilder_ == null) {
                    return this.rewardItems_.get(index);
                }
                return this.rewardItemsBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends RewardItemOrBuilder> getRewardItemsOrBuilderList() {
                if (this.rewardItemsBuilder_ != null) {
                    return this.rewardItemsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.rewardItems_);
            }

            @Override
            public int getRewardNum() {
                return this.rewardNum_;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConf_fieldAccessorTable.ensureFieldAccessorsInitialized(LoginRewardConf.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasDispPicName() {
                return (8 & this.bitField0_) == 8;
            }

            @Override
            public boolean hasDispText() {
                return (16 & this.bitField0_) == 16;
            }

            @Override
            public boolean hasLoginDays() {
                return (1 & this.bitField0_) == 1;
            }

            @Override
            public boolean hasRewardNum() {
                return (2 & this.bitField0_) == 2;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof LoginRewardConf) {
                    return this.mergeFrom((LoginRewardConf) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                LoginRewardConf loginRewardConf = null;
                try {
                    loginRewardConf = LoginRewardConf.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e) {
                    loginRewardConf = (LoginRewardConf) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (loginRewardConf != null) {
                        this.mergeFrom(loginRewardConf);
                    }
                }
                return this;
            }

            public Builder mergeFrom(LoginRewardConf other) {
                if (other == LoginRewardConf.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLoginDays()) {
                    this.setLoginDays(other.getLoginDays());
                }
                if (other.hasRewardNum()) {
                    this.setRewardNum(other.getRewardNum());
                }
                if (this.rewardItemsBuilder_ == null) {
                    if (!other.rewardItems_.isEmpty()) {
                        if (this.rewardItems_.isEmpty()) {
                            this.rewardItems_ = other.rewardItems_;
                            this.bitField0_ = -5 & this.bitField0_;
                        } else {
                            this.ensureRewardItemsIsMutable();
                            this.rewardItems_.addAll(other.rewardItems_);
                        }
                        this.onChanged();
                    }
                } else if (!other.rewardItems_.isEmpty()) {
                    if (this.rewardItemsBuilder_.isEmpty()) {
                        this.rewardItemsBuilder_.dispose();
                        this.rewardItemsBuilder_ = null;
                        this.rewardItems_ = other.rewardItems_;
                        this.bitField0_ = -5 & this.bitField0_;
                        this.rewardItemsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.getRewardItemsFieldBuilder() : null;
                    } else {
                        this.rewardItemsBuilder_.addAllMessages(other.rewardItems_);
                    }
                }
                if (other.hasDispPicName()) {
                    this.bitField0_ |= 8;
                    this.dispPicName_ = other.dispPicName_;
                    this.onChanged();
                }
                if (other.hasDispText()) {
                    this.bitField0_ |= 16;
                    this.dispText_ = other.dispText_;
                    this.onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder removeRewardItems(int index) {
                if (this.rewardItemsBuilder_ == null) {
                    this.ensureRewardItemsIsMutable();
                    this.rewardItems_.remove(index);
                    this.onChanged();
                    return this;
                }
                this.rewardItemsBuilder_.remove(index);
                return this;
            }

            public Builder setDispPicName(String string) {
                if (string == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.dispPicName_ = string;
                this.onChanged();
                return this;
            }

            public Builder setDispPicNameBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.dispPicName_ = byteString;
                this.onChanged();
                return this;
            }

            public Builder setDispText(String string) {
                if (string == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.dispText_ = string;
                this.onChanged();
                return this;
            }

            public Builder setDispTextBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.dispText_ = byteString;
                this.onChanged();
                return this;
            }

            public Builder setLoginDays(int value) {
                this.bitField0_ |= 1;
                this.loginDays_ = value;
                this.onChanged();
                return this;
            }

            public Builder setRewardItems(int index, RewardItem.Builder builder) {
                if (this.rewardItemsBuilder_ == null) {
                    this.ensureRewardItemsIsMutable();
                    this.rewardItems_.set(index, builder.build());
                    this.onChanged();
                    return this;
                }
                this.rewardItemsBuilder_.setMessage(index, builder.build());
                return this;
            }

            public Builder setRewardItems(int index, RewardItem rewardItem) {
                if (this.rewardItemsBuilder_ == null) {
                    if (rewardItem == null) {
                        throw new NullPointerException();
                    }
                    this.ensureRewardItemsIsMutable();
                    this.rewardItems_.set(index, rewardItem);
                    this.onChanged();
                    return this;
                }
                this.rewardItemsBuilder_.setMessage(index, rewardItem);
                return this;
            }

            public Builder setRewardNum(int value) {
                this.bitField0_ |= 2;
                this.rewardNum_ = value;
                this.onChanged();
                return this;
            }
        }

    }

    public static interface LoginRewardConfOrBuilder extends MessageOrBuilder {
        public String getDispPicName();

        public ByteString getDispPicNameBytes();

        public String getDispText();

        public ByteString getDispTextBytes();

        public int getLoginDays();

        public RewardItem getRewardItems(int index);

        public int getRewardItemsCount();

        public List<RewardItem> getRewardItemsList();

        public RewardItemOrBuilder getRewardItemsOrBuilder(int index);

        public List<? extends RewardItemOrBuilder> getRewardItemsOrBuilderList();

        public int getRewardNum();

        public boolean hasDispPicName();

        public boolean hasDispText();

        public boolean hasLoginDays();

        public boolean hasRewardNum();
    }

    public static final class LoginRewardConfList extends GeneratedMessage
            implements LoginRewardConfListOrBuilder {
        public static final int LIST_DATA_FIELD_NUMBER = 1;
        public static Parser<LoginRewardConfList> PARSER = new AbstractParser<LoginRewardConfList>() {

            public LoginRewardConfList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new LoginRewardConfList(codedInputStream, extensionRegistryLite);
            }

        };
        private static final LoginRewardConfList defaultInstance = new LoginRewardConfList(true);

        private static final long serialVersionUID = 0;
        private List<LoginRewardConf> listData_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private LoginRewardConfList(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private LoginRewardConfList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.initFields();
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutableBitField0 & 1) != 1) {
                                    this.listData_ = new ArrayList<LoginRewardConf>();
                                    mutableBitField0 |= 1;
                                }
                                this.listData_.add(codedInputStream.readMessage(LoginRewardConf.PARSER, extensionRegistryLite));
                                break;
                            default:
                                if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e) {
                    if ((mutableBitField0 & 1) == 1) {
                        this.listData_ = Collections.unmodifiableList(this.listData_);
                    }
                    this.unknownFields = builder.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBitField0 & 1) == 1) {
                this.listData_ = Collections.unmodifiableList(this.listData_);
            }
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }

        private LoginRewardConfList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static LoginRewardConfList getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(LoginRewardConfList loginRewardConfList) {
            return LoginRewardConfList.newBuilder().mergeFrom(loginRewardConfList);
        }

        public static LoginRewardConfList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static LoginRewardConfList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static LoginRewardConfList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static LoginRewardConfList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static LoginRewardConfList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static LoginRewardConfList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static LoginRewardConfList parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static LoginRewardConfList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static LoginRewardConfList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginRewardConfList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        private void initFields() {
            this.listData_ = Collections.emptyList();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_fieldAccessorTable.ensureFieldAccessorsInitialized(LoginRewardConfList.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                boolean result = isInitialized == 1;
                return result;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public LoginRewardConfList getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<LoginRewardConfList> getParserForType() {
            return PARSER;
        }

        public LoginRewardConf getListData(int index) {
            return this.listData_.get(index);
        }

        public int getListDataCount() {
            return this.listData_.size();
        }

        public List<LoginRewardConf> getListDataList() {
            return this.listData_;
        }

        public LoginRewardConfOrBuilder getListDataOrBuilder(int index) {
            return this.listData_.get(index);
        }

        public List<? extends LoginRewardConfOrBuilder> getListDataOrBuilderList() {
            return this.listData_;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.listData_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(1, this.listData_.get(i));
            }
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Builder newBuilderForType() {
            return LoginRewardConfList.newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return LoginRewardConfList.newBuilder(this);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.getSerializedSize();
            for (int i = 0; i < this.listData_.size(); ++i) {
                codedOutputStream.writeMessage(1, this.listData_.get(i));
            }
            this.getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements LoginRewardConfListOrBuilder {
            private int bitField0_;
            private List<LoginRewardConf> listData_ = Collections.emptyList();
            private RepeatedFieldBuilder<LoginRewardConf, LoginRewardConf.Builder, LoginRewardConfOrBuilder> listDataBuilder_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getListDataFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }
            public static final Descriptors.Descriptor getDescriptor() {
                return LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_descriptor;
            }

            private RepeatedFieldBuilder<LoginRewardConf, LoginRewardConf.Builder, LoginRewardConfOrBuilder> getListDataFieldBuilder() {
                if (this.listDataBuilder_ == null) {
                    this.listDataBuilder_ = new RepeatedFieldBuilder<LoginRewardConf, LoginRewardConf.Builder, LoginRewardConfOrBuilder>(this.listData_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.listData_ = null;
                }
                return this.listDataBuilder_;
            }
            public Builder addAllListData(Iterable<? extends LoginRewardConf> values) {
                if (this.listDataBuilder_ == null) {
                    this.ensureListDataIsMutable();
                    GeneratedMessage.Builder.addAll(values, this.listData_);
                    this.onChanged();
                    return this;
                }
                this.listDataBuilder_.addAllMessages(values);
                return this;
            }
            public Builder addListData(int index, LoginRewardConf.Builder builder) {
                if (this.listDataBuilder_ == null) {
                    this.ensureListDataIsMutable();
                    this.listData_.add(index, builder.build());
                    this.onChanged();
                    return this;
                }
                this.listDataBuilder_.addMessage(index, builder.build());
                return this;
            }
            public Builder addListData(int index, LoginRewardConf loginRewardConf) {
                if (this.listDataBuilder_ == null) {
                    if (loginRewardConf == null) {
                        throw new NullPointerException();
                    }
                    this.ensureListDataIsMutable();
                    this.listData_.add(index, loginRewardConf);
                    this.onChanged();
                    return this;
                }
                this.listDataBuilder_.addMessage(index, loginRewardConf);
                return this;
            }
            public Builder addListData(LoginRewardConf.Builder builder) {
                if (this.listDataBuilder_ == null) {
                    this.ensureListDataIsMutable();
                    this.listData_.add(builder.build());
                    this.onChanged();
                    return this;
                }
                this.listDataBuilder_.addMessage(builder.build());
                return this;
            }
            public Builder addListData(LoginRewardConf loginRewardConf) {
                if (this.listDataBuilder_ == null) {
                    if (loginRewardConf == null) {
                        throw new NullPointerException();
                    }
                    this.ensureListDataIsMutable();
                    this.listData_.add(loginRewardConf);
                    this.onChanged();
                    return this;
                }
                this.listDataBuilder_.addMessage(loginRewardConf);
                return this;
            }
            public LoginRewardConf.Builder addListDataBuilder() {
                return this.getListDataFieldBuilder().addBuilder(LoginRewardConf.getDefaultInstance());
            }
            public LoginRewardConf.Builder addListDataBuilder(int index) {
                return this.getListDataFieldBuilder().addBuilder(index, LoginRewardConf.getDefaultInstance());
            }
            public LoginRewardConfList build() {
                LoginRewardConfList loginRewardConfList = this.buildPartial();
                if (!loginRewardConfList.isInitialized()) {
                    throw LoginRewardConfList.Builder.newUninitializedMessageException(loginRewardConfList);
                }
                return loginRewardConfList;
            }
            public LoginRewardConfList buildPartial() {
                int fromBitField0 = this.bitField0_;
                LoginRewardConfList loginRewardConfList = new LoginRewardConfList(this);
                if (this.listDataBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.listData_ = Collections.unmodifiableList(this.listData_);
                        this.bitField0_ = -2 & this.bitField0_;
                    }
                    loginRewardConfList.listData_ = this.listData_;
                } else {
                    loginRewardConfList.listData_ = this.listDataBuilder_.build();
                }
                this.onBuilt();
                return loginRewardConfList;
            }
            public Builder clear() {
                super.clear();
                if (this.listDataBuilder_ == null) {
                    this.listData_ = Collections.emptyList();
                    this.bitField0_ = -2 & this.bitField0_;
                } else {
                    this.listDataBuilder_.clear();
                }
                return this;
            }
            public Builder clearListData() {
                if (this.listDataBuilder_ == null) {
                    this.listData_ = Collections.emptyList();
                    this.bitField0_ = -2 & this.bitField0_;
                    this.onChanged();
                    return this;
                }
                this.listDataBuilder_.clear();
                return this;
            }
            public Builder clone() {
                return LoginRewardConfList.Builder.create().mergeFrom(this.buildPartial());
            }
            public LoginRewardConfList getDefaultInstanceForType() {
                return LoginRewardConfList.getDefaultInstance();
            }
            public Descriptors.Descriptor getDescriptorForType() {
                return LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_descriptor;
            }
            public LoginRewardConf getListData(int index) {
                if (this.listDataBuilder_ == null) {
                    return this.listData_.get(index);
                }
                return this.listDataBuilder_.getMessage(index);
            }
            public LoginRewardConf.Builder getListDataBuilder(int index) {
                return this.getListDataFieldBuilder().getBuilder(index);
            }
            public List<LoginRewardConf.Builder> getListDataBuilderList() {
                return this.getListDataFieldBuilder().getBuilderList();
            }
            public int getListDataCount() {
                if (this.listDataBuilder_ == null) {
                    return this.listData_.size();
                }
                return this.listDataBuilder_.getCount();
            }
            public List<LoginRewardConf> getListDataList() {
                if (this.listDataBuilder_ == null) {
                    return Collections.unmodifiableList(this.listData_);
                }
                return this.listDataBuilder_.getMessageList();
            }
            public LoginRewardConfOrBuilder getListDataOrBuilder(int index) {
                if (this.listDataBuilder_ == null) {
                    return this.listData_.get(index);
                }
                return this.listDataBuilder_.getMessageOrBuilder(index);
            }
            public List<? extends LoginRewardConfOrBuilder> getListDataOrBuilderList() {
                if (this.listDataBuilder_ != null) {
                    return this.listDataBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.listData_);
            }
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_LoginRewardConfList_fieldAccessorTable.ensureFieldAccessorsInitialized(LoginRewardConfList.class, LoginRewardConfList.Builder.class);
            }
            public final boolean isInitialized() {
                return true;
            }

            private void ensureListDataIsMutable() {
                if ((1 & this.bitField0_) != 1) {
                    this.listData_ = new ArrayList<LoginRewardConf>(this.listData_);
                    this.bitField0_ |= 1;
                }
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof LoginRewardConfList) {
                    return this.mergeFrom((LoginRewardConfList) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                LoginRewardConfList loginRewardConfList = null;
                try {
                    loginRewardConfList = LoginRewardConfList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e) {
                    loginRewardConfList = (LoginRewardConfList) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (loginRewardConfList != null) {
                        this.mergeFrom(loginRewardConfList);
                    }
                }
                return this;
            }

            public Builder mergeFrom(LoginRewardConfList other) {
                if (other == LoginRewardConfList.getDefaultInstance()) {
                    return this;
                }
                if (this.listDataBuilder_ == null) {
                    if (!other.listData_.isEmpty()) {
                        if (this.listData_.isEmpty()) {
                            this.listData_ = other.listData_;
                            this.bitField0_ = -2 & this.bitField0_;
                        } else {
                            this.ensureListDataIsMutable();
                            this.listData_.addAll(other.listData_);
                        }
                        this.onChanged();
                    }
                } else if (!other.listData_.isEmpty()) {
                    if (this.listDataBuilder_.isEmpty()) {
                        this.listDataBuilder_.dispose();
                        this.listDataBuilder_ = null;
                        this.listData_ = other.listData_;
                        this.bitField0_ = -2 & this.bitField0_;
                        this.listDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.getListDataFieldBuilder() : null;
                    } else {
                        this.listDataBuilder_.addAllMessages(other.listData_);
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder removeListData(int index) {
                if (this.listDataBuilder_ == null) {
                    this.ensureListDataIsMutable();
                    this.listData_.remove(index);
                    this.onChanged();
                    return this;
                }
                this.listDataBuilder_.remove(index);
                return this;
            }

            public Builder setListData(int index, LoginRewardConf.Builder builder) {
                if (this.listDataBuilder_ == null) {
                    this.ensureListDataIsMutable();
                    this.listData_.set(index, builder.build());
                    this.onChanged();
                    return this;
                }
                this.listDataBuilder_.setMessage(index, builder.build());
                return this;
            }
            public Builder setListData(int index, LoginRewardConf loginRewardConf) {
                if (this.listDataBuilder_ == null) {
                    if (loginRewardConf == null) {
                        throw new NullPointerException();
                    }
                    this.ensureListDataIsMutable();
                    this.listData_.set(index, loginRewardConf);
                    this.onChanged();
                    return this;
                }
                this.listDataBuilder_.setMessage(index, loginRewardConf);
                return this;
            }
        }

    }

    public static interface LoginRewardConfListOrBuilder extends MessageOrBuilder {
        public LoginRewardConf getListData(int index);

        public int getListDataCount();

        public List<LoginRewardConf> getListDataList();

        public LoginRewardConfOrBuilder getListDataOrBuilder(int index);

        public List<? extends LoginRewardConfOrBuilder> getListDataOrBuilderList();
    }

    public static final class RewardItem extends GeneratedMessage
            implements RewardItemOrBuilder {
        public static final int OBJECT_ID_FIELD_NUMBER = 2;
        public static final int OBJECT_NUM_FIELD_NUMBER = 3;
        public static final int OBJECT_TYPE_FIELD_NUMBER = 1;
        public static Parser<RewardItem> PARSER = new AbstractParser<RewardItem>() {

            public RewardItem parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new RewardItem(codedInputStream, extensionRegistryLite);
            }

        };
        private static final RewardItem defaultInstance = new RewardItem(true);

        private static final long serialVersionUID = 0;
        private int bitField0_;
        private Shop.ResPropsID objectId_;
        private int objectNum_;
        private ResRewardObjectType objectType_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private RewardItem(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RewardItem(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                int rawValue = codedInputStream.readEnum();
                                ResRewardObjectType resRewardObjectType = ResRewardObjectType.valueOf(rawValue);
                                if (resRewardObjectType == null) {
                                    builder.mergeVarintField(1, rawValue);
                                    break;
                                }
                                this.bitField0_ |= 1;
                                this.objectType_ = resRewardObjectType;
                                break;
                            }
                            case 16: {
                                int rawValue = codedInputStream.readEnum();
                                Shop.ResPropsID resPropsID = Shop.ResPropsID.valueOf(rawValue);
                                if (resPropsID == null) {
                                    builder.mergeVarintField(2, rawValue);
                                    break;
                                }
                                this.bitField0_ |= 2;
                                this.objectId_ = resPropsID;
                                break;
                            }
                            case 24:
                                this.bitField0_ |= 4;
                                this.objectNum_ = codedInputStream.readInt32();
                                break;
                            default:
                                if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e) {
                    this.unknownFields = builder.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }

        private RewardItem(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RewardItem getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(RewardItem rewardItem) {
            return RewardItem.newBuilder().mergeFrom(rewardItem);
        }

        public static RewardItem parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static RewardItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static RewardItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static RewardItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static RewardItem parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static RewardItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static RewardItem parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static RewardItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static RewardItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RewardItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        private void initFields() {
            this.objectType_ = ResRewardObjectType.RES_REWARD_ARTICLE_GAME_COIN;
            this.objectId_ = Shop.ResPropsID.RES_PROPS_ID_DELAY_CARD;
            this.objectNum_ = 0;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_fieldAccessorTable.ensureFieldAccessorsInitialized(RewardItem.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                boolean result = isInitialized == 1;
                return result;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public RewardItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Shop.ResPropsID getObjectId() {
            return this.objectId_;
        }

        public int getObjectNum() {
            return this.objectNum_;
        }

        public ResRewardObjectType getObjectType() {
            return this.objectType_;
        }

        public Parser<RewardItem> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((1 & this.bitField0_) == 1) {
                size += CodedOutputStream.computeEnumSize(1, this.objectType_.getNumber());
            }
            if ((2 & this.bitField0_) == 2) {
                size += CodedOutputStream.computeEnumSize(2, this.objectId_.getNumber());
            }
            if ((4 & this.bitField0_) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.objectNum_);
            }
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasObjectId() {
            return (2 & this.bitField0_) == 2;
        }

        public boolean hasObjectNum() {
            return (4 & this.bitField0_) == 4;
        }

        public boolean hasObjectType() {
            return (1 & this.bitField0_) == 1;
        }

        public Builder newBuilderForType() {
            return RewardItem.newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return RewardItem.newBuilder(this);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.getSerializedSize();
            if ((1 & this.bitField0_) == 1) {
                codedOutputStream.writeEnum(1, this.objectType_.getNumber());
            }
            if ((2 & this.bitField0_) == 2) {
                codedOutputStream.writeEnum(2, this.objectId_.getNumber());
            }
            if ((4 & this.bitField0_) == 4) {
                codedOutputStream.writeInt32(3, this.objectNum_);
            }
            this.getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RewardItemOrBuilder {
            private int bitField0_;
            private Shop.ResPropsID objectId_ = Shop.ResPropsID.RES_PROPS_ID_DELAY_CARD;
            private int objectNum_;
            private ResRewardObjectType objectType_ = ResRewardObjectType.RES_REWARD_ARTICLE_GAME_COIN;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            public RewardItem build() {
                RewardItem rewardItem = this.buildPartial();
                if (!rewardItem.isInitialized()) {
                    throw Builder.newUninitializedMessageException(rewardItem);
                }
                return rewardItem;
            }

            public RewardItem buildPartial() {
                int toBitField0;
                RewardItem rewardItem = new RewardItem(this);
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 0 | 1;
                } else {
                    toBitField0 = 0;
                }
                rewardItem.objectType_ = this.objectType_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                rewardItem.objectId_ = this.objectId_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                rewardItem.objectNum_ = this.objectNum_;
                rewardItem.bitField0_ = toBitField0;
                this.onBuilt();
                return rewardItem;
            }

            public Builder clear() {
                super.clear();
                this.objectType_ = ResRewardObjectType.RES_REWARD_ARTICLE_GAME_COIN;
                this.bitField0_ = -2 & this.bitField0_;
                this.objectId_ = Shop.ResPropsID.RES_PROPS_ID_DELAY_CARD;
                this.bitField0_ = -3 & this.bitField0_;
                this.objectNum_ = 0;
                this.bitField0_ = -5 & this.bitField0_;
                return this;
            }

            public Builder clearObjectId() {
                this.bitField0_ = -3 & this.bitField0_;
                this.objectId_ = Shop.ResPropsID.RES_PROPS_ID_DELAY_CARD;
                this.onChanged();
                return this;
            }

            public Builder clearObjectNum() {
                this.bitField0_ = -5 & this.bitField0_;
                this.objectNum_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clearObjectType() {
                this.bitField0_ = -2 & this.bitField0_;
                this.objectType_ = ResRewardObjectType.RES_REWARD_ARTICLE_GAME_COIN;
                this.onChanged();
                return this;
            }

            public Builder clone() {
                return Builder.create().mergeFrom(this.buildPartial());
            }

            public RewardItem getDefaultInstanceForType() {
                return RewardItem.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return LoginReward.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_descriptor;
            }

            @Override
            public Shop.ResPropsID getObjectId() {
                return this.objectId_;
            }

            @Override
            public int getObjectNum() {
                return this.objectNum_;
            }

            @Override
            public ResRewardObjectType getObjectType() {
                return this.objectType_;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_login_reward_RewardItem_fieldAccessorTable.ensureFieldAccessorsInitialized(RewardItem.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasObjectId() {
                return (2 & this.bitField0_) == 2;
            }

            @Override
            public boolean hasObjectNum() {
                return (4 & this.bitField0_) == 4;
            }

            @Override
            public boolean hasObjectType() {
                return (1 & this.bitField0_) == 1;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof RewardItem) {
                    return this.mergeFrom((RewardItem) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                RewardItem rewardItem = null;
                try {
                    rewardItem = RewardItem.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException e) {
                    rewardItem = (RewardItem) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (rewardItem != null) {
                        this.mergeFrom(rewardItem);
                    }
                }
                return this;
            }

            public Builder mergeFrom(RewardItem rewardItem) {
                if (rewardItem == RewardItem.getDefaultInstance()) {
                    return this;
                }
                if (rewardItem.hasObjectType()) {
                    this.setObjectType(rewardItem.getObjectType());
                }
                if (rewardItem.hasObjectId()) {
                    this.setObjectId(rewardItem.getObjectId());
                }
                if (rewardItem.hasObjectNum()) {
                    this.setObjectNum(rewardItem.getObjectNum());
                }
                this.mergeUnknownFields(rewardItem.getUnknownFields());
                return this;
            }

            public Builder setObjectId(Shop.ResPropsID resPropsID) {
                if (resPropsID == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.objectId_ = resPropsID;
                this.onChanged();
                return this;
            }

            public Builder setObjectNum(int value) {
                this.bitField0_ |= 4;
                this.objectNum_ = value;
                this.onChanged();
                return this;
            }

            public Builder setObjectType(ResRewardObjectType resRewardObjectType) {
                if (resRewardObjectType == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.objectType_ = resRewardObjectType;
                this.onChanged();
                return this;
            }
        }

    }

    public static interface RewardItemOrBuilder extends MessageOrBuilder {
        public Shop.ResPropsID getObjectId();

        public int getObjectNum();

        public ResRewardObjectType getObjectType();

        public boolean hasObjectId();

        public boolean hasObjectNum();

        public boolean hasObjectType();
    }

    public static enum ResRewardObjectType implements ProtocolMessageEnum
    {

        RES_REWARD_ARTICLE_GAME_COIN(0, 1),
        RES_REWARD_ARTICLE_PROPS(1, 2);

        public static final int RES_REWARD_ARTICLE_GAME_COIN_VALUE = 1;
        public static final int RES_REWARD_ARTICLE_PROPS_VALUE = 2;
        private static Internal.EnumLiteMap<ResRewardObjectType> internalValueMap;
        private static final ResRewardObjectType[] VALUES;
        private final int index;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap<ResRewardObjectType>(){

                public ResRewardObjectType findValueByNumber(int number) {
                    return ResRewardObjectType.valueOf(number);
                }

            };

            VALUES = ResRewardObjectType.values();
        }


        private ResRewardObjectType(int index, int value) {
            this.index = index;
            this.value = value;
        }


        public static final Descriptors.EnumDescriptor getDescriptor() {
            return LoginReward.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<ResRewardObjectType> internalGetValueMap() {
            return internalValueMap;
        }

        public static ResRewardObjectType valueOf(int value) {
            switch (value) {
                case 1: {
                    return RES_REWARD_ARTICLE_GAME_COIN;
                }
                case 2: {
                    return RES_REWARD_ARTICLE_PROPS;
                }
                default: {
                    return null;
                }
            }
        }

        public static ResRewardObjectType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != ResRewardObjectType.getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return ResRewardObjectType.getDescriptor();
        }

        public final int getNumber() {
            return this.value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return ResRewardObjectType.getDescriptor().getValues().get(this.index);
        }
    }

}
