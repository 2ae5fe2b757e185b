/*
 * Stand-in for xUtils HTTP (com.lidroid.xutils.http.client): the request methods. Written from the
 * app's calls.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        GET, POST, PUT, DELETE, HEAD
    }
}
