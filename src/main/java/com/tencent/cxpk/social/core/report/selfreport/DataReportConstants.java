/*
 * Integer codes used when reporting user actions: two operation types, page IDs grouped by the
 * hundreds digit, and control IDs for buttons and list items on those pages. Control IDs start
 * again from small numbers for each page, so several constants share a value and a control ID only
 * names a control together with its page ID.
 */
package com.tencent.cxpk.social.core.report.selfreport;

public class DataReportConstants {

    //操作类型
    public static final int OPERATION_ID_SHOW = 100;
    public static final int OPERATION_ID_CLICK = 200;


    //页面ID枚举
    // -----------公共--------------
    public static final int PAGE_ID_MESSAGE = 100;                //消息页面 （消息和联系人放一个Tab内）
    public static final int PAGE_ID_MESSAGE_SEARCH = 101;         //消息—搜索页。（索搜个人组：最近聊天列表、群组列表、好友列表）
    public static final int PAGE_ID_CHAT_LBS_ROOM = 102;          //LBS聊天室
    public static final int PAGE_ID_GROUP_NOTIFY = 103;           //系统消息
    public static final int PAGE_ID_CHAT_USER = 104;              //一对一聊天
    public static final int PAGE_ID_CHAT_GROUP = 105;             //多人聊天
    public static final int PAGE_ID_MESSAGE_FORWARD_MAIN = 106;   //转发消息
    public static final int PAGE_ID_MESSAGE_FORWARD_MYFRIENDS = 107;//转发消息—我的好友
    public static final int PAGE_ID_CHAT_USER_SETTING = 108;      //单人聊天—系统设置页
    public static final int PAGE_ID_CHAT_TEAM = 109;              //监控大群入口
    public static final int PAGE_ID_CHAT_TEAM_HISTORY = 110;      //监控大群历史聊天

    /**
     * Contact, group and social-list pages take IDs from 201 to 213.
     */
    public static final int PAGE_ID_CONTACT = 201;                //消息——联系人
    public static final int PAGE_ID_SEARCH_MYFRIENDS = 202;       //联系人—搜索页（搜索我的好友、群组、校区）
    public static final int PAGE_ID_ADD_GROUP = 203;              //（通过二维码，群名称 ）加（新）群（用户）页
    public static final int PAGE_ID_CREATE_GROUP = 204;           //建群页
    public static final int PAGE_ID_CHOOSE_GROUP_ICON = 205;      //建群—选择群头像
    public static final int PAGE_ID_SEARCH_GROUP = 206;           //添加（新）群（用户）—搜索页
    public static final int PAGE_ID_SEARCH_NEWUSER = 207;         //添加（新）群（用户）—查找新用户(搜索新用户，不分男女)
    public static final int PAGE_ID_LBS_USER = 208;               //添加（新）群（用户）—我附近的人
    public static final int PAGE_ID_FOLLOWS = 209;                //关注列表
    public static final int PAGE_ID_FANS = 210;                   //粉丝列表
    public static final int PAGE_ID_GROUPPAGE_OTHERS = 211;       //个人页面-其他人群组页
    public static final int PAGE_ID_GROUPPAGE_SELF = 212;         //个人页面-自己群组页
    public static final int PAGE_ID_BLACK_LIST = 213;             //个人主页—黑名单管理（联系人）—黑名单列表页


    /**
     * Moments pages use 301 to 304 and 307.
     */
    public static final int PAGE_ID_MOMENTS = 301;                //全局动态页（个人”动态“TAB）
    public static final int PAGE_ID_MOMENTS_DETAIL = 302;         //动态详情页（动态点开）
    public static final int PAGE_ID_LIKELIST = 303;               //动态点赞列表页
    public static final int PAGE_ID_MOMENTS_PUBLISH = 304;        //发布动态页
    public static final int PAGE_ID_MOMENTS_NOTIFY = 307;         //我消息TAB-动态消息列表页

    /**
     * Personal home pages use 401, 402, 404 and 405; 402 and 405 are the moments home page for
     * oneself and for others.
     */
    public static final int PAGE_ID_PERSONALPAGE_SELF = 401;      //个人主页--自己的
    public static final int PAGE_ID_MOMENTS_HOMEPAGE_SELF = 402;  //动态TAB-动态个人主页 自己
    public static final int PAGE_ID_PERSONALPAGE_OTHERS = 404;    //个人主页—别人的（点进别人主页）
    public static final int PAGE_ID_MOMENTS_HOMEPAGE_OTHERS = 405;//动态TAB-动态个人主页 别人

