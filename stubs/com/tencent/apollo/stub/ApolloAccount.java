/*
 * Stand-in for MSDK sign-in inside the Apollo library (libMsdkAdapter): login(platform) signs in
 * the account named by the system property "apollo.openid" (default "stub-openid-10001"), makes
 * a token for it and reports through ApolloJniUtil.onAccountLoginProc; logout and the token calls
 * agree with it.
 */
package com.tencent.apollo.stub;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class ApolloAccount {
    public static final String OPEN_ID_PROPERTY = "apollo.openid";
    public static final String DEFAULT_OPEN_ID = "stub-openid-10001";

    // ApolloConstants.ApolloPlatform and ApolloResult values, as the app reads them.
    static final int WECHAT = 1, QQ = 2, GUEST = 5, AUTO_LOGIN = 6;
    static final int SUCCESS = 0, NOT_INITIALIZED = 101, NO_ACCESS_TOKEN = 15, PLATFORM_NOT_SUPPORT = 11;
    /** Tokens last as long as an MSDK access token: 30 days. */
    static final long TOKEN_LIFETIME_MS = 30L * 24 * 60 * 60 * 1000;

    private static final SecureRandom random = new SecureRandom();
    private static boolean initialized;
    private static int platform;
    private static String openId = "";
    private static String accessToken = "";
    private static String refreshToken = "";
    private static long expiresAt;

    private ApolloAccount() {
    }

    public static synchronized void initAccountService() {
        initialized = true;
        AppCallbacks.post("onAccountInitializeProc", SUCCESS);
    }

    public static void login(int requestedPlatform) {
        final int result;
        synchronized (ApolloAccount.class) {
            if (!initialized) {
                result = NOT_INITIALIZED;
            } else if (requestedPlatform == AUTO_LOGIN) {
                // Auto login signs in again only with a token still held.
                result = isTokenValidate() ? SUCCESS : NO_ACCESS_TOKEN;
            } else if (requestedPlatform == WECHAT || requestedPlatform == QQ || requestedPlatform == GUEST) {
                // Sign-in needs no WeChat or QQ app and makes no network call, unlike MSDK, whose
                // login goes through the chosen platform's authorization; both tokens are local
                // SHA-256 hex strings of the openId, a nanosecond time and a random long.
                platform = requestedPlatform;
                openId = System.getProperty(OPEN_ID_PROPERTY, DEFAULT_OPEN_ID);
                accessToken = newToken(openId);
                refreshToken = newToken(openId);
                expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
                result = SUCCESS;
            } else {
                result = PLATFORM_NOT_SUPPORT;
            }
        }
        AppCallbacks.post(new Runnable() {
            @Override
            public void run() {
                ApolloHost.onAccountLogin(result);
                AppCallbacks.callStatic(AppCallbacks.JNI_UTIL, "onAccountLoginProc", result);
            }
        });
    }

    public static void logout() {
        synchronized (ApolloAccount.class) {
            platform = 0;
            openId = "";
            accessToken = "";
            refreshToken = "";
            expiresAt = 0;
        }
        AppCallbacks.post("onAccountLogoutProc", SUCCESS);
    }

    public static void refreshAccessToken() {
        int result;
        synchronized (ApolloAccount.class) {
            if (refreshToken.isEmpty()) {
                result = NO_ACCESS_TOKEN;
            } else {
                accessToken = newToken(openId);
                expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
                result = SUCCESS;
            }
        }
        AppCallbacks.post("onAccessTokenRefreshed", result);
    }

    public static synchronized boolean isTokenValidate() {
        return !accessToken.isEmpty() && System.currentTimeMillis() < expiresAt;
    }

    public static synchronized int getLoginPlatform() {
        return platform;
    }

    public static synchronized String getOpenId() {
        return openId;
    }

    public static synchronized String getPf() {
        if (platform == 0) {
            return "";
        }
        return (platform == WECHAT ? "wechat" : platform == QQ ? "qq" : "guest") + "-android";
    }

    public static synchronized String getPfKey() {
        return platform == 0 ? "" : digest(getPf() + ":" + openId).substring(0, 32);
    }

    /** Type 1 is the access token, 2 the refresh token, 3 the pay token (the access token here). */
    public static synchronized String getToken(int tokenType) {
        switch (tokenType) {
            case 1:
            case 3:
                return accessToken;
            case 2:
                return refreshToken;
            default:
                return "";
        }
    }

    private static String newToken(String id) {
        return digest(id + ":" + System.nanoTime() + ":" + random.nextLong());
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
