package com.zennoren.lib.imageviewer.bean;

import java.io.Serializable;

/**
 * One image of the viewer: its full url and an optional smaller preview shown while it loads.
 * Passed to ImageViewerActivity inside the launch Intent.
 */
public class ImageDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String previewUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
