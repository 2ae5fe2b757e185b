/*
 * Handles the current user's credit score. An in-game-reported flag is cached in a static field
 * and stored in user shared preferences. Game mode configs become a map from mode id to minimum
 * score, and that map is used to sort a score into one of four levels. The user's score is read
 * from and written to the Realm user record. Notice text for credit changes is built as plain or
 * colored text. Before a room is created or joined, the score is read, the map is built, the level
 * is computed, and then the level is checked against the requested mode, with a toast shown on
 * refusal.
 */
package com.tencent.cxpk.social.module.credit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode;
import com.tencent.cxpk.social.core.protocol.protobuf.message.CreditSystemMsgSubType;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;

import io.realm.Realm;

import java.util.HashMap;

public class CreditUtils {
    /**
     * -1 means the flag has not been loaded yet; after a load or a set it holds 0 for false or 1
     * for true.
     */
    private static int gInGameReported = -1;

    public static void setInGameReported(boolean isReported) {
        gInGameReported = isReported ? 1 : 0;
        // The static field is updated before the write, so later reads skip preferences, and the
        // stored copy keeps the flag across restarts.
        UserSharePreference.putInt(BaseApp.getGlobalContext(), "in_game_reported", gInGameReported);
    }

    public static boolean getInGameReported() {
        // Lazy load on the first read; a flag that was never stored reads as 0, so the result is
        // false.
        if (gInGameReported < 0) {
            gInGameReported = UserSharePreference.getInt(BaseApp.getGlobalContext(), "in_game_reported", 0);
        }

        return gInGameReported > 0;
    }

    /**
     * Keys are the numeric game mode ids. A later entry with the same id overwrites an earlier
     * one, a null list gives an empty map, and null entries are skipped.
     */
    public static HashMap<Integer, Integer> getMinCreditScore(GameMode.GameModeConfList gamemodeConfList) {
        HashMap<Integer, Integer> ret = new HashMap<>();
        if (gamemodeConfList != null) {
            for (int i = 0; i < gamemodeConfList.getListDataCount(); i++) {
                GameMode.GameModeConf gameModeConf = gamemodeConfList.getListData(i);
                if (gameModeConf != null) {
                    ret.put(gameModeConf.getGameModeId().getNumber(), gameModeConf.getMinCreditScore());
                }
            }
        }
        return ret;
    }

    /**
     * getCreditLevel returns these ordinals (0 to 3), and callers compare against them, so
     * reordering the constants changes every stored or compared level.
     */
    public enum CREDIT_LEVEL_USER {
        EXCELLENT_USER,
        GOOD_USER,
        TROUBLE_USER,
        EVIL_USER,
    }

    public static int getCreditLevel(int curCreditScore, HashMap<Integer, Integer> minCreditScore) {
        // An empty or null map falls back to thresholds 50, 71 and 86. A non-empty map must
        // contain keys 1, 3 and 2, because get on a missing key returns null and unboxing it into
        // int throws.
        int simple = (minCreditScore == null || minCreditScore.isEmpty()) ? 50 : minCreditScore.get(1);
        int basic = (minCreditScore == null || minCreditScore.isEmpty()) ? 71 : minCreditScore.get(3);
        int normal = (minCreditScore == null || minCreditScore.isEmpty()) ? 86 : minCreditScore.get(2);
        // Mode id 1 gives the lowest bar, 3 the middle and 2 the top, so the checks below expect
        // simple <= basic <= normal.
        Logger.i("dev_credit", "## getCreditLevel simple == " + simple + " basic == " + basic + " normal == " + normal);
        // 根据信用积分，获取当前用户等级
        return
                (curCreditScore >= normal) ?
                        CREDIT_LEVEL_USER.EXCELLENT_USER.ordinal() :
                        (curCreditScore >= basic && curCreditScore < normal) ?
                                CREDIT_LEVEL_USER.GOOD_USER.ordinal() :
                                (curCreditScore >= simple && curCreditScore < basic) ?
                                        CREDIT_LEVEL_USER.TROUBLE_USER.ordinal() :
                                        CREDIT_LEVEL_USER.EVIL_USER.ordinal()
                ;
    }

