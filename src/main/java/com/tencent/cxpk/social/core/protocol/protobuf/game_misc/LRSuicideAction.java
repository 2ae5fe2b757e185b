/*
 * Immutable message pairing player_id (tag 1) with blw_flag (tag 2), both int32. A Builder gathers
 * the two values, and build() passes them to the private constructor, which delegates to the
 * public one.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LRSuicideAction extends Message {

  /**
   * Both defaults are 0, matching untouched Builder fields: new Builder().player_id(5).build()
   * gives player_id 5 and blw_flag 0.
   */
  public static final int DEFAULT_PLAYER_ID = 0;
  public static final int DEFAULT_BLW_FLAG = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int player_id;

  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int blw_flag;

  public LRSuicideAction(int player_id, int blw_flag) {
    this.player_id = player_id;
    this.blw_flag = blw_flag;
  }

  private LRSuicideAction(Builder builder) {
    this(builder.player_id, builder.blw_flag);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once; otherwise both fields must match, with player_id checked
    // first.
    if (other == this) return true;
    if (!(other instanceof LRSuicideAction)) return false;
    LRSuicideAction o = (LRSuicideAction) other;
    return equals(player_id, o.player_id)
        && equals(blw_flag, o.blw_flag);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LRSuicideAction> {

    public int player_id;
    public int blw_flag;

    public Builder() {
    }

    /**
     * A null source leaves both fields at 0; otherwise each int is copied.
     */
    public Builder(LRSuicideAction message) {
      super(message);
      if (message == null) return;
      this.player_id = message.player_id;
      this.blw_flag = message.blw_flag;
    }

    public Builder player_id(int player_id) {
      this.player_id = player_id;
      return this;
    }

    public Builder blw_flag(int blw_flag) {
      this.blw_flag = blw_flag;
      return this;
    }

    @Override
    public LRSuicideAction build() {
      return new LRSuicideAction(this);
    }
  }
}
