/*
 * Immutable Wire message returning a group's base information: a uint64 group id (tag 1), an int32
 * flag (tag 2), a nested GroupBaseInfo (tag 3) and a uint64 version number for that base
 * information (tag 4). Values go through Builder's public fields and chained setters. build()
 * forwards them to the public constructor and then calls setBuilder. The copying Builder
 * constructor turns a message back into a builder for edits.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RetGroupInfo extends Message
{

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final int DEFAULT_FLAG = 0;
    public static final long DEFAULT_GROUP_BASE_VERSION = 0L;
    /**
     * Both uint64 fields, this one and group_base_version, live in signed longs. A wire value at
     * or above 2^63 therefore shows up here as negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int flag;
    @ProtoField(tag = 3)
    /**
     * 群基本信息包
     */ public final GroupBaseInfo group_base_info;
    @ProtoField(tag = 4, type = Message.Datatype.UINT64)
    /**
     * 群基本信息版本号
     */ public final long group_base_version;

    /**
     * group_id and group_base_version are both long, so the compiler cannot catch a swap. For
     * example, new RetGroupInfo(5L, 0, info, 7L) stores group id 5 and base version 7, while the
     * reverse order silently stores them the other way round. The private Builder constructor
     * passes them in this order.
     */
    public RetGroupInfo(long group_id, int flag, GroupBaseInfo groupbaseinfo, long group_base_version)
    {
        this.group_id = group_id;
        this.flag = flag;
        group_base_info = groupbaseinfo;
        this.group_base_version = group_base_version;
    }

    private RetGroupInfo(Builder builder)
    {
        this(builder.group_id, builder.flag, builder.group_base_info, builder.group_base_version);
        setBuilder(builder);
    }

    /**
     * All four fields must match, checked in tag order. The long and int fields are boxed for the
     * base class's equals helper, and the first difference returns false.
     */
    public boolean equals(Object obj)
    {
        boolean isEqual = true;
        if (obj != this)
        {
            if (!(obj instanceof RetGroupInfo))
            {
                return false;
            }
            obj = (RetGroupInfo)obj;
            if (!equals(Long.valueOf(group_id), Long.valueOf(((RetGroupInfo) (obj)).group_id)) || !equals(Integer.valueOf(flag), Integer.valueOf(((RetGroupInfo) (obj)).flag)) || !equals(group_base_info, ((RetGroupInfo) (obj)).group_base_info) || !equals(Long.valueOf(group_base_version), Long.valueOf(((RetGroupInfo) (obj)).group_base_version)))
            {
                return false;
            }
        }
        return isEqual;
    }

    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            hashCode = result;
        }
        return result;
    }

    private static final long serialVersionUID = 0L;

    public static final class Builder extends com.squareup.wire.Message.Builder<RetGroupInfo>
    {

        public long group_id;
        public int flag;
        public GroupBaseInfo group_base_info;
        public long group_base_version;

        public Builder group_id(long group_id)
        {
            this.group_id = group_id;
            return this;
        }

        public Builder flag(int flag)
        {
            this.flag = flag;
            return this;
        }

        public Builder group_base_info(GroupBaseInfo groupbaseinfo)
        {
            group_base_info = groupbaseinfo;
            return this;
        }

        public Builder group_base_version(long group_base_version)
        {
            this.group_base_version = group_base_version;
            return this;
        }

        public RetGroupInfo build()
        {
            return new RetGroupInfo(this);
        }

        public Builder()
        {
        }

        /**
         * A null source leaves group_base_info null and the three numeric fields at 0. A non-null
         * source shares its GroupBaseInfo reference with the new builder.
         */
        public Builder(RetGroupInfo retgroupinfo)
        {
            super(retgroupinfo);
            if (retgroupinfo != null)
            {
                group_id = retgroupinfo.group_id;
                flag = retgroupinfo.flag;
                group_base_info = retgroupinfo.group_base_info;
                group_base_version = retgroupinfo.group_base_version;
            }
        }
    }

}
