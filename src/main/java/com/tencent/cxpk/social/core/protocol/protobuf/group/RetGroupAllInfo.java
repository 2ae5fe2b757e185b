/*
 * Immutable Wire message returning the full data for one group: a uint64 group id (tag 1), an
 * int32 return flag (tag 2), a nested GroupInfo (tag 3) and a nested GroupVersion (tag 4). Builder
 * holds the same four values in public fields. build() forwards them, in tag order, to the public
 * constructor and then registers the builder through setBuilder. Builder(RetGroupAllInfo) reverses
 * this, so an existing message can be turned back into a builder, changed and rebuilt. The two
 * nested messages are held by reference from constructor or builder into the message, not rebuilt.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RetGroupAllInfo extends Message
{

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final int DEFAULT_FLAG = 0;
    /**
     * 群ID
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;
    /**
     * 返回标记
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int flag;
    /**
     * 群具体信息
     */
    @ProtoField(tag = 3)
    public final GroupInfo group_info;
    @ProtoField(tag = 4)
    /**
     * 群版本信息
     */ public final GroupVersion server_group_version;

    /**
     * The arguments follow the tag order. The private Builder constructor depends on that order:
     * it passes group_id, flag, group_info and server_group_version in exactly this sequence.
     */
    public RetGroupAllInfo(long group_id, int flag, GroupInfo groupinfo, GroupVersion group_version)
    {
        this.group_id = group_id;
        this.flag = flag;
        group_info = groupinfo;
        server_group_version = group_version;
    }

    private RetGroupAllInfo(Builder builder)
    {
        this(builder.group_id, builder.flag, builder.group_info, builder.server_group_version);
        setBuilder(builder);
    }

    /**
     * The four fields are compared in tag order, with the scalars boxed for the base class's
     * equals helper. The first field that differs ends the check with false.
     */
    public boolean equals(Object obj)
    {
        boolean isEqual = true;
        if (obj != this)
        {
            if (!(obj instanceof RetGroupAllInfo))
            {
                return false;
            }
            obj = (RetGroupAllInfo)obj;
            if (!equals(Long.valueOf(group_id), Long.valueOf(((RetGroupAllInfo) (obj)).group_id)) || !equals(Integer.valueOf(flag), Integer.valueOf(((RetGroupAllInfo) (obj)).flag)) || !equals(group_info, ((RetGroupAllInfo) (obj)).group_info) || !equals(server_group_version, ((RetGroupAllInfo) (obj)).server_group_version))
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

    public static final class Builder extends com.squareup.wire.Message.Builder<RetGroupAllInfo>
    {

        public long group_id;
        public int flag;
        public GroupInfo group_info;
        public GroupVersion server_group_version;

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

        /**
         * Stores the given GroupInfo reference as it is; no copy is made here.
         */
        public Builder group_info(GroupInfo groupinfo)
        {
            group_info = groupinfo;
            return this;
        }

        public Builder server_group_version(GroupVersion group_version)
        {
            server_group_version = group_version;
            return this;
        }

        public RetGroupAllInfo build()
        {
            return new RetGroupAllInfo(this);
        }

        public Builder()
        {
        }

        /**
         * When the source is non-null, group_info and server_group_version are copied as
         * references, so the builder and the source message share those nested objects. When it is
         * null, all four fields keep their Java defaults.
         */
        public Builder(RetGroupAllInfo retgroupallinfo)
        {
            super(retgroupallinfo);
            if (retgroupallinfo != null)
            {
                group_id = retgroupallinfo.group_id;
                flag = retgroupallinfo.flag;
                group_info = retgroupallinfo.group_info;
                server_group_version = retgroupallinfo.server_group_version;
            }
        }
    }

}
