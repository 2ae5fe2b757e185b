/*
 * A protobuf-style message that carries a server id and a room id as int32 fields under tags 1 and
 * 2. It can be made directly with the public constructor, or through the nested Builder, whose
 * build hands both fields to the private constructor and records the builder with setBuilder. Two
 * messages are equal when both of their ids match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RouteInfo extends Message
{
	// 默认serverId
	public static final int DEFAULT_SERVER_ID = 0;
	
	// 默认房间号
	public static final int DEFAULT_ROOM_ID = 0;
	
    // 连接的逻辑服id
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final int server_id;
	// 房间号
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final int room_id;
    
    private static final long serialVersionUID = 0L;

    public RouteInfo(int server_id, int room_id)
	{
        this.server_id = server_id;
        this.room_id = room_id;
    }

    private RouteInfo(Builder builder)
	{
        // Both ids are taken from the builder first, and then the builder is attached to the new
        // message.
        this(builder.server_id, builder.room_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other)
	{
        if (other == this) return true;
        if (!(other instanceof RouteInfo)) return false;
        RouteInfo o = (RouteInfo) other;
        return (equals(server_id, o.server_id))
                && (equals(room_id, o.room_id));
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
    
    public static final class Builder extends Message.Builder<RouteInfo>
	{
        public int server_id;
        public int room_id;

        public Builder()
		{
        }

        public Builder(RouteInfo message)
		{
            super(message);
            // When the source message is null, both ids keep their default of zero.
            if (message == null) return;
            server_id = message.server_id;
            room_id = message.room_id;
        }

        public Builder server_id(int server_id)
		{
            this.server_id = server_id;
            return this;
        }
        
        public Builder room_id(int room_id)
		{
            this.room_id = room_id;
            return this;
        }

        @Override
        public RouteInfo build()
		{
            return new RouteInfo(this);
        }
    }
}
