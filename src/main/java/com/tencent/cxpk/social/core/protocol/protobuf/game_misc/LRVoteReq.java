/*
 * Immutable one-field request message holding voted_player_id as int32 under tag 1; callers set it
 * directly in the constructor, or through the Builder's chained setter followed by build().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LRVoteReq extends Message {

  /**
   * 0 is also what an unset Builder produces, so a message built without calling
   * voted_player_id(...) carries 0 and equals new LRVoteReq(0).
   */
  public static final int DEFAULT_VOTED_PLAYER_ID = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int voted_player_id;

  public LRVoteReq(int voted_player_id) {
    this.voted_player_id = voted_player_id;
  }

  private LRVoteReq(Builder builder) {
    this(builder.voted_player_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Arguments of any other type, including null, fail the instanceof test and return false.
    if (other == this) return true;
    if (!(other instanceof LRVoteReq)) return false;
    LRVoteReq o = (LRVoteReq) other;
    return equals(voted_player_id, o.voted_player_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<LRVoteReq> {

    public int voted_player_id;

    public Builder() {
    }

    public Builder(LRVoteReq message) {
      super(message);
      if (message == null) return;
      this.voted_player_id = message.voted_player_id;
    }

    public Builder voted_player_id(int voted_player_id) {
      this.voted_player_id = voted_player_id;
      return this;
    }

    @Override
    public LRVoteReq build() {
      return new LRVoteReq(this);
    }
  }
}
