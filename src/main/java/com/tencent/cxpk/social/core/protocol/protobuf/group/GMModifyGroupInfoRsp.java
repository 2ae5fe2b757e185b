/*
 * Empty reply to a notes-change request; it has no fields, so equality depends only on the type
 * and the hash code is always 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;

public final class GMModifyGroupInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public GMModifyGroupInfoRsp() {
    }

    private GMModifyGroupInfoRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GMModifyGroupInfoRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<GMModifyGroupInfoRsp> {

        public Builder() {
            super();
        }

        /**
         * There are no fields to copy, so the message is passed only to the Wire base builder.
         */
        public Builder(GMModifyGroupInfoRsp message) {
            super(message);
        }

        @Override
        public GMModifyGroupInfoRsp build() {
            return new GMModifyGroupInfoRsp(this);
        }
    }
}
