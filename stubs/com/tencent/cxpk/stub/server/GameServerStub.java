/*
 * Stand-in for the game's directory server and gateway (the real ones can't be reached): a small
 * server on 127.0.0.1 that speaks the app's own packets, framed as the Apollo stand-in frames
 * them (com.tencent.apollo.stub.ApolloConnections). It has no game rules:
 * - directory port (the one in the app's server/dir_conf_*.xml): a DirClientReq is answered with
 *   a DirClientRsp naming this server's gateway on 127.0.0.1 for every carrier;
 * - gateway port: each ReqPackage is answered with a RspPackage of the same command and client
 *   sequence. LOGIN is answered with the account that signed in on the connection (uid given
 *   per open id in order of first sign-in from 100001, above the app's admin ids 10000-20000,
 *   or by account()); HEARTBEAT with an empty HeartBeatRsp; every other command with the answer
 *   loaded for it (answer(), loadAnswers()); a command with none loaded gets err_code 1
 *   (kErrCodeUnsupportedCmd). Commands that share an id (-1 for those not in CommandName) can
 *   each have an answer of their own, given for one request body (answer(cmd, req, rsp)), that
 *   goes before the command's answer.
 * push() sends a packet with client sequence 0 to every signed-in gateway connection;
 * dropConnections() closes them all (as does, once, the first login when an answer folder
 * holds a file named "drop-after-login").
 */
package com.tencent.cxpk.stub.server;

import com.mean.wire2json.Wire2Json;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.apollo.stub.ApolloConnections;
import com.tencent.cxpk.social.core.protocol.protobuf.base.BaseHeader;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.base.RspHeader;
import com.tencent.cxpk.social.core.protocol.protobuf.base.RspPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirClientReq;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirClientRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirErrcode;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.NetworkCarrier;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.TgwCarrierNode;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.TgwNode;
import com.tencent.cxpk.social.core.protocol.protobuf.login.LoginRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.push.HeartBeatRsp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.ByteString;

public class GameServerStub implements Closeable {
    /** The directory port the app's own config assets name. */
    public static final int APP_CONFIG_DIR_PORT = 17701;
    public static final String GATEWAY_SERVER_ID = "stub-gateway-1";
    public static final long FIRST_UID = 100001L;
    static final int ERR_UNSUPPORTED_CMD = 1;
    private static final int LOGIN = CommandName.LOGIN.getValue();
    private static final int HEARTBEAT = CommandName.HEARTBEAT.getValue();

    private final ServerSocket dirServer;
    private final ServerSocket gatewayServer;
    private final Map<Integer, Answer> answers = new ConcurrentHashMap<>();
    private final Map<String, Answer> answersFor = new ConcurrentHashMap<>();
    private final List<Answer> loginPushes = new CopyOnWriteArrayList<>();
    private final Map<String, Long> uids = new ConcurrentHashMap<>();
    private final Map<Long, Integer> registerTimes = new ConcurrentHashMap<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final LinkedBlockingQueue<ReqPackage> requests = new LinkedBlockingQueue<>();
    private volatile boolean closed;
    private volatile boolean dropAfterLogin;

    /** An answer body with its header error code and message. */
    private static final class Answer {
        final int cmd;
        final int errCode;
        final String errMsg;
        final byte[] body;

        Answer(int cmd, int errCode, String errMsg, byte[] body) {
            this.cmd = cmd;
            this.errCode = errCode;
            this.errMsg = errMsg;
            this.body = body;
        }
    }

