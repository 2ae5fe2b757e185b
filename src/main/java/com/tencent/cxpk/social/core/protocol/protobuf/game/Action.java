/*
 * Holds one game event as an immutable protocol-buffer message on the Wire runtime. It has an int
 * type code in action_type, an unsigned 32-bit value in action_tm, and optional nested
 * sub-messages, each under its own fixed tag. Instances are put together in the nested Builder,
 * whose public fields and chained setters collect values until build() passes the builder to the
 * private constructor. That constructor forwards every field by position to the public constructor
 * and then calls setBuilder on the Message base class. A Builder can be seeded from an existing
 * Action to make a changed copy, because Action's own fields are final. equals compares every
 * field, so two instances built from the same values compare equal, and nested values are held by
 * reference, so copies share the same sub-message objects.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ApplyJZAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeRoomCodeAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DayVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DeadReasonAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZApplyResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.KillBeforeNWAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRAimAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRAppearAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MVPVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MiscAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MyMVPVoteAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MyVoteJZAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NightResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ToDayAction;

/**
 * Being final, the class lets equals rely on a plain instanceof test, since no subclass can add
 * state that the field-by-field comparison would miss. Every field is public and final, so callers
 * read values directly. Any change means making a new instance through Builder, for example new
 * Builder(old).action_tm(t).build(), which leaves old untouched.
 */
public final class Action extends Message {

