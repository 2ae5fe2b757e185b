/*
 * Shows a centered custom toast with an optional drawable icon found by name. Every call posts its
 * work to the "thread_ui" handler, so callers may use any thread. The toast already showing is
 * cancelled before a new one is built, so at most one stays referenced.
 */
package com.tencent.cxpk.social.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.view.ReportErrorInformDialog;

/**
 *
 * 自定义吐司弹窗
 */
public class CustomToastView {

    /**
     * Holds the last toast shown so the next call can cancel it.
     */
    private static Toast sGlobalToastView;

    public static void showToastView(String message) {
        // An empty icon name resolves to no drawable, so the icon is hidden.
        showToastView("", message, false);
    }

    public static void showSuccessToastView(String message) {
        showToastView("gouxuangou", message, false);
    }

    public static void showErrorToastView(String message) {
        showToastView("gantanhao", message, false);
    }

    public static void showToastView(String iconName, String message) {
        showToastView(iconName, message, false);
    }

    public static void showToastView(final String iconName, final String message,
                                     final boolean isLong) {

        HandlerFactory.getHandler("thread_ui").post(new Runnable() {

            @Override
            public void run() {
                // Inflation, view setup and showing all run on the handler's thread, not the
                // caller's.
                LayoutInflater vi = (LayoutInflater) BaseApp.getGlobalContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);

                View toastView = vi.inflate(R.layout.view_custom_toast, null, false);
                ImageView iconView = (ImageView) toastView.findViewById(R.id.custom_toast_icon);
                TextView textView =  (TextView) toastView.findViewById(R.id.custom_toast_text);
                FontUtils.setText(BaseApp.getGlobalContext(), textView, message);
                // getIdentifier returns 0 when no drawable has that name, which hides the icon.
                int iconResId = BaseApp.getGlobalContext().getResources().getIdentifier(iconName, "drawable", BaseApp.getGlobalContext().getPackageName());
                if(iconResId > 0){
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(iconResId);
                }else{
                    iconView.setVisibility(View.GONE);
                }
                // Cancels the previous toast so new text replaces it at once instead of queuing.
                cancel();

                sGlobalToastView = new Toast(BaseApp.getGlobalContext());
                sGlobalToastView.setView(toastView);
                sGlobalToastView.setGravity(Gravity.CENTER, 0, 0);
                sGlobalToastView.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                sGlobalToastView.show();
            }
        });
    }

    public static void showCommonSendError(int result, String value) {
        // No toast appears while an error report dialog is showing; otherwise result 5 gives text
        // ending in ":5".
        if (!ReportErrorInformDialog.isDialogShowing()) {
            showToastView("发送消息失败，请稍后重试" + ":"
                    + result);
        }
    }

    /**
     * Unlike showToastView, this acts directly on the calling thread.
     */
    public static void cancel() {
        if (sGlobalToastView != null) {
            sGlobalToastView.cancel();
            sGlobalToastView = null;
        }
    }
}
