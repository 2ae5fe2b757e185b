/*
 * Fragment-manager helper for the personal section. It names the main fragment tag and declares a
 * second tag for profile editing, and leaves the rest of fragment handling to
 * BaseFragmentManagerHelper.
 */
package com.tencent.cxpk.social.module.personal;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.tencent.cxpk.social.module.base.BaseFragmentManagerHelper;

public class PersonalFragmentHelper extends BaseFragmentManagerHelper {
    public final static String TAG_MAIN_PERSONAL = "personal";
    public final static String TAG_EDIT_PROFILE = "edit_profile";

    public PersonalFragmentHelper(FragmentActivity activity, int rootContainerId) {
        super(activity, rootContainerId);
    }

    @Override
    public String getMainFragmentTag() {
        return TAG_MAIN_PERSONAL;
    }

    @Override
    public Fragment createNewFragmentByTag(String fragmentTag) {
        // Returns null for every tag, including both tags declared in this class.
        return null;
    }
}
