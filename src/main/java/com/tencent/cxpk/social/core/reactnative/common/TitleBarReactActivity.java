/*
 * Base activity for React screens shown under a title bar. It tracks its lifecycle both as a
 * string and as a React LifecycleState. Activity results, dev keys and back presses go to the
 * shared React instance from ReactManager. Subclasses can override hooks for the module name,
 * bundle, launch options and packages, and must supply getMainComponentName and
 * getUseDeveloperSupport. When no React instance exists, back falls through to the platform
 * default.
 */
package com.tencent.cxpk.social.core.reactnative.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.facebook.react.LifecycleState;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.shell.MainReactPackage;
import com.tencent.cxpk.social.core.reactnative.packages.ApolloReactPackage;
import com.tencent.cxpk.social.core.reactnative.utils.ReactManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.zennoren.lib.log.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Represents a generic full screen React view in a separate activity.
 */
public abstract class TitleBarReactActivity extends TitleBarActivity implements
        DefaultHardwareBackBtnHandler {

	/**
	 * RESUMED only between onResume and onPause; onPause sets it back to BEFORE_RESUME.
	 */
	protected LifecycleState mLifecycleState = LifecycleState.BEFORE_RESUME;
	private static final String REDBOX_PERMISSION_MESSAGE =
			"Overlay permissions needs to be granted in order for react native apps to run in dev mode";

	/**
	 * Set by a first R key press, and cleared after 200 ms or by a second press; a second R inside
	 * that window reloads JS.
	 */
	private boolean mDoRefresh = false;

	/**
	 * The last lifecycle step this activity went through ("onCreate", "onStart", "onResume",
	 * "onPause", "onStop", "onSaveInstance", "onDestroy"); root views' listeners replay from it.
	 */
	private String mCurrentActivityState = "";

	public String getCurrentActivityState() {
		return mCurrentActivityState;
	}

	/**
	 * Whether this screen asks the game view for high quality; the base asks nothing.
	 */
	protected boolean forceSetUnityHighQuality() {
		return false;
	}
	
    @Nullable
	protected String getJSMainModuleName(){
		return "index";
	};
	
	/**
	 * 获取加载的js文件名,
	 * @return
	 */
	@Nullable
	protected String getBundleAssetName(){
		return "index.bundle";
	};
	
	/**
	 * 获取加载的js文件路径,
	 * @return
	 */
	@Nullable
	protected String getJSBundleFile(){
		return null;
	};

	@Nullable
	protected Bundle getLaunchOptions() {
		// Null means no initial properties; subclasses override this to pass some.
		return null;
	}

	/**
	 * Builds a new list on each call, holding the main package and the app package.
	 */
	protected List<ReactPackage> getPackages() {
		ArrayList<ReactPackage> packages = new ArrayList<ReactPackage>();
		packages.add(new MainReactPackage());
		packages.add(new ApolloReactPackage());
		return packages;
	}

	protected ReactRootView createRootView() {
		return new ReactRootView(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mCurrentActivityState = "onCreate";
		
	    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
		// An anchor of 0 removes the BELOW rule, so the container is no longer laid out under the
		// title bar and can extend beneath it.
		layoutParams.addRule(RelativeLayout.BELOW, 0);
		
		// The overlay permission check exists only from API 23. In dev mode without that
		// permission, the user is sent to the settings page and warned by log and toast.
		if (getUseDeveloperSupport() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Get permission to show redbox in dev builds.
			if (!Settings.canDrawOverlays(this)) {
				Intent serviceIntent =
						new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
				startActivity(serviceIntent);
				Logger.w("React",REDBOX_PERMISSION_MESSAGE);
				CustomToastView.showToastView(REDBOX_PERMISSION_MESSAGE);
			}
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		mCurrentActivityState = "onPause";
		mLifecycleState = LifecycleState.BEFORE_RESUME;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		mCurrentActivityState = "onStart";
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		mCurrentActivityState = "onStop";
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		mCurrentActivityState = "onSaveInstance";
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mCurrentActivityState = "onResume";
		mLifecycleState = LifecycleState.RESUMED;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mCurrentActivityState = "onDestroy";
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results are dropped when no React instance exists yet.
		if (ReactManager.getReactInstanceManager() != null)
		{
			ReactManager.getReactInstanceManager().onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Dev keys apply only when an instance exists and its dev support is enabled.
		if (ReactManager.getReactInstanceManager() != null && ReactManager.getReactInstanceManager().getDevSupportManager().getDevSupportEnabled())
		{
			if (keyCode == KeyEvent.KEYCODE_MENU)
			{
				ReactManager.getReactInstanceManager().showDevOptionsDialog();
				return true;
			}
			// Skipped while a text field has focus, so typing R there does not count toward a
			// reload.
			if (keyCode == KeyEvent.KEYCODE_R && !(getCurrentFocus() instanceof EditText))
			{
				// 连按两次R键重新加载JS
				if(mDoRefresh) {
					ReactManager.getReactInstanceManager().getDevSupportManager().handleReloadJS();
					mDoRefresh=false;
				}else{
					mDoRefresh = true;
					// Handler() binds to the calling thread's looper, which for key events is the
					// UI thread.
					new android.os.Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							mDoRefresh = false;
						}
					}, 200);
				}
			}
		}
		// Releasing the back key always finishes the activity directly and reports the event as
		// unhandled, without going through onBackPressed or React.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onBackPressed()
	{
		// With an instance, back goes to React, which calls invokeDefaultOnBackPressed when the JS
		// side does not handle it.
		if (ReactManager.getReactInstanceManager() != null)
		{
			ReactManager.getReactInstanceManager().onBackPressed();
		} else
		{
			super.onBackPressed();
		}
	}

	@Override
	public void invokeDefaultOnBackPressed()
	{
		// Goes to the platform's back behavior, skipping the React routing in onBackPressed above.
		super.onBackPressed();
	}

	protected void setTitlebarVisibility(int visibility)
	{
		titleBar.setVisibility(visibility);
	}

	//获取启动MainView入口
	protected abstract String getMainComponentName();

	//获取是否开启 debug 状态
	protected abstract boolean getUseDeveloperSupport();
}
