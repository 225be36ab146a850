package com.google.android.libraries.onegoogle.logger;

import android.content.Context;

import com.google.android.libraries.streamz.ClearcutStreamzLogger;

/** Installs a Clearcut Streamz logger for OneGoogle streamz data. */
public final class GmsheadStreamzEnabler {
  private static boolean enabled = false;

  private GmsheadStreamzEnabler() {}

  /** Installs the streamz logger if it has not already been installed. */
  public static void enable(Context context) {
    // The unlocked check skips the lock once enabled; the second check under the lock keeps
    // concurrent first calls from configuring twice.
    if (enabled) {
      return;
    }
    synchronized (GmsheadStreamzEnabler.class) {
      if (enabled) {
        return;
      }
      OneGoogleStreamzProvider.getOrCreate(context)
          .configure(
              context, new ClearcutStreamzLogger(context, "STREAMZ_ONEGOOGLE_ANDROID"));
      // Set only after configure returns, so a throwing configure leaves the logger uninstalled
      // and a later call retries.
      enabled = true;
    }
  }
}
