/*
 * Checked exception that pairs either a message or a cause with an integer logEventCode, kept in a
 * public final field.
 */
package com.google.android.gms.gass.internal;

public final class VmException extends Exception {
    public final int logEventCode;

    public VmException(int logEventCode, String message) {
        super(message);
        this.logEventCode = logEventCode;
    }

    public VmException(int logEventCode, Throwable cause) {
        super(cause);
        this.logEventCode = logEventCode;
    }
}
