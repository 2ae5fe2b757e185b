/*
 * Defines two protocol buffer message types, their builders and the file descriptor that describes
 * them. RoomRoleNumConf holds an optional string key and ten optional int32 counts, each tracked
 * by its own presence bit; RoomRoleNumConfList holds a repeated list of those records. Incoming
 * bytes go through each type's PARSER into a private stream constructor that fills fields tag by
 * tag and keeps unrecognized tags as unknown fields, while writeTo and getSerializedSize send the
 * set fields back out in field-number order. Builders gather values and buildPartial copies them
 * into a message that has no setters. The static block at the end builds the descriptor that
 * getDescriptor and the reflection accessor tables read.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.config.room_role_num;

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

/**
 * Outer holder class: it is never instantiated and only groups the two message types, their read
 * interfaces and the static descriptor state they share.
 */
public final class RoomRoleNum {
  /**
   * Private so the holder cannot be instantiated; every member used from outside is static or
   * nested.
   */
  private RoomRoleNum() {}
  /**
   * Kept for the standard registration call pattern; the body is empty, so calling it adds nothing
   * to the given registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by RoomRoleNumConf and its Builder, so code that only reads values can
   * accept either a built message or a builder still being filled.
   */
  public interface RoomRoleNumConfOrBuilder extends
      MessageOrBuilder {

    /**
     * Presence is tracked apart from the value: an unset key still reads as the empty string, so
     * only this method separates an absent key from an explicitly empty one.
     */
    boolean hasKey();
    
    String getKey();
    ByteString
        getKeyBytes();

    /**
     * Each int field pairs a has-method with a getter; the getter returns 0 when the field was
     * never set, so check the has-method to tell an unset count from an explicit 0.
     */
    boolean hasPlayerNum();
    
    int getPlayerNum();

    boolean hasGameMode();
    
    int getGameMode();

    boolean hasLrNum();
    
    int getLrNum();

    boolean hasCmNum();
    
    int getCmNum();

    boolean hasYyjNum();
    
    int getYyjNum();

    boolean hasNvNum();
    
    int getNvNum();

    boolean hasLsNum();
    
    int getLsNum();

    boolean hasBcNum();
    
    int getBcNum();

    boolean hasSwNum();
    
    int getSwNum();

    boolean hasBlwNum();
    
    int getBlwNum();
  }
  
