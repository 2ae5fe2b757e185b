package com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the file descriptor and the message types. It has no instances.
 */
public final class GameMode {

    private GameMode() {
    }

    /**
     * No extensions are declared for this file, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Field numbers are the wire tags. The gaps in the sequence must be kept, and renumbering a
     * field would misread data encoded with the old number.
     */
    public static final class GameModeConf extends GeneratedMessage implements GameModeConfOrBuilder {

        public static final int GAME_MODE_ID_FIELD_NUMBER = 1;
        public static final int MAX_PLAYER_NUM_FIELD_NUMBER = 3;
        public static final int JZ_FIELD_NUMBER = 4;
        public static final int LR_SUICIDE_FIELD_NUMBER = 6;
        public static final int JOIN_TALK_FIELD_NUMBER = 7;
        public static final int MIN_LEVEL_FIELD_NUMBER = 8;
        public static final int LOSE_EXP_FIELD_NUMBER = 10;
        public static final int AUTO_CHANGE_HOST_TIME_FIELD_NUMBER = 11;
        public static final int FREE_TALK_TIME_FIELD_NUMBER = 12;
        public static final int LR_TIME_FIELD_NUMBER = 14;
        public static final int LS_TIME_FIELD_NUMBER = 17;
        public static final int BC_TIME_FIELD_NUMBER = 18;
        public static final int DEAD_TALK_TIME_FIELD_NUMBER = 19;
        public static final int DAY_TALK_TIME_FIELD_NUMBER = 20;
        public static final int DAY_VOTE_TALK_TIME_FIELD_NUMBER = 21;
        public static final int DAY_VOTE_TIME_FIELD_NUMBER = 22;
        public static final int APPLY_JZ_TIME_FIELD_NUMBER = 23;
        public static final int APPLY_TALK_TIME_FIELD_NUMBER = 24;
        public static final int JZ_SET_ORDER_TIME_FIELD_NUMBER = 26;
        public static final int CHANGE_JZ_TIME_FIELD_NUMBER = 27;
        public static final int GAME_END_MODE_FIELD_NUMBER = 28;
        public static final int DAY_VOTE_END_WAIT_TIME_FIELD_NUMBER = 29;
        public static final int MAX_DAY_NO_FIELD_NUMBER = 33;
        public static final int AUTO_KICK_HEARTBEAT_TIME_FIELD_NUMBER = 35;
        public static final int AUTO_KICK_OFFLINE_TIME_FIELD_NUMBER = 36;
        public static final int AUTO_UPDATE_ROUTE_TIME_FIELD_NUMBER = 37;
        public static final int MAX_ACTION_NUM_EACH_GET_FIELD_NUMBER = 38;
        public static final int GAME_OVER_TIME_FIELD_NUMBER = 39;
        public static final int FIRST_TALKER_EXTRA_TIME_FIELD_NUMBER = 40;
        public static final int ASYNC_BAN_GAME_TIME_FIELD_NUMBER = 41;
        public static final int IDLE_KICK_DAYS_FIELD_NUMBER = 44;
        public static final int JOIN_SEND_TEXT_MODE_FIELD_NUMBER = 45;
        public static final int BLW_TIME_FIELD_NUMBER = 46;
        public static final int MIN_CREDIT_SCORE_FIELD_NUMBER = 47;
        public static final int ENTER_BY_ANSWER_FIELD_NUMBER = 48;
        public static final int ENABLE_VOTE_MVP_FIELD_NUMBER = 50;
        public static final int MIN_GAME_TIME_FOR_MVP_FIELD_NUMBER = 51;
        public static final int MIN_LEFT_PLAYER_FOR_MVP_FIELD_NUMBER = 52;
        public static final int GAME_OVER_FREE_TALK_TIME_FIELD_NUMBER = 53;
        public static final int LR_HR_ONE_LR_WIN_FIELD_NUMBER = 54;

    }

    /**
     * Wraps the repeated list_data field (number 1) holding GameModeConf entries. It is read-only
     * once built and is changed only through Builder.
     */
    public static final class GameModeConfList extends GeneratedMessage implements GameModeConfListOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int LIST_DATA_FIELD_NUMBER = 1;

