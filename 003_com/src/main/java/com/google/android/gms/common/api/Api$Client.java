package com.google.android.gms.common.api;

/** A connection to one Play services API. */
public interface Api$Client extends Api$AnyClient {
    void disconnect();

    boolean isConnected();

    boolean providesSignIn();

    boolean requiresSignIn();
}
