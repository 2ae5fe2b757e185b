/*
 * Builds the string for a web replay page of a finished game: a fixed prefix, then a role segment
 * "/myPlayerId/winFlag/roleJson/", then a JSON array holding one object per game day. It has two
 * entry points. One works from a GameReplayMsg, using its player list and its replay events. The
 * other serves the result dialog, using a room player map and the ReplayAction held in the static
 * field that setReplayAction fills, so that setter must run first or the result is "". Both paths
 * pass their event list to convertToReplayStrFromEventList, which splits the events into runs by
 * day_flag. getReplayItemInfo then encodes each run, turning every event into a {type: [ints]}
 * object through ReplayModel.
 */
package com.tencent.cxpk.social.module.gamereplaychats;

import android.util.Log;

import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NWDecideType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerAllInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayEventType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GameReplayMsg;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.game.ui.dialog.GameResultDialog;
import com.tencent.cxpk.social.module.user.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameReplayUtils {
    /**
     * The role segment begins with "/", so it is appended right after this prefix with no
     * separator of its own.
     */
    private static final String REPLAY_URL_PRE = "http://image.game.example/page/replay/index.html#";
    /**
     * Process-wide state shared by every caller: the last value passed to setReplayAction wins,
     * and convertUrlStrForResultDlg reads it.
     */
    private static ReplayAction sCurReplayAction;

    /**
     * Replaces any earlier action. Passing null makes convertUrlStrForResultDlg return "".
     */
    public static void setReplayAction(ReplayAction replayAction){
        sCurReplayAction=replayAction;
    }

    public static ReplayAction getReplayAction(){
        return sCurReplayAction;
    }

    //把GameReplayMsg转成html用的url
    public static String convertGameReplayToUrlStr(GameReplayMsg gameReplayMsg) {
        // The parts are joined in a fixed order: prefix, role segment, then day array. The result
        // looks like prefix + "/5/1/{...}/" + "[{...},{...}]".
        StringBuffer sb = new StringBuffer("");

        String strRole = convertGameReplayMsgToRoleStr(gameReplayMsg);

        String strReplay = convertGameReplayMsgToReplayStr(gameReplayMsg);

        sb.append(REPLAY_URL_PRE);
        sb.append(strRole);
        sb.append(strReplay);

        return sb.toString();
    }

    //回放url的前半段，存游戏中角色信息等
    private static String convertGameReplayMsgToRoleStr(GameReplayMsg gameReplayMsg) {
        StringBuffer sb = new StringBuffer("");

        JSONObject jsonObject = new JSONObject();
        // Starts as true, so if the current user's uid is not in the list, the flag stays 1 and
        // the player id stays 0.
        boolean isWin = true;

        int mySelfPlayId = 0;

        List<PlayerAllInfo> playAllInfos = gameReplayMsg.player_info_list;
        if (playAllInfos != null) {
            // The current user is found by comparing each entry's uid with
            // UserManager.getUserId().
            long mySelfUserId = UserManager.getUserId();
            for (PlayerAllInfo info : playAllInfos) {
                if (info != null && info.player_game_info != null) {
                    if (info.uid == mySelfUserId) {
                        mySelfPlayId = info.player_game_info.player_id;
                        // A win means either the winner is the good-person side and the user's
                        // role is not LR, or the winner is LR and the user's role is LR. Any other
                        // winner_role_type value counts as a loss.
                        if ((gameReplayMsg.winner_role_type == GameResultDialog.ROLE_TYPE_GOOD_PERSON && info.player_game_info.role_type != RoleType.ROLE_TYPE_LR.getValue()) ||
                                (gameReplayMsg.winner_role_type == GameResultDialog.ROLE_TYPE_LR && info.player_game_info.role_type == RoleType.ROLE_TYPE_LR.getValue())) {
                            isWin = true;
                        } else {
                            isWin = false;
                        }
                    }

                    //角色列表
                    RoleType roleType = EnumHelper.find(RoleType.values(),info.player_game_info.role_type);
                    if (roleType != null) {
                        try {
                            // Keys are player ids as strings. A repeated player id overwrites the
                            // earlier role.
                            jsonObject.put(String.valueOf(info.player_game_info.player_id), roleType.getValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        // Leading and trailing slashes frame the three fields, so the day array can follow
        // directly. For example, player 5 on the winning side gives "/5/1/{\"5\":...}/".
        sb.append("/");
        //当前用户的player id
        sb.append(String.valueOf(mySelfPlayId));
        sb.append("/");
        //游戏结果
        sb.append(String.valueOf(isWin ? 1 : 0));
        sb.append("/");
        //角色列表json
        sb.append(jsonObject.toString());
        sb.append("/");

        return sb.toString();
    }

    // 回放url的后半段 存游戏中的action
    private static String convertGameReplayMsgToReplayStr(GameReplayMsg gameReplayMsg) {

        // replay is dereferenced directly, so the message must carry one.
        List<ReplayEvent> events = gameReplayMsg.replay.replay_event;
        return convertToReplayStrFromEventList(events);
    }

    //把当前的replay转成url, 给结算弹窗用
    public static String convertUrlStrForResultDlg(int winner_role_type,HashMap<Integer,RoomPlayerInfo> info) {

        // With no stored action, the method returns an empty string rather than a bare prefix.
        if (getReplayAction() == null){
            return "";
        }

        StringBuffer sb = new StringBuffer("");

        String strRole = convertRoomPlayerInfoToRoleStr(winner_role_type,info);

        String strReplay = convertReplayActionToStr(getReplayAction());

        sb.append(REPLAY_URL_PRE);
        sb.append(strRole);
        sb.append(strReplay);
        return sb.toString();
    }

    //回放url的前半段，存游戏中各种角色身份
    private static String convertRoomPlayerInfoToRoleStr(int winner_role_type,HashMap<Integer,RoomPlayerInfo> info) {
        StringBuffer sb = new StringBuffer("");

        JSONObject jsonObject = new JSONObject();
        // Unlike the GameReplayMsg version, the result here is decided after the loop and depends
        // only on the user's role value.
        boolean isWin = false;

        int mySelfPlayId = 0;
        // Stays 0 when the user is not in the map, and then goes through the role comparison below
        // like any other value.
        int mySelfRole = 0;

        long mySelfUserId = UserManager.getUserId();

        // Only the map values are used. Each value's profile and gameInfo are dereferenced, so
        // both must be present.
        for (Map.Entry<Integer,RoomPlayerInfo> entry : info.entrySet()) {
            RoomPlayerInfo rpi = entry.getValue();

            if (rpi.profile.uid == mySelfUserId) {
                mySelfPlayId = rpi.gameInfo.player_id;
                mySelfRole = rpi.gameInfo.role_type.getValue();
            }

            //角色列表
            try {
                jsonObject.put(String.valueOf(rpi.gameInfo.player_id), rpi.gameInfo.role_type.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An LR user wins only when the winner is LR. Any other user wins whenever
        // winner_role_type is not LR, including values other than the good-person constant.
        if (mySelfRole == RoleType.ROLE_TYPE_LR.getValue()) {
            isWin = winner_role_type == GameResultDialog.ROLE_TYPE_LR;
        } else {
            isWin = winner_role_type != GameResultDialog.ROLE_TYPE_LR;
        }


        sb.append("/");
        //当前用户的player id
        sb.append(String.valueOf(mySelfPlayId));
        sb.append("/");
        //游戏结果
        sb.append(String.valueOf(isWin ? 1 : 0));
        sb.append("/");
        //角色列表json
        sb.append(jsonObject.toString());
        sb.append("/");

        // Debug output of the computed fields and the finished segment.
        Log.d("replay_debug", "## mySelfPlayId == " + mySelfPlayId + " isWin == " + isWin);
        Log.d("replay_debug", "## convertRoomPlayerInfoToRoleStr sb == " + sb.toString());

        return sb.toString();
    }

    public static  String convertReplayActionToStr(ReplayAction replayAction) {
        // replay is dereferenced directly, so the action must carry one.
        List<ReplayEvent> events = replayAction.replay.replay_event;
        return convertToReplayStrFromEventList(events);
    }

    /**
     * Groups consecutive events that share a day_flag and encodes each group as one day object. A
     * group closes only when the flag differs from the previous event's flag. For example, flags
     * [0,0,1,1,0] give three groups: [0,0], [1,1] and [0]. An empty list returns "".
     */
    public static String convertToReplayStrFromEventList(List<ReplayEvent> replayEvents) {
        int currentDayFlag = -1;

        //json格式存整局游戏内容
        JSONArray bigJsonArray = new JSONArray();

        ArrayList<ReplayEvent> onceDayEventArray = new ArrayList<>();

        for (int i = 0; i < replayEvents.size(); i++) {
            ReplayEvent event = replayEvents.get(i);

            //游戏开始第一次处理
            if (i == 0) {
                // Seeds the flag from the first event, so that event does not count as a change.
                currentDayFlag = event.day_flag;
            }

            if (event.day_flag != currentDayFlag) {
                //天数发生变化开始解析
                currentDayFlag = event.day_flag;

                // The finished group is flushed before the current event is added, so the event
                // whose flag changed opens the new group.
                if (onceDayEventArray.size() > 0) {
                    JSONObject oneDayTemp = getReplayItemInfo(onceDayEventArray);
                    bigJsonArray.put(oneDayTemp);

                    onceDayEventArray.clear();
                }

            }

            //把事件event保存到当天的事件列表中
            onceDayEventArray.add(event);

            //最后一条
            if (i == replayEvents.size() - 1) {
                if (onceDayEventArray.size() > 0) {
                    JSONObject oneDayTemp = getReplayItemInfo(onceDayEventArray);
                    bigJsonArray.put(oneDayTemp);
                    onceDayEventArray.clear();
                }
            }
        }

        // An empty array yields "" rather than "[]".
        return (bigJsonArray != null && bigJsonArray.length() > 0) ? bigJsonArray.toString() : "";
    }

    //回放中单个事件的类型和参数列表
    public static class ReplayModel{
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The list is held by reference. getReplayItemInfo reuses and clears one list, so toJson
         * must run before that list is cleared again.
         */
        private ArrayList<Integer> dataList;

        public void setDataList(ArrayList<Integer> dataList) {
            this.dataList = dataList;
        }

        /**
         * A fresh JSONArray is built from the current values on each call. For example, type 7
         * with [3,5] gives {"7":[3,5]}.
         */
        public JSONObject toJson(){
            JSONObject retObj = new JSONObject();
            try {
                if (dataList != null && dataList.size() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (int data : dataList) {
                        jsonArray.put(data);
                    }
                    retObj.put(String.valueOf(type), jsonArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return retObj;
        }

    }

    /**
     * Encodes one day's group as {"n": day_no, "f": day_flag, "d": [event objects]}, taking n and
     * f from the first event. Events are encoded in order. An unknown type, or an exception while
     * reading an event, drops only that event. An empty list returns null.
     */
    private static JSONObject getReplayItemInfo(final List<ReplayEvent> events) {
        JSONObject onceDayJsonObject = null;

        if (events.size() > 0) {
            ReplayEvent eventDay = events.get(0);

            JSONArray onceDayJsonArray = new JSONArray();
            // One model and one value list serve every event. This works because each event's
            // values are copied into JSON by toJson before the next iteration clears the list.
            ReplayModel dataModel = new ReplayModel();
            ArrayList<Integer> dataArrayList = new ArrayList<>();

            for (int i = 0; i < events.size(); i++) {
                ReplayEvent event = events.get(i);
                // A replay_event_type with no matching enum gives a null lookup, and the event is
                // skipped.
                ReplayEventType replayEventType = EnumHelper.find(ReplayEventType.values(),event.replay_event_type);

                if (dataArrayList != null) {
                    // Clears the values left over from the previous event.
                    dataArrayList.clear();
                }

                try {
                    if ( replayEventType != null) {

                        switch (replayEventType) {
                            case REPLAY_EVENT_TYPE_SW:
                                // A target id above 0 gives [sw_player_id, player_id]. Otherwise
                                // only the acting id is sent.
                                if (event.action.sw_action.player_id > 0) {
                                    dataArrayList.add(event.action.sw_action.sw_player_id);
                                    dataArrayList.add(event.action.sw_action.player_id);
                                } else {
                                    dataArrayList.add(event.action.sw_action.sw_player_id);
                                }
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }

                                break;
                            case REPLAY_EVENT_TYPE_LR_RESULT:
                                // -1 stands for "nobody died", so the list always holds exactly
                                // one value.
                                if (event.action.lr_result_action.dead_player_id > 0) {
                                    dataArrayList.add(event.action.lr_result_action.dead_player_id);
                                } else {
                                    dataArrayList.add(-1);
                                }
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }
                                break;
                            case REPLAY_EVENT_TYPE_YYJ:
                                //预言家
                                if (event.action.yyj_action.player_role.player_id > 0) {
                                    dataArrayList.add(event.action.yyj_action.yyj_player_id);
                                    dataArrayList.add(event.action.yyj_action.player_role.player_id);
                                } else {
                                    dataArrayList.add(event.action.yyj_action.yyj_player_id);
                                }
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }


                                break;
                            case REPLAY_EVENT_TYPE_NW:

                                //女巫
                                if (event.action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_PASS.getValue()) {
                                    dataArrayList.add(event.action.nw_action.nw_player_id);

                                } else {
                                    dataArrayList.add(event.action.nw_action.nw_player_id);
                                    dataArrayList.add(event.action.nw_action.dest_player_id);
                                    dataArrayList.add(event.action.nw_action.decide);
                                }
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }

                                break;
                            case REPLAY_EVENT_TYPE_JZ_RESULT:
                                //竞选警长
                                if (event.action.jz_result_action.jz_player_id > 0) {
                                    dataArrayList.add(event.action.jz_result_action.jz_player_id);
                                } else {
                                    dataArrayList.add(-1);
                                }
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }

                                break;
                            case REPLAY_EVENT_TYPE_CHANGE_JZ:
                                //警长移交或死亡 - 单参
                                if (event.action.change_jz_action.player_id > 0) {
                                    dataArrayList.add(event.action.change_jz_action.player_id);
                                } else {
                                    dataArrayList.add(event.action.change_jz_action.old_jz_player_id);
                                }
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }

                                break;
                            case REPLAY_EVENT_TYPE_NIGHT_RESULT:
                                //晚上结算
                                //dead_player_id_list
                                if (event.action.night_result_action.dead_player_id_list != null &&
                                        event.action.night_result_action.dead_player_id_list.size() > 0) {
                                    for (int j = 0; j < event.action.night_result_action.dead_player_id_list.size(); j++) {
                                        dataArrayList.add(event.action.night_result_action.dead_player_id_list.get(j));
                                    }
                                } else {
                                    dataArrayList.add(-1);
                                }
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }

                                break;
                            case REPLAY_EVENT_TYPE_DAY_VOTE_RESULT:
                                //白天结算
                                if (event.action.day_vote_result_action.dead_player_id > 0) {
                                    dataArrayList.add(event.action.day_vote_result_action.dead_player_id);
                                } else {
                                    dataArrayList.add(-1);
                                }
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }

                                break;
                            case REPLAY_EVENT_TYPE_LS:
                                // A dead id above 0 gives [ls, dead]. Otherwise it gives [ls].
                                if (event.action.ls_action.dead_player_id > 0) {
                                    dataArrayList.add(event.action.ls_action.ls_player_id);
                                    dataArrayList.add(event.action.ls_action.dead_player_id);
                                } else {
                                    dataArrayList.add(event.action.ls_action.ls_player_id);
                                }
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }


                                break;
                            case REPLAY_EVENT_TYPE_KICK_PLAYER:
                                //踢人
                                dataArrayList.add(event.action.kick_player_action.player_id);
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }


                                break;

                            case REPLAY_EVENT_TYPE_PLAYER_EXIT:
                                //主动退出
                                dataArrayList.add(event.action.player_exit_action.player_id);
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }


                                break;
                            case REPLAY_EVENT_TYPE_BC:
                                //三参，中间固定为0
                                dataArrayList.add(event.action.bc_action.bc_player_id);
                                dataArrayList.add(0);
                                // expose_flag is passed through as a raw int.
                                dataArrayList.add(event.action.bc_action.expose_flag);
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }


                                break;
                            case REPLAY_EVENT_TYPE_LR_SUICIDE:
                                // Single value with no range check.
                                dataArrayList.add(event.action.lr_suicide_action.player_id);
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }


                                break;
                            case REPLAY_EVENT_TYPE_BLW:
                                // 白狼王
                                if (event.action.blw_action.dest_player_id == 0) {
                                    dataArrayList.add(event.action.blw_action.blw_player_id);
                                } else {
                                    dataArrayList.add(event.action.blw_action.blw_player_id);
                                    dataArrayList.add(event.action.blw_action.dest_player_id);
                                }

                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    dataModel.setType(replayEventType.getValue());
                                    dataModel.setDataList(dataArrayList);
                                    onceDayJsonArray.put(dataModel.toJson());
                                }

                                break;
                            // Enum types not listed above add nothing to the day.
                            default:
                                break;
                        }

                    }
                } catch (Exception e) {
                    // A null nested action or a failed put lands here. The model's put happens
                    // last in each case, so the failing event is omitted and the loop goes on.
                    TraceLogger.e(TraceLogger.TYPE_GAME, e.toString());
                }
            }

            // For example, day 2 gives {"n":2,"f":1,"d":[{...},{...}]}. "d" can be an empty array
            // when no event was encoded.
            onceDayJsonObject = new JSONObject();
            try {
                onceDayJsonObject.put("n", eventDay.day_no);
                onceDayJsonObject.put("f", eventDay.day_flag);
                onceDayJsonObject.put("d", onceDayJsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (onceDayJsonArray != null) {
                try {
                    onceDayJsonObject.put("d", onceDayJsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // null only when the list was empty. The caller never passes an empty group.
        return onceDayJsonObject;
    }
}
