/*
 * A stateless filter, shared through one instance, that accepts a File only when it is a directory
 * named "populous".
 */
package com.google.android.libraries.social.populous.storage;

import java.io.File;
import java.io.FileFilter;

/** The library's own directory ("populous") in the cache directory. */
public final class PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda1 implements FileFilter {
  public static final PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda1 INSTANCE =
      new PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda1();

  @Override
  public final boolean accept(File file) {
    // The name match is exact and case-sensitive, and isDirectory is false for a missing path, so
    // such paths are rejected.
    return file.isDirectory() && file.getName().equals("populous");
  }
}
