package com.google.android.libraries.storage.file.backends;

import android.content.Context;

import com.google.android.libraries.storage.file.spi.Backend;

/** Builds an {@link AndroidFileBackend}. */
public final class AndroidFileBackend$Builder {
  final Context context;

  /**
   * The backend for files that are not this app's own (the owners provider sets Play services' file
   * backend here); AndroidFileBackend does not read it yet.
   */
  public Backend remoteBackend;

  /** The managed location's account manager. */
  public AccountManager accountManager$ar$class_merging;

  public AndroidFileBackend$Builder(Context context) {
    this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
  }

  public AndroidFileBackend build() {
    return new AndroidFileBackend(this);
  }
}
