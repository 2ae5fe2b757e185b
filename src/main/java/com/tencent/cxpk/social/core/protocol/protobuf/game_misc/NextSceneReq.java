/*
 * Wire message with no fields, so every instance carries the same content.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;

public final class NextSceneReq extends Message {

    private static final long serialVersionUID = 0L;

    public NextSceneReq() {
    }

    private NextSceneReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // With no fields to compare, any NextSceneReq equals any other, and the constant hash
        // below keeps hashCode consistent with that.
        return other instanceof NextSceneReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<NextSceneReq> {

        public Builder() {
        }

        public Builder(NextSceneReq message) {
            super(message);
        }

        @Override
        public NextSceneReq build() {
            return new NextSceneReq(this);
        }
    }
}
