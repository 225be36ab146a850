package com.google.android.libraries.notifications.internal.storage.storagemigration;

/** Moves the Chime storage's accounts into the GNP account storage, once. */
public interface AccountStorageMigrator {
  void migrateIfNecessary();

  void verifyStorageMigrationStatus();
}
