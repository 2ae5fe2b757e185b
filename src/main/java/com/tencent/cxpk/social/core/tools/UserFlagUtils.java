/*
 * Keeps per-user flags as bits of one long in user preferences, with flag id n mapped to bit n-1.
 * Reads test the bit locally. Writes update the local long first and then send
 * UpdateUserFlagRequest over the socket. The request result is only logged, so a failed request
 * leaves the local bit changed. setUserFrags replaces all bits at once and sends no request.
 */
package com.tencent.cxpk.social.core.tools;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.profile.UpdateUserFlagRequest;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;

public class UserFlagUtils {
    private static final String TAG = "UserFlagUtils";
    public static int getUserFrag(int fragId) {
        long storedFlags = UserSharePreference.getLong(BaseApp.getGlobalContext(), "user_extra_flag", 0);

        // For fragId 3 the mask is 1L<<2 = 4; a stored value of 5 (binary 101) yields 1. Java uses
        // only the low 6 bits of the shift count, so id 65 reads the same bit as id 1.
        if ((storedFlags & (1L << (fragId - 1))) != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    public static void setUserFrag(final int fragId, final int value) {
        long storedFlags = UserSharePreference.getLong(BaseApp.getGlobalContext(), "user_extra_flag", 0);
        long mask = 1L << (fragId - 1);
        // Any nonzero value sets the bit; 0 clears it by ANDing with the inverted mask, for
        // example clearing id 1 from 5 leaves 4.
        if (value == 0) {
            mask = ~mask;
            storedFlags &= mask;
        } else {
            storedFlags |=  mask;
        }
        UserSharePreference.putLong(BaseApp.getGlobalContext(), "user_extra_flag", storedFlags);
        // The server gets the caller's value as passed, not normalized to 0 or 1.
        UpdateUserFlagRequest.RequestInfo ri = new UpdateUserFlagRequest.RequestInfo(fragId, value);
        RequestTask<UpdateUserFlagRequest.RequestInfo, UpdateUserFlagRequest.ResponseInfo> task =
                new RequestTask<UpdateUserFlagRequest.RequestInfo, UpdateUserFlagRequest.ResponseInfo>
                        (UpdateUserFlagRequest.ResponseInfo.class.getName(), ri,
                                new SocketRequest.RequestListener<UpdateUserFlagRequest.ResponseInfo>() {
                                    @Override
                                    public void onSuccess(UpdateUserFlagRequest.ResponseInfo response) {
                                        Logger.i(TAG, "updateUserFlag:" + fragId + " value:" + value + " success");
                                    }

                                    @Override
                                    public void onError(int error, String errorMsg) {
                                        Logger.e(TAG, "updateUserFlag:" + fragId + " value:" + value + " fail, error:" + error);
                                    }
                                });
        SocketRequest.getInstance().send(task);
    }

    public static void setUserFrags(long flag) {
        UserSharePreference.putLong(BaseApp.getGlobalContext(), "user_extra_flag", flag);
    }
}
