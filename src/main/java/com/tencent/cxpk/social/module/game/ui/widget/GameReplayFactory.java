/*
 * Turns one group of replay events from a finished game into an inflated card view whose text
 * lists what happened, with player tags drawn as images. getItemView first builds a player-to-role
 * map from the game result and stores it in the static roleMap through setRoleMap, because
 * getRoleImageSpan reads that static field when it formats each "[id] role" tag. It then appends
 * one line per event, inflates and sizes the card, and styles its title from the first event.
 * Finally matchExpression walks the text and lays an image span over each "[digits]" tag that has
 * a matching drawable. The role map is shared static state, so each call replaces the map left by
 * the previous call.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NWDecideType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerRole;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayEventType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.zennoren.lib.layout.constraint.ConstraintHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameReplayFactory {

    private static String TAG = "GameReplayFactory";

    /**
     * Read only by getRoleImageSpan; it holds whatever map setRoleMap last stored, so it stays set
     * between calls and is null until the first one.
     */
    private static HashMap<Integer, RoleType> roleMap;

    /**
     * Builds the card for eventList using the roles in gameResultAction; isLast adds a bottom
     * margin to the final card of a list. Events are read in order, and only the first event's
     * day_flag and day_no set the title and background. An empty list yields a card with no title
     * set and an empty description.
     */
    public static View getItemView(Context context,ArrayList<ReplayEvent> eventList ,GameResultAction gameResultAction,boolean isLast){
        View item_game_replay = null;

        // 角色Map
        HashMap<Integer, RoleType> roleMap = new HashMap<Integer, RoleType>();
        // Players whose role_type does not resolve to a RoleType are left out, so their tags show
        // only the number; a repeated player_id keeps the last role put.
        for (int role_item = 0; role_item < gameResultAction.player_role_list.size(); role_item++) {
            PlayerRole playerRole = gameResultAction.player_role_list.get(role_item);
            RoleType roleType = EnumHelper.find(RoleType.values(), playerRole.role_type);
            if (roleType != null)
            {
                roleMap.put(playerRole.player_id,roleType);
            }
        }
        // Must come before the event loop: getRoleImageSpan looks roles up through the static
        // field, not through this local map.
        setRoleMap(roleMap);


        // 游戏回放
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < eventList.size(); i++)
        {
            ReplayEvent event = eventList.get(i);
            // An unrecognised type value gives null, and such an event adds nothing to the text,
            // not even a newline.
            ReplayEventType replayEventType = EnumHelper.find(ReplayEventType.values(), event.replay_event_type);// 解析类型
            // An exception, such as a missing sub-action, is logged and only this event is
            // dropped. Text already appended for it is removed, and its newline is skipped.
            int eventStart = text.length();
            try
            {
                if (replayEventType != null) {
                    switch (replayEventType) {
                        case REPLAY_EVENT_TYPE_NIGHT_RESULT: /* 晚上结果事件 */
                            // A null or empty dead list is shown as a peaceful night; otherwise
                            // the tags are joined by single spaces, e.g. ids 2 and 7 give "死讯：[2]
                            // 狼人 [7] 村民死亡".
                            if (event.action.night_result_action.dead_player_id_list == null || event.action.night_result_action.dead_player_id_list.size() <= 0) {
                                text.append("平安夜");
                            } else {
                                text.append("死讯：");
                                for (int dead = 0; dead < event.action.night_result_action.dead_player_id_list.size(); dead++) {
                                    if (dead > 0) {
                                        text.append(" ");
                                    }
                                    text.append(getRoleImageSpan(event.action.night_result_action.dead_player_id_list.get(dead)));
                                }
                                text.append("死亡");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_LR_RESULT: /* 狼人杀害事件 */
                            // Player ids are taken as positive here, so 0 means the wolves killed
                            // no one.
                            if (event.action.lr_result_action.dead_player_id > 0) {
                                text.append("狼人杀害 ").append(getRoleImageSpan(event.action.lr_result_action.dead_player_id));
                            } else {
                                text.append("狼人空刀");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_CHANGE_JZ: /* 更换警长事件 */
                            // A positive player_id names the new sheriff; otherwise the badge was
                            // torn up and the old sheriff's tag is shown instead.
                            if (event.action.change_jz_action.player_id > 0) {
                                text.append(getRoleImageSpan(event.action.change_jz_action.player_id)).append("当选警长");
                            } else {
                                text.append(getRoleImageSpan(event.action.change_jz_action.old_jz_player_id)).append("撕毁警徽");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_DAY_VOTE_RESULT: /* 白天投票 */
                            if (event.action.day_vote_result_action.dead_player_id > 0) {
                                text.append(getRoleImageSpan(event.action.day_vote_result_action.dead_player_id)).append("被投票出局");
                            } else {
                                text.append("无人被投票出局");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_JZ_RESULT:  /* 警长当选事件   */
                            if (event.action.jz_result_action.jz_player_id > 0) {
                                text.append(getRoleImageSpan(event.action.jz_result_action.jz_player_id)).append("当选警长");
                            } else {
                                text.append("无人当选警长");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_LS: /* 猎人技能 */
                            if (event.action.ls_action.dead_player_id > 0) {
                                // The target id decides the branch, but the hunter's own tag leads
                                // both texts.
                                text.append(getRoleImageSpan(event.action.ls_action.ls_player_id)).append("死亡，带走 ").append(getRoleImageSpan(event.action.ls_action.dead_player_id));
                            } else {
                                text.append(getRoleImageSpan(event.action.ls_action.ls_player_id)).append("未发动技能");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_BC: /* 白痴技能 */
                            // Only expose_flag 1 counts as revealing the identity; any other value
                            // takes the not-revealed text.
                            if (event.action.bc_action.expose_flag == 1) {
                                text.append(getRoleImageSpan(event.action.bc_action.bc_player_id)).append("死亡，公布白痴身份");
                            } else {
                                text.append(getRoleImageSpan(event.action.bc_action.bc_player_id)).append("死亡，未公布白痴身份");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_BLW: /* 白狼王技能 */
                            // Only 0 is treated as no target here, while most other events test
                            // for a positive id.
                            if (event.action.blw_action.dest_player_id == 0) {
                                text.append(getRoleImageSpan(event.action.blw_action.blw_player_id)).append("未发动技能");
                            } else {
                                text.append(getRoleImageSpan(event.action.blw_action.dest_player_id)).append("被 ").append(getRoleImageSpan(event.action.blw_action.blw_player_id)).append("带走");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_NW: /* 女巫技能 */
                            // Pass shows no target; any other decision names the target, and the
                            // potion word is added only for save or kill, so an unknown value ends
                            // the line at "使用".
                            if (event.action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_PASS.getValue()) {
                                text.append(getRoleImageSpan(event.action.nw_action.nw_player_id)).append("未发动技能");
                            } else {
                                text.append(getRoleImageSpan(event.action.nw_action.nw_player_id)).append("对 ").append(getRoleImageSpan(event.action.nw_action.dest_player_id)).append("使用");
                                if (event.action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_SAVE.getValue()) {
                                    text.append("解药");
                                } else if (event.action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_KILL.getValue()) {
                                    text.append("毒药");
                                }
                            }
                            break;
                        case REPLAY_EVENT_TYPE_PLAYER_EXIT: /* 玩家退出事件 */
                            text.append(getRoleImageSpan(event.action.player_exit_action.player_id)).append("逃跑，判为死亡");
                            break;
                        case REPLAY_EVENT_TYPE_KICK_PLAYER:  /* 踢出玩家事件 */
                            // A kicked player is phrased the same way as one who left the game.
                            text.append(getRoleImageSpan(event.action.kick_player_action.player_id)).append("逃跑，判为死亡");
                            break;
                        case REPLAY_EVENT_TYPE_SW:  /* 守卫事件 */
                            if (event.action.sw_action.player_id > 0) {
                                text.append(getRoleImageSpan(event.action.sw_action.sw_player_id)).append("守护").append(getRoleImageSpan(event.action.sw_action.player_id));
                            } else {
                                text.append(getRoleImageSpan(event.action.sw_action.sw_player_id)).append("未发动技能");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_YYJ:  /* 预言家事件 */
                            // The seer's target is read from the nested player_role, not from a
                            // plain id field.
                            if (event.action.yyj_action.player_role.player_id > 0) {
                                text.append(getRoleImageSpan(event.action.yyj_action.yyj_player_id)).append("查验 ").append(getRoleImageSpan(event.action.yyj_action.player_role.player_id));
                            } else {
                                text.append(getRoleImageSpan(event.action.yyj_action.yyj_player_id)).append("未发动技能");
                            }
                            break;
                        case REPLAY_EVENT_TYPE_LR_SUICIDE:  /* 狼人自曝事件 */
                            text.append(getRoleImageSpan(event.action.lr_suicide_action.player_id)).append("自曝离场");
                            break;
                        default:
                            break;
                    }
                    // Separates events with newlines and adds none after the last event in the
                    // list, whatever that event rendered.
                    if (i != eventList.size() - 1) {
                        text.append("\n");
                    }
                }
            } catch (Exception e)
            {
                text.delete(eventStart, text.length());
                TraceLogger.e(TraceLogger.TYPE_GAME,e.toString());
            }
        }
        item_game_replay = LayoutInflater.from(context).inflate(R.layout.item_game_replay_item, null);

        LinearLayout.LayoutParams layoutParams_replay = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 6 dp converted to pixels; at density 2.0 this is 12 px.
        int margin = (int)(6 * context.getResources().getDisplayMetrics().density);
        layoutParams_replay.rightMargin = margin;
        layoutParams_replay.leftMargin = margin;
        layoutParams_replay.topMargin = margin;
        // Only the last card gets a bottom margin, so stacked cards are spaced by their top
        // margins alone.
        layoutParams_replay.bottomMargin = isLast?(int)(6 * context.getResources().getDisplayMetrics().density):0;
        item_game_replay.setLayoutParams(layoutParams_replay);

        ConstraintHelper.convertConstraintLayout((ViewGroup) item_game_replay);

        TextView textView_title = (TextView)item_game_replay.findViewById(R.id.item_title);
        TextView textView_desc  = (TextView)item_game_replay.findViewById(R.id.item_desc);

        if (eventList.size() > 0) {
            // Only the head event styles the card: day_flag 1 gives the day background and sun
            // icon, any other value the night ones, and day_no followed by a colon is the title.
            ReplayEvent headEvent = eventList.get(0);

            // 设置整个View的背景
            item_game_replay.setBackgroundResource(headEvent.day_flag == 1?R.drawable.corner_game_replay_day:R.drawable.corner_game_replay_night);
            // 标题
            textView_title.setText(headEvent.day_no + ":");
            Drawable drawable = context.getResources().getDrawable(headEvent.day_flag == 1?R.drawable.icon_taiyang:R.drawable.icon_yueliang);
            textView_title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // Runs after all text is appended so span offsets match the final text; the search starts
        // at offset 0.
        matchExpression(context, text, Pattern.compile("\\[\\d+\\]"), 0);

        textView_desc.setText(text);

        return item_game_replay;
    }

    /**
     * Formats a player tag as "[id]", adding a space and the role name when the static roleMap has
     * a known role, e.g. id 5 as a werewolf gives "[5] 狼人"; with no map, no entry, or a role
     * outside the switch it is just "[5]". The bracketed id is the part matchExpression later
     * covers with an image.
     */
    private static String getRoleImageSpan(int player_id){

        StringBuilder msg_body = new StringBuilder();
        msg_body.append("[").append(player_id).append("]");
        if (roleMap != null && roleMap.containsKey(player_id)){

            RoleType roleType = roleMap.get(player_id);
            if (roleType != null){

                switch (roleType){
                    case ROLE_TYPE_BLW:
                        msg_body.append(" 白狼王");
                        break;
                    case ROLE_TYPE_CM:
                        msg_body.append(" 村民");
                        break;
                    case ROLE_TYPE_LR:
                        msg_body.append(" 狼人");
                        break;
                    case ROLE_TYPE_LS:
                        msg_body.append(" 猎人");
                        break;
                    case ROLE_TYPE_NW:
                        msg_body.append(" 女巫");
                        break;
                    case ROLE_TYPE_SW:
                        msg_body.append(" 守卫");
                        break;
                    case ROLE_TYPE_YYJ:
                        msg_body.append(" 预言家");
                        break;
                    case ROLE_TYPE_BC:
                        msg_body.append(" 白痴");
                        break;
                }

            }
        }
        return msg_body.toString();
    }

    /**
     * set player id and role then use [id] display it
     */
    public static void setRoleMap(HashMap<Integer, RoleType> roleMap){
        // The map is kept by reference, so later changes the caller makes to it show up in tags.
        GameReplayFactory.roleMap = roleMap;
    }

    /**
     * Finds the first pattern match at or after start, looks up the drawable named fupanmingpai_
     * plus the digits, and covers the bracketed token with a CenteredImageSpan so the image is
     * drawn in place of "[N]" while any role text after it stays. It then recurses from the
     * token's end and leaves its own loop, so each span adds one level of recursion. E.g. "[3] 狼人"
     * gets the fupanmingpai_3 image over offsets 0 to 3.
     */
    private static void matchExpression(Context context,SpannableStringBuilder spannableString, Pattern patten, int start) {

        Matcher matcher = patten.matcher(spannableString);

        while (matcher.find()) {

            String key = matcher.group();

            // Matches before start were handled by an outer call; a fresh matcher rescans from the
            // beginning each time.
            if (matcher.start() < start) {
                continue;
            }

            int resId = context.getResources().getIdentifier("fupanmingpai_" + key.replace("[","").replace("]",""), "drawable", context.getPackageName());

            // getIdentifier returns 0 when no such drawable exists, leaving that number as plain
            // text and moving on to the next match.
            if (resId == 0) {
                continue;
            }

            Drawable drawable = context.getResources().getDrawable(resId);
            // The span draws with these bounds, so the image keeps its intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan span = new CenteredImageSpan(drawable);

            int end = matcher.start() + key.length();

            spannableString.setSpan(span, matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // No recursion when the token ends the text, since nothing can follow it.
            if (end < spannableString.length()) {
                matchExpression(context, spannableString,patten, end);
            }
            break;
        }
    }
}
