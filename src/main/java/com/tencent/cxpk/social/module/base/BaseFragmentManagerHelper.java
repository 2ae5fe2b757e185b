/*
 * Drives one container of a FragmentActivity by string tag; subclasses supply the fragment for
 * each tag, the main tag and the animation type for each tag. Each show records the previous and
 * current tag, can hide the previous fragment and can push a back-stack entry named after the tag.
 * getTopFragment and getSecondFragment rely on that naming. Fragments shown by tag are cached in a
 * map that is cleared on root refresh. Back presses go to BaseFragment.onBackPressed first, then
 * pop the stack, then finish the activity or move its task back.
 */
package com.tencent.cxpk.social.module.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManager.BackStackEntry;
import android.support.v4.app.FragmentTransaction;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class BaseFragmentManagerHelper {

    /**
     * Values for animType; any value at or below zero asks getAnimationTypeByTag instead.
     */
    public static final int    ANIMATION_SLIDE_LEFT_RIGHT      = 1;
    public static final int    ANIMATION_FADE_IN_OUT           = 2;
    public static final int    ANIMATION_SLIDE_TOP_BOTTOM      = 3;

    private int                   mRootContainerId;
    private FragmentActivity mActivity;
    private FragmentManager mFragmentManager;

    /**
     * Fragments shown through the tag-based showFragment; showHideFragment shows entries from
     * here.
     */
    private HashMap<String, Fragment> mFragmentMap = new HashMap<>();
    /**
     * The current tag before the latest show; the fragment hidden when hideCurrent or finish is
     * set.
     */
    private String mLastFragmentTag = "";
    /**
     * Updated on every show and, after a pop in onBackPressed, set to the newly exposed fragment's
     * tag.
     */
    private String mCurFragmentTag = "";

    public BaseFragmentManagerHelper(FragmentActivity activity, int rootContainerId) {
        mActivity = activity;
        mRootContainerId = rootContainerId;
        mFragmentManager = mActivity.getSupportFragmentManager();
    }

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    /**
     * Back is offered first to the current visible BaseFragment, then to the top visible
     * BaseFragment, then the stack is popped. Always returns true. moveToBack moves the task back
     * instead of finishing.
     */
    public boolean onBackPressed(boolean moveToBack) {
        Fragment current = mFragmentManager.findFragmentByTag(mCurFragmentTag);
        if (current == null || !current.isVisible() || !(current instanceof BaseFragment) || !((BaseFragment) current).onBackPressed()) {
            BaseFragment topFragment = getTopFragment(mFragmentManager);
            if (topFragment == null || !topFragment.onBackPressed()) {
                // The entry below the top is found before popping, since the pop changes the
                // stack; it is then shown explicitly because an earlier show may have hidden it.
                if (mFragmentManager.getBackStackEntryCount() > 1) {
                    BaseFragment targetFragment = getSecondFragment(mFragmentManager);
                    mFragmentManager.popBackStackImmediate();
                    if (targetFragment != null) {
                        mCurFragmentTag = targetFragment.getTag();
                        mFragmentManager.beginTransaction().show(targetFragment).commitAllowingStateLoss();
                    }
                } else if (moveToBack) {
                    mActivity.moveTaskToBack(true);
                } else {
                    mActivity.finish();
                }
            }
        }

        return true;
    }


    public void showFragment(Fragment newFragment, String tag, Bundle args, boolean finish, int animType)
    {
        // Always pushes a back-stack entry.
        this.showFragment(newFragment, tag, args, finish, animType, true );
    }

    /**
     * Shows a caller-made instance. Its arguments are replaced by args plus the back-stack flag
     * that BaseFragment reads to choose how finishSelf removes it.
     */
    public void showFragment(Fragment newFragment, String tag, Bundle args, boolean finish, int animType, boolean isAddToBackStack)
    {

        // 记录当前的fragment
        mLastFragmentTag = mCurFragmentTag;
        mCurFragmentTag = tag;

        try {
            // Flushes earlier commits so isAdded and tag lookups see them; a failure is only
            // logged.
            mFragmentManager.executePendingTransactions();
        }
        catch (Exception ex) {
            TraceLogger.e(TraceLogger.TYPE_DIALOG, "showFragment_" + tag + " executePendingTransactions Error " + ex.getMessage());
        }

        if (args == null) {
            args = new Bundle();
        }
        args.putBoolean(BaseFragment.EXTRA_IS_ADD_TO_BACK, isAddToBackStack);
        newFragment.setArguments(args);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // An already added fragment is not re-added; only the back-stack entry and the hide apply.
        if (!newFragment.isAdded()) {
            // The main tag replaces everything in the container with no enter or exit animation,
            // only the slide pop animations.
            if (tag.equals(getMainFragmentTag())) {
                ft.setCustomAnimations(0, 0, R.anim.slide_left_in, R.anim.slide_right_out);
                ft.replace(mRootContainerId, newFragment, tag);
            } else {
                setFragmentAnimation(ft, tag, animType);
                ft.add(mRootContainerId, newFragment, tag);
            }
        }

        // The entry is named by the tag, which the back-stack lookups depend on.
        if (isAddToBackStack)
            ft.addToBackStack(tag);

        // Here finish means hiding the previous current fragment, not finishing the activity.
        if (finish) {
            Fragment cur = mFragmentManager.findFragmentByTag(mLastFragmentTag);
            if (cur != null) {
                ft.hide(cur);
            }
        }
        ft.commitAllowingStateLoss();
    }


    public void showFragment(String fragmentTag, Bundle args) {
        // Defaults: hide the current fragment, keep the root and push a back-stack entry.
        showFragment(fragmentTag, args, true);
    }

    public void showFragment(String fragmentTag, Bundle args, boolean hideCurrent) {
        showFragment(fragmentTag, args, hideCurrent, false);
    }

    public void showFragment(String fragmentTag, Bundle args, boolean hideCurrent, boolean refreshRoot) {
        this.showFragment(fragmentTag, args, hideCurrent, refreshRoot, true);
    }

    /**
     * A fragment is looked up in the manager, then in the cache, then created by the subclass, and
     * IllegalArgumentException is thrown if none exists. Arguments, transition, add or replace and
     * the back-stack entry apply only when it is not already in the manager.
     */
    public void showFragment(String fragmentTag, Bundle args, boolean hideCurrent, boolean refreshRoot, boolean isAddToBackStack) {
        // 记录当前的fragment
        mLastFragmentTag = mCurFragmentTag;
        mCurFragmentTag = fragmentTag;

        // A root refresh drops the cache, forgets the previous tag so nothing is hidden, and pops
        // every back-stack entry one at a time.
        if (refreshRoot) {
            mFragmentMap.clear();
            mLastFragmentTag = "";
            while (mFragmentManager.getBackStackEntryCount() > 0) {
                mFragmentManager.popBackStackImmediate();
            }
        }

        try {
            mFragmentManager.executePendingTransactions();
        }
        catch (Exception ex) {
            TraceLogger.e(TraceLogger.TYPE_DIALOG, "showFragmentByTag_" + fragmentTag + " executePendingTransactions Error " + ex.getMessage());
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Fragment newFragment = mFragmentManager.findFragmentByTag(fragmentTag);
        if (newFragment == null) {
            newFragment = mFragmentMap.get(fragmentTag);
            if (newFragment == null) {
                newFragment = createFragmentByTag(fragmentTag);
                if (newFragment == null) {
                    throw new IllegalArgumentException("fragment is null when showFragment " + fragmentTag);
                }
            }
            if (args == null) {
                args = new Bundle();
            }
            args.putBoolean(BaseFragment.EXTRA_IS_ADD_TO_BACK, isAddToBackStack);
            newFragment.setArguments(args);
            // TRANSIT_FRAGMENT_OPEN lets BaseFragment.onCreateAnimation recognise an open enter.
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if (!newFragment.isAdded()) {
                if (refreshRoot || fragmentTag.equals(getMainFragmentTag())) {
                    ft.setCustomAnimations(0, 0, R.anim.slide_left_in, R.anim.slide_right_out);
                    ft.replace(mRootContainerId, newFragment, fragmentTag);
                } else {
                    // Passing -1 forces the animation type to come from getAnimationTypeByTag.
                    setFragmentAnimation(ft, fragmentTag, -1);
                    ft.add(mRootContainerId, newFragment, fragmentTag);
                }
            }
            if (isAddToBackStack)
                ft.addToBackStack(fragmentTag);
        }
        // Cached even when found in the manager, so showHideFragment can show it.
        mFragmentMap.put(fragmentTag,newFragment);
        if (hideCurrent) {
            Fragment cur = mFragmentManager.findFragmentByTag(mLastFragmentTag);
            if (cur != null) {
                ft.hide(cur);
            }
        }

        ft.commitAllowingStateLoss();
        // A second transaction shows the fragment, undoing an earlier hide when returning to one
        // that was already added.
        showHideFragment(fragmentTag);
    }


    /**
     * The four ids passed to setCustomAnimations are enter, exit, pop enter and pop exit; an
     * unknown type sets no custom animation.
     */
    private void setFragmentAnimation(FragmentTransaction ft, String fragmentTag, int animType) {
        if (animType <= 0) {
            animType = getAnimationTypeByTag(fragmentTag);
        }
        switch (animType) {
            case ANIMATION_SLIDE_LEFT_RIGHT:
                ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case ANIMATION_FADE_IN_OUT:
                ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                break;
            case ANIMATION_SLIDE_TOP_BOTTOM:
                ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
                break;
        }
    }


    /**
     * Shows only the cached entry whose key equals the tag; other cached fragments are left as
     * they are.
     */
    private void showHideFragment(String fragmentTag) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Iterator<String> it = mFragmentMap.keySet().iterator();
        String tag;
        while (it.hasNext()) {
            tag = it.next();
            if (fragmentTag.equals(tag)) {
                ft.show(mFragmentMap.get(tag));
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * May return null when neither the manager nor the subclass has a fragment for the tag.
     */
    private Fragment createFragmentByTag(String tag) {
        Fragment tabFragment;
        tabFragment = mFragmentManager.findFragmentByTag(tag);
        if (tabFragment == null) {
            tabFragment = createNewFragmentByTag(tag);
        }
        return tabFragment;
    }

    /**
     * 获取栈顶的fragment
     */
    static public BaseFragment getTopFragment(FragmentManager manager){
        // Tries the top back-stack entry's name as a tag and accepts it only if it is a visible
        // BaseFragment. Otherwise it scans the manager's fragment list from the end for a visible
        // BaseFragment, and returns null if there is none.
        if (null == manager){
            return null;
        }

        int entryCount = manager.getBackStackEntryCount();
        if (entryCount >= 1){
            BackStackEntry topEntry = manager.getBackStackEntryAt(entryCount - 1);
            if (null != topEntry){
                String topFragmentTag = topEntry.getName();
                Fragment topFragment = manager.findFragmentByTag(topFragmentTag);
                if (null != topFragment){
                    if (topFragment instanceof BaseFragment && topFragment.isVisible())
                    {
                        return ((BaseFragment) topFragment);
                    }
                }
            }
        }

        List<Fragment> fragments = manager.getFragments();
        if (null != fragments) {
            for (int i = fragments.size() - 1; i >= 0; --i) {
                Fragment fragment = fragments.get(i);
                if ( null != fragment && fragment instanceof BaseFragment && fragment.isVisible() )
                {
                    return ((BaseFragment) fragment);
                }
            }
        }

        return null;
    }

    /**
     * 获取倒数第二的fragment
     */
    static public BaseFragment getSecondFragment(FragmentManager manager){
        // Uses the entry at count - 2, with no visibility check; the fallback scan starts at the
        // second-to-last list element, so for fragments [A, B, C] it checks B, then A.
        if (null == manager){
            return null;
        }

        int entryCount = manager.getBackStackEntryCount();
        if (entryCount >= 2){
            BackStackEntry secondEntry = manager.getBackStackEntryAt(entryCount - 2);
            if (null != secondEntry){
                String secondFragmentTag = secondEntry.getName();
                Fragment secondFragment = manager.findFragmentByTag(secondFragmentTag);
                if (null != secondFragment){
                    if (secondFragment instanceof BaseFragment)
                    {
                        return ((BaseFragment) secondFragment);
                    }
                }
            }
        }

        List<Fragment> fragments = manager.getFragments();
        if (null != fragments) {
            for (int i = fragments.size() - 2; i >= 0; --i) {
                Fragment fragment = fragments.get(i);
                if ( null != fragment && fragment instanceof BaseFragment )
                {
                    return ((BaseFragment) fragment);
                }
            }
        }

        return null;
    }

    /**
     * 根据tag值 创建不同的fragment
     */
    public abstract Fragment createNewFragmentByTag(String tag);

    /**
     * 获取main fragment的tag值
     */
    public abstract String getMainFragmentTag();

    /**
     * @return 跳转时的动画类型
     */
    public int getAnimationTypeByTag(String tag) {
        // Default for every tag: slide left and right.
        return ANIMATION_SLIDE_LEFT_RIGHT;
    }

}
