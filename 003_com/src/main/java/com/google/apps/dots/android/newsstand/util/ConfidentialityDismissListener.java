/*
 * Shared dismiss listener that stores the current wall-clock time in milliseconds under the
 * confidentialityAcknowledgedTime preference each time a dialog it is attached to is dismissed.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.DialogInterface;

import com.google.apps.dots.android.newsstand.NSDepend;

public final class ConfidentialityDismissListener implements DialogInterface.OnDismissListener {
    public static final ConfidentialityDismissListener INSTANCE = new ConfidentialityDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NSDepend.prefs().setLong("confidentialityAcknowledgedTime", System.currentTimeMillis());
    }

    /**
     * Private so INSTANCE is the only instance created.
     */
    private ConfidentialityDismissListener() {
    }
}
