package com.google.android.gms.common.api;

/** A Task's answer that wraps a Result. */
public class Response<T extends Result> {
    private T result;

    public Response() {}

    protected Response(T result) {
        this.result = result;
    }

    protected T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
