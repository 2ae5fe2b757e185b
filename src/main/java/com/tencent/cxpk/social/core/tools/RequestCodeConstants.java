package com.tencent.cxpk.social.core.tools;

/**
 * 【功能描述】startActivityForResult 请求编号常量
 */
public class RequestCodeConstants {
	
	/** 选择圈子头像 requestcode */
	public static final int SELECT_GROUP_HEAD_ID_REQUEST_CODE = 1003;
	
	/**
	 * 圈子页面邀请好友 requestcode
	 */
	public static final int GROUP_INVITE_FRIEND_REQUEST_CODE = 1013;
	
}
