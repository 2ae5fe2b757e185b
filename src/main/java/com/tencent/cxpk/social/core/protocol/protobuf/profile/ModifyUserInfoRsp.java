/*
 * Wire protobuf reply to a profile change, made of a UserVersion plus an int flag and a text field
 * for the nickname and another such pair for the notes. Each flag and text pair sits on adjacent
 * tags, 2 and 3 for the nickname and 4 and 5 for the notes. The reply is built through the
 * constructor or the Builder and cannot be changed afterward, and equals compares all five fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyUserInfoRsp extends Message {

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_NICK_DIRTY_FLAG = 0;
  public static final String DEFAULT_NICK_FILTERED_TEXT = "";
  public static final int DEFAULT_USER_NOTES_DIRTY_FLAG = 0;
  public static final String DEFAULT_USER_NOTES_FILTERED_TEXT = "";

  /**
   * user_version is a nested message kept by reference, and it is null when the builder never set
   * it.
   */
  @ProtoField(tag = 1) public final UserVersion user_version;

  /**
   * Both flags are signed INT32 and unchecked here, so any int, negative included, passes through.
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT32) public final int nick_dirty_flag;

  @ProtoField(tag = 3, type = Message.Datatype.STRING) public final String nick_filtered_text;

  @ProtoField(tag = 4, type = Message.Datatype.INT32) public final int user_notes_dirty_flag;

  @ProtoField(tag = 5, type = Message.Datatype.STRING) public final String user_notes_filtered_text;

  /**
   * Arguments follow tag order as int, String, int, String, so swapping the nickname pair with the
   * notes pair compiles but stores each value under the other field.
   */
  public ModifyUserInfoRsp(UserVersion user_version, int nick_dirty_flag, String nick_filtered_text, int user_notes_dirty_flag, String user_notes_filtered_text) {
    this.user_version = user_version;
    this.nick_dirty_flag = nick_dirty_flag;
    this.nick_filtered_text = nick_filtered_text;
    this.user_notes_dirty_flag = user_notes_dirty_flag;
    this.user_notes_filtered_text = user_notes_filtered_text;
  }

  private ModifyUserInfoRsp(Builder builder) {
    // Reads the builder once, and setBuilder follows so Wire can take over any state the builder
    // carries beyond these fields.
    this(builder.user_version, builder.nick_dirty_flag, builder.nick_filtered_text, builder.user_notes_dirty_flag, builder.user_notes_filtered_text);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyUserInfoRsp)) return false;
    ModifyUserInfoRsp o = (ModifyUserInfoRsp) other;
    // Fields compare in tag order through Message's null-tolerant helper, so two replies with null
    // texts and equal other fields are equal.
    return equals(user_version, o.user_version)
        && equals(nick_dirty_flag, o.nick_dirty_flag)
        && equals(nick_filtered_text, o.nick_filtered_text)
        && equals(user_notes_dirty_flag, o.user_notes_dirty_flag)
        && equals(user_notes_filtered_text, o.user_notes_filtered_text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ModifyUserInfoRsp> {

    public UserVersion user_version;
    public int nick_dirty_flag;
    public String nick_filtered_text;
    public int user_notes_dirty_flag;
    public String user_notes_filtered_text;

    public Builder() {
    }

    /**
     * A null message leaves all five fields at zero or null; otherwise each field is copied by
     * value or, for the nested message and strings, by reference.
     */
    public Builder(ModifyUserInfoRsp message) {
      super(message);
      if (message == null) return;
      this.user_version = message.user_version;
      this.nick_dirty_flag = message.nick_dirty_flag;
      this.nick_filtered_text = message.nick_filtered_text;
      this.user_notes_dirty_flag = message.user_notes_dirty_flag;
      this.user_notes_filtered_text = message.user_notes_filtered_text;
    }

    public Builder user_version(UserVersion user_version) {
      this.user_version = user_version;
      return this;
    }

    public Builder nick_dirty_flag(int nick_dirty_flag) {
      this.nick_dirty_flag = nick_dirty_flag;
      return this;
    }

    public Builder nick_filtered_text(String nick_filtered_text) {
      this.nick_filtered_text = nick_filtered_text;
      return this;
    }

    public Builder user_notes_dirty_flag(int user_notes_dirty_flag) {
      this.user_notes_dirty_flag = user_notes_dirty_flag;
      return this;
    }

    public Builder user_notes_filtered_text(String user_notes_filtered_text) {
      this.user_notes_filtered_text = user_notes_filtered_text;
      return this;
    }

    @Override
    public ModifyUserInfoRsp build() {
      return new ModifyUserInfoRsp(this);
    }
  }
}
