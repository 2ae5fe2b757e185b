/*
 * Holds the MVP candidates as a repeated INT32 list on tag 1. The public constructor passes the
 * list through immutableCopyOf before storing it. The Builder keeps its own list reference, set
 * through checkForNulls or taken from a source message with copyOf. build() hands that list to the
 * constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * MVP 投票上下文
 */
public final class VoteMVPContext extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The default is Collections.emptyList(), which the JDK makes immutable, so code cannot add
     * candidates to this shared constant.
     */
    public static final List<Integer> DEFAULT_CANDIDATE_LIST = Collections.emptyList();

    /**
     * 候选人列表
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> candidate_list;

    public VoteMVPContext(List<Integer> candidate_list) {
        // The stored list is whatever immutableCopyOf returns for the argument, not the caller's
        // list object itself.
        this.candidate_list = immutableCopyOf(candidate_list);
    }

    private VoteMVPContext(VoteMVPContext.Builder builder) {
        this(builder.candidate_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VoteMVPContext)) return false;
        // As with List.equals, order and duplicates count: candidates [3, 5] and [5, 3] are
        // unequal.
        return equals(candidate_list, ((VoteMVPContext) other).candidate_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<VoteMVPContext> {

        public List<Integer> candidate_list;

        public Builder() {
        }

        public Builder(VoteMVPContext message) {
            super(message);
            if (message == null) return;
            // The source list goes through copyOf rather than being assigned directly to the
            // builder field.
            this.candidate_list = copyOf(message.candidate_list);
        }

        /**
         * 候选人列表
         */
        public VoteMVPContext.Builder candidate_list(List<Integer> candidate_list) {
            // Setting the list also passes through a Wire helper, here checkForNulls, before the
            // builder stores it.
            this.candidate_list = checkForNulls(candidate_list);
            return this;
        }

        @Override
        public VoteMVPContext build() {
            return new VoteMVPContext(this);
        }
    }
}