    /**
     * Value that action_type has when the builder never sets it, because an unassigned Java int
     * field starts at 0. An Action made by new Builder().build() therefore reports action_type
     * equal to this constant.
     */
    public static final int DEFAULT_ACTION_TYPE = 0;
    /**
     * Same rule for action_tm: left unset, it reads 0 on the builder and on the built message. A
     * reader looking only at this int cannot tell an explicit 0 from a value that was never
     * supplied.
     */
    public static final int DEFAULT_ACTION_TM = 0;
    /**
     * Fixes the Java serialization version at 0 instead of letting the JVM derive one from the
     * class's shape. Adding or reordering fields therefore does not by itself change the version
     * recorded in serialized data.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Type code of the event, sent under tag 1 as a signed 32-bit varint. Nothing in this class
     * checks it against which nested field is filled. Keeping the code and the filled sub-message
     * in agreement is up to the code that builds the message.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int action_type;
    /**
     * Each nested field from here on holds a sub-message or null, and null means that part was not
     * supplied: builder fields start at null and both constructors store whatever reference they
     * receive. The tag numbers in the annotations name the fields on the wire, so renumbering one
     * would make this class disagree with any other side that reads the same tag layout.
     */
    @ProtoField(tag = 2)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitRoomAction init_room_action;
    @ProtoField(tag = 3)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitGameAction init_game_action;
    /**
     * Declared with the short imported class name, while its neighbours use fully qualified names.
     * The imports come from the same game_misc package as the qualified names, so both forms refer
     * to classes of that one package.
     */
    @ProtoField(tag = 4)
    public final NextSceneAction next_scene_action;
    @ProtoField(tag = 5)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRResultAction lr_result_action;
    @ProtoField(tag = 6)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.YYJAction yyj_action;
    @ProtoField(tag = 7)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SWAction sw_action;
    @ProtoField(tag = 8)
    public final KillBeforeNWAction kill_before_nw_action;
    @ProtoField(tag = 9)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NwAction nw_action;
    @ProtoField(tag = 10)
    public final NightResultAction night_result_action;
    @ProtoField(tag = 11)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LSAction ls_action;
    @ProtoField(tag = 12)
    public final DayVoteResultAction day_vote_result_action;
    @ProtoField(tag = 13)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameResultAction game_result_action;
    @ProtoField(tag = 14)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ApplyJZAction apply_jz_action;
    @ProtoField(tag = 15)
    public final JZVoteResultAction jz_vote_result_action;
    @ProtoField(tag = 16)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeJZAction change_jz_action;
    @ProtoField(tag = 17)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZSetOrderAction jz_set_order_action;
    @ProtoField(tag = 18)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerJoinAction player_join_action;
    @ProtoField(tag = 19)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerExitAction player_exit_action;
    @ProtoField(tag = 20)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerOnlineAction player_online_action;
    @ProtoField(tag = 21)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerOfflineAction player_offline_action;
    @ProtoField(tag = 22)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerReadyAction player_ready_action;
    @ProtoField(tag = 23)
    public final LRAimAction lr_aim_action;
    @ProtoField(tag = 24)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MyDayVoteAction my_day_vote_action;
    @ProtoField(tag = 25)
    public final LRAppearAction lr_appear_action;
    @ProtoField(tag = 26)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeHostAction change_host_action;
    @ProtoField(tag = 27)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ToNightAction to_night_action;
    @ProtoField(tag = 28)
    public final ToDayAction to_day_action;
    /**
     * The tags jump from 28 to 30 here. No field in this message uses tag 29, so data sent under
     * that tag has no matching field in this class.
     */
    @ProtoField(tag = 30)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.OpenSeatAction open_seat_action;
    @ProtoField(tag = 31)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.CloseSeatAction close_seat_action;
    @ProtoField(tag = 32)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.KickPlayerAction kick_player_action;
    @ProtoField(tag = 33)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.AchievementAction achievement_action;
    @ProtoField(tag = 34)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRSuicideAction lr_suicide_action;
    @ProtoField(tag = 35)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayAction replay_action;
    @ProtoField(tag = 36)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZApplyResultAction jz_apply_result_action;
    @ProtoField(tag = 37)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BCAction bc_action;
    @ProtoField(tag = 38)
    public final MyVoteJZAction my_vote_jz_action;
    @ProtoField(tag = 39)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UnApplyJZAction unapply_jz_action;
    @ProtoField(tag = 40)
    public final ChangeRoomCodeAction change_room_code_action;
    @ProtoField(tag = 41)
    public final DeadReasonAction dead_reason_action;
    @ProtoField(tag = 42)
    public final JZResultAction jz_result_action;
    /**
     * Declared UINT32 on the wire but stored in a signed Java int, so values above 2147483647
     * appear negative here. For example, 3000000000 is held as -1294967296, and a reader gets
     * 3000000000 back with action_tm & 0xFFFFFFFFL, because 4294967296 - 1294967296 = 3000000000.
     */
    @ProtoField(tag = 43, type = Message.Datatype.UINT32)
    public final int action_tm;
    @ProtoField(tag = 44)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkActiveAction talk_active_action;
    @ProtoField(tag = 45)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MiscAction misc_action;
    @ProtoField(tag = 46)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GiveGiftResultAction give_gift_result_action;
    @ProtoField(tag = 47)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropResultAction use_prop_result_action;
    @ProtoField(tag = 48)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropAction use_prop_action;
    @ProtoField(tag = 49)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeSeatAction change_seat_action;
    @ProtoField(tag = 50)
    public final com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BLWAction blw_action;
    @ProtoField(tag = 51)
    public final MyMVPVoteAction my_mvp_vote_action;
    /**
     * Highest tag in use is 52. A new field needs a tag not already taken above. It also has to be
     * added everywhere the existing ones appear: its declaration here, a parameter and assignment
     * in the public constructor, the private constructor's argument list, the equals chain, and in
     * Builder a field, a line in the copy constructor and a setter.
     */
    @ProtoField(tag = 52)
    public final MVPVoteResultAction mvp_vote_result_action;

