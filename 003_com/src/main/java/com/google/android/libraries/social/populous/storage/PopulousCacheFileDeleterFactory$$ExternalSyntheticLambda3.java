/*
 * A stateless filter, shared through one instance, that accepts a File only when it is a directory
 * named "populous".
 */
package com.google.android.libraries.social.populous.storage;

import java.io.File;
import java.io.FileFilter;

/** The library's own directory ("populous") in the files directory. */
public final class PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda3 implements FileFilter {
  public static final PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda3 INSTANCE =
      new PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda3();

  @Override
  public final boolean accept(File file) {
    // A plain file named "populous" fails the isDirectory test; "Populous" fails too, because
    // equals is case-sensitive.
    return file.isDirectory() && file.getName().equals("populous");
  }
}
