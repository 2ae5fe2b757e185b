/*
 * Wire protobuf wrapper for a chat message's body, whose only field is a ChatMsgText under tag 1.
 * Builder sets that field and build() produces the immutable message. equals compares only that
 * field, and ChatMsgRecord embeds this type as its content.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ChatMsgContent extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1)
  public final ChatMsgText chat_msg_text;

  /**
   * Accepts null, because nothing here checks the argument.
   */
  public ChatMsgContent(ChatMsgText chat_msg_text) {
    this.chat_msg_text = chat_msg_text;
  }

  private ChatMsgContent(Builder builder) {
    this(builder.chat_msg_text);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatMsgContent)) return false;
    ChatMsgContent o_ = (ChatMsgContent) o;
    return equals(chat_msg_text, o_.chat_msg_text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<ChatMsgContent> {

    public ChatMsgText chat_msg_text;

    public Builder() {
    }

    /**
     * With null the field stays null. Otherwise the text reference is shared with the source, not
     * copied.
     */
    public Builder(ChatMsgContent message) {
      super(message);
      if (message == null) return;
      this.chat_msg_text = message.chat_msg_text;
    }

    public Builder chat_msg_text(ChatMsgText chat_msg_text) {
      this.chat_msg_text = chat_msg_text;
      return this;
    }

    @Override
    public ChatMsgContent build() {
      return new ChatMsgContent(this);
    }
  }
}
