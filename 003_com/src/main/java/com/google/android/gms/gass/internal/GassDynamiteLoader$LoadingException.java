/*
 * Checked exception whose only content is the cause passed to Exception.
 */
package com.google.android.gms.gass.internal;

public final class GassDynamiteLoader$LoadingException extends Exception {
    public GassDynamiteLoader$LoadingException(Throwable cause) {
        super(cause);
    }
}
