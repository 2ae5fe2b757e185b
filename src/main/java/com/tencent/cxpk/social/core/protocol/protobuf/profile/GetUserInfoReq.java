/*
 * Immutable Wire request message holding a uint64 visitor uid and four uint64 version numbers, one
 * each for base, extra, group list and game record. Values come in through the five-argument
 * constructor or through the nested Builder, whose build() forwards them through the private
 * constructor. equals compares all five fields in order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetUserInfoReq extends Message {

    public static final long DEFAULT_VISITOR_UID = 0L;
    public static final long DEFAULT_BASE_VERSION = 0L;
    public static final long DEFAULT_EXTRA_VERSION = 0L;
    public static final long DEFAULT_GROUP_LIST_VERSION = 0L;
    public static final long DEFAULT_GAME_RECORD_VERSION = 0L;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long visitor_uid;
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long base_version;
    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final long extra_version;
    @ProtoField(tag = 4, type = Datatype.UINT64)
    public final long group_list_version;
    /**
     * Tags run 1 to 4 and then jump to 6. The wire format matches fields by tag, so
     * game_record_version is read and written as tag 6 and must keep that number.
     */
    @ProtoField(tag = 6, type = Datatype.UINT64)
    public final long game_record_version;

    public GetUserInfoReq(long visitor_uid, long base_version, long extra_version, long group_list_version, long game_record_version) {
        this.visitor_uid = visitor_uid;
        this.base_version = base_version;
        this.extra_version = extra_version;
        this.group_list_version = group_list_version;
        this.game_record_version = game_record_version;
    }

    private GetUserInfoReq(Builder builder) {
        // this(...) must come first in the constructor, so setBuilder runs only after all five
        // fields are set.
        this(builder.visitor_uid, builder.base_version, builder.extra_version, builder.group_list_version, builder.game_record_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserInfoReq)) return false;
        GetUserInfoReq o = (GetUserInfoReq) other;
        // Each long is boxed for Message's equals helper, and the first unequal field ends the
        // check.
        return equals(visitor_uid, o.visitor_uid) && equals(base_version, o.base_version) && equals(extra_version, o.extra_version) && equals(group_list_version, o.group_list_version) && equals(game_record_version, o.game_record_version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetUserInfoReq> {

        public long visitor_uid;
        public long base_version;
        public long extra_version;
        public long group_list_version;
        /**
         * All builder fields start at 0L, the same value as each DEFAULT_ constant, so any version
         * left unset builds as 0.
         */
        public long game_record_version;

        public Builder() {
        }

        public Builder(GetUserInfoReq message) {
            super(message);
            // A null source leaves every field at 0L.
            if (message == null) return;
            this.visitor_uid = message.visitor_uid;
            this.base_version = message.base_version;
            this.extra_version = message.extra_version;
            this.group_list_version = message.group_list_version;
            this.game_record_version = message.game_record_version;
        }

        /**
         * Each setter returns this so calls can chain. For example, new
         * Builder().visitor_uid(42).base_version(3).build() leaves the other three versions at 0.
         */
        public Builder visitor_uid(long visitor_uid) {
            this.visitor_uid = visitor_uid;
            return this;
        }

        public Builder base_version(long base_version) {
            this.base_version = base_version;
            return this;
        }

        public Builder extra_version(long extra_version) {
            this.extra_version = extra_version;
            return this;
        }

        public Builder group_list_version(long group_list_version) {
            this.group_list_version = group_list_version;
            return this;
        }

        public Builder game_record_version(long game_record_version) {
            this.game_record_version = game_record_version;
            return this;
        }

        @Override
        public GetUserInfoReq build() {
            // Nothing is checked before building, so a builder with no values set produces a
            // request whose five fields are all 0.
            return new GetUserInfoReq(this);
        }
    }

}
