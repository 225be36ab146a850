package com.google.android.libraries.social.populous.storage;

import java.io.File;
import java.io.FilenameFilter;

/** The cache files (".pb") under the library's directory in the files directory. */
public final class PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda2 implements FilenameFilter {
  public static final PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda2 INSTANCE =
      new PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda2();

  @Override
  public final boolean accept(File dir, String name) {
    return name.endsWith(".pb");
  }
}
