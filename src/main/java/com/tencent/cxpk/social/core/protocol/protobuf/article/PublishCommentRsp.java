/*
 * Holds the reply to a comment post as an immutable Wire protobuf message with a 64-bit comment
 * id, an integer dirty_flag and a filtered_text string. Its layout matches the article publish
 * reply, except that tag 1 is a plain UINT64 id instead of an ArticleKey message. It is built and
 * copied through the same Builder pattern.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PublishCommentRsp extends Message {

  private static final long serialVersionUID = 0L;
  public static final long DEFAULT_COMMENT_ID = 0L;
  public static final int DEFAULT_DIRTY_FLAG = 0;
  public static final String DEFAULT_FILTERED_TEXT = "";

  /**
   * A signed long carries this UINT64, so ids of 2^63 and above appear negative; for example, 2^63
   * reads as Long.MIN_VALUE.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final long comment_id;

  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int dirty_flag;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String filtered_text;

  /**
   * The two primitive fields fall back to 0 when unset, matching their DEFAULT_ constants, but
   * filtered_text has no such fallback and can be null.
   */
  public PublishCommentRsp(long comment_id, int dirty_flag, String filtered_text) {
    this.comment_id = comment_id;
    this.dirty_flag = dirty_flag;
    this.filtered_text = filtered_text;
  }

  private PublishCommentRsp(Builder builder) {
    // setBuilder copies the builder's unknown fields onto the message, so they are encoded along
    // with it.
    this(builder.comment_id, builder.dirty_flag, builder.filtered_text);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishCommentRsp)) return false;
    PublishCommentRsp o = (PublishCommentRsp) other;
    return equals(comment_id, o.comment_id)
        && equals(dirty_flag, o.dirty_flag)
        && equals(filtered_text, o.filtered_text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<PublishCommentRsp> {

    public long comment_id;
    public int dirty_flag;
    public String filtered_text;

    public Builder() {
    }

    public Builder(PublishCommentRsp message) {
      super(message);
      if (message == null) return;
      this.comment_id = message.comment_id;
      this.dirty_flag = message.dirty_flag;
      this.filtered_text = message.filtered_text;
    }

    public Builder comment_id(long comment_id) {
      this.comment_id = comment_id;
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
    public PublishCommentRsp build() {
      return new PublishCommentRsp(this);
    }
  }
}
