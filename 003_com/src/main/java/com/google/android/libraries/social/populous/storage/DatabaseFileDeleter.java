/*
 * Removes expired people-cache data, off the caller's thread, from the databases listed at
 * construction whose names pass the filter. deleteFilesOlderThan turns the age into an absolute
 * cutoff and submits one task to the executor. That task walks the names, opens each database
 * through DatabaseManagerFactory, and in one transaction per database deletes old RPC cache rows.
 * In the same transaction it clears cache info, tokens and contacts when the cache is stale, and,
 * when the feature flag allows, deletes expired contextual candidates from four tables. Each
 * database is closed afterwards, per-database failures are logged and skipped, and a callback logs
 * either the run's latency or its overall failure.
 */
package com.google.android.libraries.social.populous.storage;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

import googledata.experiments.mobile.populous_android.features.CombinedCacheFeature;

import android.database.Cursor;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Deletes cached data older than a cutoff from every database whose name passes {@link #databaseFilter}.
 */
public final class DatabaseFileDeleter implements FileDeleter {
  /**
   * Used to open each selected database by name.
   */
  public final Context context;
  /**
   * Names of the app's databases, read once in the constructor, so databases created later are
   * never visited by this instance.
   */
  public final String[] databaseList;
  /**
   * Decides which entries of databaseList are cleaned; names it rejects are never opened.
   */
  final Predicate<String> databaseFilter;
  /**
   * Runs the cleanup task and its completion callback; the same executor also reaches every opened
   * database, through DatabaseOpener, as its query and transaction executor.
   */
  private final ListeningExecutorService executorService;
  /**
   * Shared by the task and the callback: per-database counts, per-database errors and the final
   * latency or failure all go here.
   */
  public final MetricLogger metricLogger;
  /**
   * Supplies the executor that DatabaseManagerFactory.createInternal gets for each database
   * opened.
   */
  public final DatabaseOpener opener;

  /**
   * Reads the database list immediately, so the set of candidate databases is fixed for the life
   * of the instance.
   */
  public DatabaseFileDeleter(Context context, Predicate<String> databaseFilter, ListeningExecutorService executorService, MetricLogger metricLogger) {
    String[] databaseList = context.databaseList();
    DatabaseOpener opener = new DatabaseOpener(executorService);
    this.context = context;
    this.databaseList = databaseList;
    this.databaseFilter = databaseFilter;
    this.executorService = executorService;
    this.metricLogger = metricLogger;
    this.opener = opener;
  }

  @Override
  public final void deleteFilesOlderThan(long maxAgeInLong, TimeUnit maxAgeInUnit) {
    // TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing, so with a positive
    // clock the subtraction below cannot wrap either; a negative age puts the cutoff after now.
    final long maxAge = maxAgeInUnit.toMillis(maxAgeInLong);
    long currentTimeMillis = System.currentTimeMillis();
    // Example: 7 days is 604,800,000 ms; with the clock at 1,000,000,000,000 ms the cutoff is
    // 999,395,200,000, and data stamped before it is removed.
    final long cutoff = currentTimeMillis - maxAge;
    // A clock at or before the epoch gives no usable cutoff, so the run is only counted and no
    // task is submitted.
    if (currentTimeMillis <= 0L) {
      MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 60, AutocompleteExtensionLoggingIds.EMPTY);
    } else {
      // Created before submission and read by onSuccess, so the logged latency spans the whole
      // asynchronous run.
      final Stopwatch stopwatch = metricLogger.createStopwatch();
      // The cleanup is asynchronous: this method returns once the task is queued and reports no
      // outcome to its caller.
      Futures.addCallback(
          this.executorService.submit(
          new Callable<Void>() {
            @Override
            public final Void call() throws InterruptedException {
              int length = databaseList.length;
              Preconditions.checkArgument(true);
              // With offset 0 and end equal to the array length these checks cannot fail; they
              // only guard the array iterator built next.
              Preconditions.checkPositionIndexes(0, length, length);
              Preconditions.checkPositionIndex(0, length);
              // Filtering and opening are lazy, so each database is opened by managers.next() only
              // when the loop reaches it and closed before the next one is opened.
              Iterator databaseNames = length == 0 ? Iterators.ArrayItr.EMPTY : new Iterators.ArrayItr(databaseList, length);
              Iterator filtered = Iterators.filter(databaseNames, databaseFilter);
              Function<String, DatabaseManager> function = new Function<String, DatabaseManager>() {
                @Override
                public final DatabaseManager apply(String name) {
                  // Builds a new Room database for the name, running its queries and transactions
                  // on the shared executor.
                  return DatabaseManagerFactory.createInternal(context, name, metricLogger, opener.executor);
                }
              };
              Iterator managers = Iterators.transform(filtered, function);
              while (managers.hasNext()) {
                // This call opens the database outside the try below, so a RuntimeException while
                // opening escapes the loop and fails the whole task.
                final DatabaseManager manager = (DatabaseManager) managers.next();
                final MetricLogger metricLogger2 = DatabaseFileDeleter.this.metricLogger;

                // A RuntimeException from one database is logged and the loop moves on, so one
                // failing database does not stop the others.
                try {
                  // All deletions for a database run inside one outer transaction, so an exception
                  // part way rolls that database back to its previous state.
                  manager.runInTransaction(
                      new Runnable() {
                        @Override
                        public final void run() {
                          // Drop cached RPC responses older than the cutoff.
                          RpcCacheDao rpcCacheDao = manager.rpcCacheDao();
                          RoomRpcCacheDao_Impl rpcCacheDaoImpl = (RoomRpcCacheDao_Impl) rpcCacheDao;
                          // The delete statement is shared by the DAO, so it is acquired here and
                          // released in finally even when the delete throws.
                          rpcCacheDaoImpl.__db.assertNotSuspendingTransaction();
                          SupportSQLiteStatement deleteStatement = rpcCacheDaoImpl.__preparedStmtOfDeleteOlderThan.acquire();
                          boolean deletedRoomEntity = true;
                          // Binds the cutoff to the delete-older-than statement's only parameter;
                          // rowsDeleted later helps decide whether the database is counted.
                          deleteStatement.bindLong(1, cutoff);
                          // A nested transaction inside runInTransaction; marking it successful
                          // lets the outer transaction commit.
                          rpcCacheDaoImpl.__db.beginTransaction();
                          int rowsDeleted;
                          try {
                            rowsDeleted = deleteStatement.executeUpdateDelete();
                            rpcCacheDaoImpl.__db.setTransactionSuccessful();
                          } finally {
                            rpcCacheDaoImpl.__db.internalEndTransaction();
                            rpcCacheDaoImpl.__preparedStmtOfDeleteOlderThan.release(deleteStatement);
                          }
                          // Clear the whole cache when it was last updated before the cutoff.
                          Optional optionalCacheInfo = manager.cacheInfoDao().get();
                          boolean deletedCacheInfo;
                          // The cache is cleared only when cache info exists and its last update
                          // is at or before the cutoff; this test is inclusive, while contextual
                          // candidates use a strict less-than. Example: with lastUpdated equal to
                          // the cutoff the cache is cleared, but a candidate whose last_updated
                          // equals the cutoff is kept.
                          if (optionalCacheInfo.isPresent() && ((CacheInfoEntity) optionalCacheInfo.get()).lastUpdated <= cutoff) {
                            CacheInfoDao cacheInfoDao = manager.cacheInfoDao();
                            RoomCacheInfoDao_Impl cacheInfoDaoImpl = (RoomCacheInfoDao_Impl) cacheInfoDao;
                            cacheInfoDaoImpl.__db.assertNotSuspendingTransaction();
                            SupportSQLiteStatement clearStatement = cacheInfoDaoImpl.__preparedStmtOfClearData.acquire();
                            cacheInfoDaoImpl.__db.beginTransaction();
                            try {
                              clearStatement.executeUpdateDelete();
                              cacheInfoDaoImpl.__db.setTransactionSuccessful();
                            } finally {
                              cacheInfoDaoImpl.__db.internalEndTransaction();
                              cacheInfoDaoImpl.__preparedStmtOfClearData.release(clearStatement);
                            }
                            // Tokens and contacts are wiped together with the cache info, in the
                            // same outer transaction.
                            manager.tokenDao().clearData();
                            manager.contactDao().clearData();
                            deletedCacheInfo = true;
                          } else {
                            deletedCacheInfo = false;
                          }
                          // The flag is read once per database, so a change during the run affects
                          // only databases visited afterwards.
                          if (CombinedCacheFeature.INSTANCE.get().enableExpiredContextualCandidateDeletion()) {
                            // Collect the ids of contextual candidates that expired before the cutoff.
                            RoomContextualCandidateInfoDao infoDao = manager.contextualCandidateInfoDao();
                            // Expired ids are collected into a list first and then reused by all
                            // four deletes, so every table sees the same set even after
                            // ContextualCandidateInfo rows start disappearing.
                            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT candidate_id FROM ContextualCandidateInfo WHERE last_updated < ?", 1);
                            query.bindLong(1, cutoff);
                            RoomContextualCandidateInfoDao_Impl infoDaoImpl = (RoomContextualCandidateInfoDao_Impl) infoDao;
                            infoDaoImpl.__db.assertNotSuspendingTransaction();
                            // The cursor is closed and the query released in finally, even if
                            // reading a row throws.
                            Cursor cursor0 = DBUtil.query(infoDaoImpl.__db, query, false, null);
                            ImmutableList result;
                            try {
                              ImmutableList.Builder builder = ImmutableList.builder();
                              while (cursor0.moveToNext()) {
                                builder.add(cursor0.isNull(0) ? null : cursor0.getString(0));
                              }
                              result = builder.build();
                            } finally {
                              cursor0.close();
                              query.release();
                            }
                            // With no expired ids nothing is compiled or deleted, and
                            // deletedRoomEntity becomes false.
                            if (result != null && !result.isEmpty()) {
                              // Remove the expired candidates and everything attached to them.
                              ContextualCandidateDao dao = manager.contextualCandidateDao();
                              RoomContextualCandidateDao_Impl roomDao = (RoomContextualCandidateDao_Impl) dao;
                              roomDao.__db.assertNotSuspendingTransaction();
                              StringBuilder newStringBuilder = StringUtil.newStringBuilder();
                              newStringBuilder.append("DELETE FROM ContextualCandidates WHERE id IN (");
                              // appendPlaceholders writes one comma-separated ? per id; for ids a,
                              // b, c the SQL becomes DELETE FROM ContextualCandidates WHERE id IN
                              // (?,?,?).
                              StringUtil.appendPlaceholders(newStringBuilder, result.size());
                              String sqlStmt = newStringBuilder.append(")").toString();
                              SupportSQLiteStatement compiledStatement = roomDao.__db.compileStatement(sqlStmt);
                              Iterator ids = result.listIterator();
                              // SQLite parameters are 1-based, so with ids a, b, c they are bound
                              // at 1, 2 and 3.
                              int index = 1;
                              while (ids.hasNext()) {
                                String value = (String) ids.next();
                                if (value == null) {
                                  compiledStatement.bindNull(index);
                                } else {
                                  compiledStatement.bindString(index, value);
                                }
                                index++;
                              }
                              roomDao.__db.beginTransaction();
                              try {
                                compiledStatement.executeUpdateDelete();
                                roomDao.__db.setTransactionSuccessful();
                              } finally {
                                roomDao.__db.internalEndTransaction();
                                // This statement was compiled for this call only, so it is closed,
                                // unlike the shared statements that are released.
                                compiledStatement.close();
                              }

                              RoomContextualCandidateContextDao contextualCandidateContextDao = manager.contextualCandidateContextDao();
                              RoomContextualCandidateContextDao_Impl contextualCandidateContextDao_Impl = (RoomContextualCandidateContextDao_Impl) contextualCandidateContextDao;
                              contextualCandidateContextDao_Impl.__db.assertNotSuspendingTransaction();
                              StringBuilder newStringBuilder1 = StringUtil.newStringBuilder();
                              // Contexts, tokens and info rows are matched on candidate_id, using
                              // the same id list as the candidates delete.
                              newStringBuilder1.append("DELETE FROM ContextualCandidateContexts WHERE candidate_id IN (");
                              StringUtil.appendPlaceholders(newStringBuilder1, result.size());
                              String contextsStmt = newStringBuilder1.append(")").toString();
                              SupportSQLiteStatement contextsStatement = contextualCandidateContextDao_Impl.__db.compileStatement(contextsStmt);
                              Iterator contextIds = result.listIterator();
                              int i0 = 1;
                              while (contextIds.hasNext()) {
                                String s2 = (String) contextIds.next();
                                if (s2 == null) {
                                  contextsStatement.bindNull(i0);
                                } else {
                                  contextsStatement.bindString(i0, s2);
                                }
                                i0++;
                              }
                              contextualCandidateContextDao_Impl.__db.beginTransaction();
                              try {
                                contextsStatement.executeUpdateDelete();
                                contextualCandidateContextDao_Impl.__db.setTransactionSuccessful();
                              } finally {
                                contextualCandidateContextDao_Impl.__db.internalEndTransaction();
                                contextsStatement.close();
                              }

                              RoomContextualCandidateTokenDao contextualCandidateTokenDao = manager.contextualCandidateTokenDao();
                              RoomContextualCandidateTokenDao_Impl contextualCandidateTokenDao_Impl = (RoomContextualCandidateTokenDao_Impl) contextualCandidateTokenDao;
                              contextualCandidateTokenDao_Impl.__db.assertNotSuspendingTransaction();
                              StringBuilder newStringBuilder2 = StringUtil.newStringBuilder();
                              newStringBuilder2.append("DELETE FROM ContextualCandidateTokens WHERE candidate_id IN (");
                              StringUtil.appendPlaceholders(newStringBuilder2, result.size());
                              String tokensStmt = newStringBuilder2.append(")").toString();
                              SupportSQLiteStatement tokensStatement = contextualCandidateTokenDao_Impl.__db.compileStatement(tokensStmt);
                              Iterator tokenIds = result.listIterator();
                              int i1 = 1;
                              while (tokenIds.hasNext()) {
                                String s3 = (String) tokenIds.next();
                                if (s3 == null) {
                                  tokensStatement.bindNull(i1);
                                } else {
                                  tokensStatement.bindString(i1, s3);
                                }
                                i1++;
                              }
                              contextualCandidateTokenDao_Impl.__db.beginTransaction();
                              try {
                                tokensStatement.executeUpdateDelete();
                                contextualCandidateTokenDao_Impl.__db.setTransactionSuccessful();
                              } finally {
                                contextualCandidateTokenDao_Impl.__db.internalEndTransaction();
                                tokensStatement.close();
                              }

                              RoomContextualCandidateInfoDao contextualCandidateInfoDao = manager.contextualCandidateInfoDao();
                              RoomContextualCandidateInfoDao_Impl contextualCandidateInfoDao_Impl = (RoomContextualCandidateInfoDao_Impl) contextualCandidateInfoDao;
                              contextualCandidateInfoDao_Impl.__db.assertNotSuspendingTransaction();
                              StringBuilder newStringBuilder0 = StringUtil.newStringBuilder();
                              newStringBuilder0.append("DELETE FROM ContextualCandidateInfo WHERE candidate_id IN (");
                              int placeholderCount = result.size();
                              StringUtil.appendPlaceholders(newStringBuilder0, placeholderCount);
                              // One more ? follows the id placeholders; with three ids it becomes
                              // parameter 4.
                              String infoStmt = newStringBuilder0.append(")AND last_updated < ?").toString();
                              SupportSQLiteStatement infoStatement = contextualCandidateInfoDao_Impl.__db.compileStatement(infoStmt);
                              Iterator infoIds = result.listIterator();
                              int i2 = 1;
                              while (infoIds.hasNext()) {
                                String s4 = (String) infoIds.next();
                                if (s4 == null) {
                                  infoStatement.bindNull(i2);
                                } else {
                                  infoStatement.bindString(i2, s4);
                                }
                                i2++;
                              }
                              // With Long.MAX_VALUE bound here, the time condition excludes only
                              // rows whose last_updated equals that maximum or is null; otherwise
                              // the ids, already chosen by the cutoff, decide which info rows go.
                              infoStatement.bindLong(placeholderCount + 1, Long.MAX_VALUE);
                              contextualCandidateInfoDao_Impl.__db.beginTransaction();
                              try {
                                infoStatement.executeUpdateDelete();
                                contextualCandidateInfoDao_Impl.__db.setTransactionSuccessful();
                              } finally {
                                contextualCandidateInfoDao_Impl.__db.internalEndTransaction();
                                infoStatement.close();
                              }
                            } else {
                              // Expired-candidate deletion is enabled but found no ids.
                              deletedRoomEntity = false;
                            }
                          } else {
                            // The feature flag is off, so no contextual candidate is touched.
                            deletedRoomEntity = false;
                          }
                          // The database is counted only when something changed: cache info
                          // cleared, expired candidate ids found, or at least one RPC row deleted.
                          // deletedRoomEntity stays true whenever ids were found, even if the
                          // deletes removed no rows.
                          if (!deletedCacheInfo && !deletedRoomEntity && rowsDeleted <= 0) {
                            return;
                          }
                          MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger2, 58, AutocompleteExtensionLoggingIds.EMPTY);
                        }
                      });
                } catch (RuntimeException e) {
                  // Records the exception of the failing database under its own error location and
                  // type; nothing is rethrown, so the loop continues.
                  ErrorMetric metric = MetricLogger$_CC.$default$newErrorMetric(metricLogger2, AutocompleteExtensionLoggingIds.EMPTY);
                  metric.setLocation(13);
                  metric.setType(25);
                  metric.setCause(e);
                  metric.finish();
                } finally {
                  // Runs after success or failure, so each opened database is closed before the
                  // next is opened.
                  if (manager instanceof RoomDatabase) {
                    ((RoomDatabase) manager).close();
                  }
                }
                // Interruption is checked only between databases, never during a transaction; the
                // thrown exception fails the future, which reaches onFailure and skips the
                // remaining names.
                if (Thread.interrupted()) {
                  throw new InterruptedException();
                }
              }
              // Reached only after every filtered database was visited; onSuccess then logs the
              // latency.
              return null;
            }
          }),
          new FutureCallback<Void>() {
              @Override
              public final void onFailure(Throwable throwable) {
                // Receives failures that escape the per-database catch: interruption, an Error, an
                // exception while opening a database, or cancellation of the future.
                ErrorMetric metric = MetricLogger$_CC.$default$newErrorMetric(metricLogger, AutocompleteExtensionLoggingIds.EMPTY);
                metric.setLocation(12);
                metric.setType(26);
                metric.setCause(throwable);
                metric.finish();
              }

              @Override
              public final void onSuccess(Void result) {
                // Latency is logged whenever the walk completes, even if some databases failed and
                // were logged inside the loop.
                MetricLogger$_CC.$default$logLatency$ar$edu(metricLogger, 40, stopwatch, AutocompleteExtensionLoggingIds.EMPTY);
              }
            },
          this.executorService);
    }
  }
}
