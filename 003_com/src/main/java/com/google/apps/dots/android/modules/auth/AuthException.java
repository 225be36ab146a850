/*
 * Marker interface with no members, implemented by the auth exception types.
 */
package com.google.apps.dots.android.modules.auth;

public interface AuthException {
}
