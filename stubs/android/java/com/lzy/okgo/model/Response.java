// Stand-in for the OkGo HTTP library's Response: the body, HTTP code and failure of a finished request.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    private Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public static <T> Response<T> success(int code, T body) {
        return new Response<>(body, code, null);
    }

    public static <T> Response<T> error(int code, T body, Throwable exception) {
        return new Response<>(body, code, exception);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