    /**
     * Stores each argument exactly as given, with no null checks and no copying, so callers may
     * pass null for any part they leave out. An Action made directly through this constructor does
     * not go through setBuilder; only the builder path makes that call. Parameters follow the
     * field declaration order, which is ascending tag order.
     */
    public Action(int action_type, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitRoomAction init_room_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitGameAction init_game_action, NextSceneAction next_scene_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRResultAction lr_result_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.YYJAction yyj_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SWAction sw_action, KillBeforeNWAction kill_before_nw_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NwAction nw_action, NightResultAction night_result_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LSAction ls_action, DayVoteResultAction day_vote_result_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameResultAction game_result_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ApplyJZAction apply_jz_action, JZVoteResultAction jz_vote_result_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeJZAction change_jz_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZSetOrderAction jz_set_order_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerJoinAction player_join_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerExitAction player_exit_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerOnlineAction player_online_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerOfflineAction player_offline_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerReadyAction player_ready_action, LRAimAction lr_aim_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MyDayVoteAction my_day_vote_action, LRAppearAction lr_appear_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeHostAction change_host_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ToNightAction to_night_action, ToDayAction to_day_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.OpenSeatAction open_seat_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.CloseSeatAction close_seat_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.KickPlayerAction kick_player_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.AchievementAction achievement_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRSuicideAction lr_suicide_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayAction replay_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZApplyResultAction jz_apply_result_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BCAction bc_action, MyVoteJZAction my_vote_jz_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UnApplyJZAction unapply_jz_action, ChangeRoomCodeAction change_room_code_action, DeadReasonAction dead_reason_action, JZResultAction jz_result_action, int action_tm, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkActiveAction talk_active_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MiscAction misc_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GiveGiftResultAction give_gift_result_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropResultAction use_prop_result_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropAction use_prop_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeSeatAction change_seat_action, com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BLWAction blw_action, MyMVPVoteAction my_mvp_vote_action, MVPVoteResultAction mvp_vote_result_action) {
        this.action_type = action_type;
        this.init_room_action = init_room_action;
        this.init_game_action = init_game_action;
        this.next_scene_action = next_scene_action;
        this.lr_result_action = lr_result_action;
        this.yyj_action = yyj_action;
        this.sw_action = sw_action;
        this.kill_before_nw_action = kill_before_nw_action;
        this.nw_action = nw_action;
        this.night_result_action = night_result_action;
        this.ls_action = ls_action;
        this.day_vote_result_action = day_vote_result_action;
        this.game_result_action = game_result_action;
        this.apply_jz_action = apply_jz_action;
        this.jz_vote_result_action = jz_vote_result_action;
        this.change_jz_action = change_jz_action;
        this.jz_set_order_action = jz_set_order_action;
        this.player_join_action = player_join_action;
        this.player_exit_action = player_exit_action;
        this.player_online_action = player_online_action;
        this.player_offline_action = player_offline_action;
        this.player_ready_action = player_ready_action;
        this.lr_aim_action = lr_aim_action;
        this.my_day_vote_action = my_day_vote_action;
        this.lr_appear_action = lr_appear_action;
        this.change_host_action = change_host_action;
        this.to_night_action = to_night_action;
        this.to_day_action = to_day_action;
        this.open_seat_action = open_seat_action;
        this.close_seat_action = close_seat_action;
        this.kick_player_action = kick_player_action;
        this.achievement_action = achievement_action;
        this.lr_suicide_action = lr_suicide_action;
        this.replay_action = replay_action;
        this.jz_apply_result_action = jz_apply_result_action;
        this.bc_action = bc_action;
        this.my_vote_jz_action = my_vote_jz_action;
        this.unapply_jz_action = unapply_jz_action;
        this.change_room_code_action = change_room_code_action;
        this.dead_reason_action = dead_reason_action;
        this.jz_result_action = jz_result_action;
        this.action_tm = action_tm;
        this.talk_active_action = talk_active_action;
        this.misc_action = misc_action;
        this.give_gift_result_action = give_gift_result_action;
        this.use_prop_result_action = use_prop_result_action;
        this.use_prop_action = use_prop_action;
        this.change_seat_action = change_seat_action;
        this.blw_action = blw_action;
        this.my_mvp_vote_action = my_mvp_vote_action;
        this.mvp_vote_result_action = mvp_vote_result_action;
    }