  /**
   * Immutable record holding an optional key and ten optional int32 values; instances come from
   * the parser, a Builder or the shared default instance.
   */
  public static final class RoomRoleNumConf extends
      GeneratedMessage implements
      RoomRoleNumConfOrBuilder {
    
    /**
     * Used by Builder.buildPartial; field values and presence bits are filled in by the caller
     * right after this runs, and unknown fields are taken from the builder.
     */
    private RoomRoleNumConf(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, which has no unknown fields; its field values are set
     * afterwards by initFields in the static block.
     */
    private RoomRoleNumConf(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty instance with every presence bit clear; mergeFrom compares against it by
     * identity to skip work.
     */
    private static final RoomRoleNumConf defaultInstance;
    public static RoomRoleNumConf getDefaultInstance() {
      return defaultInstance;
    }
    
    public RoomRoleNumConf getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds tags this class does not recognize so they survive a parse and are written back out
     * unchanged by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER: it reads tags until end of input or an end-group tag,
     * sets the value and presence bit for each known field, and sends every other tag into the
     * unknown-field set.
     */
    private RoomRoleNumConf(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first so any field missing from the input still reads as "" or 0 rather than
      // null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type; readTag returns 0
          // once the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Unrecognized tags are stored, not dropped; parseUnknownField returns false on an
            // end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
            case 10: {
              bitField0_ |= 0x00000001;
              // Stored as raw bytes; conversion to String is deferred until getKey is first
              // called.
              key_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 with wire type 0 (varint): 2 << 3 | 0 = 16; each later int field
            // adds 8 to the tag.
            case 16: {
              bitField0_ |= 0x00000002;
              playerNum_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              gameMode_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              lrNum_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              cmNum_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              yyjNum_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              nvNum_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              lsNum_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              bcNum_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              swNum_ = input.readInt32();
              break;
            }
            // Tag 88 is field 11 as a varint: 11 << 3 = 88, and its presence bit is 1 << 10 =
            // 0x400.
            case 88: {
              bitField0_ |= 0x00000400;
              blwNum_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can still keep
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other read errors are rewrapped so callers only ever see InvalidProtocolBufferException,
        // again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the unknown fields read so far are always fixed onto
        // the message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the static descriptor field set by the assigner in the outer static block; it stays
     * null until that block has run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_descriptor;
    }
    
    /**
     * Lazily binds the reflection accessors to this class and its Builder on first use;
     * reflection-based get, set and has calls go through this table.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomRoleNumConf.class, Builder.class);
    }
    
    /**
     * Entry point for every parseFrom variant below; parsePartialFrom simply runs the stream
     * constructor.
     */
    public static Parser<RoomRoleNumConf> PARSER =
        new AbstractParser<RoomRoleNumConf>() {
      public RoomRoleNumConf parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomRoleNumConf(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<RoomRoleNumConf> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits for this message: field n uses bit 1 << (n - 1), so key is 0x1, playerNum 0x2
     * and blwNum 0x400.
     */
    private int bitField0_;
    
    /**
     * Wire field number for key; each FIELD_NUMBER constant matches the number used in the parse
     * switch and in writeTo.
     */
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; getKey and getKeyBytes switch the stored form on
     * demand so repeated calls of the same kind avoid reconverting.
     */
    private Object key_;
    
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Returns the stored String directly; otherwise decodes the bytes as UTF-8 on every call
     * unless the result could be cached.
     */
    public String getKey() {
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8, so invalid input
        // keeps its original bytes for re-serialization.
        if (bs.isValidUtf8()) {
          key_ = s;
        }
        return s;
      }
    }
    
    /**
     * Encodes a stored String to UTF-8 once and keeps the bytes, so writeTo and getSerializedSize
     * do not re-encode each time.
     */
    public ByteString
        getKeyBytes() {
      Object ref = key_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        key_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int PLAYER_NUM_FIELD_NUMBER = 2;
    private int playerNum_;
    
    /**
     * Bit 0x2 is set only by the parser or by buildPartial copying a set bit from a Builder.
     */
    public boolean hasPlayerNum() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    /**
     * Returns the parsed value, or 0 from initFields when the field was absent.
     */
    public int getPlayerNum() {
      return playerNum_;
    }
    
    public static final int GAME_MODE_FIELD_NUMBER = 3;
    private int gameMode_;
    
    public boolean hasGameMode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getGameMode() {
      return gameMode_;
    }
    
    public static final int LR_NUM_FIELD_NUMBER = 4;
    private int lrNum_;
    
    public boolean hasLrNum() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public int getLrNum() {
      return lrNum_;
    }
    
    public static final int CM_NUM_FIELD_NUMBER = 5;
    private int cmNum_;
    
    public boolean hasCmNum() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public int getCmNum() {
      return cmNum_;
    }
    
    public static final int YYJ_NUM_FIELD_NUMBER = 6;
    private int yyjNum_;
    
    public boolean hasYyjNum() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public int getYyjNum() {
      return yyjNum_;
    }
    
    public static final int NV_NUM_FIELD_NUMBER = 7;
    private int nvNum_;
    
    public boolean hasNvNum() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    public int getNvNum() {
      return nvNum_;
    }
    
    public static final int LS_NUM_FIELD_NUMBER = 8;
    private int lsNum_;
    
    public boolean hasLsNum() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    
    public int getLsNum() {
      return lsNum_;
    }
    
    public static final int BC_NUM_FIELD_NUMBER = 9;
    private int bcNum_;
    
    public boolean hasBcNum() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    
    public int getBcNum() {
      return bcNum_;
    }
    
    public static final int SW_NUM_FIELD_NUMBER = 10;
    private int swNum_;
    
    public boolean hasSwNum() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    
    public int getSwNum() {
      return swNum_;
    }
    
    public static final int BLW_NUM_FIELD_NUMBER = 11;
    private int blwNum_;
    
    public boolean hasBlwNum() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    
    public int getBlwNum() {
      return blwNum_;
    }
    
    /**
     * Default values for all fields; the parsing constructor and the default instance both call
     * this before anything else touches the fields.
     */
    private void initFields() {
      key_ = "";
      playerNum_ = 0;
      gameMode_ = 0;
      lrNum_ = 0;
      cmNum_ = 0;
      yyjNum_ = 0;
      nvNum_ = 0;
      lsNum_ = 0;
      bcNum_ = 0;
      swNum_ = 0;
      blwNum_ = 0;
    }
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * This message has no required fields, so the check stores 1 and returns true on every call;
     * build therefore never rejects a RoomRoleNumConf.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes only fields whose presence bit is set, in ascending field number, followed by the
     * unknown fields; an unset field costs no bytes even if it holds 0.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size before writing; the value itself is not used here.
      getSerializedSize();
      // Goes through getKeyBytes so a String key is encoded once and the encoded bytes are reused.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, playerNum_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, gameMode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, lrNum_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, cmNum_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, yyjNum_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, nvNum_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, lsNum_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, bcNum_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, swNum_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, blwNum_);
      }
      // Unknown fields are appended after the known ones, so tags this class did not recognize are
      // passed through rather than lost.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Cached serialized size; -1 means not yet computed. The message does not change after
     * construction, so the cached value stays correct.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds tag plus payload size for each set field. Example: only playerNum = 6 set gives 1 tag
     * byte + 1 varint byte = 2; a negative int32 takes 10 payload bytes, since it is written as a
     * sign-extended varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, playerNum_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, gameMode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, lrNum_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, cmNum_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, yyjNum_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, nvNum_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, lsNum_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(9, bcNum_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(10, swNum_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt32Size(11, blwNum_);
      }
      // Unknown fields count toward the size too, matching what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization over to GeneratedMessage's replacement object instead of writing
     * these fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * All parseFrom overloads delegate to PARSER, which reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static RoomRoleNumConf parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomRoleNumConf parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomRoleNumConf parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomRoleNumConf parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomRoleNumConf parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomRoleNumConf parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can be read in sequence from one stream.
     */
    public static RoomRoleNumConf parseDelimitedFrom(InputStream input)
                                     throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomRoleNumConf parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomRoleNumConf parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomRoleNumConf parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Starts an empty Builder; calling build on it at once yields a message equal in content to
     * the default instance.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only fields set in the prototype, through mergeFrom.
     */
    public static Builder newBuilder(RoomRoleNumConf prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Gives a Builder prefilled from this message; changes to the Builder do not affect this
     * message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by parent builders for nested editing; the parent is notified when this builder
     * changes.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of RoomRoleNumConf with its own copies of every field and presence bit;
     * buildPartial snapshots them into a new message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements RoomRoleNum.RoomRoleNumConfOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RoomRoleNum.RoomRoleNumConf.class, Builder.class);
      }
      
      /**
       * Both constructors run the same initialization hook after the superclass setup.
       */
      private Builder() {
        super();
        maybeForceBuilderInitialization();
      }
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * This message has no nested message fields, so the hook has nothing to create even when
       * field builders are forced.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears its presence bit, so a later build yields an
       * all-unset message.
       */
      public Builder clear() {
        super.clear();
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        playerNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        gameMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        lrNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        cmNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        yyjNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        nvNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        lsNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        bcNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        swNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        blwNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      
      /**
       * Copies by building a snapshot and merging it into a fresh Builder, so only set fields
       * carry over.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_descriptor;
      }
      
      public RoomRoleNum.RoomRoleNumConf getDefaultInstanceForType() {
        return RoomRoleNum.RoomRoleNumConf.getDefaultInstance();
      }
      
      /**
       * Wraps buildPartial with the initialization check; since isInitialized on RoomRoleNumConf
       * always returns true, the exception branch is never taken.
       */
      public RoomRoleNum.RoomRoleNumConf build() {
        RoomRoleNum.RoomRoleNumConf result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Creates the message and copies every value, then carries over only the presence bits that
       * are set here.
       */
      public RoomRoleNum.RoomRoleNumConf buildPartial() {
        RoomRoleNum.RoomRoleNumConf result = new RoomRoleNum.RoomRoleNumConf(this);
        // Copies bit by bit rather than assigning the whole word, so the message gets exactly the
        // bits it defines.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied even when their bit is clear; the message ignores them for writing
        // because the bit stays clear.
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.playerNum_ = playerNum_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.gameMode_ = gameMode_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.lrNum_ = lrNum_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.cmNum_ = cmNum_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.yyjNum_ = yyjNum_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.nvNum_ = nvNum_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.lsNum_ = lsNum_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.bcNum_ = bcNum_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.swNum_ = swNum_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.blwNum_ = blwNum_;
        // Presence bits are installed last, after every value has been copied.
        result.bitField0_ = to_bitField0_;
        // Tells the superclass a message was built so that later edits notify any parent builder.
        onBuilt();
        return result;
      }
      
      /**
       * Takes the fast typed path when given this type; any other Message is merged field by field
       * through descriptor reflection in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RoomRoleNum.RoomRoleNumConf) {
          return mergeFrom((RoomRoleNum.RoomRoleNumConf)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Copies only fields the other message has set, overwriting this builder's values; unset
       * fields in other leave this builder's values as they are.
       */
      public Builder mergeFrom(RoomRoleNum.RoomRoleNumConf other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == RoomRoleNum.RoomRoleNumConf.getDefaultInstance()) return this;
        if (other.hasKey()) {
          bitField0_ |= 0x00000001;
          // Copies key_ in whatever form it holds, String or ByteString, skipping any conversion.
          key_ = other.key_;
          onChanged();
        }
        if (other.hasPlayerNum()) {
          setPlayerNum(other.getPlayerNum());
        }
        if (other.hasGameMode()) {
          setGameMode(other.getGameMode());
        }
        if (other.hasLrNum()) {
          setLrNum(other.getLrNum());
        }
        if (other.hasCmNum()) {
          setCmNum(other.getCmNum());
        }
        if (other.hasYyjNum()) {
          setYyjNum(other.getYyjNum());
        }
        if (other.hasNvNum()) {
          setNvNum(other.getNvNum());
        }
        if (other.hasLsNum()) {
          setLsNum(other.getLsNum());
        }
        if (other.hasBcNum()) {
          setBcNum(other.getBcNum());
        }
        if (other.hasSwNum()) {
          setSwNum(other.getSwNum());
        }
        if (other.hasBlwNum()) {
          setBlwNum(other.getBlwNum());
        }
        // Unknown fields from other are merged into this builder's unknown set.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * No required fields exist, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses a whole message from the stream and merges it in; on a parse error the fields read
       * before the failure are still merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RoomRoleNum.RoomRoleNumConf parsedMessage = null;
        try {
          parsedMessage = RoomRoleNum.RoomRoleNumConf.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message attached by the stream constructor so the finally block
          // can merge it.
          parsedMessage = (RoomRoleNum.RoomRoleNumConf) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, laid out the same way as in the message: field n uses bit 1 << (n -
       * 1).
       */
      private int bitField0_;
      
      /**
       * Starts as "", matching the message default; like the message field it may hold a String or
       * a ByteString.
       */
      private Object key_ = "";
      
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Unlike the message version, this caches the decoded String even when the bytes are not
       * valid UTF-8.
       */
      public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          key_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          key_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Rejects null with NullPointerException; any other String, including "", marks key as set.
       */
      public Builder setKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the bit and restores the default instance's key, which initFields set to "".
       */
      public Builder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = getDefaultInstance().getKey();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes as given without a UTF-8 check; getKey decodes them later.
       */
      public Builder setKeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
      }
      
      private int playerNum_ ;
      
      public boolean hasPlayerNum() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public int getPlayerNum() {
        return playerNum_;
      }
      
      /**
       * Any value, including 0, marks the field as set, so writeTo will emit it.
       */
      public Builder setPlayerNum(int value) {
        bitField0_ |= 0x00000002;
        playerNum_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the bit and resets to 0; after this writeTo omits the field.
       */
      public Builder clearPlayerNum() {
        bitField0_ = (bitField0_ & ~0x00000002);
        playerNum_ = 0;
        onChanged();
        return this;
      }
      
      private int gameMode_ ;
      
      public boolean hasGameMode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public int getGameMode() {
        return gameMode_;
      }
      
      public Builder setGameMode(int value) {
        bitField0_ |= 0x00000004;
        gameMode_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearGameMode() {
        bitField0_ = (bitField0_ & ~0x00000004);
        gameMode_ = 0;
        onChanged();
        return this;
      }
      
      private int lrNum_ ;
      
      public boolean hasLrNum() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      public int getLrNum() {
        return lrNum_;
      }
      
      public Builder setLrNum(int value) {
        bitField0_ |= 0x00000008;
        lrNum_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearLrNum() {
        bitField0_ = (bitField0_ & ~0x00000008);
        lrNum_ = 0;
        onChanged();
        return this;
      }
      
      private int cmNum_ ;
      
      public boolean hasCmNum() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      
      public int getCmNum() {
        return cmNum_;
      }
      
      public Builder setCmNum(int value) {
        bitField0_ |= 0x00000010;
        cmNum_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearCmNum() {
        bitField0_ = (bitField0_ & ~0x00000010);
        cmNum_ = 0;
        onChanged();
        return this;
      }
      
      private int yyjNum_ ;
      
      public boolean hasYyjNum() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      
      public int getYyjNum() {
        return yyjNum_;
      }
      
      public Builder setYyjNum(int value) {
        bitField0_ |= 0x00000020;
        yyjNum_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearYyjNum() {
        bitField0_ = (bitField0_ & ~0x00000020);
        yyjNum_ = 0;
        onChanged();
        return this;
      }
      
      private int nvNum_ ;
      
      public boolean hasNvNum() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      
      public int getNvNum() {
        return nvNum_;
      }
      
      public Builder setNvNum(int value) {
        bitField0_ |= 0x00000040;
        nvNum_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearNvNum() {
        bitField0_ = (bitField0_ & ~0x00000040);
        nvNum_ = 0;
        onChanged();
        return this;
      }
      
      private int lsNum_ ;
      
      public boolean hasLsNum() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      
      public int getLsNum() {
        return lsNum_;
      }
      
      public Builder setLsNum(int value) {
        bitField0_ |= 0x00000080;
        lsNum_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearLsNum() {
        bitField0_ = (bitField0_ & ~0x00000080);
        lsNum_ = 0;
        onChanged();
        return this;
      }
      
      private int bcNum_ ;
      
      public boolean hasBcNum() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      
      public int getBcNum() {
        return bcNum_;
      }
      
      public Builder setBcNum(int value) {
        bitField0_ |= 0x00000100;
        bcNum_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearBcNum() {
        bitField0_ = (bitField0_ & ~0x00000100);
        bcNum_ = 0;
        onChanged();
        return this;
      }
      
      private int swNum_ ;
      
      public boolean hasSwNum() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      
      public int getSwNum() {
        return swNum_;
      }
      
      public Builder setSwNum(int value) {
        bitField0_ |= 0x00000200;
        swNum_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearSwNum() {
        bitField0_ = (bitField0_ & ~0x00000200);
        swNum_ = 0;
        onChanged();
        return this;
      }
      
      private int blwNum_ ;
      
      public boolean hasBlwNum() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      
      public int getBlwNum() {
        return blwNum_;
      }
      
      /**
       * Same pattern as the other int setters, using bit 0x400 for field 11.
       */
      public Builder setBlwNum(int value) {
        bitField0_ |= 0x00000400;
        blwNum_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearBlwNum() {
        bitField0_ = (bitField0_ & ~0x00000400);
        blwNum_ = 0;
        onChanged();
        return this;
      }
    }
    
    static {
      // Builds the shared default instance at class load through the noInit constructor, then
      // fills defaults.
      defaultInstance = new RoomRoleNumConf(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by RoomRoleNumConfList and its Builder for the repeated listData field.
   */
  public interface RoomRoleNumConfListOrBuilder extends
      MessageOrBuilder {
    
    List<RoomRoleNumConf> 
        getListDataList();
    
    RoomRoleNumConf getListData(int index);
    
    int getListDataCount();
    
    List<? extends RoomRoleNumConfOrBuilder> 
        getListDataOrBuilderList();
    
    RoomRoleNumConfOrBuilder getListDataOrBuilder(
        int index);
  }
  
  /**
   * Immutable message holding an ordered list of RoomRoleNumConf entries under field 1.
   */
  public static final class RoomRoleNumConfList extends
      GeneratedMessage implements
      RoomRoleNumConfListOrBuilder {
    
    private RoomRoleNumConfList(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RoomRoleNumConfList(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final RoomRoleNumConfList defaultInstance;
    public static RoomRoleNumConfList getDefaultInstance() {
      return defaultInstance;
    }
    
    public RoomRoleNumConfList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor: each occurrence of field 1 is one embedded RoomRoleNumConf appended in
     * input order; other tags go to unknown fields.
     */
    private RoomRoleNumConfList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Records whether a new ArrayList was created during this parse, so only that list is
      // wrapped at the end.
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
            // Tag 10 is field 1, length-delimited (1 << 3 | 2); the list is created on the first
            // element so a message with no entries keeps the shared empty list.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                listData_ = new ArrayList<RoomRoleNumConf>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Each entry is a length-prefixed RoomRoleNumConf parsed by that type's own PARSER.
              listData_.add(input.readMessage(RoomRoleNumConf.PARSER, extensionRegistry));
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
        // Wraps the collected list as unmodifiable even after a failure, so the partial message
        // handed out cannot be changed by callers.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          listData_ = Collections.unmodifiableList(listData_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomRoleNumConfList.class, Builder.class);
    }
    
    public static Parser<RoomRoleNumConfList> PARSER =
        new AbstractParser<RoomRoleNumConfList>() {
      public RoomRoleNumConfList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomRoleNumConfList(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<RoomRoleNumConfList> getParserForType() {
      return PARSER;
    }
    
    public static final int LIST_DATA_FIELD_NUMBER = 1;
    /**
     * After construction this is either the empty list from initFields or an unmodifiable list, so
     * callers cannot change it.
     */
    private List<RoomRoleNumConf> listData_;
    
    /**
     * Returns the internal list directly; no copy is needed because it cannot be modified.
     */
    public List<RoomRoleNumConf> getListDataList() {
      return listData_;
    }
    
    /**
     * The same list typed as read-only views; each element is already a built RoomRoleNumConf.
     */
    public List<? extends RoomRoleNumConfOrBuilder> 
        getListDataOrBuilderList() {
      return listData_;
    }
    
    public int getListDataCount() {
      return listData_.size();
    }
    
    /**
     * Out-of-range indexes throw IndexOutOfBoundsException from the underlying list.
     */
    public RoomRoleNumConf getListData(int index) {
      return listData_.get(index);
    }
    
    public RoomRoleNumConfOrBuilder getListDataOrBuilder(
        int index) {
      return listData_.get(index);
    }
    
    /**
     * Default is the shared immutable empty list, not null.
     */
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
    
    /**
     * Writes each entry as field 1 with a length prefix, in list order, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size caches of this message and its entries before writing; the value itself is
      // not used here.
      getSerializedSize();
      for (int i = 0; i < listData_.size(); i++) {
        output.writeMessage(1, listData_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sums computeMessageSize per entry, which counts the tag, the length prefix and the entry's
     * own size. Example: two entries of 2 bytes each give 2 × (1 + 1 + 2) = 8.
     */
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
    
    public static RoomRoleNumConfList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomRoleNumConfList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomRoleNumConfList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomRoleNumConfList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomRoleNumConfList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomRoleNumConfList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RoomRoleNumConfList parseDelimitedFrom(InputStream input)
                                     throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomRoleNumConfList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomRoleNumConfList parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomRoleNumConfList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Starts a Builder holding an empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RoomRoleNumConfList prototype) {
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
     * Mutable counterpart of RoomRoleNumConfList. It keeps entries in one of two modes: a plain
     * list in listData_, or a RepeatedFieldBuilder in listDataBuilder_ once nested builders are
     * requested.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements RoomRoleNum.RoomRoleNumConfListOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RoomRoleNum.RoomRoleNumConfList.class, Builder.class);
      }
      
      private Builder() {
        super();
        maybeForceBuilderInitialization();
      }
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When field builders are forced globally, switches to RepeatedFieldBuilder mode at
       * construction.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getListDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Empties whichever storage mode is active; in plain mode it also clears the ownership bit
       * so the shared empty list is never modified.
       */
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
      
      /**
       * Copies through a built snapshot, so the clone does not share mutable state with this
       * builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RoomRoleNum.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_descriptor;
      }
      
      public RoomRoleNum.RoomRoleNumConfList getDefaultInstanceForType() {
        return RoomRoleNum.RoomRoleNumConfList.getDefaultInstance();
      }
      
      public RoomRoleNum.RoomRoleNumConfList build() {
        RoomRoleNum.RoomRoleNumConfList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Hands the current list to the message. In plain mode the list is wrapped as unmodifiable
       * and the ownership bit is cleared, so the next edit copies it instead of changing the built
       * message.
       */
      public RoomRoleNum.RoomRoleNumConfList buildPartial() {
        RoomRoleNum.RoomRoleNumConfList result = new RoomRoleNum.RoomRoleNumConfList(this);
        int from_bitField0_ = bitField0_;
        if (listDataBuilder_ == null) {
          // Example: after adding 3 entries the bit is set; building wraps that list, and a later
          // addListData first copies the 3 entries into a new ArrayList and appends a fourth
          // there.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            listData_ = Collections.unmodifiableList(listData_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.listData_ = listData_;
        } else {
          // In builder mode the RepeatedFieldBuilder produces the list itself.
          result.listData_ = listDataBuilder_.build();
        }
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        if (other instanceof RoomRoleNum.RoomRoleNumConfList) {
          return mergeFrom((RoomRoleNum.RoomRoleNumConfList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends the other message's entries after this builder's own; an empty other list leaves
       * this builder unchanged.
       */
      public Builder mergeFrom(RoomRoleNum.RoomRoleNumConfList other) {
        if (other == RoomRoleNum.RoomRoleNumConfList.getDefaultInstance()) return this;
        if (listDataBuilder_ == null) {
          if (!other.listData_.isEmpty()) {
            // When this builder holds no entries, it reuses the other message's unmodifiable list
            // instead of copying and clears the ownership bit, so a later edit copies first.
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
            // An empty field builder is dropped and replaced by the shared list, then recreated
            // only if field builders are forced.
            if (listDataBuilder_.isEmpty()) {
              listDataBuilder_.dispose();
              listDataBuilder_ = null;
              listData_ = other.listData_;
              bitField0_ = (bitField0_ & ~0x00000001);
              listDataBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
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
        RoomRoleNum.RoomRoleNumConfList parsedMessage = null;
        try {
          parsedMessage = RoomRoleNum.RoomRoleNumConfList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RoomRoleNum.RoomRoleNumConfList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 set means listData_ is a private ArrayList this builder may change; clear means it
       * may be shared or immutable and must be copied before any change.
       */
      private int bitField0_;
      
      /**
       * Used only in plain mode; set to null once storage moves to listDataBuilder_.
       */
      private List<RoomRoleNumConf> listData_ =
        Collections.emptyList();
      /**
       * Copy-on-write step run before each plain-mode mutation: copies the current list into a
       * fresh ArrayList the first time and sets the ownership bit so later edits skip the copy.
       */
      private void ensureListDataIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          listData_ = new ArrayList<RoomRoleNumConf>(listData_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null until builder mode starts; when non-null it owns the entries and listData_ is not
       * used.
       */
      private RepeatedFieldBuilder<
          RoomRoleNumConf, RoomRoleNumConf.Builder, RoomRoleNumConfOrBuilder> listDataBuilder_;
      
      /**
       * Wraps the plain list as unmodifiable so callers cannot bypass the ownership bit by editing
       * it directly.
       */
      public List<RoomRoleNumConf> getListDataList() {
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
      
      public RoomRoleNumConf getListData(int index) {
        if (listDataBuilder_ == null) {
          return listData_.get(index);
        } else {
          return listDataBuilder_.getMessage(index);
        }
      }
      
      /**
       * Replaces the entry at index; in plain mode a null value throws NullPointerException before
       * any copy is made.
       */
      public Builder setListData(
          int index, RoomRoleNumConf value) {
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
       * Builds the given builder immediately, so later changes to that builder do not reach this
       * list.
       */
      public Builder setListData(
          int index, RoomRoleNumConf.Builder builderForValue) {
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
       * Appends to the end; plain mode rejects null and copies a shared list first.
       */
      public Builder addListData(RoomRoleNumConf value) {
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
       * Inserts at index and shifts later entries right; the index must be from 0 to the current
       * count.
       */
      public Builder addListData(
          int index, RoomRoleNumConf value) {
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
       * Stores a built snapshot of the builder, not the builder itself.
       */
      public Builder addListData(
          RoomRoleNumConf.Builder builderForValue) {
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
          int index, RoomRoleNumConf.Builder builderForValue) {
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
       * Copies a shared list first, then appends every element of values through the superclass
       * helper.
       */
      public Builder addAllListData(
          Iterable<? extends RoomRoleNumConf> values) {
        if (listDataBuilder_ == null) {
          ensureListDataIsMutable();
          super.addAll(values, listData_);
          onChanged();
        } else {
          listDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Plain mode goes back to the shared empty list and drops ownership, so no copy is made
       * until the next edit.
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
       * Removes the entry at index and shifts later entries left; plain mode copies a shared list
       * first.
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
       * Switches this builder to RepeatedFieldBuilder mode if needed and returns an editable
       * builder for the entry, whose changes are seen at the next build.
       */
      public RoomRoleNumConf.Builder getListDataBuilder(
          int index) {
        return getListDataFieldBuilder().getBuilder(index);
      }
      
      /**
       * Reads from whichever storage mode is active without switching modes.
       */
      public RoomRoleNumConfOrBuilder getListDataOrBuilder(
          int index) {
        if (listDataBuilder_ == null) {
          return listData_.get(index);  } else {
          return listDataBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends RoomRoleNumConfOrBuilder> 
           getListDataOrBuilderList() {
        if (listDataBuilder_ != null) {
          return listDataBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(listData_);
        }
      }
      
      /**
       * Appends a new entry starting from the default RoomRoleNumConf and returns its builder;
       * this also switches to builder mode.
       */
      public RoomRoleNumConf.Builder addListDataBuilder() {
        return getListDataFieldBuilder().addBuilder(
            RoomRoleNumConf.getDefaultInstance());
      }
      
      public RoomRoleNumConf.Builder addListDataBuilder(
          int index) {
        return getListDataFieldBuilder().addBuilder(
            index, RoomRoleNumConf.getDefaultInstance());
      }
      
      /**
       * Returns editable builders for every entry, switching to builder mode.
       */
      public List<RoomRoleNumConf.Builder> 
           getListDataBuilderList() {
        return getListDataFieldBuilder().getBuilderList();
      }
      /**
       * Creates the RepeatedFieldBuilder on first use, handing it the current list, whether that
       * list is owned by this builder, the parent for change notices, and the current clean state.
       */
      private RepeatedFieldBuilder<
          RoomRoleNumConf, RoomRoleNumConf.Builder, RoomRoleNumConfOrBuilder> 
          getListDataFieldBuilder() {
        if (listDataBuilder_ == null) {
          listDataBuilder_ = new RepeatedFieldBuilder<
              RoomRoleNumConf, RoomRoleNumConf.Builder, RoomRoleNumConfOrBuilder>(
                  listData_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // After the switch the list belongs to the field builder; clearing listData_ makes every
          // later access go through listDataBuilder_.
          listData_ = null;
        }
        return listDataBuilder_;
      }
    }
    
    static {
      // Builds the shared empty default instance when the class loads.
      defaultInstance = new RoomRoleNumConfList(true);
      defaultInstance.initFields();
    }
    
    
  }
  
  /**
   * Descriptor and accessor table for RoomRoleNumConf, assigned once by the outer static block.
   */
  private static Descriptors.Descriptor 
    internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_fieldAccessorTable;
  /**
   * Same pair for RoomRoleNumConfList.
   */
  private static Descriptors.Descriptor 
    internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_fieldAccessorTable;
  
  /**
   * Returns the file descriptor set by the assigner during class initialization.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor that the protobuf runtime parses to build the message
    // descriptors; it must stay in step with the field numbers and names used in this class.
    String[] descriptorData = {
      "\n\023room_role_num.proto\022Ccom.tencent.cxpk.s" +
      "ocial.core.protocol.protobuf.config.room" +
      "_role_num\032\016illusion.proto\"\316\002\n\017RoomRoleNu" +
      "mConf\022\024\n\003key\030\001 \001(\tB\007\322\363\030\003key\022\036\n\nplayer_nu" +
      "m\030\002 \001(\005B\n\322\363\030\006\344\272\272\346\225\260\022\035\n\tgame_mode\030\003 \001(\005B\n\322" +
      "\363\030\006\345\234\272\346\254\241\022\032\n\006lr_num\030\004 \001(\005B\n\322\363\030\006\347\213\274\344\272\272\022\032\n" +
      "\006cm_num\030\005 \001(\005B\n\322\363\030\006\346\235\221\346\260\221\022\036\n\007yyj_num\030\006 \001(\005B\r\322" +
      "\363\030\t\351\242\204\350\250\200\345\256\266\022\032\n\006nv_num\030\007 \001(\005B\n\322\363\030\006\345\245\263\345\267\253\022" +
      "\032\n\006ls_num\030\010 \001(\005B\n\322\363\030\006\347\214\216\344\272\272\022\032\n\006bc_num\030\t \001(\005B\n\322\363" +
      "\030\006\347\231\275\347\227\264\022\032\n\006sw_num\030\n \001(\005B\n\322\363\030\006\345\256\210\345\215\253\022\036\n\007blw_n" +
      "um\030\013 \001(\005B\r\322\363\030\t\347\231\275\347\213\274\347\216\213\"\333\001\n\023RoomRoleNumConfList" +
      "\022g\n\tlist_data\030\001 \003(\0132T.com.tencent.cxpk.so" +
      "cial.core.protocol.protobuf.config.room_" +
      "role_num.RoomRoleNumConf:[\210\265\030\001\232\265\030\027\346\210\277\351\227" +
      "\264\350\247\222\350\211\262\344\272\272\346\225\260.xlsx\242\265\030\022\346\210\277\351\227\264\350\247\222\350\211\262\344" +
      "\272\272\346\225\260\252\265\030\026room_role_num_conf.bin\260\265\030\001\270\265\030\001\300\265\030" +
      "\002"
    };
    // Callback the runtime invokes once the file descriptor is built; it stores the descriptors
    // and returns the extension registry used to read the descriptor's options.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Message types are indexed in declaration order: 0 is RoomRoleNumConf and 1 is
            // RoomRoleNumConfList.
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_descriptor =
              getDescriptor().getMessageTypes().get(0);
            // Property names are listed in field order and mapped to the matching get, set and has
            // methods by reflection; reordering them would pair accessors with the wrong fields.
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConf_descriptor,
                new String[] { "Key", "PlayerNum", "GameMode", "LrNum", "CmNum", "YyjNum", "NvNum", "LsNum", "BcNum", "SwNum", "BlwNum", });
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_descriptor =
              getDescriptor().getMessageTypes().get(1);
            internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_room_role_num_RoomRoleNumConfList_descriptor,
                new String[] { "ListData", });
            // Collects extensions from Illusion so option values attached to this file's
            // descriptors are read as typed extensions rather than left unknown.
            ExtensionRegistry registry = ExtensionRegistry.newInstance();
            registry.add(Illusion.fieldsName);
            registry.add(Illusion.fieldsName);
            registry.add(Illusion.fieldsName);
            registry.add(Illusion.fieldsName);
            registry.add(Illusion.fieldsName);
            registry.add(Illusion.fieldsName);
            registry.add(Illusion.fieldsName);
            registry.add(Illusion.fieldsName);
            registry.add(Illusion.fieldsName);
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
    // Builds the descriptor from descriptorData with Illusion's file descriptor as its dependency,
    // then calls the assigner; this runs when the outer class is first loaded.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Illusion.getDescriptor(),
        }, assigner);
  }
}
