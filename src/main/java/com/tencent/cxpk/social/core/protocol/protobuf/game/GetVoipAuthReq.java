/*
 * Immutable Wire protobuf message with no fields, made with the public constructor or with
 * Builder.build(), which also passes the builder to setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;

public final class GetVoipAuthReq extends Message {
    
    private static final long serialVersionUID = 0;
    
    public GetVoipAuthReq() {
    }
    
    private GetVoipAuthReq(Builder builder) {
        setBuilder(builder);
    }
    
    /**
     * With no fields to compare, any two GetVoipAuthReq instances are equal.
     */
    public boolean equals(Object other) {
        return other == this || (other instanceof GetVoipAuthReq);
    }
    
    /**
     * The constant 0 agrees with equals, because every instance is equal to every other and so all
     * must share one hash code.
     */
    public int hashCode() {
        return 0;
    }
    
    public static final class Builder extends Message.Builder<GetVoipAuthReq> {
        public Builder() {
        }
        
        public Builder(GetVoipAuthReq message) {
            super(message);
        }
        
        public GetVoipAuthReq build() {
            return new GetVoipAuthReq(this);
        }
    }
}
