/*
 * Immutable Wire message bundling six numeric fields at tags 1 to 6 and a nested SceneContext
 * message at tag 7 into one value. Callers build it either with the seven-argument constructor,
 * whose parameter order must match the field order, or with Builder. The Builder's chained setters
 * fill public fields that build() hands to the private constructor before setBuilder runs.
 * Equality compares all seven fields, the nested one through the library's equals helper.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 通知场景切换
 */
public final class NextSceneAction extends Message {

    public static final int DEFAULT_SCENE_TYPE = 0;
    /**
     * scene_end_tm is the only 64-bit scalar here, so its default is a long literal; every default
     * equals the zero an unset Builder field holds.
     */
    public static final long DEFAULT_SCENE_END_TM = 0L;
    public static final int DEFAULT_CURRENT_PLAYER_ID = 0;
    public static final int DEFAULT_DAY_NO = 0;
    public static final int DEFAULT_DAY_FLAG = 0;
    public static final int DEFAULT_LR_SUICIDE_FLAG = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int scene_type;
    @ProtoField(tag = 2, type = Datatype.INT64)
    public final long scene_end_tm;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int current_player_id;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int day_no;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public final int day_flag;
    @ProtoField(tag = 6, type = Datatype.INT32)
    public final int lr_suicide_flag;
    /**
     * Unlike the scalars, this field has no DEFAULT constant, and a fresh Builder leaves it null,
     * so readers must allow for a null value.
     */
    @ProtoField(tag = 7)
    public final SceneContext scene_ctx;

    /**
     * The arguments are positional and the int parameters sit next to each other, so swapping
     * day_no, day_flag or lr_suicide_flag still compiles; the Builder avoids that by naming each
     * field.
     */
    public NextSceneAction(int scene_type, long scene_end_tm, int current_player_id, int day_no, int day_flag, int lr_suicide_flag, SceneContext scene_ctx) {
        this.scene_type = scene_type;
        this.scene_end_tm = scene_end_tm;
        this.current_player_id = current_player_id;
        this.day_no = day_no;
        this.day_flag = day_flag;
        this.lr_suicide_flag = lr_suicide_flag;
        this.scene_ctx = scene_ctx;
    }

    private NextSceneAction(Builder builder) {
        this(builder.scene_type, builder.scene_end_tm, builder.current_player_id, builder.day_no, builder.day_flag, builder.lr_suicide_flag, builder.scene_ctx);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NextSceneAction)) return false;
        NextSceneAction o = (NextSceneAction) other;
        return equals(scene_type, o.scene_type)
                && equals(scene_end_tm, o.scene_end_tm)
                && equals(current_player_id, o.current_player_id)
                && equals(day_no, o.day_no)
                && equals(day_flag, o.day_flag)
                && equals(lr_suicide_flag, o.lr_suicide_flag)
                && equals(scene_ctx, o.scene_ctx);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NextSceneAction> {

        public int scene_type;
        public long scene_end_tm;
        public int current_player_id;
        public int day_no;
        public int day_flag;
        public int lr_suicide_flag;
        public SceneContext scene_ctx;

        public Builder() {
        }

        /**
         * Copies every field, taking the scene_ctx reference itself rather than a copy of it; a
         * null message leaves all scalars at 0 and scene_ctx null.
         */
        public Builder(NextSceneAction message) {
            super(message);
            if (message == null) return;
            this.scene_type = message.scene_type;
            this.scene_end_tm = message.scene_end_tm;
            this.current_player_id = message.current_player_id;
            this.day_no = message.day_no;
            this.day_flag = message.day_flag;
            this.lr_suicide_flag = message.lr_suicide_flag;
            this.scene_ctx = message.scene_ctx;
        }

        public Builder scene_type(int scene_type) {
            this.scene_type = scene_type;
            return this;
        }

        public Builder scene_end_tm(long scene_end_tm) {
            this.scene_end_tm = scene_end_tm;
            return this;
        }

        public Builder current_player_id(int current_player_id) {
            this.current_player_id = current_player_id;
            return this;
        }

        public Builder day_no(int day_no) {
            this.day_no = day_no;
            return this;
        }

        public Builder day_flag(int day_flag) {
            this.day_flag = day_flag;
            return this;
        }

        public Builder lr_suicide_flag(int lr_suicide_flag) {
            this.lr_suicide_flag = lr_suicide_flag;
            return this;
        }

        public Builder scene_ctx(SceneContext scene_ctx) {
            this.scene_ctx = scene_ctx;
            return this;
        }

        /**
         * Each call creates a new message from the builder's current values, so one builder can
         * produce several messages with fields changed between calls.
         */
        @Override
        public NextSceneAction build() {
            return new NextSceneAction(this);
        }
    }
}