    /**
     * This is the only construction path build() uses. It unpacks the builder into the public
     * constructor, so the assignment of fields is written in one place only.
     */
    private Action(Builder builder) {
        // Arguments must appear in exactly the public constructor's parameter order. The reference
        // parameters each have a different type, so a misplaced one fails to compile. action_type
        // (first) and action_tm (forty-second) are both int, however, and swapping them would
        // compile and silently store each value in the other field.
        this(builder.action_type, builder.init_room_action, builder.init_game_action, builder.next_scene_action, builder.lr_result_action, builder.yyj_action, builder.sw_action, builder.kill_before_nw_action, builder.nw_action, builder.night_result_action, builder.ls_action, builder.day_vote_result_action, builder.game_result_action, builder.apply_jz_action, builder.jz_vote_result_action, builder.change_jz_action, builder.jz_set_order_action, builder.player_join_action, builder.player_exit_action, builder.player_online_action, builder.player_offline_action, builder.player_ready_action, builder.lr_aim_action, builder.my_day_vote_action, builder.lr_appear_action, builder.change_host_action, builder.to_night_action, builder.to_day_action, builder.open_seat_action, builder.close_seat_action, builder.kick_player_action, builder.achievement_action, builder.lr_suicide_action, builder.replay_action, builder.jz_apply_result_action, builder.bc_action, builder.my_vote_jz_action, builder.unapply_jz_action, builder.change_room_code_action, builder.dead_reason_action, builder.jz_result_action, builder.action_tm, builder.talk_active_action, builder.misc_action, builder.give_gift_result_action, builder.use_prop_result_action, builder.use_prop_action, builder.change_seat_action, builder.blw_action, builder.my_mvp_vote_action, builder.mvp_vote_result_action);
        // Runs after this(...) because Java requires a constructor's delegating call to come
        // first. The builder is handed to the Message base class only once all final fields have
        // been assigned.
        setBuilder(builder);
    }

