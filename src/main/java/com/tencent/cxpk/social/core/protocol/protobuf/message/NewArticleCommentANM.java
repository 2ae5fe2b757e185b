/*
 * Wire protobuf notice that an article received a comment, holding the article's key, the
 * commenter's uid and the comment text. It is immutable; the Builder gathers the three values, and
 * build() passes them through the private constructor. Equality compares all three fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;

public final class NewArticleCommentANM extends Message {

  /**
   * Defaults used for unset values: uid zero and an empty comment text.
   */
  public static final long DEFAULT_COMMENT_UID = 0L;
  public static final String DEFAULT_COMMENT_CONTENT = "";

  private static final long serialVersionUID = 0L;

  /**
   * Key type from the article package; it may be null when no key was set.
   */
  @ProtoField(tag = 1)
  public final ArticleKey article_key;

  /**
   * UINT64 held in a signed long, so uids above Long.MAX_VALUE read as negative.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final long comment_uid;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String comment_content;

  /**
   * Stores the values as given; article_key and comment_content may be null.
   */
  public NewArticleCommentANM(ArticleKey article_key, long comment_uid, String comment_content) {
    this.article_key = article_key;
    this.comment_uid = comment_uid;
    this.comment_content = comment_content;
  }

  /**
   * Used by build(): copies the builder's three fields, then passes the builder to setBuilder.
   */
  private NewArticleCommentANM(NewArticleCommentANM.Builder builder) {
    this(builder.article_key, builder.comment_uid, builder.comment_content);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewArticleCommentANM)) return false;
    NewArticleCommentANM o2 = (NewArticleCommentANM) o;
    // All three fields must match, the key through its own equals and the uid after boxing.
    return equals(article_key, o2.article_key) && equals(comment_uid, o2.comment_uid) && equals(comment_content, o2.comment_content);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NewArticleCommentANM> {

    public ArticleKey article_key;

    public long comment_uid;

    public String comment_content;

    public Builder() {
    }

    /**
     * A null message gives an empty builder; otherwise it reuses the message's key and text
     * references.
     */
    public Builder(NewArticleCommentANM message) {
      super(message);
      if (message == null) return;
      this.article_key = message.article_key;
      this.comment_uid = message.comment_uid;
      this.comment_content = message.comment_content;
    }

    public Builder article_key(ArticleKey article_key) {
      this.article_key = article_key;
      return this;
    }

    public Builder comment_uid(long comment_uid) {
      this.comment_uid = comment_uid;
      return this;
    }

    /**
     * Stores the text unchanged, null included, and returns this for chaining.
     */
    public Builder comment_content(String comment_content) {
      this.comment_content = comment_content;
      return this;
    }

    @Override
    public NewArticleCommentANM build() {
      // Nothing is required, so the notice may be built with a null key and null text.
      return new NewArticleCommentANM(this);
    }
  }
}
