/*
 * Immutable message pairing dead_player_id (tag 1) with ls_player_id (tag 2), both int32. The
 * public constructor takes the two values directly. The Builder keeps them in public fields and
 * lets callers set either one through chained setters. Its build() passes both to the private
 * constructor, which delegates to the public one and then calls setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LSAction extends Message {

  /**
   * Both defaults are 0, equal to an unset Builder field: new Builder().ls_player_id(7).build()
   * gives dead_player_id 0 and ls_player_id 7.
   */
  public static final int DEFAULT_DEAD_PLAYER_ID = 0;
  public static final int DEFAULT_LS_PLAYER_ID = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int dead_player_id;

  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int ls_player_id;

  public LSAction(int dead_player_id, int ls_player_id) {
    this.dead_player_id = dead_player_id;
    this.ls_player_id = ls_player_id;
  }

  private LSAction(Builder builder) {
    this(builder.dead_player_id, builder.ls_player_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LSAction)) return false;
    LSAction o = (LSAction) other;
    // Each field is compared with its counterpart, so the order of the two ids matters: new
    // LSAction(1, 2) does not equal new LSAction(2, 1).
    return equals(dead_player_id, o.dead_player_id)
        && equals(ls_player_id, o.ls_player_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LSAction> {

    public int dead_player_id;
    public int ls_player_id;

    public Builder() {
    }

    public Builder(LSAction message) {
      super(message);
      if (message == null) return;
      this.dead_player_id = message.dead_player_id;
      this.ls_player_id = message.ls_player_id;
    }

    public Builder dead_player_id(int dead_player_id) {
      this.dead_player_id = dead_player_id;
      return this;
    }

    public Builder ls_player_id(int ls_player_id) {
      this.ls_player_id = ls_player_id;
      return this;
    }

    @Override
    public LSAction build() {
      return new LSAction(this);
    }
  }
}
