/*
 * Builds Activity content views ahead of time and keeps them in a small slot-indexed cache, so an
 * Activity can take a ready view instead of inflating one. Layout info and pre-create links are
 * registered per Activity class in the constructor, and preCreateLinkedContentView uses the links
 * to fill the cache. initActivityContent or doUseCacheView hand out a cached view, and
 * deleteCachedContentView frees the slot of a claimed one. An entry goes from free (using false)
 * to claimed (using true) to removed. Lookups return only free entries, and preCreateContentView
 * adds one only when no free entry of that class exists.
 */
package com.tencent.cxpk.social.module.common;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.friends.FriendListActivity;

import java.util.HashMap;

import org.robobinding.ViewBinder;

/**
 * Title: ActivityContentViewPreCreator 预创建并缓存Activity的内容视图
 */
public class ActivityContentViewPreCreator {
    private static final String TAG = ActivityContentViewPreCreator.class.getSimpleName();
    /**
     * Registers only FriendListActivity, as a plain layout linked to itself, so pre-creating for
     * one instance builds a spare view for the next. The inflater uses the application context.
     */
    private ActivityContentViewPreCreator() {
        contentLayoutInfoMap.put(FriendListActivity.class, new ContentInfo(ContentInfo.TYPE_NORMAL, FriendListActivity.getLayoutId()));
        preCreateNameMap.put(FriendListActivity.class, new Class[] { FriendListActivity.class });
        layoutInflater = LayoutInflater.from(BaseApp.getGlobalContext());
    }

    private static ActivityContentViewPreCreator instance;
    /**
     * Created lazily on the first call; the instance, and with it the cache, then lives for the
     * rest of the process.
     */
    public static ActivityContentViewPreCreator getInstance() {
        if (instance == null) {
            instance = new ActivityContentViewPreCreator();
        }
        return instance;
    }

    /**
     * Global switch; when false, preCreateContentView builds nothing and returns null.
     */
    private static boolean ENABLE_PRE_CREATE = true;
    /**
     * Number of cache slots; slot keys run from 0 to MAX_CACHE_NUM - 1.
     */
    private static int MAX_CACHE_NUM = 8;

    private LayoutInflater layoutInflater;

    private HashMap<Class, ContentInfo> contentLayoutInfoMap = new HashMap<Class, ContentInfo>();
    private HashMap<Class, Class[]> preCreateNameMap = new HashMap<Class, Class[]>();
    /**
     * Keyed by slot index; a missing key means a free slot.
     */
    private HashMap<Integer,ContentViewItem> contentViewItems = new HashMap<Integer, ContentViewItem>();


    public boolean isPreCreateClass(Class clazz) {
        return contentLayoutInfoMap.get(clazz) != null;
    }

    /**
     * Pre-creates a view for each class linked to this Activity's class; classes without a
     * registered layout get layout id 0 and are skipped.
     */
    public void preCreateLinkedContentView(BaseActivity activity) {
        Class[] classes = preCreateNameMap.get(activity.getClass());
        if(classes != null && classes.length > 0) {
            for(Class clazz : classes) {
                preCreateContentView(activity,clazz,getContentInfo(clazz));
            }
        }
    }

    /**
     * Unregistered classes get a TYPE_NORMAL info with layout id 0, which preCreateContentView
     * treats as nothing to build.
     */
    public ContentInfo getContentInfo(Class<? extends BaseActivity> activityClass) {
        ContentInfo info = contentLayoutInfoMap.get(activityClass);
        if(info == null) {
            info = new ContentInfo(0,0);
        }
        return info;
    }

    /**
     * Returns null when nothing was built: a free cached view of this class already exists,
     * pre-creation is off, the info is null or has no layout, or all slots are full.
     */
    public <T extends BaseActivity> PreCreateResult preCreateContentView(BaseActivity activity, Class<T> activityClass,
                                                ContentInfo contentInfo) {
        PreCreateResult result = null;
        if(getCachedContentView(activityClass) == null && ENABLE_PRE_CREATE && contentInfo != null && contentInfo.layoutId > 0) {
            int index = -1,cacheIndex = 0;
            ContentViewItem cachedContentViewItem = null;
            boolean hasCachedItem = false;
            // 查找第一个空闲的缓存位置
            for(; cacheIndex < MAX_CACHE_NUM;cacheIndex++) {
                ContentViewItem item = contentViewItems.get(cacheIndex);
                if(item == null) {
                    index = cacheIndex;
                    break;
                }
            }
            // With slots 0 and 1 taken and 2 empty, index is 2; with all keys 0 to 7 present,
            // index stays -1 and the failure is logged.
            if(index >= 0 && index < MAX_CACHE_NUM) {
                if(!hasCachedItem) {
                    cachedContentViewItem = new ContentViewItem();
                }

                cachedContentViewItem.createTime = System.currentTimeMillis();
                if(cachedContentViewItem.contentView == null) {
                    // doCreate inflates with the application-context inflater and does not use the
                    // activity argument.
                    result = doCreate(activity,activityClass,contentInfo);
                    cachedContentViewItem.contentView = result.contentView;
                    cachedContentViewItem.presentationModel = result.presentationModel;
                    cachedContentViewItem.viewBinder = result.viewBinder;
                    if(TitleBarActivity.class.isAssignableFrom(activityClass)) {
                        cachedContentViewItem.isTitleBarContentView = true;
                    }
                    else {
                        cachedContentViewItem.isTitleBarContentView = false;
                    }
                    Log.e(TAG,"preCreate " + activityClass.getName() + " contentView success,cache index is " + index);
                }
                else {
                    Log.e(TAG,"get unUsed " + activityClass.getName() + " contentView success,cache index is " + index);
                }

                cachedContentViewItem.activityClass = activityClass;
                // The new entry starts with using false, so the next lookup for this class returns
                // it.
                contentViewItems.put(index, cachedContentViewItem);
            }
            else {
                Log.e(TAG,"no more capacity,preCreate " + activityClass.getName() + " contentView failed");
            }
        }
        return result;
    }

