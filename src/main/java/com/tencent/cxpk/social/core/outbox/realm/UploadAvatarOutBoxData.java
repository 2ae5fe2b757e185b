package com.tencent.cxpk.social.core.outbox.realm;

import com.tencent.cxpk.social.core.io.serialization.Serializable;

/**
 * Data to transfer while uploading an avatar
 */
public class UploadAvatarOutBoxData extends Serializable implements java.io.Serializable {
	/**
	 * where to search the avatar file if not upload complete
	 */
	public String localImagePath;
	/**
	 * shortUrl returned by the server
	 */
	public String networkShortUrl;
}
