/*
 * Wire protobuf message that holds the plain text of a chat message as one string under tag 1.
 * Builder sets the text and build() makes an immutable message. equals compares the text, and
 * ChatMsgContent wraps this type.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ChatMsgText extends Message {

  /**
   * The empty string is the declared default, while an unset Builder.text is null.
   */
  public static final String DEFAULT_TEXT = "";
  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String text;

  public ChatMsgText(String text) {
    this.text = text;
  }

  private ChatMsgText(Builder builder) {
    this(builder.text);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatMsgText)) return false;
    ChatMsgText o_ = (ChatMsgText) o;
    return equals(text, o_.text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result;
  }

  public static final class Builder extends Message.Builder<ChatMsgText> {

    public String text;

    public Builder() {
    }

    public Builder(ChatMsgText message) {
      super(message);
      if (message == null) return;
      this.text = message.text;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public ChatMsgText build() {
      return new ChatMsgText(this);
    }
  }
}
