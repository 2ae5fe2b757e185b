/*
 * Turns notice data from WGPlatform into NoticeApolloDialog fragments for the before-login and
 * after-login phases. Each phase joins the fetched notice ids into a "_id1_id2" string and
 * compares it with the one stored in GlobalSharePreference. The dialogs are built when Utils'
 * timing check allows or when the stored string is missing or differs, and the time and ids are
 * saved before any dialog is built. procLoginNotice queues the dialogs on a DialogQueue and shows
 * them. procNotice requires a valid token and a positive user id, and returns the fragments built
 * by getNoticeDialog to its caller.
 */
package com.tencent.cxpk.social.module.notice;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.tools.DialogQueue;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.notice.NoticeInfo;
import com.tencent.msdk.notice.eMSG_CONTENTTYPE;
import com.tencent.msdk.notice.eMSG_NOTICETYPE;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.GlobalSharePreference;

import java.util.ArrayList;
import java.util.Vector;

public class NoticeUtil {
    private static final String TAG = "NoticeUtil";
    // 专门显示登陆前的弹框
    public static void procLoginNotice(Context context, FragmentManager fragmentManager) { // 公告流程
        // Scope "1" and the pref key "apollo_before_login_last_notice_id" are shared with
        // procNotice type 1, so a show on either path updates the record both paths compare
        // against.
        Vector<NoticeInfo> myVector = WGPlatform.WGGetNoticeData(String.valueOf(1));
        Logger.d("dev_noticeDlg", "#### LoginFragment 001 size == " + (myVector == null ? 0 : myVector.size()));
        if (myVector != null && myVector.size() > 0) {
            String last_notice_id = GlobalSharePreference.getString(BaseApp.getGlobalContext(), "apollo_before_login_last_notice_id", "");
            StringBuilder curNoticeListBuilder = new StringBuilder();
            NoticeInfo tmpNoticeInfo;
            // Null notices and empty ids are skipped; ids "12" and "15" give "_12_15", and a list
            // of [null, "12"] gives "_12".
            for (int firstNoticeIndex = 0; firstNoticeIndex < myVector.size(); ++firstNoticeIndex) {
                tmpNoticeInfo = myVector.get(firstNoticeIndex);
                if (tmpNoticeInfo != null) {
                    if (!TextUtils.isEmpty(tmpNoticeInfo.mNoticeId)) {
                        curNoticeListBuilder = curNoticeListBuilder.append("_").append(tmpNoticeInfo.mNoticeId);
                    }
                }
            }
            boolean isShow = Utils.validToShowBeforeLoginNoticeDlg(BaseApp.getGlobalContext());
            Logger.d("dev_noticeDlg", "LoginFragment: lastNoticeId == " + last_notice_id + "  curNoticeList == " + curNoticeListBuilder.toString() + " validToShowBeforeLoginNoticeDlg == " + isShow);
            // The dialogs show if the timing check passes, if there is no stored record, or if the
            // id set changed; for example, stored "_12_15" against current "_12_16" shows them.
            if (isShow || (TextUtils.isEmpty(last_notice_id) || !last_notice_id.equals(curNoticeListBuilder.toString()))) { // 判断notice id不同，或者是第一次
                // 按notice id存记录
                Utils.writeBeforeLoginNoticeDlgTime(BaseApp.getGlobalContext());
                // The record is saved before any dialog is built, so it counts as shown even when
                // no notice has a supported type and nothing is queued.
                GlobalSharePreference.putString(BaseApp.getGlobalContext(), "apollo_before_login_last_notice_id", curNoticeListBuilder.toString());

                DialogQueue.Builder dialogBuilder = new DialogQueue.Builder(fragmentManager);
                BaseDialogFragment imgNotice_t = null;
                // Only notices whose type equals eMSG_NOTICETYPE.getEnum(0) and whose content type
                // is getEnum(0) (text) or getEnum(1) (image) are queued; each tag uses the
                // notice's position in the vector, so tags can skip numbers.
                for (int noticeIndex = 0; noticeIndex < myVector.size(); ++noticeIndex) {
                    final NoticeInfo myNoticeInfo = myVector.get(noticeIndex);
                    imgNotice_t = null;
                    if (myNoticeInfo != null) {
                        if (myNoticeInfo.mNoticeType == eMSG_NOTICETYPE.getEnum(0)) {
                            if (myNoticeInfo.mNoticeContentType == eMSG_CONTENTTYPE.getEnum(0)) {
                                // A text notice shows only a negative button, which dismisses the
                                // dialog; with no positive text, that button gets the
                                // single-button width.
                                imgNotice_t = new NoticeApolloDialog.Builder(context)
                                        .setNoticeType(0) // 文字公告 变量
                                        .setTitle(myNoticeInfo.mNoticeTitle)
                                        .setMessage(myNoticeInfo.mNoticeContent)
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        })
                                        .create();

                                dialogBuilder.add(new DialogQueue.DialogWrapper(imgNotice_t, "Notice_Login_" + noticeIndex));
                            } else if (myNoticeInfo.mNoticeContentType == eMSG_CONTENTTYPE.getEnum(1)) {
                                Logger.d("dev_noticeDlg", "######################### LoginFragment img notice mNoticeUrl == " + myNoticeInfo.mNoticeUrl
                                        + " mNoticeVImgUrl == " + myNoticeInfo.mNoticeVImgUrl + " mNoticeHImgUrl == " + myNoticeInfo.mNoticeHImgUrl
                                        + " mNoticeContentWebUrl == " + myNoticeInfo.mNoticeContentWebUrl);
                                // The empty title, empty message and missing button texts hide
                                // those parts, leaving the picture; a tap on it opens mNoticeUrl,
                                // and the Builder then dismisses the dialog.
                                imgNotice_t = new NoticeApolloDialog.Builder(context)
                                        .setTitle("")
                                        .setMessage("") // 无文字
                                        .setNoticeType(1) // 图文公告
                                        .setNoticeVImgUrl(myNoticeInfo.mNoticeVImgUrl)
                                        .setImgButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Log.d("dev_fff", "LoginFragment setImgButton img onClick_IMG  ....");
                                                // 打开公告链接
                                                WGPlatform.WGOpenUrl(myNoticeInfo.mNoticeUrl);
                                            }
                                        })
                                        .create();

                                dialogBuilder
                                        .add(new DialogQueue.DialogWrapper(imgNotice_t, "Notice_Login_" + noticeIndex));
                            }
                        }
                    }
                }
                // show() is called once, after every wrapper has been added.
                dialogBuilder.show();
            } else {
                Logger.d("dev_noticeDlg", "@@@@ LoginFragment: return, not show!");
            }
        } else {
            Logger.e(TAG, "Login: WGGetNoticeData empty - " + myVector);
        }
    }

    /**
     * Returns an empty list when the user is not logged in or the type is neither 1 nor 2;
     * otherwise the list comes from getNoticeDialog.
     */
    public static ArrayList<BaseDialogFragment> procNotice(Context context, int iNoticeType) { // 公告流程
        ArrayList<BaseDialogFragment> imgNoticeList = new ArrayList<BaseDialogFragment>();

        boolean isLogin = ApolloJniUtil.isTokenValidate();
        // Both a valid token and a positive user id are required before any notice data is read.
        if (!isLogin || (UserManager.getUserId() <= 0)) return imgNoticeList; //游戏内：已登录且已获取用户信息

        if (iNoticeType == 1) { // 登录前
            // Same check and record as procLoginNotice, but the fragments go back to the caller
            // instead of being queued.
            Vector<NoticeInfo> myVector = WGPlatform.WGGetNoticeData(String.valueOf(1));
            if (myVector != null && myVector.size() > 0) {
                String last_notice_id = GlobalSharePreference.getString(BaseApp.getGlobalContext(), "apollo_before_login_last_notice_id", "");
                StringBuilder curNoticeListBuilder = new StringBuilder();
                NoticeInfo tmpNoticeInfo;
                for (int firstNoticeIndex = 0; firstNoticeIndex < myVector.size(); ++firstNoticeIndex) { // 把此次拉取到的公告ID拼接起来，用来记录本次显示状况到本地
                    tmpNoticeInfo = myVector.get(firstNoticeIndex);
                    if (tmpNoticeInfo != null) {
                        if (!TextUtils.isEmpty(tmpNoticeInfo.mNoticeId)) {
                            curNoticeListBuilder = curNoticeListBuilder.append("_").append(tmpNoticeInfo.mNoticeId);
                        }
                    }
                }
                boolean isShow = Utils.validToShowBeforeLoginNoticeDlg(BaseApp.getGlobalContext());
                if (isShow || (TextUtils.isEmpty(last_notice_id) || !last_notice_id.equals(curNoticeListBuilder.toString()))) { // 判断notice id不同，或者是第一次
                    // 按notice id存记录
                    Utils.writeBeforeLoginNoticeDlgTime(BaseApp.getGlobalContext());
                    GlobalSharePreference.putString(BaseApp.getGlobalContext(), "apollo_before_login_last_notice_id", curNoticeListBuilder.toString());

                    ArrayList<BaseDialogFragment> tmpNoticeList = getNoticeDialog(context, myVector); // 构建公告
                    imgNoticeList.addAll(tmpNoticeList);
                }
            }
        } else if (iNoticeType == 2) { // 登录后
            // After login, the code reads data scope "2", the pref key
            // "apollo_after_login_last_notice_id" and the after-login timing methods in Utils, so
            // this phase is tracked apart from before login.
            Vector<NoticeInfo> myVector = WGPlatform.WGGetNoticeData(String.valueOf(2));
            if (myVector != null && myVector.size() > 0) {
                String last_notice_id = GlobalSharePreference.getString(BaseApp.getGlobalContext(), "apollo_after_login_last_notice_id", "");
                StringBuilder curNoticeListBuilder = new StringBuilder();
                NoticeInfo tmpNoticeInfo;
                for (int firstNoticeIndex = 0; firstNoticeIndex < myVector.size(); ++firstNoticeIndex) {
                    tmpNoticeInfo = myVector.get(firstNoticeIndex);
                    if (tmpNoticeInfo != null) {
                        if (!TextUtils.isEmpty(tmpNoticeInfo.mNoticeId)) {
                            curNoticeListBuilder = curNoticeListBuilder.append("_").append(tmpNoticeInfo.mNoticeId);
                        }
                    }
                }
                boolean isShow = Utils.validToShowAfterLoginNoticeDlg(BaseApp.getGlobalContext());
                if (isShow || (TextUtils.isEmpty(last_notice_id) || !last_notice_id.equals(curNoticeListBuilder.toString()))) {
                    Utils.writeAfterLoginNoticeDlgTime(BaseApp.getGlobalContext());
                    GlobalSharePreference.putString(BaseApp.getGlobalContext(), "apollo_after_login_last_notice_id", curNoticeListBuilder.toString());

                    ArrayList<BaseDialogFragment> tmpNoticeList = getNoticeDialog(context, myVector); // 构建公告
                    imgNoticeList.addAll(tmpNoticeList);
                }
            }
        }

        return imgNoticeList;
    }

    /**
     * Builds one entry for each vector position, with the same type rules as procLoginNotice, and
     * returns them in order.
     */
    private static ArrayList<BaseDialogFragment> getNoticeDialog(final Context context, Vector<NoticeInfo> myVector) {
        ArrayList<BaseDialogFragment> arrayFragment = new ArrayList<BaseDialogFragment>();
        for (int noticeIndex = 0; noticeIndex < myVector.size(); ++noticeIndex) {
            final NoticeInfo myNoticeInfo = myVector.get(noticeIndex);
            BaseDialogFragment imgNotice_t = null;
            if (myNoticeInfo != null && myNoticeInfo.mNoticeType == eMSG_NOTICETYPE.getEnum(0)) {
                if (myNoticeInfo.mNoticeContentType == eMSG_CONTENTTYPE.getEnum(0)) { // 文字型
                    imgNotice_t = new NoticeApolloDialog.Builder(context)
                            .setNoticeType(0) // 文字公告 变量
                            .setTitle(myNoticeInfo.mNoticeTitle)
                            .setMessage(myNoticeInfo.mNoticeContent)
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            })
                            .create();
                } else if (myNoticeInfo.mNoticeContentType == eMSG_CONTENTTYPE.getEnum(1)) { // 图片型
                    imgNotice_t = new NoticeApolloDialog.Builder(context)
                            .setTitle("")
                            .setMessage("") // 无文字
                            .setNoticeType(1) // 图文公告
                            .setNoticeVImgUrl(myNoticeInfo.mNoticeVImgUrl)
                            .setImgButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 打开公告链接
                                    WGPlatform.WGOpenUrl(myNoticeInfo.mNoticeUrl);
                                }
                            })
                            .create();
                }
            }
            // A null is added for a null notice or an unsupported type, so the list size equals
            // the vector size and callers must expect null entries.
            arrayFragment.add(imgNotice_t);
        }
        return arrayFragment;
    }
}
