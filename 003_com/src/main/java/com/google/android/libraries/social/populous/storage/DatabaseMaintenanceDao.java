package com.google.android.libraries.social.populous.storage;

/**
 * Maintenance queries of the people cache database.
 */
public interface DatabaseMaintenanceDao {
  /** The size of the database file in bytes. */
  long getDatabaseFileSize();
}
