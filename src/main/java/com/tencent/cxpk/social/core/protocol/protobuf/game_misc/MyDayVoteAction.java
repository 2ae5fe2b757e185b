/*
 * Immutable message with a single int32 voted_player_id, built directly or through a Builder whose
 * build() forwards the value to the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MyDayVoteAction extends Message {

  /**
   * 0 matches an unset Builder field, so new Builder().build() equals new MyDayVoteAction(0).
   */
  public static final int DEFAULT_VOTED_PLAYER_ID = 0;

  private static final long serialVersionUID = 0L;

  /**
   * The field uses tag 2 and this class declares no tag 1, so peers must encode voted_player_id
   * under tag 2 for it to be read into this field.
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int voted_player_id;

  public MyDayVoteAction(int voted_player_id) {
    this.voted_player_id = voted_player_id;
  }

  private MyDayVoteAction(Builder builder) {
    this(builder.voted_player_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MyDayVoteAction)) return false;
    MyDayVoteAction o = (MyDayVoteAction) other;
    return equals(voted_player_id, o.voted_player_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<MyDayVoteAction> {

    public int voted_player_id;

    public Builder() {
    }

    public Builder(MyDayVoteAction message) {
      super(message);
      if (message == null) return;
      this.voted_player_id = message.voted_player_id;
    }

    public Builder voted_player_id(int voted_player_id) {
      this.voted_player_id = voted_player_id;
      return this;
    }

    @Override
    public MyDayVoteAction build() {
      return new MyDayVoteAction(this);
    }
  }
}
