/*
 * Holds the body of a chat message as a Wire protobuf message with one optional slot per kind of
 * content: text, image, group notice, group system notice, audio, share, credit notice, player
 * invite and game replay. Instances are immutable and are made either through the public
 * constructor or through the nested Builder, whose fields are copied into the message by build().
 * Equality is decided field by field across all nine slots, so two bodies match only when every
 * slot, filled or null, matches.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MsgContent extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1)
  public final TextMsg text_msg;

  @ProtoField(tag = 2)
  public final ImgMsg img_msg;

  @ProtoField(tag = 3)
  public final GroupNotifyMsg group_notify_msg;

  @ProtoField(tag = 4)
  public final GroupSystemMsg group_system_msg;

  @ProtoField(tag = 5)
  public final AudioMsg audio_msg;

  @ProtoField(tag = 6)
  public final ShareMsg share_msg;

  @ProtoField(tag = 7)
  public final CreditSystemMsg credit_sys_msg;

  /**
   * Tag numbers run 1 to 7 and then 9 and 10; no member here is declared with tag 8.
   */
  @ProtoField(tag = 9)
  public final InvitePlayerMsg invite_player_msg;

  @ProtoField(tag = 10)
  public final GameReplayMsg game_replay_msg;

  /**
   * Stores each argument as given with no checks, so any slot may be null; a null slot is simply
   * an absent part of the content.
   */
  public MsgContent(TextMsg text_msg, ImgMsg img_msg, GroupNotifyMsg group_notify_msg, GroupSystemMsg group_system_msg, AudioMsg audio_msg, ShareMsg share_msg, CreditSystemMsg credit_sys_msg, InvitePlayerMsg invite_player_msg, GameReplayMsg game_replay_msg) {
    this.text_msg = text_msg;
    this.img_msg = img_msg;
    this.group_notify_msg = group_notify_msg;
    this.group_system_msg = group_system_msg;
    this.audio_msg = audio_msg;
    this.share_msg = share_msg;
    this.credit_sys_msg = credit_sys_msg;
    this.invite_player_msg = invite_player_msg;
    this.game_replay_msg = game_replay_msg;
  }

  /**
   * Used only by Builder.build(): the field values come from the builder first, and then
   * setBuilder passes the builder itself to the Message base class.
   */
  private MsgContent(MsgContent.Builder builder) {
    this(builder.text_msg, builder.img_msg, builder.group_notify_msg, builder.group_system_msg, builder.audio_msg, builder.share_msg, builder.credit_sys_msg, builder.invite_player_msg, builder.game_replay_msg);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    // The identity check short-circuits self-comparison, and the instanceof test makes null or any
    // other type compare unequal.
    if (o == this) return true;
    if (!(o instanceof MsgContent)) return false;
    MsgContent o2 = (MsgContent) o;
    // Each slot goes through the base class's two-argument equals helper, and all nine must agree,
    // e.g. two bodies with equal text_msg but one with an img_msg and one without compare unequal.
    return equals(text_msg, o2.text_msg) && equals(img_msg, o2.img_msg) && equals(group_notify_msg, o2.group_notify_msg) && equals(group_system_msg, o2.group_system_msg) && equals(audio_msg, o2.audio_msg) && equals(share_msg, o2.share_msg) && equals(credit_sys_msg, o2.credit_sys_msg) && equals(invite_player_msg, o2.invite_player_msg) && equals(game_replay_msg, o2.game_replay_msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MsgContent> {

    public TextMsg text_msg;

    public ImgMsg img_msg;

    public GroupNotifyMsg group_notify_msg;

    public GroupSystemMsg group_system_msg;

    public AudioMsg audio_msg;

    public ShareMsg share_msg;

    public CreditSystemMsg credit_sys_msg;

    public InvitePlayerMsg invite_player_msg;

    public GameReplayMsg game_replay_msg;

    public Builder() {
    }

    /**
     * A null message leaves every field null, giving the same state as the no-argument
     * constructor; otherwise the builder takes the same nested message references, not copies of
     * them.
     */
    public Builder(MsgContent message) {
      super(message);
      if (message == null) return;
      this.text_msg = message.text_msg;
      this.img_msg = message.img_msg;
      this.group_notify_msg = message.group_notify_msg;
      this.group_system_msg = message.group_system_msg;
      this.audio_msg = message.audio_msg;
      this.share_msg = message.share_msg;
      this.credit_sys_msg = message.credit_sys_msg;
      this.invite_player_msg = message.invite_player_msg;
      this.game_replay_msg = message.game_replay_msg;
    }

    /**
     * Each setter stores its argument, null included, and returns this so calls can be chained
     * before build().
     */
    public Builder text_msg(TextMsg text_msg) {
      this.text_msg = text_msg;
      return this;
    }

    public Builder img_msg(ImgMsg img_msg) {
      this.img_msg = img_msg;
      return this;
    }

    public Builder group_notify_msg(GroupNotifyMsg group_notify_msg) {
      this.group_notify_msg = group_notify_msg;
      return this;
    }

    public Builder group_system_msg(GroupSystemMsg group_system_msg) {
      this.group_system_msg = group_system_msg;
      return this;
    }

    public Builder audio_msg(AudioMsg audio_msg) {
      this.audio_msg = audio_msg;
      return this;
    }

    public Builder share_msg(ShareMsg share_msg) {
      this.share_msg = share_msg;
      return this;
    }

    public Builder credit_sys_msg(CreditSystemMsg credit_sys_msg) {
      this.credit_sys_msg = credit_sys_msg;
      return this;
    }

    public Builder invite_player_msg(InvitePlayerMsg invite_player_msg) {
      this.invite_player_msg = invite_player_msg;
      return this;
    }

    public Builder game_replay_msg(GameReplayMsg game_replay_msg) {
      this.game_replay_msg = game_replay_msg;
      return this;
    }

    @Override
    public MsgContent build() {
      // No field is required here, so a builder with nothing set still builds a body whose nine
      // slots are all null.
      return new MsgContent(this);
    }
  }
}
