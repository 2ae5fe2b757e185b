package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RoleNumList extends Message {

    /**
     * The repeated field's default is the shared list from Collections.emptyList, which cannot be
     * modified.
     */
    public static final List<RoleNum> DEFAULT_LIST = Collections.emptyList();

    private static final long serialVersionUID = 0;

    @ProtoField(tag = 1, messageType = RoleNum.class, label = Message.Label.REPEATED)
    public final List<RoleNum> list;

    public RoleNumList( List<RoleNum> list) {
        this.list = immutableCopyOf(list);
    }

    private RoleNumList(RoleNumList.Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RoleNumList)) return false;
        RoleNumList o = (RoleNumList) obj;
        return equals(list, o.list);
    }

    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<RoleNumList> {

        public  List<RoleNum> list;

        public Builder() {
        }

        public Builder(RoleNumList message) {
            super(message);
            if (message == null) return;
            this.list = copyOf(message.list);
        }

        /**
         * The setter passes the list through checkForNulls and stores what it returns, whereas the
         * copy constructor takes copyOf of the message's list.
         */
        public RoleNumList.Builder list( List<RoleNum> list) {
            this.list = checkForNulls(list);
            return this;
        }

        public RoleNumList build() {
            return new RoleNumList(this);
        }
    }

}
