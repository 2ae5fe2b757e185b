/*
 * Holds a user's basic profile values (nick, sex, area code, head URL, notes and level) as a Wire
 * protobuf message with final fields. A Builder collects the values, and build() forwards them to
 * the six-argument constructor. Builder(message) seeds a builder from an existing instance so that
 * a few fields can be replaced and a new message built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BaseUserInfo extends Message {

  /**
   * The string defaults are empty strings, but an untouched Builder holds null in nick, head_url
   * and user_notes, and the constructor stores null as passed. Readers of these fields should not
   * assume they are non-null.
   */
  public static final String DEFAULT_NICK = "";
  public static final int DEFAULT_SEX = 0;
  public static final int DEFAULT_AREA_CODE = 0;
  public static final String DEFAULT_HEAD_URL = "";
  public static final String DEFAULT_USER_NOTES = "";
  public static final int DEFAULT_USER_LEVEL = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String nick;

  @ProtoField(tag = 2, type = Datatype.INT32)
  public final int sex;

  @ProtoField(tag = 3, type = Datatype.INT32)
  public final int area_code;

  @ProtoField(tag = 4, type = Datatype.STRING)
  public final String head_url;

  /**
   * Tag 6 follows tag 4 with nothing on tag 5. Because tag numbers identify fields on the wire,
   * they must stay as declared for older encoded data to decode.
   */
  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String user_notes;

  /**
   * user_level is UINT32 held in an int, so a wire value above Integer.MAX_VALUE shows up
   * negative; for example, 2147483648 becomes -2147483648.
   */
  @ProtoField(tag = 7, type = Datatype.UINT32)
  public final int user_level;

  public BaseUserInfo(String nick, int sex, int area_code, String head_url, String user_notes, int user_level) {
    this.nick = nick;
    this.sex = sex;
    this.area_code = area_code;
    this.head_url = head_url;
    this.user_notes = user_notes;
    this.user_level = user_level;
  }

  private BaseUserInfo(Builder builder) {
    this(builder.nick, builder.sex, builder.area_code, builder.head_url, builder.user_notes, builder.user_level);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BaseUserInfo)) return false;
    BaseUserInfo o = (BaseUserInfo) other;
    return equals(nick, o.nick)
      && equals(sex, o.sex)
      && equals(area_code, o.area_code)
      && equals(head_url, o.head_url)
      && equals(user_notes, o.user_notes)
      && equals(user_level, o.user_level);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<BaseUserInfo> {

    public String nick;

    public int sex;

    public int area_code;

    public String head_url;

    public String user_notes;

    public int user_level;

    public Builder() {
    }

    public Builder(BaseUserInfo message) {
      super(message);
      // A null message leaves every field at its Java default: null strings and zero ints.
      if (message == null) return;
      this.nick = message.nick;
      this.sex = message.sex;
      this.area_code = message.area_code;
      this.head_url = message.head_url;
      this.user_notes = message.user_notes;
      this.user_level = message.user_level;
    }

    public Builder nick(String nick) {
      this.nick = nick;
      return this;
    }

    public Builder sex(int sex) {
      this.sex = sex;
      return this;
    }

    public Builder area_code(int area_code) {
      this.area_code = area_code;
      return this;
    }

    public Builder head_url(String head_url) {
      this.head_url = head_url;
      return this;
    }

    public Builder user_notes(String user_notes) {
      this.user_notes = user_notes;
      return this;
    }

    public Builder user_level(int user_level) {
      this.user_level = user_level;
      return this;
    }

    @Override
    public BaseUserInfo build() {
      return new BaseUserInfo(this);
    }
  }
}
