/*
 * Immutable Wire protobuf reply to a room exit, carrying five integer fields and a nested BanInfo.
 * The fields are declared in name order, but the constructor, the builder copy and equals all
 * follow tag order 1 to 6. Constructor arguments must therefore be given in tag order. Instances
 * come from the public constructor or from Builder.build(), which goes through the private
 * constructor and then setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.BanInfo;

public final class ExitRoomRsp extends Message {
    
    /**
     * Every DEFAULT_ constant is 0, the value the matching Builder int holds until its setter is
     * called.
     */
    public static final int DEFAULT_EXIT_UPDATE_TIME = 0;
    public static final int DEFAULT_IS_FORCE_EXIT = 0;
    public static final int DEFAULT_NEED_BAN = 0;
    public static final int DEFAULT_NEED_WARN = 0;
    public static final int DEFAULT_TODAY_EXIT_NUM = 0;
    private static final long serialVersionUID = 0;
    /**
     * ban_info has tag 6, the highest here, though it is declared first; only the tag numbers
     * decide wire identity.
     */
    @ProtoField(tag = 6)
    public final BanInfo ban_info;
    /**
     * exit_update_time is UINT32 on the wire but held in a Java int, so a wire value above
     * 2147483647 reads back negative. For example, 3000000000 appears as -1294967296, and
     * Integer.toUnsignedLong recovers the true value.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final int exit_update_time;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int is_force_exit;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final int need_ban;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int need_warn;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int today_exit_num;
    
    /**
     * Argument order is tag order, not declaration order. For example, new ExitRoomRsp(1, t, 3, 0,
     * 0, null) sets is_force_exit 1, exit_update_time t, today_exit_num 3, need_warn 0 and
     * need_ban 0, and leaves ban_info null.
     */
    public ExitRoomRsp(int is_force_exit, int exit_update_time, int today_exit_num, int need_warn, int need_ban, BanInfo ban_info) {
        this.is_force_exit = is_force_exit;
        this.exit_update_time = exit_update_time;
        this.today_exit_num = today_exit_num;
        this.need_warn = need_warn;
        this.need_ban = need_ban;
        this.ban_info = ban_info;
    }
    
    private ExitRoomRsp(Builder builder) {
        this(builder.is_force_exit, builder.exit_update_time, builder.today_exit_num, builder.need_warn, builder.need_ban, builder.ban_info);
        setBuilder(builder);
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // All six fields are compared in tag order. The five ints are boxed with Integer.valueOf
        // for the Object-typed helper, and the first mismatch ends the check.
        return (other instanceof ExitRoomRsp) && equals(Integer.valueOf(this.is_force_exit), Integer.valueOf(((ExitRoomRsp) other).is_force_exit)) && equals(Integer.valueOf(this.exit_update_time), Integer.valueOf(((ExitRoomRsp) other).exit_update_time)) && equals(Integer.valueOf(this.today_exit_num), Integer.valueOf(((ExitRoomRsp) other).today_exit_num)) && equals(Integer.valueOf(this.need_warn), Integer.valueOf(((ExitRoomRsp) other).need_warn)) && equals(Integer.valueOf(this.need_ban), Integer.valueOf(((ExitRoomRsp) other).need_ban)) && equals(this.ban_info, ((ExitRoomRsp) other).ban_info);
    }
    
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<ExitRoomRsp> {
        public BanInfo ban_info;
        public int exit_update_time;
        public int is_force_exit;
        public int need_ban;
        public int need_warn;
        public int today_exit_num;
        
        public Builder() {
        }
        
        /**
         * Copies all six fields from an existing reply; a null message leaves the five ints at 0
         * and ban_info null.
         */
        public Builder(ExitRoomRsp message) {
            super(message);
            if (message != null) {
                this.is_force_exit = message.is_force_exit;
                this.exit_update_time = message.exit_update_time;
                this.today_exit_num = message.today_exit_num;
                this.need_warn = message.need_warn;
                this.need_ban = message.need_ban;
                this.ban_info = message.ban_info;
            }
        }
        
        public ExitRoomRsp build() {
            return new ExitRoomRsp(this);
        }
        
        /**
         * Each setter assigns one field and returns this, so the calls can be chained in any order
         * before build().
         */
        public Builder is_force_exit(int is_force_exit) {
            this.is_force_exit = is_force_exit;
            return this;
        }
        
        public Builder exit_update_time(int exit_update_time) {
            this.exit_update_time = exit_update_time;
            return this;
        }
        
        public Builder today_exit_num(int today_exit_num) {
            this.today_exit_num = today_exit_num;
            return this;
        }
        
        public Builder need_warn(int need_warn) {
            this.need_warn = need_warn;
            return this;
        }
        
        public Builder need_ban(int need_ban) {
            this.need_ban = need_ban;
            return this;
        }
        
        public Builder ban_info(BanInfo ban_info) {
            this.ban_info = ban_info;
            return this;
        }
    }
}
