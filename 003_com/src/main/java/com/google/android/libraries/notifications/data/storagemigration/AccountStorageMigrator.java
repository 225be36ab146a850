/*
 * Adds two operations to the internal account storage migrator contract: migrateIfNecessary and
 * verifyStorageMigrationStatus.
 */
package com.google.android.libraries.notifications.data.storagemigration;

public interface AccountStorageMigrator
    extends com.google.android.libraries.notifications.internal.storage.storagemigration.AccountStorageMigrator {
  void migrateIfNecessary();

  void verifyStorageMigrationStatus();
}
