/*
 * Click handler that calls TraceLogger.performShow only while TraceLogger is enabled; while it is
 * disabled a click does nothing, so enable it first with the toggle button.
 */
package com.tencent.cxpk.social.module.setting;

import android.view.View;

import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;

class TraceLoggerShowClickListener implements View.OnClickListener
{
    final SystemInfoActivity activity;
    TraceLoggerShowClickListener(SystemInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if( TraceLogger.getTraceLoggerEnable() )
        {
            TraceLogger.performShow();
        }
    }

}
