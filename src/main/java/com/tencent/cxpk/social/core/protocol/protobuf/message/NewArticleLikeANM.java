/*
 * Wire protobuf notice that an article was liked, holding the article's key and the uid of the
 * user who liked it. The Builder collects both values and build() copies them into a new immutable
 * instance; equality needs both fields to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;

public final class NewArticleLikeANM extends Message {

  public static final long DEFAULT_LIKE_UID = 0L;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1)
  public final ArticleKey article_key;

  /**
   * UINT64 held in a signed long; a uid above Long.MAX_VALUE appears negative.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final long like_uid;

  /**
   * Stores both values unchecked; article_key may be null.
   */
  public NewArticleLikeANM(ArticleKey article_key, long like_uid) {
    this.article_key = article_key;
    this.like_uid = like_uid;
  }

  private NewArticleLikeANM(NewArticleLikeANM.Builder builder) {
    // Used by build(): the builder's two fields are copied, then the builder is passed to
    // setBuilder.
    this(builder.article_key, builder.like_uid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewArticleLikeANM)) return false;
    NewArticleLikeANM o2 = (NewArticleLikeANM) o;
    // The key compares through its own equals and the uid after boxing; both must agree.
    return equals(article_key, o2.article_key) && equals(like_uid, o2.like_uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NewArticleLikeANM> {

    public ArticleKey article_key;

    public long like_uid;

    public Builder() {
    }

    /**
     * With null, the builder stays empty (null key, zero uid); otherwise it takes the message's
     * key reference and uid.
     */
    public Builder(NewArticleLikeANM message) {
      super(message);
      if (message == null) return;
      this.article_key = message.article_key;
      this.like_uid = message.like_uid;
    }

    public Builder article_key(ArticleKey article_key) {
      this.article_key = article_key;
      return this;
    }

    public Builder like_uid(long like_uid) {
      this.like_uid = like_uid;
      return this;
    }

    @Override
    public NewArticleLikeANM build() {
      // No field is checked, so an unset key builds as null and an unset uid as zero.
      return new NewArticleLikeANM(this);
    }
  }
}
