/*
 * Deletes outdated DiskCache store directories under the four storage roots, sparing the current
 * store directory only on the side where it is expected to live. The deleting is done by
 * OldStoreDirFilter as a side effect of listFiles, and the returned arrays are ignored.
 */
package com.google.apps.dots.android.newsstand.upgrade;

import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager;

import java.io.File;

final class ClearOldDiskCachesRunnable implements Runnable {
  private final MagazinesUpgrade magazinesUpgrade;
  private final boolean external;

  ClearOldDiskCachesRunnable(MagazinesUpgrade magazinesUpgrade, boolean external) {
    this.magazinesUpgrade = magazinesUpgrade;
    this.external = external;
  }

  @Override
  public void run() {
    String currStoreRootName = DiskCacheManager.storeDirName();

    File internalCache = magazinesUpgrade.context.getCacheDir();
    // With external false, the internal roots spare the current store name, while the external
    // roots pass null, so every "store" directory there is deleted. With external true it is the
    // other way round.
    String exclude = external ? null : currStoreRootName;
    if (internalCache != null) {
      internalCache.listFiles(new OldStoreDirFilter(exclude));
    }

    File internalFiles = magazinesUpgrade.context.getFilesDir();
    exclude = external ? null : currStoreRootName;
    if (internalFiles != null) {
      internalFiles.listFiles(new OldStoreDirFilter(exclude));
    }

    File externalCache = magazinesUpgrade.storageHelper.getExternalCacheDir();
    exclude = external ? currStoreRootName : null;
    // A null root is skipped, so roots that are unavailable are passed over without error.
    if (externalCache != null) {
      externalCache.listFiles(new OldStoreDirFilter(exclude));
    }

    File externalFiles = magazinesUpgrade.storageHelper.getExternalFilesDir();
    exclude = external ? currStoreRootName : null;
    if (externalFiles != null) {
      externalFiles.listFiles(new OldStoreDirFilter(exclude));
    }
  }
}
