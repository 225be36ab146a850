package com.google.android.libraries.deepauth.deps;

import android.content.Context;

import java.util.List;

/**
 * Play services for the flow: the OAuth token of an account for the given scopes. Play services
 * is not on this device (sign-in stays offline), so no token is given.
 */
public class GmsCoreWrapper {
    /** No token could be had for the account. */
    public static class AuthException extends Exception {
        public AuthException(String message) {
            super(message);
        }
    }

    public String getToken(Context context, String account, List<String> scopes) throws AuthException {
        throw new AuthException("No token for the account: Play services is offline");
    }
}
