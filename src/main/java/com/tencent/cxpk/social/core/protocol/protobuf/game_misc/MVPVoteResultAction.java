/*
 * Immutable message combining a repeated list of Vote messages (tag 1) with two int32 fields,
 * mvp_player_id (tag 2) and reason (tag 3). Both construction paths end in the public constructor,
 * which stores vote_list via immutableCopyOf. The Builder's copy constructor takes the list
 * through copyOf, and its vote_list setter passes its input through checkForNulls. This class
 * keeps reason as a plain int and never converts it to MVPReason.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MVPVoteResultAction extends Message {

  public static final int DEFAULT_MVP_PLAYER_ID = 0;
  public static final int DEFAULT_REASON = 0;

  private static final long serialVersionUID = 0L;

  /**
   * The default list is Collections.emptyList, which is immutable, so any attempt to change it
   * throws UnsupportedOperationException.
   */
  public static final List<Vote> DEFAULT_VOTE_LIST = Collections.<Vote>emptyList();

  /**
   * messageType names Vote as the element type, so each list entry is encoded as a nested Vote
   * message rather than a scalar.
   */
  @ProtoField(label = Message.Label.REPEATED, messageType = Vote.class, tag = 1)
  public final List<Vote> vote_list;

  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int mvp_player_id;

  @ProtoField(tag = 3, type = Message.Datatype.INT32)
  public final int reason;

  public MVPVoteResultAction(List<Vote> vote_list, int mvp_player_id, int reason) {
    this.vote_list = immutableCopyOf(vote_list);
    this.mvp_player_id = mvp_player_id;
    this.reason = reason;
  }

  private MVPVoteResultAction(Builder builder) {
    this(builder.vote_list, builder.mvp_player_id, builder.reason);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MVPVoteResultAction)) return false;
    MVPVoteResultAction o = (MVPVoteResultAction) other;
    // The comparison short-circuits: vote_list first, then mvp_player_id, then reason.
    return equals(vote_list, o.vote_list)
        && equals(mvp_player_id, o.mvp_player_id)
        && equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MVPVoteResultAction> {

    public List<Vote> vote_list;
    public int mvp_player_id;
    public int reason;

    public Builder() {
    }

    public Builder(MVPVoteResultAction message) {
      super(message);
      if (message == null) return;
      this.vote_list = MVPVoteResultAction.copyOf(message.vote_list);
      this.mvp_player_id = message.mvp_player_id;
      this.reason = message.reason;
    }

    public Builder vote_list(List<Vote> vote_list) {
      this.vote_list = checkForNulls(vote_list);
      return this;
    }

    public Builder mvp_player_id(int mvp_player_id) {
      this.mvp_player_id = mvp_player_id;
      return this;
    }

    public Builder reason(int reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public MVPVoteResultAction build() {
      return new MVPVoteResultAction(this);
    }
  }
}
