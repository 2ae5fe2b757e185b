/*
 * A request to change which prop is in use, carrying only the prop id. It is built directly or via
 * the chained Builder, and two requests are equal only when their ids match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.shop;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * * 切换使用中的道具
 */
public final class SwitchUsingPropsReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * A fresh Builder also starts props_id at 0, so building without props_id(...) sends id 0.
     */
    public static final int DEFAULT_PROPS_ID = 0;

    /**
     * INT32 on the wire. Nothing here checks the id, so zero and negative ids pass through
     * unchanged.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int props_id;

    public SwitchUsingPropsReq(int props_id) {
        this.props_id = props_id;
    }

    private SwitchUsingPropsReq(Builder builder) {
        this(builder.props_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SwitchUsingPropsReq)) return false;
        SwitchUsingPropsReq other = (SwitchUsingPropsReq) o;
        return equals(props_id, other.props_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<SwitchUsingPropsReq> {

        public int props_id;

        public Builder() {
        }

        public Builder(SwitchUsingPropsReq message) {
            super(message);
            // A null source leaves props_id at 0.
            if (message == null) return;
            this.props_id = message.props_id;
        }

        public Builder props_id(int props_id) {
            this.props_id = props_id;
            return this;
        }

        @Override
        public SwitchUsingPropsReq build() {
            return new SwitchUsingPropsReq(this);
        }
    }
}
