/*
 * Holds fixed limits for group names, notices and how many groups one user may join, plus the four
 * states of a group invite or join request: 0 untouched, 1 in progress, 2 accepted, 3 rejected.
 */
package com.tencent.cxpk.social.module.group;

/**
 * Only static constants; nothing here is instantiated or changed at run time.
 */
public class GroupConstants {

    /**
     * 群名称最长文字数量
     */
    public static final int GROUP_NAME_MAX_LENGTH = 10;

    /**
     * 群公告最长文字数量
     */
    public static final int GROUP_NOTICE_MAX_LENGTH = 50;

    /**
     * 用户最多加入群数量
     */
    public static final int USER_MAX_GROUP_COUNT = 1;

    /**
     * 群邀请/群申请 已接受
     */
    public static final int GROUP_NOTIFY_ACCEPT_STATUS_ACCEPTED = 2;

    /**
     * 群邀请/群申请 已拒绝
     */
    public static final int GROUP_NOTIFY_ACCEPT_STATUS_REJECTED = 3;

    /**
     * 群邀请/群申请 正在执行操作
     */
    public static final int GROUP_NOTIFY_ACCEPT_STATUS_LOADING = 1;

    /**
     * 群邀请/群申请 用户未操作过
     */
    public static final int GROUP_NOTIFY_ACCEPT_STATUS_INIT = 0;
}
