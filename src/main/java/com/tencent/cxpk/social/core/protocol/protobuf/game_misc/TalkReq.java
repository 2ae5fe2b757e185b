/*
 * Immutable Wire message with a single int flag under tag 1, built directly or through a Builder
 * whose build() registers the builder with the Message base. Equality compares only the flag.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TalkReq extends Message {

    public static final int DEFAULT_FLAG = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Plain int: a TalkFlag constant can be stored here only through its getValue(), for example
     * TALK_FLAG_FREE_TALK gives 4.
     */
    @ProtoField(
            tag = 1,
            type = Datatype.INT32
    )
    public final int flag;

    public TalkReq(int flag) {
        this.flag = flag;
    }

    private TalkReq(TalkReq.Builder builder) {
        this(builder.flag);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        return other == this ? true : (!(other instanceof TalkReq) ? false : this.equals(this.flag, ((TalkReq) other).flag));
    }

    public int hashCode() {
        int result = this.hashCode;
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TalkReq> {

        public int flag;

        public Builder() {
        }

        /**
         * A null source leaves flag at 0, the same number as TALK_FLAG_DEFAULT.
         */
        public Builder(TalkReq message) {
            super(message);
            if (message != null) {
                this.flag = message.flag;
            }

        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkReq.Builder flag(int flag) {
            this.flag = flag;
            return this;
        }

        public TalkReq build() {
            return new TalkReq(this);
        }
    }
}
