/*
 * String constants for global preference storage: key names used to store and look up values, and
 * the server environment codes "0" to "3". Changing a key string leaves values already saved under
 * the old string unreachable.
 */
package com.zennoren.lib.sharepreference;

/**
 * 
 * this class is to storage global keys of SharePreference map:it's to
 * storage keys which are not associated with user information
 */
public class GlobalSPConstant {

    /**
     * Key whose value is one of the SERVER_* codes; the codes are strings, so they go through the
     * string getters and putters.
     */
    public static final String SERVER_URL_TYPE = "server_url_type";

    /** 日常线上环境类型 */
    public static final String SERVER_DAILY = "0";
    /** 测试环境类型 3.5W */
    public static final String SERVER_TEST = "1";
    /** 现网环境类型 */
    public static final String SERVER_ONLINE = "2";
    /** ce环境类型，内网环境 */
    public static final String SERVER_CE = "3";

    /** 缺省环境类型，用于代码强制切换环境 */
    public static final String DEFAULT_ENV_TYPE = SERVER_DAILY;

    // crash相关
    public static final String CRASH_LAST_TIME = "crash_last_time";

    /**
     * Key name only; what is stored under it is decided by its callers.
     */
    public static final String CRASH_FILE_PREFIX = "crash_file_prefix";

    /** 上次更新的资源文件的版本号 */
    public static final String UPDATE_RESOURCE_VERSION = "resource_version";

    /** app总的设置key， 注意不要和每个user名称一样，以免冲突 */
    public static final String GLOBAL_ONLY_SP_NAME = "global_sp";

    /**
     * Game music and background music are switched by separate keys.
     */
    public final static String SWITCH_GAME_MUSIC = "game_music_switch";
    public final static String SWITCH_GAME_BG_MUSIC = "bg_music_switch";

    /** lbs定位信息 */
    public static final String LBS_LOCATION = "lbs_location";

    /**
     * Upper-case key string, unlike the other keys here; lookups match it exactly.
     */
    public static final String LAST_MULTI_DEX_INSTALL_VERSION = "LAST_MULTI_DEX_INSTALL_VERSION";

    public static final String IS_RN_DEBUG = "rn_debug";

    public static final String RES_LOAD_SRC = "res_load_src";

    /**
     * 上次登录的服务器ID
     */
    public static final String LAST_MAIN_SERVER_ID = "last_mainserver";

    /**
     * 服务器的时间
     */
    public static final String SERVER_TIME = "server_time";
    /**
     * 客户端拿到该时间时的时间
     */
    public static final String CLIENT_TIME_WHEN_SAVE_TIME = "client_time_when_save_time";
    /**
     * 更新QAV_SIG 的时间
     */
    public static final String QAV_SIG_LAST_TIME = "qav_sig_last_time";
    /**
     * Stored together with QAV_SIG_LAST_TIME and QAV_SIG_EXPIRE_TIME.
     */
    public static final String QAV_SIG = "qav_sig";
    public static final String QAV_SIG_EXPIRE_TIME = "qav_sig_expire_time";
    /**
     * 开关clienttrace
     */
    public static final String IS_TRACING_LOGGER_OPEN = "is_tracing_logger_open";

    /**
     * 记录用户注册时间
     */
    public static final String USER_REGISTER_TIME = "user_register_time";

    /**
     * Timestamp keys kept next to SERVER_TIME and CLIENT_TIME_WHEN_SAVE_TIME.
     */
    public static final String LAST_DIR_SERVER_TIME = "last_dirserver_time";
    public static final String LAST_NETWORK_CHANGE = "last_network_change";

    /**
     * Four keys split by before and after login, each phase having a time key and an id key.
     */
    public static final String APOLLO_NOTICE_BEFORE_LOGIN_LAST_TIME = "apollo_before_login_last_notice_time";
    public static final String APOLLO_NOTICE_AFTER_LOGIN_LAST_TIME = "apollo_after_login_last_notice_time";
    public static final String APOLLO_NOTICE_BEFORE_LOGIN_LAST_ID = "apollo_before_login_last_notice_id";
    public static final String APOLLO_NOTICE_AFTER_LOGIN_LAST_ID = "apollo_after_login_last_notice_id";

}
