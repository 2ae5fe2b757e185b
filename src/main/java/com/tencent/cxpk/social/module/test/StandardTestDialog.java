/*
 * Dialog that offers a player test and enforces a two-hour cooldown between tests. createDialog
 * loads the last test time from user preferences and shows the fragment. Once the activity is
 * created, renderOperationArea shows either the enabled or the disabled container. While the
 * cooldown runs, a Timer refreshes a countdown text every 100 ms by posting to the view's thread.
 * Dismissing the dialog cancels the timer, and the confirm button opens a browser page before
 * dismissing.
 */
package com.tencent.cxpk.social.module.test;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.browser.BrowserActivity;
import com.zennoren.lib.sharepreference.UserSharePreference;

import java.util.Timer;
import java.util.TimerTask;

public class StandardTestDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * 2 × 60 × 60 × 1000 = 7,200,000 ms.
     */
    public static final int STANDARD_TEST_GAP = 2 * 60 * 60 * 1000;  // 前后两次标准场测试的间隔

    public static void createDialog(FragmentActivity activity) {
        StandardTestDialog standardTestDialog = new StandardTestDialog();
        // A stored value of 0, which is also the default when the key is absent, means no earlier
        // test; both the render check and the timer check treat it as outside the cooldown.
        standardTestDialog.lastTestTime = UserSharePreference.getLong(activity, "user_standard_test_last_time", 0L);
        standardTestDialog.show(activity.getSupportFragmentManager(), StandardTestDialog.class.getSimpleName());
    }

    @Bind(R.id.standard_message_text)
    TextView  standardMessageTextView;
    @Bind(R.id.confirm_text)
    TextView  confirmTextView;
    @Bind(R.id.cancel_text)
    TextView  cancelTextView;
    @Bind(R.id.ok_text)
    TextView  okTextView;

    @Bind(R.id.enable_container)
    View    enableContainer;
    @Bind(R.id.disable_container)
    View    disableContainer;
    @Bind(R.id.left_time_text)
    TextView  leftTimeTextView;

    long lastTestTime;
    private Timer      timer;
    private TimerTask  timerTask;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_standard_test, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {
        standardMessageTextView.setText(Html.fromHtml("<font color='#ffc72d'>【12人标准场】</font><font color='#ffffff'>要求对游戏有一定理解的玩家才能进入。提前解锁需要先进行游戏测试哦！</font>"));
        confirmTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        okTextView.setOnClickListener(this);

        renderOperationArea();
        // The countdown starts only inside the cooldown; otherwise the container chosen by
        // renderOperationArea is left as it is.
        if (lastTestTime != 0 && System.currentTimeMillis() - lastTestTime < STANDARD_TEST_GAP) {     // 在冷却时间中
            startTimer();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the countdown so the background timer no longer posts updates once the dialog is
        // gone.
        pauseTimer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_text:
                dismiss();
                break;
            case R.id.confirm_text:
                // Opens the test page and then dismisses; the cancel and ok buttons only dismiss.
                BrowserActivity.launch(getContext(), "https://static.example/page/player_test/index.html#/Hello/app/0");
                dismiss();
                break;
            case R.id.ok_text:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void renderOperationArea() {
        // Returns early when the containers are not bound, for example when a queued timer post
        // runs after the views were cleared.
        if (enableContainer == null || disableContainer == null) {
            return ;
        }
        long curTime = System.currentTimeMillis();
        // Example: with lastTestTime 1,000 and now 7,201,001, the difference 7,200,001 exceeds
        // 7,200,000, so the enabled container is shown.
        if (lastTestTime == 0 || curTime - lastTestTime > STANDARD_TEST_GAP) {
            enableContainer.setVisibility(View.VISIBLE);
            disableContainer.setVisibility(View.GONE);
        } else {
            enableContainer.setVisibility(View.GONE);
            disableContainer.setVisibility(View.VISIBLE);
        }
    }

    private void startTimer() {
        // Cancels any earlier timer first so two timers never tick at once. A cancelled Timer
        // cannot be scheduled again, which is why a new one is created below.
        pauseTimer();
        final long leftTime = lastTestTime + STANDARD_TEST_GAP - System.currentTimeMillis();
        // Fills the text at once so the view is not blank before the first tick.
        leftTimeTextView.setText(getLeftTimeStr(leftTime));

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's background thread, so the view update is posted to the
                // view's own thread rather than made here.
                final long leftTime = lastTestTime + STANDARD_TEST_GAP - System.currentTimeMillis();
                if (leftTimeTextView != null) {
                    leftTimeTextView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (leftTimeTextView != null)
                                leftTimeTextView.setText(getLeftTimeStr(leftTime));
                            // Once the countdown reaches zero, re-evaluates which container to
                            // show.
                            if (leftTime <= 0)
                                renderOperationArea();
                        }
                    });
                }
                // Cancels the timer from inside its own task once time is up, so no further ticks
                // run.
                if (leftTime <= 0)
                    pauseTimer();
            }
        }, 0, 100);
    }

    private void pauseTimer() {
        // A null timer means no countdown was ever started. The reference is kept after cancel, so
        // a second call only cancels again.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Formats milliseconds as zero-padded HH:MM:SS; zero or negative input gives "00:00:00".
     * Example: 3,725,000 ms gives hours 1, a remainder of 125,000 gives minutes 2, and a remainder
     * of 5,000 gives seconds 5, so "01:02:05". Hours of 100 or more print with all their digits.
     */
    private String getLeftTimeStr(long leftTime) {
        if (leftTime <= 0)
            return "00:00:00";

        StringBuilder stringBuilder = new StringBuilder();
        long hours = leftTime / (60 * 60 * 1000L);
        if (hours < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hours).append(":");
        long minutes = (leftTime % (60 * 60 * 1000L)) / (60 * 1000L);
        if (minutes < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minutes).append(":");
        long seconds = (leftTime % (60 * 1000L)) / 1000L;
        if (seconds < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(seconds);
        return stringBuilder.toString();
    }
}
