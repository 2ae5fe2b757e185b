/*
 * Turns a day-ordered list of replay events into a vertical stack of cards, one card for each run
 * of consecutive events that share the same day_flag. Each card gets a title with the day number
 * and a day or night icon. Its description holds one line per event, built by the event-type
 * switch. Every player reference is written as a "[id]" token plus a colored role label taken from
 * the static role map. After a card's text is complete, each token whose "fupan_<id>" drawable
 * exists is covered by an image span. The role map is shared static state: setRoleMap must run
 * before the text is built, and getReplayListView calls it first.
 */
package com.tencent.cxpk.social.module.gamereplaychats;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NWDecideType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayEventType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.ui.logic.RoomLogic;
import com.tencent.cxpk.social.module.game.ui.widget.CenteredImageSpan;
import com.zennoren.lib.layout.constraint.ConstraintHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameReplayDetailFactory {
    private static String TAG = GameReplayDetailFactory.class.getSimpleName();

    /**
     * Shared by all calls and replaced by setRoleMap; when null or missing an id,
     * appendRoleImageSpan writes the bare token with no role label.
     */
    private static HashMap<Integer, RoleType> roleMap;

    /**
     * Groups only by a change in day_flag, never by day_no. For example, flags 1,1,0,0,1 give
     * three cards: [e0,e1], [e2,e3] and [e4], and only the final card is marked last. An empty
     * list returns an empty container.
     */
    public static View getReplayListView(Context context, List<ReplayEvent> finalEventList, HashMap<Integer, RoleType> totalRoleMap) {
        GameReplayDetailFactory.setRoleMap(totalRoleMap);
        int lastDayFlag = -1;
        LinearLayout listContainer = new LinearLayout(context);
        listContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listContainer.setOrientation(LinearLayout.VERTICAL);
        List<ReplayEvent> eventList = new ArrayList<>();
        for (int i = 0; i < finalEventList.size(); i++) {
            ReplayEvent event = finalEventList.get(i);
            if (i == 0) {
                // Seeds the flag from the first event so that it opens the first group instead of
                // triggering a flush.
                lastDayFlag = event.day_flag;
            }
            // When the flag changes, the finished group is flushed as a non-last card before the
            // current event starts the next group.
            if (event.day_flag != lastDayFlag) {
                lastDayFlag = event.day_flag;
                if (eventList.size() > 0) {
                    listContainer.addView(getItemView(context, eventList, false));
                    // Reusing the list is possible because getItemView only reads it while
                    // building the text and keeps no reference.
                    eventList.clear();
                }
            }
            eventList.add(event);
            // The last event flushes the remaining group with isLastItem true, which adds a bottom
            // margin and hides the split line.
            if (i == finalEventList.size() - 1) {
                if (eventList.size() > 0) {
                    listContainer.addView(getItemView(context, eventList, true));
                    eventList.clear();
                }
            }
        }
        return listContainer;
    }

    /**
     * Builds the card text event by event, then inflates the card, sets its margins and title, and
     * finally turns "[id]" tokens into images. Any exception in one event is caught and logged so
     * the others still render. Text appended before the failure stays, but that event gets no
     * trailing newline.
     */
    public static View getItemView(Context context, List<ReplayEvent> eventList, boolean isLastItem) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < eventList.size(); i++) {
            ReplayEvent event = eventList.get(i);
            // Unknown type values map to null and are skipped, along with their newline.
            ReplayEventType type = EnumHelper.find(ReplayEventType.values(), event.replay_event_type);
            try {
                if (type == null) {
                    continue;
                }
                switch (type) {
                    case REPLAY_EVENT_TYPE_KICK_PLAYER:
                        appendRoleImageSpan(builder, event.action.kick_player_action.player_id).append("逃跑，判为死亡");
                        break;
                    case REPLAY_EVENT_TYPE_PLAYER_EXIT:
                        appendRoleImageSpan(builder, event.action.player_exit_action.player_id).append("逃跑，判为死亡");
                        break;
                    case REPLAY_EVENT_TYPE_CHANGE_JZ:
                        // A positive player_id names the new sheriff; otherwise the line is
                        // written about old_jz_player_id.
                        if (event.action.change_jz_action.player_id > 0) {
                            appendRoleImageSpan(builder, event.action.change_jz_action.player_id).append("当选警长");
                        } else {
                            appendRoleImageSpan(builder, event.action.change_jz_action.old_jz_player_id).append("撕毁警徽");
                        }
                        break;

                    case REPLAY_EVENT_TYPE_JZ_RESULT:
                        if (event.action.jz_result_action.jz_player_id > 0) {
                            appendRoleImageSpan(builder, event.action.jz_result_action.jz_player_id).append("当选警长");
                        } else {
                            builder.append("无人当选警长");
                        }
                        break;
                    case REPLAY_EVENT_TYPE_BLW:
                        // A dest_player_id of 0 means the skill was not used, so only the acting
                        // player is shown.
                        if (event.action.blw_action.dest_player_id == 0) {
                            appendRoleImageSpan(builder, event.action.blw_action.blw_player_id).append("未发动技能");
                        } else {
                            appendRoleImageSpan(builder, event.action.blw_action.dest_player_id).append("被 ");
                            appendRoleImageSpan(builder, event.action.blw_action.blw_player_id).append("带走");
                        }
                        break;
                    case REPLAY_EVENT_TYPE_NW:
                        // Compared against the NWDecideType values. A decide value that is neither
                        // SAVE nor KILL ends the line after the target with no item named.
                        if (event.action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_PASS.getValue()) {
                            appendRoleImageSpan(builder, event.action.nw_action.nw_player_id).append("未发动技能");
                        } else {
                            appendRoleImageSpan(builder, event.action.nw_action.nw_player_id).append("对 ");
                            appendRoleImageSpan(builder, event.action.nw_action.dest_player_id).append("使用");
                            if (event.action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_SAVE.getValue()) {
                                builder.append("解药");
                            } else if (event.action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_KILL.getValue()) {
                                builder.append("毒药");
                            }
                        }
                        break;
                    case REPLAY_EVENT_TYPE_LS:
                        // A positive dead_player_id means a second player was taken; otherwise
                        // only the actor appears with the no-skill text.
                        if (event.action.ls_action.dead_player_id > 0) {
                            appendRoleImageSpan(builder, event.action.ls_action.ls_player_id).append("死亡，带走 ");
                            appendRoleImageSpan(builder, event.action.ls_action.dead_player_id);
                        } else {
                            appendRoleImageSpan(builder, event.action.ls_action.ls_player_id).append("未发动技能");
                        }
                        break;
                    case REPLAY_EVENT_TYPE_DAY_VOTE_RESULT:
                        if (event.action.day_vote_result_action.dead_player_id > 0) {
                            appendRoleImageSpan(builder, event.action.day_vote_result_action.dead_player_id).append("被投票出局");
                        } else {
                            builder.append("无人被投票出局");
                        }
                        break;
                    case REPLAY_EVENT_TYPE_BC:
                        // Only expose_flag 1 counts as revealed; any other value takes the
                        // not-revealed text.
                        if (event.action.bc_action.expose_flag == 1) {
                            appendRoleImageSpan(builder, event.action.bc_action.bc_player_id).append("死亡，公布白痴身份");
                        } else {
                            appendRoleImageSpan(builder, event.action.bc_action.bc_player_id).append("死亡，未公布白痴身份");
                        }
                        break;
                    case REPLAY_EVENT_TYPE_LR_SUICIDE:
                        appendRoleImageSpan(builder, event.action.lr_suicide_action.player_id).append("自曝离场");
                        break;
                    case REPLAY_EVENT_TYPE_YYJ:
                        // A target id of 0 or less means no check happened.
                        if (event.action.yyj_action.player_role.player_id > 0) {
                            appendRoleImageSpan(builder, event.action.yyj_action.yyj_player_id).append("查验 ");
                            appendRoleImageSpan(builder, event.action.yyj_action.player_role.player_id);
                        } else {
                            appendRoleImageSpan(builder, event.action.yyj_action.yyj_player_id).append("未发动技能");
                        }
                        break;
                    case REPLAY_EVENT_TYPE_LR_RESULT:
                        if (event.action.lr_result_action.dead_player_id > 0) {
                            builder.append("狼人杀害 ");
                            appendRoleImageSpan(builder, event.action.lr_result_action.dead_player_id);
                        } else {
                            builder.append("狼人空刀");
                        }
                        break;
                    case REPLAY_EVENT_TYPE_SW:
                        if (event.action.sw_action.player_id > 0) {
                            appendRoleImageSpan(builder, event.action.sw_action.sw_player_id).append("守护");
                            appendRoleImageSpan(builder, event.action.sw_action.player_id);
                        } else {
                            appendRoleImageSpan(builder, event.action.sw_action.sw_player_id).append("未发动技能");
                        }
                        break;
                    case REPLAY_EVENT_TYPE_NIGHT_RESULT:
                        // A null or empty list gives the peaceful-night text. Otherwise ids are
                        // space-separated, so [3,7] becomes the prefix, "[3] role", a space, "[7]
                        // role", then the suffix.
                        if (event.action.night_result_action.dead_player_id_list != null && event.action.night_result_action.dead_player_id_list.size() > 0) {
                            builder.append("死讯：");
                            for (int j = 0; j < event.action.night_result_action.dead_player_id_list.size(); j++) {
                                if (j > 0) {
                                    builder.append(" ");
                                }
                                appendRoleImageSpan(builder, event.action.night_result_action.dead_player_id_list.get(j));
                            }
                            builder.append("死亡");
                        } else {
                            builder.append("平安夜");
                        }
                        break;
                }
                // Newlines go between events only, so the text has no trailing line break after
                // the last index.
                if (i != eventList.size() - 1) {
                    builder.append("\n");
                }
            } catch (Exception e) {
                TraceLogger.e(TraceLogger.TYPE_GAME, e.toString());
            }
        }
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_game_replay_detail_item, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts 6dp to pixels; at density 3 this is 18px, used for the left, top and right
        // margins.
        int i = (int) (6 * context.getResources().getDisplayMetrics().density);
        params.rightMargin = params.leftMargin = params.topMargin = i;
        params.bottomMargin = isLastItem ? (int) (6 * context.getResources().getDisplayMetrics().density) : 0;
        itemView.setLayoutParams(params);
        ConstraintHelper.convertConstraintLayout(itemView);
        TextView itemTitle = (TextView) itemView.findViewById(R.id.game_replay_detail_item_title);
        TextView itemDesc = (TextView) itemView.findViewById(R.id.game_replay_detail_item_desc);
        View splitLine = itemView.findViewById(R.id.game_replay_detail_item_line);
        // The title comes from the first event, since all events in the group share its day_flag.
        // A day_flag of 1 means day, and any other value means night. An empty list leaves the
        // layout's default title and icon.
        if (eventList.size() > 0) {
            ReplayEvent event = eventList.get(0);
            itemTitle.setText("第" + RoomLogic.toChinese("" + event.day_no + "") + (event.day_flag == 1 ? "天" : "夜"));
            Drawable drawable = context.getResources().getDrawable(event.day_flag == 1 ? R.drawable.icon_fupan_baitian : R.drawable.icon_fupan_heiye);
            itemTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        splitLine.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
        // Runs after all text is appended, because the image spans are anchored to final token
        // positions; scanning starts at offset 0.
        matchExpression(context, builder, Pattern.compile("\\[\\d+\\]"), 0);
        itemDesc.setText(builder);
        return itemView;
    }

    /**
     * Appends the "[id]" token and, when roleMap has the id, a space-prefixed role label. The
     * label is covered by a ClickableSpan whose click does nothing and which only recolors the
     * label and removes its underline. A role type outside the switch yields an empty label, so
     * the span covers zero characters. Returns the same builder for chaining.
     */
    private static SpannableStringBuilder appendRoleImageSpan(SpannableStringBuilder spannableStringBuilder, int player_id) {
        spannableStringBuilder.append("[").append(String.valueOf(player_id)).append("]");
        if (roleMap != null && roleMap.containsKey(player_id)) {
            StringBuilder roleBuilder = new StringBuilder();
            RoleType roleType = roleMap.get(player_id);
            if (roleType != null) {
                switch (roleType) {
                    case ROLE_TYPE_CM:
                        roleBuilder.append(" 村民");
                        break;
                    case ROLE_TYPE_BC:
                        roleBuilder.append(" 白痴");
                        break;
                    case ROLE_TYPE_BLW:
                        roleBuilder.append(" 白狼王");
                        break;
                    case ROLE_TYPE_LR:
                        roleBuilder.append(" 狼人");
                        break;
                    case ROLE_TYPE_LS:
                        roleBuilder.append(" 猎人");
                        break;
                    case ROLE_TYPE_SW:
                        roleBuilder.append(" 守卫");
                        break;
                    case ROLE_TYPE_NW:
                        roleBuilder.append(" 女巫");
                        break;
                    case ROLE_TYPE_YYJ:
                        roleBuilder.append(" 预言家");
                        break;
                }
            }
            String roleTxt = roleBuilder.toString();
            // The range is taken before appending, so it covers exactly the label and not the
            // token.
            int start = spannableStringBuilder.length();
            int end = start + roleTxt.length();
            spannableStringBuilder.append(roleTxt);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // The color is chosen at draw time from the label text through
                    // getRoleTxtColor.
                    ds.setColor(getRoleTxtColor(roleTxt));
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Replaces the shared map for every later appendRoleImageSpan call, including direct
     * getItemView calls.
     */
    public static void setRoleMap(HashMap<Integer, RoleType> roleMap) {
        GameReplayDetailFactory.roleMap = roleMap;
    }

    /**
     * Checks the label with contains in a fixed order and returns the first match. An empty or
     * unmatched label falls back to the same color as the first branch.
     */
    private static int getRoleTxtColor(String roleName) {
        int color = Color.parseColor("#3991f5");
        if (roleName.contains("村民")) {
            color = Color.parseColor("#3991f5");
        } else if (roleName.contains("狼人")) {
            color = Color.parseColor("#e65857");
        } else if (roleName.contains("白狼王")) {
            color = Color.parseColor("#e65857");
        } else if (roleName.contains("女巫")) {
            color = Color.parseColor("#604991");
        } else if (roleName.contains("猎人")) {
            color = Color.parseColor("#1e8864");
        } else if (roleName.contains("预言家")) {
            color = Color.parseColor("#ba9830");
        } else if (roleName.contains("白痴")) {
            color = Color.parseColor("#203866");
        } else if (roleName.contains("守卫")) {
            color = Color.parseColor("#0193cc");
        }
        return color;
    }

    /**
     * 将 [玩家号] 替换为对应的 fupan_ 图片
     */
    private static void matchExpression(Context context, SpannableStringBuilder spannableString, Pattern patten, int start) {
        // Spans one token per call and then recurses from that token's end. For "[3] x [7]", the
        // first call spans 0..3 and recurses with start 3, where the new matcher skips matches
        // before 3. Tokens without a drawable stay as plain text. Recursion depth equals the
        // number of tokens replaced.
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            // Matches before start were handled by an earlier call in the recursion.
            if (matcher.start() < start) {
                continue;
            }
            // Strips the brackets, so "[12]" looks up drawable "fupan_12"; getIdentifier returns 0
            // when no such resource exists.
            int resId = context.getResources().getIdentifier("fupan_" + key.replace("[", "").replace("]", ""), "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(resId);
            // Bounds at intrinsic size are needed, or the image span would draw with empty bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            int end = matcher.start() + key.length();
            spannableString.setSpan(imageSpan, matcher.start(), end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Recurses only if text remains after this token.
            if (end < spannableString.length()) {
                matchExpression(context, spannableString, patten, end);
            }
            // Stops this matcher because the recursive call already handled the rest; continuing
            // would span later tokens a second time.
            break;
        }
    }
}
