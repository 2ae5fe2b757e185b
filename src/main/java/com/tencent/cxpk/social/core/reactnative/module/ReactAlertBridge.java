/*
 * Shows two-button alert dialogs for JavaScript under the module name AlertBridge. Both methods
 * read title, message and buttons from the request map, then post to the thread_ui handler. That
 * handler builds an ApolloDialog over the current activity, or shows an error toast when there is
 * none. The first button entry becomes the negative button and the second the positive one, and a
 * tap reports "0" or "1" through the callback before dismissing. alertWithHTMLText differs only in
 * rendering title and message as HTML.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;

public class ReactAlertBridge extends ReactContextBaseJavaModule {
    public ReactAlertBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AlertBridge";
    }

    @ReactMethod
    public void alert(ReadableMap infoMap, final Callback callback) {
        // The values are read before posting, so the Runnable works only on final locals and not
        // on the request map.
        final String title = ReactUtils.getStringFromReadableMap(infoMap, "title");
        final String message = ReactUtils.getStringFromReadableMap(infoMap, "message");
        final ReadableArray buttons = ReactUtils.getArrayFromReadableMap(infoMap, "buttons");
        ReactUtils.getStringFromReadableMap(infoMap, "destructiveButtonKey");
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null) {
                    CustomToastView.showToastView("showAlert ERROR, activity is null");
                    return;
                }
                ApolloDialog.Builder builder = new ApolloDialog.Builder(activity);
                // An empty or absent title or message is skipped rather than shown as blank text.
                if (!TextUtils.isEmpty(title)) {
                    builder.setTitle(title);
                }
                if (!TextUtils.isEmpty(message)) {
                    builder.setMessage(message);
                }
                if (buttons.size() > 0) {
                    // Each button entry is a map keyed by its own index, so the first entry holds
                    // its label under "0". With buttons [{"0":"Cancel"},{"1":"OK"}] the labels are
                    // Cancel and OK, and entries past the second are ignored.
                    final String cancelString = buttons.getMap(0).getString("0");
                    builder.setNegativeButton(cancelString,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The callback receives the index as a string, not a number,
                                    // and the dialog is dismissed right after; a React Native
                                    // Callback can be invoked only once.
                                    callback.invoke("0");
                                    dialog.dismiss();
                                }
                            });
                }
                if (buttons.size() > 1) {
                    final String posString = buttons.getMap(1)
                            .getString("1");
                    builder.setPositiveButton(posString,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    callback.invoke("1");
                                    dialog.dismiss();
                                }
                            });
                }
                ApolloDialog dlg = builder.create();
                // Touches outside the dialog do not close it; within this code only the button
                // handlers above dismiss it.
                dlg.setCanceledOnTouchOutside(false);
                dlg.show();
            }
        });
    }

    @ReactMethod
    public void alertWithHTMLText(ReadableMap params, final Callback callback) {
        final String title = ReactUtils.getStringFromReadableMap(params, "title");
        final String message = ReactUtils.getStringFromReadableMap(params, "message");
        final ReadableArray buttons = ReactUtils.getArrayFromReadableMap(params, "buttons");
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null) {
                    CustomToastView.showToastView("showAlert ERROR, activity is null");
                    return;
                }
                ApolloDialog.Builder builder = new ApolloDialog.Builder(activity);
                if (!TextUtils.isEmpty(title)) {
                    // Html.fromHtml converts the markup into styled text, so tags in the title or
                    // message render as formatting instead of literal text.
                    builder.setTitle(Html.fromHtml(title));
                }
                if (!TextUtils.isEmpty(message)) {
                    builder.setMessage(Html.fromHtml(message));
                }
                if (buttons.size() > 0) {
                    final String cancelString = buttons.getMap(0).getString("0");
                    builder.setNegativeButton(cancelString,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same string result as in alert: "0" for the first button,
                                    // "1" for the second.
                                    callback.invoke("0");
                                    dialog.dismiss();
                                }
                            });
                }
                if (buttons.size() > 1) {
                    final String posString = buttons.getMap(1)
                            .getString("1");
                    builder.setPositiveButton(posString,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    callback.invoke("1");
                                    dialog.dismiss();
                                }
                            });
                }
                ApolloDialog dlg = builder.create();
                // As in alert, touches outside the dialog are ignored.
                dlg.setCanceledOnTouchOutside(false);
                dlg.show();
            }
        });
    }
}
