/*
 * Immutable Wire message holding three int32 game counters plus a nested RoleInfo message under
 * tag 4. Values enter through the public constructor or through the Builder, whose build() passes
 * them on through the private constructor. equals compares the three counters first and the nested
 * message last.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GameRecordUserInfo extends Message {

    public static final int DEFAULT_PLAYED_GAME_NUM = 0;
    public static final int DEFAULT_WINNED_GAME_NUM = 0;
    public static final int DEFAULT_ESCAPED_GAME_NUM = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int played_game_num;
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int winned_game_num;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int escaped_game_num;
    /**
     * Unlike the counters, this tag names no Datatype, because the field holds a RoleInfo message.
     */
    @ProtoField(tag = 4)
    public final RoleInfo role_info;

    public GameRecordUserInfo(int played_game_num, int winned_game_num, int escaped_game_num, RoleInfo role_info) {
        this.played_game_num = played_game_num;
        this.winned_game_num = winned_game_num;
        this.escaped_game_num = escaped_game_num;
        // role_info is stored as the reference that was passed in, so it is null when the caller
        // gives none.
        this.role_info = role_info;
    }

    private GameRecordUserInfo(Builder builder) {
        this(builder.played_game_num, builder.winned_game_num, builder.escaped_game_num, builder.role_info);
        // setBuilder can only run after this(...), since that call must come first in a
        // constructor.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GameRecordUserInfo)) return false;
        GameRecordUserInfo o = (GameRecordUserInfo) other;
        // The counters are compared first, so a count mismatch returns false without touching
        // role_info.
        return equals(played_game_num, o.played_game_num) && equals(winned_game_num, o.winned_game_num) && equals(escaped_game_num, o.escaped_game_num) && equals(role_info, o.role_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GameRecordUserInfo> {

        public int played_game_num;
        public int winned_game_num;
        public int escaped_game_num;
        public RoleInfo role_info;

        public Builder() {
        }

        public Builder(GameRecordUserInfo message) {
            super(message);
            if (message == null) return;
            this.played_game_num = message.played_game_num;
            this.winned_game_num = message.winned_game_num;
            this.escaped_game_num = message.escaped_game_num;
            // The builder takes the source's RoleInfo reference itself, so both the builder and
            // the source point to the same object.
            this.role_info = message.role_info;
        }

        public Builder played_game_num(int played_game_num) {
            this.played_game_num = played_game_num;
            return this;
        }

        public Builder winned_game_num(int winned_game_num) {
            this.winned_game_num = winned_game_num;
            return this;
        }

        public Builder escaped_game_num(int escaped_game_num) {
            this.escaped_game_num = escaped_game_num;
            return this;
        }

        public Builder role_info(RoleInfo role_info) {
            this.role_info = role_info;
            return this;
        }

        @Override
        public GameRecordUserInfo build() {
            // The counters are not checked against each other. For example, played 3 and winned 5
            // still builds without complaint.
            return new GameRecordUserInfo(this);
        }
    }

}
