/*
 * Wraps OkGo form posts. post copies every map entry into the request, appends the token and
 * adapts OkGo's StringCallback to ApiCallback. A body that is not a JSON object turns into onError
 * with the HTTP code, so onSuccess always receives a parsed object. applyVest builds the id
 * parameter and posts it with a callback that ignores every outcome.
 */
package com.prirerio.rfgtsdf.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts form fields, the token among them, and hands the JSON reply to an ApiCallback on the
 * main thread.
 */
public class ApiClient {

    public static void post(String url, Map<String, String> params, String token, final ApiCallback callback) {
        PostRequest<String> request = OkGo.post(url);
        for (Map.Entry<String, String> param : params.entrySet()) {
            request.params(param.getKey(), param.getValue());
        }
        // The token is added after the caller's entries, so callers need not put it in params.
        request.params("token", token);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject json;
                try {
                    // Parsing happens before onSuccess so that a successful reply with a malformed
                    // body is reported through onError instead.
                    json = new JSONObject(response.body());
                } catch (JSONException e) {
                    callback.onError(response.code(), "数据解析失败");
                    return;
                }
                callback.onSuccess(response.code(), json);
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures and error statuses both get one fixed network-failure
                // message, along with whatever code OkGo reports.
                callback.onError(response.code(), "网络请求失败");
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /**
     * Records on the server that the user applied for the product.
     */
    public static void applyVest(String token, int productId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(productId));
        // Fire-and-forget: neither the server's reply nor any failure is acted on.
        post("https://api.app-backend.example/v2/vest/apply", params, token, new ApiCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
