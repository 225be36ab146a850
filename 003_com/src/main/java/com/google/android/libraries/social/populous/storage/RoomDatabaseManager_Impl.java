/*
 * Defines version 9 of the people cache schema. createAllTables creates the Contacts and CacheInfo
 * tables itself and hands the token, lookup cache and contextual candidate tables to
 * DatabaseMigrations; dropAllTables drops eight tables by name. Each DAO is made on its first
 * request and then reused. The first five getters and the contextual candidate info getter use
 * double-checked locking on volatile fields, and the last three lock the whole getter.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The people cache database: contacts with their search tokens (a full-text table), the cache
 * info, cached lookups and contextual candidates.
 */
public final class RoomDatabaseManager_Impl extends RoomDatabaseManager {
  /**
   * Returned by getVersion; Room compares it with the version stored in the database file to
   * decide whether migrations must run.
   */
  static final int VERSION = 9;

  private volatile RoomContactDao_Impl contactDao;
  private volatile RoomTokenDao_Impl tokenDao;
  private volatile RoomCacheInfoDao_Impl cacheInfoDao;
  private volatile RoomRpcCacheDao_Impl rpcCacheDao;
  private volatile RoomDatabaseMaintenanceDao maintenanceDao;
  private volatile RoomContextualCandidateInfoDao_Impl contextualCandidateInfoDao;
  private volatile RoomContextualCandidateDao_Impl contextualCandidateDao;
  private volatile RoomContextualCandidateContextDao_Impl contextualCandidateContextDao;
  private volatile RoomContextualCandidateTokenDao_Impl contextualCandidateTokenDao;

  @Override
  protected int getVersion() {
    return VERSION;
  }

  @Override
  protected void createAllTables(SupportSQLiteDatabase db) {
    // AUTOINCREMENT keeps SQLite from giving a new contact the id of a deleted one.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `affinity` REAL NOT NULL, `type` TEXT, `proto_bytes` BLOB)");
    DatabaseMigrations.createTokensTable(db);
    // CacheInfo is keyed by its own explicit rowid column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `CacheInfo` (`rowid` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `num_contacts` INTEGER NOT NULL, `affinity_response_context` BLOB, PRIMARY KEY(`rowid`))");
    DatabaseMigrations.createRpcCacheTable(db);
    DatabaseMigrations.createContextualCandidateTables(db);
  }

  @Override
  protected void dropAllTables(SupportSQLiteDatabase db) {
    // IF EXISTS lets the drop run even on a database that lacks some of these tables.
    for (String table : new String[] {"Contacts", "Tokens", "CacheInfo", "RpcCache",
        "ContextualCandidates", "ContextualCandidateInfo", "ContextualCandidateContexts",
        "ContextualCandidateTokens"}) {
      db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }
  }

  @Override
  public ContactDao contactDao() {
    // The unlocked check skips the lock once the DAO exists. The second check, under the lock,
    // keeps two threads from each making a DAO, and the volatile field makes the finished DAO
    // visible to other threads.
    if (contactDao == null) {
      synchronized (this) {
        if (contactDao == null) {
          contactDao = new RoomContactDao_Impl(this);
        }
      }
    }
    return contactDao;
  }

  @Override
  public TokenDao tokenDao() {
    if (tokenDao == null) {
      synchronized (this) {
        if (tokenDao == null) {
          tokenDao = new RoomTokenDao_Impl(this);
        }
      }
    }
    return tokenDao;
  }

  @Override
  public CacheInfoDao cacheInfoDao() {
    if (cacheInfoDao == null) {
      synchronized (this) {
        if (cacheInfoDao == null) {
          cacheInfoDao = new RoomCacheInfoDao_Impl(this);
        }
      }
    }
    return cacheInfoDao;
  }

  @Override
  public RpcCacheDao rpcCacheDao() {
    if (rpcCacheDao == null) {
      synchronized (this) {
        if (rpcCacheDao == null) {
          rpcCacheDao = new RoomRpcCacheDao_Impl(this);
        }
      }
    }
    return rpcCacheDao;
  }

  @Override
  public DatabaseMaintenanceDao maintenanceDao() {
    if (maintenanceDao == null) {
      synchronized (this) {
        if (maintenanceDao == null) {
          maintenanceDao = new RoomDatabaseMaintenanceDao(this);
        }
      }
    }
    return maintenanceDao;
  }

  @Override
  public RoomContextualCandidateInfoDao contextualCandidateInfoDao$ar$class_merging() {
    if (contextualCandidateInfoDao == null) {
      synchronized (this) {
        if (contextualCandidateInfoDao == null) {
          contextualCandidateInfoDao = new RoomContextualCandidateInfoDao_Impl(this);
        }
      }
    }
    return contextualCandidateInfoDao;
  }

  /**
   * Takes the lock on every call, not only the first, and shares this database's monitor with the
   * lock blocks of the getters above.
   */
  @Override
  public synchronized ContextualCandidateDao contextualCandidateDao() {
    if (contextualCandidateDao == null) {
      contextualCandidateDao = new RoomContextualCandidateDao_Impl(this);
    }
    return contextualCandidateDao;
  }

  @Override
  public synchronized RoomContextualCandidateContextDao contextualCandidateContextDao() {
    if (contextualCandidateContextDao == null) {
      contextualCandidateContextDao = new RoomContextualCandidateContextDao_Impl(this);
    }
    return contextualCandidateContextDao;
  }

  @Override
  public synchronized RoomContextualCandidateTokenDao contextualCandidateTokenDao() {
    if (contextualCandidateTokenDao == null) {
      contextualCandidateTokenDao = new RoomContextualCandidateTokenDao_Impl(this);
    }
    return contextualCandidateTokenDao;
  }
}
