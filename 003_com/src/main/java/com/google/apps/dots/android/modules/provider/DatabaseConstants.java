package com.google.apps.dots.android.modules.provider;

import com.google.apps.dots.android.modules.util.logd.Logd;

/** The content uris of the attachments, of the store and of the syncer service, over one set of authorities. */
public final class DatabaseConstants {
  public static final Logd LOGD = Logd.get(DatabaseConstants.class);

  public final DatabaseConstants$Attachments attachments;
  public final DatabaseConstants$NSStoreUris nsStoreUris;
  public final DatabaseConstants$SyncerServiceUris syncerServiceUris;

  public DatabaseConstants(DatabaseConstants$Attachments attachments,
      DatabaseConstants$NSStoreUris nsStoreUris, DatabaseConstants$SyncerServiceUris syncerServiceUris) {
    this.attachments = attachments;
    this.nsStoreUris = nsStoreUris;
    this.syncerServiceUris = syncerServiceUris;
  }
}
