/*
 * Describes a request to publish an article as an immutable Wire protobuf message. It holds an
 * integer type, free text, a nested ArticleContent message, a GeoPosition from the lbs package and
 * a client-chosen 64-bit id. A Builder is filled with chained setters, and build() turns it into
 * the message through the private constructor. Builder(message) seeds a builder from an existing
 * request, so fields can be changed and a new request built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;

public final class PublishArticleReq extends Message {

  private static final long serialVersionUID = 0L;
  public static final int DEFAULT_TYPE = 0;
  public static final String DEFAULT_TEXT = "";
  public static final long DEFAULT_CLIENT_TID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final int type;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String text;

  /**
   * Nested messages are held by reference, with no copy made here or in the builder, so the
   * request and any builder made from it share the same content and position objects.
   */
  @ProtoField(tag = 3)
  public final ArticleContent content;

  @ProtoField(tag = 4)
  public final GeoPosition position;

  /**
   * This is unsigned on the wire but a signed long here, so values of 2^63 and above read as
   * negative.
   */
  @ProtoField(tag = 5, type = Message.Datatype.UINT64)
  public final long client_tid;

  public PublishArticleReq(int type, String text, ArticleContent content,
                           GeoPosition position, long client_tid) {
    this.type = type;
    // Kept as given: a null text stays null, because this constructor does not substitute
    // DEFAULT_TEXT.
    this.text = text;
    this.content = content;
    this.position = position;
    this.client_tid = client_tid;
  }

  private PublishArticleReq(Builder builder) {
    this(builder.type, builder.text, builder.content, builder.position, builder.client_tid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishArticleReq)) return false;
    PublishArticleReq o = (PublishArticleReq) other;
    return equals(type, o.type)
        && equals(text, o.text)
        && equals(content, o.content)
        && equals(position, o.position)
        && equals(client_tid, o.client_tid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<PublishArticleReq> {

    public int type;
    public String text;
    public ArticleContent content;
    public GeoPosition position;
    public long client_tid;

    public Builder() {
    }

    public Builder(PublishArticleReq message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.text = message.text;
      this.content = message.content;
      this.position = message.position;
      this.client_tid = message.client_tid;
    }

    public Builder type(int type) {
      this.type = type;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder content(ArticleContent content) {
      this.content = content;
      return this;
    }

    public Builder position(GeoPosition position) {
      this.position = position;
      return this;
    }

    public Builder client_tid(long client_tid) {
      this.client_tid = client_tid;
      return this;
    }

    @Override
    public PublishArticleReq build() {
      return new PublishArticleReq(this);
    }
  }
}
