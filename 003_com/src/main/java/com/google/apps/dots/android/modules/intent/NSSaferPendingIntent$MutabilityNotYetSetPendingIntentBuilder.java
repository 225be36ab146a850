package com.google.apps.dots.android.modules.intent;

import android.content.Context;

/**
 * Carries only the flags that the base Context constructor sets, which is FLAG_CANCEL_CURRENT. A
 * mutable builder can be made from it through the copy constructor.
 */
public final class NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder extends NSSaferPendingIntent$PendingIntentBuilder {
    public NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder(Context context) {
        super(context);
    }
}
