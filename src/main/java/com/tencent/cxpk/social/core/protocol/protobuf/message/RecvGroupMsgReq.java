/*
 * Wire protobuf request for receiving group messages, made of a repeated list of
 * ClientGroupMsgInfo entries and a recv_num count. The list is passed through immutableCopyOf when
 * the request is made, and through copyOf when a Builder is seeded from an existing request, so
 * the builder gets its own list instead of the request's. build() hands the builder's values to
 * the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RecvGroupMsgReq extends Message {

  /**
   * Empty list used as the default for the repeated field.
   */
  public static final List<ClientGroupMsgInfo> DEFAULT_CLIENT_GROUP_MSG_INFO = Collections.emptyList();
  public static final int DEFAULT_RECV_NUM = 0;

  private static final long serialVersionUID = 0L;

  /**
   * REPEATED field whose element type is given by messageType.
   */
  @ProtoField(tag = 1, messageType = ClientGroupMsgInfo.class, label = Message.Label.REPEATED)
  public final List<ClientGroupMsgInfo> client_group_msg_info;

  /**
   * Signed INT32, so a negative count is representable on the wire.
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int recv_num;

  public RecvGroupMsgReq(List<ClientGroupMsgInfo> client_group_msg_info, int recv_num) {
    // The list goes through the base class's immutableCopyOf instead of being stored directly, so
    // the request does not hold the caller's list.
    this.client_group_msg_info = immutableCopyOf(client_group_msg_info);
    this.recv_num = recv_num;
  }

  private RecvGroupMsgReq(RecvGroupMsgReq.Builder builder) {
    // Reached from build(): the builder's list and count go through the public constructor, so the
    // list is wrapped there, then the builder goes to setBuilder.
    this(builder.client_group_msg_info, builder.recv_num);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecvGroupMsgReq)) return false;
    RecvGroupMsgReq o2 = (RecvGroupMsgReq) o;
    // The lists compare through the helper's equals, so the same entries in the same order count
    // as equal; recv_num must also match.
    return equals(client_group_msg_info, o2.client_group_msg_info) && equals(recv_num, o2.recv_num);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<RecvGroupMsgReq> {

    public List<ClientGroupMsgInfo> client_group_msg_info;

    public int recv_num;

    public Builder() {
    }

    public Builder(RecvGroupMsgReq message) {
      super(message);
      if (message == null) return;
      // Uses copyOf so that edits made through the builder are kept apart from the request's list.
      this.client_group_msg_info = RecvGroupMsgReq.copyOf(message.client_group_msg_info);
      this.recv_num = message.recv_num;
    }

    public Builder client_group_msg_info(List<ClientGroupMsgInfo> client_group_msg_info) {
      // The list passes through checkForNulls before it is stored; the setter returns this for
      // chaining.
      this.client_group_msg_info = checkForNulls(client_group_msg_info);
      return this;
    }

    public Builder recv_num(int recv_num) {
      this.recv_num = recv_num;
      return this;
    }

    @Override
    public RecvGroupMsgReq build() {
      return new RecvGroupMsgReq(this);
    }
  }
}
