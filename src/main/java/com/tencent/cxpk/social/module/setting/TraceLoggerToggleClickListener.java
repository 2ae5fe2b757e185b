/*
 * Click handler that flips the TraceLogger enabled flag and relabels the activity's toggle button
 * to offer the opposite action.
 */
package com.tencent.cxpk.social.module.setting;

import android.view.View;

import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;

class TraceLoggerToggleClickListener implements View.OnClickListener
{
    final SystemInfoActivity activity;
    TraceLoggerToggleClickListener(SystemInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        final boolean isTraceLoggerOpen = TraceLogger.getTraceLoggerEnable();
        final boolean willBeOpen = !isTraceLoggerOpen;
        TraceLogger.setTraceLoggerEnable(willBeOpen);
        // After each click the label names what the next click will do: close once enabled, open
        // once disabled.
        if( willBeOpen)
        {
            activity.switchTracnableButton.setText( "关闭TraceLogger" );
        }
        else
        {
            activity.switchTracnableButton.setText( "开启TraceLogger" );
        }
    }

}
