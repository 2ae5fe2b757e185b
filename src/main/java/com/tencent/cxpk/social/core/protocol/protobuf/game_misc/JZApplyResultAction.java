/*
 * Wire protobuf message carrying candidate_list, a repeated INT32 field numbered 1, with
 * DEFAULT_CANDIDATE_LIST as its empty default. The nested Builder collects the list through a
 * chained setter. Its build() routes the list through the private constructor, which delegates to
 * the public one and then calls setBuilder. equals treats two instances as equal only when their
 * candidate lists match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 竞选结果
 */
final public class JZApplyResultAction extends Message {
    private static final long serialVersionUID = 0L;
    public static final List<Integer> DEFAULT_CANDIDATE_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.INT32, label = Label.REPEATED)
    public final List<Integer> candidate_list;

    public JZApplyResultAction(List<Integer> candidate_list) {
        this.candidate_list = immutableCopyOf(candidate_list);
    }

    private JZApplyResultAction(Builder builder) {
        this(builder.candidate_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JZApplyResultAction)) {
            return false;
        }
        JZApplyResultAction o = (JZApplyResultAction) other;
        // Only candidate_list takes part, so two messages holding the same ids compare equal
        // whichever Builder produced them.
        return equals(candidate_list, o.candidate_list);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<JZApplyResultAction> {

        public List<Integer> candidate_list;

        public Builder() {
        }

        public Builder(JZApplyResultAction message) {
            super(message);
            // A null message leaves candidate_list null in the builder.
            if (message == null) return;
            this.candidate_list = copyOf(message.candidate_list);
        }

        public Builder candidate_list(List<Integer> candidate_list) {
            this.candidate_list = checkForNulls(candidate_list);
            return this;
        }

        @Override
        public JZApplyResultAction build() {
            return new JZApplyResultAction(this);
        }
    }
}
