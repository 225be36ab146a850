package com.google.android.libraries.storage.file.backends;

import android.content.Context;

/** Builds an {@link AndroidFileBackend}. */
public final class AndroidFileBackend$Builder {
  final Context context;

  public AndroidFileBackend$Builder(Context context) {
    this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
  }

  public AndroidFileBackend build() {
    return new AndroidFileBackend(this);
  }
}
