package com.google.apps.dots.android.modules.auth.exceptions;

/**
 * Exception caused by absence of a Google Account on the system.
 */
public final class NoGoogleAccountException extends Exception implements AuthException { }
