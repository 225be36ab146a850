/*
 * Captures the application context of the given context, failing if either is null, and uses it
 * for resources as well.
 */
package com.google.android.gms.analytics.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class AnalyticsFactory {
    public final Context applicationContext;
    public final Context resourceContext;

    public AnalyticsFactory(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(applicationContext, "Application context can't be null");
        this.applicationContext = applicationContext;
        // Resources are read from the application context, so both fields refer to the same
        // object.
        this.resourceContext = this.applicationContext;
    }
}
