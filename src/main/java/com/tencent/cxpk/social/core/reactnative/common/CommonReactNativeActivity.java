/*
 * Shows one React Native component under a title bar, set up entirely from a JSON string passed in
 * the launch intent. The static launch methods pack the module name, the initial properties and
 * the display flags into that JSON. onCreate parses it through initData, which also sets up the
 * title bar, then registers a root view with the shared root-view manager and records the activity
 * under a tag. onDestroy releases these again. A static friend-selection callback, set from
 * outside, is invoked by onFriendsSelected with the chosen role's nickname.
 */
package com.tencent.cxpk.social.core.reactnative.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.shell.MainReactPackage;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.manager.SocialCacheManager;
import com.tencent.cxpk.social.core.reactnative.packages.ApolloReactPackage;
import com.tencent.cxpk.social.core.reactnative.utils.ReactManager;
import com.tencent.cxpk.social.core.reactnative.utils.ReactRootViewInfo;
import com.tencent.cxpk.social.core.reactnative.utils.ReactRootViewManager;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.AndroidBug5497Workaround;
import com.tencent.cxpk.social.core.tools.BundleJSONConverter;
import com.tencent.cxpk.social.module.friends.selector.ChooseFriendsActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加载ReactNative的基类
 */
public class CommonReactNativeActivity extends TitleBarReactActivity implements DefaultHardwareBackBtnHandler
{
	static String TAG = CommonReactNativeActivity.class.getSimpleName();
	// 启动参数：跳转内容
	public static final String REACT_NATIVE_URL    = "react_native_url";
	/**
	 * Intent extra key under which launch stores the whole configuration as a JSON string;
	 * initData reads the same key.
	 */
	public static final String REACT_NATIVE_INFO   = "react_native_info";
	public static final String REACT_GAME_ID   = "react_game_id";
	// react的moduleName
	private String    moduleName = "";
	// react的initialProperties
	private JSONObject initialProperties;
	/**
	 * Registration record for this screen's root view. It is created in onCreate only when
	 * moduleName is non-empty, and destroyed and cleared in onDestroy.
	 */
	private ReactRootViewInfo mReactRootViewInfo;
	/**
	 * The view that the manager returns for the registration above; it is handed to ReactManager
	 * on destroy.
	 */
	private ReactRootView mReactRootView;
	// 标题
	private String title;
	// 隐藏标题栏
	public static final String PARAM_NAME_HIDE_NAVIGATIONBAR         = "hideNavigationBar";
	/**
	 * This is the key initData reads into clearNavigationBar to hide the title bar.
	 */
	public static final String PARAM_NAME_CLEAR_NAVIGATION_BAR       = "clearNavigationBar";
	// 隐藏返回按钮
	public static final String PARAM_NAME_HIDE_BACK_BUTTON           = "hideBackButton";
	// 启动参数
	public static final String PARAM_NAME_TITLE                      = "title";
	/**
	 * The three-argument launch writes the module name and properties under these two keys.
	 */
	public static final String PARAM_NAME_MODULE_NAME                = "moduleName";
	public static final String PARAM_NAME_INITIAL_PROPERTIES         = "initialProperties";
	// 打开方式参数
	public static final String PARAM_NAME_PRESENT_MODE      		  = "presentMode";
	// 标题栏背景透明
	public static final String PARAM_NAME_NAVIGATIONBAR_TRANSLUCENT  = "navigationBarTranslucent";
	// 调整大小，处理输入法
	public static final String PARAM_NAME_ALLOW_RESIZE               = "allowResize";
	// 打开方式：push, present
	public static final String PRESENT_MODE_PUSH          = "push";
	/**
	 * When presentMode equals this value, the title bar is hidden just as with clearNavigationBar;
	 * push, an empty string or any other value leave it visible.
	 */
	public static final String PRESENT_MODE_PRESENT       = "present";
	/**
	 * Holds an empty string when the key is missing, because initData reads it with optString.
	 */
	private String  presentMode;

	// 隐藏标题栏
	private boolean clearNavigationBar = false;
	// 隐藏返回按钮
	private boolean hidesBackButton = false;
	// 标题栏背景透明
	private boolean titleBarTranparent = false;
	// 调整大小，处理输入法
	private boolean allowResize = false;


	// 来源参数
	public static final String FROM				= "from";
	// 新的Activity之间传递数据的中介回调
	private static ChooseFriendsActivity.FriendsSelectedCallback sSelectedCallback;	//只有单项操作时使用，多次点击同时使用可能会产生相互覆盖问题。

