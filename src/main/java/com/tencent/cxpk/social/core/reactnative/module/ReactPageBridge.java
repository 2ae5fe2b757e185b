/*
 * Lets React Native pages drive the native title bar of the TitleBarReactActivity that hosts them,
 * under the JS module name PageBridge. Most methods take the reactTag of a view and switch to the
 * UI thread. There they resolve the activity through ReactRootViewManager and post the actual view
 * change to the handler named thread_ui, so the change runs in a later message rather than inside
 * the bridge call. When no activity matches the tag, the set methods do nothing and report
 * nothing, while the clear methods still resolve their promise.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.reactnative.common.ReactConstants;
import com.tencent.cxpk.social.core.reactnative.common.TitleBarReactActivity;
import com.tencent.cxpk.social.core.reactnative.utils.ReactRootViewManager;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

public class ReactPageBridge extends ReactContextBaseJavaModule {

    @Override
    public String getName() {
        return "PageBridge";
    }

    public ReactPageBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * The title is set only if the tag resolves to an activity; otherwise the call is dropped, and
     * JS gets no signal because the method has neither callback nor promise.
     */
    @ReactMethod
    public void setTitle(final int reactTag, final ReadableMap reactInfo) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String title = reactInfo.getString("text");
                TitleBarReactActivity nearestActivity = ReactRootViewManager.getInstance().getActivityByViewTag(reactTag);
                if (nearestActivity != null) {
                    HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                        @Override
                        public void run() {
                            nearestActivity.getTitleBar().setTitle(title);
                        }
                    });
                }
            }
        });

    }

    /**
     * @param reactInfo
     * {
     *     title:"返回",
     *     tintColor:0xffff0000,
     *     image: {
     *         uri:"image name",
     *     },
     *
     * }
     * @param callback 点击事件回调方法
     */

    @ReactMethod
    public void setLeftBarButtonItem(final int reactTag, final ReadableMap reactInfo, final Callback callback) {
        // Only the left image button is passed, as the title bar has no left text button, so the
        // left side shows the image even when a "title" is given.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TitleBarReactActivity nearestActivity = ReactRootViewManager.getInstance().getActivityByViewTag(reactTag);
                if (nearestActivity != null) {
                    final ImageView button = nearestActivity.getTitleBar().getLeftImgButton();
                    HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                        @Override
                        public void run() {
                            // With no text button given, setButtonInfo attaches the click callback
                            // to the left image button alone.
                            setButtonInfo(button, null, reactInfo, callback);
                        }
                    });
                }
            }
        });
    }

    /**
     * Offers both right-side views to setButtonInfo. A non-empty title shows the text button and
     * hides the image; otherwise a local drawable name in image.uri shows the image and hides the
     * text. Example: {title:"Save", tintColor:0xff00ff00} gives green text "Save", and
     * {image:{uri:"icon_more"}} shows that drawable if the app package has one by that name.
     */
    @ReactMethod
    public void setRightBarButtonItem(final int reactTag, final ReadableMap reactInfo, final Callback callback) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TitleBarReactActivity nearestActivity = ReactRootViewManager.getInstance().getActivityByViewTag(reactTag);
                if (nearestActivity != null) {
                    final ImageView imageView = nearestActivity.getTitleBar().getRightImgButton();
                    final Button button = nearestActivity.getTitleBar().getRightTxtButton();
                    HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                        @Override
                        public void run() {
                            setButtonInfo(imageView, button, reactInfo, callback);
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets the right image button from normalImage.uri and, if clickImage.uri also names a
     * drawable, gives it a pressed state through TouchViewUtil. The text button is hidden as soon
     * as normalImage is present, even when its uri is empty or unknown. The click callback is
     * attached to the image button only; the text button gets no listener here.
     */
    @ReactMethod
    public void setCustomRightBarButtonItem(final int reactTag, final ReadableMap reactInfo, final Callback callback) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TitleBarReactActivity nearestActivity = ReactRootViewManager.getInstance().getActivityByViewTag(reactTag);
                if (nearestActivity != null) {
                    final ImageView imageView = nearestActivity.getTitleBar().getRightImgButton();
                    final Button button = nearestActivity.getTitleBar().getRightTxtButton();

                    HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                        @Override
                        public void run() {
                            ReadableMap normalImage = ReactUtils.getMapFromReadableMap(reactInfo, "normalImage");
                            if (normalImage != null) {
                                button.setVisibility(View.GONE);
                                String normalUri = ReactUtils.getStringFromReadableMap(normalImage, "uri");
                                if (!TextUtils.isEmpty(normalUri)) {
                                    // getIdentifier returns 0 when no drawable of that name exists
                                    // in the app package, which is why only a positive id is
                                    // applied and anything else is just logged.
                                    int resId = BaseApp.getGlobalContext().getResources().getIdentifier(normalUri, "drawable", Utils.getPackageName());
                                    if (resId > 0) {
                                        if (imageView != null) {
                                            imageView.setVisibility(View.VISIBLE);
                                            imageView.setImageResource(resId);
                                        }
                                    } else {
                                        Logger.e("ReactPageBridge", "imgUri is not exist -- " + normalUri);
                                    }

                                    // Check press image
                                    ReadableMap pressImage = ReactUtils.getMapFromReadableMap(reactInfo, "clickImage");
                                    // The pressed image is only looked at when the normal uri was
                                    // non-empty, since this check sits inside that branch; the
                                    // normal resource id is handed to setTouchState together with
                                    // the pressed one.
                                    if (pressImage != null) {
                                        String pressUrl = ReactUtils.getStringFromReadableMap(pressImage, "uri");
                                        if (!TextUtils.isEmpty(pressUrl)) {
                                            int pressResId = BaseApp.getGlobalContext().getResources().getIdentifier(pressUrl, "drawable", Utils.getPackageName());
                                            if (pressResId > 0) {
                                                if (imageView != null) {
                                                    TouchViewUtil.setTouchState(imageView, resId, pressResId);
                                                }
                                            } else {
                                                Logger.e("ReactPageBridge", "imgUri is not exist -- " + pressUrl);
                                            }
                                        }
                                    }
                                }
                            }
                            View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    callback.invoke(0, "button click");
                                }
                            };
                            if (imageView != null) {
                                imageView.setOnClickListener(onClickListener);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Hides the left image button when the tag's activity has one, and resolves with an empty
     * string in every case, including when no activity matches. The resolve runs right after the
     * post, so JS may see it before the posted hide has run.
     */
    @ReactMethod
    public void clearLeftBarButtonItem(final int reactTag, final Promise promise) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TitleBarReactActivity nearestActivity = ReactRootViewManager.getInstance().getActivityByViewTag(reactTag);
                if (nearestActivity != null) {
                    final ImageView imageView = nearestActivity.getTitleBar().getLeftImgButton();
                    if (imageView != null) {
                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setVisibility(View.GONE);
                            }
                        });
                    }
                }
                promise.resolve("");
            }
        });
    }

    /**
     * Hides both right-side buttons in one posted step. Whether the post happens depends only on
     * the text button being present, and the promise resolves with an empty string whether or not
     * anything was found.
     */
    @ReactMethod
    public void clearRightBarButtonItem(final int reactTag, final Promise promise) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TitleBarReactActivity nearestActivity = ReactRootViewManager.getInstance().getActivityByViewTag(reactTag);
                if (nearestActivity != null) {
                    final ImageView imageView = nearestActivity.getTitleBar().getRightImgButton();
                    final Button button = nearestActivity.getTitleBar().getRightTxtButton();
                    if (button != null) {
                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setVisibility(View.GONE);
                                button.setVisibility(View.GONE);
                            }
                        });
                    }
                }
                promise.resolve("");
            }
        });
    }


    /**
     * Registration is keyed by reactTag, and unsetLifeCycleListener removes it again by the same
     * tag.
     */
    @ReactMethod
    public void setLifeCycleListener(final int reactTag, final Callback callback) {
        ReactRootViewManager.getInstance().registerLifeCycleListener(reactTag, callback);
    }

    /**
     * Unlike the title-bar methods, this resolves on the calling thread right after unregistering,
     * with no hop to the UI thread.
     */
    @ReactMethod
    public void unsetLifeCycleListener(final int reactTag, final Promise promise) {
        ReactRootViewManager.getInstance().unregisterLifeCycleListener(reactTag);
        promise.resolve("");
    }

    /**
     * @param animated   是否需要动画 ,暂时没有用到
     */
    @ReactMethod
    public void dismiss(final int reactTag, final int animated, final Promise promise) {
    }

    @ReactMethod
    public void setLeftBackTwiceButtonItem(final int reactTag) {
    }

    private void setButtonInfo(final ImageView imageButton, final Button textButton, final ReadableMap reactInfo, final Callback callback) {
        String title = ReactUtils.getStringFromReadableMap(reactInfo, "title");
        int color = ReactUtils.getIntFromReadableMap(reactInfo, "tintColor");
        ReadableMap image = ReactUtils.getMapFromReadableMap(reactInfo, "image");
        
        String uriStr = ReactUtils.getStringFromReadableMap(image, "uri");

        // The hex string, left-padded with zeros to at least 6 digits, is used in "#" + cstr. For example, tintColor 0xffff0000 gives
        // "ffff0000", opaque red as AARRGGBB, and 0xff0000 gives "ff0000", red as RRGGBB.
        // Color.parseColor accepts only 6 or 8 hex digits.
        String cstr = Integer.toHexString(color);
        while (cstr.length() < 6) {
            cstr = "0" + cstr;
        }
        
        // Without a tintColor key the text falls back to black (#000000), whatever
        // getIntFromReadableMap returned.
        if (!reactInfo.hasKey("tintColor")) {
            cstr = "000000";
        }

        if (!TextUtils.isEmpty(title) && textButton != null) {
            textButton.setVisibility(View.VISIBLE);
            textButton.setText(title);
            textButton.setTextColor(Color.parseColor("#" + cstr));

            if (imageButton != null) {
                imageButton.setVisibility(View.GONE);
            }
        } else if(!uriStr.startsWith("http://") && !TextUtils.isEmpty(uriStr)) {
            // The uri is treated as the name of a drawable resource in the app package, not as a
            // path or URL.
            int resId = BaseApp.getGlobalContext().getResources().getIdentifier(uriStr, "drawable", Utils.getPackageName());
            if (resId > 0) {
                if (imageButton != null) {
                    imageButton.setVisibility(View.VISIBLE);
                    imageButton.setImageResource(resId);
                }
            } else {
                Logger.e("ReactPageBridge", "imgUri is not exist -- " + uriStr);
            }

            if (textButton != null) {
                textButton.setVisibility(View.GONE);
            }
        }
        // Both views get the same listener, so a tap on either invokes the JS callback with 0 and
        // "button click". The listeners are set even when neither branch above changed what is
        // shown.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.invoke(0, "button click");
            }
        };
        if (textButton != null) {
            textButton.setOnClickListener(onClickListener);
        }
        if (imageButton != null) {
            imageButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Finds the nearest TitleBarReactActivity through ReactUtils rather than by reactTag,
     * returning null when there is none or it is finishing. In either failure the optional
     * callback first gets a distinct ReactConstants error code and message, so callers only need a
     * null check.
     */
    public static TitleBarReactActivity checkNearestTitleBarReactActivity(Callback callback) {
        TitleBarReactActivity nearestActivity = ReactUtils.getNearestTitleBarActivity();
        if (nearestActivity == null) {
            if (null != callback) {
                callback.invoke(ReactConstants.ERROR_CODE_ACTIVITY_IS_NULL, "activity is null");
            }
            Logger.e("TitleBarReactActivity", "activity is null");
            return null;
        } else if (nearestActivity.isFinishing()) {
            if (callback != null) {
                callback.invoke(ReactConstants.ERROR_CODE_ACTIVITY_IS_FINISHED, "activity is finished");
            }
            Logger.e("TitleBarReactActivity", "activity is finished");
            return null;
        }
        return nearestActivity;
    }
}
