/*
 * Represents an empty reply to a report request as a Wire protobuf message with no fields, still
 * made through the Builder pattern.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;

public final class ReportArticleRsp extends Message {

  private static final long serialVersionUID = 0L;

  public ReportArticleRsp() {
  }

  private ReportArticleRsp(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportArticleRsp)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Under equals, every instance equals every other, so a constant hash keeps hashCode
    // consistent with it.
    return 0;
  }

  public static final class Builder extends Message.Builder<ReportArticleRsp> {

    public Builder() {
    }

    public Builder(ReportArticleRsp message) {
      super(message);
    }

    @Override
    public ReportArticleRsp build() {
      return new ReportArticleRsp(this);
    }
  }
}
