/*
 * Wraps one repeated list of RetAllUserInfo entries as a Wire protobuf message with a final field.
 * The constructor stores the list through immutableCopyOf, and the builder setter passes it
 * through checkForNulls. Builder(message) takes copyOf the message's list, so building, reading
 * and re-editing each go through their own list call.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BatchGetBaseUserInfoRsp extends Message {

  public static final List<RetAllUserInfo> DEFAULT_ALL_USER_INFOS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, label = Label.REPEATED, messageType = RetAllUserInfo.class)
  public final List<RetAllUserInfo> all_user_infos;

  public BatchGetBaseUserInfoRsp(List<RetAllUserInfo> all_user_infos) {
    this.all_user_infos = immutableCopyOf(all_user_infos);
  }

  private BatchGetBaseUserInfoRsp(Builder builder) {
    this(builder.all_user_infos);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetBaseUserInfoRsp)) return false;
    BatchGetBaseUserInfoRsp o = (BatchGetBaseUserInfoRsp) other;
    // Equality rests on this one list alone.
    return equals(all_user_infos, o.all_user_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<BatchGetBaseUserInfoRsp> {

    public List<RetAllUserInfo> all_user_infos;

    public Builder() {
    }

    public Builder(BatchGetBaseUserInfoRsp message) {
      super(message);
      // A null message leaves all_user_infos null, the same as a fresh Builder.
      if (message == null) return;
      this.all_user_infos = copyOf(message.all_user_infos);
    }

    /**
     * Returns the builder for chaining; build() then hands this list to the constructor above.
     */
    public Builder all_user_infos(List<RetAllUserInfo> all_user_infos) {
      this.all_user_infos = checkForNulls(all_user_infos);
      return this;
    }

    @Override
    public BatchGetBaseUserInfoRsp build() {
      return new BatchGetBaseUserInfoRsp(this);
    }
  }
}
