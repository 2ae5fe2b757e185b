/*
 * Immutable message carrying one int32, dead_player_id under tag 1, created directly or through
 * the chained Builder, whose build() hands its field to the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LRResultAction extends Message {

  /**
   * 0 matches an unset Builder field, so new Builder().build() yields dead_player_id 0 and equals
   * new LRResultAction(0).
   */
  public static final int DEFAULT_DEAD_PLAYER_ID = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int dead_player_id;

  public LRResultAction(int dead_player_id) {
    this.dead_player_id = dead_player_id;
  }

  private LRResultAction(Builder builder) {
    this(builder.dead_player_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LRResultAction)) return false;
    LRResultAction o = (LRResultAction) other;
    return equals(dead_player_id, o.dead_player_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<LRResultAction> {

    public int dead_player_id;

    public Builder() {
    }

    /**
     * Seeding from null leaves dead_player_id at 0; otherwise the int is copied, so the Builder
     * can be changed and built again without altering the source message.
     */
    public Builder(LRResultAction message) {
      super(message);
      if (message == null) return;
      this.dead_player_id = message.dead_player_id;
    }

    public Builder dead_player_id(int dead_player_id) {
      this.dead_player_id = dead_player_id;
      return this;
    }

    @Override
    public LRResultAction build() {
      return new LRResultAction(this);
    }
  }
}
