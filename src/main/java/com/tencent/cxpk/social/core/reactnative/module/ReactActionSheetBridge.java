/*
 * Shows a native action sheet for JavaScript under the module name ActionSheetBridge. The option
 * labels and destructive indices are read from the request map on the calling thread. A Runnable
 * on the thread_ui handler then builds the item list, opens an ActionSheetDialog over the current
 * activity and reports the chosen position through the callback. When there is no current
 * activity, a toast is shown instead and the callback is not invoked.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.app.Activity;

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
import com.zennoren.lib.view.AbstractActionSheetDialog;
import com.zennoren.lib.view.ActionSheetDialog;

import java.util.ArrayList;

public class ReactActionSheetBridge extends ReactContextBaseJavaModule {
    public ReactActionSheetBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ActionSheetBridge";
    }

    @ReactMethod
    public void showActionSheetWithOptions(ReadableMap infoMap, final Callback callback) {
        final ReadableArray buttons = ReactUtils.getArrayFromReadableMap(infoMap, "options");
        final ReadableArray destructiveButtonIndexList = ReactUtils.getArrayFromReadableMap(infoMap, "destructiveButtonIndexs");
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null) {
                    CustomToastView.showToastView("showActionSheet ERROR, activity is null");
                    return;
                }
                ArrayList<AbstractActionSheetDialog.ActionSheetItem> itemList = new ArrayList<AbstractActionSheetDialog.ActionSheetItem>();
                for (int i = 0; i < buttons.size(); i++) {
                    String actionButtonString = buttons.getString(i);
                    // The entry labelled "取消" is left out of the list because the dialog has its
                    // own cancel action, which is reported through onCancelClick.
                    if ("取消".equals(actionButtonString)) {
                        continue;
                    }
                    boolean isDestructive = false;
                    if(destructiveButtonIndexList != null) {
                        // Destructive indices are matched against i, the index in the original
                        // options array, not the position in itemList; for example
                        // destructiveButtonIndexs [1] paints the second option red.
                        for (int j = 0; j < destructiveButtonIndexList.size(); j++) {
                            if (i == destructiveButtonIndexList.getInt(j)) {
                                isDestructive = true;
                                break;
                            }
                        }
                    }
                    if (isDestructive) {
                        itemList.add(new AbstractActionSheetDialog.ActionSheetItem(actionButtonString, AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.RED));
                    } else {
                        itemList.add(new AbstractActionSheetDialog.ActionSheetItem(actionButtonString, AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.GREEN));
                    }
                }
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog.Builder().create(activity, itemList, new AbstractActionSheetDialog.OnClickListener() {
                    @Override
                    public void onItemClick(int position, AbstractActionSheetDialog.ActionSheetItem item) {
                        // position is the index in itemList, which equals the original option
                        // index only for options placed before the skipped cancel label.
                        callback.invoke(position);
                    }

                    @Override
                    public void onCancelClick() {
                        // Reports the last index of the original options, which is the cancel
                        // label's index when it is the final entry; with three options and the
                        // cancel label last, cancelling yields 2.
                        callback.invoke(buttons.size() - 1);
                    }
                });
                actionSheetDialog.show();
            }
        });
    }
}
