/*
 * Plays scripted voice clips for seats during a replay. A table such as game1 or game2 maps seat
 * numbers to ordered lists of raw resource ids. play resolves an openid to a seat through the
 * PlayerUIManager's PlayerUI entries, plays that seat's next clip through MediaPlayerUtils keyed
 * by the openid, and advances a per-seat play head. stop ends playback for the same key. Heads
 * live in this instance, so a new ReplaySoundData starts every seat from its first clip.
 */
package com.tencent.cxpk.social.module.game.replay;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUI;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;
import com.zennoren.lib.utils.MediaPlayerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReplaySoundData {
    /**
     * Has no entry for seat 2, and game2 has none for seat 6; these are the seats that
     * ReplayPositionData.game1 and game2 mark SELF.
     */
    public static HashMap<Integer, ArrayList<Integer>> game1 = new HashMap<Integer, ArrayList<Integer>>() {
        {
            put(1, new ArrayList<Integer>() {
                {
                    add(R.raw.s1_p1_d1_1);
                    add(R.raw.s1_p1_d1_2);
                    add(R.raw.s1_p1_d1_3);
                    add(R.raw.s1_p1_d1_4);
                    add(R.raw.s1_p1_d1_5);
                }
            });
            put(3, new ArrayList<Integer>() {
                {
                    add(R.raw.s1_p3_d1_1);
                    add(R.raw.s1_p3_d1_2);
                    add(R.raw.s1_p3_d1_3);
                    add(R.raw.s1_p3_d1_4);
                    add(R.raw.s1_p3_d1_5);
                    add(R.raw.s1_p3_d1_6);
                }
            });
            put(4, new ArrayList<Integer>() {
                {
                    add(R.raw.s1_p4_d1_1);
                    add(R.raw.s1_p4_d1_2);
                    add(R.raw.s1_p4_d1_3);
                    add(R.raw.s1_p4_d1_4);
                    add(R.raw.s1_p4_d1_5);
                }
            });
            put(5, new ArrayList<Integer>() {
                {
                    add(R.raw.s1_p5_d1_1);
                    add(R.raw.s1_p5_d1_2);
                    add(R.raw.s1_p5_d1_3);
                    add(R.raw.s1_p5_d1_4);
                    add(R.raw.s1_p5_d1_5);
                }
            });
            put(6, new ArrayList<Integer>() {
                {
                    add(R.raw.s1_p6_d1_1);
                    add(R.raw.s1_p6_d1_2);
                    add(R.raw.s1_p6_d1_3);
                }
            });
        }
    };


    public static HashMap<Integer, ArrayList<Integer>> game2 = new HashMap<Integer, ArrayList<Integer>>() {
        {
            put(1, new ArrayList<Integer>() {
                {
                    add(R.raw.s2_p1_d1_1);
                    add(R.raw.s2_p1_d1_2);
                    add(R.raw.s2_p1_d1_3);
                    add(R.raw.s2_p1_d1_4);
                    add(R.raw.s2_p1_d2_1);
                    add(R.raw.s2_p1_d2_2);
                }
            });
            put(2, new ArrayList<Integer>() {
                {
                    add(R.raw.s2_p2_d1_1);
                    add(R.raw.s2_p2_d1_2);
                }
            });
            put(3, new ArrayList<Integer>() {
                {
                    add(R.raw.s2_p3_d1_1);
                    add(R.raw.s2_p3_d1_2);
                    add(R.raw.s2_p3_d1_3);
                    add(R.raw.s2_p3_d1_4);
                    add(R.raw.s2_p3_d1_5);
                }
            });
            put(4, new ArrayList<Integer>() {
                {
                    add(R.raw.s2_p4_d1_1);
                    add(R.raw.s2_p4_d1_2);
                    add(R.raw.s2_p4_d1_3);
                }
            });
            put(5, new ArrayList<Integer>() {
                {
                    add(R.raw.s2_p5_d1_1);
                    add(R.raw.s2_p5_d1_2);
                    add(R.raw.s2_p5_d1_3);
                    add(R.raw.s2_p5_d2_1);
                    add(R.raw.s2_p5_d2_2);
                }
            });
        }
    };
    /**
     * Maps a seat number to the index of its next clip; a seat with no entry is at index 0.
     */
    private HashMap<Integer, Integer> playHeadMap = new HashMap<>();

    private HashMap<Integer, ArrayList<Integer>> soundData;
    private PlayerUIManager playerUIManager;

    public ReplaySoundData(HashMap<Integer, ArrayList<Integer>> soundData, PlayerUIManager playerUIManager) {
        this.soundData = soundData;
        this.playerUIManager = playerUIManager;
    }

    /**
     * openid is compared to each player's uid in decimal form, the same form RoomPlayerInfo.create
     * stores in member_id. Seats without a current player are skipped, and the first match wins.
     */
    public void play(String openid) {
        int postion = 0;
        for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
            PlayerUI playerUI = entry.getValue();
            if (playerUI.currentRoomPlayerInfo == null) {
                continue;
            }
            if (openid.equals("" + playerUI.currentRoomPlayerInfo.profile.uid)) {
                postion = playerUI.position;
                break;
            }
        }
        // Seat 0 means no seat matched, so nothing plays.
        if (postion > 0) {
            int playHead = playHeadMap.containsKey(postion) ? playHeadMap.get(postion) : 0;
            int soundId = 0;
            ArrayList<Integer> playList = soundData.get(postion);
            // Once the head reaches the list end, soundId stays 0 and nothing plays or advances.
            // Example: game1 seat 6 has three clips, so the fourth call finds playHead 3, which is
            // not below 3, and is silent.
            if (playHead < playList.size()) {
                soundId = playList.get(playHead);
            }

            if (soundId > 0) {
                MediaPlayerUtils.directPlay(BaseApp.getGlobalContext(), soundId, openid);
                // The head advances only after a clip is started, so it counts the clips played
                // for that seat.
                playHeadMap.put(postion, playHead + 1);
            }
        }

    }


    /**
     * Passes the same openid key that play gave to directPlay.
     */
    public void stop(String openid) {
        MediaPlayerUtils.directStop(openid);
    }
}
