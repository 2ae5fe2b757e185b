/*
 * Stand-in for the COS upload library (com.tencent.cos.model): one file upload, its source file,
 * options and listener. Written from the app's calls.
 */
package com.tencent.cos.model;

import com.tencent.cos.task.listener.IUploadTaskListener;

public class PutObjectRequest extends COSRequest {
    private String srcPath;
    private String insertOnly;
    private boolean sliceFlag;
    private int sliceSize;
    private String sha;
    private IUploadTaskListener listener;

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public String getInsertOnly() {
        return insertOnly;
    }

    /** "1": an existing remote file is not replaced. */
    public void setInsertOnly(String insertOnly) {
        this.insertOnly = insertOnly;
    }

    public boolean isSliceFlag() {
        return sliceFlag;
    }

    public void setSliceFlag(boolean sliceFlag) {
        this.sliceFlag = sliceFlag;
    }

    public int getSlice_size() {
        return sliceSize;
    }

    public void setSlice_size(int sliceSize) {
        this.sliceSize = sliceSize;
    }

    public String getSha() {
        return sha;
    }

    /** SHA-1 of the whole file, hex; checked against what was stored. */
    public void setSha(String sha) {
        this.sha = sha;
    }

    public IUploadTaskListener getListener() {
        return listener;
    }

    public void setListener(IUploadTaskListener listener) {
        this.listener = listener;
    }
}
