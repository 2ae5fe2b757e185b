package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;

/**
 * Wire protobuf message with no fields, so every instance carries the same content; equals accepts
 * any QuitTalkReq and hashCode returns 0 for all, which keeps the two consistent.
 */
public final class QuitTalkReq extends Message {

    private static final long serialVersionUID = 0L;

    public QuitTalkReq() {
    }

    private QuitTalkReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also makes equals false for null.
        return obj instanceof QuitTalkReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<QuitTalkReq> {

        public Builder() {
        }

        public Builder(QuitTalkReq message) {
            super(message);
        }

        @Override
        public QuitTalkReq build() {
            return new QuitTalkReq(this);
        }
    }
}
