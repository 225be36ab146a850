package com.google.apps.dots.android.newsstand.upgrade;

import java.io.File;
import java.io.FileFilter;

final class BlobDirFilter implements FileFilter {
  // dirs in dir starting w/ "blobs."
  @Override
  public boolean accept(File pathname) {
    // Only directories match, and the trailing dot in "blobs." is required.
    return pathname.isDirectory() && pathname.getName().startsWith("blobs.");
  }
}