    /**
     * The identity check is a shortcut: an instance always equals itself without any field being
     * compared. Otherwise the fields are compared in declaration order through the base class's
     * equals(Object, Object) helper, which accepts null on either side. Two actions that both lack
     * a given sub-message therefore still match on that field.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Since Action is final, instanceof here admits only Action instances. A null argument
        // fails this test and yields false, so the cast below never sees null.
        if (!(other instanceof Action)) {
            return false;
        }
        Action o = (Action) other;
        // The two ints are boxed with Integer.valueOf so they can go through the same Object-based
        // helper. Integer.equals compares values, so 5 and 5 match even when they are boxed into
        // distinct objects. The && chain stops at the first mismatch: two actions differing only
        // in action_type return false after a single comparison. Sub-messages are compared with
        // their own equals.
        if (equals(Integer.valueOf(this.action_type), Integer.valueOf(o.action_type)) && equals(this.init_room_action, o.init_room_action) && equals(this.init_game_action, o.init_game_action) && equals(this.next_scene_action, o.next_scene_action) && equals(this.lr_result_action, o.lr_result_action) && equals(this.yyj_action, o.yyj_action) && equals(this.sw_action, o.sw_action) && equals(this.kill_before_nw_action, o.kill_before_nw_action) && equals(this.nw_action, o.nw_action) && equals(this.night_result_action, o.night_result_action) && equals(this.ls_action, o.ls_action) && equals(this.day_vote_result_action, o.day_vote_result_action) && equals(this.game_result_action, o.game_result_action) && equals(this.apply_jz_action, o.apply_jz_action) && equals(this.jz_vote_result_action, o.jz_vote_result_action) && equals(this.change_jz_action, o.change_jz_action) && equals(this.jz_set_order_action, o.jz_set_order_action) && equals(this.player_join_action, o.player_join_action) && equals(this.player_exit_action, o.player_exit_action) && equals(this.player_online_action, o.player_online_action) && equals(this.player_offline_action, o.player_offline_action) && equals(this.player_ready_action, o.player_ready_action) && equals(this.lr_aim_action, o.lr_aim_action) && equals(this.my_day_vote_action, o.my_day_vote_action) && equals(this.lr_appear_action, o.lr_appear_action) && equals(this.change_host_action, o.change_host_action) && equals(this.to_night_action, o.to_night_action) && equals(this.to_day_action, o.to_day_action) && equals(this.open_seat_action, o.open_seat_action) && equals(this.close_seat_action, o.close_seat_action) && equals(this.kick_player_action, o.kick_player_action) && equals(this.achievement_action, o.achievement_action) && equals(this.lr_suicide_action, o.lr_suicide_action) && equals(this.replay_action, o.replay_action) && equals(this.jz_apply_result_action, o.jz_apply_result_action) && equals(this.bc_action, o.bc_action) && equals(this.my_vote_jz_action, o.my_vote_jz_action) && equals(this.unapply_jz_action, o.unapply_jz_action) && equals(this.change_room_code_action, o.change_room_code_action) && equals(this.dead_reason_action, o.dead_reason_action) && equals(this.jz_result_action, o.jz_result_action) && equals(Integer.valueOf(this.action_tm), Integer.valueOf(o.action_tm)) && equals(this.talk_active_action, o.talk_active_action) && equals(this.misc_action, o.misc_action) && equals(this.give_gift_result_action, o.give_gift_result_action) && equals(this.use_prop_result_action, o.use_prop_result_action) && equals(this.use_prop_action, o.use_prop_action) && equals(this.change_seat_action, o.change_seat_action) && equals(this.blw_action, o.blw_action) && equals(this.my_mvp_vote_action, o.my_mvp_vote_action) && equals(this.mvp_vote_result_action, o.mvp_vote_result_action)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Mutable collector for the values of one Action. Its fields start at null or 0 and can be set
     * either directly, because they are public, or through the setters, each of which returns this
     * same builder. The builder is not tied to any message it produced, so it can be refilled and
     * built again.
     */
    public static final class Builder extends Message.Builder<Action> {
        /**
         * Builder fields are declared in a different order from Action's fields. This is harmless
         * because the private Action constructor reads them by name, so only that constructor's
         * argument list has to follow Action's parameter order.
         */
        public int action_type;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.AchievementAction achievement_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BCAction bc_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BLWAction blw_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeHostAction change_host_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeJZAction change_jz_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeRoomCodeAction change_room_code_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeSeatAction change_seat_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.CloseSeatAction close_seat_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DayVoteResultAction day_vote_result_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DeadReasonAction dead_reason_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameResultAction game_result_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GiveGiftResultAction give_gift_result_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitGameAction init_game_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitRoomAction init_room_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZSetOrderAction jz_set_order_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZVoteResultAction jz_vote_result_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.KickPlayerAction kick_player_action;
        public KillBeforeNWAction kill_before_nw_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRAimAction lr_aim_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRAppearAction lr_appear_action;
        public LRResultAction lr_result_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRSuicideAction lr_suicide_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LSAction ls_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MVPVoteResultAction mvp_vote_result_action;
        public MiscAction misc_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MyDayVoteAction my_day_vote_action;
        public MyMVPVoteAction my_mvp_vote_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MyVoteJZAction my_vote_jz_action;
        public NextSceneAction next_scene_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NightResultAction night_result_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NwAction nw_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.OpenSeatAction open_seat_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerExitAction player_exit_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerJoinAction player_join_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerOfflineAction player_offline_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerOnlineAction player_online_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerReadyAction player_ready_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayAction replay_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SWAction sw_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkActiveAction talk_active_action;
        public ToDayAction to_day_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ToNightAction to_night_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UnApplyJZAction unapply_jz_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropAction use_prop_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropResultAction use_prop_result_action;
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.YYJAction yyj_action;
        public ApplyJZAction apply_jz_action;
        public JZApplyResultAction jz_apply_result_action;
        public JZResultAction jz_result_action;
        /**
         * Same signed 32-bit storage as Action.action_tm. build() passes it through unchanged, so
         * an unsigned value above 2147483647 has to be set as its negative two's-complement int.
         */
        public int action_tm;

