/*
 * Wire message with final fields numbered 1 to 5: a repeated Vote submessage field, a player id, a
 * repeated INT32 candidate field and two INT32 flags. The five-argument constructor runs both
 * lists through immutableCopyOf and stores the scalars directly. The private constructor feeds it
 * the Builder's current fields and then calls setBuilder. equals compares all five fields in
 * declaration order and stops at the first mismatch. Builders start either empty, with null lists
 * and zero scalars, or from an existing message so that some fields can be changed and the message
 * rebuilt.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 投票结果（推送）
 */
final public class JZVoteResultAction extends Message {
    private static final long serialVersionUID = 0L;
    public static final List<Vote> DEFAULT_VOTE_LIST = Collections.emptyList();
    public static final int DEFAULT_JZ_PLAYER_ID = 0;
    public static final List<Integer> DEFAULT_CANDIDATE_LIST = Collections.emptyList();
    public static final int DEFAULT_LAST_VOTE_FLAG = 0;
    public static final int DEFAULT_DRAW_FLAG = 0;

    /**
     * Generics are erased at runtime, so messageType tells Wire which class to use when each
     * embedded element is decoded.
     */
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = Vote.class)
    public final List<Vote> vote_list;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int jz_player_id;

    /**
     * Nothing here checks that jz_player_id appears in this list or in the votes.
     */
    @ProtoField(tag = 3, type = Datatype.INT32, label = Label.REPEATED)
    public final List<Integer> candidate_list;

    /**
     * Both flags are plain INT32 values, and the message does not restrict them to 0 and 1.
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int last_vote_flag;

    @ProtoField(tag = 5, type = Datatype.INT32)
    public final int draw_flag;

    public JZVoteResultAction(List<Vote> vote_list, int jz_player_id, List<Integer> candidate_list, int last_vote_flag, int draw_flag) {
        this.vote_list = immutableCopyOf(vote_list);
        this.jz_player_id = jz_player_id;
        this.candidate_list = immutableCopyOf(candidate_list);
        this.last_vote_flag = last_vote_flag;
        this.draw_flag = draw_flag;
    }

    private JZVoteResultAction(Builder builder) {
        // Arguments must follow the constructor's parameter order. The two flags are both int, so
        // swapping them would compile and silently store each in the other's field.
        this(builder.vote_list, builder.jz_player_id, builder.candidate_list, builder.last_vote_flag, builder.draw_flag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JZVoteResultAction)) {
            return false;
        }
        JZVoteResultAction o = (JZVoteResultAction) other;
        return equals(vote_list, o.vote_list)
                && equals(jz_player_id, o.jz_player_id)
                && equals(candidate_list, o.candidate_list)
                && equals(last_vote_flag, o.last_vote_flag)
                && equals(draw_flag, o.draw_flag);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<JZVoteResultAction> {

        public List<Vote> vote_list;
        public int jz_player_id;
        public List<Integer> candidate_list;
        public int last_vote_flag;
        public int draw_flag;

        public Builder() {
        }

        public Builder(JZVoteResultAction message) {
            super(message);
            // A null message leaves both lists null and the three ints at 0.
            if (message == null) return;
            this.vote_list = copyOf(message.vote_list);
            this.jz_player_id = message.jz_player_id;
            this.candidate_list = copyOf(message.candidate_list);
            this.last_vote_flag = message.last_vote_flag;
            this.draw_flag = message.draw_flag;
        }

        public Builder vote_list(List<Vote> vote_list) {
            // List setters pass their argument through checkForNulls before storing it, while the
            // scalar setters store what they are given.
            this.vote_list = checkForNulls(vote_list);
            return this;
        }

        public Builder jz_player_id(int jz_player_id) {
            this.jz_player_id = jz_player_id;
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
        public JZVoteResultAction build() {
            return new JZVoteResultAction(this);
        }
    }
}
