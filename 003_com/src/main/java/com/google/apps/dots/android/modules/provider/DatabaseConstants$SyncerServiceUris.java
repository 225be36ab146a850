package com.google.apps.dots.android.modules.provider;

/** The content uris the syncer service builds its uris from. */
public final class DatabaseConstants$SyncerServiceUris {
  public final NSContentUris contentUris;

  public DatabaseConstants$SyncerServiceUris(NSContentUris contentUris) {
    this.contentUris = contentUris;
  }
}
