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

    /** The pending intent can be sent once only (PendingIntent.FLAG_ONE_SHOT). */
    public final void oneShot$ar$ds() {
        this.pendingIntentFlags |= 1073741824;
    }

    /** A mutable builder copied from this one (its context, request code and flags). */
    public final NSSaferPendingIntent$MutablePendingIntentBuilder mutableExtrasAndFlags() {
        return new NSSaferPendingIntent$MutablePendingIntentBuilder(this);
    }
}
