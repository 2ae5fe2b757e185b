/*
 * A Wire message for one related user, made of a uid, an int relation code, a uint32 time, an int
 * source code and two ints named disturb and disturb_to_me. GetFansListRsp carries a repeated list
 * of these. Each Builder setter returns the builder so calls can be chained. build() sends all six
 * values through the public constructor in declaration order and then calls setBuilder. equals
 * compares all six fields, so two entries for the same uid with different timestamps are not
 * equal.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FriendInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_UID = 0L;
    public static final int DEFAULT_FRIEND_RELATION = 0;
    public static final int DEFAULT_TIMESTAMP = 0;
    public static final int DEFAULT_SOURCE_TYPE = 0;
    public static final int DEFAULT_DISTURB = 0;
    public static final int DEFAULT_DISTURB_TO_ME = 0;

    /**
     * uid is uint64 held in a signed long, so ids from 2^63 upward appear negative here.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;

    /**
     * 当前客户端的用户与该好友的关系, 如果是关注，可能是双方关注或单方关注
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int friend_relation;

    /**
     * 这个关注的时间
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final int timestamp;

    /**
     * source_type is a plain int. FriendSourceType in this package numbers its constants 0 to 2,
     * so an unset field (DEFAULT_SOURCE_TYPE, 0) reads the same as kSourceDefault, and values
     * outside 0 to 2 pass through untouched.
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int source_type;

    /**
     * 免打扰
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final int disturb;

    /**
     * disturb_to_me is tag 6, a separate int from disturb at tag 5, and both read as 0 when they
     * are absent from the wire.
     */
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final int disturb_to_me;

    /**
     * The argument order is uid, friend_relation, timestamp, source_type, disturb, disturb_to_me.
     * Several of these are adjacent ints, so swapping two still compiles; the named Builder
     * setters avoid that mix-up. timestamp is uint32 held in an int, so for example 4000000000
     * reads as -294967296, and masking with 0xFFFFFFFFL recovers it.
     */
    public FriendInfo(long uid, int friend_relation, int timestamp, int source_type, int disturb, int disturb_to_me) {
        this.uid = uid;
        this.friend_relation = friend_relation;
        this.timestamp = timestamp;
        this.source_type = source_type;
        this.disturb = disturb;
        this.disturb_to_me = disturb_to_me;
    }

    private FriendInfo(Builder builder) {
        this(builder.uid, builder.friend_relation, builder.timestamp, builder.source_type, builder.disturb, builder.disturb_to_me);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FriendInfo)) {
            return false;
        }
        FriendInfo o = (FriendInfo) other;
        return equals(Long.valueOf(uid), Long.valueOf(o.uid))
                && equals(Integer.valueOf(friend_relation), Integer.valueOf(o.friend_relation))
                && equals(Integer.valueOf(timestamp), Integer.valueOf(o.timestamp))
                && equals(Integer.valueOf(source_type), Integer.valueOf(o.source_type))
                && equals(Integer.valueOf(disturb), Integer.valueOf(o.disturb))
                && equals(Integer.valueOf(disturb_to_me), Integer.valueOf(o.disturb_to_me));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<FriendInfo> {

        public long uid;

        /**
         * 当前客户端的用户与该好友的关系, 如果是关注，可能是双方关注或单方关注
         */
        public int friend_relation;

        /**
         * 这个关注的时间
         */
        public int timestamp;

        public int source_type;

        /**
         * 免打扰
         */
        public int disturb;
        public int disturb_to_me;

        public Builder() {
        }

        /**
         * Copies all six fields from the source; a null source leaves each one at 0, which matches
         * every DEFAULT_ constant.
         */
        public Builder(FriendInfo message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
            this.friend_relation = message.friend_relation;
            this.timestamp = message.timestamp;
            this.source_type = message.source_type;
            this.disturb = message.disturb;
            this.disturb_to_me = message.disturb_to_me;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 当前客户端的用户与该好友的关系, 如果是关注，可能是双方关注或单方关注
         */
        public Builder friend_relation(int friend_relation) {
            this.friend_relation = friend_relation;
            return this;
        }

        /**
         * 这个关注的时间
         */
        public Builder timestamp(int timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder source_type(int source_type) {
            this.source_type = source_type;
            return this;
        }

        /**
         * 免打扰
         */
        public Builder disturb(int disturb) {
            this.disturb = disturb;
            return this;
        }

        public Builder disturb_to_me(int disturb_to_me) {
            this.disturb_to_me = disturb_to_me;
            return this;
        }

        @Override
        public FriendInfo build() {
            return new FriendInfo(this);
        }
    }
}
