/*
 * Describes a request to report an article as an immutable Wire protobuf message with the
 * ArticleKey of the target, an integer reason code and a free-text desc. The Builder's chained
 * setters fill the fields and build() produces the message. Builder(message) copies an existing
 * report back for editing.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ReportArticleReq extends Message {

  private static final long serialVersionUID = 0L;
  public static final int DEFAULT_REASON = 0;
  public static final String DEFAULT_DESC = "";

  @ProtoField(tag = 1)
  public final ArticleKey article_key;

  /**
   * An INT32 with no range check in this class; a reason left unset on the builder becomes 0,
   * equal to DEFAULT_REASON.
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int reason;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String desc;

  public ReportArticleReq(ArticleKey article_key, int reason, String desc) {
    this.article_key = article_key;
    this.reason = reason;
    this.desc = desc;
  }

  private ReportArticleReq(Builder builder) {
    this(builder.article_key, builder.reason, builder.desc);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportArticleReq)) return false;
    ReportArticleReq o = (ReportArticleReq) other;
    // All three fields must match for equality, so a null desc differs from any non-null one,
    // including DEFAULT_DESC.
    return equals(article_key, o.article_key)
        && equals(reason, o.reason)
        && equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<ReportArticleReq> {

    public ArticleKey article_key;
    public int reason;
    public String desc;

    public Builder() {
    }

    public Builder(ReportArticleReq message) {
      super(message);
      if (message == null) return;
      // Shares the ArticleKey reference with the source message rather than copying it.
      this.article_key = message.article_key;
      this.reason = message.reason;
      this.desc = message.desc;
    }

    public Builder article_key(ArticleKey article_key) {
      this.article_key = article_key;
      return this;
    }

    public Builder reason(int reason) {
      this.reason = reason;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public ReportArticleReq build() {
      return new ReportArticleReq(this);
    }
  }
}
