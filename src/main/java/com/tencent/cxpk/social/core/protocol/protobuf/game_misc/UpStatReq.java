/*
 * Immutable Wire message with an int type at tag 1 and a nested ClientStatData at tag 2. Builder
 * setters store the values, and build() passes them through a private constructor into the public
 * one, which registers the builder with the Message base. equals needs both fields to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UpStatReq extends Message {

    public static final int DEFAULT_TYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Raw int: UpStatType's only constant, UP_STAT_TYPE_TALK, has getValue() 1, while DEFAULT_TYPE
     * here is 0.
     */
    @ProtoField(
            tag = 1,
            type = Datatype.INT32
    )
    public final int type;
    /**
     * Nested message that is null when never set; Builder(message) copies the reference, so the
     * copy and the original share one ClientStatData object.
     */
    @ProtoField(
            tag = 2
    )
    public final ClientStatData data;

    public UpStatReq(int type, ClientStatData data) {
        this.type = type;
        this.data = data;
    }

    private UpStatReq(UpStatReq.Builder builder) {
        this(builder.type, builder.data);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            if (!(other instanceof UpStatReq)) {
                equal = false;
            } else {
                UpStatReq o = (UpStatReq) other;
                // type is compared first, and data is then compared through its own equals by way
                // of the base helper.
                if (!this.equals(this.type, o.type) || !this.equals(this.data, o.data)) {
                    equal = false;
                }
            }
        }

        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UpStatReq> {

        public int type;
        public ClientStatData data;

        public Builder() {
        }

        /**
         * A null source leaves type at 0 and data at null.
         */
        public Builder(UpStatReq message) {
            super(message);
            if (message != null) {
                this.type = message.type;
                this.data = message.data;
            }

        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UpStatReq.Builder type(int type) {
            this.type = type;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UpStatReq.Builder data(ClientStatData data) {
            this.data = data;
            return this;
        }

        public UpStatReq build() {
            return new UpStatReq(this);
        }
    }
}
