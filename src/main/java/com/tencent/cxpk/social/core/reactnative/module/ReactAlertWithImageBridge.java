/*
 * Shows alerts for JavaScript under the module name AlertWithImageBridge. alert builds an
 * ImageDialog with a title, a named icon and up to two buttons. alertWithHTMLText builds an
 * ApolloDialog whose title and message are rendered from HTML. Both read their inputs from the
 * request map and post the dialog work to the thread_ui handler, showing an error toast when there
 * is no current activity. A tap is reported through the callback as "0" for the first button or
 * "1" for the second.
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
import com.tencent.cxpk.social.core.widget.ImageDialog;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;

public class ReactAlertWithImageBridge extends ReactContextBaseJavaModule {
    public ReactAlertWithImageBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AlertWithImageBridge";
    }

    @ReactMethod
    public static void alert(ReadableMap infoMap, final Callback callback) {
        final String title = ReactUtils.getStringFromReadableMap(infoMap, "title");
        final String imageName = ReactUtils.getStringFromReadableMap(infoMap, "imageName");
        final ReadableArray buttons = ReactUtils.getArrayFromReadableMap(infoMap, "buttons");
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null) {
                    CustomToastView.showToastView("showAlert ERROR, activity is null");
                    return;
                }
                ImageDialog.Builder builder = new ImageDialog.Builder(activity);

                if (!TextUtils.isEmpty(title)) {
                    builder.setTitle(title);
                }

                // imageName is handed to the builder as a name, not as a loaded image; an empty or
                // absent name means this code sets no icon.
                if (!TextUtils.isEmpty(imageName)) {
                    builder.setIconName(imageName);
                }

                if (buttons.size() > 0) {
                    // The first entry's label sits under key "0" and becomes the negative button;
                    // for example buttons [{"0":"Later"}] gives a one-button dialog that reports
                    // "0".
                    final String cancelString = buttons.getMap(0).getString("0");
                    builder.setNegativeButton(cancelString,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // This handler checks for a null callback before invoking it,
                                    // then dismisses the dialog in either case.
                                    if (callback != null) callback.invoke("0");
                                    dialog.dismiss();
                                }
                            });
                }

                if (buttons.size() > 1) {
                    // The second entry's label sits under key "1" and becomes the positive button;
                    // entries past the second are ignored.
                    final String posString = buttons.getMap(1)
                            .getString("1");
                    builder.setPositiveButton(posString,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (callback != null) callback.invoke("1");
                                    dialog.dismiss();
                                }
                            });
                }
                ImageDialog dlg = builder.create();
                // Touches outside the dialog do not close it.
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
                    // Html.fromHtml turns markup in the title and message into styled text rather
                    // than showing the tags.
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
                                    // The callback receives "0" here and "1" from the positive
                                    // button, both as strings, and the dialog is dismissed after
                                    // the call.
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
                // As in alert, touches outside the dialog do not close it.
                dlg.setCanceledOnTouchOutside(false);
                dlg.show();
            }
        });
    }
}
