/*
 * Immutable Wire protobuf message recording that a member was invited into a group. It carries the
 * group id, the invited member's uid, the inviter's uid and a validation code under tags 1 to 4.
 * Values go in through a Builder or the four-argument public constructor, and both paths end in
 * the same field assignments. equals compares all four fields, and Builder(message) copies them
 * back out to derive a changed copy.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * @brief 成员被邀请信息
 */
public final class MemberInviteGNM extends Message
{
    private static final long serialVersionUID = 0L;

    /**
     * These zero values are not applied anywhere in this class. A builder left unset passes 0 for
     * each id but null, not the empty string, for validate_code.
     */
    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_INVITED_UID = 0L;
    public static final long DEFAULT_INVITE_UID = 0L;
    public static final String DEFAULT_VALIDATE_CODE = "";

    /** @brief 群id */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    /** @brief 被邀请成员uid */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long invited_uid;

    /** @brief 邀请者uid */
    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final long invite_uid;

    /** @brief 验证码 */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String validate_code;

    /**
     * The arguments are positional. invited_uid and invite_uid are adjacent longs, so swapping
     * them still compiles, whereas the Builder's named setters make the intent explicit.
     */
    public MemberInviteGNM(long group_id, long invited_uid, long invite_uid, String validate_code)
    {
        this.group_id = group_id;
        this.invited_uid = invited_uid;
        this.invite_uid = invite_uid;
        this.validate_code = validate_code;
    }

    private MemberInviteGNM(Builder builder)
    {
        // The private constructor reuses the public one, then calls setBuilder, which cannot come
        // first because this(...) must lead.
        this(builder.group_id, builder.invited_uid, builder.invite_uid, builder.validate_code);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof MemberInviteGNM))
        {
            return false;
        }
        MemberInviteGNM other = (MemberInviteGNM) o;
        // All four fields must match, with the primitives boxed for the base-class helper. A
        // message with the same ids but a different validate_code is not equal.
        return equals(group_id, other.group_id)
                && equals(invited_uid, other.invited_uid)
                && equals(invite_uid, other.invite_uid)
                && equals(validate_code, other.validate_code);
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

    public static final class Builder extends Message.Builder<MemberInviteGNM>
    {

        public long group_id;

        public long invited_uid;

        public long invite_uid;

        public String validate_code;

        public Builder()
        {
        }

        public Builder(MemberInviteGNM message)
        {
            super(message);
            // Returning early on null leaves all three ids at 0 and validate_code at null.
            if (message == null) return;
            this.group_id = message.group_id;
            this.invited_uid = message.invited_uid;
            this.invite_uid = message.invite_uid;
            this.validate_code = message.validate_code;
        }

        public Builder group_id(long group_id)
        {
            this.group_id = group_id;
            return this;
        }

        public Builder invited_uid(long invited_uid)
        {
            this.invited_uid = invited_uid;
            return this;
        }

        public Builder invite_uid(long invite_uid)
        {
            this.invite_uid = invite_uid;
            return this;
        }

        public Builder validate_code(String validate_code)
        {
            this.validate_code = validate_code;
            return this;
        }

        @Override
        public MemberInviteGNM build()
        {
            return new MemberInviteGNM(this);
        }

    }
}
