/*
 * Describes a request for one user's article list as an immutable Wire protobuf message with four
 * scalar fields: the target user id, a request type, a count and an article id. Values are set on
 * a Builder with chained setters and frozen by build(), or passed straight to the public
 * constructor. Builder(message) copies an existing request back into a builder, so one field can
 * be changed and a new request built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetUserArticleListReq extends Message {

  private static final long serialVersionUID = 0L;
  public static final long DEFAULT_REQ_UID = 0L;
  public static final int DEFAULT_REQ_TYPE = 0;
  public static final int DEFAULT_NUM = 0;
  public static final long DEFAULT_ARTICLE_ID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final long req_uid;

  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int req_type;

  @ProtoField(tag = 3, type = Message.Datatype.INT32)
  public final int num;

  /**
   * This is also a UINT64 in a signed long, so ids at or above 2^63 show up as negative.
   */
  @ProtoField(tag = 4, type = Message.Datatype.UINT64)
  public final long article_id;

  /**
   * All fields are primitives, so a field left unset on the builder arrives as 0, which is the
   * same value as its DEFAULT_ constant.
   */
  public GetUserArticleListReq(long req_uid, int req_type, int num, long article_id) {
    this.req_uid = req_uid;
    this.req_type = req_type;
    this.num = num;
    this.article_id = article_id;
  }

  private GetUserArticleListReq(Builder builder) {
    // Delegates to the public constructor, then setBuilder keeps any unknown fields the builder
    // carried.
    this(builder.req_uid, builder.req_type, builder.num, builder.article_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserArticleListReq)) return false;
    GetUserArticleListReq o = (GetUserArticleListReq) other;
    return equals(req_uid, o.req_uid)
        && equals(req_type, o.req_type)
        && equals(num, o.num)
        && equals(article_id, o.article_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<GetUserArticleListReq> {

    public long req_uid;
    public int req_type;
    public int num;
    public long article_id;

    public Builder() {
    }

    public Builder(GetUserArticleListReq message) {
      super(message);
      if (message == null) return;
      this.req_uid = message.req_uid;
      this.req_type = message.req_type;
      this.num = message.num;
      this.article_id = message.article_id;
    }

    public Builder req_uid(long req_uid) {
      this.req_uid = req_uid;
      return this;
    }

    public Builder req_type(int req_type) {
      this.req_type = req_type;
      return this;
    }

    public Builder num(int num) {
      this.num = num;
      return this;
    }

    public Builder article_id(long article_id) {
      this.article_id = article_id;
      return this;
    }

    @Override
    public GetUserArticleListReq build() {
      return new GetUserArticleListReq(this);
    }
  }
}
