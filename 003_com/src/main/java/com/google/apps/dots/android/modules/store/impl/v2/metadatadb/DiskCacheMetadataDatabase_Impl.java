/*
 * Supplies the Room runtime with the parts of a two-table metadata database: an invalidation
 * tracker for the DiskCacheMetadata and DiskCachePin tables, an open helper, empty auto-migration
 * and type-converter lists, and DAO accessors. Each DAO accessor builds its implementation at most
 * once per database object, using double-checked locking on a volatile field so that concurrent
 * callers share one instance.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DiskCacheMetadataDatabase_Impl extends DiskCacheMetadataDatabase {
  /**
   * Null until the first metadataDao() call; volatile so the unsynchronized null check sees the
   * instance another thread stored.
   */
  private volatile DiskCacheMetadataDao metadataDao;

  private volatile DiskCachePinDao pinDao;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the two table names listed here can notify observers; no shadow tables or views are
    // mapped.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "DiskCacheMetadata","DiskCachePin");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper() {
    return new DiskCacheMetadataDatabase_OpenHelper(this);
  }

  @Override
  public final List getAutoMigrations() {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs map to empty lists, so neither one requires a type converter.
    _typeConvertersMap.put(DiskCacheMetadataDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DiskCachePinDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final DiskCacheMetadataDao metadataDao() {
    if (metadataDao != null) {
      return metadataDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering the synchronized block.
        if(metadataDao == null) {
          metadataDao = new DiskCacheMetadataDao_Impl(this);
        }
        return metadataDao;
      }
    }
  }

  @Override
  public final DiskCachePinDao pinDao() {
    if (pinDao != null) {
      return pinDao;
    } else {
      synchronized(this) {
        if(pinDao == null) {
          pinDao = new DiskCachePinDao_Impl(this);
        }
        return pinDao;
      }
    }
  }
}
