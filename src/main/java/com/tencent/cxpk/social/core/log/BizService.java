/*
 * Keeps one lazily created BizService. init must create its COSClient before anything reads
 * cosClient. getSign builds a fresh signature on each call, using the current time and a new
 * random number, so two calls give different strings.
 */
package com.tencent.cxpk.social.core.log;

import android.content.Context;
import android.util.Base64;

import com.tencent.cos.COSClient;

import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cloud storage (COS) service the logs are uploaded to: one client for the app, and the
 * signature each request carries, valid for an hour for any file of the bucket:
 * base64(HMAC-SHA1(secretKey, plain) + plain), plain = "a=appid&b=bucket&k=secretId&e=expiry&t=now&r=random&f=".
 */
public class BizService {
    public static final String APP_ID = "YOUR_COS_APP_ID";
    public static final String BUCKET = "cxpk";
    private static final String SECRET_ID = "YOUR_COS_SECRET_ID";
    private static final String SECRET_KEY = "YOUR_COS_SECRET_KEY";
    /**
     * Added to the current time in seconds to give the expiry: with now = 1000 the plain string
     * carries t=1000 and e=4600.
     */
    private static final long SIGN_VALID_SECONDS = 3600;

    private static BizService sInstance;

    public COSClient cosClient;

    /**
     * Synchronized so that two threads can't each create their own instance.
     */
    public static synchronized BizService instance() {
        if (sInstance == null) {
            sInstance = new BizService();
        }
        return sInstance;
    }

    public void init(Context context) {
        cosClient = new COSClient(context);
    }

    public String getSign() {
        // Whole seconds, not milliseconds, for both t= and e=.
        long now = System.currentTimeMillis() / 1000;
        String plain = "a=" + APP_ID + "&b=" + BUCKET + "&k=" + SECRET_ID + "&e=" + (now + SIGN_VALID_SECONDS)
                + "&t=" + now + "&r=" + Math.abs(new Random().nextInt()) + "&f=";
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "HmacSHA1"));
            byte[] hmac = mac.doFinal(plain.getBytes("UTF-8"));
            byte[] plainBytes = plain.getBytes("UTF-8");
            // HMAC-SHA1 output is 20 bytes, so the buffer holds 20 bytes followed by the UTF-8
            // plain string; a 60-byte plain string gives 80 bytes before encoding.
            byte[] all = new byte[hmac.length + plainBytes.length];
            System.arraycopy(hmac, 0, all, 0, hmac.length);
            System.arraycopy(plainBytes, 0, all, hmac.length, plainBytes.length);
            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("can't sign", e);
        }
    }
}
