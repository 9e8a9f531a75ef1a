/*
 * Callback contract between ApiClient and its callers; code is the HTTP status, not a value from
 * the JSON body.
 */
package com.prirerio.rfgtsdf.api;

import org.json.JSONObject;

/**
 * Result of an ApiClient request, delivered on the main thread: onSuccess or onError, then
 * onFinish.
 */
public interface ApiCallback {
    void onSuccess(int code, JSONObject response);

    void onError(int code, String message);

    void onFinish();
}
