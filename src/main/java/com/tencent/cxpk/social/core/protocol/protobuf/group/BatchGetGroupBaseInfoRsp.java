/*
 * Wire protobuf message whose only field is a repeated list of RetGroupInfo entries under tag 1.
 * Builder setters screen the list with checkForNulls, and build() passes it to the public
 * constructor. The constructor keeps the immutableCopyOf result, and setBuilder then attaches the
 * builder's remaining state.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

//批量获取群基本信息
public final class BatchGetGroupBaseInfoRsp extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<RetGroupInfo> DEFAULT_ALL_GROUP_INFOS = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = RetGroupInfo.class)
    public final List<RetGroupInfo> all_group_infos;

    public BatchGetGroupBaseInfoRsp(List<RetGroupInfo> all_group_infos) {
        this.all_group_infos = immutableCopyOf(all_group_infos);
    }

    private BatchGetGroupBaseInfoRsp(Builder builder) {
        this(builder.all_group_infos);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchGetGroupBaseInfoRsp)) return false;
        // Equality rests on the whole list. Message.equals defers to List.equals, so both lists
        // need the same entries in the same order, and two empty lists match.
        return equals(all_group_infos, ((BatchGetGroupBaseInfoRsp) o).all_group_infos);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<BatchGetGroupBaseInfoRsp> {

        public List<RetGroupInfo> all_group_infos;

        public Builder() {
            super();
        }

        /**
         * A null message leaves all_group_infos null. The public field can also be assigned
         * directly, which bypasses checkForNulls.
         */
        public Builder(BatchGetGroupBaseInfoRsp message) {
            super(message);
            if (message == null) return;
            this.all_group_infos = copyOf(message.all_group_infos);
        }

        public Builder all_group_infos(List<RetGroupInfo> all_group_infos) {
            this.all_group_infos = checkForNulls(all_group_infos);
            return this;
        }

        @Override
        public BatchGetGroupBaseInfoRsp build() {
            return new BatchGetGroupBaseInfoRsp(this);
        }
    }
}
