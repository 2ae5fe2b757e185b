/*
 * Holds the immutable reply to a user-info lookup as a Wire protobuf message. The reply carries a
 * nested AllUserInfo, a friend relation, a registration time, per-group disturb settings, a ban
 * list, two modification flags and a credit score. Instances come either from the public
 * constructor or from filling the nested Builder's public fields and calling build(), which goes
 * through the private Builder constructor. A Builder can also be seeded from an existing message
 * so a few fields can change before a new message is built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetUserInfoRsp extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_ constants are the protobuf defaults for each field; neither constructor reads them,
   * so an unset builder field stays at Java's own zero or null.
   */
  public static final int DEFAULT_FRIEND_RELATION = 0;
  public static final int DEFAULT_REGISTER_TIME = 0;
  public static final List<GroupDisturbStatus> DEFAULT_DISTURB_STATUS = Collections.emptyList();
  public static final int DEFAULT_MODIFY_NICK_FLAG = 0;
  public static final int DEFAULT_MODIFY_SEX_FLAG = 0;
  public static final int DEFAULT_CREDIT_SCORE = 0;

  /**
   * Tag numbers are the wire identity of each field and must not change; tag 8 is unused here, so
   * credit_score sits at 9.
   */
  @ProtoField(tag = 1) public final AllUserInfo user_info;

  @ProtoField(tag = 2, type = Message.Datatype.INT32) public final int friend_relation;

  /**
   * Declared UINT32 but held in a signed int, so a wire value of 3000000000 reads back as
   * -1294967296.
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT32) public final int register_time;

  /**
   * Repeated field holding zero or more GroupDisturbStatus entries in wire order.
   */
  @ProtoField(tag = 4, messageType = GroupDisturbStatus.class, label = Message.Label.REPEATED)
  public final List<GroupDisturbStatus> disturb_status;

  @ProtoField(tag = 5) public final BanInfoList baninfo_list;

  @ProtoField(tag = 6, type = Message.Datatype.INT32) public final int modify_nick_flag;

  @ProtoField(tag = 7, type = Message.Datatype.INT32) public final int modify_sex_flag;

  @ProtoField(tag = 9, type = Message.Datatype.INT32) public final int credit_score;

  public GetUserInfoRsp(AllUserInfo user_info, int friend_relation, int register_time, List<GroupDisturbStatus> disturb_status, BanInfoList baninfo_list, int modify_nick_flag, int modify_sex_flag, int credit_score) {
    this.user_info = user_info;
    this.friend_relation = friend_relation;
    this.register_time = register_time;
    // Only the list goes through Wire's immutableCopyOf instead of being stored as given; the
    // nested messages are kept by reference.
    this.disturb_status = immutableCopyOf(disturb_status);
    this.baninfo_list = baninfo_list;
    this.modify_nick_flag = modify_nick_flag;
    this.modify_sex_flag = modify_sex_flag;
    this.credit_score = credit_score;
  }

  private GetUserInfoRsp(Builder builder) {
    this(builder.user_info, builder.friend_relation, builder.register_time, builder.disturb_status, builder.baninfo_list, builder.modify_nick_flag, builder.modify_sex_flag, builder.credit_score);
    // Runs after the field copy so Wire can take over any state the builder carries beyond these
    // fields.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserInfoRsp)) return false;
    GetUserInfoRsp o = (GetUserInfoRsp) other;
    // Uses Message's null-tolerant two-argument equals, with int fields boxed for it, and the
    // chain stops at the first differing field.
    return equals(user_info, o.user_info)
        && equals(friend_relation, o.friend_relation)
        && equals(register_time, o.register_time)
        && equals(disturb_status, o.disturb_status)
        && equals(baninfo_list, o.baninfo_list)
        && equals(modify_nick_flag, o.modify_nick_flag)
        && equals(modify_sex_flag, o.modify_sex_flag)
        && equals(credit_score, o.credit_score);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetUserInfoRsp> {

    public AllUserInfo user_info;
    public int friend_relation;
    public int register_time;
    public List<GroupDisturbStatus> disturb_status;
    public BanInfoList baninfo_list;
    public int modify_nick_flag;
    public int modify_sex_flag;
    public int credit_score;

    public Builder() {
    }

    /**
     * A null message leaves every field at its Java default once super(message) has run.
     */
    public Builder(GetUserInfoRsp message) {
      super(message);
      if (message == null) return;
      this.user_info = message.user_info;
      this.friend_relation = message.friend_relation;
      this.register_time = message.register_time;
      // The list is taken through copyOf rather than shared directly with the source message.
      this.disturb_status = copyOf(message.disturb_status);
      this.baninfo_list = message.baninfo_list;
      this.modify_nick_flag = message.modify_nick_flag;
      this.modify_sex_flag = message.modify_sex_flag;
      this.credit_score = message.credit_score;
    }

    public Builder user_info(AllUserInfo user_info) {
      this.user_info = user_info;
      return this;
    }

    public Builder friend_relation(int friend_relation) {
      this.friend_relation = friend_relation;
      return this;
    }

    public Builder register_time(int register_time) {
      this.register_time = register_time;
      return this;
    }

    public Builder disturb_status(List<GroupDisturbStatus> disturb_status) {
      // checkForNulls validates the list's elements before it is stored, while the other setters
      // store their argument unchanged, null included.
      this.disturb_status = checkForNulls(disturb_status);
      return this;
    }

    public Builder baninfo_list(BanInfoList baninfo_list) {
      this.baninfo_list = baninfo_list;
      return this;
    }

    public Builder modify_nick_flag(int modify_nick_flag) {
      this.modify_nick_flag = modify_nick_flag;
      return this;
    }

    public Builder modify_sex_flag(int modify_sex_flag) {
      this.modify_sex_flag = modify_sex_flag;
      return this;
    }

    public Builder credit_score(int credit_score) {
      this.credit_score = credit_score;
      return this;
    }

    @Override
    public GetUserInfoRsp build() {
      // Each call makes a new message from the current field values, so one builder can produce
      // several messages.
      return new GetUserInfoRsp(this);
    }
  }
}
