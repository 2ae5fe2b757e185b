package com.tencent.cxpk.social.core.network;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.tencent.apollo.stub.ApolloHost;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.service.NetService;
import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.tencent.cxpk.social.core.network.util.ServerDnsUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.stub.server.GameServerStub;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.tencent.zennoren.apollo.ApolloManager;
import com.tencent.zennoren.audio.QAVManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Test-side host for the network part: Robolectric neither creates nor binds a Service by itself,
 * so this builds NetService and hands its binder to bindService; it also starts the game-server
 * stand-in and points the app's parsed directory config at it (an ephemeral port).
 */
public final class NetServiceHost {
    public GameServerStub server;
    public ServiceController<NetService> service;

    public static NetServiceHost start() throws Exception {
        NetServiceHost host = new NetServiceHost();
        resetProcessState();
        host.server = GameServerStub.start(0);
        ServerDnsUtil.getDnsServer(NetworkUtil.DNS_CONFIG_ONLINE).mQQServer.mIpPort = host.server.dirPort();
        ApolloHost.boot();
        host.service = install();
        return host;
    }

    /**
     * Robolectric gives each test a new Application and files dir, but the app's statics survive
     * within one test class's JVM: the signed-in uid (a new login with the same uid then skips
     * RealmUtils.setUserId) and the user Realm configuration, which still names the previous test's
     * files dir (its in-memory store keeps that test's rows). Puts both back as a new process has them.
     */
    public static void resetProcessState() throws Exception {
        UserManager.initWithUid(0);
        UserManager.clearInnerBaseUserInfoMap();
        Field userRealm = RealmUtils.class.getDeclaredField("userRealmConfiguration");
        userRealm.setAccessible(true);
        userRealm.set(null, null);
        // A login answered while the previous test stopped makes the app send again and so builds a
        // new SocketRequest bound to that test's (destroyed) NetService: drop it, as a new process has none.
        Field socketRequest = SocketRequest.class.getDeclaredField("instance");
        socketRequest.setAccessible(true);
        socketRequest.set(null, null);
        // The voice session's state (QAVManager's statics) as a new process has it.
        for (String flag : new String[] {"isTIMManagerLogined", "isStartContext", "isPreparing"}) {
            Field field = QAVManager.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(null, false);
        }
    }

    /** Creates NetService and registers its binder for bindService. */
    public static ServiceController<NetService> install() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<NetService> controller = Robolectric.buildService(NetService.class).create();
        Intent intent = new Intent(app, NetService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, NetService.class), controller.get().onBind(intent));
        return controller;
    }

    /** Signs in on the QQ platform through the app's native call and waits for the account. */
    public void signIn() {
        ApolloJniUtil.login(2);
        waitFor("sign-in", () -> ApolloManager.getInstance().isApolloLogined());
    }

    public void stop() {
        SocketRequest.destroy();
        service.destroy();
        ApolloJniUtil.logout();
        ApolloManager.onDestroy();
        server.close();
        // NetService keeps its state in statics and retries on its own threads after a delay
        // (1 s at most here): let those run out before another test creates a new NetService.
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The next request of a command at the server, running the main looper meanwhile. */
    public ReqPackage awaitRequest(int cmd) {
        final ReqPackage[] found = new ReqPackage[1];
        waitFor("request " + cmd, () -> {
            try {
                found[0] = server.takeRequest(cmd, 10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
