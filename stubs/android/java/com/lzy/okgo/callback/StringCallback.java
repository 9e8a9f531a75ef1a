// Stand-in for the OkGo HTTP library's StringCallback: receives a request's text reply on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }

    public void onFinish() {
    }
}
