/*
 * Base for every outgoing request. The constructor stamps each instance with the next value of a
 * shared sequence counter and a fresh tid. getSerializableData wraps the subclass's command and
 * body in a ReqPackage with a base header and a request header. The counter, its setter and its
 * getter share one lock, so sequences stay unique across threads until the counter wraps.
 */
package com.tencent.cxpk.social.core.network.socket.model;

import com.tencent.cxpk.social.core.protocol.protobuf.base.BaseHeader;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqHeader;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.request.dir.DirClientRequest;
import com.tencent.cxpk.social.core.protocol.request.login.LoginRequest;
import com.tencent.cxpk.social.module.user.UserManager;

import java.io.Serializable;
import java.util.Random;

import okio.ByteString;

/**
 * 所有请求信息的基类
 */
public abstract class BaseRequestInfo implements Serializable {
    public static final long serialVersionUID = 9529L;
    public static final String TAG = BaseRequestInfo.class.getSimpleName();
    public static final int PROTOCOL_VERSION = 1;
    /**
     * 请求的业务命令字
     */
    public int mCommand = 0;
    /**
     * 用户token
     */
    public String mToken = "";

    /**
     * 该请求相关的序列号。
     */
    public long mSequence = 0;
    /**
     * 公共自增加序列号。
     */
    private static int sPublicSequence = 0;
    /**
     * Single lock for the counter, so the read, increment and reset in the constructor happen as
     * one step against concurrent constructors and setPublicSequence.
     */
    private static final Object seqLocker = new Object();

    public BaseRequestInfo() {
        synchronized (seqLocker) {
            mSequence = sPublicSequence++;
            mTid = generateTid();
            // After a request takes MAX_VALUE - 1, the counter is reset to 0 instead of staying at
            // MAX_VALUE.
            if (sPublicSequence == Integer.MAX_VALUE) { // 防止数值溢出。
                sPublicSequence = 0;
            }
        }
        mCommand = getCommand();
    }

    public static void setPublicSequence(int newSequence) {
        synchronized (seqLocker) {
            sPublicSequence = newSequence;
        }
    }

    public static int getPublicSequence() {
        synchronized (seqLocker) {
            return sPublicSequence;
        }
    }

    private long mRouteId = 0;

    protected void setRouteId(long route_id) {
        this.mRouteId = route_id;
    }

    public long getRouteId() {
        return this.mRouteId;
    }

    private int mGameSvrId = 0;

    protected void setGameSvrId(int gamesvr_id) {
        this.mGameSvrId = gamesvr_id;
    }

    public long getGameSvrId() {
        return this.mGameSvrId;
    }

    private long mTid = 0;

    public void setTid(long tid) {
        this.mTid = tid;
    }

    public long getTid() {
        return this.mTid;
    }


    // 设置序列号
    public void setSequence(int seq) {
        // Requests of DirClientRequest.RequestInfo keep the sequence given at construction; every
        // other request accepts the new one.
        if (!(this instanceof DirClientRequest.RequestInfo)) {
            mSequence = seq;
        }
    }
    public static final int PROTO_TYPE_PB = 1;
    public static final int PROTO_TYPE_JSON = 2;
    public int getProtoType() {
        return PROTO_TYPE_PB;
    }
    /**
     * 请求的业务数据包
     */
    public abstract byte[] getRequestData();

    /**
     * 请求包的命令字，子类必须覆盖该方法
     *
     * @return 命令字
     */
    public abstract int getCommand();

    public byte[] getSerializableData() {
        BaseHeader.Builder baseBuilder = new BaseHeader.Builder();
        baseBuilder.cmd(getCommand());
        baseBuilder.client_seq(mSequence);

        baseBuilder.protocol_ver(PROTOCOL_VERSION);
        BaseHeader baseHeader = baseBuilder.build();

        ReqHeader.Builder reqBuilder = new ReqHeader.Builder();

        // A tid cleared to zero or set negative through setTid is replaced with a new one before
        // sending.
        if (mTid <= 0) {
            mTid = generateTid();
        }
        reqBuilder.tid(mTid);

        // Directory and login requests carry uid 0; all others carry the current user's id.
        if (this instanceof DirClientRequest.RequestInfo
                || this instanceof LoginRequest.RequestInfo) {
            reqBuilder.uid(0L);
        } else {
            reqBuilder.uid(UserManager.getUserId());
        }
        reqBuilder.route_id(this.mRouteId);
        reqBuilder.gamesvr_id(this.mGameSvrId);
        ReqHeader reqHeader = reqBuilder.build();

        ReqPackage.Builder reqPackBuilder = new ReqPackage.Builder();
        reqPackBuilder.base_header(baseHeader);
        reqPackBuilder.req_header(reqHeader);

        // The body is the subclass's bytes as they are; the headers and body are then encoded
        // together as one ReqPackage.
        ByteString bodyString = ByteString.of(getRequestData());
        reqPackBuilder.body(bodyString);

        ReqPackage reqPackage = reqPackBuilder.build();

        return reqPackage.toByteArray();
    }

    //tid生成:当前毫秒时间左移22位，低22位为随机数(用于区分同一毫秒内多个tid)
    public static long generateTid() {
        long time = System.currentTimeMillis();
        // Example: at 1000 ms the time part is 1000 << 22 = 4194304000, and a random t in
        // 0..4194303 fills the low 22 bits, so two tids in the same millisecond differ only by t.
        int t = new Random().nextInt(0x400000);
        return (time << 22) | t;
    }
}
