/*
 * Removes data left by the older magazines app in three passes. It deletes blob-store directories
 * under the four storage roots, database files whose names start with "currents", and the private
 * "synced" directory. After those passes it records hasClearedMagazinesData in preferences.
 */
package com.google.apps.dots.android.newsstand.upgrade;

import android.content.Context;

import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

public final class ClearOldMagazinesDataRunnable implements Runnable {
  private final MagazinesUpgrade magazinesUpgrade;

  public ClearOldMagazinesDataRunnable(MagazinesUpgrade magazinesUpgrade) {
    this.magazinesUpgrade = magazinesUpgrade;
  }

  @Override
  public void run() {
    // ** Blob Stores
    MagazinesUpgrade.LOGD.ll("Deleting old blob stores");
    List<File> storeDirs = Lists.newArrayList(magazinesUpgrade.storageHelper
        .getExternalFilesDir(), magazinesUpgrade.storageHelper.getExternalCacheDir(),
        magazinesUpgrade.context.getFilesDir(), magazinesUpgrade.context.getCacheDir());
    // External roots can be null, so the loop checks each root before listing it.
    for (File dir : storeDirs) {
      if (dir != null) {
        File[] files = dir.listFiles(new BlobDirFilter());
        // listFiles returns null when the root isn't a directory or can't be read, and that root
        // is then skipped.
        if (files != null) {
          for (File blobDir : files) {
            MagazinesUpgrade.LOGD.ii("Deleting old blob dir: %s", blobDir);
            FileUtil.deleteDir(blobDir);
          }
        }
      }
    }

    // ** Old databases.
    MagazinesUpgrade.LOGD.ll("Deleting old databases");
    // The dummy name only serves to locate the databases directory, which is the parent of any
    // database path.
    File dbs = magazinesUpgrade.context.getDatabasePath("blah").getParentFile();
    if (dbs.exists()) {
      File[] currentsDbs = dbs.listFiles(new CurrentsFileFilter());
      if (currentsDbs != null) {
        for (File dbFile : currentsDbs) {
          MagazinesUpgrade.LOGD.ii("Deleting db file: %s", dbFile);
          // The boolean result of delete is ignored, so a file that can't be removed is skipped
          // silently.
          dbFile.delete();
        }
      }
    }

    // ** Synced assets
    String dirName = "synced";
    // getDir creates the directory if it is missing, so deleteDir always gets a directory.
    File syncedDir = magazinesUpgrade.context.getDir(dirName, Context.MODE_PRIVATE);
    MagazinesUpgrade.LOGD.ll("Deleting synced assets dir: %s", syncedDir);
    FileUtil.deleteDir(syncedDir);

    // The flag is set even if some deletions failed, because no result above is checked.
    magazinesUpgrade.prefs.setBoolean("hasClearedMagazinesData", true);
  }
}
