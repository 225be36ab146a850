package com.google.apps.dots.android.modules.service;

import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

public final class WakefulIntents {

  public static final SparseArray activeWakeLocks = new SparseArray();

  /**
   * Releases the wake lock registered under the intent's wake lock id, if any.
   * It is OK to call this method multiple times.
   */
  public static void completeWakefulIntent$ar$ds$1557a4ce_0(Intent intent) {
    // An id of 0 means no wake lock was attached to this intent, so nothing is looked up or
    // released.
    int wakeLockId = intent.getIntExtra("com.google.apps.dots.wakelockid", 0);
    if (wakeLockId != 0) {
      // The lock keeps concurrent completions for the same id from both releasing one wake lock.
      synchronized (activeWakeLocks) {
        PowerManager.WakeLock wl = (PowerManager.WakeLock) activeWakeLocks.get(wakeLockId);
        if (wl != null) {
          wl.release();
          // Removing the entry after release makes later calls for the same intent do nothing.
          activeWakeLocks.remove(wakeLockId);
        }
      }
    }
  }
}
