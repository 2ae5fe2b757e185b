/*
 * Carries a single repeated list of UidBaseInfo entries in a Wire protobuf message, so base info
 * for several users can be asked for at once. The constructor stores the list through
 * immutableCopyOf and the builder setter passes it through checkForNulls. Builder(message) takes
 * copyOf the message's list.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BatchGetBaseUserInfoReq extends Message {

  public static final List<UidBaseInfo> DEFAULT_UID_BASE_INFOS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  /**
   * This is the only field, so equals below compares nothing else, and two requests with equal
   * lists are equal.
   */
  @ProtoField(tag = 1, label = Label.REPEATED, messageType = UidBaseInfo.class)
  public final List<UidBaseInfo> uid_base_infos;

  public BatchGetBaseUserInfoReq(List<UidBaseInfo> uid_base_infos) {
    this.uid_base_infos = immutableCopyOf(uid_base_infos);
  }

  private BatchGetBaseUserInfoReq(Builder builder) {
    this(builder.uid_base_infos);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetBaseUserInfoReq)) return false;
    BatchGetBaseUserInfoReq o = (BatchGetBaseUserInfoReq) other;
    return equals(uid_base_infos, o.uid_base_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<BatchGetBaseUserInfoReq> {

    public List<UidBaseInfo> uid_base_infos;

    public Builder() {
    }

    public Builder(BatchGetBaseUserInfoReq message) {
      super(message);
      // A null message leaves uid_base_infos null in the builder, matching a fresh Builder.
      if (message == null) return;
      this.uid_base_infos = copyOf(message.uid_base_infos);
    }

    public Builder uid_base_infos(List<UidBaseInfo> uid_base_infos) {
      this.uid_base_infos = checkForNulls(uid_base_infos);
      return this;
    }

    @Override
    public BatchGetBaseUserInfoReq build() {
      return new BatchGetBaseUserInfoReq(this);
    }
  }
}
