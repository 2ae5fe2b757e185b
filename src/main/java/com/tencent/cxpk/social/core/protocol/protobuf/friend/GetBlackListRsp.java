/*
 * A Wire reply holding an int64 server_version and a repeated list of BlackInfo entries. Builder
 * collects the values, and build() passes them to the public constructor, which stores the list
 * through immutableCopyOf before setBuilder runs. equals compares the version directly and the
 * list through the base class's equals helper.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetBlackListRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_SERVER_VERSION = 0L;
    /**
     * Collections.emptyList() is immutable, so adding to this default throws
     * UnsupportedOperationException.
     */
    public static final List<BlackInfo> DEFAULT_BLACK_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final long server_version;

    /**
     * This is a repeated field at tag 2, with one wire record per BlackInfo, each encoded as its
     * own message.
     */
    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = BlackInfo.class)
    public final List<BlackInfo> black_list;

    public GetBlackListRsp(long server_version, List<BlackInfo> black_list) {
        this.server_version = server_version;
        this.black_list = immutableCopyOf(black_list);
    }

    private GetBlackListRsp(Builder builder) {
        this(builder.server_version, builder.black_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetBlackListRsp)) {
            return false;
        }
        GetBlackListRsp o = (GetBlackListRsp) other;
        return equals(Long.valueOf(server_version), Long.valueOf(o.server_version))
                && equals(black_list, o.black_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetBlackListRsp> {

        public long server_version;

        public List<BlackInfo> black_list;

        public Builder() {
        }

        /**
         * A null source leaves server_version at 0 and black_list unset; otherwise the list is
         * taken through copyOf instead of being assigned from message.black_list directly.
         */
        public Builder(GetBlackListRsp message) {
            super(message);
            if (message == null) return;
            this.server_version = message.server_version;
            this.black_list = copyOf(message.black_list);
        }

        public Builder server_version(long server_version) {
            this.server_version = server_version;
            return this;
        }

        /**
         * The given list goes through checkForNulls, the base class's check on list entries, while
         * the copy constructor uses copyOf instead.
         */
        public Builder black_list(List<BlackInfo> black_list) {
            this.black_list = checkForNulls(black_list);
            return this;
        }

        @Override
        public GetBlackListRsp build() {
            return new GetBlackListRsp(this);
        }
    }
}
