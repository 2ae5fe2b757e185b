/*
 * Wire response message carrying two repeated uint64 lists of user ids under tags 1 and 2,
 * separated by the list names. The constructor stores each list through immutableCopyOf. The
 * Builder fills the lists either by copying them from an existing message with copyOf, or through
 * setters that pass each list to checkForNulls. build() then hands both lists to the constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetRandUserRsp extends Message {

    public static final List<Long> DEFAULT_MAN_USER_LIST = Collections.emptyList();
    public static final List<Long> DEFAULT_WOMAN_USER_LIST = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    /**
     * Each id is a boxed Long, so a uint64 id above Long.MAX_VALUE appears negative in Java.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Message.Label.REPEATED)
    public final List<Long> man_user_list;
    @ProtoField(tag = 2, type = Datatype.UINT64, label = Message.Label.REPEATED)
    public final List<Long> woman_user_list;

    public GetRandUserRsp(List<Long> man_user_list, List<Long> woman_user_list) {
        this.man_user_list = immutableCopyOf(man_user_list);
        this.woman_user_list = immutableCopyOf(woman_user_list);
    }

    private GetRandUserRsp(Builder builder) {
        this(builder.man_user_list, builder.woman_user_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRandUserRsp)) return false;
        GetRandUserRsp o = (GetRandUserRsp) other;
        // Both lists must match for the messages to be equal, and man_user_list is checked first.
        return equals(man_user_list, o.man_user_list) && equals(woman_user_list, o.woman_user_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetRandUserRsp> {

        public List<Long> man_user_list;
        public List<Long> woman_user_list;

        public Builder() {
        }

        public Builder(GetRandUserRsp message) {
            super(message);
            // A null source leaves both lists null in the builder.
            if (message == null) return;
            this.man_user_list = copyOf(message.man_user_list);
            this.woman_user_list = copyOf(message.woman_user_list);
        }

        public Builder man_user_list(List<Long> man_user_list) {
            this.man_user_list = checkForNulls(man_user_list);
            return this;
        }

        public Builder woman_user_list(List<Long> woman_user_list) {
            this.woman_user_list = checkForNulls(woman_user_list);
            return this;
        }

        @Override
        public GetRandUserRsp build() {
            // Either list may be left unset; build() passes whatever the builder holds to the
            // constructor, null included.
            return new GetRandUserRsp(this);
        }
    }

}
