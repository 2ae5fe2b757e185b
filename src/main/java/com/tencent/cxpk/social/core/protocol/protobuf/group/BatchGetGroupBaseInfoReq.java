/*
 * Wire protobuf message whose one repeated field is a list of GroupidVersionInfo entries under tag
 * 1. The nested Builder takes the list through checkForNulls. build() hands the list to the public
 * constructor, which stores the result of immutableCopyOf, and then calls setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

//批量获取群基本信息(群id ，群版本)
public final class BatchGetGroupBaseInfoReq extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * Collections.emptyList() is immutable, so callers can read this shared empty list but add()
     * throws UnsupportedOperationException.
     */
    public static final List<GroupidVersionInfo> DEFAULT_GROUP_ID_VERSIONS = Collections.emptyList();

    /**
     * REPEATED lets the tag occur many times on the wire, and each occurrence is one
     * GroupidVersionInfo entry, kept in order.
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = GroupidVersionInfo.class)
    public final List<GroupidVersionInfo> group_id_versions;

    public BatchGetGroupBaseInfoReq(List<GroupidVersionInfo> group_id_versions) {
        this.group_id_versions = immutableCopyOf(group_id_versions);
    }

    private BatchGetGroupBaseInfoReq(Builder builder) {
        this(builder.group_id_versions);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchGetGroupBaseInfoReq)) return false;
        return equals(group_id_versions, ((BatchGetGroupBaseInfoReq) o).group_id_versions);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<BatchGetGroupBaseInfoReq> {

        public List<GroupidVersionInfo> group_id_versions;

        public Builder() {
            super();
        }

        public Builder(BatchGetGroupBaseInfoReq message) {
            super(message);
            if (message == null) return;
            this.group_id_versions = copyOf(message.group_id_versions);
        }

        /**
         * checkForNulls inspects the list for null entries before storing it. Assigning the public
         * field directly skips that check.
         */
        public Builder group_id_versions(List<GroupidVersionInfo> group_id_versions) {
            this.group_id_versions = checkForNulls(group_id_versions);
            return this;
        }

        @Override
        public BatchGetGroupBaseInfoReq build() {
            return new BatchGetGroupBaseInfoReq(this);
        }
    }
}
