/*
 * Wraps two repeated int32 lists of player ids, tagged 1 and 2, in an immutable message that is
 * built either directly or through its Builder. Both paths end in the public constructor, which
 * stores each list via the base class's immutableCopyOf. The Builder's copy constructor takes an
 * existing message's lists through copyOf, and its setters pass each list through checkForNulls
 * before storing it.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LRAppearAction extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Both defaults are Collections.emptyList, which is immutable, so adding to them throws
   * UnsupportedOperationException.
   */
  public static final List<Integer> DEFAULT_LR_PLAYER_ID_LIST = Collections.<Integer>emptyList();
  public static final List<Integer> DEFAULT_BLW_PLAYER_ID_LIST = Collections.<Integer>emptyList();

  @ProtoField(label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.INT32)
  public final List<Integer> lr_player_id_list;

  @ProtoField(label = Message.Label.REPEATED, tag = 2, type = Message.Datatype.INT32)
  public final List<Integer> blw_player_id_list;

  /**
   * Every list field passes through immutableCopyOf here, so the direct path and the Builder path
   * get the same handling.
   */
  public LRAppearAction(List<Integer> lr_player_id_list, List<Integer> blw_player_id_list) {
    this.lr_player_id_list = immutableCopyOf(lr_player_id_list);
    this.blw_player_id_list = immutableCopyOf(blw_player_id_list);
  }

  private LRAppearAction(Builder builder) {
    this(builder.lr_player_id_list, builder.blw_player_id_list);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LRAppearAction)) return false;
    LRAppearAction o = (LRAppearAction) other;
    // Both lists must match; lr_player_id_list is compared first, and a mismatch there returns
    // false without checking blw_player_id_list.
    return equals(lr_player_id_list, o.lr_player_id_list)
        && equals(blw_player_id_list, o.blw_player_id_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LRAppearAction> {

    public List<Integer> lr_player_id_list;
    public List<Integer> blw_player_id_list;

    public Builder() {
    }

    /**
     * A null source returns early and leaves both lists null, and build() then hands them to the
     * constructor's immutableCopyOf as they are.
     */
    public Builder(LRAppearAction message) {
      super(message);
      if (message == null) return;
      this.lr_player_id_list = LRAppearAction.copyOf(message.lr_player_id_list);
      this.blw_player_id_list = LRAppearAction.copyOf(message.blw_player_id_list);
    }

    public Builder lr_player_id_list(List<Integer> lr_player_id_list) {
      this.lr_player_id_list = checkForNulls(lr_player_id_list);
      return this;
    }

    public Builder blw_player_id_list(List<Integer> blw_player_id_list) {
      this.blw_player_id_list = checkForNulls(blw_player_id_list);
      return this;
    }

    @Override
    public LRAppearAction build() {
      return new LRAppearAction(this);
    }
  }
}
