/*
 * Carries a request to join a group that came through an invitation, as three uint64 ids: the
 * group, the applicant and the inviting user. Values enter through the public constructor or
 * through Builder, whose build() passes its fields to the private constructor, which then hands
 * the builder to the Wire base class. The message is immutable once built, and equality compares
 * all three ids.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 来自邀请的申请
 */
public final class ApplyFromInvitationGNM extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_APPLY_UID = 0L;
    public static final long DEFAULT_INVITE_UID = 0L;

    /** 群ID */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    /** ID为uid的用户申请加入 */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long apply_uid;

    /** ID为invite_uid的用户邀请uid加入 */
    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final long invite_uid;

    /**
     * Takes the ids as Java longs, so a uint64 id above Long.MAX_VALUE arrives negative; for
     * example 2^63 reads as Long.MIN_VALUE, so such ids must be compared as unsigned.
     */
    public ApplyFromInvitationGNM(long group_id, long apply_uid, long invite_uid) {
        this.group_id = group_id;
        this.apply_uid = apply_uid;
        this.invite_uid = invite_uid;
    }

    private ApplyFromInvitationGNM(Builder builder) {
        this(builder.group_id, builder.apply_uid, builder.invite_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Any other type, including null, is unequal. Otherwise each id is compared through the
        // base class's two-argument equals, with the longs boxed.
        if (!(o instanceof ApplyFromInvitationGNM)) return false;
        ApplyFromInvitationGNM other = (ApplyFromInvitationGNM) o;
        return equals(group_id, other.group_id)
                && equals(apply_uid, other.apply_uid)
                && equals(invite_uid, other.invite_uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ApplyFromInvitationGNM> {

        public long group_id;
        public long apply_uid;
        public long invite_uid;

        public Builder() {
        }

        public Builder(ApplyFromInvitationGNM message) {
            super(message);
            // A null message still goes to the base constructor, then returns early and leaves all
            // three ids at 0, the same as the DEFAULT_ constants.
            if (message == null) return;
            this.group_id = message.group_id;
            this.apply_uid = message.apply_uid;
            this.invite_uid = message.invite_uid;
        }

        /** 群ID */
        public Builder group_id(long group_id) {
            this.group_id = group_id;
            return this;
        }

        /** ID为uid的用户申请加入 */
        public Builder apply_uid(long apply_uid) {
            this.apply_uid = apply_uid;
            return this;
        }

        /** ID为invite_uid的用户邀请uid加入 */
        public Builder invite_uid(long invite_uid) {
            this.invite_uid = invite_uid;
            return this;
        }

        @Override
        public ApplyFromInvitationGNM build() {
            return new ApplyFromInvitationGNM(this);
        }
    }

}
