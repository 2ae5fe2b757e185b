/*
 * Wraps a shared item as a Wire protobuf message: sub_type at tag 1 (int32) says what is shared,
 * and tags 2 and 3 hold the sprite or dojo payload as nested messages. ShareMsgSubType lists the
 * sub_type values, 1 for a sprite and 2 for a dojo. The field is a plain int, though, and nothing
 * here ties it to which payload is filled, so a Builder may set both, one or neither. Build
 * through Builder and build(), or copy an existing message into a new Builder to change one field.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 分享的信息
 */
public final class ShareMsg extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_SUB_TYPE = 0;

    /**
     * 消息子类型
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int sub_type;

    /**
     * 精灵分享消息
     */
    @ProtoField(tag = 2)
    public final SpriteShareMsg sprite_share_msg;

    /**
     * 道场分享消息
     */
    @ProtoField(tag = 3)
    public final DojoShareMsg dojo_share_msg;

    public ShareMsg(int sub_type, SpriteShareMsg sprite_share_msg, DojoShareMsg dojo_share_msg) {
        this.sub_type = sub_type;
        this.sprite_share_msg = sprite_share_msg;
        this.dojo_share_msg = dojo_share_msg;
    }

    private ShareMsg(Builder builder) {
        // The builder's references are passed on as they are, so the nested payload objects are
        // shared by the builder and the built message, not copied.
        this(builder.sub_type, builder.sprite_share_msg, builder.dojo_share_msg);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ShareMsg)) return false;
        ShareMsg o = (ShareMsg) other;
        // Nested payloads are compared with their own equals. Two ShareMsg whose other fields
        // match still count as equal with distinct SpriteShareMsg instances, since SpriteShareMsg
        // equals any instance of its type.
        return equals(sub_type, o.sub_type)
            && equals(sprite_share_msg, o.sprite_share_msg)
            && equals(dojo_share_msg, o.dojo_share_msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ShareMsg> {

        /**
         * 消息子类型
         */
        public int sub_type;

        /**
         * 精灵分享消息
         */
        public SpriteShareMsg sprite_share_msg;

        /**
         * 道场分享消息
         */
        public DojoShareMsg dojo_share_msg;

        public Builder() {
        }

        public Builder(ShareMsg message) {
            super(message);
            if (message == null) return;
            this.sub_type = message.sub_type;
            this.sprite_share_msg = message.sprite_share_msg;
            this.dojo_share_msg = message.dojo_share_msg;
        }

        /**
         * 消息子类型
         */
        public Builder sub_type(int sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        /**
         * 精灵分享消息
         */
        public Builder sprite_share_msg(SpriteShareMsg sprite_share_msg) {
            this.sprite_share_msg = sprite_share_msg;
            return this;
        }

        /**
         * 道场分享消息
         */
        public Builder dojo_share_msg(DojoShareMsg dojo_share_msg) {
            this.dojo_share_msg = dojo_share_msg;
            return this;
        }

        @Override
        public ShareMsg build() {
            return new ShareMsg(this);
        }
    }
}
