/*
 * Wire message with three final fields: player_id and reason as INT32 fields 1 and 2, and uid as
 * UINT64 field 3. The Builder sets each through chained setters or starts from an existing
 * message. build() passes all three through the private constructor to the public one, then calls
 * setBuilder. equals requires all three fields to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

// 向其他人推送被踢出游戏的信息
final public class KickPlayerAction extends Message {
    private static final long serialVersionUID = 0L;
    public static final int DEFAULT_PLAYER_ID = 0;
    public static final int DEFAULT_REASON = 0;
    public static final long DEFAULT_UID = 0L;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int player_id;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int reason;

    /**
     * Java has no unsigned long, so uint64 values above Long.MAX_VALUE show up negative here. For
     * example, 2^63 reads as Long.MIN_VALUE, and comparisons or printing must allow for that.
     */
    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final long uid;

    public KickPlayerAction(int player_id, int reason, long uid) {
        this.player_id = player_id;
        this.reason = reason;
        this.uid = uid;
    }

    private KickPlayerAction(Builder builder) {
        // player_id and reason are both int, so swapping them here would compile and store each in
        // the other's field.
        this(builder.player_id, builder.reason, builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof KickPlayerAction)) {
            return false;
        }
        KickPlayerAction o = (KickPlayerAction) other;
        return equals(player_id, o.player_id)
                && equals(reason, o.reason)
                && equals(uid, o.uid);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<KickPlayerAction> {

        public int player_id;

        public int reason;

        public long uid;

        public Builder() {
        }

        public Builder(KickPlayerAction message) {
            super(message);
            // A null message leaves all three builder fields at 0.
            if (message == null) return;
            this.player_id = message.player_id;
            this.reason = message.reason;
            this.uid = message.uid;
        }

        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        public Builder reason(int reason) {
            this.reason = reason;
            return this;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public KickPlayerAction build() {
            return new KickPlayerAction(this);
        }
    }
}
