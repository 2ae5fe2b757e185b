/*
 * Wire protobuf group system notice that a user joined a group, holding the group id and the
 * member's uid, both unsigned 64-bit on the wire. The Builder collects the two ids and build()
 * copies them into an immutable instance.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NewMemberGSM extends Message {

  public static final long DEFAULT_GROUP_ID = 0L;
  public static final long DEFAULT_UID = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * UINT64 ids are held in signed longs, so values above Long.MAX_VALUE read as negative.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final long group_id;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final long uid;

  public NewMemberGSM(long group_id, long uid) {
    this.group_id = group_id;
    this.uid = uid;
  }

  /**
   * Reached from build(): copies both ids, then hands the builder to setBuilder.
   */
  private NewMemberGSM(NewMemberGSM.Builder builder) {
    this(builder.group_id, builder.uid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewMemberGSM)) return false;
    NewMemberGSM o2 = (NewMemberGSM) o;
    // Both ids are boxed and compared; equal group but different uid compares unequal.
    return equals(group_id, o2.group_id) && equals(uid, o2.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NewMemberGSM> {

    public long group_id;

    public long uid;

    public Builder() {
    }

    /**
     * A null message leaves both ids at zero, matching the DEFAULT_ constants.
     */
    public Builder(NewMemberGSM message) {
      super(message);
      if (message == null) return;
      this.group_id = message.group_id;
      this.uid = message.uid;
    }

    public Builder group_id(long group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder uid(long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public NewMemberGSM build() {
      // Unset ids build as zero; no check is made.
      return new NewMemberGSM(this);
    }
  }
}
