/*
 * Base for full-width dialogs whose content comes from subclasses. onCreateView calls
 * createContentView, binds ButterKnife to the result and styles the window; onActivityCreated then
 * passes that same view to doOnActivityCreated and reports onShow to the LifeCycleListener.
 * Dismissal reports onDismiss then onFinish. show and dismiss both commit with state loss allowed,
 * so calls after the activity saved its state don't throw. A lazily built overlay can cover the
 * content during loading and block back while visible.
 */
package com.tencent.cxpk.social.module.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.ReflectionUtils;

import java.util.ArrayList;

public abstract class BaseDialogFragment extends DialogFragment
{
	private static final String TAG = "BaseDialogFragment";

	private LifeCycleListener  mLifeCycleListener;

	private FragmentManager mCachedFragmentManager;

	private String mCachedTag;

	//加载进度
	private RelativeLayout fullScreenLoadingView;

	private View rootView;

	private boolean mIsInterceptKey = false;  // 是否拦截Back Home 等按键

	private ArrayList<Integer> cacheSoundList; //音效资源列表

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyle());
	}

	protected int getDialogStyle()
	{
		return R.style.FullScreenDialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		Dialog dialog = getDialog();
		Window window = dialog.getWindow();

		dialog.setCanceledOnTouchOutside(false);

		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Returning true consumes the key: every key while interception is on, or only
				// back while the loading overlay is visible.
				return mIsInterceptKey || (keyCode == KeyEvent.KEYCODE_BACK && fullScreenLoadingView != null && fullScreenLoadingView.getVisibility() == View.VISIBLE);
			}
		});

		rootView = createContentView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, rootView);

		window.setBackgroundDrawableResource(R.color.transparent);

		window.getDecorView().setPadding(0,0, 0, 0);

		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER;
		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(wlp);

		return rootView;
	}

	public void showFullScreenLoadingView()
	{
		// Built once and reused. Its touch listener returns true so touches never reach the
		// content beneath. It is only attached when the root is a ViewGroup; otherwise showing it
		// has no visible effect.
		if (fullScreenLoadingView == null)
		{
			fullScreenLoadingView = new RelativeLayout(getContext());
			LayoutInflater.from(getContext()).inflate(R.layout.apollo_loading_fullscreen, fullScreenLoadingView);
			fullScreenLoadingView.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					return true;
				}
			});
			if (rootView != null && rootView instanceof ViewGroup) {
				((ViewGroup) rootView).addView(fullScreenLoadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
		}
		fullScreenLoadingView.setVisibility(View.VISIBLE);
	}

	public void hideFullScreenLoadingView()
	{
		if (fullScreenLoadingView != null)
		{
			// INVISIBLE, not GONE, is used; either way the back key check stops blocking because
			// it tests for VISIBLE.
			fullScreenLoadingView.setVisibility(View.INVISIBLE);
		}
	}

	public FragmentManager getCachedFragmentManager()
	{
		return mCachedFragmentManager;
	}

	public void setCachedFragmentManager(FragmentManager mFragmentManager)
	{
		this.mCachedFragmentManager = mFragmentManager;
	}

	public String getCachedTag()
	{
		return mCachedTag;
	}

	public void setCachedTag(String mCachedTag)
	{
		this.mCachedTag = mCachedTag;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Restored without its content (after a rotation or a process restore, a dialog whose
		// builder handed it its view has none), the dialog has nothing to show, so it closes.
		if (rootView == null) {
			dismissAllowingStateLoss();
			return;
		}
		doOnActivityCreated(rootView, savedInstanceState);
		if (null != mLifeCycleListener) {
			mLifeCycleListener.onShow(getDialog());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		GameDialogUtil.doWhenDialogDismiss(this);
		if (null != cacheSoundList) {
			cacheSoundList.clear();
		}
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (null != mLifeCycleListener) {
			mLifeCycleListener.onDismiss(dialog);
			mLifeCycleListener.onFinish();
		}
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// A destroyed manager makes the call return quietly without showing anything.
		if (manager.isDestroyed()) {
			return;
		}
		try {
			// Sets by reflection the DialogFragment flags that the library's own show() sets,
			// because this path adds the fragment directly in order to commit with state loss
			// allowed. Any failure is logged and the dialog is not shown.
			ReflectionUtils.setFieldValue(this, "mDismissed", false);
			ReflectionUtils.setFieldValue(this, "mShownByMe", true);
			FragmentTransaction ft = manager.beginTransaction();
			ft.add(this, tag);
			ft.commitAllowingStateLoss();
		} catch (Exception ex) {
			TraceLogger.e(TraceLogger.TYPE_DIALOG, "showDialogError - " + ex.getMessage());
		}
	}

	@Override
	public void dismiss() {
		dismissSelf();
	}

	/**
     * 释放自己
     */
    public void dismissSelf(){
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }
    }

	public boolean isShowing(){
		// False before the dialog exists, as well as when it is hidden.
		return getDialog()!=null && getDialog().isShowing();
	}

	public void setCanceledOnTouchOutside(boolean cancel){
		// Needs the dialog to exist; getDialog() is null before it is created.
		getDialog().setCanceledOnTouchOutside(cancel);
	}

	public void callbackListenerMaunal() {
		// Reports only onFinish, without onDismiss.
		if (null != mLifeCycleListener) {
			mLifeCycleListener.onFinish();
		}
	}

	public void setOnLifeCycleListener(LifeCycleListener listener)
	{
		mLifeCycleListener = listener;
	}

	public LifeCycleListener getOnLifeCycleListener()
	{
		return mLifeCycleListener;
	}

	public boolean isInterceptKey() {
		return mIsInterceptKey;
	}

	public void setInterceptKey(boolean isInterceptKey) {
		mIsInterceptKey = isInterceptKey;
	}

	/**
	 * 增加音效缓存标志
	 */
	public void addCachedSound(int id) {
		// The list is created on first use and holds each id only once.
		if (null == cacheSoundList) {
			cacheSoundList = new ArrayList<>();
		}
		if (!cacheSoundList.contains(id)) {
			cacheSoundList.add(id);
		}
	}

	public ArrayList<Integer> getCacheSoundList() {
		if (null != cacheSoundList) {
			return cacheSoundList;
		}
		// With nothing cached, a new one-element list with the popup sound is returned each time;
		// adding to it changes nothing stored here.
		return new ArrayList<Integer>() {{
			add(R.raw.se_popup);
		}};
	}

	protected abstract View createContentView(LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

	protected abstract void doOnActivityCreated(View contentView, Bundle savedInstanceState);

	public interface LifeCycleListener {
		void onShow(Dialog dialog);
		void onDismiss(DialogInterface dialog);
		void onFinish();
	}
}
