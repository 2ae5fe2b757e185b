/*
 * Stand-in for the Apollo connection library (libapollo): each connection type is a real TCP
 * socket to the address the app gives ("tcp://host:port"). Results come back through the app's
 * callbacks as Apollo delivers them: connect, disconnect and error results and the
 * "data received" notice on the next ApolloJniUtil.updateManual tick, the packets themselves
 * through onDataReceived on the read-data timer.
 *
 * Wire framing between this stand-in and the game-server stand-in: every frame is a 4-byte
 * big-endian length (of what follows), one kind byte and the payload. Kind 0 carries an app
 * packet; kind 1, sent once right after connecting, carries the signed-in account as UTF-8
 * "openid\ntoken\nplatform" (Apollo authenticates the connection, not the app's packets).
 */
package com.tencent.apollo.stub;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ApolloConnections {
    public static final int KIND_DATA = 0;
    public static final int KIND_ACCOUNT = 1;
    /** Largest frame accepted, as a guard against a broken stream. */
    public static final int MAX_FRAME = 16 * 1024 * 1024;

    // ApolloConstants.ApolloResult values.
    static final int SUCCESS = 0, NETWORK_EXCEPTION = 2, TIMEOUT = 3, INVALID_ARGUMENT = 4,
            PEER_CLOSE_CONNECTION = 121;

    private static final Map<Integer, Connection> connections = new ConcurrentHashMap<>();
    private static Timer readTimer;

    private ApolloConnections() {
    }

    private static Connection of(int type) {
        Connection c = connections.get(type);
        if (c == null) {
            connections.putIfAbsent(type, new Connection(type));
            c = connections.get(type);
        }
        return c;
    }

    public static void createConnectInstance(int type) {
        of(type);
    }

    public static void destroyConnectInstance(int type) {
        Connection c = connections.remove(type);
        if (c != null) {
            c.close(false);
        }
    }

    /** Starts connecting and returns at once; false for an address it cannot read. */
    public static boolean connect(int type, int platform, int timeoutSeconds, String url) {
        InetSocketAddress address = parse(url);
        if (address == null) {
            return false;
        }
        of(type).open(address, platform, timeoutSeconds);
        return true;
    }

    public static boolean disconnect(int type) {
        Connection c = connections.get(type);
        if (c != null) {
            c.close(true);
        }
        return true;
    }

    public static boolean isConnected(int type) {
        Connection c = connections.get(type);
        return c != null && c.connected;
    }

    public static void updateManual() {
        AppCallbacks.dispatch();
    }

    public static boolean write(int type, byte[] data, int length) {
        Connection c = connections.get(type);
        if (c == null || !c.connected || data == null || length < 0 || length > data.length) {
            return false;
        }
        return c.send(KIND_DATA, data, length);
    }

    /** The stand-in has no UDP channel. */
    public static boolean writeUdp(int type, byte[] data, int length) {
        return false;
    }

    /** Takes the next received packet into info's mData and mLength. */
    public static boolean read(int type, Object info) {
        Connection c = connections.get(type);
        byte[] packet = c == null ? null : c.received.poll();
        if (packet == null || info == null) {
            return false;
        }
        try {
            Field data = info.getClass().getField("mData");
            Field length = info.getClass().getField("mLength");
            data.set(info, packet);
            length.setInt(info, packet.length);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean readUdp(int type, Object info) {
        return false;
    }

    /** Hands every received packet to ApolloJniUtil.onDataReceived every periodMs. */
    public static synchronized int startReadDataTimer(int periodMs) {
        if (readTimer != null) {
            return 0;
        }
        readTimer = new Timer("apollo-read", true);
        readTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                deliverReceived();
            }
        }, periodMs, Math.max(1, periodMs));
        return 0;
    }

    public static synchronized void stopReadDataTimer() {
        if (readTimer != null) {
            readTimer.cancel();
            readTimer = null;
        }
    }

    static void deliverReceived() {
        for (Connection c : connections.values()) {
            byte[] packet;
            while ((packet = c.received.poll()) != null) {
                try {
                    AppCallbacks.callStatic(AppCallbacks.JNI_UTIL, "onDataReceived", c.type, true, packet, packet.length);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** "tcp://host:port" (the scheme is optional). */
    static InetSocketAddress parse(String url) {
        if (url == null) {
            return null;
        }
        String rest = url.startsWith("tcp://") ? url.substring(6) : url;
        int colon = rest.lastIndexOf(':');
        if (colon <= 0) {
            return null;
        }
        try {
            int port = Integer.parseInt(rest.substring(colon + 1));
            if (port <= 0 || port > 65535) {
                return null;
            }
            return InetSocketAddress.createUnresolved(rest.substring(0, colon), port);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Writes one frame; used by both ends. */
    public static void writeFrame(OutputStream out, int kind, byte[] data, int length) throws IOException {
        DataOutputStream dos = new DataOutputStream(out);
        dos.writeInt(length + 1);
        dos.writeByte(kind);
        dos.write(data, 0, length);
        dos.flush();
    }

    /** Reads one frame as {kind, payload}; null at the end of the stream. */
    public static Object[] readFrame(InputStream in) throws IOException {
        DataInputStream dis = in instanceof DataInputStream ? (DataInputStream) in : new DataInputStream(in);
        int length;
        try {
            length = dis.readInt();
        } catch (java.io.EOFException e) {
            return null;
        }
        if (length < 1 || length > MAX_FRAME) {
            throw new IOException("bad frame length " + length);
        }
        int kind = dis.readUnsignedByte();
        byte[] payload = new byte[length - 1];
        dis.readFully(payload);
        return new Object[]{kind, payload};
    }

    private static final class Connection {
        final int type;
        final LinkedBlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
        volatile boolean connected;
        private Socket socket;
        /** Raised by each open and close, so a late result of an older attempt is dropped. */
        private int generation;

        Connection(int type) {
            this.type = type;
        }

        synchronized void open(final InetSocketAddress address, final int platform, final int timeoutSeconds) {
            connected = false;
            closeSocket();
            received.clear();
            final int attempt = ++generation;
            Thread t = new Thread("apollo-connect-" + type) {
                @Override
                public void run() {
                    Socket s = new Socket();
                    int result;
                    try {
                        s.connect(new InetSocketAddress(address.getHostString(), address.getPort()),
                                Math.max(1, timeoutSeconds) * 1000);
                        s.setTcpNoDelay(true);
                        String account = ApolloAccount.getOpenId() + "\n" + ApolloAccount.getToken(1) + "\n" + platform;
                        byte[] hello = account.getBytes(StandardCharsets.UTF_8);
                        writeFrame(s.getOutputStream(), KIND_ACCOUNT, hello, hello.length);
                        result = SUCCESS;
                    } catch (SocketTimeoutException e) {
                        result = TIMEOUT;
                    } catch (IOException e) {
                        result = NETWORK_EXCEPTION;
                    }
                    synchronized (Connection.this) {
                        if (attempt != generation) {
                            closeQuietly(s);
                            return;
                        }
                        if (result == SUCCESS) {
                            socket = s;
                            connected = true;
                            startReader(s, attempt);
                        } else {
                            closeQuietly(s);
                        }
                    }
                    AppCallbacks.post("onConnectProc", type, result);
                }
            };
            t.setDaemon(true);
            t.start();
        }

        private void startReader(final Socket s, final int attempt) {
            Thread reader = new Thread("apollo-read-" + type) {
                @Override
                public void run() {
                    try {
                        DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                        Object[] frame;
                        while ((frame = readFrame(in)) != null) {
                            if ((Integer) frame[0] == KIND_DATA) {
                                received.add((byte[]) frame[1]);
                                AppCallbacks.post("onDataRecvedProc", type, SUCCESS);
                            }
                        }
                    } catch (IOException e) {
                        // treated as the peer closing below
                    }
                    synchronized (Connection.this) {
                        if (attempt != generation) {
                            return;
                        }
                        generation++;
                        connected = false;
                        closeSocket();
                    }
                    AppCallbacks.post("onConnectorErrorProc", type, PEER_CLOSE_CONNECTION);
                }
            };
            reader.setDaemon(true);
            reader.start();
        }

        boolean send(int kind, byte[] data, int length) {
            Socket s;
            synchronized (this) {
                s = socket;
            }
            if (s == null) {
                return false;
            }
            try {
                synchronized (s) {
                    writeFrame(s.getOutputStream(), kind, data, length);
                }
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        /** Closes the link; a link that was up reports onDisConnectProc when asked to. */
        void close(boolean report) {
            boolean wasConnected;
            synchronized (this) {
                generation++;
                wasConnected = connected;
                connected = false;
                closeSocket();
                received.clear();
            }
            if (report && wasConnected) {
                AppCallbacks.post("onDisConnectProc", type, SUCCESS);
            }
        }

        private void closeSocket() {
            if (socket != null) {
                closeQuietly(socket);
                socket = null;
            }
        }

        private static void closeQuietly(Socket s) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
