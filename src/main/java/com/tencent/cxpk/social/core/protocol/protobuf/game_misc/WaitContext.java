/*
 * Carries one wait-scene flag as a plain INT32 on tag 1 rather than as an enum field.
 * WaitSceneFlag defines the values 1 and 2, but neither constructor nor builder checks the int. A
 * Builder's build() passes the flag to the public constructor and then gives the builder to the
 * Wire base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 等待场景上下文
 */
public final class WaitContext extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * 0 matches neither WaitSceneFlag value, so a context built without scene_flag holds a number
     * that maps to no flag.
     */
    public static final int DEFAULT_SCENE_FLAG = 0;

    /**
     * 见 WaitSceneFlag
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int scene_flag;

    public WaitContext(int scene_flag) {
        this.scene_flag = scene_flag;
    }

    private WaitContext(WaitContext.Builder builder) {
        this(builder.scene_flag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WaitContext)) return false;
        // The raw ints are compared, so any two contexts holding the same number are equal, even
        // one outside WaitSceneFlag.
        return equals(scene_flag, ((WaitContext) other).scene_flag);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<WaitContext> {

        public int scene_flag;

        public Builder() {
        }

        public Builder(WaitContext message) {
            super(message);
            if (message == null) return;
            this.scene_flag = message.scene_flag;
        }

        /**
         * 见 WaitSceneFlag
         */
        public WaitContext.Builder scene_flag(int scene_flag) {
            this.scene_flag = scene_flag;
            return this;
        }

        @Override
        public WaitContext build() {
            return new WaitContext(this);
        }
    }
}
