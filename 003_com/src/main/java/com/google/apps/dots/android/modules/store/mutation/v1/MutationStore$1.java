package com.google.apps.dots.android.modules.store.mutation.v1;

import com.google.apps.dots.android.modules.async.AsyncLock;
import com.google.common.cache.CacheLoader;

import java.io.File;

/** Makes the lock that serializes work on one mutation log file. */
final class MutationStore$1 extends CacheLoader<File, AsyncLock> {
  @Override
  public AsyncLock load(File mutationLogFile) {
    return new AsyncLock();
  }
}
