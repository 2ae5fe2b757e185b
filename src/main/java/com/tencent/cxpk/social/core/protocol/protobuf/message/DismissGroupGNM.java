/*
 * Names one group by its uint64 id, stored in a Java long, as an immutable Wire protobuf message;
 * the Builder has the single group_id setter and build() makes a new message from it.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DismissGroupGNM extends Message {

    public static final long DEFAULT_GROUP_ID = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * group_id, 指定的群id
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    public DismissGroupGNM(long group_id) {
        this.group_id = group_id;
    }

    private DismissGroupGNM(Builder builder) {
        this(builder.group_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Reads as: the same object is equal, any object that is not a DismissGroupGNM is not, and
        // otherwise the group ids decide.
        return o == this ? true : !(o instanceof DismissGroupGNM) ? false : equals(group_id, ((DismissGroupGNM) o).group_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<DismissGroupGNM> {

        public long group_id;

        public Builder() {
        }

        /**
         * Copies the id from an existing message; a null message keeps the id at 0.
         */
        public Builder(DismissGroupGNM message) {
            super(message);
            if (message == null) return;
            this.group_id = message.group_id;
        }

        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        @Override
        public DismissGroupGNM build() {
            return new DismissGroupGNM(this);
        }
    }

}
