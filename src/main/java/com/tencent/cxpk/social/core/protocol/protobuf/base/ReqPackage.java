/*
 * Immutable Wire protobuf message that wraps one request: a BaseHeader at tag 1, a ReqHeader at
 * tag 2 and a body of bytes at tag 3. Both headers must be built first. They are then passed,
 * together with the body, to the constructor or to the Builder, whose build() goes through the
 * private constructor. Fields are stored exactly as given, and no defaults are filled in here.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class ReqPackage extends Message {
    /**
     * The constructor never applies this default, so a body left unset stays null instead of
     * becoming empty.
     */
    public static final ByteString DEFAULT_BODY = ByteString.EMPTY;
    @ProtoField(
            tag = 1
    )
    public final BaseHeader base_header;

    @ProtoField(
            tag = 2
    )
    public final ReqHeader req_header;

    /**
     * Raw bytes with no structure parsed here; any inner message has to be encoded into it and
     * decoded from it separately.
     */
    @ProtoField(
            tag = 3,
            type = Datatype.BYTES
    )
    public final ByteString body;

    private static final long serialVersionUID = 0L;

    public ReqPackage(BaseHeader base_header, ReqHeader req_header, ByteString body) {
        this.base_header = base_header;
        this.req_header = req_header;
        this.body = body;
    }

    private ReqPackage(ReqPackage.Builder builder) {
        this(builder.base_header, builder.req_header, builder.body);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ReqPackage)) {
            return false;
        } else {
            ReqPackage o = (ReqPackage)other;
            // The nested headers compare with their own equals, and body compares ByteString
            // contents; for example, two packages built separately with equal headers and the same
            // body bytes are equal.
            return this.equals(this.base_header, o.base_header) && this.equals(this.req_header, o.req_header) && this.equals(this.body, o.body);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqPackage> {
        public BaseHeader base_header;
        public ReqHeader req_header;
        public ByteString body;

        public Builder() {
        }

        public Builder(ReqPackage message) {
            super(message);
            // Copies references to the two headers and the body, not their contents.
            if (message != null) {
                this.base_header = message.base_header;
                this.req_header = message.req_header;
                this.body = message.body;
            }

        }

        public ReqPackage.Builder base_header(BaseHeader base_header) {
            this.base_header = base_header;
            return this;
        }

        public ReqPackage.Builder req_header(ReqHeader req_header) {
            this.req_header = req_header;
            return this;
        }

        public ReqPackage.Builder body(ByteString body) {
            this.body = body;
            return this;
        }

        public ReqPackage build() {
            return new ReqPackage(this);
        }
    }
}
