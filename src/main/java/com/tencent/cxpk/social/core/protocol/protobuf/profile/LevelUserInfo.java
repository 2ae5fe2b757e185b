/*
 * Wire protobuf message holding a user's level, star level and experience value. It is built
 * through the constructor or the Builder. A Builder seeded from an existing instance lets one
 * value change while the original stays as it is, and equals compares all three fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LevelUserInfo extends Message {

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_USER_LEVEL = 0;
  public static final int DEFAULT_USER_STAR_LEVEL = 0;
  public static final int DEFAULT_EXP_VALUE = 0;

  /**
   * user_level and user_star_level are UINT32 on the wire but signed ints here, so a level of
   * 2147483648 would read as -2147483648.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32) public final int user_level;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32) public final int user_star_level;

  /**
   * exp_value is a signed INT32, unlike the two level fields, so negative values encode directly.
   */
  @ProtoField(tag = 3, type = Message.Datatype.INT32) public final int exp_value;

  public LevelUserInfo(int user_level, int user_star_level, int exp_value) {
    this.user_level = user_level;
    this.user_star_level = user_star_level;
    this.exp_value = exp_value;
  }

  private LevelUserInfo(Builder builder) {
    this(builder.user_level, builder.user_star_level, builder.exp_value);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LevelUserInfo)) return false;
    LevelUserInfo o = (LevelUserInfo) other;
    // Fields are compared in declaration order, and comparison stops at the first mismatch.
    return equals(user_level, o.user_level)
        && equals(user_star_level, o.user_star_level)
        && equals(exp_value, o.exp_value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LevelUserInfo> {

    public int user_level;
    public int user_star_level;
    public int exp_value;

    public Builder() {
    }

    public Builder(LevelUserInfo message) {
      super(message);
      if (message == null) return;
      this.user_level = message.user_level;
      this.user_star_level = message.user_star_level;
      this.exp_value = message.exp_value;
    }

    public Builder user_level(int user_level) {
      this.user_level = user_level;
      return this;
    }

    public Builder user_star_level(int user_star_level) {
      this.user_star_level = user_star_level;
      return this;
    }

    public Builder exp_value(int exp_value) {
      this.exp_value = exp_value;
      return this;
    }

    @Override
    public LevelUserInfo build() {
      return new LevelUserInfo(this);
    }
  }
}
