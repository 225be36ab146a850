/*
 * Builds activity and broadcast PendingIntents by passing the given intent plus a builder's
 * context, request code and flags to the library's unchecked factory methods.
 */
package com.google.apps.dots.android.modules.intent;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.libraries.security.app.SaferPendingIntent;

public final class NSSaferPendingIntent$ImmutablePendingIntentBuilder {
  public static final PendingIntent getActivity$ar$objectUnboxing(Intent intent,
      NSSaferPendingIntent$PendingIntentBuilder pendingIntentBuilder) {
    // The builder supplies every argument except the intent and the trailing 0.
    return SaferPendingIntent.getActivityUnsafe$ar$ds(pendingIntentBuilder.context,
        pendingIntentBuilder.requestCode, intent, pendingIntentBuilder.pendingIntentFlags, 0);
  }

  public static final PendingIntent getBroadcast$ar$objectUnboxing(Intent intent,
      NSSaferPendingIntent$PendingIntentBuilder pendingIntentBuilder) {
    return SaferPendingIntent.getBroadcastUnsafe(pendingIntentBuilder.context,
        pendingIntentBuilder.requestCode, intent, pendingIntentBuilder.pendingIntentFlags, 0);
  }
}
