/*
 * Decides whether the disk cache is on external storage by checking whether the externalStorageDir
 * preference is set. It then queues ClearOldDiskCachesRunnable with that answer on the
 * nsClientPrivate queue.
 */
package com.google.apps.dots.android.newsstand.upgrade;

import com.google.apps.dots.android.modules.async.Queues;

public final class ExternalStorageCheckRunnable implements Runnable {
  private final MagazinesUpgrade magazinesUpgrade;

  public ExternalStorageCheckRunnable(MagazinesUpgrade magazinesUpgrade) {
    this.magazinesUpgrade = magazinesUpgrade;
  }

  @Override
  public void run() {
    boolean external =
        magazinesUpgrade.prefs.getString("externalStorageDir") != null;
    Queues.impl.nsClientPrivate.execute(
        new ClearOldDiskCachesRunnable(magazinesUpgrade, external));
  }
}
