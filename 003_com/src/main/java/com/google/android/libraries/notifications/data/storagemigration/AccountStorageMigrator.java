package com.google.android.libraries.notifications.data.storagemigration;

/**
 * Moves accounts from Chime storage into GNP account storage.
 */
public interface AccountStorageMigrator {
  void migrateIfNecessary();

  void verifyStorageMigrationStatus();
}
