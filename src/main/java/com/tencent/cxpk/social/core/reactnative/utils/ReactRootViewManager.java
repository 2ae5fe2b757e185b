/*
 * Tracks the React root views created for activities and dialogs, starts each one on the shared
 * ReactInstanceManager, and forwards activity lifecycle events to JS callbacks. registerRootView
 * builds a view from a ReactRootViewInfo and records a holder plus an empty listener array keyed
 * by that view. registerLifeCycleListener finds a component's root view through the shadow tree
 * and stores the callback under it. Activity callbacks, registered once on the application, pass
 * each event to the listeners of views whose parent is that activity, and onDestroy unregisters
 * those views. lock guards both maps.
 */
package com.tencent.cxpk.social.core.reactnative.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.ReactShadowNode;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.reactnative.common.TitleBarReactActivity;
import com.zennoren.lib.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReactRootViewManager {
    private final static String TAG = ReactRootViewManager.class.getSimpleName();
    /**
     * One holder per registered root view; its keys are the same view objects used in
     * lifeCycleListenerMap.
     */
    private final HashMap<ReactRootView, ReactRootViewHolder> rootViewHolderMap = new HashMap<>();
    /**
     * For each root view, the JS lifecycle callbacks keyed by the React tag of the component that
     * registered them, so one tag holds one callback.
     */
    private final HashMap<ReactRootView, SparseArray<Callback>> lifeCycleListenerMap = new HashMap<>();
    /**
     * Guards both maps. synchronized blocks are reentrant, which lets
     * refreshAllRootViewWhenReactInstanceUpdate call registerRootView while it holds the lock.
     */
    private final Object lock = new Object();
    private static ReactRootViewManager instance;
    /**
     * Each callback only passes the activity and a fixed event name to notifyLifeCycle, which
     * ignores activities other than TitleBarReactActivity.
     */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            notifyLifeCycle(activity, "onCreate");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            notifyLifeCycle(activity, "onStart");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            notifyLifeCycle(activity, "onResume");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            notifyLifeCycle(activity, "onPause");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            notifyLifeCycle(activity, "onStop");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            notifyLifeCycle(activity, "onSaveInstance");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            notifyLifeCycle(activity, "onDestroy");
        }
    };

    /**
     * Because registration happens here, lifecycle events are seen only from the first getInstance
     * call onward.
     */
    private ReactRootViewManager() {
        BaseApp.getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * The instance is created on first use and reused after that.
     */
    public static ReactRootViewManager getInstance() {
        if (instance == null) {
            instance = new ReactRootViewManager();
        }
        return instance;
    }

    /**
     * The view is started on the current shared instance and placed into its parent before it is
     * recorded, so it is visible even before any listener exists.
     */
    public ReactRootView registerRootView(ReactRootViewInfo rootViewInfo) {
        ReactRootView rootView = new ReactRootView(rootViewInfo.getContext());
        rootView.startReactApplication(ReactManager.getReactInstanceManager(), rootViewInfo.moduleName, rootViewInfo.launchOptions);
        rootViewInfo.setRootView(rootView);
        ReactRootViewHolder holder = new ReactRootViewHolder();
        holder.info = rootViewInfo;
        holder.rootView = rootView;

        synchronized (lock) {
            rootViewHolderMap.put(holder.rootView, holder);
            // Starts with an empty listener array, which registerLifeCycleListener fills as
            // components of this view register.
            lifeCycleListenerMap.put(holder.rootView, new SparseArray<Callback>());
        }

        return rootView;
    }

    /**
     * Removes both map entries and unmounts the JS application; with a null view only the map
     * removals run.
     */
    public void unregisterRootView(ReactRootView rootView) {
        synchronized (lock) {
            rootViewHolderMap.remove(rootView);
            lifeCycleListenerMap.remove(rootView);
            if (rootView != null) {
                rootView.unmountReactApplication();
            }
        }
    }

    public void registerLifeCycleListener(final int reactTag, final Callback listener) {
        // The shadow-node lookup, storing and replay all run later on the UI thread, so this
        // method returns before the listener is stored.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ReactShadowNode shadowNode = ReactManager.getShadowNodeByTag(reactTag);

                ReactRootView rootView = null;
                try {
                    // Walks from the component's shadow node to its root node and matches that
                    // root's tag against the ids of registered root views. A missing node throws,
                    // the error is logged, and rootView stays null.
                    int rootViewTag = shadowNode.getRootNode().getReactTag();
                    for (ReactRootView view : rootViewHolderMap.keySet()) {
                        if (rootViewTag == view.getId()) {
                            rootView = view;
                            break;
                        }
                    }
                } catch (Throwable e) {
                    Logger.e(TAG, "get rootView failed", e);
                }
                synchronized (lock) {
                    if (rootView != null && rootView instanceof ReactRootView) {
                        ReactRootViewHolder viewHolder = rootViewHolderMap.get(rootView);
                        if (viewHolder == null) {
                            Logger.e(TAG, "rootViewHolderMap did not contain the view,tag is " + reactTag);
                            return;
                        }
                        SparseArray<Callback> list = lifeCycleListenerMap.get(rootView);
                        // A registered view without a listener array gets a new one so that the
                        // callback is still stored.
                        if (list == null) {
                            list = new SparseArray<>();
                            lifeCycleListenerMap.put(rootView, list);
                        }
                        // Registering the same tag again overwrites the earlier callback.
                        lifeCycleListenerMap.get(rootView).put(reactTag, listener);

                        ReactRootViewHolder holder = rootViewHolderMap.get(rootView);
                        // Replay happens only for views owned by a TitleBarReactActivity whose
                        // info still holds a parent, since ReactRootViewInfo.destroy clears it.
                        if (holder != null
                                && holder.info != null
                                && holder.info.type == ReactRootViewInfo.TYPE_TITLE_BAR_REACT_ACTIVITY
                                && holder.info.parent != null) {
                            TitleBarReactActivity activity = (TitleBarReactActivity) holder.info.parent;
                            // The state names the most recent lifecycle event. For example,
                            // onResume replays onCreate, onStart and onResume in that order, so a
                            // late listener sees the same sequence as one registered at creation.
                            String currState = activity.getCurrentActivityState();

                            // replay the lifecycle events the activity has already gone through
                            if (currState.equals("onCreate")) {
                                listener.invoke("onCreate");
                            } else if (currState.equals("onStart")) {
                                listener.invoke("onCreate");
                                listener.invoke("onStart");
                            } else if (currState.equals("onResume")) {
                                listener.invoke("onCreate");
                                listener.invoke("onStart");
                                listener.invoke("onResume");
                            } else if (currState.equals("onPause")) {
                                listener.invoke("onCreate");
                                listener.invoke("onStart");
                                listener.invoke("onResume");
                                listener.invoke("onPause");
                            } else if (currState.equals("onStop")) {
                                // A stopped activity replays every event up to and including onStop.
                                // States such as onDestroy or onSaveInstance replay nothing.
                                listener.invoke("onCreate");
                                listener.invoke("onStart");
                                listener.invoke("onResume");
                                listener.invoke("onPause");
                                listener.invoke("onStop");
                            }
                        }
                    } else {
                        Logger.e(TAG, "rootView is null or rootView isn't instance of ReactRootView,tag is " + reactTag);
                    }
                }
            }
        });
    }

    /**
     * The tag's root view is not looked up here, so the tag is removed from every root view's
     * array; an unknown tag changes nothing.
     */
    public void unregisterLifeCycleListener(int reactTag) {
        synchronized (lock) {
            for (SparseArray<Callback> callbacks : lifeCycleListenerMap.values()) {
                if (callbacks.get(reactTag) != null) {
                    callbacks.delete(reactTag);
                }
            }
        }
    }

    /**
     * Snapshots the holders, clears both maps, then registers each stored ReactRootViewInfo again.
     * Each new root view is started on the rebuilt instance and replaces the old one in its
     * parent. All lifecycle listeners are dropped, and the new components must register again.
     */
    public void refreshAllRootViewWhenReactInstanceUpdate() {
        synchronized (lock) {
            List<ReactRootViewHolder> list = new ArrayList<>();
            for (ReactRootViewHolder holder : rootViewHolderMap.values()) {
                list.add(holder);
            }
            rootViewHolderMap.clear();
            lifeCycleListenerMap.clear();
            for (ReactRootViewHolder holder : list) {
                registerRootView(holder.info);
            }
        }
    }

    /**
     * Resolves the tag to its root shadow node and then to the native root view. Returns the
     * activity only when that view is registered and its context is a TitleBarReactActivity;
     * otherwise returns null, and logs when no shadow node exists.
     */
    public TitleBarReactActivity getActivityByViewTag(int viewTag) {
        ReactShadowNode shadowNode = ReactManager.getShadowNodeByTag(viewTag);
        TitleBarReactActivity activity = null;
        if (shadowNode != null && shadowNode.getRootNode() != null) {
            int rootViewTag = shadowNode.getRootNode().getReactTag();
            View rootView = ReactManager.getViewByTag(rootViewTag);
            if (rootView != null && rootView instanceof ReactRootView) {
                ReactRootViewHolder viewHolder = rootViewHolderMap.get(rootView);
                if (viewHolder != null && viewHolder.info.getContext() instanceof TitleBarReactActivity) {
                    activity = (TitleBarReactActivity) viewHolder.info.getContext();
                }

            }
        } else {
            Logger.e(TAG, "can't get shadowNode by reactTag " + viewTag);
        }
        return activity;
    }

    /**
     * Views are collected while holding the lock, but the callbacks run after the lock is
     * released.
     */
    private void notifyLifeCycle(Activity activity, String lifyCycleName) {
        if (activity instanceof TitleBarReactActivity) {
            List<ReactRootView> list = new ArrayList<>();
            synchronized (lock) {
                for (ReactRootViewHolder holder : rootViewHolderMap.values()) {
                    if (activity == holder.info.parent) {
                        list.add(holder.rootView);
                    }
                }
            }
            Callback listener;
            for (ReactRootView rootView : list) {
                SparseArray<Callback> sparseArray = lifeCycleListenerMap.get(rootView);
                int key;
                // Steps through the array by index and invokes each stored callback with the event
                // name.
                for (int i = 0; i < sparseArray.size(); i++) {
                    key = sparseArray.keyAt(i);
                    listener = sparseArray.get(key);
                    if (listener != null) {
                        listener.invoke(lifyCycleName);
                    }
                }
            }

            // Unregistering comes after the callbacks run, so listeners still receive onDestroy
            // before their view is unmounted and removed from both maps.
            if (lifyCycleName.equals("onDestroy")) {
                for (ReactRootView rootView : list) {
                    unregisterRootView(rootView);
                }
            }
        }
    }

    /**
     * Pairs a started root view with the info it was built from, so
     * refreshAllRootViewWhenReactInstanceUpdate can rebuild it.
     */
    public static class ReactRootViewHolder {
        public ReactRootView rootView;
        public ReactRootViewInfo info;
    }
}
