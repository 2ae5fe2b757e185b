/*
 * Immutable Wire protobuf message holding the reply to a group nickname change: a nested
 * GroupVersion with the server's group version (tag 1) and an int32 current card count (tag 2). A
 * message is made either directly through the public constructor or through Builder, whose chained
 * setters fill two public fields that build() passes into that same constructor before handing the
 * builder to setBuilder. Builder(ModifyGroupNickRsp) goes the other way and seeds a builder from
 * an existing message, so a changed copy can be rebuilt without touching the original.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyGroupNickRsp extends Message
{

    /**
     * 当前名片数
     */
    public static final int DEFAULT_CUR_CARD_NUM = 0;
    @ProtoField(tag = 1)
    /**
     * 服务器当前群版本
     */ public final GroupVersion server_group_version;
    /**
     * A Builder whose cur_card_num(int) setter is never called leaves this at the Java default 0,
     * the same value as DEFAULT_CUR_CARD_NUM.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int cur_card_num;

    public ModifyGroupNickRsp(GroupVersion server_group_version, int cur_card_num)
    {
        this.server_group_version = server_group_version;
        this.cur_card_num = cur_card_num;
    }

    private ModifyGroupNickRsp(Builder builder)
    {
        this(builder.server_group_version, builder.cur_card_num);
        setBuilder(builder);
    }

    /**
     * Value equality: the same reference is equal at once; otherwise the other object must be a
     * ModifyGroupNickRsp, and the version and the boxed card count are compared in that order,
     * with the first mismatch returning false.
     */
    public boolean equals(Object obj)
    {
        boolean isEqual = true;
        if (obj != this)
        {
            if (!(obj instanceof ModifyGroupNickRsp))
            {
                return false;
            }
            obj = (ModifyGroupNickRsp)obj;
            if (!equals(server_group_version, ((ModifyGroupNickRsp) (obj)).server_group_version) || !equals(Integer.valueOf(cur_card_num), Integer.valueOf(((ModifyGroupNickRsp) (obj)).cur_card_num)))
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

    public static final class Builder extends com.squareup.wire.Message.Builder<ModifyGroupNickRsp>
    {

        public GroupVersion server_group_version;
        public int cur_card_num;

        public Builder server_group_version(GroupVersion group_version)
        {
            server_group_version = group_version;
            return this;
        }

        public Builder cur_card_num(int card_num)
        {
            cur_card_num = card_num;
            return this;
        }

        public ModifyGroupNickRsp build()
        {
            return new ModifyGroupNickRsp(this);
        }

        public Builder()
        {
        }

        /**
         * A null message skips the copy, so server_group_version stays null and cur_card_num stays
         * 0 in the new builder.
         */
        public Builder(ModifyGroupNickRsp modifygroupnickrsp)
        {
            super(modifygroupnickrsp);
            if (modifygroupnickrsp != null)
            {
                server_group_version = modifygroupnickrsp.server_group_version;
                cur_card_num = modifygroupnickrsp.cur_card_num;
            }
        }
    }

}
