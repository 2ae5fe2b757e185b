/*
 * Immutable request with a single int32 player_id under tag 1, built directly or through a Builder
 * whose build() forwards the field to the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LSReq extends Message {

  /**
   * 0 doubles as the value of a never-set Builder field, so new Builder().build() equals new
   * LSReq(0).
   */
  public static final int DEFAULT_PLAYER_ID = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int player_id;

  public LSReq(int player_id) {
    this.player_id = player_id;
  }

  private LSReq(Builder builder) {
    this(builder.player_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LSReq)) return false;
    LSReq o = (LSReq) other;
    return equals(player_id, o.player_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<LSReq> {

    public int player_id;

    public Builder() {
    }

    /**
     * With a null source the field stays 0; otherwise player_id is copied in, and later setter
     * calls change only the Builder.
     */
    public Builder(LSReq message) {
      super(message);
      if (message == null) return;
      this.player_id = message.player_id;
    }

    public Builder player_id(int player_id) {
      this.player_id = player_id;
      return this;
    }

    @Override
    public LSReq build() {
      return new LSReq(this);
    }
  }
}
