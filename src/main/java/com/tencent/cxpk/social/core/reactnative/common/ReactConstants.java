/*
 * Shared constants for the React Native screens: component names passed as moduleName, string
 * parameter values for some of those components, and error codes with matching messages.
 * getRNDebug is a fixed switch that returns false, so developer support stays off for every screen
 * that reads it.
 */
package com.tencent.cxpk.social.core.reactnative.common;

public class ReactConstants
{
	// react resourceName
	// 个人主页
	public static final String MODULE_PROFILE = "pages/profile";
	// 多选好友模块
	public static final String MODULE_ADD_FRIEND = "AddFriends";
	// SearchFollows:角色交换页面
	// 0 新的朋友， 1 我的关注， 2 消息， 3 好友
	public static final String MODULE_SEARCH_FOLLOWS = "SearchFollows";
	/**
	 * Values are strings so they can travel as JSON properties; the digit-to-meaning mapping is in
	 * the comment above.
	 */
	public static final String PARAM_SEARCH_TYPE_NEWFRIENDS = "0";
	public static final String PARAM_SEARCH_TYPE_FOLLOWS = "1";
	public static final String PARAM_SEARCH_TYPE_MESSAGES = "2";
	public static final String PARAM_SEARCH_TYPE_FRIENDS = "3";
	
	public static final String MODULE_SEARCH_FRIEND = "SearchFriend";
	public static final String MODULE_SEARCH_GROUP = "SearchGroup";				// 搜索"我的群"
	public static final String MODULE_SEARCH_MESSAGE = "SearchMessages";
	/**
	 * Source value marking a message search opened for forwarding.
	 */
	public static final String PARAM_SEARCH_SOURCE_FORWARD = "forward";		// 消息转发
	
	// 文章举报
	public static final String MODULE_ARTICLE_REPORT = "pages/report";

	// 找搭子模块
	public static final String MODULE_GROUP = "group/recommend";
	// 搭子页面
    public static final String MODULE_GROUP_MAIN = "group/groupMain";
	//搭子推广页
	public static final String MODULE_GROUP_NOTIFYS = "group/groupNotifys";

    
	// 错误码
	public static final int CODE_SUCCESS = 0;						// 0:成功
	/**
	 * Failure codes are negative, against CODE_SUCCESS of 0. Each one has a message constant below
	 * with the same name plus _MSG.
	 */
	public static final int ERROR_CODE_ACTIVITY_IS_NULL = -10;
	public static final int ERROR_CODE_ACTIVITY_IS_NOT_REACT_ACTIVITY = -11;
	public static final int ERROR_CODE_ACTIVITY_IS_FINISHED = -12;
	// 错误描述
	public static final String ERROR_CODE_ACTIVITY_IS_NULL_MSG = "activity is null";
	public static final String ERROR_CODE_ACTIVITY_IS_NOT_REACT_ACTIVITY_MSG = "activity is not react activity";
	public static final String ERROR_CODE_ACTIVITY_IS_FINISHED_MSG = "activity is finished";

	/**
	 * 获取RN是否调试
	 * @return react是否调试
	 */
	public static boolean getRNDebug() {
		// Returning false here turns off getUseDeveloperSupport in CommonReactNativeActivity, and
		// with it the dev-mode overlay check in TitleBarReactActivity.onCreate.
		return false;
	}
}
