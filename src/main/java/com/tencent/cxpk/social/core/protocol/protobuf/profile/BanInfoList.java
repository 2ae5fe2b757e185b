/*
 * Carries five UINT32 ban time values, one each for login, posting, modifying, social and game, as
 * a Wire protobuf message with final fields. Values arrive through the five-argument constructor,
 * or through a Builder whose build() passes its fields to that constructor. Builder(message)
 * copies an existing message's values back into a builder for editing. No shown code checks the
 * five values or relates them to one another.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BanInfoList extends Message {

  /**
   * All five defaults are zero, which is also what an untouched Builder passes to build(), because
   * its fields are primitive ints.
   */
  public static final int DEFAULT_BAN_LOGIN_TIME = 0;
  public static final int DEFAULT_BAN_POST_TIME = 0;
  public static final int DEFAULT_BAN_MODIFY_TIME = 0;
  public static final int DEFAULT_BAN_SOCIAL_TIME = 0;
  public static final int DEFAULT_BAN_GAME_TIME = 0;

  private static final long serialVersionUID = 0L;

  /**
   * UINT32 is held in a signed int, so a wire value above Integer.MAX_VALUE reads as negative:
   * 4294967295 arrives as -1. Code that compares or adds these values should widen them with
   * Integer.toUnsignedLong first.
   */
  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final int ban_login_time;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final int ban_post_time;

  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final int ban_modify_time;

  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final int ban_social_time;

  @ProtoField(tag = 5, type = Datatype.UINT32)
  public final int ban_game_time;

  public BanInfoList(int ban_login_time, int ban_post_time, int ban_modify_time, int ban_social_time, int ban_game_time) {
    this.ban_login_time = ban_login_time;
    this.ban_post_time = ban_post_time;
    this.ban_modify_time = ban_modify_time;
    this.ban_social_time = ban_social_time;
    this.ban_game_time = ban_game_time;
  }

  private BanInfoList(Builder builder) {
    this(builder.ban_login_time, builder.ban_post_time, builder.ban_modify_time, builder.ban_social_time, builder.ban_game_time);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BanInfoList)) return false;
    BanInfoList o = (BanInfoList) other;
    // Compares all five ints in tag order and stops at the first difference.
    return equals(ban_login_time, o.ban_login_time)
      && equals(ban_post_time, o.ban_post_time)
      && equals(ban_modify_time, o.ban_modify_time)
      && equals(ban_social_time, o.ban_social_time)
      && equals(ban_game_time, o.ban_game_time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<BanInfoList> {

    public int ban_login_time;

    public int ban_post_time;

    public int ban_modify_time;

    public int ban_social_time;

    public int ban_game_time;

    public Builder() {
    }

    public Builder(BanInfoList message) {
      super(message);
      // With a null message, the builder keeps zero in every field, the same as new Builder().
      if (message == null) return;
      this.ban_login_time = message.ban_login_time;
      this.ban_post_time = message.ban_post_time;
      this.ban_modify_time = message.ban_modify_time;
      this.ban_social_time = message.ban_social_time;
      this.ban_game_time = message.ban_game_time;
    }

    /**
     * Each setter returns the builder, so calls can be chained before build().
     */
    public Builder ban_login_time(int ban_login_time) {
      this.ban_login_time = ban_login_time;
      return this;
    }

    public Builder ban_post_time(int ban_post_time) {
      this.ban_post_time = ban_post_time;
      return this;
    }

    public Builder ban_modify_time(int ban_modify_time) {
      this.ban_modify_time = ban_modify_time;
      return this;
    }

    public Builder ban_social_time(int ban_social_time) {
      this.ban_social_time = ban_social_time;
      return this;
    }

    public Builder ban_game_time(int ban_game_time) {
      this.ban_game_time = ban_game_time;
      return this;
    }

    @Override
    public BanInfoList build() {
      return new BanInfoList(this);
    }
  }
}
