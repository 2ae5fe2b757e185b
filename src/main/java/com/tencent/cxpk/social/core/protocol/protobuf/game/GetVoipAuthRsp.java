/*
 * Immutable Wire protobuf reply wrapping one nested VoipAuthData. It is created directly or
 * through the nested Builder, whose build() goes through the private constructor, which fills
 * voip_auth_data and then calls setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetVoipAuthRsp extends Message {
    
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1)
    public final VoipAuthData voip_auth_data;
    
    public GetVoipAuthRsp(VoipAuthData voip_auth_data) {
        this.voip_auth_data = voip_auth_data;
    }
    
    private GetVoipAuthRsp(Builder builder) {
        this(builder.voip_auth_data);
        setBuilder(builder);
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equality depends only on voip_auth_data, compared with the inherited two-argument
        // helper.
        return (other instanceof GetVoipAuthRsp) && equals(this.voip_auth_data, ((GetVoipAuthRsp) other).voip_auth_data);
    }
    
    public int hashCode() {
        int result = this.hashCode;
        return result;
    }
    
    public static final class Builder extends Message.Builder<GetVoipAuthRsp> {
        public VoipAuthData voip_auth_data;
        
        public Builder() {
        }
        
        /**
         * A null message leaves voip_auth_data null.
         */
        public Builder(GetVoipAuthRsp message) {
            super(message);
            if (message != null) {
                this.voip_auth_data = message.voip_auth_data;
            }
        }
        
        public GetVoipAuthRsp build() {
            return new GetVoipAuthRsp(this);
        }
        
        public Builder voip_auth_data(VoipAuthData voip_auth_data) {
            this.voip_auth_data = voip_auth_data;
            return this;
        }
    }
}
