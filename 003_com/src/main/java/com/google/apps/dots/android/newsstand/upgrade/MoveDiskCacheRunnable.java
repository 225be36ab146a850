/*
 * Moves the legacy DiskCache from the cache directory to the files directory, internal storage
 * first and external second, then completes whenUpgradeFinished.
 */
package com.google.apps.dots.android.newsstand.upgrade;

public final class MoveDiskCacheRunnable implements Runnable {
  private final MagazinesUpgrade magazinesUpgrade;

  public MoveDiskCacheRunnable(MagazinesUpgrade magazinesUpgrade) {
    this.magazinesUpgrade = magazinesUpgrade;
  }

  @Override
  public void run() {
    MagazinesUpgrade.moveDiskCacheDir(magazinesUpgrade.context.getCacheDir(),
        magazinesUpgrade.context.getFilesDir());
    // Only NullPointerException is caught here, so an unavailable external storage still lets the
    // future complete. A RuntimeException from a failed move still propagates.
    try {
      MagazinesUpgrade.moveDiskCacheDir(magazinesUpgrade.storageHelper.getExternalCacheDir(),
          magazinesUpgrade.storageHelper.getExternalFilesDir());
    } catch (NullPointerException e) {
      // External storage may not be mounted at the moment.
    }
    magazinesUpgrade.whenUpgradeFinished.set(null);
  }
}
