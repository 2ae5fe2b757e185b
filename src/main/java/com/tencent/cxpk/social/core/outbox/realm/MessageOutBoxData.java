package com.tencent.cxpk.social.core.outbox.realm;

import com.tencent.cxpk.social.core.io.serialization.Serializable;

/**
 * Data to transfer while sending a <b>chatting</b> message
 */
public class MessageOutBoxData extends Serializable implements java.io.Serializable {
	/**
	 * message id
	 */
	public String messageId;

	/**
	 * where to search the original Image or Audio file
	 */
	public String resizedImgPath;

	/**
	 * Values for the type field. They start at 1, so an unset field (0) matches none of them.
	 */
	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_GROUP = 2;
	public static final int TYPE_TEAM = 3;
	/**
	 * message type
	 */
	public int messageContentType;
	/**
	 * 1-->Normal   2-->Group   3-->Team
	 */
	public int type;
	public String networkUrl;
}