        /**
         * Seeds a builder from an existing message so that some fields can be changed and a new
         * Action built. For example, new Builder(a).action_type(3).build() yields an Action equal
         * to a in every field except action_type. The copy is shallow: the builder, a and the new
         * message all point at the same nested sub-message objects.
         */
        public Builder(Action message) {
            // The base-class constructor runs first, as Java requires, and also receives the
            // message, which may be null.
            super(message);
            // With null, the field copying is skipped and the builder starts with the same values
            // as the no-argument constructor: 0 for both ints and null for every sub-message.
            if (message != null) {
                this.action_type = message.action_type;
                this.init_room_action = message.init_room_action;
                this.init_game_action = message.init_game_action;
                this.next_scene_action = message.next_scene_action;
                this.lr_result_action = message.lr_result_action;
                this.yyj_action = message.yyj_action;
                this.sw_action = message.sw_action;
                this.kill_before_nw_action = message.kill_before_nw_action;
                this.nw_action = message.nw_action;
                this.night_result_action = message.night_result_action;
                this.ls_action = message.ls_action;
                this.day_vote_result_action = message.day_vote_result_action;
                this.game_result_action = message.game_result_action;
                this.apply_jz_action = message.apply_jz_action;
                this.jz_vote_result_action = message.jz_vote_result_action;
                this.change_jz_action = message.change_jz_action;
                this.jz_set_order_action = message.jz_set_order_action;
                this.player_join_action = message.player_join_action;
                this.player_exit_action = message.player_exit_action;
                this.player_online_action = message.player_online_action;
                this.player_offline_action = message.player_offline_action;
                this.player_ready_action = message.player_ready_action;
                this.lr_aim_action = message.lr_aim_action;
                this.my_day_vote_action = message.my_day_vote_action;
                this.lr_appear_action = message.lr_appear_action;
                this.change_host_action = message.change_host_action;
                this.to_night_action = message.to_night_action;
                this.to_day_action = message.to_day_action;
                this.open_seat_action = message.open_seat_action;
                this.close_seat_action = message.close_seat_action;
                this.kick_player_action = message.kick_player_action;
                this.achievement_action = message.achievement_action;
                this.lr_suicide_action = message.lr_suicide_action;
                this.replay_action = message.replay_action;
                this.jz_apply_result_action = message.jz_apply_result_action;
                this.bc_action = message.bc_action;
                this.my_vote_jz_action = message.my_vote_jz_action;
                this.unapply_jz_action = message.unapply_jz_action;
                this.change_room_code_action = message.change_room_code_action;
                this.dead_reason_action = message.dead_reason_action;
                this.jz_result_action = message.jz_result_action;
                this.action_tm = message.action_tm;
                this.talk_active_action = message.talk_active_action;
                this.misc_action = message.misc_action;
                this.give_gift_result_action = message.give_gift_result_action;
                this.use_prop_result_action = message.use_prop_result_action;
                this.use_prop_action = message.use_prop_action;
                this.change_seat_action = message.change_seat_action;
                this.blw_action = message.blw_action;
                this.my_mvp_vote_action = message.my_mvp_vote_action;
                this.mvp_vote_result_action = message.mvp_vote_result_action;
            }
        }

        /**
         * Empty builder: every sub-message field is null and both ints are 0. Calling build()
         * straight away gives an Action whose action_type and action_tm equal their DEFAULT_
         * constants and whose nested fields are all null.
         */
        public Builder() {
        }

