/*
 * Reports page views and clicks from the picture-choosing pages. The callers' page, control and
 * operation values are packed as int extras on an Intent with a fixed action, and report sends it
 * as a broadcast through the given Context. Nothing is returned.
 */
package com.zennoren.report;

import android.content.Context;
import android.content.Intent;

/**
 * 图库选择页面数据上报util
 */
public class GalleryDataReportUtil {

    public static final int PAGE_ID_CHOOSE_PICTURE = 305;
    public static final int PAGE_ID_SELECT_GALLERY = 306;

    /**
     * CTR_TAKE_PHOTO and CTR_GALLERY_SELECT_CLICKED both equal 1, so a receiver gets the same
     * ctrId for either.
     */
    public static final int CTR_TAKE_PHOTO = 1;         //拍照
    public static final int CTR_GALLERY_SELECT_CLICKED = 1;       //从相册选取
    public static final int CTR_CONFIRM = 2;        //确定
    public static final int CTR_CANCEL = 3;         //取消

    public static final int OPERATION_ID_SHOW = 100;       //展现
    public static final int OPERATION_ID_CLICK = 200;       //点击


    /**
     * Every argument is forwarded unchanged. The broadcast is implicit, so any receiver registered
     * for this action gets it.
     */
    public static void report(Context context, int srcPageId, int srcPageStayTime, int curPageId, int ctrId, int oprType) {
        Intent rptIntent = new Intent("com.gwgo.action.datareport");
        rptIntent.putExtra("srcPageId", srcPageId);
        rptIntent.putExtra("srcPageStayTime", srcPageStayTime);
        rptIntent.putExtra("curPageId", curPageId);
        rptIntent.putExtra("ctrId", ctrId);
        rptIntent.putExtra("oprType", oprType);

        context.sendBroadcast(rptIntent);
    }
}
