/*
 * Base builder that holds the context, request code and flags that subclasses read when making
 * PendingIntents. A new builder starts with request code 0 and the cancel-current flag, while the
 * copy constructor takes all three from another builder.
 */
package com.google.apps.dots.android.modules.intent;

import android.content.Context;

public class NSSaferPendingIntent$PendingIntentBuilder {
    public final Context context;
    public int pendingIntentFlags;
    public int requestCode;

    public NSSaferPendingIntent$PendingIntentBuilder(NSSaferPendingIntent$PendingIntentBuilder base) {
        this.requestCode = 0;
        this.pendingIntentFlags = 0;
        this.context = base.context;
        this.requestCode = base.requestCode;
        this.pendingIntentFlags = base.pendingIntentFlags;
    }

    public NSSaferPendingIntent$PendingIntentBuilder(Context context) {
        this.requestCode = 0;
        this.pendingIntentFlags = 0;
        // Throws NullPointerException for a null context before any field is set.
        context.getClass();
        this.context = context;
        // PendingIntent.FLAG_CANCEL_CURRENT
        this.pendingIntentFlags = 268435456;
    }
}
