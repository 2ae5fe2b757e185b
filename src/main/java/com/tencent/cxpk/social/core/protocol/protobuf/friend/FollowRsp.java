/*
 * A Wire reply carrying two ints, a relation code and a count. Both are taken from the Builder
 * fields through the private constructor into final fields, and equals checks both. Neither value
 * is validated, so any int that is received is kept as it is.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FollowRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_FRIEND_RELATION = 0;
    public static final int DEFAULT_FOLLOW_LIMIT_NUM = 0;

    /**
     * This is a plain int rather than the FriendRelation enum, so unknown codes survive decoding.
     * FriendRelation in this package uses 1 to 3, while an unset field reads as
     * DEFAULT_FRIEND_RELATION, which is 0 and matches none of them.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int friend_relation;

    /**
     * 当前用户的关注数目(包含了已经互粉的用户)
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final int follow_limit_num;

    /**
     * follow_limit_num is uint32 carried in an int, so counts above 2147483647 show as negative;
     * for example, 2147483648 reads as -2147483648.
     */
    public FollowRsp(int friend_relation, int follow_limit_num) {
        this.friend_relation = friend_relation;
        this.follow_limit_num = follow_limit_num;
    }

    private FollowRsp(Builder builder) {
        this(builder.friend_relation, builder.follow_limit_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FollowRsp)) {
            return false;
        }
        FollowRsp o = (FollowRsp) other;
        return equals(Integer.valueOf(friend_relation), Integer.valueOf(o.friend_relation))
                && equals(Integer.valueOf(follow_limit_num), Integer.valueOf(o.follow_limit_num));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<FollowRsp> {

        public int friend_relation;

        /**
         * 当前用户的关注数目(包含了已经互粉的用户)
         */
        public int follow_limit_num;

        public Builder() {
        }

        /**
         * A null message keeps both fields at 0, the same as their DEFAULT_ constants.
         */
        public Builder(FollowRsp message) {
            super(message);
            if (message == null) return;
            this.friend_relation = message.friend_relation;
            this.follow_limit_num = message.follow_limit_num;
        }

        public Builder friend_relation(int friend_relation) {
            this.friend_relation = friend_relation;
            return this;
        }

        /**
         * 当前用户的关注数目(包含了已经互粉的用户)
         */
        public Builder follow_limit_num(int follow_limit_num) {
            this.follow_limit_num = follow_limit_num;
            return this;
        }

        @Override
        public FollowRsp build() {
            return new FollowRsp(this);
        }
    }
}
