/*
 * Holds one static listener and forwards each onDataReceived buffer and length to it; calls that
 * arrive while no listener is set are silently dropped.
 */
package com.zennoren.lib.safe;

public class SafeManager {

    private static OnSafeDataReceivedListener mOnSafeDataReceivedListener;

    public static interface OnSafeDataReceivedListener {
        public void onDataReceived(byte[] data, int len);
    }

    public static void setOnSafeDataReceivedListener(OnSafeDataReceivedListener listener) {
        mOnSafeDataReceivedListener = listener;
    }

    public static void onDataReceived(byte data[], int len) {
        if (mOnSafeDataReceivedListener != null) {
            mOnSafeDataReceivedListener.onDataReceived(data, len);
        }
    }

}
