/*
 * Click handler that logs the user out by calling SocialUtil.doLogout on every click; it keeps a
 * reference to its SystemInfoActivity.
 */
package com.tencent.cxpk.social.module.setting;

import android.view.View;

import com.tencent.cxpk.social.core.unity.SocialUtil;

class LogoutClickListener implements View.OnClickListener
{
    final SystemInfoActivity activity;
    LogoutClickListener(SystemInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        SocialUtil.doLogout();
    }

}
