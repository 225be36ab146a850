package com.google.apps.dots.android.modules.auth.exceptions;

import com.google.apps.dots.android.modules.auth.AuthException;

/**
 * Exception caused by absence of a Google Account on the system.
 */
public final class NoGoogleAccountException extends Exception implements AuthException { }