	/**
	 * 打开js组件， 传给js的参数titleName, properties
	 *
	 * @param context        启动者的上下文
	 * @param moduleName     js组件名称
	 * @param initProperties 传给js的参数
	 */
	public static void launch(Context context, String moduleName, JSONObject initProperties)
	{
		// Wraps the two arguments under the keys initData reads, so this overload ends in the same
		// JSON path as the other one.
		JSONObject obj = new JSONObject();
		try
		{
			obj.put(PARAM_NAME_MODULE_NAME, moduleName);
			obj.put(PARAM_NAME_INITIAL_PROPERTIES, initProperties);
		} catch (JSONException e)
		{
			// A failed put is only printed, and the partly filled object is still launched.
			e.printStackTrace();
		}
		launch(context, obj);
	}

	/**
	 * 打开js组件， 传给js的参数titleName, properties
	 *
	 * @param context       启动者的上下文
	 * @param reactInfoJson 信息json格式，参考{@link #initData()}
	 */
	public static void launch(Context context, JSONObject reactInfoJson)
	{
		Intent intent = new Intent(context, CommonReactNativeActivity.class);
		// 非Activity上下文启动时需要新任务
		if (!(context instanceof Activity))
		{
			// Starting an activity from a context that is not an activity, such as the
			// application, needs the new-task flag.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		// With null JSON no extra is attached, so initData leaves moduleName empty and onCreate
		// closes the screen with a toast.
		if (reactInfoJson != null)
		{
			intent.putExtra(REACT_NATIVE_INFO, reactInfoJson.toString());
		}
		context.startActivity(intent);
	}

	/**
	 * Activity tag used only for the profile module: "homepage_" plus the uid property, so uid 42
	 * gives homepage_42. For other modules it stays null.
	 */
	private String mActivityTag;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// initData runs before the module check and before the root view is built, because both
		// depend on the fields it fills.
		super.onCreate(savedInstanceState);
		// 初始化数据
		initData();
		//校验数据
		if(TextUtils.isEmpty(moduleName)){
			// An empty module name means the extra was missing or could not be parsed. The screen
			// closes without registering a root view, so the null checks in onDestroy skip that
			// cleanup.
			showToast("参数错误：moduleName为空");
			finish();
		}else{
			//初始化唯一的ReactRootView
			mReactRootViewInfo = new ReactRootViewInfo(ReactRootViewInfo.TYPE_TITLE_BAR_REACT_ACTIVITY,moduleName,getLaunchOptions(),this);
			// The registration info carries the module name and launch options converted from
			// initialProperties; the manager returns the matching view.
			mReactRootView = ReactRootViewManager.getInstance().registerRootView(mReactRootViewInfo);
			// The keyboard resize workaround is attached only when allowResize was set in the
			// JSON.
			if (getAllowResize())
			{
				AndroidBug5497Workaround.assistActivity(this);
			}

			if (ReactConstants.MODULE_PROFILE.equals(getMainComponentName())) {
				if (initialProperties != null) {
					// A missing uid gives an empty string, so the tag becomes just "homepage_".
					String user_id = initialProperties.optString("uid", "");
					mActivityTag = "homepage_" + user_id;
				}
			}
			// Pushed even when mActivityTag is null, which is the case for every module other than
			// the profile.
			ActivityManager.getInstance().pushTagedActivity(this, mActivityTag);
		}

	}
	
	@Override
	protected void onDestroy() {
		// Releases the registration info, then the view through ReactManager, then the profile's
		// location data, then the tagged activity entry.
		super.onDestroy();
		if(mReactRootViewInfo!=null){
			mReactRootViewInfo.destroy();
			mReactRootViewInfo=null;
		}
		if(mReactRootView!=null){
			ReactManager.dropViewOnDestroy(mReactRootView);
			mReactRootView=null;
		}

		if (ReactConstants.MODULE_PROFILE.equals(getMainComponentName())) {
			// Only the profile screen releases the shared location on destroy.
			SocialCacheManager.getInstance().releaseLocation();
		}

		// Runs even when onCreate closed early and never pushed this activity.
		ActivityManager.getInstance().destroyTagedActivity(mActivityTag, this);
	}

