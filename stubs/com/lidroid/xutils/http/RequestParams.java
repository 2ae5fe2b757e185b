/*
 * Stand-in for xUtils HTTP (com.lidroid.xutils.http): query-string and body parameters of one
 * request; a body with a file is sent as multipart/form-data, otherwise as a url-encoded form.
 * Written from the app's calls.
 */
package com.lidroid.xutils.http;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final List<String[]> queryParams = new ArrayList<String[]>();
    private final List<Object[]> bodyParams = new ArrayList<Object[]>();

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new Object[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        bodyParams.add(new Object[]{name, file});
    }

    /** Each entry is {name, String or File}. */
    public List<Object[]> getBodyParams() {
        return bodyParams;
    }

    public boolean hasFiles() {
        for (Object[] param : bodyParams) {
            if (param[1] instanceof File) {
                return true;
            }
        }
        return false;
    }

    /** The url with the query-string parameters appended, url-encoded. */
    public String appendQuery(String url) {
        if (queryParams.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url).append(url.indexOf('?') < 0 ? '?' : '&');
        sb.append(encode(queryParams));
        return sb.toString();
    }

    /** The body parameters that are not files, as a url-encoded form. */
    public String encodeForm() {
        List<String[]> fields = new ArrayList<String[]>();
        for (Object[] param : bodyParams) {
            if (!(param[1] instanceof File)) {
                fields.add(new String[]{(String) param[0], (String) param[1]});
            }
        }
        return encode(fields);
    }

    private static String encode(List<String[]> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] param : params) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(param[0], "UTF-8")).append('=')
                        .append(URLEncoder.encode(param[1] == null ? "" : param[1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
