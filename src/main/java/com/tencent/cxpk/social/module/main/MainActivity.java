package com.tencent.cxpk.social.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.LoginErrEvent;
import com.tencent.cxpk.social.core.event.SocialPageSwitchEvent;
import com.tencent.cxpk.social.core.event.user.UserLoginEvent;
import com.tencent.cxpk.social.core.log.LogUploadUtil;
import com.tencent.cxpk.social.core.push.XGPushUtils;
import com.tencent.cxpk.social.core.tools.DialogQueue;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.cumulative.CumulativeUtil;
import com.tencent.cxpk.social.module.game.tutorial.GameTutorialDialog;
import com.tencent.cxpk.social.module.game.tutorial.NoviceFinishEvent;
import com.tencent.cxpk.social.module.notice.NoticeUtil;
import com.tencent.cxpk.social.module.social.SocialPage;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 主界面：根Fragment是社交页(消息/大厅/联系人)，其余页面通过getFragmentManagerHelper按tag打开。
 */
public class MainActivity extends TitleBarActivity {
    private static final String TAG = "MainActivity";

    private MainFragmentHelper mFragmentHelper;
    /** The signed-in user the main page was built for (0 before sign-in). */
    private long mMainPageUserId;
    private ArrayList<DispatchTouchEventDelegate> mTouchDelegates = new ArrayList<>();

    /**
     * 拦截整个界面的触摸事件，返回true表示已消费
     */
    public interface DispatchTouchEventDelegate {
        boolean dispatchTouchEvent(MotionEvent event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIsAbiAbort) {
            return;
        }
        mFragmentHelper = new MainFragmentHelper(this, R.id.container);
        mMainPageUserId = UserManager.getInnerUserId();
        // After a restore the saved fragments come back by themselves.
        if (savedInstanceState == null) {
            mFragmentHelper.showFragment(MainFragmentHelper.TAG_MAIN, null, false);
        }
        handleTargetPage(getIntent());
        EventBus.getDefault().register(this);
    }

    /**
     * A refused login (registration limit, not on the whitelist, wrong part, directory busy or
     * stopped) is not retried; the user is told at once, with the code.
     */
    public void onEventMainThread(LoginErrEvent event) {
        CustomToastView.showToastView("gantanhao", "登录失败(" + event.mErrCode + ")");
    }

    /**
     * After sign-in: the main page is built anew for a new user (it reads the user once), then the
     * login reward, its confirms and the login notices show, above step one of the tutorial for a
     * newly registered user. A re-login of the same user leaves the pages as they are.
     */
    public void onEventMainThread(UserLoginEvent event) {
        if (mMainPageUserId != UserManager.getInnerUserId()) {
            mMainPageUserId = UserManager.getInnerUserId();
            mFragmentHelper.showFragment(new MainFragment(), MainFragmentHelper.TAG_MAIN, null, false, 0, false);
        }
        if (UserSharePreference.getBoolean(this, "isNewRegister", false)) {
            GameTutorialDialog.createDialog(this, GameTutorialDialog.STEP_ONE);
        }
        NoticeUtil.procLoginNotice(this, getSupportFragmentManager());
        // procCumulativeConfirm clears the stored info, so procCumulative comes first.
        DialogQueue.Builder cumulative = new DialogQueue.Builder(getSupportFragmentManager());
        cumulative.add(new DialogQueue.DialogWrapper(CumulativeUtil.procCumulative(), "cumulative"));
        for (BaseDialogFragment confirm : CumulativeUtil.procCumulativeConfirm()) {
            cumulative.add(new DialogQueue.DialogWrapper(confirm, "cumulative_confirm"));
        }
        cumulative.show();
    }

    /**
     * A finished tutorial step (2: the first novice game, 3: the rules) opens the next one; 5, the
     * end of the second novice game or of any other game, ends the tutorial.
     */
    public void onEventMainThread(NoviceFinishEvent event) {
        if (event.currentStep < GameTutorialDialog.STEP_FIVE) {
            GameTutorialDialog.createDialog(this, event.currentStep + 1);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleTargetPage(intent);
    }

    /**
     * A push for the message list opens the message tab once the social page is on screen.
     */
    private void handleTargetPage(Intent intent) {
        if (XGPushUtils.PAGE_MESSAGE_LIST.equals(intent.getStringExtra(XGPushUtils.PAGE_KEY))) {
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new SocialPageSwitchEvent(SocialPage.TAB.MESSAGE));
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mTouchDelegates.clear();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public MainFragmentHelper getFragmentManagerHelper() {
        return mFragmentHelper;
    }

    /**
     * 主界面是根页面，返回到底时退到后台而不结束
     */
    @Override
    protected boolean onBackPressedRecommended() {
        return mFragmentHelper.onBackPressed(true);
    }

    public void addTouchDelegate(DispatchTouchEventDelegate delegate) {
        if (delegate != null && !mTouchDelegates.contains(delegate)) {
            mTouchDelegates.add(delegate);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (DispatchTouchEventDelegate delegate : mTouchDelegates) {
            if (delegate.dispatchTouchEvent(ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /*-----------------日志-----------------*/

    /**
     * Uploads all log files after delayMillis on the upload thread, so the logs of the moment
     * that triggered it are written first. The archive is named after the user, the prefix and
     * the time.
     */
    public static void uploadLogManual(final long time, final String prefix, int delayMillis,
                                       final LogUploadUtil.UploadListener listener) {
        HandlerFactory.getHandler("thread_upload").postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUploadUtil.uploadLog(UserManager.getUserId(), prefix + time, Logger.getAllLogFile(),
                        listener != null ? listener : new LogUploadUtil.UploadListener() {
                            @Override
                            public void onZipSuccess(String zipFilePath) {
                            }

                            @Override
                            public void onProgress(long present) {
                            }

                            @Override
                            public void onSuccess(String url) {
                                Logger.i(TAG, "uploadLogManual success - " + url);
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                Logger.e(TAG, "uploadLogManual failed - " + code + " " + msg);
                            }
                        });
            }
        }, delayMillis);
    }
}
