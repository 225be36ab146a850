/*
 * Checked exception tagged as AuthException, not an IOException, carrying no message or cause.
 */
package com.google.apps.dots.android.modules.auth;

public final class NoGoogleAccountException extends Exception implements AuthException {
}
