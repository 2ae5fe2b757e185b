/*
 * Stand-in for the XG push library (com.tencent.android.tpush): a result type the receiver's
 * callbacks name; the stand-in never delivers one. Written from the app's calls.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
