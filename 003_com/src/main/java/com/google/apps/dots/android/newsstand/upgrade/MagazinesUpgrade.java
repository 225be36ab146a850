/*
 * Holds the context, preferences and storage helper that the upgrade runnables in this package
 * read, plus a future that tells waiters when the disk cache move is done. Its static helper moves
 * a legacy DiskCache store directory to its current name and place.
 */
package com.google.apps.dots.android.newsstand.upgrade;

import android.content.Context;

import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.newsstand.diskcache.StorageHelper;
import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager;

import java.io.File;
import java.io.IOException;

/**
 * Upgrades on-disk data left behind by older versions.
 */
public final class MagazinesUpgrade {

  /**
   * Shared by the upgrade runnables and filters in this package.
   */
  public static final Logd LOGD = Logd.get("MagazinesUpgrade");

  public final StorageHelper storageHelper;
  public final Preferences prefs;
  public final Context context;

  /**
   * Completed by MoveDiskCacheRunnable after both moves; it stays unset if a move throws.
   */
  public final NSSettableFuture<?> whenUpgradeFinished = NSSettableFuture.create(false);

  public MagazinesUpgrade(Context context, Preferences prefs, StorageHelper storageHelper) {
    this.context = context;
    this.prefs = prefs;
    this.storageHelper = storageHelper;
  }

  /**
   * Moves from/<legacy version 2 store name> to to/<current store name>. It does nothing when
   * either root is null, when the old directory is absent, or when the new one already exists, so
   * a rerun never overwrites an existing current cache.
   */
  static void moveDiskCacheDir(File from, File to) {
    if (from == null || to == null) {
      return;
    }
    String currStoreRootName = DiskCacheManager.storeDirName();
    String legacyStoreRootName = DiskCacheManager.storeDirName(2);
    File oldDir = new File(from, legacyStoreRootName);
    File newDir = new File(to, currStoreRootName);
    if (oldDir.exists() && !newDir.exists()) {
      LOGD.ll("Moving DiskCache from %s to %s", oldDir, newDir);
      try {
        FileUtil.moveDir(oldDir, newDir);
      } catch (IOException e) {
        LOGD.ll("    trouble upgrading DiskCache. Failing.");
        // The unchecked exception escapes the runnable that called this, so that runnable never
        // completes whenUpgradeFinished.
        throw new RuntimeException("Couldn't upgrade DiskCache", e);
      }
    }
  }
}
