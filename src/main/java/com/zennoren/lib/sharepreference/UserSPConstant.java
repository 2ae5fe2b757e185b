/*
 * Key names for values saved per user; several end with an underscore, unlike the rest. Like the
 * global keys, changing a string here leaves values saved under the old string unreachable.
 */
package com.zennoren.lib.sharepreference;

/**
 * 
 * this class is to storage constant keys of SharePreference map:it's to storage
 * keys which are associated with user information
 */
public class UserSPConstant {
    /**
     * 可以昵称修改的东西 整数： 0于1
     */
    public static final String USER_EXTRA_FLAGS = "user_extra_flag";
    /**
     * 信用分
     */
    public static final String CUR_CREDIT_SCORE = "cur_credit_score";

    /**
     * 是否已经提交过个人信息，用于判断是强制游客登陆，还是注册用户登陆
     */
    public static final String HAS_COMMITED_PROFILE = "has_commited_profile";

    // zone feeds old
    /**
     * zone-feeds该用户的第一条articleid
     */
    public static final String FEEDS_FIRST_ARTICLEID = "feeds_first_articleid_";
    /**
     * Ends with an underscore, like FEEDS_FIRST_ARTICLEID.
     */
    public static final String FEEDS_LAST_ARTICLEID = "feeds_last_articleid_";
    /**
     * Also ends with an underscore.
     */
    public static final String FEEDS_ARTICLE_HAS_MORE = "feeds_article_hasmore_";
    /**
     * The two filter keys have no trailing underscore.
     */
    public static final String FEEDS_FILTER_DISTANCE = "feeds_filter_distance";
    public static final String FEEDS_FILTER_SOURCETYPE = "feeds_filter_sourcetype";

    // feeds list 记录最后一次定位坐标
    public static final String FEEDS_LAST_LBS_LOCATION = "feeds_last_lbs_location";
    // feeds list 记录最后一次定位时间
    public static final String FEEDS_LAST_LBS_TIME = "feeds_last_lbs_time";
    // 个人主页 记录最后一次定位坐标
    public static final String LAST_LBS_LOCATION = "last_lbs_location";
    // 个人主页 记录最后一次定位时间
    public static final String LAST_LBS_REPORT_TIME = "last_lbs_reporttime";

    /** 是否取消该用户的成就:发表动态、亲子末号 */
    public static final String ACHIEVEMENT_HAS_PUBLISH_ARTICLE = "achievement_publish_article";
    /**
     * Paired with ACHIEVEMENT_HAS_PUBLISH_ARTICLE above.
     */
    public static final String ACHIEVEMENT_HAS_ZONE_CHAT = "achievement_zone_chat";

    // feeds detial list
    /** 记录每个动态列表的version号，可以判断动态列表是否更新 */
    public static final String ARTICLE_COMMENT_LIST_VERSION = "article_comment_version_";
    /** 记录每个动态列表是否还有可以拉取的列表 */
    public static final String ARTICLE_COMMENT_LIST_HASMORE = "article_comment_hasmore_";
    /**
     * Ends with an underscore like the two comment-list keys above.
     */
    public static final String ARTICLE_LIKE_LIST_VERSION = "article_like_version_";

    /** 被标记为不感兴趣的articleid */
    public static final String ARTICLE_UNINTERESTED_ID_ = "article_uninterested_id_";

    /** 黑名单的服务器版本号 */
    public static final String BLACK_LIST_CLIENT_VERSION = "black_list_client_version";
    /** 成为好友提示框 */
    public static final String BEEN_FRIEND_DIALOG = "friend_tips_dialog";
    /** unity 启动后系统通知的lastgroupid 用来只拉取之后的消息 */
    public static final String UNITY_NOTIFY_LAST_GROUPINFO = "unity_notify_groupinfo";

    /** 钻石数量 */
    public static final String DIAMOND_NUM = "diamond_num";

    /** 游戏金币数量 数据异常上报 */
    public static final String GAME_COIN_NUM = "game_coin_num";
    /**
     * Kept next to GAME_COIN_NUM.
     */
    public static final String IN_GAME_REPORTED = "in_game_reported";

    /** 上一次更新在线状态的时间 */
    public static final String LAST_ONLINE_UPDATE_TIME = "last_update_online_time";

    /** 上一次拉取粉丝列表的时间 */
    public static final String LAST_FANS_TIMESTAMP = "last_fans_timestamp";

    /** 上一次拿礼物列表的时间 */
    public static final String LAST_GIFT_LIST_TIMESTAMP = "last_gift_list_timestamp";

    /** 自己数据上报 */
    public static final String SELF_DATA_REPORT_LASTTIME = "dr_lasttime";
    /**
     * These three share the "dr_" prefix with SELF_DATA_REPORT_LASTTIME.
     */
    public static final String SELF_DATA_REPORT_SHOWN_PAGEID = "dr_shown_pageid";
    public static final String SELF_DATA_REPORT_SHOWN_START_TIME = "dr_shown_starttime";
    public static final String SELF_DATA_REPORT_SHOWN_PRE_TIME = "dr_shown_pretime";

    /** 更换头像 */
    /** 正在上传头像 标志 */
    public static final String IS_UPLOADING_AVATAR = "is_upload_avatar";
    /**
     * Kept next to IS_UPLOADING_AVATAR.
     */
    public static final String CURRENT_MODIFY_HEAD_URL = "current_modify_headurl";

    /** 用户标准化程度测试 */
    public static final String USER_STANDARD_TEST_LAST_TIME = "user_standard_test_last_time";
}
