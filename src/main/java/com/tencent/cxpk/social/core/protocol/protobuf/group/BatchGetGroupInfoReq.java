/*
 * Wire protobuf message carrying a repeated list of GroupidAllVersionInfo entries under tag 1. The
 * list passes through the Builder setter and checkForNulls, then through build(). The public
 * constructor stores immutableCopyOf of the list, and setBuilder adds the builder's extra state.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

//批量获取群完整信息
public final class BatchGetGroupInfoReq extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * Empty immutable list exposed for callers; the constructor does not consult it.
     */
    public static final List<GroupidAllVersionInfo> DEFAULT_GROUP_ID_VERSIONS = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = GroupidAllVersionInfo.class)
    public final List<GroupidAllVersionInfo> group_id_versions;

    /**
     * This constructor is a public entry point as well as the target of build(). Any list passed
     * here directly skips checkForNulls, which only the builder setter applies.
     */
    public BatchGetGroupInfoReq(List<GroupidAllVersionInfo> group_id_versions) {
        this.group_id_versions = immutableCopyOf(group_id_versions);
    }

    private BatchGetGroupInfoReq(Builder builder) {
        this(builder.group_id_versions);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchGetGroupInfoReq)) return false;
        return equals(group_id_versions, ((BatchGetGroupInfoReq) o).group_id_versions);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<BatchGetGroupInfoReq> {

        public List<GroupidAllVersionInfo> group_id_versions;

        public Builder() {
            super();
        }

        /**
         * Start from an existing message to change its list. A null message leaves the builder's
         * list null.
         */
        public Builder(BatchGetGroupInfoReq message) {
            super(message);
            if (message == null) return;
            this.group_id_versions = copyOf(message.group_id_versions);
        }

        public Builder group_id_versions(List<GroupidAllVersionInfo> group_id_versions) {
            this.group_id_versions = checkForNulls(group_id_versions);
            return this;
        }

        @Override
        public BatchGetGroupInfoReq build() {
            return new BatchGetGroupInfoReq(this);
        }
    }
}
