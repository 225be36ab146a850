/*
 * Holds the Android Context given at construction in a public final field.
 */
package com.google.android.libraries.mdi.sync.internal.logging;

import android.content.Context;

public final class MdiSyncClearcutLoggerFactory {
    public final Context context;

    public MdiSyncClearcutLoggerFactory(Context context) {
        this.context = context;
    }
}
