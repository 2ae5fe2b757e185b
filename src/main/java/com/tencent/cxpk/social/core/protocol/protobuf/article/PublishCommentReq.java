/*
 * Pairs an ArticleKey with a CommentInfo in an immutable Wire protobuf request message for posting
 * a comment. Both fields are nested messages set through the Builder's chained setters. build()
 * hands the builder to the private constructor, which copies the fields and any unknown fields
 * across.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PublishCommentReq extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1)
  public final ArticleKey article_key;

  @ProtoField(tag = 2)
  public final CommentInfo comment_info;

  /**
   * Neither argument is checked, so a request without a key or a comment can still be built.
   */
  public PublishCommentReq(ArticleKey article_key, CommentInfo comment_info) {
    this.article_key = article_key;
    this.comment_info = comment_info;
  }

  private PublishCommentReq(Builder builder) {
    this(builder.article_key, builder.comment_info);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishCommentReq)) return false;
    PublishCommentReq o = (PublishCommentReq) other;
    return equals(article_key, o.article_key)
        && equals(comment_info, o.comment_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<PublishCommentReq> {

    public ArticleKey article_key;
    public CommentInfo comment_info;

    public Builder() {
    }

    public Builder(PublishCommentReq message) {
      super(message);
      if (message == null) return;
      // Copies references only, so the builder and the source request share the same ArticleKey
      // and CommentInfo objects.
      this.article_key = message.article_key;
      this.comment_info = message.comment_info;
    }

    public Builder article_key(ArticleKey article_key) {
      this.article_key = article_key;
      return this;
    }

    public Builder comment_info(CommentInfo comment_info) {
      this.comment_info = comment_info;
      return this;
    }

    @Override
    public PublishCommentReq build() {
      return new PublishCommentReq(this);
    }
  }
}
