/*
 * A UserRecoverableAuthException subtype that carries only a message and adds no fields.
 */
package com.google.android.gms.auth;

public final class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
    public GooglePlayServicesAvailabilityException(String message) {
        super(message);
    }
}
