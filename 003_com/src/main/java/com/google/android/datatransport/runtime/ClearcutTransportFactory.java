/*
 * Holds the Android Context given at construction in a public final field.
 */
package com.google.android.datatransport.runtime;

import android.content.Context;

public final class ClearcutTransportFactory {
    public final Context context;

    public ClearcutTransportFactory(Context context) {
        this.context = context;
    }
}
