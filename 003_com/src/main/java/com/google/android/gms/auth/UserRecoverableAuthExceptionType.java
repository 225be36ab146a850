package com.google.android.gms.auth;

/**
 * The possible ways a UserRecoverableAuthException was created.
 */
enum UserRecoverableAuthExceptionType {
    /**
     * Assigned by the public single-argument UserRecoverableAuthException constructor.
     */
    LEGACY,
    AUTH_INSTANTIATION,
    CALLER_INSTANTIATION
}
