/*
 * Builds activity and broadcast PendingIntents from a builder whose context, request code and
 * flags it copies, adding the mutable flag from Android 12 (S). Each getter passes the intent
 * through SaferPendingIntent.fillUnsetProperties with the pending-intent flags and mutabilityFlags
 * before handing it to PendingIntent, so mutableData$ar$ds only takes effect if called before a
 * getter.
 */
package com.google.apps.dots.android.modules.intent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.libraries.security.app.SaferPendingIntent;

public final class NSSaferPendingIntent$MutablePendingIntentBuilder extends NSSaferPendingIntent$PendingIntentBuilder {
    public int mutabilityFlags = 1;
    /** Set when every part of the intent may be filled in by the sender (nothing sets it). */
    public boolean mutableEverything;

    public NSSaferPendingIntent$MutablePendingIntentBuilder(NSSaferPendingIntent$PendingIntentBuilder base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // PendingIntent.FLAG_MUTABLE
            this.pendingIntentFlags |= 33554432;
        }
    }

    public final PendingIntent getActivity(Intent intent) {
        int requestCode = this.requestCode;
        // The same flags value goes to both fillUnsetProperties and PendingIntent.getActivity, so
        // they agree on mutability.
        int flags = this.pendingIntentFlags;
        return PendingIntent.getActivity(this.context, requestCode, SaferPendingIntent.fillUnsetProperties(intent, flags, this.mutabilityFlags), flags, null);
    }

    public final PendingIntent getBroadcast(Intent intent) {
        int flags = this.pendingIntentFlags;
        return PendingIntent.getBroadcast(this.context, this.requestCode, SaferPendingIntent.fillUnsetProperties(intent, flags, this.mutabilityFlags), flags);
    }

    public final void mutableData$ar$ds() {
        // OR keeps bits already set and repeats add nothing: 1 becomes 5, and 5 stays 5.
        this.mutabilityFlags = 5 | this.mutabilityFlags;
    }
}