        public static Parser<GameModeConfList> PARSER =
                new AbstractParser<GameModeConfList>() {
                    @Override
                    public GameModeConfList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameModeConfList(input, extensionRegistry);
                    }
                };

        /**
         * The default instance uses the constructor that skips field setup. The static block then
         * calls initFields(), so listData_ is an empty list rather than null.
         */
        private static final GameModeConfList defaultInstance = new GameModeConfList(true);

        static {
            defaultInstance.initFields();
        }

        private List<GameModeConf> listData_;

        private final UnknownFieldSet unknownFields;

        private GameModeConfList(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves listData_ unset; the caller must run initFields() before the instance is used.
         */
        private GameModeConfList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GameModeConfList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GameModeConfList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GameModeConfList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. Each occurrence adds one GameModeConf, so repeated entries
                        // accumulate in wire order rather than overwriting.
                        case 10: {
                            // Bit 1 of mutable_bitField0_ records that listData_ has been replaced
                            // by a private ArrayList. The first list_data entry swaps out the
                            // shared empty list set by initFields(). Later entries append to the
                            // same list.
                            if ((mutable_bitField0_ & 1) != 1) {
                                listData_ = new ArrayList<GameModeConf>();
                                mutable_bitField0_ |= 1;
                            }
                            listData_.add(input.readMessage(GameModeConf.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // A false return means an end-group tag was read. That ends this
                            // message, just as tag 0 does. Unrecognised fields are kept in
                            // unknownFields and written back out by writeTo().
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message travels with the exception.
                // Builder.mergeFrom(CodedInputStream, ...) can then still merge whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rewrapped, so callers of the parser only ever see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on failure too. The partial message attached to the exception is
                // therefore also read-only and carries the unknown fields read so far. The list is
                // wrapped only when it was replaced, because the empty list from initFields() is
                // already shared.
                if ((mutable_bitField0_ & 1) == 1) {
                    listData_ = Collections.unmodifiableList(listData_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(GameModeConfList.class, GameModeConfList.Builder.class);
        }

        @Override
        public Parser<GameModeConfList> getParserForType() {
            return PARSER;
        }

        public List<GameModeConf> getListDataList() {
            // Returned as is: after parsing it is either the shared empty list or an unmodifiable
            // wrapper, so callers must not try to change it.
            return listData_;
        }

        public List<? extends GameModeConfOrBuilder> getListDataOrBuilderList() {
            return listData_;
        }

        public int getListDataCount() {
            return listData_.size();
        }

        public GameModeConf getListData(int index) {
            return listData_.get(index);
        }

        public GameModeConfOrBuilder getListDataOrBuilder(int index) {
            return listData_.get(index);
        }

        private void initFields() {
            listData_ = java.util.Collections.emptyList();
        }

        /**
         * -1 means not yet checked, 1 true, 0 false. This message has no required fields, so the
         * check always succeeds.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Sizes are computed and memoized before writing, so the length prefixes emitted by
            // writeMessage reuse cached sizes.
            getSerializedSize();
            for (int i = 0; i < listData_.size(); i++) {
                output.writeMessage(1, listData_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * The size is cached after the first call. This is valid only because a built message
         * never changes; -1 means not yet computed.
         */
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

        /**
         * Java serialization goes through the superclass replacement, which writes the protobuf
         * encoding instead of the object fields.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GameModeConfList parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameModeConfList parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameModeConfList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameModeConfList parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameModeConfList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameModeConfList parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameModeConfList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameModeConfList parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameModeConfList parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameModeConfList parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameModeConfList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements GameModeConfListOrBuilder {

            /**
             * Bit 1 set means listData_ is an ArrayList owned by this builder. When clear,
             * listData_ may be a list shared with a built message or the empty list, and it must
             * be copied before any change.
             */
            private int bitField0_;

            /**
             * Only one representation of list_data is live at a time: the plain list while
             * listDataBuilder_ is null, otherwise the field builder. Every accessor branches on
             * that null check.
             */
            private RepeatedFieldBuilder<GameModeConf, GameModeConf.Builder, GameModeConfOrBuilder> listDataBuilder_;

            private List<GameModeConf> listData_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(GameModeConfList.class, GameModeConfList.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the superclass flag is set, the field builder is created up front instead
                // of on first use.
                if (GameModeConfList.alwaysUseFieldBuilders) {
                    getListDataFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                if (listDataBuilder_ == null) {
                    listData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~1);
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                // Uses buildPartial() so cloning works regardless of isInitialized().
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor;
            }

            @Override
            public GameModeConfList getDefaultInstanceForType() {
                return GameModeConfList.getDefaultInstance();
            }

            @Override
            public GameModeConfList build() {
                GameModeConfList result = buildPartial();
                // build() rejects uninitialized results. buildPartial() skips that check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameModeConfList buildPartial() {
                GameModeConfList result = new GameModeConfList(this);
                int from_bitField0_ = bitField0_;
                if (listDataBuilder_ == null) {
                    if ((bitField0_ & 1) == 1) {
                        // The built message and this builder now share one backing list. Clearing
                        // bit 1 forces the next builder change to copy it first, so the built
                        // message never changes afterwards.
                        listData_ = Collections.unmodifiableList(listData_);
                        bitField0_ = (bitField0_ & ~1);
                    }
                    result.listData_ = listData_;
                } else {
                    result.listData_ = listDataBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GameModeConfList) {
                    return mergeFrom((GameModeConfList) other);
                } else {
                    // Messages of other types go through the reflective merge in the superclass.
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GameModeConfList other) {
                // Merging the default instance changes nothing and skips all work.
                if (other == GameModeConfList.getDefaultInstance()) return this;
                if (listDataBuilder_ == null) {
                    if (!other.listData_.isEmpty()) {
                        if (listData_.isEmpty()) {
                            // Another message's list is adopted without copying. It is read-only,
                            // so bit 1 is cleared and a later add copies it via
                            // ensureListDataIsMutable().
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~1);
                        } else {
                            ensureListDataIsMutable();
                            listData_.addAll(other.listData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.listData_.isEmpty()) {
                        if (listDataBuilder_.isEmpty()) {
                            // An empty field builder is dropped in favour of sharing the incoming
                            // list directly. It is only recreated when alwaysUseFieldBuilders
                            // forces it.
                            listDataBuilder_.dispose();
                            listDataBuilder_ = null;
                            listData_ = other.listData_;
                            bitField0_ = (bitField0_ & ~1);
                            listDataBuilder_ = GameModeConfList.alwaysUseFieldBuilders
                                    ? getListDataFieldBuilder() : null;
                        } else {
                            listDataBuilder_.addAllMessages(other.listData_);
                        }
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameModeConfList parsedMessage = null;
                try {
                    parsedMessage = GameModeConfList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Even when parsing fails, the partly read message is merged in the finally
                    // block before the exception leaves. The builder keeps whatever arrived before
                    // the error.
                    parsedMessage = (GameModeConfList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies a shared list on first change. Later calls are cheap because bit 1 stays set
             * until the list is handed out or cleared.
             */
            private void ensureListDataIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    listData_ = new ArrayList<GameModeConf>(listData_);
                    bitField0_ |= 1;
                }
            }

            public List<GameModeConf> getListDataList() {
                if (listDataBuilder_ == null) {
                    // Wrapped so callers cannot change builder state except through the
                    // add/set/remove methods.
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

            public GameModeConf getListData(int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessage(index);
                }
            }

            public Builder setListData(
                    int index, GameModeConf value) {
                if (listDataBuilder_ == null) {
                    // A null element is rejected before the list is touched. The list is left
                    // unchanged and no change is signalled.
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
                    int index, GameModeConf.Builder builderForValue) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    listData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    listDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addListData(GameModeConf value) {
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
                    int index, GameModeConf value) {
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
                    GameModeConf.Builder builderForValue) {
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
                    int index, GameModeConf.Builder builderForValue) {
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
                    Iterable<? extends GameModeConf> values) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // The list is made private before the bulk append so shared lists are never
                    // altered.
                    GeneratedMessage.Builder.addAll(values, listData_);
                    onChanged();
                } else {
                    listDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearListData() {
                if (listDataBuilder_ == null) {
                    // Resetting to the shared empty list and clearing bit 1 avoids allocating; the
                    // next add copies.
                    listData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~1);
                    onChanged();
                } else {
                    listDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeListData(int index) {
                if (listDataBuilder_ == null) {
                    ensureListDataIsMutable();
                    // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
                    // The copy made just before still stays in place.
                    listData_.remove(index);
                    onChanged();
                } else {
                    listDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Asking for an element builder switches this builder to field-builder mode for the
             * rest of its life.
             */
            public GameModeConf.Builder getListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().getBuilder(index);
            }

            public GameModeConfOrBuilder getListDataOrBuilder(
                    int index) {
                if (listDataBuilder_ == null) {
                    return listData_.get(index);
                } else {
                    return listDataBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends GameModeConfOrBuilder>
            getListDataOrBuilderList() {
                if (listDataBuilder_ != null) {
                    return listDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(listData_);
                }
            }

            public GameModeConf.Builder addListDataBuilder() {
                return getListDataFieldBuilder().addBuilder(
                        GameModeConf.getDefaultInstance());
            }

            public GameModeConf.Builder addListDataBuilder(
                    int index) {
                return getListDataFieldBuilder().addBuilder(
                        index, GameModeConf.getDefaultInstance());
            }

            public List<GameModeConf.Builder>
            getListDataBuilderList() {
                return getListDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<GameModeConf, GameModeConf.Builder, GameModeConfOrBuilder>
            getListDataFieldBuilder() {
                if (listDataBuilder_ == null) {
                    // The field builder takes the current list along with whether this builder
                    // owns it (bit 1). From then on it decides when a copy is needed.
                    listDataBuilder_ = new RepeatedFieldBuilder<GameModeConf, GameModeConf.Builder, GameModeConfOrBuilder>(
                            listData_,
                            ((bitField0_ & 1) == 1),
                            getParentForChildren(),
                            isClean());
                    // listData_ is nulled after the hand-over, so any path that wrongly skips the
                    // listDataBuilder_ check fails fast instead of reading a stale list.
                    listData_ = null;
                }
                return listDataBuilder_;
            }
        }
    }

    /**
     * Read accessors shared by GameModeConfList and its Builder, so either can be passed where
     * only reading is needed.
     */
    public interface GameModeConfListOrBuilder
            extends MessageOrBuilder {

        List<GameModeConf>
        getListDataList();

        GameModeConf getListData(int index);

        int getListDataCount();

        List<? extends GameModeConfOrBuilder>
        getListDataOrBuilderList();

        GameModeConfOrBuilder getListDataOrBuilder(
                int index);
    }

    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_fieldAccessorTable;

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
}
