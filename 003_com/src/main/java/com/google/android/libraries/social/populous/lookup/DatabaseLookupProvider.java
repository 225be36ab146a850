/*
 * Answers a batch of person-id lookups from a local cache table, with one database query per id
 * type, each run on the injected executor. The per-type row lists are joined. Each row with proto
 * bytes is parsed into a suggestion, and each row without bytes marks its id as not found. Rows
 * older than the refresh window are also flagged stale. Self suggestions may be swapped
 * asynchronously for an owner-avatar version, so the result is built only after every suggestion
 * future succeeds, and latency or an error is logged when the returned future completes.
 */
package com.google.android.libraries.social.populous.lookup;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Builder;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.storage.DatabaseManager;
import com.google.android.libraries.social.populous.storage.RoomRpcCacheDao_Impl;
import com.google.android.libraries.social.populous.storage.RpcCacheDao;
import com.google.android.libraries.social.populous.storage.RpcCacheEntity;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableMultimap$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.protobuf.ByteString;

import googledata.experiments.mobile.populous_android.features.AvatarFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A {@link LookupProvider} which checks local storage.
 */
public final class DatabaseLookupProvider implements LookupProvider {
  public final DatabaseManager databaseManager;
  private final ListeningExecutorService executorService;
  public final MetricLogger metricLogger;
  /**
   * Holds a GoogleOwnerAvatar when present; it is used only together with a feature flag check.
   */
  public final Optional googleOwnerAvatar;

  public DatabaseLookupProvider(
      DatabaseManager databaseManager, ListeningExecutorService executorService,
      MetricLogger metricLogger, Optional googleOwnerAvatar) {
    this.databaseManager = databaseManager;
    this.executorService = executorService;
    this.metricLogger = metricLogger;
    this.googleOwnerAvatar = googleOwnerAvatar;
  }

