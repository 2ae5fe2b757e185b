/*
 * Click handler that passes each click on to its SystemInfoActivity's showServerSelect, which
 * opens the server-type picker.
 */
package com.tencent.cxpk.social.module.setting;

import android.view.View;

class ServerSelectClickListener implements View.OnClickListener
{
    final SystemInfoActivity activity;
    ServerSelectClickListener(SystemInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showServerSelect();
    }
}
