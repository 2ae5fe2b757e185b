package com.tencent.cxpk.social.module.game.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DayVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZApplyResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.Vote;
import com.zennoren.lib.layout.constraint.ConstraintHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the rows of numbered badges shown for day votes, marshal votes and marshal candidates.
 * Sizes and drawables live in statics filled by initCommonValues, so every public entry point
 * calls it first.
 */
public class VoteResultItemFactory
{

    private static int sNumberTxtColor;
    private static int sNumberTxtColor_Jz;
    private static float sNumberTxtSize;
    private static int sNumberTxtBgSize;

    private static int sArrowMargin;
    private static int sArrowMarginTop;

    private static int sNumberMargin;
    private static int sNumberLineMargin;

    private static Drawable sGiveupDrawable;
    private static Drawable sNumberBgDrawable;
    private static Drawable sNumberBgDrawable_Jz;

    private static boolean sHasInited = false;

    /**
     * To get the container which records the vote results of the vote
     *
     * @param vote_list Each of the vote
     * @param jzPlayerId Player ID of the player who has been marked as marshal in current voting panel which has multiply vote items
     */
    public static LinearLayout getVoteResultContainer(Context context, List<Vote> vote_list, int jzPlayerId) {
        // Must run before any view is built, because the helpers read the static sizes and
        // drawables.
        initCommonValues(context);

        //Create a hash map, key is who is voted for, who has been the voted should be a list integer of who has voted
        final HashMap<Integer, List<Integer>> votedMap = new HashMap<>();
        //A list to storage who has been voted
        List<Integer> votedPlayerList = new ArrayList<>();
        // Groups votes by target: each key is a voted player, and its value lists that player's
        // voters in input order. An empty vote_list gives an empty vertical container.
        for (Vote vote : vote_list) {
            if (!votedMap.containsKey(vote.voted_player_id)) {
                votedMap.put(vote.voted_player_id, new ArrayList<Integer>());
                //each voted player is added only once, in order of first appearance
                votedPlayerList.add(vote.voted_player_id);
            }
            List<Integer> voterList = votedMap.get(vote.voted_player_id);
            voterList.add(vote.voter_player_id);
        }
        //Sort the votedPlayerList according to the voted number of that player and the serial number
        Collections.sort(votedPlayerList, new Comparator<Integer>() {
            @Override
            public int compare(Integer lhs, Integer rhs) {

                if (lhs > 0) {
                    if (rhs <= 0) {
                        return -1;
                    } else {
                        if (votedMap.get(lhs).size() > votedMap.get(rhs).size()) {
                            return -1;
                        } else if (votedMap.get(lhs).size() < votedMap.get(rhs).size()) {
                            return 1;
                        } else {
                            return lhs > rhs ? 1 : (lhs.equals(rhs) ? 0 : -1);
                        }
                    }
                }
                // Any non-positive target is treated as larger, so the give-up row always sorts
                // after every real player.
                return 1;//if lhs is 0
            }
        });
        //Get the result of the voting
        LinearLayout result = new LinearLayout(context);
        LayoutParams rootParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        result.setLayoutParams(rootParams);
        result.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < votedPlayerList.size(); ++ i) {
            int votedPlayer = votedPlayerList.get(i);
            // This is the same list object stored in votedMap, so sorting it here reorders the map
            // entry in place.
            List<Integer> voterPlayerList = votedMap.get(votedPlayer);
            //Sort the voter according to the serial number
            Collections.sort(voterPlayerList, new Comparator<Integer>() {
                @Override
                public int compare(Integer lhs, Integer rhs) {
                    return lhs > rhs ? 1 : (lhs.equals(rhs) ? 0 : -1);
                }
            });
            //Put together the Vote result item
            LinearLayout voteResultItem = getVoteResultItem(context, votedPlayer, voterPlayerList, jzPlayerId);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only rows after the first get a top gap, so the container has no leading space.
            if (i > 0) {
                itemParams.setMargins(0, sNumberLineMargin, 0, 0);
            }
            result.addView(voteResultItem, itemParams);
        }
        return result;
    }

    /**
     * Get vote result container for the marshal candidates election
     *
     * @return Result of the Marshal candidates election
     */
    public static LinearLayout getApplyResultContainer(Context context, JZApplyResultAction jzApplyResultAction) {
        // Lays out all candidates as a single item without a target badge or arrow. No marshal
        // highlight applies, so 0 is passed down.
        initCommonValues(context);
        List<Integer> applyPlayerList = jzApplyResultAction.candidate_list;
        LinearLayout result = new LinearLayout(context);
        LayoutParams rootParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        result.setLayoutParams(rootParams);
        result.setOrientation(LinearLayout.VERTICAL);
        LinearLayout voteResultItem = getApplyResultItem(context, applyPlayerList);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        result.addView(voteResultItem, itemParams);
        return result;
    }

    /**
     * Get vote result container for the marshal
     *
     * @return Result of the Marshal election
     */
    public static LinearLayout getVoteResultContainer(Context context, JZVoteResultAction jzVoteResultAction) {
        initCommonValues(context);
        // Same grouping and ordering as the day-vote overload.
        List<Vote> vote_list =jzVoteResultAction.vote_list;
        final HashMap<Integer, List<Integer>> votedMap = new HashMap<>();
        List<Integer> votedPlayerList = new ArrayList<>();
        for (Vote vote : vote_list) {
            if (!votedMap.containsKey(vote.voted_player_id)) {
                votedMap.put(vote.voted_player_id, new ArrayList<Integer>());
                votedPlayerList.add(vote.voted_player_id);
            }
            List<Integer> voterList = votedMap.get(vote.voted_player_id);
            voterList.add(vote.voter_player_id);
        }
        //Sort the voted number and the serial number
        Collections.sort(votedPlayerList, new Comparator<Integer>() {
            @Override
            public int compare(Integer lhs, Integer rhs) {

                if (lhs > 0) {
                    if (rhs <= 0) {
                        return -1;
                    } else {
                        if (votedMap.get(lhs).size() > votedMap.get(rhs).size()) {
                            return -1;
                        } else if (votedMap.get(lhs).size() < votedMap.get(rhs).size()) {
                            return 1;
                        } else {
                            return lhs > rhs ? 1 : (lhs.equals(rhs) ? 0 : -1);
                        }
                    }
                }
                return 1;//if lhs is 0
            }
        });
        //Get the result of the voting
        LinearLayout result = new LinearLayout(context);
        LayoutParams rootParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        result.setLayoutParams(rootParams);
        result.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < votedPlayerList.size(); ++ i) {
            int votedPlayer = votedPlayerList.get(i);
            List<Integer> voterPlayerList = votedMap.get(votedPlayer);
            Collections.sort(voterPlayerList, new Comparator<Integer>() {
                @Override
                public int compare(Integer lhs, Integer rhs) {
                    return lhs > rhs ? 1 : (lhs.equals(rhs) ? 0 : -1);
                }
            });
            // Passing 0 turns off the marshal highlight, because getVoteSrcLine only highlights
            // when jzPlayerId is greater than 0.
            LinearLayout voteResultItem = getVoteResultItem(context, votedPlayer, voterPlayerList, 0);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                itemParams.setMargins(0, sNumberLineMargin, 0, 0);
            }
            result.addView(voteResultItem, itemParams);
        }

        return result;
    }

    /**
     * Get each of the voter result item(a item has one voted vote (this vote has been voted by a lot of player))
     *
     * @param votedPlayerId Who has been voted
     * @param voterPlayerList A list of integer which record who has voted
     * @param jzPlayerId Player ID of the player who has been marked as marshal in current voting panel
     */
    private static LinearLayout getVoteResultItem(Context context, int votedPlayerId,List<Integer> voterPlayerList, int jzPlayerId) {
        // Builds one row: the target badge, then an arrow, then the voters wrapped four per line.
        LinearLayout result = new LinearLayout(context);
        result.setOrientation(LinearLayout.HORIZONTAL);
        //Serial number who has been voted
        TextView voteDst = getUserTxtView(context, votedPlayerId, false);
        // The target badge has the fixed badge width, so the arrows line up across rows whatever
        // the id's digit count.
        LinearLayout.LayoutParams dstParams = new LinearLayout.LayoutParams(sNumberTxtBgSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        result.addView(voteDst, dstParams);
        //The arrow image
        ImageView arrowImg = new ImageView(context);
        arrowImg.setImageResource(R.drawable.vote_jiantou);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.setMargins(sArrowMargin, sArrowMarginTop, 0, 0);
        result.addView(arrowImg, imgParams);
        //who has been vote for this vote
        LinearLayout voteSrcItem = getVoteSrcItem(context, voterPlayerList, 4, jzPlayerId);
        LinearLayout.LayoutParams srcParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        srcParams.setMargins(sArrowMargin, 0, 0, 0);
        result.addView(voteSrcItem, srcParams);
        return result;
    }

    /**
     * How to get the Marshal apply result
     *
     * @param applyPlayerList A list to storage who has applied the marshal
     */
    private static LinearLayout getApplyResultItem(Context context, List<Integer> applyPlayerList) {
        LinearLayout result = new LinearLayout(context);
        result.setOrientation(LinearLayout.HORIZONTAL);
        // Candidates are wrapped five per line, not four.
        LinearLayout voteSrcItem = getVoteSrcItem(context, applyPlayerList, 5, 0);
        LinearLayout.LayoutParams srcParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        result.addView(voteSrcItem, srcParams);
        return result;
    }

    /**
     * Get who has vote for the vote
     *
     * @param voterPlayerList A list to storage who has voted
     * @param maxColumn Number of voter in a line in the container
     * @param jzPlayerId Player ID of the player who has been marked as marshal in current table
     */
    private static LinearLayout getVoteSrcItem(Context context, List<Integer> voterPlayerList, int maxColumn,
                                        int jzPlayerId) {
        // Splits the list into chunks of maxColumn. The last chunk holds the remainder, so 6 ids
        // with maxColumn 4 give chunks of 4 and 2. The chunks are subList views of
        // voterPlayerList, and it must not be structurally changed while they are in use.
        // maxColumn must be positive, or the loop never advances.
        List<List<Integer>> playerIdArray = new ArrayList<>();
        for (int i = 0; i < voterPlayerList.size(); i += maxColumn) {
            int endIndex = i + maxColumn;
            endIndex = Math.min(endIndex, voterPlayerList.size());
            List<Integer> tmpList = voterPlayerList.subList(i, endIndex);
            playerIdArray.add(tmpList);
        }
        LinearLayout voteSrcItemContainer = new LinearLayout(context);
        voteSrcItemContainer.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < playerIdArray.size(); ++ i) {
            LinearLayout voteSrcLine = getVoteSrcLine(context, playerIdArray.get(i), jzPlayerId);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The line gap goes only between lines, not above the first one.
            if (i > 0) {
                lineParams.setMargins(0, sNumberLineMargin, 0, 0);
            }
            voteSrcItemContainer.addView(voteSrcLine, lineParams);
        }

        return voteSrcItemContainer;
    }

    /**
     * Get serial info for each of the line
     *
     * @param playerIdList  Which player has been added to the this line
     * @param jzPlayerId Player ID of the player who has been marked as marshal in current table
     */
    private static LinearLayout getVoteSrcLine(Context context, List<Integer> playerIdList, int jzPlayerId) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < playerIdList.size(); ++i) {
            //Get serial info for each of the person
            int playerId = playerIdList.get(i);
            // Highlights a badge only when a marshal id is given (greater than 0) and it matches
            // this voter.
            TextView textView = getUserTxtView(context, playerId, jzPlayerId > 0 && jzPlayerId == playerId);
            // Every badge has the same fixed width, matching the bounds set on the badge
            // drawables.
            LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(sNumberTxtBgSize, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Horizontal spacing goes only between badges, not before the first.
            if (i > 0) {
                txtParam.setMargins(sNumberMargin, 0, 0, 0);
            }
            linearLayout.addView(textView, txtParam);
        }
        return linearLayout;
    }

    /**
     * Get the serial info TextView
     */
    private static TextView getUserTxtView(Context context, int playerId, boolean isJzSpecial) {
        TextView voteObj = new TextView(context);
        // The stored size is applied as raw pixels, so it must already be converted for the
        // screen.
        voteObj.setTextSize(TypedValue.COMPLEX_UNIT_PX, sNumberTxtSize);
        voteObj.setGravity(Gravity.CENTER);
        voteObj.setTypeface(Typeface.DEFAULT_BOLD);
        voteObj.setIncludeFontPadding(false);
        //serial number could be non-zero player ID, or could be zero which means giving up vote
        if (playerId > 0) {
            voteObj.setText("" + playerId);
            if (isJzSpecial) {
                voteObj.setTextColor(sNumberTxtColor_Jz);
                voteObj.setBackgroundDrawable(sNumberBgDrawable_Jz);
            } else {
                voteObj.setTextColor(sNumberTxtColor);
                voteObj.setBackgroundDrawable(sNumberBgDrawable);
            }
        } else {
            // A single space rather than an empty string keeps the TextView measuring one line of
            // text height.
            voteObj.setText(" ");
            voteObj.setBackgroundDrawable(sGiveupDrawable);
        }
        return voteObj;
    }

    /**
     * Runs its body only once per process, using whichever Context arrives first. Later calls
     * reuse those values and the same Drawable instances for every badge.
     */
    private static void initCommonValues(Context context) {
        if (!sHasInited) {
            sNumberTxtColor = Color.parseColor("#e47c57");
            sNumberTxtColor_Jz = Color.parseColor("#ffffff");
            sNumberTxtSize = ConstraintHelper.convertWidth(context, 11);
            sNumberTxtBgSize = ConstraintHelper.convertWidth(context, 20);
            sArrowMargin = ConstraintHelper.convertWidth(context, 4);
            sArrowMarginTop = ConstraintHelper.convertWidth(context, 1.5f);
            sNumberMargin = ConstraintHelper.convertWidth(context, 3);
            sNumberLineMargin = ConstraintHelper.convertWidth(context, 5);

            //initial the Drawables
            sGiveupDrawable = context.getResources().getDrawable(R.drawable.qipiaotubiao);
            // Each badge drawable is bounded to the badge width, with its own intrinsic height.
            sGiveupDrawable.setBounds(0, 0, sNumberTxtBgSize, sGiveupDrawable.getIntrinsicHeight());

            sNumberBgDrawable = context.getResources().getDrawable(R.drawable.beixuanxuhao);
            sNumberBgDrawable.setBounds(0, 0, sNumberTxtBgSize, sNumberBgDrawable.getIntrinsicHeight());

            sNumberBgDrawable_Jz = context.getResources().getDrawable(R.drawable.jingzhanghaoma);
            sNumberBgDrawable_Jz.setBounds(0, 0, sNumberTxtBgSize, sNumberBgDrawable_Jz.getIntrinsicHeight());

            // The flag is set last, so a throw above leaves it false and the setup is retried on
            // the next call.
            sHasInited = true;
        }
    }

    /**
     * This method is created to get some test data
     */
    public static DayVoteResultAction getTestData() {
        List<Vote> testVoteList = new ArrayList<>();
        testVoteList.add(new Vote.Builder().voted_player_id(11).voter_player_id(10).build());
        testVoteList.add(new Vote.Builder().voted_player_id(11).voter_player_id(5).build());
        testVoteList.add(new Vote.Builder().voted_player_id(11).voter_player_id(2).build());
        testVoteList.add(new Vote.Builder().voted_player_id(11).voter_player_id(8).build());
        testVoteList.add(new Vote.Builder().voted_player_id(11).voter_player_id(6).build());
        testVoteList.add(new Vote.Builder().voted_player_id(11).voter_player_id(1).build());
        testVoteList.add(new Vote.Builder().voted_player_id(5).voter_player_id(3).build());
        testVoteList.add(new Vote.Builder().voted_player_id(5).voter_player_id(4).build());
        testVoteList.add(new Vote.Builder().voted_player_id(5).voter_player_id(7).build());
        testVoteList.add(new Vote.Builder().voted_player_id(6).voter_player_id(9).build());

        DayVoteResultAction dayVoteResultAction = new DayVoteResultAction.Builder()
                .dead_player_id(11).vote_list(testVoteList)
                .build();
        return dayVoteResultAction;
    }

}
