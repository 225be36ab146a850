package com.google.apps.dots.android.modules.provider;

import com.google.apps.dots.android.modules.util.logd.Logd;

/** The content uris of the store and of the syncer service, over one set of authorities. */
public final class DatabaseConstants {
  public static final Logd LOGD = Logd.get(DatabaseConstants.class);

  public final DatabaseConstants$NSStoreUris nsStoreUris;
  public final DatabaseConstants$SyncerServiceUris syncerServiceUris;

  public DatabaseConstants(
      DatabaseConstants$NSStoreUris nsStoreUris, DatabaseConstants$SyncerServiceUris syncerServiceUris) {
    this.nsStoreUris = nsStoreUris;
    this.syncerServiceUris = syncerServiceUris;
  }
}
