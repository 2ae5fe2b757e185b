/*
 * Stand-in for MSDK's notice record: the fields the app reads.
 */
package com.tencent.msdk.notice;

public class NoticeInfo {
    public String mNoticeId = "";
    public eMSG_NOTICETYPE mNoticeType = eMSG_NOTICETYPE.eMSG_NOTICETYPE_ALERT;
    public eMSG_CONTENTTYPE mNoticeContentType = eMSG_CONTENTTYPE.eMSG_CONTENTTYPE_TEXT;
    public String mNoticeTitle = "";
    public String mNoticeContent = "";
    public String mNoticeUrl = "";
    public String mNoticeVImgUrl = "";
    public String mNoticeHImgUrl = "";
    public String mNoticeContentWebUrl = "";
}
