/*
 * Wire protobuf envelope for a response: a BaseHeader under tag 1, an RspHeader status under tag 2
 * and a payload of raw bytes under tag 3. The message does not interpret the payload. Builder
 * collects the three parts and build() fixes them in an immutable message. equals compares all
 * three parts.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;

public final class RspPackage extends Message {

  private static final long serialVersionUID = 0L;
  /**
   * The empty byte string is the declared body default, but Builder.body starts as null, not this
   * value.
   */
  public static final ByteString DEFAULT_BODY = ByteString.EMPTY;

  @ProtoField(tag = 1)
  public final BaseHeader base_header;

  @ProtoField(tag = 2)
  public final RspHeader rsp_header;

  @ProtoField(tag = 3, type = BYTES)
  public final ByteString body;

  /**
   * Keeps the references as passed. Okio's ByteString is immutable, so the body cannot change
   * after construction.
   */
  public RspPackage(BaseHeader base_header, RspHeader rsp_header, ByteString body) {
    this.base_header = base_header;
    this.rsp_header = rsp_header;
    this.body = body;
  }

  private RspPackage(Builder builder) {
    this(builder.base_header, builder.rsp_header, builder.body);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RspPackage)) return false;
    RspPackage o_ = (RspPackage) o;
    return equals(base_header, o_.base_header)
        && equals(rsp_header, o_.rsp_header)
        && equals(body, o_.body);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<RspPackage> {

    public BaseHeader base_header;
    public RspHeader rsp_header;
    public ByteString body;

    public Builder() {
    }

    /**
     * Copies the three references from an existing package. The headers are shared with the
     * source, not cloned.
     */
    public Builder(RspPackage message) {
      super(message);
      if (message == null) return;
      this.base_header = message.base_header;
      this.rsp_header = message.rsp_header;
      this.body = message.body;
    }

    public Builder base_header(BaseHeader base_header) {
      this.base_header = base_header;
      return this;
    }

    public Builder rsp_header(RspHeader rsp_header) {
      this.rsp_header = rsp_header;
      return this;
    }

    public Builder body(ByteString body) {
      this.body = body;
      return this;
    }

    @Override
    public RspPackage build() {
      return new RspPackage(this);
    }
  }
}
