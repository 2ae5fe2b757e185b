/*
 * Assigns a user id to each seat of a fixed replay layout. A layout such as game1 or game2 maps
 * seat numbers to SELF, MALE or FEMALE. The constructor stores the layout, substitutes a built-in
 * GetRandUserRsp when none is given, and runs init to fill result. SELF seats get the current
 * user's id, and gendered seats get the next unused id from the matching list. getUserIdAtPostion
 * then reads result and falls back to the caller's id for seats left at 0.
 */
package com.tencent.cxpk.social.module.game.replay;

import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetRandUserRsp;
import com.tencent.cxpk.social.module.user.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReplayPositionData {
    public enum TYPE {
        MALE, FEMALE, SELF
    }

    public ReplayPositionData(GetRandUserRsp randUserRsp, HashMap<Integer, TYPE> game) {
        this.randUserRsp = randUserRsp;
        if (this.randUserRsp == null) { // 加入测试数据
            GetRandUserRsp.Builder builder = new GetRandUserRsp.Builder();
            builder.man_user_list(new ArrayList<Long>() {
                {
                    add(1372034434L);
                    add(524552806L);
                    add(1441642633L);
                    add(478083262L);
                    add(131643768L);
                    add(1690927921L);
                    add(1429896370L);
                    add(1029386374L);
                    add(165563726L);
                    add(489028076L);
                }
            });
            builder.woman_user_list(new ArrayList<Long>() {
                {
                    add(476952643L);
                    add(329564640L);
                    add(1610325918L);
                    add(1458204019L);
                    add(1163593357L);
                    add(1424380379L);
                    add(1765957487L);
                    add(149948332L);
                    add(956762368L);
                    add(2031876254L);
                }
            });
            this.randUserRsp = builder.build();
        }

        // Assigned before init, which sizes and iterates result from it; result stays null until
        // init returns.
        this.game = game;
        init();
    }

    /**
     * SELF at seat 2, four FEMALE seats and one MALE seat, so it draws four ids from
     * woman_user_list and one from man_user_list.
     */
    public static HashMap<Integer, ReplayPositionData.TYPE> game1 = new HashMap<Integer, ReplayPositionData.TYPE>() {
        {
            put(1, TYPE.FEMALE);
            put(2, TYPE.SELF);
            put(3, TYPE.FEMALE);
            put(4, TYPE.FEMALE);
            put(5, TYPE.FEMALE);
            put(6, TYPE.MALE);
        }
    };


    /**
     * SELF at seat 6, with three FEMALE and two MALE seats.
     */
    public static HashMap<Integer, ReplayPositionData.TYPE> game2 = new HashMap<Integer, ReplayPositionData.TYPE>() {
        {
            put(1, TYPE.FEMALE);
            put(2, TYPE.MALE);
            put(3, TYPE.FEMALE);
            put(4, TYPE.FEMALE);
            put(5, TYPE.MALE);
            put(6, TYPE.SELF);
        }
    };


    private final HashMap<Integer, ReplayPositionData.TYPE> game;
    private GetRandUserRsp randUserRsp;
    private HashMap<Integer, Long> result;

    public long getSelfUserId() {
        return UserManager.getUserId();
    }

    /**
     * Returns the mapped id when it is above 0. A seat missing from the layout, or one whose list
     * ran out and was stored as 0, yields oldUserId.
     */
    public long getUserIdAtPostion(int position, long oldUserId) {
        return result.containsKey(position) && result.get(position) > 0 ? result.get(position) : oldUserId;
    }

    /**
     * Seats are visited in the map's iteration order. Each gender keeps its own cursor (male,
     * female) into its list, so ids are taken in list order and no index is handed out twice.
     */
    private void init() {
        result = new HashMap<>(game.size());
        int male = 0, female = 0;
        for (Map.Entry<Integer, ReplayPositionData.TYPE> entry : game.entrySet()) {
            int postion = entry.getKey();
            ReplayPositionData.TYPE type = entry.getValue();
            switch (type) {
                case SELF:
                    result.put(postion, UserManager.getUserId());
                    break;
                case FEMALE:
                    // Stores 0 first so the seat has an entry even when no id qualifies;
                    // getUserIdAtPostion treats 0 as unassigned.
                    result.put(postion, 0L);
                    if (randUserRsp != null && randUserRsp.woman_user_list != null) {
                        for (int i = female; i < randUserRsp.woman_user_list.size(); i++) {
                            // Skips the current user's id, then moves the cursor past the chosen
                            // index. Example: if woman_user_list[0] is the current user, the first
                            // FEMALE seat gets woman_user_list[1] and female becomes 2.
                            if (randUserRsp.woman_user_list.get(i) != UserManager.getUserId()) {
                                result.put(postion, randUserRsp.woman_user_list.get(i));
                                female = i + 1;
                                break;
                            }
                        }
                    }
                    break;
                case MALE:
                    result.put(postion, 0L);
                    if (randUserRsp != null && randUserRsp.man_user_list != null) {
                        for (int i = male; i < randUserRsp.man_user_list.size(); i++) {
                            if (randUserRsp.man_user_list.get(i) != UserManager.getUserId()) {
                                result.put(postion, randUserRsp.man_user_list.get(i));
                                male = i + 1;
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    }

}
