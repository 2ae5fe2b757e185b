/*
 * Immutable Wire protobuf message that carries a response's status: an integer error code, two
 * error strings and one extra integer, under tags 1 to 4. Instances come from the public
 * all-fields constructor or from Builder. Each Builder setter returns the builder so calls can
 * chain, and build() copies the four fields into a new message. equals compares all four fields
 * through the inherited Message helpers.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class RspHeader extends Message {

  /**
   * These are the declared defaults. A Builder field that is never set holds Java's 0 or null, not
   * these constants, unless the caller assigns them.
   */
  public static final int DEFAULT_ERR_CODE = 0;
  public static final String DEFAULT_ERR_MSG = "";
  public static final String DEFAULT_DISP_ERR_MSG = "";
  public static final int DEFAULT_EXTRA_INT = 0;
  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT32)
  public final int err_code;

  @ProtoField(tag = 2, type = STRING)
  public final String err_msg;

  @ProtoField(tag = 3, type = STRING)
  public final String disp_err_msg;

  @ProtoField(tag = 4, type = INT32)
  public final int extra_int;

  /**
   * Stores the arguments as given without checks, so err_msg and disp_err_msg can be null.
   */
  public RspHeader(int err_code, String err_msg, String disp_err_msg, int extra_int) {
    this.err_code = err_code;
    this.err_msg = err_msg;
    this.disp_err_msg = disp_err_msg;
    this.extra_int = extra_int;
  }

  /**
   * Takes the builder's current values. setBuilder then passes the builder to the Wire base class
   * so it can pick up any state the builder keeps beyond these four fields.
   */
  private RspHeader(Builder builder) {
    this(builder.err_code, builder.err_msg, builder.disp_err_msg, builder.extra_int);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RspHeader)) return false;
    RspHeader o_ = (RspHeader) o;
    return equals(err_code, o_.err_code)
        && equals(err_msg, o_.err_msg)
        && equals(disp_err_msg, o_.disp_err_msg)
        && equals(extra_int, o_.extra_int);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<RspHeader> {

    public int err_code;
    public String err_msg;
    public String disp_err_msg;
    public int extra_int;

    public Builder() {
    }

    /**
     * Copies every field from an existing message so it can be edited and rebuilt. With null, the
     * super call still runs and the fields stay at 0 and null.
     */
    public Builder(RspHeader message) {
      super(message);
      if (message == null) return;
      this.err_code = message.err_code;
      this.err_msg = message.err_msg;
      this.disp_err_msg = message.disp_err_msg;
      this.extra_int = message.extra_int;
    }

    public Builder err_code(int err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    public Builder disp_err_msg(String disp_err_msg) {
      this.disp_err_msg = disp_err_msg;
      return this;
    }

    public Builder extra_int(int extra_int) {
      this.extra_int = extra_int;
      return this;
    }

    /**
     * Each call creates a new message from the builder's values at that moment, so later setter
     * calls do not change a message that was already built.
     */
    @Override
    public RspHeader build() {
      return new RspHeader(this);
    }
  }
}
