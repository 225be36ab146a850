package com.google.apps.dots.android.modules.intent;

import android.content.Context;

/** Builds pending intents whose mutability is given explicitly. */
public final class NSSaferPendingIntent {
    private NSSaferPendingIntent() {
    }

    /** A builder for the context whose pending intents take the given PendingIntent flags. */
    public static NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder newPendingIntentBuilder$ar$edu(
            Context context, int pendingIntentFlags) {
        NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder builder =
                new NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder(context);
        builder.pendingIntentFlags = pendingIntentFlags;
        return builder;
    }
}