    public static int getCurCreditScore() {
        // Looks up the Realm user record whose userId matches the logged-in user.
        RealmAllUserInfo userInfoRealmResult = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", UserManager.getUserId()).findFirst();
        // With no record for the current user, the score is taken as 100, which is EXCELLENT under
        // every default threshold.
        return (null != userInfoRealmResult) ? userInfoRealmResult.getCreditScore() : 100;
    }

    /**
     * The caller must pass a Realm that is inside a write transaction, since the setter on the
     * managed object and copyToRealmOrUpdate both write. If the user has no record, nothing is
     * changed.
     */
    public static void setCurCreditScore(int nScore, Realm realm) {
        RealmAllUserInfo userInfoRealmResult = realm.where(RealmAllUserInfo.class).equalTo("userId", UserManager.getUserId()).findFirst();
        if (null != userInfoRealmResult) {
            userInfoRealmResult.setCreditScore(nScore);
            realm.copyToRealmOrUpdate(userInfoRealmResult);
        }
    }

    public static String getCreditContent(int creditType, int reportType, int deltaCreditScore, int curCreditScore) {
        // The sign is dropped so that rewards and deductions both print as a positive number of
        // points.
        deltaCreditScore = Math.abs(deltaCreditScore);
        StringBuilder sb = new StringBuilder();
        try {
            // Maps the numeric subtype to its enum; a null result leaves the builder empty, so an
            // empty string is returned.
            CreditSystemMsgSubType msgTypeEnum = EnumHelper.find(CreditSystemMsgSubType.values(), creditType);
            if (null != msgTypeEnum) {
                switch (msgTypeEnum) {
                    case kCreditIncrByLogin:
                        sb.append("欢迎回到游戏，你最近表现良好，系统奖励").append(String.valueOf(deltaCreditScore)).append("点信用积分。");
                        break;
                    case kCreditIncrByPlayGame:
                        sb.append("本局表现很好，系统奖励").append(String.valueOf(deltaCreditScore)).append("点信用积分。");
                        break;
                    case kCreditDecrByReport:
                        // Only report reasons 1 to 5 produce text; any other reportType gives an
                        // empty string for a report deduction.
                        switch (reportType) {
                            case 1:
                                sb.append("本局游戏你被多个玩家举报“消极比赛”，系统扣除").append(String.valueOf(deltaCreditScore)).append("点信用积分。");
                                break;
                            case 2:
                                sb.append("本局游戏你被多个玩家举报“骂人”，系统扣除").append(String.valueOf(deltaCreditScore)).append("点信用积分。");
                                break;
                            case 3:
                                sb.append("本局游戏你被多个玩家举报“玩场外”，系统扣除").append(String.valueOf(deltaCreditScore)).append("点信用积分。");
                                break;
                            case 4:
                                sb.append("本局游戏你被多个玩家举报“贴脸”，系统扣除").append(String.valueOf(deltaCreditScore)).append("点信用积分。");
                                break;
                            case 5:
                                sb.append("本局游戏你被多个玩家举报“游戏水平太低”，系统扣除").append(String.valueOf(deltaCreditScore)).append("点信用积分。");
                                break;
                            default:
                                break;
                        }
                        break;
                    case kCreditDecrBySystemKick:
                        sb.append("系统检测到你本局“挂机”，扣除").append(String.valueOf(deltaCreditScore)).append("点信用积分。");
                        break;
                    case kCreditDecrByExitGame:
                        sb.append("系统检测到你游戏中途“逃跑”，扣除").append(String.valueOf(deltaCreditScore)).append("点信用积分。");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Logger.e("dev_credit", e.toString(), e);
        }
        return sb.toString();
    }

    /**
     * Uses the same cases as getCreditContent. The reward or deduction amount, and the report
     * reason where there is one, are wrapped in font tags and parsed with Html.fromHtml. An
     * unmatched case returns the empty SpannableString created below.
     */
    public static Spanned getColorCreditContent(int creditType, int reportType, int deltaCreditScore, int curCreditScore) {
        deltaCreditScore = Math.abs(deltaCreditScore);
        Spanned spannedRet = new SpannableString("");
        // Six-digit hex RGB without the leading '#', which each font tag adds itself.
        String colorStr = "f98f13";
        try {
            CreditSystemMsgSubType msgTypeEnum = EnumHelper.find(CreditSystemMsgSubType.values(), creditType);
            if (null != msgTypeEnum) {
                switch (msgTypeEnum) {
                    case kCreditIncrByLogin:
                        spannedRet =
                                Html.fromHtml("欢迎回到游戏，你最近表现良好，系统<font color='#" + colorStr + "'>" + "奖励" + String.valueOf(deltaCreditScore) + "点" + "</font>" + "信用积分。");
                        break;
                    case kCreditIncrByPlayGame:
                        spannedRet =
                                Html.fromHtml("本局表现很好，系统<font color='#"+colorStr+"'>"+"奖励"+String.valueOf(deltaCreditScore)+"点"+"</font>"+"信用积分。" );
                        break;
                    case kCreditDecrByReport:
                        switch (reportType) {
                            case 1:
                                spannedRet =
                                        Html.fromHtml("本局游戏你被多个玩家举报<font color='#"+colorStr+"'>" + "“消极比赛”" + "</font>" + "，系统" + "<font color='#"+colorStr+"'>" + "扣除" + String.valueOf(deltaCreditScore) + "点" + "</font>" + "信用积分。" );
                                break;
                            case 2:
                                spannedRet =
                                        Html.fromHtml("本局游戏你被多个玩家举报<font color='#"+colorStr+"'>" + "“骂人”" + "</font>" + "，系统" + "<font color='#"+colorStr+"'>" + "扣除" + String.valueOf(deltaCreditScore) + "点" + "</font>" + "信用积分。" );
                                break;
                            case 3:
                                spannedRet =
                                        Html.fromHtml("本局游戏你被多个玩家举报<font color='#"+colorStr+"'>" + "“玩场外”" + "</font>" + "，系统" + "<font color='#"+colorStr+"'>" + "扣除" + String.valueOf(deltaCreditScore) + "点" + "</font>" + "信用积分。"  );
                                break;
                            case 4:
                                spannedRet =
                                        Html.fromHtml("本局游戏你被多个玩家举报<font color='#"+colorStr+"'>" + "“贴脸”" + "</font>" + "，系统" + "<font color='#"+colorStr+"'>" + "扣除" + String.valueOf(deltaCreditScore) + "点" + "</font>" + "信用积分。"  );
                                break;
                            case 5:
                                spannedRet =
                                        Html.fromHtml("本局游戏你被多个玩家举报<font color='#"+colorStr+"'>" + "“游戏水平太低”" + "</font>" + "，系统" + "<font color='#"+colorStr+"'>" + "扣除" + String.valueOf(deltaCreditScore) + "点" + "</font>" + "信用积分。" );
                                break;
                            default:
                                break;
                        }
                        break;
                    case kCreditDecrBySystemKick:
                        spannedRet =
                                Html.fromHtml("系统检测到你本局" + "<font color='#"+colorStr+"'>" + "“挂机”" + "</font>" + "，" + "<font color='#"+colorStr+"'>" + "扣除" + String.valueOf(deltaCreditScore) + "点" + "</font>" +  "信用积分。"  );
                        break;
                    case kCreditDecrByExitGame:
                        spannedRet =
                                Html.fromHtml("系统检测到你游戏中途" + "<font color='#"+colorStr+"'>" + "“逃跑”" + "</font>" + "，" + "<font color='#"+colorStr+"'>" + "扣除" + String.valueOf(deltaCreditScore) + "点" + "</font>" + "信用积分。"  );
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Logger.e("dev_credit", e.toString(), e);
        }
        return spannedRet;
    }

    public static boolean validHasNet(Context context) {
        // A null context falls back to the global application context.
        ConnectivityManager connectivityManager = (ConnectivityManager) ((null == context ? BaseApp.getGlobalContext() : context).getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when there is an active network and it reports itself as available.
        if (null == activeNetInfo || !activeNetInfo.isAvailable()) {
            return false;
        }
        return true;
    }
    // 当前信用积分（信用等级）是否在允许的范围内加入创建或加入房间
    public static boolean validToCreatOrJoinRoomByCurCredit(int mode) {
        // Set to -1 when the user's level is too low for the requested mode. Modes 1 and 4 reject
        // only EVIL. Mode 3 also rejects TROUBLE. Modes 2 and 5 accept only EXCELLENT. Any other
        // mode is always allowed.
        int isAllow = 0;

        int curCreditScore = getCurCreditScore();
        GameMode.GameModeConfList gamemodeConfList = GameConfig.getGameModeConfList();
        HashMap<Integer, Integer> minCreditScore = CreditUtils.getMinCreditScore(gamemodeConfList);
        // Depends on the same config map as getCreditLevel, so a config that lacks mode ids 1, 2
        // or 3 fails here too.
        int creditLevel = CreditUtils.getCreditLevel(curCreditScore, minCreditScore);

        switch (mode) {
            case 1:
            case 4:
                if(creditLevel == CreditUtils.CREDIT_LEVEL_USER.EVIL_USER.ordinal()) {
                    isAllow = -1;
                    Logger.i("dev_credit", "## CreditUtils_jiandanchang_ERR curCreditScore == " + curCreditScore + " creditLevel == " + creditLevel);
                }
                break;
            case 3:
                if(creditLevel == CreditUtils.CREDIT_LEVEL_USER.EVIL_USER.ordinal() || creditLevel == CreditUtils.CREDIT_LEVEL_USER.TROUBLE_USER.ordinal()) {
                    isAllow = -1;
                    Logger.i("dev_credit", "## CreditUtils_happymode_ERR curCreditScore == " + curCreditScore + " creditLevel == " + creditLevel);
                }
                break;
            case 2:
            case 5:
                if(creditLevel == CreditUtils.CREDIT_LEVEL_USER.EVIL_USER.ordinal() || creditLevel == CreditUtils.CREDIT_LEVEL_USER.TROUBLE_USER.ordinal() || creditLevel == CreditUtils.CREDIT_LEVEL_USER.GOOD_USER.ordinal()) {
                    isAllow = -1;
                    Logger.i("dev_credit", "## MainPage_normalmode_ERR curCreditScore == " + curCreditScore + " creditLevel == " + creditLevel);
                }
                break;
            default:
                break;
        }
        if(isAllow == -1) {
            // These repeat getCreditLevel's thresholds so that the toast shows the exact minimum
            // that the mode's band needs.
            int simple = (minCreditScore==null || minCreditScore.isEmpty()) ? 50 : minCreditScore.get(1);
            int basic = (minCreditScore==null || minCreditScore.isEmpty()) ? 71 : minCreditScore.get(3);
            int normal = (minCreditScore==null || minCreditScore.isEmpty()) ? 86 : minCreditScore.get(2);
            String strModeTips = "";
            int tipsScore = 0;
            // Each mode shows the lower edge of the lowest band it accepts: simple for modes 1 and
            // 4, basic for 3 and normal for 2 and 5.
            switch (mode) {
                case 4:
                case 1:
                    tipsScore = simple;
                    strModeTips = "新手场";
                    break;
                case 2:
                case 5:
                    tipsScore = normal;
                    strModeTips = "标准场";
                    break;
                case 3:
                    tipsScore = basic;
                    strModeTips = "欢乐场";
                    break;
                default:
                    break;
            }
            // With the default thresholds, mode 3 and a score of 65 give TROUBLE, so the toast
            // names 71 as the required score and 65 as the current one, and false is returned.
            CustomToastView.showToastView("信用分" + String.valueOf(tipsScore) + "分以上的玩家才可以加入" + strModeTips + "，您当前的信用分为"+ String.valueOf(curCreditScore) + "分");
            return false;
        }
        return true;
    }
}
