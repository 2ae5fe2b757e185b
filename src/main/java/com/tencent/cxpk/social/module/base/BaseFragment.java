/*
 * Base support-library fragment that keeps one inflated root view across view re-creation and
 * stays registered with the default EventBus from onCreate to onDestroy. It turns lifecycle
 * callbacks into simpler subclass hooks. createContentView builds the view, and
 * initOnActivityCreated sets it up. onEnterAnimationEnd fires when an open-enter animation ends,
 * or right after activity creation when there is none. onExitAnimationStart fires when a
 * close-exit animation starts. Resume, pause and hide/show are merged into one visibility flag, so
 * doOnVisiableChanged fires only on real changes, and finishSelf requests made after state was
 * saved wait until the next onResume.
 */
package com.tencent.cxpk.social.module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;

import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.zennoren.lib.log.Logger;

import de.greenrobot.event.EventBus;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment
{
    public static final String  TAG = "BaseFragment";
    /**
     * Argument key read in onActivityCreated; when the arguments lack it, the fragment is treated
     * as added to the back stack.
     */
    public static final String  EXTRA_IS_ADD_TO_BACK = "is_add_back";

    /**
     * Kept after onDestroyView, so a re-created view reuses the same hierarchy instead of
     * inflating again.
     */
    protected View      rootView;
    private View        contentView;

    /**
     * Last value passed to doOnVisiableChanged; starting false means the first resume while shown
     * reports true.
     */
    private boolean     mIsVisiable = false;
    /**
     * Set in onSaveInstanceState and cleared in onResume; while true, finishSelf only records the
     * request.
     */
    private boolean     mHasSavedInstance = false;
    /**
     * True when no open-enter animation was set up, so onActivityCreated must deliver
     * onEnterAnimationEnd itself; reset to true after every onActivityCreated.
     */
    private boolean     mIsNoEnterAnimation = true;
    /**
     * Chooses in finishSelf between removing this fragment directly and popping the back stack.
     */
    private boolean     mIsAddedToBackStack = true;
    /**
     * Pending finishSelf request, carried out and cleared at the next onResume.
     */
    private boolean     mKeepedFinishSelf = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration exceptions are swallowed so creation always continues; onDestroy
        // unregisters with its own catch.
        try {
            EventBus.getDefault().register(this);
        }
        catch (Exception ex){

        }
        // Built here, before any onCreateAnimation call, and attached only to open-enter
        // animations; its end callback delivers onEnterAnimationEnd with a null saved state.
        mEnterAnimationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                notifyEnterAnimationEnd(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        Logger.i(TAG, getClass().getSimpleName() + " - onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = createContentView(inflater, container, savedInstanceState);
        }

        // Binding is repeated on every view creation, even when the root view is reused.
        ButterKnife.bind(this, rootView);
        // A reused root view may still sit in its old container; it is detached so the fragment
        // manager can add it again without the "child already has a parent" error.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null){
            parent.removeView(rootView);
        }
        // 吞掉点击事件，避免穿透到下层fragment
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return rootView;
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    Animation.AnimationListener mEnterAnimationListener;
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // transit is only the open or close constant when the transaction called setTransition, as
        // the helper's tag-based showFragment does with TRANSIT_FRAGMENT_OPEN.
        final boolean isOpenEnter = enter && (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        final boolean isCloseExit = !enter && (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

        Animation anim;

        // nextAnim is the resource id given through setCustomAnimations; 0 means none. For
        // example, the helper passes 0 as the enter animation for the main tag, so that case takes
        // the else branch.
        if (nextAnim > 0) {
            anim = AnimationUtils.loadAnimation(getContext(), nextAnim);
            if(isOpenEnter)
            {
                // The animation's end will deliver onEnterAnimationEnd, so the later
                // onActivityCreated skips its direct call.
                mIsNoEnterAnimation = false;
                anim.setAnimationListener(mEnterAnimationListener);
            }
            if (isCloseExit) {
                // Posted at animation creation, which is when the exit animation begins.
                notifyExitAnimationStart(null);
            }
        }
        else{
            if (isOpenEnter) {
                // No custom animation, so onActivityCreated delivers the enter hook directly.
                mIsNoEnterAnimation = true;
            }
            anim = super.onCreateAnimation(transit, enter, nextAnim);
        }
        return anim;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.i(TAG, getClass().getSimpleName() + " - onActivityCreated");
        Bundle args = getArguments();
        // Without arguments the previous value, true by default, is kept.
        if (null != args){
            mIsAddedToBackStack = args.getBoolean(EXTRA_IS_ADD_TO_BACK, true);
        }

        // A subclass may have chosen an inner view with setContentView during createContentView;
        // otherwise the whole root is the content view.
        if (null == getContentView()){
            setContentView(rootView);
        }

        initOnActivityCreated(getContentView(), savedInstanceState);

        if (mIsNoEnterAnimation)
        {
            // Posted to the root view, so the hook runs after initOnActivityCreated returns and
            // receives the real saved state, unlike the animation path.
            notifyNoAnim(savedInstanceState);
        }
        // Reset so the next onActivityCreated without a fresh animation notifies directly.
        mIsNoEnterAnimation = true;
    }

    protected abstract void initOnActivityCreated(View contentView, Bundle savedInstanceState);

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mHasSavedInstance = true;
    }

    protected boolean onBackPressed(){
        return false;
    }

    /**
     * Returns false when deferred, when already removing or when there is no manager; otherwise
     * returns the pop result or true. Example: added to back stack with 3 entries pops the top
     * entry; with 1 entry the activity is finished instead.
     */
    public boolean finishSelf(){
        boolean result = false;
        // The existing note refers to the Chinese comment: after state is saved, the request waits
        // for onResume.
        if (mHasSavedInstance){
            // 状态已保存时延后到onResume再执行
            mKeepedFinishSelf = true;
        }
        else{
            if (!isRemoving())
            {
                final FragmentManager manager = getFragmentManager();
                if (null != manager){

                    Logger.i(TAG, this + " - finishSelf - " + manager.getBackStackEntryCount());


                    // Not on the back stack, so it is removed with a transaction that is executed
                    // at once; a failure is only logged and the result is still true.
                    if (!mIsAddedToBackStack)
                    {
                        try{
                            FragmentTransaction trans = manager.beginTransaction();
                            trans.remove(this).commitAllowingStateLoss();
                            manager.executePendingTransactions();
                        }
                        catch (Exception ex)
                        {
                            TraceLogger.e(TraceLogger.TYPE_GAME, "finishSelf ERROR - " + ex.getMessage());
                        }
                        result = true;
                    }
                    else{
                        // With a single entry, popping would leave the container empty, so the
                        // host activity is finished instead. The pop removes the top entry,
                        // whichever fragment that is.
                        if (manager.getBackStackEntryCount() > 1)
                        {
                            result = manager.popBackStackImmediate();
                        }
                        else{
                            Logger.i(TAG, " getFragments = " + manager.getFragments() + "  getActivity = " + getActivity());
                            if (getActivity() != null){
								getActivity().finish();
                            }
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    protected abstract void destroyOnDetach();

    protected void onExitAnimationStart(View contentView, Bundle savedInstanceState){

    }

    protected abstract void onEnterAnimationEnd(View contentView, Bundle savedInstanceState);



    /**
     * Content view is the part passed to subclass hooks; rootView is the whole inflated hierarchy.
     */
    protected View getContentView(){
        return contentView;
    }

    protected void setContentView(View view){
        this.contentView = view;
    }

    /**
     * Returns null before the first onCreateView.
     */
    protected View findViewById(int id){
        return rootView != null ? rootView.findViewById(id) : null;
    }

    protected LayoutInflater getLayoutInflater(){
        return getActivity() != null ? getActivity().getLayoutInflater() : null;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while detached.
        return getActivity();
    }

    protected abstract void doOnVisiableChanged(boolean isVisiable);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisiable(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // State is no longer saved, so transactions are allowed again before the deferred finish
        // runs.
        mHasSavedInstance = false;
        if (mKeepedFinishSelf)
        {
            // A deferred finish replaces the visibility report; the flag was already cleared
            // above, so this call cannot be deferred again.
            finishSelf();
            mKeepedFinishSelf = false;
        }
        else{
            // Hidden fragments stay reported as invisible on resume; showing them later reports
            // through onHiddenChanged.
            if (!isHidden())
            {
                onVisiable(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment already reported false when it was hidden.
        if (!isHidden())
        {
            onVisiable(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before the subclass hook on every view destruction.
        RealmUtils.recycleListenerManual(this);
        Logger.i(TAG, getClass().getSimpleName() + " - onDestroyView");
        // Called on each onDestroyView, which can happen several times while rootView is kept.
        destroyOnDetach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void onVisiable(boolean visiable){
        // Duplicate reports are dropped, for example a resume reporting true followed by
        // onHiddenChanged(false).
        if (visiable != mIsVisiable)
        {
            mIsVisiable = visiable;
            doOnVisiableChanged(mIsVisiable);
        }
    }

    final private void notifyNoAnim(final Bundle savedInstanceState) {
        notifyEnterAnimationEnd(savedInstanceState);
    }

    final private void notifyEnterAnimationEnd(final Bundle savedInstanceState) {
        // Posting delays the hook until after the current UI message; it needs rootView to be
        // non-null.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                onEnterAnimationEnd(getContentView(), savedInstanceState);
            }
        });
    }

    final private void notifyExitAnimationStart(final Bundle savedInstanceState) {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                onExitAnimationStart(getContentView(), savedInstanceState);
            }
        });
    }
}
