package com.google.android.libraries.social.populous.storage;

import java.io.File;
import java.io.FilenameFilter;

/** Every file of the library's directory in the cache directory (old caches). */
public final class PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda0 implements FilenameFilter {
  public static final PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda0 INSTANCE =
      new PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda0();

  @Override
  public final boolean accept(File dir, String name) {
    return new File(dir, name).isFile();
  }
}
