package com.google.android.libraries.gcoreclient.auth;

/** The account service refused a request (no token for the account and scope, say). */
public class GcoreGoogleAuthException extends Exception {
    public GcoreGoogleAuthException(String message) {
        super(message);
    }

    public GcoreGoogleAuthException(Throwable cause) {
        super(cause);
    }

    public GcoreGoogleAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
