package com.tencent.cxpk.social.core.outbox.realm;

import com.tencent.cxpk.social.core.io.serialization.Serializable;

/**
 * Data to transfer while posting a <b>Moments</b> article
 */
public class MomentsOutBoxData extends Serializable implements java.io.Serializable {
	/**
	 * article id
	 */
	public long articleId;

	/**
	 * where to search the original Image or Audio file
	 */
	public String resizedImgUrl;

	/**
	 * request the server to get network_url
	 */
	public String[] networkUrls;
}
