/*
 * Holds one room command request as an immutable Wire protobuf message. Each of its twenty-six
 * optional fields carries one kind of sub-request and is keyed by the tag in its ProtoField
 * annotation. Callers fill a RoomCmdReq.Builder through its chained setters and call build().
 * build() passes every builder field to the public constructor and then hands the builder to
 * setBuilder. Builder(RoomCmdReq) runs the other way, so an existing message can be copied and
 * altered. Nothing here requires exactly one field to be set: unset fields stay null, and equals
 * compares all twenty-six.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BCReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BLWReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeJZReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeSeatReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.CloseSeatReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DayVoteReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GiveGiftInRoomCBReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZSetOrderReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.KickPlayerReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRAimReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LSReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NWReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.OpenSeatReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerReadyCmd;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.QuitTalkReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReportReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SWReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SendRoomMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UpStatReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropCBReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.VoteJZReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.VoteMVPReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.YYJReq;

public final class RoomCmdReq extends Message {
    private static final long serialVersionUID = 0;
    /**
     * Tags are the field identifiers used on the wire. They skip 4, 11, 14 and 21 and jump to
     * 100–102 further down. Renumbering one means data encoded with the old number lands in a
     * different field or is kept only as an unknown field.
     */
    @ProtoField(tag = 1)
    public final OpenSeatReq open_seat_req;

    @ProtoField(tag = 2)
    public final CloseSeatReq close_seat_req;

    @ProtoField(tag = 3)
    public final LRAimReq lr_aim_req;

    @ProtoField(tag = 5)
    public final NWReq nw_req;

    @ProtoField(tag = 6)
    public final YYJReq yyj_req;

    @ProtoField(tag = 7)
    public final SWReq sw_req;

    @ProtoField(tag = 8)
    public final LSReq ls_req;

    @ProtoField(tag = 9)
    public final QuitTalkReq quit_talk_req;

    @ProtoField(tag = 10)
    public final DayVoteReq day_vote_req;

    @ProtoField(tag = 12)
    public final SendRoomMsgReq send_room_msg_req;

    /**
     * Unlike its neighbours, this field is typed PlayerReadyCmd rather than a ...Req type. The
     * builder field and its setter use the same type.
     */
    @ProtoField(tag = 13)
    public final PlayerReadyCmd player_ready_req;

    @ProtoField(tag = 15)
    public final KickPlayerReq kick_player_req;

    @ProtoField(tag = 16)
    public final BCReq bc_req;

    @ProtoField(tag = 17)
    public final VoteJZReq vote_jz_req;

    @ProtoField(tag = 18)
    public final ChangeJZReq change_jz_req;

    @ProtoField(tag = 19)
    public final JZSetOrderReq jz_set_order_req;

    @ProtoField(tag = 20)
    public final TalkReq talk_req;

    @ProtoField(tag = 22)
    public final UsePropReq use_prop_req;

    @ProtoField(tag = 23)
    public final ChangeSeatReq change_seat_req;

    @ProtoField(tag = 24)
    public final BLWReq blw_req;

    @ProtoField(tag = 25)
    public final ReportReq report_req;

    @ProtoField(tag = 26)
    public final VoteMVPReq vote_mvp_req;

    @ProtoField(tag = 27)
    public final UpStatReq up_stat_req;

    /**
     * Tag numbers here do not follow RoomCmdType values. next_scene_req uses 100, like
     * ROOM_CMD_TYPE_NEXT_SCENE. give_gift_in_room_cb_req is tag 101, while
     * ROOM_CMD_TYPE_GIVE_GIFT_CB is 102.
     */
    @ProtoField(tag = 100)
    public final NextSceneReq next_scene_req;

    @ProtoField(tag = 101)
    public final GiveGiftInRoomCBReq give_gift_in_room_cb_req;

    @ProtoField(tag = 102)
    public final UsePropCBReq use_prop_cb_req;


    /**
     * Stores each argument as given, nulls included. Every parameter has a distinct type, so an
     * argument passed in the wrong position fails to compile instead of silently landing in
     * another field.
     */
    public RoomCmdReq(OpenSeatReq open_seat_req, CloseSeatReq close_seat_req, LRAimReq lr_aim_req, NWReq nw_req,
                      YYJReq yyj_req, SWReq sw_req, LSReq ls_req, QuitTalkReq quit_talk_req, DayVoteReq day_vote_req,
                      SendRoomMsgReq send_room_msg_req, PlayerReadyCmd player_ready_req, KickPlayerReq kick_player_req,
                      BCReq bc_req, VoteJZReq vote_jz_req, ChangeJZReq change_jz_req, JZSetOrderReq jz_set_order_req,
                      TalkReq talk_req, UsePropReq use_prop_req, ChangeSeatReq change_seat_req, BLWReq blw_req,
                      ReportReq report_req, VoteMVPReq vote_mvp_req, UpStatReq up_stat_req, NextSceneReq next_scene_req,
                      GiveGiftInRoomCBReq give_gift_in_room_cb_req, UsePropCBReq use_prop_cb_req) {
        this.open_seat_req = open_seat_req;
        this.close_seat_req = close_seat_req;
        this.lr_aim_req = lr_aim_req;
        this.nw_req = nw_req;
        this.yyj_req = yyj_req;
        this.sw_req = sw_req;
        this.ls_req = ls_req;
        this.quit_talk_req = quit_talk_req;
        this.day_vote_req = day_vote_req;
        this.send_room_msg_req = send_room_msg_req;
        this.player_ready_req = player_ready_req;
        this.kick_player_req = kick_player_req;
        this.bc_req = bc_req;
        this.vote_jz_req = vote_jz_req;
        this.change_jz_req = change_jz_req;
        this.jz_set_order_req = jz_set_order_req;
        this.talk_req = talk_req;
        this.use_prop_req = use_prop_req;
        this.change_seat_req = change_seat_req;
        this.blw_req = blw_req;
        this.report_req = report_req;
        this.vote_mvp_req = vote_mvp_req;
        this.up_stat_req = up_stat_req;
        this.next_scene_req = next_scene_req;
        this.give_gift_in_room_cb_req = give_gift_in_room_cb_req;
        this.use_prop_cb_req = use_prop_cb_req;
    }

    /**
     * Only build() reaches this constructor. It reads the builder's current public fields, so
     * whatever was assigned last, by setter or directly, is what the message gets.
     */
    private RoomCmdReq(RoomCmdReq.Builder builder){
        this(builder.open_seat_req, builder.close_seat_req, builder.lr_aim_req, builder.nw_req,
                builder.yyj_req, builder.sw_req, builder.ls_req, builder.quit_talk_req, builder.day_vote_req,
                builder.send_room_msg_req, builder.player_ready_req, builder.kick_player_req,
                builder.bc_req, builder.vote_jz_req,builder.change_jz_req,builder.jz_set_order_req,builder.talk_req,
                builder.use_prop_req,builder.change_seat_req, builder.blw_req, builder.report_req,
                builder.vote_mvp_req, builder.up_stat_req, builder.next_scene_req,
                builder.give_gift_in_room_cb_req, builder.use_prop_cb_req);
        // Runs after all fields are assigned and copies the builder's unknown fields into this
        // message. Tags this class does not declare are therefore kept rather than lost.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early before the twenty-six field comparisons.
        if (other == this) return true;
        if (!(other instanceof RoomCmdReq)) return false;
        RoomCmdReq o = (RoomCmdReq) other;
        // Each call uses Wire's two-argument helper, which treats two nulls as equal. An empty
        // request therefore equals another empty request, and one with only talk_req set equals
        // another only if both talk_req values are equal.
        return equals(open_seat_req, o.open_seat_req)
                && equals(close_seat_req, o.close_seat_req)
                && equals(lr_aim_req, o.lr_aim_req)
                && equals(nw_req, o.nw_req)
                && equals(yyj_req, o.yyj_req)
                && equals(sw_req, o.sw_req)
                && equals(ls_req, o.ls_req)
                && equals(quit_talk_req, o.quit_talk_req)
                && equals(day_vote_req, o.day_vote_req)
                && equals(send_room_msg_req, o.send_room_msg_req)
                && equals(player_ready_req, o.player_ready_req)
                && equals(kick_player_req, o.kick_player_req)
                && equals(bc_req, o.bc_req)
                && equals(vote_jz_req, o.vote_jz_req)
                && equals(change_jz_req, o.change_jz_req)
                && equals(jz_set_order_req, o.jz_set_order_req)
                && equals(talk_req, o.talk_req)
                && equals(use_prop_req, o.use_prop_req)
                && equals(change_seat_req, o.change_seat_req)
                && equals(blw_req, o.blw_req)
                && equals(report_req, o.report_req)
                && equals(vote_mvp_req, o.vote_mvp_req)
                && equals(up_stat_req, o.up_stat_req)
                && equals(next_scene_req, o.next_scene_req)
                && equals(give_gift_in_room_cb_req, o.give_gift_in_room_cb_req)
                && equals(use_prop_cb_req, o.use_prop_cb_req);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : hashCode;
    }

    /**
     * Mutable staging area for RoomCmdReq. Each public field can be assigned directly or through
     * the setter of the same name, and each setter returns this so calls chain.
     */
    public static final class Builder extends Message.Builder<RoomCmdReq> {

        public OpenSeatReq open_seat_req;

        public CloseSeatReq close_seat_req;

        public LRAimReq lr_aim_req;

        public NWReq nw_req;

        public YYJReq yyj_req;

        public SWReq sw_req;

        public LSReq ls_req;

        public QuitTalkReq quit_talk_req;

        public DayVoteReq day_vote_req;

        public SendRoomMsgReq send_room_msg_req;

        public PlayerReadyCmd player_ready_req;

        public KickPlayerReq kick_player_req;

        public BCReq bc_req;

        public VoteJZReq vote_jz_req;

        public ChangeJZReq change_jz_req;

        public JZSetOrderReq jz_set_order_req;

        public TalkReq talk_req;

        public UsePropReq use_prop_req;

        public ChangeSeatReq change_seat_req;

        public BLWReq blw_req;

        public ReportReq report_req;

        public VoteMVPReq vote_mvp_req;

        public UpStatReq up_stat_req;

        public NextSceneReq next_scene_req;

        public GiveGiftInRoomCBReq give_gift_in_room_cb_req;

        public UsePropCBReq use_prop_cb_req;

        public Builder() {
        }

        /**
         * super(message) brings over the source's unknown fields. The null check lets
         * Builder(null) behave like the no-argument constructor and leave every field null.
         */
        public Builder(RoomCmdReq message) {
            super(message);
            if (message != null) {
                // These lines copy references, so the builder and the source message point at the
                // same sub-request objects. Replacing one field through a setter leaves the others
                // as they were in the source.
                open_seat_req = message.open_seat_req;
                close_seat_req = message.close_seat_req;
                lr_aim_req = message.lr_aim_req;
                nw_req = message.nw_req;
                yyj_req = message.yyj_req;
                sw_req = message.sw_req;
                ls_req = message.ls_req;
                quit_talk_req = message.quit_talk_req;
                day_vote_req = message.day_vote_req;
                send_room_msg_req = message.send_room_msg_req;
                player_ready_req = message.player_ready_req;
                kick_player_req = message.kick_player_req;
                bc_req = message.bc_req;
                vote_jz_req = message.vote_jz_req;
                change_jz_req = message.change_jz_req;
                jz_set_order_req = message.jz_set_order_req;
                talk_req = message.talk_req;
                use_prop_req = message.use_prop_req;
                change_seat_req = message.change_seat_req;
                blw_req = message.blw_req;
                report_req = message.report_req;
                vote_mvp_req = message.vote_mvp_req;
                up_stat_req = message.up_stat_req;
                next_scene_req = message.next_scene_req;
                give_gift_in_room_cb_req = message.give_gift_in_room_cb_req;
                use_prop_cb_req = message.use_prop_cb_req;
            }
        }

        /**
         * Each setter below only assigns its field and returns this, as in new
         * Builder().talk_req(t).build(). Passing null clears a field that was copied from an
         * existing message.
         */
        public RoomCmdReq.Builder open_seat_req(OpenSeatReq open_seat_req) {
            this.open_seat_req = open_seat_req;
            return this;
        }

        public RoomCmdReq.Builder close_seat_req(CloseSeatReq close_seat_req) {
            this.close_seat_req = close_seat_req;
            return this;
        }

        public RoomCmdReq.Builder lr_aim_req(LRAimReq lr_aim_req) {
            this.lr_aim_req = lr_aim_req;
            return this;
        }

        public RoomCmdReq.Builder nw_req(NWReq nw_req) {
            this.nw_req = nw_req;
            return this;
        }

        public RoomCmdReq.Builder yyj_req(YYJReq yyj_req) {
            this.yyj_req = yyj_req;
            return this;
        }

        public RoomCmdReq.Builder sw_req(SWReq sw_req) {
            this.sw_req = sw_req;
            return this;
        }

        public RoomCmdReq.Builder ls_req(LSReq ls_req) {
            this.ls_req = ls_req;
            return this;
        }

        public RoomCmdReq.Builder quit_talk_req(QuitTalkReq quit_talk_req) {
            this.quit_talk_req = quit_talk_req;
            return this;
        }

        public RoomCmdReq.Builder day_vote_req(DayVoteReq day_vote_req) {
            this.day_vote_req = day_vote_req;
            return this;
        }

        public RoomCmdReq.Builder send_room_msg_req(SendRoomMsgReq send_room_msg_req) {
            this.send_room_msg_req = send_room_msg_req;
            return this;
        }

        /**
         * Takes a PlayerReadyCmd, matching the player_ready_req field.
         */
        public RoomCmdReq.Builder player_ready_req(PlayerReadyCmd player_ready_req) {
            this.player_ready_req = player_ready_req;
            return this;
        }

        public RoomCmdReq.Builder kick_player_req(KickPlayerReq kick_player_req) {
            this.kick_player_req = kick_player_req;
            return this;
        }

        public RoomCmdReq.Builder bc_req(BCReq bc_req) {
            this.bc_req = bc_req;
            return this;
        }

        public RoomCmdReq.Builder vote_jz_req(VoteJZReq vote_jz_req) {
            this.vote_jz_req = vote_jz_req;
            return this;
        }

        public RoomCmdReq.Builder change_jz_req(ChangeJZReq change_jz_req) {
            this.change_jz_req = change_jz_req;
            return this;
        }

        public RoomCmdReq.Builder jz_set_order_req(JZSetOrderReq jz_set_order_req) {
            this.jz_set_order_req = jz_set_order_req;
            return this;
        }

        public RoomCmdReq.Builder talk_req(TalkReq talk_req) {
            this.talk_req = talk_req;
            return this;
        }

        public RoomCmdReq.Builder use_prop_req(UsePropReq use_prop_req) {
            this.use_prop_req = use_prop_req;
            return this;
        }

        public RoomCmdReq.Builder change_seat_req(ChangeSeatReq change_seat_req) {
            this.change_seat_req = change_seat_req;
            return this;
        }

        public RoomCmdReq.Builder blw_req(BLWReq blw_req) {
            this.blw_req = blw_req;
            return this;
        }

        public RoomCmdReq.Builder report_req(ReportReq report_req) {
            this.report_req = report_req;
            return this;
        }

        public RoomCmdReq.Builder vote_mvp_req(VoteMVPReq vote_mvp_req) {
            this.vote_mvp_req = vote_mvp_req;
            return this;
        }

        public RoomCmdReq.Builder up_stat_req(UpStatReq up_stat_req) {
            this.up_stat_req = up_stat_req;
            return this;
        }

        public RoomCmdReq.Builder next_scene_req(NextSceneReq next_scene_req) {
            this.next_scene_req = next_scene_req;
            return this;
        }

        public RoomCmdReq.Builder give_gift_in_room_cb_req(GiveGiftInRoomCBReq give_gift_in_room_cb_req) {
            this.give_gift_in_room_cb_req = give_gift_in_room_cb_req;
            return this;
        }

        /**
         * Tag 102 field, the last setter. No setter checks or rejects other fields that are
         * already set.
         */
        public RoomCmdReq.Builder use_prop_cb_req(UsePropCBReq use_prop_cb_req) {
            this.use_prop_cb_req = use_prop_cb_req;
            return this;
        }

        /**
         * Performs no validation. A builder with no fields set yields a message whose twenty-six
         * fields are all null.
         */
        @Override
        public RoomCmdReq build() {
            return new RoomCmdReq(this);
        }
    }
}
