// Stand-in for the Android security library's SaferPendingIntent: pending intents whose intent
// properties left unset are filled with sentinels first, so that no sender can fill them in later.
package com.google.android.libraries.security.app;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

public final class SaferPendingIntent {
  public static final int FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE;

  /** Mutability bits: the property stays fillable by the sender. */
  static final int MUTABLE_ACTION = 1;
  static final int MUTABLE_CLIP_DATA = 2;
  static final int MUTABLE_DATA = 4;

  public static final String SENTINEL_ACTION = "com.google.android.libraries.security.app.SENTINEL";
  public static final ClipData SENTINEL_CLIP_DATA = ClipData.newPlainText("", "");

  private SaferPendingIntent() {}

  /** A copy of intent whose unset action and clip data are sentinels unless mutabilityFlags leave them fillable. */
  public static Intent fillUnsetProperties(Intent intent, int flags, int mutabilityFlags) {
    Intent filled = new Intent(intent);
    if ((flags & PendingIntent.FLAG_IMMUTABLE) != 0) {
      return filled;
    }
    if (filled.getAction() == null && (mutabilityFlags & MUTABLE_ACTION) == 0) {
      filled.setAction(SENTINEL_ACTION);
    }
    if (filled.getClipData() == null && (mutabilityFlags & MUTABLE_CLIP_DATA) == 0) {
      filled.setClipData(SENTINEL_CLIP_DATA);
    }
    return filled;
  }

  public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
    return getActivityUnsafe$ar$ds(context, requestCode, intent, flags, 0);
  }

  public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
    return getServiceUnsafe(context, requestCode, intent, flags, 0);
  }

  public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
    return getBroadcastUnsafe(context, requestCode, intent, flags, 0);
  }

  public static PendingIntent getActivityUnsafe$ar$ds(Context context, int requestCode, Intent intent,
      int flags, int mutabilityFlags) {
    return PendingIntent.getActivity(context, requestCode,
        fillUnsetProperties(intent, flags, mutabilityFlags), flags);
  }

  public static PendingIntent getServiceUnsafe(Context context, int requestCode, Intent intent,
      int flags, int mutabilityFlags) {
    return PendingIntent.getService(context, requestCode,
        fillUnsetProperties(intent, flags, mutabilityFlags), flags);
  }

  public static PendingIntent getBroadcastUnsafe(Context context, int requestCode, Intent intent,
      int flags, int mutabilityFlags) {
    return PendingIntent.getBroadcast(context, requestCode,
        fillUnsetProperties(intent, flags, mutabilityFlags), flags);
  }
}
