/*
 * Stand-in for xUtils HTTP (com.lidroid.xutils.http): the answer to a request. Written from the
 * app's calls.
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    public final T result;
    public final int statusCode;

    public ResponseInfo(T result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }
}
