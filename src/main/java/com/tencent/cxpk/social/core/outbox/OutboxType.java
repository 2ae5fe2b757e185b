/*
 * Values stored in RealmOutBox.taskType; the request-based constructor assigns NORMAL_REQUEST.
 */
package com.tencent.cxpk.social.core.outbox;

/**
 * OutboxType决定OutBoxTask的处理方式。
 */
public class OutboxType {

	public static final int NORMAL_REQUEST = 0;

	public static final int CHAT = 1;

	public static final int MOMENTS = 2;

	public static final int UPLOAD_AVATAR = 3;
}
