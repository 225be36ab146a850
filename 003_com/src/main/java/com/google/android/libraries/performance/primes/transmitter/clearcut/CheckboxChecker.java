package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Decides whether logging is allowed. On a device this asks Play services whether the user ticked
 * "usage and diagnostics"; that service is not in this build, so a required checkbox counts as
 * unticked (nothing is logged) and otherwise logging is allowed.
 */
public final class CheckboxChecker {
    public CheckboxChecker() {}

    public ListenableFuture<Boolean> shouldLog(Context context, Boolean requireCheckbox, boolean defaultValue) {
        if (requireCheckbox != null && requireCheckbox) {
            return Futures.immediateFuture(false);
        }
        return Futures.immediateFuture(defaultValue);
    }
}
