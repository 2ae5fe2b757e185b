/*
 * Holds an immutable protocol message of three int32 fields, tagged 1 to 3, and a mutable Builder
 * that collects the same fields before build() passes them to the private constructor. Callers
 * either construct the message directly with all three values or chain Builder setters and then
 * call build(). A Builder seeded from an existing message copies its three ints, so edits lead to
 * a new message and the source keeps its values.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LRAimReq extends Message {

  /**
   * Each DEFAULT constant is 0, the same value an int Builder field holds when its setter is never
   * called; for example new Builder().version(3).build() carries dest_player_id 0, version 3 and
   * confirm_flag 0.
   */
  public static final int DEFAULT_DEST_PLAYER_ID = 0;
  public static final int DEFAULT_VERSION = 0;
  public static final int DEFAULT_CONFIRM_FLAG = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 3 identify these fields in the encoded form, so they must stay fixed for peers using
   * the same schema.
   */
  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int dest_player_id;

  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int version;

  @ProtoField(tag = 3, type = Message.Datatype.INT32)
  public final int confirm_flag;

  public LRAimReq(int dest_player_id, int version, int confirm_flag) {
    this.dest_player_id = dest_player_id;
    this.version = version;
    this.confirm_flag = confirm_flag;
  }

  private LRAimReq(Builder builder) {
    this(builder.dest_player_id, builder.version, builder.confirm_flag);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LRAimReq)) return false;
    LRAimReq o = (LRAimReq) other;
    return equals(dest_player_id, o.dest_player_id)
        && equals(version, o.version)
        && equals(confirm_flag, o.confirm_flag);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LRAimReq> {

    public int dest_player_id;
    public int version;
    public int confirm_flag;

    public Builder() {
    }

    /**
     * A null source returns early and leaves all three fields at 0, so building right away equals
     * new LRAimReq(0, 0, 0).
     */
    public Builder(LRAimReq message) {
      super(message);
      if (message == null) return;
      this.dest_player_id = message.dest_player_id;
      this.version = message.version;
      this.confirm_flag = message.confirm_flag;
    }

    public Builder dest_player_id(int dest_player_id) {
      this.dest_player_id = dest_player_id;
      return this;
    }

    public Builder version(int version) {
      this.version = version;
      return this;
    }

    public Builder confirm_flag(int confirm_flag) {
      this.confirm_flag = confirm_flag;
      return this;
    }

    @Override
    public LRAimReq build() {
      return new LRAimReq(this);
    }
  }
}
