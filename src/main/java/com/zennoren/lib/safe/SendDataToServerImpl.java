package com.zennoren.lib.safe;

import com.tencent.tp.TssSdk;

/**
 * Routes outbound TssSdk data to whatever listener SafeManager holds.
 */
public class SendDataToServerImpl implements TssSdk.ISendDataToSvr {
    @Override
    public int sendDataToSvr(byte[] data, int len) {
        // hand the data on and report it as sent (non-zero)
        SafeManager.onDataReceived(data, len);
        return 1;
    }

}
