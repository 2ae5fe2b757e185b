/*
 * Wire protobuf record of one chat message: its id, its sender, its send time, its content and a
 * type code. Builder gathers the five fields and build() turns them into an immutable record, and
 * equals compares all five. The id and sender are unsigned 64-bit on the wire but are held in Java
 * longs. The time is unsigned 32-bit and is held in an int.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class ChatMsgRecord extends Message {

  public static final long DEFAULT_MESSAGE_ID = 0L;
  public static final long DEFAULT_SEND_UID = 0L;
  public static final int DEFAULT_TIMESTAMP = 0;
  public static final int DEFAULT_MSG_TYPE = 0;
  private static final long serialVersionUID = 0L;

  /**
   * Encoded as UINT64, so an id of 2^63 or more reads back as a negative long; for example, 2^63
   * becomes Long.MIN_VALUE.
   */
  @ProtoField(tag = 1, type = UINT64)
  public final long message_id;

  @ProtoField(tag = 2, type = UINT64)
  public final long send_uid;

  /**
   * A UINT32 stored in a signed int, so a wire value of 3000000000 reads back as -1294967296.
   * Compare it as unsigned when ordering records.
   */
  @ProtoField(tag = 3, type = UINT32)
  public final int timestamp;

  @ProtoField(tag = 4)
  public final ChatMsgContent content;

  /**
   * A plain int32 rather than the ChatMsgType enum, so any number is accepted, including ones
   * ChatMsgType does not list. kChatMsgText is 1.
   */
  @ProtoField(tag = 5, type = INT32)
  public final int msg_type;

  /**
   * Takes every field directly. content can be null and is not checked.
   */
  public ChatMsgRecord(long message_id, long send_uid, int timestamp, ChatMsgContent content, int msg_type) {
    this.message_id = message_id;
    this.send_uid = send_uid;
    this.timestamp = timestamp;
    this.content = content;
    this.msg_type = msg_type;
  }

  private ChatMsgRecord(Builder builder) {
    this(builder.message_id, builder.send_uid, builder.timestamp, builder.content, builder.msg_type);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatMsgRecord)) return false;
    ChatMsgRecord o_ = (ChatMsgRecord) o;
    return equals(message_id, o_.message_id)
        && equals(send_uid, o_.send_uid)
        && equals(timestamp, o_.timestamp)
        && equals(content, o_.content)
        && equals(msg_type, o_.msg_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ChatMsgRecord> {

    public long message_id;
    public long send_uid;
    public int timestamp;
    public ChatMsgContent content;
    public int msg_type;

    public Builder() {
    }

    /**
     * Copies all five fields so one can be changed before rebuilding. The content reference is
     * shared with the source.
     */
    public Builder(ChatMsgRecord message) {
      super(message);
      if (message == null) return;
      this.message_id = message.message_id;
      this.send_uid = message.send_uid;
      this.timestamp = message.timestamp;
      this.content = message.content;
      this.msg_type = message.msg_type;
    }

    public Builder message_id(long message_id) {
      this.message_id = message_id;
      return this;
    }

    public Builder send_uid(long send_uid) {
      this.send_uid = send_uid;
      return this;
    }

    public Builder timestamp(int timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder content(ChatMsgContent content) {
      this.content = content;
      return this;
    }

    public Builder msg_type(int msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    @Override
    public ChatMsgRecord build() {
      return new ChatMsgRecord(this);
    }
  }
}
