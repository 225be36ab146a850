package com.google.android.libraries.social.populous.storage;

import java.util.concurrent.TimeUnit;

/** Deletes files of the library that are older than an age. */
public interface FileDeleter {
  void deleteFilesOlderThan(long age, TimeUnit unit);
}
