/*
 * Immutable Wire protobuf message with three scalar header fields: cmd, client_seq and
 * protocol_ver. Instances come either from the public constructor or from the nested Builder. The
 * Builder's setters fill public fields, and build() passes them through the private constructor. A
 * Builder can also start from an existing message, so a copy can be changed one field at a time.
 * Tags 1 to 3 fix the wire layout, so renumbering them breaks compatibility with data that is
 * already encoded.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BaseHeader extends Message {
    public static final int DEFAULT_CMD = 0;
    public static final long DEFAULT_CLIENT_SEQ = 0L;
    public static final int DEFAULT_PROTOCOL_VER = 0;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int cmd;
    /**
     * UINT64 is held in a signed long, so a sequence number above Long.MAX_VALUE reads as negative
     * in Java.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final long client_seq;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int protocol_ver;
    private static final long serialVersionUID = 0L;

    public BaseHeader(int cmd, long client_seq, int protocol_ver) {
        this.cmd = cmd;
        this.client_seq = client_seq;
        this.protocol_ver = protocol_ver;
    }

    private BaseHeader(BaseHeader.Builder builder) {
        this(builder.cmd, builder.client_seq, builder.protocol_ver);
        // Hands the builder to the Wire base class, which keeps any unknown fields the builder
        // collected while decoding.
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BaseHeader)) {
            return false;
        } else {
            BaseHeader o = (BaseHeader)other;
            // Compares field by field through the base-class helper, with the primitives boxed;
            // for example, two headers with cmd 101, client_seq 7 and protocol_ver 1 are equal.
            return this.equals(this.cmd, o.cmd) && this.equals(this.client_seq, o.client_seq) && this.equals(this.protocol_ver, o.protocol_ver);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BaseHeader> {
        public int cmd;
        public long client_seq;
        public int protocol_ver;

        public Builder() {
        }

        public Builder(BaseHeader message) {
            super(message);
            // A null message leaves every field at 0, the same value as each DEFAULT_ constant.
            if (message != null) {
                this.cmd = message.cmd;
                this.client_seq = message.client_seq;
                this.protocol_ver = message.protocol_ver;
            }

        }

        public BaseHeader.Builder cmd(int cmd) {
            this.cmd = cmd;
            return this;
        }

        public BaseHeader.Builder client_seq(long client_seq) {
            this.client_seq = client_seq;
            return this;
        }

        public BaseHeader.Builder protocol_ver(int protocol_ver) {
            this.protocol_ver = protocol_ver;
            return this;
        }

        public BaseHeader build() {
            return new BaseHeader(this);
        }
    }
}
