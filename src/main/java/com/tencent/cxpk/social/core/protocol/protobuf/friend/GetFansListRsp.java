/*
 * A Wire reply for one page, made of an int64 server_version, a repeated list of FriendInfo
 * entries and three ints: next_fans_id, has_more and fans_num. Builder setters collect the values,
 * and build() passes them to the public constructor, which stores fans_list through
 * immutableCopyOf before setBuilder runs. equals compares all five fields. The paging fields feed
 * the next GetFansListReq: next_fans_id goes into its fans_id and server_version into its
 * client_version.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetFansListRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_SERVER_VERSION = 0L;
    /**
     * This is an immutable empty list, so adding to it throws UnsupportedOperationException.
     */
    public static final List<FriendInfo> DEFAULT_FANS_LIST = Collections.emptyList();
    public static final int DEFAULT_NEXT_FANS_ID = 0;
    public static final int DEFAULT_HAS_MORE = 0;
    public static final int DEFAULT_FANS_NUM = 0;

    /**
     * 当前的列表版本
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final long server_version;

    /**
     * Each FriendInfo is its own wire record at tag 2, so while more pages remain this list can be
     * shorter than fans_num.
     */
    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = FriendInfo.class)
    public final List<FriendInfo> fans_list;

    /**
     * 下一次拉取时，填入此id (取当前拉取的最后一个的fans_id，填到新请求中的fans_id中)
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int next_fans_id;

    /**
     * 0-已经拉取到尽头，1-还有更多
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int has_more;

    /**
     * 粉丝总量
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final int fans_num;

    /**
     * has_more is stored as an int, so values other than 0 and 1 are kept as sent. Example: with
     * fans_num 250 and req_num 100, a server that fills each page returns 100, 100 and 50 entries,
     * with has_more being 1, 1 and then 0.
     */
    public GetFansListRsp(long server_version, List<FriendInfo> fans_list, int next_fans_id, int has_more, int fans_num) {
        this.server_version = server_version;
        this.fans_list = immutableCopyOf(fans_list);
        this.next_fans_id = next_fans_id;
        this.has_more = has_more;
        this.fans_num = fans_num;
    }

    private GetFansListRsp(Builder builder) {
        this(builder.server_version, builder.fans_list, builder.next_fans_id, builder.has_more, builder.fans_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetFansListRsp)) {
            return false;
        }
        GetFansListRsp o = (GetFansListRsp) other;
        return equals(Long.valueOf(server_version), Long.valueOf(o.server_version))
                && equals(fans_list, o.fans_list)
                && equals(Integer.valueOf(next_fans_id), Integer.valueOf(o.next_fans_id))
                && equals(Integer.valueOf(has_more), Integer.valueOf(o.has_more))
                && equals(Integer.valueOf(fans_num), Integer.valueOf(o.fans_num));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetFansListRsp> {

        public long server_version;

        public List<FriendInfo> fans_list;

        /**
         * 下一次拉取时，填入此id (取当前拉取的最后一个的fans_id，填到新请求中的fans_id中)
         */
        public int next_fans_id;

        /**
         * 0-已经拉取到尽头，1-还有更多
         */
        public int has_more;

        /**
         * 粉丝总量
         */
        public int fans_num;

        public Builder() {
        }

        /**
         * A null source leaves every scalar at 0 and fans_list unset; otherwise fans_list is taken
         * through copyOf while the scalars are assigned directly.
         */
        public Builder(GetFansListRsp message) {
            super(message);
            if (message == null) return;
            this.server_version = message.server_version;
            this.fans_list = copyOf(message.fans_list);
            this.next_fans_id = message.next_fans_id;
            this.has_more = message.has_more;
            this.fans_num = message.fans_num;
        }

        public Builder server_version(long server_version) {
            this.server_version = server_version;
            return this;
        }

        /**
         * Runs checkForNulls on the given list, which is a different path from the copyOf used by
         * the copy constructor.
         */
        public Builder fans_list(List<FriendInfo> fans_list) {
            this.fans_list = checkForNulls(fans_list);
            return this;
        }

        /**
         * 下一次拉取时，填入此id (取当前拉取的最后一个的fans_id，填到新请求中的fans_id中)
         */
        public Builder next_fans_id(int next_fans_id) {
            // Stored without checks; this is the value the next request's fans_id receives.
            this.next_fans_id = next_fans_id;
            return this;
        }

        /**
         * 0-已经拉取到尽头，1-还有更多
         */
        public Builder has_more(int has_more) {
            this.has_more = has_more;
            return this;
        }

        /**
         * 粉丝总量
         */
        public Builder fans_num(int fans_num) {
            this.fans_num = fans_num;
            return this;
        }

        @Override
        public GetFansListRsp build() {
            return new GetFansListRsp(this);
        }
    }
}
