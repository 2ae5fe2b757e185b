/*
 * Immutable Wire message holding a repeated int32 list of player ids at tag 2. The constructor
 * stores the list through the library's immutableCopyOf. The Builder copy constructor takes the
 * list via copyOf, and the setter screens it with checkForNulls. So every path that fills the list
 * goes through a library helper rather than plain assignment.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class NightResultAction extends Message {
    /**
     * The default for an absent repeated field is an empty list rather than null.
     */
    public static final List<Integer> DEFAULT_DEAD_PLAYER_ID_LIST = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    /**
     * REPEATED with INT32 means each element is encoded as one int32 value, boxed to Integer on
     * the Java side.
     */
    @ProtoField(label = Label.REPEATED, tag = 2, type = Datatype.INT32)
    public final List<Integer> dead_player_id_list;

    public NightResultAction(List<Integer> dead_player_id_list) {
        this.dead_player_id_list = Message.immutableCopyOf(dead_player_id_list);
    }

    private NightResultAction(Builder builder) {
        this(builder.dead_player_id_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NightResultAction)) return false;
        return equals(dead_player_id_list, ((NightResultAction) other).dead_player_id_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<NightResultAction> {

        public List<Integer> dead_player_id_list;

        public Builder() {
        }

        public Builder(NightResultAction message) {
            super(message);
            if (message == null) return;
            this.dead_player_id_list = copyOf(message.dead_player_id_list);
        }

        public Builder dead_player_id_list(List<Integer> dead_player_id_list) {
            this.dead_player_id_list = checkForNulls(dead_player_id_list);
            return this;
        }

        @Override
        public NightResultAction build() {
            return new NightResultAction(this);
        }
    }
}