    /**
     * For a TitleBarActivity subclass, first inflates the title bar shell and finds its container.
     * A TYPE_NORMAL layout is then inflated on its own and the shell is dropped, while other types
     * use the container itself. Outside title bar activities only TYPE_NORMAL inflates here.
     */
    private <T extends BaseActivity> PreCreateResult doCreate(BaseActivity activity, Class<T> activityClass,
                                                ContentInfo contentInfo) {
        PreCreateResult result = new PreCreateResult();
        final boolean isTitleBarActivity = TitleBarActivity.class.isAssignableFrom(activityClass);
        ViewGroup titleBarContainer = null;
        if(isTitleBarActivity) {
            ViewGroup container = (FrameLayout)((ViewGroup)layoutInflater.inflate(R.layout.layout_titlebar_activity,null)).findViewById(R.id.container);
            titleBarContainer = container;

            if(contentInfo.type == ContentInfo.TYPE_NORMAL) {
                result.contentView = layoutInflater.inflate(contentInfo.layoutId, null);
            }
            else {
                result.contentView = container;
            }
        }
        else {
            if(contentInfo.type == ContentInfo.TYPE_NORMAL) {
                result.contentView = layoutInflater.inflate(contentInfo.layoutId, null);
            }
        }
        // MVVM layouts are inflated and bound through the result's view binder and presentation
        // model; under a title bar they are added into the container, otherwise they become the
        // content view.
        if(contentInfo.type == ContentInfo.TYPE_WITH_MVVM) {
            if(isTitleBarActivity && titleBarContainer != null) {
                titleBarContainer.addView(result.viewBinder.inflateAndBind(contentInfo.layoutId, result.presentationModel));
            }
            else {
                result.contentView = result.viewBinder.inflateAndBind(contentInfo.layoutId, result.presentationModel);
            }
        }
        return result;
    }

    /**
     * Matches entries by class name and skips claimed ones, returning the first free match or
     * null.
     */
    public ContentViewItem getCachedContentView(Class<? extends BaseActivity> activityClass) {
        boolean found = false;
        ContentViewItem cachedContentViewItem = null;
        for(int index : contentViewItems.keySet()) {
            ContentViewItem cachedItem = contentViewItems.get(index);
            Class cachedClass = null;
            if(cachedItem != null) {
                cachedClass = cachedItem.activityClass;
                if (cachedClass.getName().equals(activityClass.getName())) {
                    // 只返回未被使用的缓存
                    if (!cachedItem.using) {
                        cachedContentViewItem = cachedItem;
                        found = true;
                        break;
                    }
                }
            }
        }

        return found ? cachedContentViewItem : null;
    }

    /**
     * Returns a free cached view without setting its using flag, unlike doUseCacheView. With no
     * cached view it builds a fresh one from the registered info and does not cache it.
     */
    public View initActivityContent(BaseActivity activity) {
        ContentViewItem item = getCachedContentView(activity.getClass());
        View result = null;
        if(item != null) {
            result = item.contentView;
        }
        else {
            PreCreateResult preCreateResult = doCreate(activity, activity.getClass(), contentLayoutInfoMap.get(activity.getClass()));
            result = preCreateResult.contentView;
        }
        return result;
    }

    /**
     * Claims the free cached view for this class by setting using, which hides it from later
     * lookups and lets deleteCachedContentView remove it; returns null when none is free.
     */
    public View doUseCacheView(BaseActivity activity) {
        ContentViewItem item = getCachedContentView(activity.getClass());
        View result = null;
        if(item != null) {
            item.using = true;
            result = item.contentView;
        }
        return result;
    }

    /**
     * Removes the first claimed entry whose class is exactly this Activity's class, freeing its
     * slot for a later pre-creation.
     */
    public void deleteCachedContentView(BaseActivity activity) {
        for(int index : contentViewItems.keySet()) {
            ContentViewItem item = contentViewItems.get(index);
            if(item != null && item.activityClass == activity.getClass() && item.using) {
                // The break right after remove matters, because continuing to iterate the key set
                // after changing the map would throw ConcurrentModificationException.
                contentViewItems.remove(index);
                Log.e(TAG,"delete " + activity.getClass().getName() + " contentView cache success");
                break;
            }
        }
    }

    /**
     * A non-static inner class, so instances need an enclosing ActivityContentViewPreCreator. type
     * chooses plain inflation or MVVM binding.
     */
    public class ContentInfo {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_WITH_MVVM = 1;
        public int type;
        public int layoutId;

        public ContentInfo(int type,int layoutId) {
            this.type = type;
            this.layoutId = layoutId;
        }
    }

    /**
     * One cache slot: the built view with its binding objects, the class it was built for, and the
     * using flag that marks it as claimed.
     */
    public static class ContentViewItem {
        public BaseActivity activity;
        public Class<? extends BaseActivity> activityClass;
        public View contentView;
        public long createTime = 0;
        public boolean isTitleBarContentView = false;
        public boolean using = false;
        public BasePresentationModel presentationModel;
        public ViewBinder viewBinder;
    }

    /**
     * Output of doCreate; the view, presentation model and binder are copied into the cache entry.
     */
    public class PreCreateResult {
        public View contentView;
        public BasePresentationModel presentationModel;
        public ViewBinder viewBinder;
    }
}
