/*
 * Stand-in for the COS upload library (com.tencent.cos.model): what every request names, the
 * bucket, the remote path and the signature. Written from the app's calls.
 */
package com.tencent.cos.model;

public class COSRequest {
    private String bucket;
    private String cosPath;
    private String sign;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
