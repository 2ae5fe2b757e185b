/*
 * Wire protobuf group notice for an invitation into a group, holding the group id, two user ids
 * (invited_uid on tag 2 and invite_uid on tag 3) and a validate_code string. Instances are
 * immutable; the Builder gathers the four values and build() copies them in through the private
 * constructor. Equality needs all four fields to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class OwnerInviteGNM extends Message {

  /**
   * Defaults for unset fields: zero for each id and an empty validate_code.
   */
  public static final long DEFAULT_GROUP_ID = 0L;
  public static final long DEFAULT_INVITED_UID = 0L;
  public static final long DEFAULT_INVITE_UID = 0L;
  public static final String DEFAULT_VALIDATE_CODE = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final long group_id;

  /**
   * Tag 2; kept apart from invite_uid on tag 3, so swapping the two setters swaps what goes on the
   * wire.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final long invited_uid;

  /**
   * Tag 3, the second of the two user ids.
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final long invite_uid;

  /**
   * Plain string field that may be null when unset.
   */
  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String validate_code;

  /**
   * Assigns the four values in parameter order: group_id, invited_uid, invite_uid, validate_code;
   * the two uid parameters share a type, so the compiler does not catch them being passed in the
   * wrong order.
   */
  public OwnerInviteGNM(long group_id, long invited_uid, long invite_uid, String validate_code) {
    this.group_id = group_id;
    this.invited_uid = invited_uid;
    this.invite_uid = invite_uid;
    this.validate_code = validate_code;
  }

  /**
   * Used by build(): copies the four builder fields, then passes the builder to setBuilder.
   */
  private OwnerInviteGNM(OwnerInviteGNM.Builder builder) {
    this(builder.group_id, builder.invited_uid, builder.invite_uid, builder.validate_code);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OwnerInviteGNM)) return false;
    OwnerInviteGNM o2 = (OwnerInviteGNM) o;
    // All four fields must match, the ids after boxing and the code through its own equals.
    return equals(group_id, o2.group_id) && equals(invited_uid, o2.invited_uid) && equals(invite_uid, o2.invite_uid) && equals(validate_code, o2.validate_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<OwnerInviteGNM> {

    public long group_id;

    public long invited_uid;

    public long invite_uid;

    public String validate_code;

    public Builder() {
    }

    /**
     * A null message leaves ids at zero and the code null; otherwise each field is taken from the
     * message.
     */
    public Builder(OwnerInviteGNM message) {
      super(message);
      if (message == null) return;
      this.group_id = message.group_id;
      this.invited_uid = message.invited_uid;
      this.invite_uid = message.invite_uid;
      this.validate_code = message.validate_code;
    }

    public Builder group_id(long group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder invited_uid(long invited_uid) {
      this.invited_uid = invited_uid;
      return this;
    }

    public Builder invite_uid(long invite_uid) {
      this.invite_uid = invite_uid;
      return this;
    }

    public Builder validate_code(String validate_code) {
      this.validate_code = validate_code;
      return this;
    }

    /**
     * No field is required; unset ids build as zero and the code as null.
     */
    @Override
    public OwnerInviteGNM build() {
      return new OwnerInviteGNM(this);
    }
  }
}
