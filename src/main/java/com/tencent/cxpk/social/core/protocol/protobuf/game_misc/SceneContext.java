package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SceneContext extends Message {

    private static final long serialVersionUID = 0;

    @ProtoField(tag = 1)
    public final TalkContext talk_ctx;

    @ProtoField(tag = 2)
    public final WaitContext wait_ctx;

    @ProtoField(tag = 3)
    public final VoteMVPContext vote_mvp_ctx;

    public SceneContext( TalkContext talk_ctx,  WaitContext wait_ctx,  VoteMVPContext vote_mvp_ctx) {
        this.talk_ctx = talk_ctx;
        this.wait_ctx = wait_ctx;
        this.vote_mvp_ctx = vote_mvp_ctx;
    }

    private SceneContext(SceneContext.Builder builder) {
        this(builder.talk_ctx, builder.wait_ctx, builder.vote_mvp_ctx);
        setBuilder(builder);
    }

    /**
     * All three nested contexts must match for equality, each compared with the base class helper.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SceneContext)) return false;
        SceneContext o = (SceneContext) obj;
        return equals(talk_ctx, o.talk_ctx)
                && equals(wait_ctx, o.wait_ctx)
                && equals(vote_mvp_ctx, o.vote_mvp_ctx);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SceneContext> {

        public  TalkContext talk_ctx;

        public  WaitContext wait_ctx;

        public  VoteMVPContext vote_mvp_ctx;

        public Builder() {
        }

        /**
         * Copies the three references after the null check; a later builder setter replaces the
         * builder's reference but cannot alter an already built message's final fields.
         */
        public Builder(SceneContext message) {
            super(message);
            if (message == null) return;
            this.talk_ctx = message.talk_ctx;
            this.wait_ctx = message.wait_ctx;
            this.vote_mvp_ctx = message.vote_mvp_ctx;
        }

        public SceneContext.Builder talk_ctx( TalkContext talk_ctx) {
            this.talk_ctx = talk_ctx;
            return this;
        }

        public SceneContext.Builder wait_ctx( WaitContext wait_ctx) {
            this.wait_ctx = wait_ctx;
            return this;
        }

        public SceneContext.Builder vote_mvp_ctx( VoteMVPContext vote_mvp_ctx) {
            this.vote_mvp_ctx = vote_mvp_ctx;
            return this;
        }

        public SceneContext build() {
            return new SceneContext(this);
        }
    }

}
