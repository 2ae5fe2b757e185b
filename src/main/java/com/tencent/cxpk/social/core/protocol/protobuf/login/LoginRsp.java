/*
 * A Wire response message with fourteen fields. Their tags run from 1 to 23 with gaps: 5, 7, 9 to
 * 13, 15 and 16 are unused. It nests AllUserInfo, a BanInfo list, RouteInfo and CumulativeInfo.
 * Instances come from the fourteen-argument constructor or from the Builder, whose build() feeds
 * that constructor in declared order. ban_info_list, the only repeated field, is copied on each
 * path so that the built message and its builder never share a mutable list.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.login;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.BanInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.AllUserInfo;

import java.util.Collections;
import java.util.List;

public final class LoginRsp extends Message {

    public static final int DEFAULT_NEW_REGISTER = 0;
    public static final long DEFAULT_UID = 0L;
    public static final int DEFAULT_REGISTER_TIME = 0;
    public static final int DEFAULT_SERVER_TIME = 0;
    public static final int DEFAULT_EXIT_UPDATE_TIME = 0;
    public static final int DEFAULT_IS_GM = 0;
    public static final int DEFAULT_NEED_UPDATE = 0;
    public static final int DEFAULT_TODAY_EXIT_NUM = 0;
    public static final String DEFAULT_JUMP_URL = "";
    /**
     * Collections.emptyList() is immutable and shared, so adding to this constant throws
     * UnsupportedOperationException.
     */
    public static final List<BanInfo> DEFAULT_BAN_INFO_LIST = Collections.emptyList();
    /**
     * user_flags is a UINT64 held in a signed long. A value with the top bit set reads negative;
     * for example, 2^63 appears as Long.MIN_VALUE. Test individual bits with a mask rather than
     * comparing magnitudes.
     */
    public static final long DEFAULT_USER_FLAGS = 0L;
    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int new_register;
    /**
     * uid is a UINT64 held in a signed long. Values of 2^63 and above come out negative, and
     * Long.toUnsignedString prints them correctly.
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long uid;
    /**
     * register_time, server_time and exit_update_time are UINT32 values stored in int. A value
     * past 2147483647 turns negative, so widen it with Integer.toUnsignedLong before comparing or
     * doing arithmetic.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final int register_time;


    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final int server_time;
    @ProtoField(tag = 6, type = Datatype.INT32)
    public final int is_gm;


    @ProtoField(tag = 8)
    public final AllUserInfo all_user_info;

    /**
     * messageType must be given because a List's element type is erased at runtime. Without it,
     * Wire could not decode each entry as BanInfo.
     */
    @ProtoField(tag = 14, label = Message.Label.REPEATED, messageType = BanInfo.class)
    public final List<BanInfo> ban_info_list;


    @ProtoField(tag = 17)
    public final RouteInfo route_info;

    @ProtoField(tag = 18, type = Datatype.INT32)
    public final int need_update;

    @ProtoField(tag = 19, type = Datatype.STRING)
    public final String jump_url;

    @ProtoField(tag = 20, type = Datatype.UINT32)
    public final int exit_update_time;
    @ProtoField(tag = 21, type = Datatype.INT32)
    public final int today_exit_num;

    @ProtoField(tag = 22)
    public final CumulativeInfo cumulative_info;

    //用户标记位
    @ProtoField(tag = 23, type = Datatype.UINT64)
    public final long user_flags;

    public LoginRsp(int new_register, long uid, int register_time, int server_time, int is_gm,
                    AllUserInfo all_user_info, List<BanInfo> ban_info_list, RouteInfo route_info,
                    int need_update, String jump_url, int exit_update_time, int today_exit_num, CumulativeInfo cumulative_info, long user_flags) {
        this.new_register = new_register;
        this.uid = uid;
        this.register_time = register_time;
        this.server_time = server_time;
        this.is_gm = is_gm;
        this.all_user_info = all_user_info;
        // Wire's immutableCopyOf turns a null list into an empty one and otherwise takes an
        // unmodifiable copy. Later changes to the caller's list therefore do not reach the
        // message.
        this.ban_info_list = immutableCopyOf(ban_info_list);
        this.route_info = route_info;
        this.need_update = need_update;
        this.jump_url = jump_url;
        this.exit_update_time = exit_update_time;
        this.today_exit_num = today_exit_num;
        this.cumulative_info = cumulative_info;
        this.user_flags = user_flags;
    }

    private LoginRsp(Builder builder) {
        // The arguments mirror the public constructor's order exactly. As a result, a list set on
        // the Builder still passes through immutableCopyOf.
        this(builder.new_register, builder.uid, builder.register_time, builder.server_time, builder.is_gm,
                builder.all_user_info, builder.ban_info_list, builder.route_info,
                builder.need_update, builder.jump_url, builder.exit_update_time,
                builder.today_exit_num, builder.cumulative_info, builder.user_flags);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LoginRsp)) return false;
        LoginRsp o = (LoginRsp) obj;
        // Lists are compared with List.equals, so the same BanInfo entries in a different order
        // make two responses unequal.
        return equals(new_register, o.new_register)
                && equals(uid, o.uid)
                && equals(register_time, o.register_time)
                && equals(server_time, o.server_time)
                && equals(is_gm, o.is_gm)
                && equals(all_user_info, o.all_user_info)
                && equals(ban_info_list, o.ban_info_list)
                && equals(route_info, o.route_info)
                && equals(need_update, o.need_update)
                && equals(jump_url, o.jump_url)
                && equals(exit_update_time, o.exit_update_time)
                && equals(today_exit_num, o.today_exit_num)
                && equals(cumulative_info, o.cumulative_info)
                && equals(user_flags, o.user_flags);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LoginRsp> {

        public int new_register;
        public long uid;
        public int register_time;
        public int server_time;
        public int is_gm;
        public AllUserInfo all_user_info;
        public List<BanInfo> ban_info_list;
        public RouteInfo route_info;
        public int need_update;
        public String jump_url;
        public int exit_update_time;
        public int today_exit_num;
        public CumulativeInfo cumulative_info;
        public long user_flags;

        public Builder() {
        }

        public Builder(LoginRsp message) {
            super(message);
            // A null source leaves every scalar at 0 or null and ban_info_list null; the
            // constructor later turns that null list into an empty one.
            if (message == null) return;
            this.new_register = message.new_register;
            this.uid = message.uid;
            this.register_time = message.register_time;
            this.server_time = message.server_time;
            this.is_gm = message.is_gm;
            this.all_user_info = message.all_user_info;

            // copyOf gives the builder its own mutable list, so editing builder.ban_info_list
            // cannot alter the built message. A null source list stays null.
            this.ban_info_list = copyOf(message.ban_info_list);

            this.route_info = message.route_info;
            this.need_update = message.need_update;
            this.jump_url = message.jump_url;
            this.exit_update_time = message.exit_update_time;
            this.today_exit_num = message.today_exit_num;
            this.cumulative_info = message.cumulative_info;
            this.user_flags = message.user_flags;
        }

        public Builder new_register(int new_register) {
            this.new_register = new_register;
            return this;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder register_time(int register_time) {
            this.register_time = register_time;
            return this;
        }

        public Builder server_time(int server_time) {
            this.server_time = server_time;
            return this;
        }

        public Builder is_gm(int is_gm) {
            this.is_gm = is_gm;
            return this;
        }

        public Builder all_user_info(AllUserInfo all_user_info) {
            this.all_user_info = all_user_info;
            return this;
        }

        public Builder ban_info_list(List<BanInfo> ban_info_list) {
            // Wire's checkForNulls rejects a list that holds a null element, so a bad entry fails
            // at this setter. The list itself is kept by reference until build() copies it.
            this.ban_info_list = checkForNulls(ban_info_list);
            return this;
        }

        public Builder route_info(RouteInfo route_info) {
            this.route_info = route_info;
            return this;
        }

        public Builder need_update(int need_update) {
            this.need_update = need_update;
            return this;
        }

        public Builder jump_url(String jump_url) {
            this.jump_url = jump_url;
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

        public Builder cumulative_info(CumulativeInfo cumulative_info) {
            this.cumulative_info = cumulative_info;
            return this;
        }

        public Builder user_flags(long user_flags) {
            this.user_flags = user_flags;
            return this;
        }

        @Override
        public LoginRsp build() {
            return new LoginRsp(this);
        }
    }
}
