/*
 * Immutable Wire protobuf message with three int32 fields: the incoming host's player id (tag 1),
 * a reason code (tag 2) and the outgoing host's player id (tag 3). It is created with the
 * three-argument constructor or through the nested Builder. build() runs the private constructor,
 * which also carries over the builder's unknown fields. Equality requires all three fields to
 * match, and a Builder seeded from a message copies every field so that an edited copy can be
 * built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ChangeHostAction extends Message {

    public static final int DEFAULT_HOST_PLAYER_ID = 0;
    public static final int DEFAULT_REASON = 0;
    public static final int DEFAULT_OLD_HOST_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 将换成谁为主持
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int host_player_id;

    /**
     * 换主持原因
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int reason;

    /**
     * 原主持
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int old_host_player_id;

    /**
     * The argument order is new host, reason, old host. All three are int, so swapping the two
     * player ids still compiles and silently stores them in the wrong tags.
     */
    public ChangeHostAction(int host_player_id, int reason, int old_host_player_id) {
        this.host_player_id = host_player_id;
        this.reason = reason;
        this.old_host_player_id = old_host_player_id;
    }

    private ChangeHostAction(Builder builder) {
        // Reads the builder's fields in the order the public constructor expects, then hands the
        // builder to the base class.
        this(builder.host_player_id, builder.reason, builder.old_host_player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangeHostAction)) return false;
        ChangeHostAction other = (ChangeHostAction) o;
        // All three fields count, so two changes to the same new host that differ only in reason
        // code are unequal.
        return equals(host_player_id, other.host_player_id)
                && equals(reason, other.reason) && equals(old_host_player_id, other.old_host_player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ChangeHostAction> {

        /**
         * 将换成谁为主持
         **/
        public int host_player_id;

        /**
         * 换主持原因
         **/
        public int reason;

        /**
         * 原主持
         **/
        public int old_host_player_id;

        public Builder() {
        }

        public Builder(ChangeHostAction message) {
            super(message);
            // With a null source, every field stays at 0.
            if (message == null) return;
            this.host_player_id = message.host_player_id;
            this.reason = message.reason;
            this.old_host_player_id = message.old_host_player_id;
        }

        /**
         * 将换成谁为主持
         **/
        public Builder host_player_id(int host_player_id) {
            this.host_player_id = host_player_id;
            return this;
        }

        /**
         * 换主持原因
         **/
        public Builder reason(int reason) {
            this.reason = reason;
            return this;
        }

        /**
         * 原主持
         **/
        public Builder old_host_player_id(int old_host_player_id) {
            this.old_host_player_id = old_host_player_id;
            return this;
        }

        /**
         * Does no validation; any field never set stays 0 in the built message.
         */
        @Override
        public ChangeHostAction build() {
            return new ChangeHostAction(this);
        }
    }
}
