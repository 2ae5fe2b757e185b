/*
 * Row model for one nearby user. updateData copies values from a RealmLbsUserInfo and its base
 * user info into plain fields, so the getters never read Realm directly. The getters format these
 * values for display, and onClick opens the user's profile and sends two reports. The
 * constructor's defaults remain in place when the info is null or invalid, or when the base user
 * info is missing.
 */
package com.tencent.cxpk.social.module.lbsuser.binding;

import android.text.TextUtils;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.contact.ContactsExpandableAdapter;
import com.tencent.cxpk.social.module.lbsuser.realm.RealmLbsUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class LbsUserListItemBinderPM implements
        ItemPresentationModel<RealmLbsUserInfo> {

    private long mUserId;
    private String mNickName;
    private String mNotes;
    private int mGameLevel;
    private String mGameStarImg;
    private String mGameStarTxt;
    private String mLbsDistanceTxt;
    private String mAvatarUrl;
    /**
     * Holds a drawable resource id for the sex icon, not the sex value itself.
     */
    private int sexResId;
    private RealmLbsUserInfo mRealmInfo;


    /** 最小显示100m */
    private static final int DISTANCE_MIN = 100;
    /** 最大20 KM */
    private static final int DISTANCE_MAX = 20 * 1000;

    /**
     * Defaults shown before valid data arrives: user id -1, level 1, an empty avatar and the male
     * icon.
     */
    public LbsUserListItemBinderPM() {
        mUserId = -1;
        mNickName = "";
        mNotes = "";
        mGameLevel = 1;
        mGameStarImg = "";
        mGameStarTxt = "";
        mLbsDistanceTxt = "";
        mAvatarUrl = "";
        sexResId = R.drawable.icon_nan;
    }

    @Override
    public void updateData(RealmLbsUserInfo info, ItemContext itemContext) {
        // Null or invalid info changes nothing. If this object already showed another row, any
        // field that is not overwritten keeps that row's value.
        if (info != null && info.isValid()) {
            mRealmInfo = info;
            mUserId = mRealmInfo.getuId();
            // Distance is set even when base user info is missing, so the row can show distance
            // while the other fields keep their defaults.
            mLbsDistanceTxt = convertDistanceString(mRealmInfo.getDistanceMeter());
            if (mRealmInfo.getBaseUserInfo() != null) {
                mNickName = mRealmInfo.getBaseUserInfo().getNick();
                mNotes = mRealmInfo.getBaseUserInfo().getUserNotes();
                mAvatarUrl = mRealmInfo.getBaseUserInfo().getHeadUrl();
                mGameLevel = mRealmInfo.getBaseUserInfo().getUserLevel();
                mGameStarImg = ContactsExpandableAdapter.getGameStarLevelImg(1);
                mGameStarTxt = ContactsExpandableAdapter.getGameStarLevelTxt(1);
                // SEX_BOY gives the male icon. Any other value gives the female icon.
                sexResId = mRealmInfo.getBaseUserInfo().getSex() == RealmBaseUserInfo.SEX_BOY ? R.drawable.icon_nan : R.drawable.icon_nv;
            }


            // TextUtils.isEmpty is also true for null, so the notes end up as "" instead of null.
            if (TextUtils.isEmpty(mNotes)) {
                mNotes = "";
            }
        }
    }

    public String getNick() {
        return mNickName;
    }

    public long getUserId() {
        return mUserId;
    }

    public int getSex() {
        return sexResId;
    }

    public String getUserGameLevel() {
        // For example, level 12 gives "LV.12".
        return "LV." + String.valueOf(mGameLevel);
    }

    public String getStarLevelImgUrl() {
        return mGameStarImg;
    }

    public String getStarLevelTxt() {
        return mGameStarTxt;
    }

    public String getNotes() {
        return mNotes;
    }

    public String getLbsDistance() {
        return mLbsDistanceTxt;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public boolean isAutoJump() {
        return false;
    }

    public void onClick(ClickEvent clickEvent) {
        // Uses the clicked view's context. If the row never received valid data, the id passed is
        // -1.
        AvatarRoundImageView.gotoProfile(clickEvent.getView().getContext(), mUserId);
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_LBS_USER, DataReportConstants.CTR_LBS_USER_FRIEND_ITEM, DataReportConstants.OPERATION_ID_CLICK);
        BeaconReporter.report(BeaconConstants.goto_userpage_from_nearby);
    }

    /**
     * Clamps the distance to 100..20000 m, then formats it. Under 1000 m, the value is truncated
     * to whole hundreds: 450 gives "400m", and 50 or a negative value gives "100m". A whole number
     * of kilometres gives an integer, so 3000 gives "3km". Any other kilometre value gets one
     * decimal, so 2500 gives "2.5km". Anything over 20000 gives "20km". The decimal separator
     * follows the default locale.
     */
    public static String convertDistanceString(int distanceMeter) {
        // 限制在100m到20 KM之间
        int meter = Math.min(Math.max(distanceMeter, DISTANCE_MIN), DISTANCE_MAX);
        String value;
        if (meter < 1000) {
            int m = meter / 100;
            value = m + "00m";
        } else {
            if (meter % 1000 == 0) {
                int km = meter / 1000;
                value = km + "km";
            } else {
                float km = (float) meter / 1000;
                value = String.format("%.1f", km) + "km";
            }
        }
        return value;
    }
}
