/*
 * Converts disk cache keys to and from file names using lowercase, unpadded base32 of the key
 * bytes. It also picks the disk cache version stored in global preferences at startup, based on
 * experiment flags and on whether the user looks new.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.constants.DiskCacheVersion;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.common.flogger.GoogleLogger;
import com.google.common.io.BaseEncoding;

import googledata.experiments.mobile.newsstand_android.features.DiskCacheV2;

import java.util.Locale;

/** Static utility methods relating to manipulating {@link DiskCacheKey}. */
public final class DiskCacheUtil {
  public static final int DiskCacheUtil$ar$NoOp = 0;
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/store/impl/DiskCacheUtil");

  private static final BaseEncoding FILENAME_ENCODER = BaseEncoding.base32().omitPadding().lowerCase();

  /** Decode a disk cache file name. */
  public static DiskCacheKey filenameDecode(String name) {
    try {
      // Lowercasing first lets upper-case names decode too; any failure, such as a null name or
      // invalid base32, returns null instead of throwing.
      return new DiskCacheKey(null, null, null, FILENAME_ENCODER.decode(name.toLowerCase(Locale.US)));
    } catch (Throwable t) {
      return null;
    }
  }

  /** Encodes a reversible file name for a disk cache key. */
  public static String filenameEncode(DiskCacheKey key) {
    // Output is lowercase with no padding, so filenameDecode reverses it; for example the single
    // byte 0xFF encodes to "74".
    return FILENAME_ENCODER.encode(key.bytes);
  }

  public static void initializeDiskCacheVersion(Preferences prefs) {
    // The force flag overrides everything, even an existing v2 setting, and also caps the maximum
    // eligible version at v1.
    if (DiskCacheV2.INSTANCE.get().forceV1DiskCache()) {
      logger.atInfo().log(
          "Forcing v1 disk cache for user with existing pref: %s",
          prefs.global().getDiskCacheVersion());
      prefs.global().setDiskCacheVersion(DiskCacheVersion.V1);
      prefs.global().setMaxEligibleDiskCacheVersion(DiskCacheVersion.V1);
    } else if (prefs.global().getDiskCacheVersion() == DiskCacheVersion.UNSET) {
      // A user counts as new when no account is signed in or the app has not launched before.
      if (prefs.global().getCurrentAccount() == null || prefs.getHasAppLaunched() != true) {
        boolean enabled = DiskCacheV2.INSTANCE.get().enabledForNewUsers();
        logger.atInfo().log("New user with %s disk cache", enabled ? "v2" : "v1");
        prefs.global().setDiskCacheVersion(enabled ? DiskCacheVersion.V2 : DiskCacheVersion.V1);
        // New users stay eligible for v2 even when the flag starts them on v1.
        prefs.global().setMaxEligibleDiskCacheVersion(DiskCacheVersion.V2);
      } else {
        // Users with history but no recorded version are kept on v1 and capped there.
        logger.atInfo().log("Existing user will continue using v1 disk cache");
        prefs.global().setDiskCacheVersion(DiskCacheVersion.V1);
        prefs.global().setMaxEligibleDiskCacheVersion(DiskCacheVersion.V1);
      }
    } else {
      // Once set, the version is left unchanged unless the force flag is on.
      logger.atInfo().log(
          "DiskCache pref already set to: %s", prefs.global().getDiskCacheVersion());
    }
  }
}
