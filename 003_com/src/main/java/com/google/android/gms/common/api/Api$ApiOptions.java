package com.google.android.gms.common.api;

/** Options an Api takes when it is added to a client. */
public interface Api$ApiOptions {
    Api$ApiOptions$NoOptions NO_OPTIONS = new Api$ApiOptions$NoOptions();
}
