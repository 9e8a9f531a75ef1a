// Stand-in for the OkGo HTTP library's PostRequest: headers, form fields or a JSON body, sent with okhttp; System property api.base replaces scheme, host and port.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final Request.Builder request = new Request.Builder();
    private final FormBody.Builder form = new FormBody.Builder();
    private String json;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> headers(String name, String value) {
        request.header(name, value);
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        form.add(key, value == null ? "" : value);
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    private static HttpUrl target(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        String base = System.getProperty("api.base");
        if (base == null) {
            return parsed;
        }
        HttpUrl to = HttpUrl.get(base);
        // Path and query of the given URL are kept; the OkGo library itself posts to the URL
        // exactly as given.
        return parsed.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    public void execute(final StringCallback callback) {
        RequestBody body = json != null
                ? RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
                : form.build();
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request.url(target(url)).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(Response.<String>error(-1, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String text = response.body().string();
                    deliver(response.isSuccessful() ? Response.success(response.code(), text)
                            : Response.<String>error(response.code(), text, null));
                } catch (IOException e) {
                    deliver(Response.<String>error(-1, null, e));
                } finally {
                    response.close();
                }
            }

            private void deliver(final Response<String> result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getException() == null && result.code() / 100 == 2) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(result);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
