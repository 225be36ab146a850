/*
 * Auth-tagged IOException that only wraps a cause passed in at construction.
 */
package com.google.apps.dots.android.modules.auth;

import java.io.IOException;

public final class AuthTokenRetrievalException extends IOException implements AuthException {
    public AuthTokenRetrievalException(Throwable cause) {
        super(cause);
    }
}
