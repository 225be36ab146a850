package com.google.android.play.core.splitcompat;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallInfoProvider;

/**
 * Stand-in for Play Core's SplitCompat, which makes the code and resources of feature splits
 * installed after the app started usable in a context. This program ships as one APK, so there is
 * nothing to add: it reports whether the context has splits at all.
 */
public final class SplitCompat {
  private SplitCompat() {}

  public static boolean internalInstall(Context context, boolean emulateSplits) {
    return !new SplitInstallInfoProvider(context).getInstalledAndEmulatedModules().isEmpty();
  }
}
