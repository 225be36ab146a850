package com.google.apps.dots.android.newsstand.upgrade;

import java.io.File;
import java.io.FileFilter;

final class CurrentsFileFilter implements FileFilter {
  // files in dir starting w/ "currents"
  @Override
  public boolean accept(File pathname) {
    // Files and directories match alike, by name prefix only.
    return pathname.getName().startsWith("currents");
  }
}
