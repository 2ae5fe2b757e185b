/*
 * Wire protobuf request that names a zone, a room and a user id under tags 1 to 3. It has the same
 * shape as DeleteChatMsgReq but is keyed by a uid instead of a message id. Builder gathers the ids
 * and build() gives an immutable request, and equals compares all three ids.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class DeleteUserChatMsgReq extends Message {

  public static final int DEFAULT_ZONE_ID = 0;
  public static final int DEFAULT_ROOM_ID = 0;
  public static final long DEFAULT_UID = 0L;
  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT32)
  public final int zone_id;

  @ProtoField(tag = 2, type = INT32)
  public final int room_id;

  /**
   * Uses UINT64, the same type as ChatMsgRecord.send_uid, held in a long. A uid of 2^64 - 1 reads
   * back as -1.
   */
  @ProtoField(tag = 3, type = UINT64)
  public final long uid;

  /**
   * Stores the ids without range checks, so 0 and negative values pass through unchanged.
   */
  public DeleteUserChatMsgReq(int zone_id, int room_id, long uid) {
    this.zone_id = zone_id;
    this.room_id = room_id;
    this.uid = uid;
  }

  private DeleteUserChatMsgReq(Builder builder) {
    this(builder.zone_id, builder.room_id, builder.uid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeleteUserChatMsgReq)) return false;
    DeleteUserChatMsgReq o_ = (DeleteUserChatMsgReq) o;
    return equals(zone_id, o_.zone_id)
        && equals(room_id, o_.room_id)
        && equals(uid, o_.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeleteUserChatMsgReq> {

    public int zone_id;
    public int room_id;
    public long uid;

    public Builder() {
    }

    /**
     * Copies the three ids from an existing request. With null, the super call still runs and
     * every id stays 0.
     */
    public Builder(DeleteUserChatMsgReq message) {
      super(message);
      if (message == null) return;
      this.zone_id = message.zone_id;
      this.room_id = message.room_id;
      this.uid = message.uid;
    }

    public Builder zone_id(int zone_id) {
      this.zone_id = zone_id;
      return this;
    }

    public Builder room_id(int room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder uid(long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public DeleteUserChatMsgReq build() {
      return new DeleteUserChatMsgReq(this);
    }
  }
}