	/**
	 * 初始化数据
	 */
	private void initData()
	{
		// Declared outside the try so the error log can show the raw string that failed to parse.
		String extraInfo = "";
		Intent intent;
		try
		{
			intent = getIntent();
			extraInfo = intent.getStringExtra(REACT_NATIVE_INFO);
			if (!TextUtils.isEmpty(extraInfo))
			{
				// Malformed JSON throws here and lands in the catch, leaving every field at its
				// default; the empty moduleName then makes onCreate close the screen.
				JSONObject jsonObject = new JSONObject(extraInfo);
				// Missing keys fall back to the opt defaults: an empty string for strings, null
				// for initialProperties and false for the flags.
				moduleName = jsonObject.optString(PARAM_NAME_MODULE_NAME);
				initialProperties = jsonObject.optJSONObject(PARAM_NAME_INITIAL_PROPERTIES);
				title = jsonObject.optString(PARAM_NAME_TITLE);
				clearNavigationBar = jsonObject.optBoolean(PARAM_NAME_CLEAR_NAVIGATION_BAR);
				hidesBackButton = jsonObject.optBoolean(PARAM_NAME_HIDE_BACK_BUTTON);
				presentMode = jsonObject.optString(PARAM_NAME_PRESENT_MODE);
				titleBarTranparent = jsonObject.optBoolean(PARAM_NAME_NAVIGATIONBAR_TRANSLUCENT);
				allowResize = jsonObject.optBoolean(PARAM_NAME_ALLOW_RESIZE);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			// The title bar is still set up after this, so a parse failure still yields a
			// configured bar before onCreate closes the screen.
			Logger.e(TAG, "initData ERROR - " + e.getMessage() + "\nextraInfo="+extraInfo);
		}
		// 通过参数处理标题
		initTitleBar();
	}

	/**
	 * 初始化标题
	 */
	@Override
	protected void initTitleBar()
	{
		// An empty title keeps whatever text the bar already shows.
		if (!TextUtils.isEmpty(title))
		{
			titleBar.setTitle(title);
		}

		// When the bar is hidden, the back-button and transparency flags are not applied at all.
		if(clearNavigationBar || PRESENT_MODE_PRESENT.equals(presentMode))
		{
			setTitlebarVisibility(View.GONE);
		}else
		{
			setTitlebarVisibility(View.VISIBLE);
			if (hidesBackButton){
				titleBar.getLeftImgButton().setVisibility(View.GONE);
			}else{
				titleBar.getLeftImgButton().setVisibility(View.VISIBLE);
			}
			if (titleBarTranparent) {
				// Transparency is applied only while the bar is visible, and only when the flag is
				// true.
				titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
			}
		}
		if(moduleName!=null && moduleName.equals("pages/profile")){
			// The profile module always gets this background, applied after the visibility choice,
			// so it is set even when the bar is hidden.
			titleBar.setBackgroundResource(R.drawable.top2_bg);
		}
	}

	@Override
	protected String getMainComponentName()
	{
		// An empty string before initData runs or when parsing fails, otherwise the parsed name.
		return moduleName;
	}

	@Override
	protected boolean getUseDeveloperSupport()
	{
		// ReactConstants.getRNDebug always returns false, so the overlay-permission prompt in the
		// base onCreate never runs for this screen.
		return ReactConstants.getRNDebug();
	}

	protected boolean getAllowResize() {
		return allowResize;
	}

	@Override
	protected boolean forceSetUnityHighQuality()
	{
		// The profile module always requests high quality; other modules use the base answer,
		// which is false.
		if (ReactConstants.MODULE_PROFILE.equals(moduleName))
		{
			return true;
		}
		return super.forceSetUnityHighQuality();
	}

	@Override
	protected Bundle getLaunchOptions()
	{
		Bundle bundle = null;
		try
		{
			// On any exception the options fall back to an empty bundle rather than null.
			bundle = BundleJSONConverter.convertToBundle(initialProperties);
		} catch (Exception e)
		{
			e.printStackTrace();
			bundle = new Bundle();
		}
		return bundle;
	}

	/**
	 * ReactNative的包
	 */
	@Override
	protected List<ReactPackage> getPackages() {
		// A new list on each call, with the same two packages the base class supplies.
		List<ReactPackage> packages = new ArrayList<ReactPackage>();
		packages.add(new MainReactPackage());
		packages.add(new ApolloReactPackage());
		return packages;
	}

	@Override
	public void invokeDefaultOnBackPressed()
	{
		super.onBackPressed();
	}

	// set 方法
	public static void setSelectedCallback(ChooseFriendsActivity.FriendsSelectedCallback callback)
	{
		sSelectedCallback = callback;
	}

	/**
	 * Looks the role up only in the local database. If the role is not stored there, or no
	 * callback was set, nothing is reported. Otherwise the callback receives a one-element list
	 * holding this activity, plus the id and the nickname.
	 */
	public void onFriendsSelected(long roleId)
	{
		if (sSelectedCallback != null)
		{
            ArrayList<Long> uids=new ArrayList<>();
            uids.add(roleId);
            List<RealmBaseUserInfo> infos = UserManager.batchGetBaseUserInfoFromDBOnly(uids);
            RealmBaseUserInfo info = infos.size() > 0 ? infos.get(0) : null;
            if(info!=null) {
                String nick = info.getNick();
                List<Activity> activities=new ArrayList<>();
                activities.add(this);
				sSelectedCallback.onSelected(activities,roleId, nick);
            }
		}
	}

}
