/*
 * Immutable message with one int32 voted_player_id under tag 1, created directly or through a
 * Builder whose chained setter and build() pass the value to the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MyMVPVoteAction extends Message {

  /**
   * 0 is also the value of a never-set Builder field, so new Builder().build() equals new
   * MyMVPVoteAction(0).
   */
  public static final int DEFAULT_VOTED_PLAYER_ID = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int voted_player_id;

  public MyMVPVoteAction(int voted_player_id) {
    this.voted_player_id = voted_player_id;
  }

  private MyMVPVoteAction(Builder builder) {
    this(builder.voted_player_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MyMVPVoteAction)) return false;
    MyMVPVoteAction o = (MyMVPVoteAction) other;
    return equals(voted_player_id, o.voted_player_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<MyMVPVoteAction> {

    public int voted_player_id;

    public Builder() {
    }

    /**
     * Seeding from null keeps voted_player_id at 0; otherwise it is copied, so the Builder can
     * change it and build a new message while the source stays as it was.
     */
    public Builder(MyMVPVoteAction message) {
      super(message);
      if (message == null) return;
      this.voted_player_id = message.voted_player_id;
    }

    public Builder voted_player_id(int voted_player_id) {
      this.voted_player_id = voted_player_id;
      return this;
    }

    @Override
    public MyMVPVoteAction build() {
      return new MyMVPVoteAction(this);
    }
  }
}
