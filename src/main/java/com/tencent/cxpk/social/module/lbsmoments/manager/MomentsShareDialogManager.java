/*
 * Holds the share items made after a new post and shows a confirmation dialog for each, one at a
 * time. newMomentsSuccess shows a dialog at once when the current activity allows it; otherwise it
 * records the time and waits. onMomentsPageShown later shows the saved items if no more than two
 * minutes have passed. The mWechatMomentsItem dialog comes first, and closing it leads through
 * onDialogDismiss to the mQZoneItem dialog, while mIsShowing blocks new items.
 */
package com.tencent.cxpk.social.module.lbsmoments.manager;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.sns.SnsShareAPI;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.module.lbsmoments.LbsMomentsView;
import com.tencent.cxpk.social.module.lbsmoments.personal.PersonalMomentsActivity;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.zennoren.lib.view.ApolloDialog;

/**
 * 动态模块的分享统一管理
 * 发表成功后能弹就马上弹，否则2分钟内回到动态页面时再弹
 */
public class MomentsShareDialogManager {
    private static MomentsShareDialogManager sInstance;
    private MomentsShareDialogManager() {
    }

    public static MomentsShareDialogManager getInstance() {
        if (sInstance == null) {
            sInstance = new MomentsShareDialogManager();
        }

        return sInstance;
    }

    /**
     * Dropping sInstance means the next getInstance call builds a fresh manager with mIsShowing
     * false and no saved time.
     */
    public void onDestroy() {
        mQZoneItem = null;
        mWechatMomentsItem = null;
        sInstance = null;
    }

    private MomentsManager.MomentsShareItem mQZoneItem;
    private MomentsManager.MomentsShareItem mWechatMomentsItem;
    /**
     * True from the first dialog shown until the last one in the chain closes; while it is true,
     * new items and page-shown calls are ignored.
     */
    private boolean mIsShowing;
    /**
     * Written only when a dialog could not be shown at once; onMomentsPageShown measures the
     * two-minute window from it.
     */
    private long mLastSavedTime;


    public void newMomentsSuccess(MomentsManager.MomentsShareItem shareWechatMomentsItem, MomentsManager.MomentsShareItem shareQZoneItem) {
        // Items that arrive while a chain is on screen are dropped, not queued, so the items being
        // shown are never overwritten.
        if (mIsShowing) {
            return;
        }

        if (shareWechatMomentsItem == null && shareQZoneItem == null) {
            return;
        }

        mQZoneItem = shareQZoneItem;
        mWechatMomentsItem = shareWechatMomentsItem;

        if (isCouldShowShareDialog()) {
            mIsShowing = true;
            if (mWechatMomentsItem != null) {
                showShareTipsDialog(mWechatMomentsItem);
            } else {
                showShareTipsDialog(mQZoneItem);
            }

        } else {
            mLastSavedTime = System.currentTimeMillis();
        }
    }


    public void onMomentsPageShown() {
        if (!mIsShowing && (mQZoneItem != null || mWechatMomentsItem != null)) {
            long now = System.currentTimeMillis();
            // 1000 * 60 * 2 is 120000 ms. If the items were saved at time t and the page is shown
            // at t + 130000, then 130000 > 120000 and both items are cleared. At exactly t +
            // 120000 the dialog still shows.
            if (now - mLastSavedTime > 1000 * 60 * 2) {
                mQZoneItem = null;
                mWechatMomentsItem = null;
                return;
            }

            mIsShowing = true;
            if (mWechatMomentsItem != null) {
                showShareTipsDialog(mWechatMomentsItem);
            } else {
                showShareTipsDialog(mQZoneItem);
            }
        }
    }

    //1：微信朋友圈，2：QQ空间
    public void onDialogDismiss(int shareType) {
        // Type 1 clears mWechatMomentsItem and, if mQZoneItem remains, shows it while mIsShowing
        // stays true. Type 2 ends the chain. Any other value changes nothing.
        if (shareType == 1) {
            mWechatMomentsItem = null;
            if (mQZoneItem != null) {
                showShareTipsDialog(mQZoneItem);
            } else {
                mIsShowing = false;
            }
        } else if (shareType == 2) {
            mQZoneItem = null;
            mIsShowing = false;
        }
    }

    public void onShareNotify(int shareType, int error_code, String exts) {
    }

    private void showShareTipsDialog(final MomentsManager.MomentsShareItem shareItem) {
        String shareTarget;
        // The same flag picks the target name in the message and, on confirm, which SnsShareAPI
        // call shares the item.
        if (shareItem.isWechatMoments) {
            shareTarget = "微信朋友圈";
        } else {
            shareTarget = "QQ空间";
        }
        final ApolloDialog dialog = new ApolloDialog.Builder(ActivityManager.getInstance().currentActivity())
                .setMessage("您确定分享到" + shareTarget + "吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (shareItem.isWechatMoments) {
                            SnsShareAPI.sendToWeChatMomentsWithUrl(shareItem.title, shareItem.desc, shareItem.actionUrl, shareItem.thumbBitmap, shareItem.wxExtString);
                        } else {
                            SnsShareAPI.sendToQZoneWithUrl(ActivityManager.getInstance().currentActivity(), shareItem.title, shareItem.desc, shareItem.actionUrl, shareItem.thumbUrl);
                        }

                        DataReportUtil.report(0, 0, LbsMomentsView.getCurReportPageId(ActivityManager.getInstance().currentActivity()), DataReportConstants.CTR_MOMENTS_SHARE_DIALOG_CONFIRM, DataReportConstants.OPERATION_ID_CLICK);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        DataReportUtil.report(0, 0, LbsMomentsView.getCurReportPageId(ActivityManager.getInstance().currentActivity()), DataReportConstants.CTR_MOMENTS_SHARE_DIALOG_CANCEL, DataReportConstants.OPERATION_ID_CLICK);
                    }
                }).create();

        // Every close of the dialog, confirm or cancel, reports its type to onDialogDismiss, which
        // moves on to the next item or resets mIsShowing. Without this, mIsShowing would stay true
        // and block later items.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDialogDismiss(shareItem.isWechatMoments ? 1 : 2);
            }
        });

        dialog.show();
    }

    /**
     * Returns true when the current activity is a PersonalMomentsActivity or a MainActivity. It
     * returns false for any other activity, or when there is no current activity.
     */
    private boolean isCouldShowShareDialog() {
        boolean ret = false;
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null) {
            return false;
        }

        if (activity instanceof PersonalMomentsActivity) {
            ret = true;
        } else if (activity instanceof MainActivity) {
            int index = 2;
            if (index == 2) {
                ret = true;
            }
        }

        return ret;
    }


}
