/*
 * Wire protobuf message that pairs one group id with a disturb status value, used as an element of
 * GetUserInfoRsp's repeated disturb_status field. It is built directly or through its Builder, and
 * equals compares both fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupDisturbStatus extends Message {

  private static final long serialVersionUID = 0L;

  public static final long DEFAULT_GROUP_ID = 0L;
  public static final int DEFAULT_DISTURB_STATUS = 0;

  /**
   * UINT64 stored in a signed long, so ids above Long.MAX_VALUE read back as negative numbers.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64) public final long group_id;

  @ProtoField(tag = 2, type = Message.Datatype.INT32) public final int disturb_status;

  public GroupDisturbStatus(long group_id, int disturb_status) {
    this.group_id = group_id;
    this.disturb_status = disturb_status;
  }

  private GroupDisturbStatus(Builder builder) {
    this(builder.group_id, builder.disturb_status);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupDisturbStatus)) return false;
    GroupDisturbStatus o = (GroupDisturbStatus) other;
    // Two entries are equal only when both the group id and the status match.
    return equals(group_id, o.group_id)
        && equals(disturb_status, o.disturb_status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GroupDisturbStatus> {

    public long group_id;
    public int disturb_status;

    public Builder() {
    }

    /**
     * Copies both fields from an existing entry; a null entry leaves them at zero.
     */
    public Builder(GroupDisturbStatus message) {
      super(message);
      if (message == null) return;
      this.group_id = message.group_id;
      this.disturb_status = message.disturb_status;
    }

    public Builder group_id(long group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder disturb_status(int disturb_status) {
      this.disturb_status = disturb_status;
      return this;
    }

    @Override
    public GroupDisturbStatus build() {
      return new GroupDisturbStatus(this);
    }
  }
}
