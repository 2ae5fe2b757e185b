/*
 * Wire protobuf request that identifies one chat message by zone id, room id and message id, under
 * tags 1 to 3. Builder collects the three ids and build() yields an immutable request. equals
 * compares all three ids.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class DeleteChatMsgReq extends Message {

  /**
   * All three ids default to 0. A Builder that is never touched also yields 0 for each, because
   * Java initialises int and long fields to 0.
   */
  public static final int DEFAULT_ZONE_ID = 0;
  public static final int DEFAULT_ROOM_ID = 0;
  public static final long DEFAULT_MESSAGE_ID = 0L;
  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT32)
  public final int zone_id;

  @ProtoField(tag = 2, type = INT32)
  public final int room_id;

  /**
   * Uses UINT64, the same type as ChatMsgRecord.message_id, so an id read from a record can be
   * passed in unchanged.
   */
  @ProtoField(tag = 3, type = UINT64)
  public final long message_id;

  public DeleteChatMsgReq(int zone_id, int room_id, long message_id) {
    this.zone_id = zone_id;
    this.room_id = room_id;
    this.message_id = message_id;
  }

  private DeleteChatMsgReq(Builder builder) {
    this(builder.zone_id, builder.room_id, builder.message_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeleteChatMsgReq)) return false;
    DeleteChatMsgReq o_ = (DeleteChatMsgReq) o;
    return equals(zone_id, o_.zone_id)
        && equals(room_id, o_.room_id)
        && equals(message_id, o_.message_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeleteChatMsgReq> {

    public int zone_id;
    public int room_id;
    public long message_id;

    public Builder() {
    }

    /**
     * Copies the three ids so one can be changed before rebuilding. With null, all three stay 0.
     */
    public Builder(DeleteChatMsgReq message) {
      super(message);
      if (message == null) return;
      this.zone_id = message.zone_id;
      this.room_id = message.room_id;
      this.message_id = message.message_id;
    }

    public Builder zone_id(int zone_id) {
      this.zone_id = zone_id;
      return this;
    }

    public Builder room_id(int room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder message_id(long message_id) {
      this.message_id = message_id;
      return this;
    }

    @Override
    public DeleteChatMsgReq build() {
      return new DeleteChatMsgReq(this);
    }
  }
}
