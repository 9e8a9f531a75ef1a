// Stand-in for the OkGo HTTP library's OkGo: starts POST requests carried out by okhttp.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
