/*
 * Base for response models: a response is filled from either a regular RspPackage or a directory
 * reply, and subclasses decode mData in convert.
 */
package com.tencent.cxpk.social.core.network.socket.model;

import com.tencent.cxpk.social.core.protocol.protobuf.base.RspPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirClientRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirErrcode;
import com.tencent.cxpk.social.core.protocol.request.dir.DirClientRequest;

import java.io.Serializable;

/**
 * 所有返回数据的基类
 */
public abstract class BaseResponseInfo implements Serializable{

    /**
     * 返回包的所有具体数据
     */
    public byte[] mData;
    /**
     * 返回包的命令字
     */
    public int mCommand = 0;
    /**
     * 返回包的序列号
     */
    public long mSequence = 0;
    /**
     * 请求处理结果。
     */
    public int mCode = 0;
    /**
     * 附加信息。
     */
    public int mExtraInt = 0;
    /**
     * 错误描述。
     */
    public String mErrorMsg = "";

    /**
     * 错误提示描述。
     */
    public String mDisplayErrorMsg = "";

    public void setRspData(RspPackage rspPackage) {
        mCommand = rspPackage.base_header.cmd;
        mSequence = rspPackage.base_header.client_seq;

        mCode = rspPackage.rsp_header.err_code;
        mExtraInt = rspPackage.rsp_header.extra_int;
        mErrorMsg = rspPackage.rsp_header.err_msg;
        mDisplayErrorMsg = rspPackage.rsp_header.disp_err_msg;
        // If the body cannot be turned into bytes, the error is swallowed and mData keeps its
        // earlier value, which is null on a fresh object.
        try {
            mData = rspPackage.body.toByteArray();
        } catch (Exception e) {

        }
    }

    public void setDirData(DirClientRsp dirClientRsp) {
        // Directory replies are tagged with the directory command constant and carry no extra
        // value or error text.
        mCommand = DirClientRequest.CUSTOM_CMD;
        mSequence = dirClientRsp.client_seq;

        mCode = dirClientRsp.err_code;
        mExtraInt = 0;
        mErrorMsg = "";
        mDisplayErrorMsg = "";
        // Only a successful directory reply fills mData, and it holds the whole reply encoded
        // again, not a separate body field.
        if (mCode == DirErrcode.kDirSucc.getValue()) {
            try {
                mData = dirClientRsp.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void convert();
}
