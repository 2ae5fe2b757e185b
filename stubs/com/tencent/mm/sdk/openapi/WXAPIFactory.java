/*
 * Stand-in for the WeChat SDK: there is no WeChat app here, so an IWXAPI made here keeps each
 * request it accepts (registered app, valid arguments) in a list that getSentRequests() returns,
 * for the test or the start to check; the app registers no response handler, so none is sent.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {
    private static final List<BaseReq> sentRequests = Collections.synchronizedList(new ArrayList<BaseReq>());

    public static IWXAPI createWXAPI(Context context, final String appId) {
        return new IWXAPI() {
            private boolean registered;

            @Override
            public boolean registerApp(String id) {
                registered = !TextUtils.isEmpty(id) && (appId == null || appId.equals(id));
                return registered;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!registered || req == null || !req.checkArgs()) {
                    return false;
                }
                sentRequests.add(req);
                return true;
            }
        };
    }

    /** The requests sent so far, oldest first. */
    public static List<BaseReq> getSentRequests() {
        return new ArrayList<>(sentRequests);
    }
}
