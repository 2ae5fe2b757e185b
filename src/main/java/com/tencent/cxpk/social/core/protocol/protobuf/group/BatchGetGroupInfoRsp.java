/*
 * Wire protobuf message that wraps a single repeated field, a list of RetGroupAllInfo entries
 * under tag 1. It is built either directly or through the nested Builder, whose build() feeds the
 * public constructor and then calls setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

//批量获取群完整信息
public final class BatchGetGroupInfoRsp extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<RetGroupAllInfo> DEFAULT_ALL_GROUP_INFOS = Collections.emptyList();

    /**
     * Each tag-1 occurrence on the wire decodes into one RetGroupAllInfo, appended in wire order.
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = RetGroupAllInfo.class)
    public final List<RetGroupAllInfo> all_group_infos;

    public BatchGetGroupInfoRsp(List<RetGroupAllInfo> all_group_infos) {
        this.all_group_infos = immutableCopyOf(all_group_infos);
    }

    private BatchGetGroupInfoRsp(Builder builder) {
        this(builder.all_group_infos);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchGetGroupInfoRsp)) return false;
        // The comparison goes through List.equals and is order-sensitive, so the same entries in a
        // different order make the messages unequal.
        return equals(all_group_infos, ((BatchGetGroupInfoRsp) o).all_group_infos);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<BatchGetGroupInfoRsp> {

        public List<RetGroupAllInfo> all_group_infos;

        public Builder() {
            super();
        }

        public Builder(BatchGetGroupInfoRsp message) {
            super(message);
            if (message == null) return;
            this.all_group_infos = copyOf(message.all_group_infos);
        }

        /**
         * Null entries are checked for here before the list is kept. Each call assigns the field,
         * so a second call replaces the list instead of appending to it.
         */
        public Builder all_group_infos(List<RetGroupAllInfo> all_group_infos) {
            this.all_group_infos = checkForNulls(all_group_infos);
            return this;
        }

        @Override
        public BatchGetGroupInfoRsp build() {
            return new BatchGetGroupInfoRsp(this);
        }
    }
}