    private GameServerStub(int dirPort) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        dirServer = new ServerSocket(dirPort, 50, local);
        gatewayServer = new ServerSocket(0, 50, local);
        acceptLoop(dirServer, true);
        acceptLoop(gatewayServer, false);
    }

    /** Listens on 127.0.0.1: the directory at dirPort (0 = any free port), the gateway at any free port. */
    public static GameServerStub start(int dirPort) throws IOException {
        return new GameServerStub(dirPort);
    }

    public int dirPort() {
        return dirServer.getLocalPort();
    }

    public int gatewayPort() {
        return gatewayServer.getLocalPort();
    }

    /** Gives an open id its uid (otherwise handed out in order of first sign-in). */
    public void account(String openId, long uid) {
        uids.put(openId, uid);
    }

    public void answer(int cmd, Message rsp) {
        answer(cmd, 0, "", rsp);
    }

    public void answer(int cmd, int errCode, String errMsg, Message rsp) {
        answers.put(cmd, new Answer(cmd, errCode, errMsg, rsp == null ? new byte[0] : rsp.toByteArray()));
    }

    /** The answer to requests of cmd whose body is req, as the app builds it. */
    public void answer(int cmd, Message req, Message rsp) {
        answersFor.put(requestKey(cmd, ByteString.of(req.toByteArray())), new Answer(cmd, 0, "", rsp.toByteArray()));
    }

    private static String requestKey(int cmd, ByteString body) {
        return cmd + ":" + (body == null ? "" : body.hex());
    }

    /** Sends a push to every signed-in gateway connection. */
    public void push(int cmd, Message msg) {
        push(new Answer(cmd, 0, "", msg.toByteArray()));
    }

    private void push(Answer push) {
        for (Client c : clients) {
            if (c.uid != 0) {
                c.send(rsp(push.cmd, 0, push.errCode, push.errMsg, push.body));
            }
        }
    }

    /** Drops every open connection, as a server restart would. */
    public void dropConnections() {
        for (Client c : clients) {
            c.close();
        }
    }

    /** The next request of a command that reached the gateway, or null after the timeout. */
    public ReqPackage takeRequest(int cmd, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            long left = end - System.currentTimeMillis();
            ReqPackage req = left > 0 ? requests.poll(left, TimeUnit.MILLISECONDS) : null;
            if (req == null || req.base_header.cmd == cmd) {
                return req;
            }
        }
    }

    /**
     * Loads answer files from a directory: "<cmd>.bin" holds a serialized answer message,
     * "<cmd>.json" is {"type": message class, "err_code": n, "err_msg": s, "body": {fields}};
     * "<cmd>.<name>.json" with "request": {"type": request class, "body": {fields}} answers only
     * requests with that body;
     * "push-<cmd>.bin|.json" are pushed to each connection right after it signs in; a file
     * "drop-after-login" makes the server close the first connection that signs in, once.
     */
    public void loadAnswers(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            throw new IOException("no directory " + dir);
        }
        Arrays.sort(files);
        Pattern name = Pattern.compile("(push-)?(-?\\d+)(\\.\\w+)?\\.(bin|json)");
        for (File f : files) {
            if (f.getName().equals("drop-after-login")) {
                dropAfterLogin = true;
            }
            Matcher m = name.matcher(f.getName());
            if (!m.matches()) {
                continue;
            }
            int cmd = Integer.parseInt(m.group(2));
            byte[] content = Files.readAllBytes(f.toPath());
            boolean bin = m.group(4).equals("bin");
            Answer answer = bin ? new Answer(cmd, 0, "", content) : fromJson(cmd, new String(content, StandardCharsets.UTF_8));
            String request = bin ? null : requestOf(cmd, new String(content, StandardCharsets.UTF_8));
            if (m.group(1) != null) {
                loginPushes.add(answer);
            } else if (request != null) {
                answersFor.put(request, answer);
            } else {
                answers.put(cmd, answer);
            }
        }
    }

    private static Answer fromJson(int cmd, String text) throws IOException {
        try {
            JSONObject json = new JSONObject(text);
            return new Answer(cmd, json.optInt("err_code", 0), json.optString("err_msg", ""), message(json));
        } catch (JSONException | ClassNotFoundException e) {
            throw new IOException("bad answer file for " + cmd + ": " + e.getMessage(), e);
        }
    }

    /** The key of the request an answer file names, or null. */
    private static String requestOf(int cmd, String text) throws IOException {
        try {
            JSONObject json = new JSONObject(text);
            return json.has("request") ? requestKey(cmd, ByteString.of(message(json.getJSONObject("request")))) : null;
        } catch (JSONException | ClassNotFoundException e) {
            throw new IOException("bad answer file for " + cmd + ": " + e.getMessage(), e);
        }
    }

    /** {"type": message class, "body": {fields}} as bytes; none without a type. */
    private static byte[] message(JSONObject json) throws JSONException, ClassNotFoundException {
        if (!json.has("type")) {
            return new byte[0];
        }
        Class<? extends Message> type = Class.forName(json.getString("type")).asSubclass(Message.class);
        JSONObject fields = json.optJSONObject("body");
        return Wire2Json.fromJson(fields == null ? new JSONObject() : fields, type).toByteArray();
    }

    @Override
    public void close() {
        closed = true;
        closeQuietly(dirServer);
        closeQuietly(gatewayServer);
        dropConnections();
    }

    private void acceptLoop(final ServerSocket server, final boolean directory) {
        Thread t = new Thread(directory ? "stub-dir-accept" : "stub-gateway-accept") {
            @Override
            public void run() {
                while (!closed) {
                    try {
                        Socket s = server.accept();
                        Client c = new Client(s, directory);
                        clients.add(c);
                        c.start();
                    } catch (IOException e) {
                        if (closed) {
                            return;
                        }
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    private DirClientRsp directoryAnswer(DirClientReq req) {
        List<TgwCarrierNode> nodes = new ArrayList<>();
        for (NetworkCarrier carrier : NetworkCarrier.values()) {
            nodes.add(new TgwCarrierNode(carrier.getValue(), "127.0.0.1:" + gatewayPort()));
        }
        List<TgwNode> gateways = new ArrayList<>();
        gateways.add(new TgwNode(GATEWAY_SERVER_ID, nodes));
        return new DirClientRsp.Builder()
                .err_code(DirErrcode.kDirSucc.getValue())
                .tgw_nodes(gateways)
                .client_seq(req.client_seq)
                .build();
    }

    private long uidOf(String openId) {
        synchronized (uids) {
            Long uid = uids.get(openId);
            if (uid == null) {
                uid = FIRST_UID + uids.size();
                while (uids.containsValue(uid)) {
                    uid++;
                }
                uids.put(openId, uid);
            }
            return uid;
        }
    }

    private byte[] rsp(int cmd, long seq, int errCode, String errMsg, byte[] body) {
        return new RspPackage.Builder()
                .base_header(new BaseHeader.Builder().cmd(cmd).client_seq(seq).protocol_ver(1).build())
                .rsp_header(new RspHeader.Builder().err_code(errCode).err_msg(errMsg).build())
                .body(ByteString.of(body))
                .build()
                .toByteArray();
    }

    private final class Client extends Thread {
        final Socket socket;
        final boolean directory;
        volatile String openId = "";
        volatile long uid;

        Client(Socket socket, boolean directory) {
            super(directory ? "stub-dir-client" : "stub-gateway-client");
            setDaemon(true);
            this.socket = socket;
            this.directory = directory;
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                Object[] frame;
                while ((frame = ApolloConnections.readFrame(in)) != null) {
                    byte[] payload = (byte[]) frame[1];
                    if ((Integer) frame[0] == ApolloConnections.KIND_ACCOUNT) {
                        openId = new String(payload, StandardCharsets.UTF_8).split("\n", -1)[0];
                    } else if (directory) {
                        DirClientReq req = new Wire().parseFrom(payload, DirClientReq.class);
                        send(directoryAnswer(req).toByteArray());
                    } else {
                        handle(new Wire().parseFrom(payload, ReqPackage.class));
                    }
                }
            } catch (IOException | RuntimeException e) {
                // a broken or closed connection ends here
            } finally {
                close();
            }
        }

        private void handle(ReqPackage req) {
            int cmd = req.base_header.cmd;
            long seq = req.base_header.client_seq;
            // The answer is taken before the request is seen, so one loaded after it is for the next.
            Answer loaded = answersFor.get(requestKey(cmd, req.body));
            if (loaded == null) {
                loaded = answers.get(cmd);
            }
            requests.add(req);
            if (cmd == LOGIN && loaded == null) {
                uid = uidOf(openId);
                int now = (int) (System.currentTimeMillis() / 1000);
                Integer registered = registerTimes.putIfAbsent(uid, now);
                LoginRsp login = new LoginRsp.Builder()
                        .uid(uid)
                        .new_register(registered == null ? 1 : 0)
                        .register_time(registered == null ? now : registered)
                        .server_time(now)
                        .build();
                send(rsp(cmd, seq, 0, "", login.toByteArray()));
            } else if (cmd == HEARTBEAT && loaded == null) {
                send(rsp(cmd, seq, 0, "", new HeartBeatRsp.Builder().build().toByteArray()));
            } else if (loaded != null) {
                if (cmd == LOGIN) {
                    uid = uidOf(openId);
                }
                send(rsp(cmd, seq, loaded.errCode, loaded.errMsg, loaded.body));
            } else {
                send(rsp(cmd, seq, ERR_UNSUPPORTED_CMD, "no answer loaded for command " + cmd, new byte[0]));
            }
            if (cmd == LOGIN) {
                for (Answer push : loginPushes) {
                    send(rsp(push.cmd, 0, push.errCode, push.errMsg, push.body));
                }
                if (dropAfterLogin) {
                    dropAfterLogin = false;
                    close();
                }
            }
        }

        void send(byte[] packet) {
            try {
                synchronized (this) {
                    ApolloConnections.writeFrame(socket.getOutputStream(), ApolloConnections.KIND_DATA, packet, packet.length);
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            closeQuietly(socket);
        }
    }

    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
