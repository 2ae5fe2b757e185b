/*
 * Shows a dialog for JavaScript under the module name AlertCustomViewBridge, either with a plain
 * title and message or with a React component rendered inside it. show resolves its promise right
 * after posting the UI work to the thread_ui handler, so the result only says whether a title-bar
 * activity was found. Button presses are reported later as events through ReactEventEmitter, named
 * by each action's functionId. A React root view created for the dialog is registered with
 * ReactRootViewManager and unregistered when the dialog is dismissed.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.tencent.cxpk.social.core.reactnative.common.TitleBarReactActivity;
import com.tencent.cxpk.social.core.reactnative.utils.ReactEventEmitter;
import com.tencent.cxpk.social.core.reactnative.utils.ReactRootViewInfo;
import com.tencent.cxpk.social.core.reactnative.utils.ReactRootViewManager;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.tools.BundleJSONConverter;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.core.tools.Utils;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;

public class ReactAlertCustomViewBridge extends ReactContextBaseJavaModule {

    /**
     * These are the values of an action's style field; the action loop in show maps OK to the
     * positive button and CANCEL to the negative button.
     */
    public static final int ACTION_TYPE_OK = 0;
    public static final int ACTION_TYPE_CANCEL = 1;
    public static final int ACTION_TYPE_WARNING = 2;

    public ReactAlertCustomViewBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AlertCustomViewBridge";
    }

    @ReactMethod
    public void show(final ReadableMap reactInfo, Promise promise) {
        // The activity is looked up on the calling thread; without one, the promise resolves with
        // an error map carrying code -1 instead of being rejected.
        final TitleBarReactActivity activity = ReactUtils.getNearestTitleBarActivity();
        if (activity == null) {
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "no available react activity"));
        } else {
            HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                @Override
                public void run() {
                    String moduleName = reactInfo.getString("moduleName");
                    final ApolloDialog.Builder builder = new ApolloDialog.Builder(activity);
                    final ApolloDialog dialog = builder.create();

                    // An empty moduleName selects the plain text dialog; any other value names the
                    // React component to render in the custom container.
                    if (TextUtils.isEmpty(moduleName)) {
                        String title = reactInfo.getString("title");
                        String message = reactInfo.getString("message");
                        dialog.titleTextView.setText(title);
                        dialog.messageTextView.setText(message);
                        dialog.show();
                    } else {
                        double width = reactInfo.getDouble("width");
                        double height = reactInfo.getDouble("height");
                        ReadableMap reactProperties = ReactUtils.getMapFromReadableMap(reactInfo, "initialProperties");
                        dialog.messageTextView.setVisibility(View.GONE);
                        dialog.titleTextView.setVisibility(View.GONE);
                        dialog.customContentContainer.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.customContentContainer.getLayoutParams();
                        // width and height are given in density-independent units and scaled to
                        // pixels; for example 280 by 200 at density 3.0 becomes 840 by 600 px,
                        // with fractions truncated by the int cast.
                        layoutParams.width = (int) (width * ScreenManager.getInstance().getDensity());
                        layoutParams.height = (int) (height * ScreenManager.getInstance().getDensity());
                        dialog.customContentContainer.setLayoutParams(layoutParams);

                        Bundle reactPropertiesBundle = new Bundle();
                        try {
                            // initialProperties are converted from ReadableMap to JSON to Bundle.
                            // If the conversion throws, the empty Bundle created above is passed
                            // on instead, so the root view is still registered, only with no
                            // properties.
                            reactPropertiesBundle = BundleJSONConverter.convertToBundle(Utils.readableMap2JsonObject(reactProperties));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        final ReactRootViewInfo rootViewInfo = new ReactRootViewInfo(ReactRootViewInfo.TYPE_APOLLO_DIALOG, moduleName, reactPropertiesBundle, dialog);

                        final ReactRootView rootView = ReactRootViewManager.getInstance().registerRootView(rootViewInfo);
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Unregistering on dismiss ties the React root view's lifetime to
                                // the dialog; without it, the view would stay registered with the
                                // manager after the dialog closes.
                                ReactRootViewManager.getInstance().unregisterRootView(rootView);
                            }
                        });
                    }

                    ReadableArray actions = ReactUtils.getArrayFromReadableMap(reactInfo, "actions");
                    // With no actions, the dialog gets a single positive button labelled "我知道了"
                    // that only dismisses and emits no event.
                    if (actions == null || actions.size() == 0) {
                        dialog.positiveButton.setVisibility(View.VISIBLE);
                        dialog.positiveButton.setText("我知道了");
                        dialog.positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // Each style writes to one fixed button, so when two actions share a
                        // style, the later action's text and listener replace the earlier one's;
                        // other style values change no button.
                        for (int i = 0; i < actions.size(); i++) {
                            ReadableMap action = actions.getMap(i);
                            int style = action.getInt("style");
                            String text = action.getString("text");
                            final String callbackFunctionId = action.getString("functionId");
                            if (style == ACTION_TYPE_OK) {
                                dialog.positiveButton.setVisibility(View.VISIBLE);
                                dialog.positiveButton.setText(text);
                                dialog.positiveButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The dialog is dismissed before the event is emitted; the
                                        // event has no payload and is identified only by the
                                        // action's functionId.
                                        dialog.dismiss();
                                        ReactEventEmitter.emit(callbackFunctionId, null);
                                    }
                                });
                            } else if (style == ACTION_TYPE_CANCEL) {
                                dialog.negativeButton.setVisibility(View.VISIBLE);
                                dialog.negativeButton.setText(text);
                                dialog.negativeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        ReactEventEmitter.emit(callbackFunctionId, null);
                                    }
                                });
                            }
                        }
                    }
                    dialog.show();
                }
            });
            // Resolves with 0 as soon as the work is posted, before the dialog is built or shown.
            promise.resolve(0);
        }
    }
}
