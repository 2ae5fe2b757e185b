/*
 * Holds the reply to an article publish as an immutable Wire protobuf message with an ArticleKey
 * message, an integer dirty_flag and a filtered_text string. It is built through the nested
 * Builder and build(), or through the public constructor directly. Builder(message) copies the
 * three fields back for editing.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PublishArticleRsp extends Message {

  private static final long serialVersionUID = 0L;
  public static final int DEFAULT_DIRTY_FLAG = 0;
  public static final String DEFAULT_FILTERED_TEXT = "";

  /**
   * Tag 1 is a nested message, so it has no type attribute; it is null when the field was never
   * set.
   */
  @ProtoField(tag = 1)
  public final ArticleKey article_key;

  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int dirty_flag;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String filtered_text;

  public PublishArticleRsp(ArticleKey article_key, int dirty_flag, String filtered_text) {
    this.article_key = article_key;
    this.dirty_flag = dirty_flag;
    // Reference fields are stored as given, so a missing article_key or filtered_text stays null
    // rather than taking a default.
    this.filtered_text = filtered_text;
  }

  private PublishArticleRsp(Builder builder) {
    this(builder.article_key, builder.dirty_flag, builder.filtered_text);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishArticleRsp)) return false;
    PublishArticleRsp o = (PublishArticleRsp) other;
    // Uses the null-safe equals helper of Message, so two replies that both have a null
    // article_key compare equal when their other fields match.
    return equals(article_key, o.article_key)
        && equals(dirty_flag, o.dirty_flag)
        && equals(filtered_text, o.filtered_text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<PublishArticleRsp> {

    public ArticleKey article_key;
    public int dirty_flag;
    public String filtered_text;

    public Builder() {
    }

    public Builder(PublishArticleRsp message) {
      super(message);
      if (message == null) return;
      this.article_key = message.article_key;
      this.dirty_flag = message.dirty_flag;
      this.filtered_text = message.filtered_text;
    }

    public Builder article_key(ArticleKey article_key) {
      this.article_key = article_key;
      return this;
    }

    public Builder dirty_flag(int dirty_flag) {
      this.dirty_flag = dirty_flag;
      return this;
    }

    public Builder filtered_text(String filtered_text) {
      this.filtered_text = filtered_text;
      return this;
    }

    @Override
    public PublishArticleRsp build() {
      return new PublishArticleRsp(this);
    }
  }
}
