/*
 * Immutable Wire protobuf message carrying a group id and a new group name under tags 1 and 2. A
 * Builder gathers the pair, and build() sends it through the private constructor to the public one
 * before registering the builder with the base Message. Builder(message) copies both fields back
 * so that a single field can be changed and the message rebuilt.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * @brief 修改群名称
 */
public final class ModifyGroupNameGSM extends Message
{
    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied by this class. A builder with no group_name set builds a message
     * whose group_name is null, not the empty string.
     */
    public static final long DEFAULT_GROUP_ID = 0L;
    public static final String DEFAULT_GROUP_NAME = "";

    /**
     * The id is an unsigned 64-bit varint held in a signed long, so very large ids appear negative
     * in Java.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    /**
     * No check is made on the name: null, empty or any length passes straight through the setter
     * and the constructor.
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String group_name;

    public ModifyGroupNameGSM(long group_id, String group_name)
    {
        this.group_id = group_id;
        this.group_name = group_name;
    }

    private ModifyGroupNameGSM(Builder builder)
    {
        // The constructor reads both builder fields once, at build time.
        this(builder.group_id, builder.group_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof ModifyGroupNameGSM))
        {
            return false;
        }
        ModifyGroupNameGSM other = (ModifyGroupNameGSM) o;
        // Equal only when both the id and the name match. A null name equals only another null
        // name.
        return equals(group_id, other.group_id)
                && equals(group_name, other.group_name);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ModifyGroupNameGSM>
    {

        public long group_id;

        public String group_name;

        public Builder()
        {
        }

        public Builder(ModifyGroupNameGSM message)
        {
            super(message);
            // A null source leaves group_id at 0 and group_name at null.
            if (message == null) return;
            this.group_id = message.group_id;
            this.group_name = message.group_name;
        }

        public Builder group_id(long group_id)
        {
            this.group_id = group_id;
            return this;
        }

        public Builder group_name(String group_name)
        {
            this.group_name = group_name;
            return this;
        }

        @Override
        public ModifyGroupNameGSM build()
        {
            return new ModifyGroupNameGSM(this);
        }

    }
}
