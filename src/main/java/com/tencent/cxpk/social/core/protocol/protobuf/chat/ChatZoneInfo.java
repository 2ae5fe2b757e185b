/*
 * Wire protobuf description of one chat zone: a numeric id, a display name and a count of online
 * users, under tags 1 to 3. Builder collects the fields and build() returns an immutable message.
 * equals compares all three fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class ChatZoneInfo extends Message {

  public static final int DEFAULT_ZONE_ID = 0;
  public static final String DEFAULT_NAME = "";
  public static final int DEFAULT_ONLINE_USER_NUM = 0;
  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT32)
  public final int zone_id;

  @ProtoField(tag = 2, type = STRING)
  public final String name;

  /**
   * Fixed once the message is built, so an updated count needs a new message, for example new
   * Builder(info).online_user_num(n).build().
   */
  @ProtoField(tag = 3, type = INT32)
  public final int online_user_num;

  /**
   * Stores the values as given. name may be null and the count may be negative, since nothing
   * checks either.
   */
  public ChatZoneInfo(int zone_id, String name, int online_user_num) {
    this.zone_id = zone_id;
    this.name = name;
    this.online_user_num = online_user_num;
  }

  private ChatZoneInfo(Builder builder) {
    this(builder.zone_id, builder.name, builder.online_user_num);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatZoneInfo)) return false;
    ChatZoneInfo o_ = (ChatZoneInfo) o;
    return equals(zone_id, o_.zone_id)
        && equals(name, o_.name)
        && equals(online_user_num, o_.online_user_num);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ChatZoneInfo> {

    public int zone_id;
    public String name;
    public int online_user_num;

    public Builder() {
    }

    /**
     * Copies all three fields from an existing zone. With null, the fields stay at 0 and null.
     */
    public Builder(ChatZoneInfo message) {
      super(message);
      if (message == null) return;
      this.zone_id = message.zone_id;
      this.name = message.name;
      this.online_user_num = message.online_user_num;
    }

    public Builder zone_id(int zone_id) {
      this.zone_id = zone_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder online_user_num(int online_user_num) {
      this.online_user_num = online_user_num;
      return this;
    }

    @Override
    public ChatZoneInfo build() {
      return new ChatZoneInfo(this);
    }
  }
}
