/*
 * Holds what a CacheBackend reads: the application context, or the given context when that is
 * null, and the size config, which starts with both limits at -1.
 */
package com.google.android.libraries.storage.file.backends;

import android.content.Context;

/** Builds a {@link CacheBackend}. */
public final class CacheBackend$Builder {
  final Context context;
  /** The cache's size limit. */
  public CacheBackend$Config primary = new CacheBackend$InternalCache();

  public CacheBackend$Builder(Context context) {
    this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
  }
}
