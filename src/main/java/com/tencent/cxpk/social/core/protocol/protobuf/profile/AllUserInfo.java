/*
 * Gathers one user's complete profile into a Wire protobuf message with final fields. The fields
 * are a UINT64 uid, a UserVersion, base and extra info blocks, a repeated list of group ids and a
 * game-record block. Instances come from the six-argument constructor, or from a Builder whose
 * build() forwards every builder field to that constructor and then hands the builder to
 * setBuilder. Builder(message) runs the other way: it seeds a builder from an existing message so
 * that a few fields can be changed before a new one is built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AllUserInfo extends Message {

  /**
   * A fresh Builder also holds zero for uid, because that builder field is a primitive long.
   */
  public static final long DEFAULT_UID = 0L;
  public static final List<Long> DEFAULT_GROUP_ID_LIST = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final long uid;

  @ProtoField(tag = 2)
  public final UserVersion user_version;

  @ProtoField(tag = 3)
  public final BaseUserInfo base_user_info;

  @ProtoField(tag = 4)
  public final ExtraUserInfo extra_user_info;

  /**
   * group_id_list is UINT64 held in Long elements, so an id of 2^63 or more reads as negative;
   * 2^63 itself arrives as Long.MIN_VALUE. The same holds for uid above.
   */
  @ProtoField(tag = 5, label = Label.REPEATED, type = Datatype.UINT64)
  public final List<Long> group_id_list;

  /**
   * Tag 7 follows tag 5 with nothing on tag 6. Tags identify fields on the wire, so renumbering
   * one would stop older encoded data from decoding into the right field.
   */
  @ProtoField(tag = 7)
  public final GameRecordUserInfo game_record_user_info;

  public AllUserInfo(long uid, UserVersion user_version, BaseUserInfo base_user_info, ExtraUserInfo extra_user_info, List<Long> group_id_list, GameRecordUserInfo game_record_user_info) {
    this.uid = uid;
    this.user_version = user_version;
    this.base_user_info = base_user_info;
    this.extra_user_info = extra_user_info;
    this.group_id_list = immutableCopyOf(group_id_list);
    this.game_record_user_info = game_record_user_info;
  }

  private AllUserInfo(Builder builder) {
    this(builder.uid, builder.user_version, builder.base_user_info, builder.extra_user_info, builder.group_id_list, builder.game_record_user_info);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // A null argument fails this instanceof test and returns false. After it, fields are compared
    // in declaration order, and the chain stops at the first mismatch.
    if (!(other instanceof AllUserInfo)) return false;
    AllUserInfo o = (AllUserInfo) other;
    return equals(uid, o.uid)
      && equals(user_version, o.user_version)
      && equals(base_user_info, o.base_user_info)
      && equals(extra_user_info, o.extra_user_info)
      && equals(group_id_list, o.group_id_list)
      && equals(game_record_user_info, o.game_record_user_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AllUserInfo> {

    public long uid;

    public UserVersion user_version;

    public BaseUserInfo base_user_info;

    public ExtraUserInfo extra_user_info;

    public List<Long> group_id_list;

    public GameRecordUserInfo game_record_user_info;

    public Builder() {
    }

    public Builder(AllUserInfo message) {
      super(message);
      // A null message leaves uid at zero and every reference field null, the same as new
      // Builder().
      if (message == null) return;
      this.uid = message.uid;
      this.user_version = message.user_version;
      this.base_user_info = message.base_user_info;
      this.extra_user_info = message.extra_user_info;
      this.group_id_list = copyOf(message.group_id_list);
      this.game_record_user_info = message.game_record_user_info;
    }

    public Builder uid(long uid) {
      this.uid = uid;
      return this;
    }

    public Builder user_version(UserVersion user_version) {
      this.user_version = user_version;
      return this;
    }

    public Builder base_user_info(BaseUserInfo base_user_info) {
      this.base_user_info = base_user_info;
      return this;
    }

    public Builder extra_user_info(ExtraUserInfo extra_user_info) {
      this.extra_user_info = extra_user_info;
      return this;
    }

    public Builder group_id_list(List<Long> group_id_list) {
      this.group_id_list = checkForNulls(group_id_list);
      return this;
    }

    public Builder game_record_user_info(GameRecordUserInfo game_record_user_info) {
      this.game_record_user_info = game_record_user_info;
      return this;
    }

    @Override
    public AllUserInfo build() {
      return new AllUserInfo(this);
    }
  }
}