  @Override
  public final ListenableFuture lookup$ar$ds(
      ClientConfigInternal clientConfig, List personIds) {
    // Started at call time, so the logged latency covers the queries, parsing and any avatar work
    // until the returned future completes.
    Stopwatch stopwatch = metricLogger.createStopwatch();

    // Partition the PersonIds by type.
    ImmutableMultimap$Builder personIdsByType = new ImmutableMultimap$Builder();
    // Every requested id lands in exactly one group. With an empty list no query is submitted,
    // allAsList completes with an empty list, and the result holds empty maps and sets.
    for (PersonId personId : (List<PersonId>) personIds) {
      personIdsByType.put$ar$ds$28a69efd_0(personId.getType(), personId);
    }
    ImmutableMultimap partitionedPersonIds = personIdsByType.build();

    // Split the lookup up by type and look up the data from the proto bytes.
    List<ListenableFuture> futures = new ArrayList<>();
    Iterator typeIterator = partitionedPersonIds.keySet().iterator_2();
    while (typeIterator.hasNext()) {
      PersonId$Type type = (PersonId$Type) typeIterator.next();
      // build() yields a list multimap, so the cast holds and ids keep their request order within
      // a type.
      ImmutableList ids = ((ImmutableListMultimap) partitionedPersonIds).get(type);
      // Only entities with a timestamp at or after this time are read.
      long invalidateCacheTime = System.currentTimeMillis() - clientConfig.cacheInvalidateTimeMs;
      futures.add(executorService.submit(new Callable<List<RpcCacheEntity>>() {
        @Override
        public List<RpcCacheEntity> call() {
          RpcCacheDao rpcCacheDao = databaseManager.rpcCacheDao();
          String typeName = type.name();
          // Lists.transform gives a lazy view, so each id is read only when its key is bound
          // below.
          List<String> keys = Lists.transform(ids, (Function<PersonId, String>) PersonId::getId);
          StringBuilder sql = StringUtil.newStringBuilder();
          sql.append("SELECT   type,   key,   timestamp,   proto_bytes FROM   RpcCache WHERE   type = ?   AND   key IN (");
          int keyCount = keys.size();
          StringUtil.appendPlaceholders(sql, keyCount);
          String sqlString = sql.append(")   AND   timestamp >= ? ").toString();
          // One argument for the type, one per key and one for the timestamp.
          int argCount = keyCount + 2;
          // Room pools query objects, so the one acquired here must be released, which the finally
          // block does.
          RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sqlString, argCount);
          if (typeName == null) {
            query.bindNull(1);
          } else {
            query.bindString(1, typeName);
          }
          int argIndex = 2;
          for (String key : keys) {
            if (key == null) {
              query.bindNull(argIndex);
            } else {
              query.bindString(argIndex, key);
            }
            argIndex++;
          }
          // SQLite argument indices start at 1, so the last index equals argCount; with three keys
          // the keys go to 2 through 4 and the cutoff to 5.
          query.bindLong(argCount, invalidateCacheTime);
          RoomRpcCacheDao_Impl daoImpl = (RoomRpcCacheDao_Impl) rpcCacheDao;
          // Room's check that this blocking query is not running inside a suspending transaction.
          daoImpl.__db.assertNotSuspendingTransaction();
          // No cursor copy and no cancellation signal. Columns are then read by position, matching
          // the SELECT order.
          Cursor cursor = DBUtil.query(daoImpl.__db, query, false, null);
          List<RpcCacheEntity> entities;
          try {
            entities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              String entityType = cursor.isNull(0) ? null : cursor.getString(0);
              String entityKey = cursor.isNull(1) ? null : cursor.getString(1);
              long timestamp = cursor.getLong(2);
              ByteString protoBytes =
                  RpcCacheEntity.byteStringFromBlob(cursor.isNull(3) ? null : cursor.getBlob(3));
              entities.add(new RpcCacheEntity(entityType, entityKey, timestamp, protoBytes));
            }
          } finally {
            // Runs on success or on a read error, so the cursor is closed and the query returned
            // to the pool either way.
            cursor.close();
            query.release();
          }
          return entities;
        }
      }));
    }

    // Wait for all the lookups.
    ListenableFuture rpcCacheEntityLists = Futures.allAsList((List) futures);

    // Use the entities to construct the LookupResult and fetch supporting data.
    ListenableFuture lookupResultFuture = AbstractTransformFuture.createAsync(
        rpcCacheEntityLists, new AsyncFunction() {
          // Runs only once every per-type query has succeeded, since allAsList fails the whole
          // lookup if any query throws, and that failure reaches the error callback below.
          @Override
          public ListenableFuture apply(Object input) {
            List<List<RpcCacheEntity>> entityLists = (List<List<RpcCacheEntity>>) input;
            // Example: at 1,000,000 ms with cacheRefreshWindowMs of 60,000 the cutoff is 940,000,
            // so a returned row stamped 940,000 or earlier is flagged stale.
            long refreshCacheTime = System.currentTimeMillis() - clientConfig.cacheRefreshWindowMs;
            LookupResult$Builder resultBuilder = LookupResult.builder();
            // Source and status codes for a database lookup.
            resultBuilder.source$ar$edu$efd8fd46_0 = 9;
            resultBuilder.status$ar$edu$c987380a_0 = 2;
            // All requested ids start unresolved. Marking one found or not found removes it from
            // this set, so whatever remains afterward had no row.
            resultBuilder.addUnresolvedIds$ar$ds(personIds);
            ImmutableMap$Builder foundResults = ImmutableMap.builder();
            for (List<RpcCacheEntity> entityList : entityLists) {
              for (RpcCacheEntity entity : entityList) {
                PersonId$Builder idBuilder = PersonId.builder();
                // Enum valueOf throws for a stored type name that matches no constant, which fails
                // the lookup future.
                idBuilder.setType$ar$ds$9cc3f15e_0(PersonId$Type.valueOf(entity.type));
                idBuilder.setId$ar$ds$d8dbfba9_0(entity.key);
                PersonId id = idBuilder.build();

                ByteString protoBytes = entity.protoBytes;
                if (protoBytes == null) {
                  resultBuilder.addNotFoundId$ar$ds(id);
                } else {
                  PeopleStackAutocompletionWrapper$Builder suggestionBuilder =
                      PeopleStackAutocompletionWrapper.builder();
                  suggestionBuilder.parseProto$ar$ds(protoBytes);
                  suggestionBuilder.addProvenance$ar$ds$da5f5634_0(
                      Provenance.PAPI_LIST_PEOPLE_BY_KNOWN_ID);
                  PeopleStackAutocompletionWrapper suggestion = suggestionBuilder.build();
                  ListenableFuture listenableSuggestion;
                  // Only self suggestions, with the flag on and the avatar helper present, go
                  // through the asynchronous photo swap. Other suggestions are wrapped in
                  // completed futures, so all entries can be awaited the same way.
                  if (AvatarFeature.useGoogleOwnerAvatarForSelf() && googleOwnerAvatar.isPresent()
                      && suggestion.isSelf()) {
                    listenableSuggestion =
                        ((GoogleOwnerAvatar) googleOwnerAvatar.get()).useGoogleOwnerPhotoUrlForSelf(
                            suggestion, AutocompleteExtensionLoggingIds.EMPTY);
                  } else {
                    listenableSuggestion = Futures.immediateFuture(suggestion);
                  }
                  foundResults.put$ar$ds$de9b9d28_0(id, listenableSuggestion);
                }

                // Flag stale results.
                if (entity.timestamp <= refreshCacheTime) {
                  // Not-found ids can be flagged stale too, since this check runs for every row.
                  resultBuilder.staleIds.add$ar$ds$9466a68b_0(id);
                }
              }
            }
            // buildOrThrow throws if the same id was put twice, for example when the query returns
            // two rows with the same type and key.
            ImmutableMap foundResultsMap = foundResults.buildOrThrow();

            // Get the compiled results from the futures.
            Callable<LookupResult> buildLookupResult =
                new Callable<LookupResult>() {
                  @Override
                  public LookupResult call() throws ExecutionException {
                    // getDone cannot block here, because whenAllSucceed runs this callable only
                    // after every suggestion future has succeeded.
                    Iterator idIterator = foundResultsMap.keySet().iterator_2();
                    while (idIterator.hasNext()) {
                      PersonId id = (PersonId) idIterator.next();
                      resultBuilder.putFoundResult$ar$ds(id,
                          (PeopleStackAutocompletionWrapper) Futures.getDone(
                              (Future) foundResultsMap.get(id)));
                    }

                    // Add unresolved ids of these types to not found.
                    Iterator unresolvedIterator =
                        ImmutableSet.copyOf(resultBuilder.unresolvedIds).iterator_2();
                    while (unresolvedIterator.hasNext()) {
                      PersonId id = (PersonId) unresolvedIterator.next();
                      // Ids of these four type ordinals that got no row become not found; ids of
                      // any other type stay unresolved in the result.
                      switch (id.getType().ordinal()) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                          resultBuilder.addNotFoundId$ar$ds(id);
                          break;
                        default:
                          break;
                      }
                    }

                    return resultBuilder.build();
                  }
                };

            // With no found suggestions the callable runs at once. A failed avatar future fails
            // the whole lookup.
            return Futures.whenAllSucceed(foundResultsMap.values()).call(buildLookupResult,
                DirectExecutor.INSTANCE);
          }
        },
        DirectExecutor.INSTANCE);

    // The callback only logs, and the same future is returned unchanged to the caller.
    Futures.addCallback(
        lookupResultFuture,
        new FutureCallback() {
          @Override
          public void onSuccess(Object result) {
            MetricLogger$_CC.$default$logLatency$ar$edu(
                metricLogger,
                47,
                stopwatch,
                AutocompleteExtensionLoggingIds.EMPTY);
          }

          @Override
          public void onFailure(Throwable throwable) {
            // Records the cause of whichever stage failed the lookup future.
            ErrorMetric metric = MetricLogger$_CC.$default$newErrorMetric(
                metricLogger, AutocompleteExtensionLoggingIds.EMPTY);
            metric.setLocation$ar$ds$ar$edu(9);
            metric.setType$ar$ds$d4fb13c1_0$ar$edu(22);
            metric.setCause$ar$ds(throwable);
            metric.finish();
          }
        },
        DirectExecutor.INSTANCE);
    return lookupResultFuture;
  }
}
