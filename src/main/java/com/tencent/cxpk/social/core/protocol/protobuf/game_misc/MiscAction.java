/*
 * Immutable message with one int32 field, type under tag 1, built directly or through a Builder
 * whose chained setter and build() forward the value to the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MiscAction extends Message {

  /**
   * 0 is what an unset Builder yields; none of the MiscActionType constants, which start at 1,
   * carries that value.
   */
  public static final int DEFAULT_TYPE = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int type;

  public MiscAction(int type) {
    this.type = type;
  }

  private MiscAction(Builder builder) {
    this(builder.type);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MiscAction)) return false;
    MiscAction o = (MiscAction) other;
    return equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<MiscAction> {

    public int type;

    public Builder() {
    }

    /**
     * A null source leaves type at 0, so building right away gives the DEFAULT_TYPE value.
     */
    public Builder(MiscAction message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
    }

    public Builder type(int type) {
      this.type = type;
      return this;
    }

    @Override
    public MiscAction build() {
      return new MiscAction(this);
    }
  }
}
