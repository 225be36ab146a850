package com.google.android.gms.auth;

import android.content.Intent;

import unnamed.AuthException;
import unnamed.Checks;

/**
 * An authentication error that a user interaction may resolve.
 */
public class UserRecoverableAuthException extends AuthException {

    public UserRecoverableAuthException(String message) {
        super(message);
    }

    /**
     * Creates the exception; the intent must not be null.
     */
    public static UserRecoverableAuthException create(String message, Intent intent) {
        // The intent is checked but not stored; the exception keeps only the message.
        Checks.checkNotNull(intent);
        return new UserRecoverableAuthException(message);
    }
}
