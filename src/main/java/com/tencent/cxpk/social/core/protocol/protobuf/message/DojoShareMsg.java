/*
 * Describes a shared dojo as an immutable Wire protobuf message: its id, name, rank, level, and
 * the nickname of the sender. The public constructor stores the five values as given; the Builder
 * collects them in public fields, each setter returning the builder for chaining, and build()
 * creates a new message. equals compares all five fields in tag order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DojoShareMsg extends Message {

    public static final long DEFAULT_DOJO_ID = 0L;
    /**
     * The string defaults are empty, but a Builder that never sets dojo_name or share_nick passes
     * null to the constructor, since Java starts those fields at null.
     */
    public static final String DEFAULT_DOJO_NAME = "";
    public static final int DEFAULT_SHARE_DOJO_RANK = 0;
    public static final String DEFAULT_SHARE_NICK = "";
    public static final int DEFAULT_DOJO_LEVEL = 0;
    private static final long serialVersionUID = 0L;

    /**
     * The dojo id is uint64 on the wire and a signed long here, so ids above Long.MAX_VALUE appear
     * negative.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long dojo_id;

    /**
     * dojo_name，被邀请道场名称
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String dojo_name;

    /**
     * share_dojo_rank，sender被邀请道场排名
     */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int share_dojo_rank;

    /**
     * share_nick, sender的昵称
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String share_nick;

    /**
     * dojo_level，道场等级
     */
    @ProtoField(tag = 5, type = Datatype.INT32)
    public final int dojo_level;

    public DojoShareMsg(long dojo_id, String dojo_name, int share_dojo_rank, String share_nick, int dojo_level) {
        this.dojo_id = dojo_id;
        this.dojo_name = dojo_name;
        this.share_dojo_rank = share_dojo_rank;
        this.share_nick = share_nick;
        this.dojo_level = dojo_level;
    }

    /**
     * Takes the builder's values in tag order, then calls setBuilder once the final fields are
     * set.
     */
    private DojoShareMsg(Builder builder) {
        this(builder.dojo_id, builder.dojo_name, builder.share_dojo_rank, builder.share_nick, builder.dojo_level);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DojoShareMsg)) return false;
        DojoShareMsg other = (DojoShareMsg) o;
        // Only equal ids, names, ranks, nicknames and levels make two messages equal.
        return equals(dojo_id, other.dojo_id)
                && equals(dojo_name, other.dojo_name)
                && equals(share_dojo_rank, other.share_dojo_rank)
                && equals(share_nick, other.share_nick)
                && equals(dojo_level, other.dojo_level);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DojoShareMsg> {

        public long dojo_id;
        public String dojo_name;
        public int share_dojo_rank;
        public String share_nick;
        public int dojo_level;

        public Builder() {
        }

        /**
         * Copies all five fields from an existing message, strings by reference, which is enough
         * as Java strings cannot change; a null message leaves ints at 0 and strings at null.
         */
        public Builder(DojoShareMsg message) {
            super(message);
            if (message == null) return;
            this.dojo_id = message.dojo_id;
            this.dojo_name = message.dojo_name;
            this.share_dojo_rank = message.share_dojo_rank;
            this.share_nick = message.share_nick;
            this.dojo_level = message.dojo_level;
        }

        public Builder dojo_id(long dojo_id) {
            this.dojo_id = dojo_id;
            return this;
        }

        public Builder dojo_name(String dojo_name) {
            this.dojo_name = dojo_name;
            return this;
        }

        public Builder share_dojo_rank(int share_dojo_rank) {
            this.share_dojo_rank = share_dojo_rank;
            return this;
        }

        public Builder share_nick(String share_nick) {
            this.share_nick = share_nick;
            return this;
        }

        public Builder dojo_level(int dojo_level) {
            this.dojo_level = dojo_level;
            return this;
        }

        @Override
        public DojoShareMsg build() {
            return new DojoShareMsg(this);
        }
    }

}