    //按钮ID枚举---------------------------------
    //动态详情页（二级页面）click---------------------
    public static final int CTR_MOMENTS_LIKE = 1;        //点赞【按钮点赞、双击点赞】
    public static final int CTR_MOMENTS_CANCEL_LIKE = 2; //取消赞
    public static final int CTR_MOMENTS_COMMENT_CLICK = 3;//评论按钮点击
    public static final int CTR_MOMENTS_DELETE_ACTICLE = 4; //删除按钮点击
    public static final int CTR_MOMENTS_REPORT = 5;       //点击举报（点确定后上报）
    public static final int CTR_MOMENTS_NOT_INTREST = 6;  //不感兴趣点击
    public static final int CTR_MOMENTS_AVATAR_CLICK = 7; //点击头像
    public static final int CTR_MOMENTS_LIKELIST_CLICK = 8;   //点击赞列表头像
    public static final int CTR_MOMENTS_COMMENT_REPLY = 9;    //评论下面的回复按钮
    public static final int CTR_MOMENTS_IMG_CLICK = 10;       //大图点击
    //动态页---------------------
    public static final int CTR_MOMENTS_PUBLISH_CLICK = 11;   //发表动态click
    public static final int CTR_MOMENTS_FILTER_CLICK = 12;    //过滤器点击
    public static final int CTR_MOMENTS_FILTER_TYPE_CHANGE = 13;  //过滤器类型切换
    public static final int CTR_MOMENTS_FILTER_DISTANCE_CHANGE = 14; //过滤器距离切换
    public static final int CTR_MOMENTS_PULL_REFRESH = 15;         //下拉刷新
    public static final int CTR_MOMENTS_SHARE_WECHAT_MOMENTS = 16; //分享到微信朋友圈
    public static final int CTR_MOMENTS_SHARE_QZONE = 17;          //分享到qq空间
    public static final int CTR_MOMENTS_SHARE_DIALOG_CONFIRM = 18; //分享弹框确认
    public static final int CTR_MOMENTS_SHARE_DIALOG_CANCEL = 19;  //分享弹框取消
    //发布动态--------------------------
    public static final int CTR_MOMENTSPUBLISH_INPUT_TXT = 1;      //点击输入框（或者开始输入）
    public static final int CTR_MOMENTSPUBLISH_CANCEL = 2;         //点击“取消”按钮
    public static final int CTR_MOMENTSPUBLISH_PUBLISH = 3;        //点击发布
    public static final int CTR_MOMENTSPUBLISH_DIALOG_EXIT = 4;    //点击退出提示框，点击“取消”
    public static final int CTR_MOMENTSPUBLISH_DIALOG_CONTINUE = 5;//点击退出提示框，点击“继续发布”
    public static final int CTR_MOMENTSPUBLISH_SHARE_MOMENTS_ON = 6;//分享朋友圈（打开）
    public static final int CTR_MOMENTSPUBLISH_SHARE_QZONE_ON = 7; //分享qq空间（打开）

    /**
     * The follow list, nearby users, fans list and like list each start at 1, so all four of these
     * first constants equal 1.
     */
    public static final int CTR_MY_FOLLOWS_FRIEND_ITEM = 1;
    public static final int CTR_LBS_USER_FRIEND_ITEM = 1;

    public static final int CTR_MY_FANS_FOLLOW_ACTION = 1;
    public static final int CTR_LIKELIST_ADDFOLLOW = 1;
    public static final int CTR_LIKELIST_GOTO_PERSONALPAGE = 2;


    //拓展列表联系人页面，点击群组分组标题
    public static final int CTR_CONTACT_EXPAND_GROUP_TITLE = 1;
    //拓展列表联系人页面，点击群组
    public static final int CTR_CONTACT_GROUP_ITEM = 2;
    //拓展列表联系人页面，点击好友分组标题
    public static final int CTR_CONTACT_EXPAND_FRIEND_TITLE = 3;
    //拓展列表联系人页面，点击好友
    public static final int CTR_CONTACT_FRIEND_ITEM = 4;


    /**
     * The chat team page uses 1 for its settings button, and the user chat settings page uses 1 to
     * 4 for the pin and mute toggles.
     */
    public static final int CTR_PAGE_CHAT_TEAM_SETTING = 1;  //大群监听页，聊天页设置按钮
    public static final int CTR_PAGE_CHAT_USER_SETTING_STICKY = 1;  //设置消息置顶
    public static final int CTR_PAGE_CHAT_USER_SETTING_CANCEL_STICKY = 2;  //取消消息置顶
    public static final int CTR_PAGE_CHAT_USER_SETTING_MUTE = 3;  //开启免打扰
    public static final int CTR_PAGE_CHAT_USER_SETTING_CANCEL_MUTE = 4;  //取消免打扰

    /**
     * CTR_PAGE_CHAT_USER_PROFILE equals CTR_PAGE_CHAT_USER_SETTING_CANCEL_MUTE, both 4, so a
     * report with control 4 is told apart only by its page ID.
     */
    public static final int CTR_PAGE_CHAT_USER_PROFILE = 4;  //其他用户，一对一对话框
    public static final int CTR_PAGE_CHAT_GROUP_PROFILE = 5; //群组设置

    /**
     * Notification page controls: 1 opens the latest message and 2 loads older ones.
     */
    public static final int CTR_NOTIFY_CLICK = 1;   //点击最新信息
    public static final int CTR_NOTIFY_OLDER = 2;   //点击查看更早信息

    /**
     * Blacklist controls: 1 adds a user and 2 removes one.
     */
    public static final int CTR_ADD_BLACK_ACTION = 1;
    public static final int CTR_REMOVE_BLACK_ACTION = 2;


}
