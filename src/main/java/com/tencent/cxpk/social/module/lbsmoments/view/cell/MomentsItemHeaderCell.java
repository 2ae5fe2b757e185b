/*
 * Header row of a moment, showing the author's avatar, nickname, sex icon, level and post time.
 * updateContent reads the author's user record through UserManager and fills these views, falling
 * back to placeholders when there is no record. One shared listener opens the author's profile and
 * reports the click.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.lbsmoments.LbsMomentsView;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsHeaderItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSingleItem;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.utils.TimeUtils;

public class MomentsItemHeaderCell extends MomentsItemCellLayout {
    @Bind(R.id.moments_item_avatar)
    AvatarRoundImageView avatarImg;
    @Bind(R.id.moments_item_nickname)
    TextView nickTxt;
    @Bind(R.id.moments_item_time)
    TextView timeTxt;
    @Bind(R.id.moments_item_sex)
    ImageView sexImg;
    @Bind(R.id.moments_item_level)
    TextView gameLevel;

    private long userId;
    public MomentsItemHeaderCell(Context context) {
        super(context);
    }

    public MomentsItemHeaderCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateContent(MomentsSingleItem contentData) {
        MomentsHeaderItem item = (MomentsHeaderItem) contentData;

        // The record can be null, so each field below has its own fallback: "..." for the
        // nickname, the female icon, level "0" and user id 0.
        RealmBaseUserInfo userInfo = UserManager.batchGetBaseUserInfo(item.mAuthorUid).first();
        // Admin accounts show a fixed nickname and "?" as the level instead of their stored
        // values.
        nickTxt.setText(userInfo != null ? (AvatarRoundImageView.isAdminUser(userInfo.getUserId()) ? "灵灵妖" : userInfo.getNick()) : "...");
        sexImg.setImageResource((userInfo != null && userInfo.getSex() == RealmBaseUserInfo.SEX_BOY) ? R.drawable.icon_nan : R.drawable.icon_nv);
        gameLevel.setText((userInfo != null) ? (AvatarRoundImageView.isAdminUser(userInfo.getUserId()) ? "?" : String.valueOf(userInfo.getUserLevel())) : "0");
        // timeStamp is in seconds. Casting it to long before multiplying keeps values like
        // 1,500,000,000 s × 1000 from overflowing int.
        timeTxt.setText(TimeUtils.formatDateString(getContext(), (long) item.timeStamp * 1000L));

        avatarImg.setAutoJump(false);
        // userId is kept in a field because the listener reads it when tapped, so taps always
        // follow the most recently bound author.
        userId = userInfo != null ? userInfo.getUserId() : 0;
        avatarImg.setUserId(userId);

        nickTxt.setOnClickListener(listener);
        avatarImg.setOnClickListener(listener);

    }

    public OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps do nothing when the user id is 0, such as when no user record was found, or
            // when it belongs to an admin.
            if (userId > 0 && !AvatarRoundImageView.isAdminUser(userId)) {
                AvatarRoundImageView.gotoProfile(getContext(), userId);
                DataReportUtil.report(0, 0, LbsMomentsView.getCurReportPageId(getContext()), DataReportConstants.CTR_MOMENTS_AVATAR_CLICK, DataReportConstants.OPERATION_ID_CLICK);
            }
        }
    };
}
