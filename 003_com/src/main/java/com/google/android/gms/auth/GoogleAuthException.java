package com.google.android.gms.auth;

/** A failure of a Google account call. */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
