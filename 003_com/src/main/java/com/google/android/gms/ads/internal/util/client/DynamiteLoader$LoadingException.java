package com.google.android.gms.ads.internal.util.client;

/** The ads module of Play services could not be loaded. */
public final class DynamiteLoader$LoadingException extends Exception {
    public DynamiteLoader$LoadingException(Throwable cause) {
        super(cause);
    }
}
