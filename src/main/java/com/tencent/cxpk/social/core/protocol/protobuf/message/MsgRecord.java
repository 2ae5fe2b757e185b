/*
 * Wire protobuf record for a single stored message: its id, sender, send time, type code, content
 * body, group id and client_tid. The body is a nested MsgContent, so a record wraps one of those
 * per message. Records are immutable; the Builder collects values, and build() copies them into a
 * new record through the private constructor. The DEFAULT_ constants give zero for every scalar
 * field.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MsgRecord extends Message {

  /**
   * All scalar defaults are zero, so a builder that never sets a scalar yields zero in that field.
   */
  public static final long DEFAULT_MSG_ID = 0L;
  public static final long DEFAULT_SEND_UID = 0L;
  public static final int DEFAULT_SEND_TIMESTAMP = 0;
  public static final int DEFAULT_MSG_TYPE = 0;
  public static final long DEFAULT_GROUP_ID = 0L;
  public static final long DEFAULT_CLIENT_TID = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * UINT64 on the wire is held in a signed long, so ids above Long.MAX_VALUE show up as negative
   * numbers in Java.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final long msg_id;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final long send_uid;

  /**
   * UINT32 is held in a signed int; any value above 2147483647 reads back as negative.
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final int send_timestamp;

  /**
   * Kept as a plain int rather than an enum, so codes with no MsgType constant still fit here.
   */
  @ProtoField(tag = 4, type = Message.Datatype.INT32)
  public final int msg_type;

  /**
   * Nested message that carries the actual content parts; it may be null.
   */
  @ProtoField(tag = 5)
  public final MsgContent content;

  @ProtoField(tag = 6, type = Message.Datatype.UINT64)
  public final long group_id;

  @ProtoField(tag = 7, type = Message.Datatype.UINT64)
  public final long client_tid;

  /**
   * Assigns all seven values with no validation; content may be null.
   */
  public MsgRecord(long msg_id, long send_uid, int send_timestamp, int msg_type, MsgContent content, long group_id, long client_tid) {
    this.msg_id = msg_id;
    this.send_uid = send_uid;
    this.send_timestamp = send_timestamp;
    this.msg_type = msg_type;
    this.content = content;
    this.group_id = group_id;
    this.client_tid = client_tid;
  }

  /**
   * Reached only through Builder.build(), which copies the seven builder fields and then hands the
   * builder to setBuilder.
   */
  private MsgRecord(MsgRecord.Builder builder) {
    this(builder.msg_id, builder.send_uid, builder.send_timestamp, builder.msg_type, builder.content, builder.group_id, builder.client_tid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MsgRecord)) return false;
    MsgRecord o2 = (MsgRecord) o;
    // Primitive fields are boxed for the helper; all seven fields must match, content included,
    // which compares the nested MsgContent with its own equals.
    return equals(msg_id, o2.msg_id) && equals(send_uid, o2.send_uid) && equals(send_timestamp, o2.send_timestamp) && equals(msg_type, o2.msg_type) && equals(content, o2.content) && equals(group_id, o2.group_id) && equals(client_tid, o2.client_tid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MsgRecord> {

    public long msg_id;

    public long send_uid;

    public int send_timestamp;

    public int msg_type;

    public MsgContent content;

    public long group_id;

    public long client_tid;

    public Builder() {
    }

    /**
     * With a null message the builder keeps the Java defaults (zero and null); otherwise every
     * field, content included, is taken from the message, and content is the same object
     * reference.
     */
    public Builder(MsgRecord message) {
      super(message);
      if (message == null) return;
      this.msg_id = message.msg_id;
      this.send_uid = message.send_uid;
      this.send_timestamp = message.send_timestamp;
      this.msg_type = message.msg_type;
      this.content = message.content;
      this.group_id = message.group_id;
      this.client_tid = message.client_tid;
    }

    public Builder msg_id(long msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    public Builder send_uid(long send_uid) {
      this.send_uid = send_uid;
      return this;
    }

    public Builder send_timestamp(int send_timestamp) {
      this.send_timestamp = send_timestamp;
      return this;
    }

    public Builder msg_type(int msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public Builder content(MsgContent content) {
      this.content = content;
      return this;
    }

    public Builder group_id(long group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder client_tid(long client_tid) {
      this.client_tid = client_tid;
      return this;
    }

    /**
     * Scalars not set stay at zero and content stays null; nothing is checked before the record is
     * made.
     */
    @Override
    public MsgRecord build() {
      return new MsgRecord(this);
    }
  }
}
