/*
 * Wire response carrying a repeated list of unsigned 64-bit uids as field 1. The builder checks
 * the list for null elements, and the message keeps an immutable copy of it.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetHeartListRsp extends Message
{
    private static final long serialVersionUID = 0L;
    public static final List<Long> DEFAULT_UID_LIST = Collections.emptyList();

    /**
     * UINT64 values land in a signed long, so a uid above Long.MAX_VALUE reads as negative; for
     * example, 2^64 - 1 appears as -1.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REPEATED)
    public final List<Long> uid_list;

    public GetHeartListRsp(List<Long> uid_list) {
        // A null list from the builder becomes an empty list here, so readers need not check
        // uid_list for null.
        this.uid_list = immutableCopyOf(uid_list);
    }

    private GetHeartListRsp(Builder builder) {
        this(builder.uid_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetHeartListRsp)) return false;
        return equals(uid_list, ((GetHeartListRsp)other).uid_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<GetHeartListRsp>
    {
        public List<Long> uid_list;

        public Builder() {
        }

        public Builder(GetHeartListRsp message) {
            super(message);
            if (message == null) return;
            // Makes a mutable copy, so the builder can be edited without changing the source
            // message.
            this.uid_list = copyOf(message.uid_list);
        }

        public Builder uid_list(List<Long> val) {
            // Rejects a list holding a null element.
            this.uid_list = checkForNulls(val);
            return this;
        }

        @Override
        public GetHeartListRsp build() {
            return new GetHeartListRsp(this);
        }
    }
}
