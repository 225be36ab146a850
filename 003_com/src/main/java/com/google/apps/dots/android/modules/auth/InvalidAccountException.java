/*
 * Auth-tagged IOException with no message or cause, identified only by its type.
 */
package com.google.apps.dots.android.modules.auth;

import java.io.IOException;

public final class InvalidAccountException extends IOException implements AuthException {
}