        /**
         * Accepts any int without a range check. On the wire this field is a signed int32, so a
         * negative code such as -1 is encoded and read back as -1.
         */
        public Builder action_type(int action_type) {
            this.action_type = action_type;
            return this;
        }

        /**
         * Each setter assigns one field and returns this same builder, so calls chain, as in new
         * Builder().action_type(t).init_room_action(r).build(). Passing null clears a value set
         * earlier, and a setter called twice keeps only its last value.
         */
        public Builder init_room_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitRoomAction init_room_action) {
            this.init_room_action = init_room_action;
            return this;
        }

        public Builder init_game_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitGameAction init_game_action) {
            this.init_game_action = init_game_action;
            return this;
        }

        /**
         * No setter looks at the others. Any mix of sub-message fields, including none or several
         * at once, is accepted, and build() carries all of them over as they stand.
         */
        public Builder next_scene_action(NextSceneAction next_scene_action) {
            this.next_scene_action = next_scene_action;
            return this;
        }

        public Builder lr_result_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRResultAction lr_result_action) {
            this.lr_result_action = lr_result_action;
            return this;
        }

        public Builder yyj_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.YYJAction yyj_action) {
            this.yyj_action = yyj_action;
            return this;
        }

        public Builder sw_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SWAction sw_action) {
            this.sw_action = sw_action;
            return this;
        }

        public Builder kill_before_nw_action(KillBeforeNWAction kill_before_nw_action) {
            this.kill_before_nw_action = kill_before_nw_action;
            return this;
        }

        public Builder nw_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NwAction nw_action) {
            this.nw_action = nw_action;
            return this;
        }

        public Builder night_result_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NightResultAction night_result_action) {
            this.night_result_action = night_result_action;
            return this;
        }

        public Builder ls_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LSAction ls_action) {
            this.ls_action = ls_action;
            return this;
        }

        public Builder day_vote_result_action(DayVoteResultAction day_vote_result_action) {
            this.day_vote_result_action = day_vote_result_action;
            return this;
        }

        public Builder game_result_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameResultAction game_result_action) {
            this.game_result_action = game_result_action;
            return this;
        }

        public Builder apply_jz_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ApplyJZAction apply_jz_action) {
            this.apply_jz_action = apply_jz_action;
            return this;
        }

        public Builder jz_vote_result_action(JZVoteResultAction jz_vote_result_action) {
            this.jz_vote_result_action = jz_vote_result_action;
            return this;
        }

        public Builder change_jz_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeJZAction change_jz_action) {
            this.change_jz_action = change_jz_action;
            return this;
        }

        public Builder jz_set_order_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZSetOrderAction jz_set_order_action) {
            this.jz_set_order_action = jz_set_order_action;
            return this;
        }

        public Builder player_join_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerJoinAction player_join_action) {
            this.player_join_action = player_join_action;
            return this;
        }

        public Builder player_exit_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerExitAction player_exit_action) {
            this.player_exit_action = player_exit_action;
            return this;
        }

        public Builder player_online_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerOnlineAction player_online_action) {
            this.player_online_action = player_online_action;
            return this;
        }

        public Builder player_offline_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerOfflineAction player_offline_action) {
            this.player_offline_action = player_offline_action;
            return this;
        }

        public Builder player_ready_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerReadyAction player_ready_action) {
            this.player_ready_action = player_ready_action;
            return this;
        }

        public Builder lr_aim_action(LRAimAction lr_aim_action) {
            this.lr_aim_action = lr_aim_action;
            return this;
        }

        public Builder my_day_vote_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MyDayVoteAction my_day_vote_action) {
            this.my_day_vote_action = my_day_vote_action;
            return this;
        }

        public Builder lr_appear_action(LRAppearAction lr_appear_action) {
            this.lr_appear_action = lr_appear_action;
            return this;
        }

        public Builder change_host_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeHostAction change_host_action) {
            this.change_host_action = change_host_action;
            return this;
        }

        public Builder to_night_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ToNightAction to_night_action) {
            this.to_night_action = to_night_action;
            return this;
        }

        public Builder to_day_action(ToDayAction to_day_action) {
            this.to_day_action = to_day_action;
            return this;
        }

        public Builder open_seat_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.OpenSeatAction open_seat_action) {
            this.open_seat_action = open_seat_action;
            return this;
        }

        public Builder close_seat_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.CloseSeatAction close_seat_action) {
            this.close_seat_action = close_seat_action;
            return this;
        }

        public Builder kick_player_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.KickPlayerAction kick_player_action) {
            this.kick_player_action = kick_player_action;
            return this;
        }

        public Builder achievement_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.AchievementAction achievement_action) {
            this.achievement_action = achievement_action;
            return this;
        }

        public Builder lr_suicide_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRSuicideAction lr_suicide_action) {
            this.lr_suicide_action = lr_suicide_action;
            return this;
        }

        public Builder replay_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayAction replay_action) {
            this.replay_action = replay_action;
            return this;
        }

        public Builder jz_apply_result_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZApplyResultAction jz_apply_result_action) {
            this.jz_apply_result_action = jz_apply_result_action;
            return this;
        }

        public Builder bc_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BCAction bc_action) {
            this.bc_action = bc_action;
            return this;
        }

        public Builder my_vote_jz_action(MyVoteJZAction my_vote_jz_action) {
            this.my_vote_jz_action = my_vote_jz_action;
            return this;
        }

        public Builder unapply_jz_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UnApplyJZAction unapply_jz_action) {
            this.unapply_jz_action = unapply_jz_action;
            return this;
        }

        public Builder change_room_code_action(ChangeRoomCodeAction change_room_code_action) {
            this.change_room_code_action = change_room_code_action;
            return this;
        }

        public Builder dead_reason_action(DeadReasonAction dead_reason_action) {
            this.dead_reason_action = dead_reason_action;
            return this;
        }

        public Builder jz_result_action(JZResultAction jz_result_action) {
            this.jz_result_action = jz_result_action;
            return this;
        }

        /**
         * Setting 0 here gives the same result as never calling this setter, because the field
         * already starts at 0.
         */
        public Builder action_tm(int action_tm) {
            this.action_tm = action_tm;
            return this;
        }

        public Builder talk_active_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkActiveAction talk_active_action) {
            this.talk_active_action = talk_active_action;
            return this;
        }

        public Builder misc_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MiscAction misc_action) {
            this.misc_action = misc_action;
            return this;
        }

        public Builder give_gift_result_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GiveGiftResultAction give_gift_result_action) {
            this.give_gift_result_action = give_gift_result_action;
            return this;
        }

        public Builder use_prop_result_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropResultAction use_prop_result_action) {
            this.use_prop_result_action = use_prop_result_action;
            return this;
        }

        public Builder use_prop_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropAction use_prop_action) {
            this.use_prop_action = use_prop_action;
            return this;
        }

        public Builder change_seat_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeSeatAction change_seat_action) {
            this.change_seat_action = change_seat_action;
            return this;
        }

        public Builder blw_action(com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BLWAction blw_action) {
            this.blw_action = blw_action;
            return this;
        }

        public Builder my_mvp_vote_action(MyMVPVoteAction my_mvp_vote_action) {
            this.my_mvp_vote_action = my_mvp_vote_action;
            return this;
        }

        public Builder mvp_vote_result_action(MVPVoteResultAction mvp_vote_result_action) {
            this.mvp_vote_result_action = mvp_vote_result_action;
            return this;
        }

        /**
         * Each call makes a new Action from the builder's current values, so one builder can
         * produce several messages. Setters called after build() do not affect messages already
         * built, because Action copied the references into final fields at construction. The
         * nested sub-message objects themselves are still shared between those messages and the
         * builder.
         */
        public Action build() {
            return new Action(this);
        }
    }
}
