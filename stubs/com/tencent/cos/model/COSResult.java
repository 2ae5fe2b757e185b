/*
 * Stand-in for the COS upload library (com.tencent.cos.model): a request's outcome, code 0 for
 * success. Written from the app's calls.
 */
package com.tencent.cos.model;

public class COSResult {
    public int code;
    public String msg;
}
