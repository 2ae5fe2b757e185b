/*
 * Stand-in for the WeChat SDK: an image to share, as encoded bytes.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;

    @Override
    public boolean checkArgs() {
        return imageData != null && imageData.length > 0;
    }
}
