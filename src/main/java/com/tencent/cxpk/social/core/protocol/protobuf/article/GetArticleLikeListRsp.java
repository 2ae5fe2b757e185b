/*
 * Holds a reply listing 64-bit user ids plus a server version, as an immutable Wire protobuf
 * message. A Builder is filled through chained setters, and build() passes it to the private
 * constructor, which copies the values and the builder's unknown fields into the message.
 * Builder(message) seeds a mutable builder from an existing message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetArticleLikeListRsp extends Message {

  private static final long serialVersionUID = 0L;
  public static final List<Long> DEFAULT_UID_LIST = Collections.emptyList();
  public static final long DEFAULT_SERVER_VERSION = 0L;

  /**
   * UINT64 ids are carried in a signed long, so 2^64-1 reads here as -1.
   */
  @ProtoField(tag = 1, label = Message.Label.REPEATED, type = Message.Datatype.UINT64)
  public final List<Long> uid_list;

  @ProtoField(tag = 2, type = Message.Datatype.INT64)
  public final long server_version;

  public GetArticleLikeListRsp(List<Long> uid_list, long server_version) {
    // Stores an unmodifiable copy, so later edits to the caller's list do not reach this message.
    this.uid_list = immutableCopyOf(uid_list);
    this.server_version = server_version;
  }

  private GetArticleLikeListRsp(Builder builder) {
    this(builder.uid_list, builder.server_version);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetArticleLikeListRsp)) return false;
    GetArticleLikeListRsp o = (GetArticleLikeListRsp) other;
    return equals(uid_list, o.uid_list)
        && equals(server_version, o.server_version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<GetArticleLikeListRsp> {

    public List<Long> uid_list;
    public long server_version;

    public Builder() {
    }

    public Builder(GetArticleLikeListRsp message) {
      super(message);
      if (message == null) return;
      // The builder gets its own mutable copy, so edits made before build() leave the source
      // message untouched.
      this.uid_list = copyOf(message.uid_list);
      this.server_version = message.server_version;
    }

    public Builder uid_list(List<Long> uid_list) {
      this.uid_list = checkForNulls(uid_list);
      return this;
    }

    public Builder server_version(long server_version) {
      this.server_version = server_version;
      return this;
    }

    @Override
    public GetArticleLikeListRsp build() {
      return new GetArticleLikeListRsp(this);
    }
  }
}
