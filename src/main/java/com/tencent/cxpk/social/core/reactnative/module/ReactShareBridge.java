/*
 * Exposes sharing to JS as ShareBridge. shareScreenshot finds the native view for a reactTag by
 * mapping the view's position in the React shadow tree onto the native view tree. It records the
 * child index at each level from the root shadow node down, follows those indices from the native
 * root view, and renders the found view to a bitmap. shareUrl resolves success without sharing
 * anything.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.ReactShadowNode;
import com.tencent.cxpk.social.core.reactnative.utils.ReactManager;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.ImageUtils;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import java.util.ArrayList;

public class ReactShareBridge extends ReactContextBaseJavaModule {
    @Override
    public String getName() {
        return "ShareBridge";
    }

    public ReactShareBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static final int ACTION_TYPE_OK = 0;
    public static final int ACTION_TYPE_CANCEL = 1;
    public static final int ACTION_TYPE_WARNING = 2;

    @ReactMethod
    public void shareUrl(int reactTag, String title, String content, String url, final Promise promise) {
        promise.resolve("success");
    }

    /**
     * The lookup waits 300 ms on the thread_ui handler and then runs on the UI thread. A missing
     * shadow node, root view or final child is logged and ends the run there.
     */
    @ReactMethod
    public void shareScreenshot(final int reactTag, final Promise promise) {
        HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
            @Override
            public void run() {
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View shareView = null;
                        ReactShadowNode shadowNode = ReactManager.getShadowNodeByTag(reactTag);
                        if (null == shadowNode || null == shadowNode.getRootNode()) {
                            Logger.e(getName(), "can't get shadowNode by reactTag " + reactTag);
                            return;
                        }

                        //获取reactTag在它所在的rootView的childIndex，例如[0,0,1,0]
                        ArrayList<Integer> childIndexList = getChildIndexListFromRootView(shadowNode);
                        //获取它所在的rootView的reactTag
                        int rootViewTag = shadowNode.getRootNode().getReactTag();
                        //先找到它所在的rootView
                        View rootView = ReactManager.getViewByTag(rootViewTag);
                        if (null != rootView) {
                            //逐层查找shareView
                            shareView = rootView;
                            // Each step casts to ViewGroup and takes the recorded index, so the
                            // native tree must mirror the shadow tree level for level and index
                            // for index. getChildAt yields null for an index past the end, which
                            // the check below catches.
                            for (int i = 0; i < childIndexList.size(); i++) {
                                shareView = ((ViewGroup) shareView).getChildAt(childIndexList.get(i));
                            }
                        } else {
                            Logger.e(getName(), "can't get shareView by reactTag " + reactTag);
                            return;
                        }

                        if (null == shareView) {
                            //找不到shareView的情况
                            Logger.e(getName(), "can't find shareView by childIndex " + reactTag);
                            return;
                        } else {
                            //找到shareView，截屏
                            ImageUtils.getBitmap(shareView, 1.0f);
                            ActivityManager.getInstance().currentActivity();
                        }

                    }
                });

            }
        }, 300);
    }

    /**
     * 获取shadowNode相对于它所在rootView的childeIndex
     */
    private ArrayList<Integer> getChildIndexListFromRootView(ReactShadowNode shadowNode) {
        ArrayList<Integer> childIndexList = new ArrayList<>();
        ReactShadowNode rootNode = shadowNode.getRootNode();

        // Climbs from the node to its root through parents. At each level it finds, by identity,
        // which child of the parent the previous node is, and inserts that index at the front so
        // the list reads from root to node. Example: node C is child 1 of B, and B is child 0 of
        // root R, giving [0,1]; for the root itself the list is empty, and the root view is used
        // as is.
        ReactShadowNode tmpShadowNode = shadowNode;
        while (tmpShadowNode != rootNode) {//如果还没有找到rootNode
            ReactShadowNode lastShadowNode = tmpShadowNode;

            tmpShadowNode = tmpShadowNode.getParent();//得到其父控件
            for (int i = 0; i < tmpShadowNode.getChildCount(); i++) {
                if (lastShadowNode == tmpShadowNode.getChildAt(i)) {
                    //插入lastShadowNode的顺序
                    childIndexList.add(0, i);
                    break;
                }
            }
        }

        return childIndexList;
    }
}
