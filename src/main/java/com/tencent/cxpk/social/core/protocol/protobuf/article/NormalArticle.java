/*
 * Wraps a repeated list of picture URL strings in an immutable Wire protobuf message built through
 * its nested Builder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class NormalArticle extends Message {

  private static final long serialVersionUID = 0L;
  public static final List<String> DEFAULT_PIC_URL = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED, type = Message.Datatype.STRING)
  public final List<String> pic_url;

  public NormalArticle(List<String> pic_url) {
    // Unmodifiable copy; two NormalArticle objects are equal only when their URL lists match in
    // both order and content.
    this.pic_url = immutableCopyOf(pic_url);
  }

  private NormalArticle(Builder builder) {
    this(builder.pic_url);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NormalArticle)) return false;
    NormalArticle o = (NormalArticle) other;
    return equals(pic_url, o.pic_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<NormalArticle> {

    public List<String> pic_url;

    public Builder() {
    }

    public Builder(NormalArticle message) {
      super(message);
      if (message == null) return;
      // Copies into a fresh mutable list, so the builder can be edited without touching the
      // message it came from.
      this.pic_url = copyOf(message.pic_url);
    }

    public Builder pic_url(List<String> pic_url) {
      // Rejects a list with any null element before it can reach build().
      this.pic_url = checkForNulls(pic_url);
      return this;
    }

    @Override
    public NormalArticle build() {
      return new NormalArticle(this);
    }
  }
}
