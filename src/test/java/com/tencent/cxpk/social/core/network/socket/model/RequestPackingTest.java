/*
 * Checks how requests are serialized before they go out. An ordinary request is wrapped in a
 * ReqPackage: its base header carries the command, client sequence and protocol version, its
 * request header carries the tid and the current user id, and its body holds the encoded inner
 * message. The login request must carry uid 0, and a directory request sent through RequestTask
 * must go out unwrapped as a plain DirClientReq. Each test decodes the bytes with Wire and
 * compares their fields.
 */
package com.tencent.cxpk.social.core.network.socket.model;

import static org.junit.Assert.assertEquals;

import com.tencent.cxpk.AppRunner;
import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirClientReq;
import com.tencent.cxpk.social.core.protocol.protobuf.push.HeartBeatReq;
import com.tencent.cxpk.social.core.protocol.request.core.HeartBeatRequest;
import com.tencent.cxpk.social.core.protocol.request.dir.DirClientRequest;
import com.tencent.cxpk.social.core.protocol.request.login.LoginRequest;
import com.tencent.cxpk.social.module.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The request packing every network job rests on. */
@RunWith(AppRunner.class)
public class RequestPackingTest {

    @Test
    public void requestIsPackedAsReqPackageWithHeaderAndBody() throws Exception {
        // The uid in the request header is read from UserManager, so it is set to a known value
        // first.
        UserManager.setUserId(4242L);
        HeartBeatRequest.RequestInfo request = new HeartBeatRequest.RequestInfo(1);
        ReqPackage pkg = new Wire().parseFrom(request.getSerializableData(), ReqPackage.class);

        assertEquals(CommandName.HEARTBEAT.getValue(), pkg.base_header.cmd);
        assertEquals(request.mSequence, pkg.base_header.client_seq);
        assertEquals(BaseRequestInfo.PROTOCOL_VERSION, pkg.base_header.protocol_ver);
        assertEquals(request.getTid(), pkg.req_header.tid);
        assertEquals(4242L, pkg.req_header.uid);
        // The body is itself a serialized HeartBeatReq, and its type is the 1 passed to the
        // constructor.
        assertEquals(1, new Wire().parseFrom(pkg.body.toByteArray(), HeartBeatReq.class).type);
    }

    @Test
    public void loginGoesOutWithUidZero() throws Exception {
        UserManager.setUserId(4242L);
        // Even with a user id set, the login package carries uid 0 in its header.
        ReqPackage pkg = new Wire().parseFrom(new LoginRequest.RequestInfo().getSerializableData(), ReqPackage.class);
        assertEquals(0L, pkg.req_header.uid);
    }

    @Test
    public void directoryTaskSendsTheBareDirectoryRequest() throws Exception {
        DirClientRequest.RequestInfo request = new DirClientRequest.RequestInfo(86, 755, 2, "open-id");
        // No listener is needed because only the serialized bytes are read; the cast gives the
        // null listener its type.
        RequestTask<DirClientRequest.RequestInfo, DirClientRequest.ResponseInfo> task = new RequestTask<>(
                DirClientRequest.ResponseInfo.class.getName(), request,
                (SocketRequest.RequestListener<DirClientRequest.ResponseInfo>) null);
        // The bytes are decoded straight as DirClientReq, not ReqPackage, because the task sends
        // the directory request without the usual wrapper.
        DirClientReq req = new Wire().parseFrom(task.getSerializableData(), DirClientReq.class);
        assertEquals("open-id", req.login_id);
        assertEquals(request.mSequence, req.client_seq);
        assertEquals(755, req.area_code);
    }
}
