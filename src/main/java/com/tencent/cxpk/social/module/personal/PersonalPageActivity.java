package com.tencent.cxpk.social.module.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.TitleBarActivity;

/**
 * 个人主页：根Fragment是PersonalFragment，资料编辑页通过getFragmentManagerHelper打开。
 */
public class PersonalPageActivity extends TitleBarActivity {
    public static final String EXTRA_UID = "userid";
    private PersonalFragmentHelper mFragmentHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFragmentHelper = new PersonalFragmentHelper(this, R.id.container);
        if (savedInstanceState == null) {
            PersonalFragment mainFragment = new PersonalFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(PersonalFragment.EXTRA_UID, getIntent().getLongExtra(EXTRA_UID, 0));
            mFragmentHelper.showFragment(mainFragment, PersonalFragmentHelper.TAG_MAIN_PERSONAL, bundle, true, 0);
        }
    }

    public PersonalFragmentHelper getFragmentManagerHelper() {
        return mFragmentHelper;
    }

    @Override
    public boolean onBackPressedRecommended() {
        return mFragmentHelper.onBackPressed(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit page's image chooser starts the picker from this activity; its result goes on to that page.
        Fragment editProfile = getSupportFragmentManager().findFragmentByTag(PersonalFragmentHelper.TAG_EDIT_PROFILE);
        if (editProfile != null) {
            editProfile.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public static void launchSelf(Context context, long userId) {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_UID, userId);
        context.startActivity(intent);
    }
}
