/*
 * Immutable Wire protobuf message that combines two repeated fields, a list of Vote messages and a
 * list of int32 ids, with three scalar int32 fields. Builder setters pass each list through
 * checkForNulls before storing it. build() hands everything to the private constructor, which
 * wraps each list with immutableCopyOf so the message does not share a mutable list with its
 * builder. Going the other way, the Builder copy constructor takes copyOf copies, so editing the
 * builder leaves the source message alone. equals compares both lists element by element, in
 * order, along with the scalars.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DayVoteResultAction extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These empty defaults for the repeated fields are Collections.emptyList(), which cannot be
     * modified, so the shared constants stay empty.
     */
    public static final List<Vote> DEFAULT_VOTE_LIST = Collections.emptyList();
    public static final int DEFAULT_DEAD_PLAYER_ID = 0;
    public static final List<Integer> DEFAULT_CANDIDATE_LIST = Collections.emptyList();
    public static final int DEFAULT_LAST_VOTE_FLAG = 0;
    public static final int DEFAULT_DRAW_FLAG = 0;

    /**
     * A repeated message field: each Vote element is written as its own tag-1 entry, in list
     * order.
     */
    @ProtoField(tag = 1, messageType = Vote.class, label = Label.REPEATED)
    public final List<Vote> vote_list;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int dead_player_id;

    /**
     * Repeated int32 values, held as boxed Integer elements in a List.
     */
    @ProtoField(tag = 3, type = Datatype.INT32, label = Label.REPEATED)
    public final List<Integer> candidate_list;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int last_vote_flag;

    @ProtoField(tag = 5, type = Datatype.INT32)
    public final int draw_flag;

    public DayVoteResultAction(List<Vote> vote_list, int dead_player_id, List<Integer> candidate_list, int last_vote_flag, int draw_flag) {
        this.vote_list = immutableCopyOf(vote_list);
        this.dead_player_id = dead_player_id;
        this.candidate_list = immutableCopyOf(candidate_list);
        this.last_vote_flag = last_vote_flag;
        this.draw_flag = draw_flag;
    }

    private DayVoteResultAction(Builder builder) {
        this(builder.vote_list, builder.dead_player_id, builder.candidate_list, builder.last_vote_flag, builder.draw_flag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DayVoteResultAction)) return false;
        DayVoteResultAction other = (DayVoteResultAction) o;
        return equals(vote_list, other.vote_list)
                && equals(dead_player_id, other.dead_player_id)
                && equals(candidate_list, other.candidate_list)
                && equals(last_vote_flag, other.last_vote_flag)
                && equals(draw_flag, other.draw_flag);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DayVoteResultAction> {

        public List<Vote> vote_list;
        public int dead_player_id;
        public List<Integer> candidate_list;
        public int last_vote_flag;
        public int draw_flag;

        public Builder() {
        }

        public Builder(DayVoteResultAction message) {
            super(message);
            if (message == null) return;
            this.vote_list = copyOf(message.vote_list);
            this.dead_player_id = message.dead_player_id;
            this.candidate_list = copyOf(message.candidate_list);
            this.last_vote_flag = message.last_vote_flag;
            this.draw_flag = message.draw_flag;
        }

        public Builder vote_list(List<Vote> vote_list) {
            // checkForNulls screens the caller's list for null elements before it is stored. The
            // immutable copy is made later, when build() runs.
            this.vote_list = checkForNulls(vote_list);
            return this;
        }

        public Builder dead_player_id(int dead_player_id) {
            this.dead_player_id = dead_player_id;
            return this;
        }

        public Builder candidate_list(List<Integer> candidate_list) {
            this.candidate_list = checkForNulls(candidate_list);
            return this;
        }

        public Builder last_vote_flag(int last_vote_flag) {
            this.last_vote_flag = last_vote_flag;
            return this;
        }

        public Builder draw_flag(int draw_flag) {
            this.draw_flag = draw_flag;
            return this;
        }

        @Override
        public DayVoteResultAction build() {
            return new DayVoteResultAction(this);
        }
    }

}
