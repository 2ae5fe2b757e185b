/*
 * Splash screen that waits for the resource update check to finish and then opens MainActivity,
 * forwarding an optional page_key target. The activity registers on EventBus before calling
 * checkResourceUpdate so that it can receive ResUpdateFinishEvent. The event handler unregisters
 * first, which is why onDestroy unregisters only if the activity is still registered.
 */
package com.tencent.cxpk.social.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.update.ResUpdateFinishEvent;
import com.tencent.cxpk.social.module.update.UpdateManager;

import de.greenrobot.event.EventBus;

public class SplashActivity extends BaseActivity {

	private String mTargetPage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// When the base class has set mIsAbiAbort, setup stops here and no update check is
		// started.
		if (mIsAbiAbort)
			return;
		
		mTargetPage = getIntent().getStringExtra("page_key");
		
		// The resource update check runs first: the pages read their config files from the
		// updated resources.
		EventBus.getDefault().register(this);
		UpdateManager.checkResourceUpdate();
	}

	@Override
	protected void onDestroy() {
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void onEventMainThread(ResUpdateFinishEvent e) {
		EventBus.getDefault().unregister(this);
		// MainActivity is started unless the launch intent carried FLAG_ACTIVITY_CLEAR_TOP and no
		// target page. In that case the splash only finishes.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 
				|| !TextUtils.isEmpty(mTargetPage)) {
			Intent intent = new Intent(this, MainActivity.class);
			if (!TextUtils.isEmpty(mTargetPage))
				intent.putExtra("page_key", mTargetPage);
			startActivity(intent);
		}
		finish();
	}
}
