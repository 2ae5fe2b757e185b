/*
 * Wire protobuf message carrying profile values a user wants to change: area code, head image URL,
 * notes, nickname and sex. It is wrapped by ModifyUserInfoReq, and its Builder lets a caller set
 * only the fields being changed. Fields never set stay null for strings and zero for ints, because
 * neither constructor replaces them with the DEFAULT_ constants.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyInfo extends Message {

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_AREA_CODE = 0;
  public static final String DEFAULT_HEAD_URL = "";
  public static final String DEFAULT_USER_NOTES = "";
  public static final String DEFAULT_NICK = "";
  public static final int DEFAULT_SEX = 0;

  /**
   * Tags start at 3 here; tags 1 and 2 are not used by this message.
   */
  @ProtoField(tag = 3, type = Message.Datatype.INT32) public final int area_code;

  /**
   * Strings are stored as given, with no trimming or length checks in this class.
   */
  @ProtoField(tag = 4, type = Message.Datatype.STRING) public final String head_url;

  @ProtoField(tag = 5, type = Message.Datatype.STRING) public final String user_notes;

  @ProtoField(tag = 6, type = Message.Datatype.STRING) public final String nick;

  @ProtoField(tag = 7, type = Message.Datatype.INT32) public final int sex;

  /**
   * The public constructor takes values in tag order; swapping the three String arguments compiles
   * but stores them under the wrong fields.
   */
  public ModifyInfo(int area_code, String head_url, String user_notes, String nick, int sex) {
    this.area_code = area_code;
    this.head_url = head_url;
    this.user_notes = user_notes;
    this.nick = nick;
    this.sex = sex;
  }

  private ModifyInfo(Builder builder) {
    this(builder.area_code, builder.head_url, builder.user_notes, builder.nick, builder.sex);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyInfo)) return false;
    ModifyInfo o = (ModifyInfo) other;
    return equals(area_code, o.area_code)
        && equals(head_url, o.head_url)
        && equals(user_notes, o.user_notes)
        && equals(nick, o.nick)
        && equals(sex, o.sex);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ModifyInfo> {

    public int area_code;
    public String head_url;
    public String user_notes;
    public String nick;
    public int sex;

    public Builder() {
    }

    /**
     * Copies each field from an existing ModifyInfo, so a caller can start from the current values
     * and overwrite only some of them.
     */
    public Builder(ModifyInfo message) {
      super(message);
      if (message == null) return;
      this.area_code = message.area_code;
      this.head_url = message.head_url;
      this.user_notes = message.user_notes;
      this.nick = message.nick;
      this.sex = message.sex;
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

    public Builder nick(String nick) {
      this.nick = nick;
      return this;
    }

    public Builder sex(int sex) {
      this.sex = sex;
      return this;
    }

    @Override
    public ModifyInfo build() {
      return new ModifyInfo(this);
    }
  }
}
