/*
 * Holds a reply with a list of 64-bit article ids and an integer has_more field, as an immutable
 * Wire protobuf message. Setters fill the builder, build() copies it into a frozen instance, and
 * Builder(message) reverses that for edits.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetUserArticleListRsp extends Message {

  private static final long serialVersionUID = 0L;
  public static final List<Long> DEFAULT_ARTICLE_ID_LIST = Collections.emptyList();
  public static final int DEFAULT_HAS_MORE = 0;

  @ProtoField(tag = 1, label = Message.Label.REPEATED, type = Message.Datatype.UINT64)
  public final List<Long> article_id_list;

  /**
   * Stored as a plain INT32 with no check here, so readers see whatever number was sent.
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final int has_more;

  public GetUserArticleListRsp(List<Long> article_id_list, int has_more) {
    // Unmodifiable copy of the ids that keeps the given order; equals compares the lists element
    // by element in that order.
    this.article_id_list = immutableCopyOf(article_id_list);
    this.has_more = has_more;
  }

  private GetUserArticleListRsp(Builder builder) {
    this(builder.article_id_list, builder.has_more);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserArticleListRsp)) return false;
    GetUserArticleListRsp o = (GetUserArticleListRsp) other;
    return equals(article_id_list, o.article_id_list)
        && equals(has_more, o.has_more);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<GetUserArticleListRsp> {

    public List<Long> article_id_list;
    public int has_more;

    public Builder() {
    }

    public Builder(GetUserArticleListRsp message) {
      super(message);
      if (message == null) return;
      this.article_id_list = copyOf(message.article_id_list);
      this.has_more = message.has_more;
    }

    public Builder article_id_list(List<Long> article_id_list) {
      // Throws if the list holds a null element, so a null id never reaches build().
      this.article_id_list = checkForNulls(article_id_list);
      return this;
    }

    public Builder has_more(int has_more) {
      this.has_more = has_more;
      return this;
    }

    @Override
    public GetUserArticleListRsp build() {
      return new GetUserArticleListRsp(this);
    }
  }
}
