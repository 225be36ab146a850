/*
 * Checked exception with an optional cause, for callers to throw and catch.
 */
package com.google.android.ads;

public final class SignalUnavailableException extends Exception {
    public SignalUnavailableException() {
    }

    public SignalUnavailableException(Throwable cause) {
        super(cause);
    }
}
