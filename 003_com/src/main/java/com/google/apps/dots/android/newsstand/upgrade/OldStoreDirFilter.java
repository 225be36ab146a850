/*
 * File filter used only for its side effect. Each directory whose name starts with "store" and
 * differs from the current name is deleted, and no entry is ever accepted.
 */
package com.google.apps.dots.android.newsstand.upgrade;

import com.google.apps.dots.android.modules.util.storage.FileUtil;

import java.io.File;
import java.io.FileFilter;

final class OldStoreDirFilter implements FileFilter {
  private final String currentStoreRootName;

  OldStoreDirFilter(String currentStoreRootName) {
    this.currentStoreRootName = currentStoreRootName;
  }

  @Override
  public boolean accept(File pathname) {
    if (pathname.isDirectory() && pathname.getName().startsWith("store")) {
      // With a null current name, equals is always false, so every matching directory is deleted.
      if (!pathname.getName().equals(currentStoreRootName)) {
        MagazinesUpgrade.LOGD.ll("Deleting old DiskCache dir: %s", pathname);
        FileUtil.deleteDir(pathname);
      }
    }
    // Returning false keeps the listFiles result empty.
    return false; // we delete old dirs; nothing more to do here.
  }
}
