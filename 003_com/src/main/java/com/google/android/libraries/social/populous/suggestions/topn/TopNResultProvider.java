/*
 * Serves autocomplete suggestions from a local SQLite cache of contacts and their tokens, and
 * refreshes that cache when it is old. provide first checks the account status, then waits on or
 * skips a cache refresh, and then runs queryDatabaseAndBuildResult. The refresh goes through the
 * shared CacheManager or through the older path of getOrUpdateCacheInfo and maybeRefreshDatabase,
 * and feature flags pick the path on every call. Queries run either as one Room query or as one
 * subquery per type-limit set, and the contacts are wrapped into a Result that records whether the
 * caller waited. storedCacheInfo memoizes cache metadata, and databaseRefreshTask, guarded by
 * databaseRefreshLock, lets concurrent callers share one refresh.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.CursorUtil;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.AsyncProvider;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$CallbackDelayStatus;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.android.libraries.social.populous.core.TypeLimits;
import com.google.android.libraries.social.populous.core.TypeLimits$TypeLimitSet;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.storage.CacheInfoEntity;
import com.google.android.libraries.social.populous.storage.ContactDao;
import com.google.android.libraries.social.populous.storage.ContactEntity;
import com.google.android.libraries.social.populous.storage.DatabaseManager;
import com.google.android.libraries.social.populous.storage.RoomContactDao;
import com.google.android.libraries.social.populous.storage.RoomContactDao_Impl;
import com.google.android.libraries.social.populous.storage.SourceType;
import com.google.android.libraries.social.populous.storage.SqliteTokenBuilder;
import com.google.android.libraries.social.populous.storage.TokenContactJoinTuple;
import com.google.android.libraries.social.populous.storage.TokenEntity;
import com.google.android.libraries.social.populous.storage.TokenWriter;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.ResultProvider;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.combinedcache.CombinedCacheQueryFunction;
import com.google.android.libraries.social.populous.suggestions.core.CacheManager;
import com.google.android.libraries.social.populous.suggestions.matcher.Tokenizer;
import com.google.common.base.Optional;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ByteString;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;
import googledata.experiments.mobile.populous_android.features.LeanFeature;
import googledata.experiments.mobile.populous_android.features.TopnFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;

/**
 * Provides autocomplete suggestions based on a "top N" prefetch cache.
 */
public final class TopNResultProvider implements ResultProvider {

  /**
   * Joins each contact with its tokens; callers append the field-type filter, grouping, ordering
   * and limit. With GROUP BY c.id and a single MAX aggregate, SQLite returns one row per contact,
   * and the bare token columns come from the token row with the highest affinity.
   */
  private static final String SELECT_CONTACTS_WITH_TOKENS =
      "SELECT   c.id AS contact_id,   c.affinity AS contact_affinity,   c.type AS contact_type,   c.proto_bytes AS contact_proto_bytes,   t.contact_id AS token_contact_id,   t.value AS token_value,   MAX(t.affinity) AS token_affinity,   t.field_type AS token_field_type FROM   Contacts c   INNER JOIN   Tokens t ON t.contact_id = c.id WHERE   ";
  /**
   * Blank-query form: no text filter, only the field-type IN list, whose placeholders
   * queryContacts fills in.
   */
  private static final String TOP_QUERY_START =
      SELECT_CONTACTS_WITH_TOKENS + "t.field_type IN (";
  /**
   * The MATCH placeholder is the first parameter, so queryContacts binds the match token at index
   * 1 and shifts the source types by one.
   */
  private static final String MATCHING_QUERY_START =
      SELECT_CONTACTS_WITH_TOKENS + "t.value MATCH ?   AND   t.field_type IN (";
  /**
   * Ranks by best token affinity first and uses contact affinity to break ties; the LIMIT
   * placeholder is always the last parameter.
   */
  private static final String FLATTENED_QUERY_END =
      ") GROUP BY   c.id ORDER BY   token_affinity DESC,   contact_affinity DESC LIMIT   ?";
  /**
   * Same as the flattened ending but ranks by contact affinity first, then by best token affinity.
   */
  private static final String COALESCED_QUERY_END =
      ") GROUP BY   c.id ORDER BY   contact_affinity DESC,   token_affinity DESC LIMIT   ?";

  public final DatabaseManager databaseManager;
  public final ListeningExecutorService executorService;
  public final ClientConfigInternal clientConfig;
  public final DependencyLocatorImpl dependencyLocator;
  public final AccountData accountData;
  public final ClientVersion clientVersion;
  public final MetricLogger metricLogger;
  public final TokenWriter tokenWriter;
  /**
   * Supplies cache metadata only when LeanFeature.useAsyncCacheInfoProvider is on; otherwise
   * storedCacheInfo and a direct DAO read are used.
   */
  public final AsyncProvider<Optional<CacheInfoEntity>> cacheInfoProvider;
  public final TopNLookupCacheUpdaterImpl lookupCacheUpdater;
  public final Optional<GoogleOwnerAvatar> googleOwnerAvatar;
  /**
   * Guards every read and write of databaseRefreshTask inside maybeRefreshDatabase, so two callers
   * cannot both start a refresh.
   */
  private final transient Object databaseRefreshLock = new Object();
  /**
   * Several paths cast this to TopNCacheManager, so it must be that class whenever those paths
   * run.
   */
  private final CacheManager cacheManager;

  /**
   * The refresh in flight, or the last one started; it stays null until maybeRefreshDatabase first
   * finds the cache due for a refresh.
   */
  private transient ListenableFuture<Void> databaseRefreshTask;

  // package-private
  final transient AtomicReference<Optional<CacheInfoEntity>> storedCacheInfo =
      new AtomicReference<>(Optional.<CacheInfoEntity>absent());

  public TopNResultProvider(
      DatabaseManager databaseManager,
      ListeningExecutorService executorService,
      ClientConfigInternal clientConfig,
      DependencyLocatorImpl dependencyLocator,
      AccountData accountData,
      ClientVersion clientVersion,
      MetricLogger metricLogger,
      TokenWriter tokenWriter,
      AsyncProvider<Optional<CacheInfoEntity>> cacheInfoProvider,
      TopNLookupCacheUpdaterImpl lookupCacheUpdater,
      Optional<GoogleOwnerAvatar> googleOwnerAvatar,
      CacheManager cacheManager) {
    this.databaseManager = databaseManager;
    this.executorService = executorService;
    this.clientConfig = clientConfig;
    this.dependencyLocator = dependencyLocator;
    this.accountData = accountData;
    this.clientVersion = clientVersion;
    this.metricLogger = metricLogger;
    this.tokenWriter = tokenWriter;
    this.cacheInfoProvider = cacheInfoProvider;
    this.lookupCacheUpdater = lookupCacheUpdater;
    this.googleOwnerAvatar = googleOwnerAvatar;
    this.cacheManager = cacheManager;
    // In the legacy mode the constructor starts loading cache info and ignores the future, so a
    // later provide can often use the memoized value at once.
    if (!TopnFeature.useCommonCacheManager()) {
      getOrUpdateCacheInfo();
    }
  }

  /**
   * warmUp passes an absent state, which maps to the EMPTY ids.
   */
  public static AutocompleteExtensionLoggingIds getLoggingIds(Optional<QueryState> queryState) {
    return queryState
        .transform(state -> state.autocompleteExtensionLoggingIds)
        .or(AutocompleteExtensionLoggingIds.EMPTY);
  }

  /**
   * Without lean filtering the base limit is returned unchanged. With it, the base limit plus the
   * number of selected fields is scaled by a flag multiplier that differs for blank and non-blank
   * queries, clamped to int by saturatedCast. For example, base 10, 2 selected fields and
   * multiplier 3 give (10 + 2) * 3 = 36 rows.
   */
  private static int getQueryLimit(QueryState queryState, int baseLimit) {
    int extensionCount = queryState.sessionContext.selectedFields.size();
    if (queryState.trimmedQuery.isEmpty()) {
      return ClientApiFeature.enableLeanAutocompleteFiltering()
          ? (baseLimit + extensionCount)
              * Ints.saturatedCast(
                  LeanFeature.INSTANCE.get().topNProviderEmptyQueryLimitMultiplier())
          : baseLimit;
    } else {
      return ClientApiFeature.enableLeanAutocompleteFiltering()
          ? (baseLimit + extensionCount)
              * Ints.saturatedCast(
                  LeanFeature.INSTANCE.get().topNProviderNonEmptyQueryLimitMultiplier())
          : baseLimit;
    }
  }

  /**
   * Gives the tokens used to build the MATCH expression; each token from Tokenizer is mapped
   * through a lambda and copied into an immutable list.
   */
  private static final ImmutableList<String> getQueryTokens(QueryState queryState) {
    if (queryState.trimmedQuery.isEmpty()) {
      return ImmutableList.of(); // For a blank query, just return the most relevant results.
    }
    return ImmutableList.copyOf(
        Lists.transform(
            Tokenizer.tokenizeQuery(queryState.trimmedQuery, false),
            TopNResultProvider$$Lambda$19.$instance));
  }

  /**
   * Returns {@code true} if there is no cache info or the cache is older than the invalidation
   * time.
   */
  public final boolean cacheIsExpired(Optional<CacheInfoEntity> cacheInfoOptional) {
    // The time is read before the presence check so one timestamp is used for the whole decision.
    long currentTime = System.currentTimeMillis();

    if (!cacheInfoOptional.isPresent()) {
      return true;
    }

    // Flag overrides take precedence over the client config. The test is strictly greater: with
    // lastUpdated 1000 and a window of 500, now = 1500 is not expired but 1501 is.
    long cacheInvalidateTimeMs =
        TopnFeature.useCacheExpiryOverrides()
            ? TopnFeature.cacheInvalidateTimeMs()
            : clientConfig.cacheInvalidateTimeMs;
    CacheInfoEntity cacheInfo = cacheInfoOptional.get();
    return currentTime - cacheInfo.lastUpdated > cacheInvalidateTimeMs;
  }

  /**
   * Returns metadata through the async provider when that flag is on. Otherwise it returns the
   * memoized value at once, or reads the DAO on executorService and memoizes the result.
   */
  final ListenableFuture<Optional<CacheInfoEntity>> getOrUpdateCacheInfo() {
    if (LeanFeature.useAsyncCacheInfoProvider()) {
      return cacheInfoProvider.getOrUpdate();
    } else {
      // Absent means either not loaded yet or cleared by onDataCleared. While it stays absent,
      // including when the DAO itself returns absent, each call submits a new database read.
      Optional<CacheInfoEntity> cachedInfo = storedCacheInfo.get();
      if (cachedInfo.isPresent()) {
        return Futures.immediateFuture(cachedInfo);
      } else {
        return executorService.submit(
            () -> {
              Optional<CacheInfoEntity> cacheInfo =
                  databaseManager.cacheInfoDao().get();
              // Stores even an absent result, which leaves the memo in the not-loaded state.
              storedCacheInfo.set(cacheInfo);
              return cacheInfo;
            });
      }
    }
  }

  /**
   * Uses two thresholds. Expiry (no info, or older than the invalidate time) makes the caller
   * wait. Passing the shorter refresh window only starts a background refresh and returns without
   * waiting.
   */
  public final ListenableFuture<AutocompletionCallbackMetadata$CallbackDelayStatus> maybeRefreshDatabase(
      Optional<QueryState> queryState, Optional<CacheInfoEntity> cacheInfo) {
    boolean needsTopnCacheUpdate = cacheIsExpired(cacheInfo);
    long currentTime = System.currentTimeMillis();
    // A soft refresh needs existing info; with no info, the expiry check has already returned
    // true.
    boolean needsRealTimeCacheUpdate =
        cacheInfo.isPresent()
            && currentTime - cacheInfo.get().lastUpdated
                > (TopnFeature.useCacheExpiryOverrides()
                    ? TopnFeature.cacheRefreshTimeMs()
                    : clientConfig.cacheRefreshWindowMs);
    synchronized (databaseRefreshLock) {
      // A finished task, whether it succeeded or failed, is replaced by a new one; a running one
      // is shared by all callers.
      if (needsTopnCacheUpdate || needsRealTimeCacheUpdate) {
        // Start a new refresh only if none is still running.
        if (databaseRefreshTask == null || databaseRefreshTask.isDone()) {
          databaseRefreshTask =
              Futures.submitAsync(
                  () -> ((TopNCacheManager) cacheManager).joinOrBeginNewUpdate(2, getLoggingIds(queryState), true),
                  executorService);
        }
      }
    }

    AutocompleteExtensionLoggingIds loggingIds = getLoggingIds(queryState);
    // Here databaseRefreshTask is non-null, because the synchronized block just assigned it or
    // found one still running.
    if (needsTopnCacheUpdate) {
      metricLogger.increment(2, loggingIds);
      // Callback latency is logged only for real queries; warmUp passes an absent state and skips
      // it.
      if (queryState.isPresent()) {
        Stopwatch callbackTimeStopwatch = metricLogger.createStopwatch();
        Futures.addCallback(
            databaseRefreshTask,
            new FutureCallback<Void>() {
              @Override
              public void onSuccess(Void result) {
                metricLogger.logLatency(25, callbackTimeStopwatch, loggingIds);
              }

              @Override
              public void onFailure(Throwable t) {}
            },
            MoreExecutors.directExecutor());
      }
      // The caller waits on the shared refresh, and a failed refresh fails this future and so the
      // query chain built on it.
      return Futures.transform(
          databaseRefreshTask,
          ignored -> AutocompletionCallbackMetadata$CallbackDelayStatus.WAITED_FOR_RESULTS,
          MoreExecutors.directExecutor());
    } else {
      // Not expired means the query runs against current data at once, even if a soft refresh was
      // just started.
      metricLogger.increment(3, loggingIds);

      return Futures.immediateFuture(AutocompletionCallbackMetadata$CallbackDelayStatus.DID_NOT_WAIT_FOR_RESULTS);
    }
  }

  /**
   * Only the legacy mode keeps its own memo, so only it clears the memo and reloads, keeping a
   * pre-clear lastUpdated from being reused.
   */
  public void onDataCleared() {
    if (!LeanFeature.useAsyncCacheInfoProvider() && !TopnFeature.useCommonCacheManager()) {
      storedCacheInfo.set(Optional.absent());
      getOrUpdateCacheInfo();
    }
  }

  @Override
  public int getSource$ar$edu$c97ee5ed_0() {
    // The same source value that provide and queryDatabaseAndBuildResult put on each Result.
    return 1;
  }

  @Override
  public void onSessionCreated(ClientConfig config) {}

  @Override
  public ListenableFuture<Result> provide(QueryState queryState) {
    // When the flag is on and the account is not logged in, returns at once with status 18 and no
    // suggestions, without touching the cache or the database.
    if (LeanFeature.checkAccountStatusBeforeRpc()
        && accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
      // Not logged in: return an empty result carrying an error status.
      Result$Builder builder = Result.builder();
      builder.source$ar$edu$efd8fd46_0 = 1;
      builder.status$ar$edu$c987380a_0 = 18;
      builder.setAutocompletions$ar$ds(ImmutableList.of());
      return Futures.immediateFuture(builder.build());
    }

    Stopwatch stopwatch = metricLogger.createStopwatch();
    ListenableFuture<Result> resultFuture;
    if (TopnFeature.useCommonCacheManager()) {
      AutocompleteExtensionLoggingIds loggingIds = queryState.autocompleteExtensionLoggingIds;
      // Counted with the same metric id that maybeRefreshDatabase uses when it finds the cache
      // expired.
      if (!cacheManager.isStaleOrFresh()) {
        metricLogger.increment(2, loggingIds);
      }
      ListenableFuture<Void> cacheFuture;
      AutocompletionCallbackMetadata$CallbackDelayStatus callbackDelayStatus;
      // An EMPTY minimum status means never wait: the query reads whatever the database holds now,
      // and an update is started unless getAge() returns 2.
      if (clientConfig.minimumTopNCacheCallbackStatus == ClientConfigInternal$TopNCacheStatus.EMPTY) {
        cacheFuture = Futures.immediateVoidFuture();
        callbackDelayStatus = AutocompletionCallbackMetadata$CallbackDelayStatus.DID_NOT_WAIT_FOR_RESULTS;
        if (cacheManager.getAge() != 2) {
          ((TopNCacheManager) cacheManager).joinOrBeginNewUpdate(2, AutocompleteExtensionLoggingIds.EMPTY, true);
        }
        metricLogger.increment(3, loggingIds);
      } else {
        Stopwatch cacheCallbackStopwatch = metricLogger.createStopwatch();
        // Otherwise the query waits until the cache is stale or fresh. A future that is already
        // done counts as not waiting, and callback latency is logged only when waiting actually
        // happened.
        cacheFuture = cacheManager.whenStaleOrFresh(loggingIds);
        if (cacheFuture.isDone()) {
          callbackDelayStatus = AutocompletionCallbackMetadata$CallbackDelayStatus.DID_NOT_WAIT_FOR_RESULTS;
          metricLogger.increment(3, loggingIds);
        } else {
          callbackDelayStatus = AutocompletionCallbackMetadata$CallbackDelayStatus.WAITED_FOR_RESULTS;
          Futures.addCallback(
              cacheFuture,
              new FutureCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                  metricLogger.logLatency(
                      25, cacheCallbackStopwatch, queryState.autocompleteExtensionLoggingIds);
                }

                @Override
                public void onFailure(Throwable t) {}
              },
              MoreExecutors.directExecutor());
        }
      }
      // The database query runs on executorService only after the cache future completes; a failed
      // cache future fails the result.
      resultFuture =
          Futures.transformAsync(
              cacheFuture, ignored -> queryDatabaseAndBuildResult(queryState, callbackDelayStatus),
              executorService);
    } else {
      // nonCancellationPropagating keeps a cancel of this result from cancelling the cache-info
      // load and refresh chain, which other callers may share.
      resultFuture =
          Futures.transformAsync(
              Futures.nonCancellationPropagating(
                  Futures.transformAsync(
                      getOrUpdateCacheInfo(),
                      cacheInfo -> maybeRefreshDatabase(Optional.of(queryState), cacheInfo),
                      executorService)),
              status -> queryDatabaseAndBuildResult(queryState, status),
              executorService);
    }

    // Total latency is logged only on success; failures are passed to the caller without logging.
    Futures.addCallback(
        resultFuture,
        new FutureCallback<Result>() {
          @Override
          public void onSuccess(Result result) {
            metricLogger.logLatency(
                23, stopwatch, queryState.autocompleteExtensionLoggingIds);
          }

          @Override
          public void onFailure(Throwable t) {}
        },
        MoreExecutors.directExecutor());

    return resultFuture;
  }

  public final ListenableFuture<Result> queryDatabaseAndBuildResult(
      QueryState queryState, AutocompletionCallbackMetadata$CallbackDelayStatus callbackDelayStatus) {
    // Type limits switch to one subquery per type-limit set; without them a single query with one
    // overall limit is used.
    Optional<TypeLimits> typeLimits = queryState.sessionContext.typeLimits;
    ListenableFuture<List<ContactEntity>> contactsFuture =
        typeLimits.isPresent()
            ? queryDatabaseWithGuaranteedCandidateCount(queryState, typeLimits.get())
            : queryDatabase(queryState);
    // Both producers in this class yield ImmutableList values, which makes the unchecked cast
    // hold. ContactsToWrappersFunction then turns the contacts into autocompletions.
    return Futures.transform(
        Futures.transformAsync(
            (ListenableFuture<ImmutableList<ContactEntity>>) (ListenableFuture) contactsFuture,
            new ContactsToWrappersFunction(this, queryState),
            MoreExecutors.directExecutor()),
        autocompletions -> {
          // Each successful result carries source 1 and metadata recording whether the caller
          // waited for the cache.
          Result$Builder builder = Result.builder();
          builder.source$ar$edu$efd8fd46_0 = 1;
          builder.setAutocompletions$ar$ds(autocompletions);
          AutocompletionCallbackMetadata$Builder metadataBuilder = AutocompletionCallbackMetadata.builder();
          metadataBuilder.setCallbackDelayStatus$ar$ds(callbackDelayStatus);
          builder.metadata = metadataBuilder.build();
          return builder.build();
        },
        MoreExecutors.directExecutor());
  }

  /**
   * Runs synchronously on the calling thread, which is executorService in provide, and wraps the
   * list in an already-completed future. The grouping option and the blank or non-blank query pick
   * one of four SQL shapes.
   */
  private ListenableFuture<List<ContactEntity>> queryDatabase(QueryState queryState) {
    Stopwatch stopwatch = metricLogger.createStopwatch();
    ContactDao contactDao = databaseManager.contactDao();
    Set<String> querySourceTypes =
        CombinedCacheQueryFunction.getSourceTypeNamesFromAutocompletionCategories(queryState.clientConfig.autocompletionCategories);
    // The limit comes from the session config's maxAutocompletions, scaled by getQueryLimit.
    int queryLimit = getQueryLimit(queryState, queryState.clientConfig.maxAutocompletions);
    ImmutableList<ContactEntity> contacts;
    if (queryState.trimmedQuery.isEmpty()) {
      // For a blank query, just return the most relevant results.
      int loadOptionsMask = ((AutoValue_LoaderQueryOptions) queryState.loaderQueryOptions).resultsGroupingOption;
      // 2 is the flattened grouping option.
      if (loadOptionsMask == 2) {
        contacts =
            queryContacts(
                contactDao, TOP_QUERY_START, FLATTENED_QUERY_END, false, null,
                querySourceTypes, queryLimit);
      } else {
        contacts =
            queryContacts(
                contactDao, TOP_QUERY_START, COALESCED_QUERY_END, false, null,
                querySourceTypes, queryLimit);
      }
    } else {
      // SqliteTokenBuilder joins all query tokens into the single string bound to the MATCH
      // placeholder.
      ImmutableList<String> queryTokens = getQueryTokens(queryState);
      int loadOptionsMask = ((AutoValue_LoaderQueryOptions) queryState.loaderQueryOptions).resultsGroupingOption;
      String matchToken = SqliteTokenBuilder.buildMatchToken(queryTokens);
      if (loadOptionsMask == 2) {
        contacts =
            queryContacts(
                contactDao, MATCHING_QUERY_START, FLATTENED_QUERY_END, true, matchToken,
                querySourceTypes, queryLimit);
      } else {
        contacts =
            queryContacts(
                contactDao, MATCHING_QUERY_START, COALESCED_QUERY_END, true, matchToken,
                querySourceTypes, queryLimit);
      }
    }
    // The latency covers only the database query, not the later conversion of contacts.
    metricLogger.logLatency(24, stopwatch, queryState.autocompleteExtensionLoggingIds);
    return Futures.immediateFuture(contacts);
  }

  /**
   * Runs a contacts-with-tokens query synchronously. The match token, if any, is bound first,
   * followed by the source types and the limit.
   */
  private static ImmutableList<ContactEntity> queryContacts(
      ContactDao contactDao,
      String queryStart,
      String queryEnd,
      boolean bindMatchToken,
      String matchToken,
      Set<String> sourceTypes,
      int queryLimit) {
    // Builds the SQL with one placeholder per source type, placed between the given start and end
    // strings.
    StringBuilder builder = StringUtil.newStringBuilder();
    builder.append(queryStart);
    int size = sourceTypes.size();
    StringUtil.appendPlaceholders(builder, size);
    builder.append(queryEnd);
    // Parameter layout: with three source types and a match token, the match binds at 1, the types
    // at 2 to 4 and the limit at 5, so argCount is 5. Without a match token the types bind at 1 to
    // 3 and the limit at 4.
    int firstSourceTypeIndex = bindMatchToken ? 2 : 1;
    int argCount = size + firstSourceTypeIndex;
    // The query object comes from Room's pool and is returned to it in the finally block, so it
    // must not be used after release.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
    if (bindMatchToken) {
      if (matchToken == null) {
        query.bindNull(1);
      } else {
        query.bindString(1, matchToken);
      }
    }
    int argIndex = firstSourceTypeIndex;
    for (String sourceType : sourceTypes) {
      if (sourceType == null) {
        query.bindNull(argIndex);
      } else {
        query.bindString(argIndex, sourceType);
      }
      argIndex++;
    }
    query.bindLong(argCount, queryLimit);
    RoomContactDao_Impl roomDao = (RoomContactDao_Impl) contactDao;
    roomDao.__db.assertNotSuspendingTransaction();
    Cursor cursor = roomDao.__db.query(query, null);
    List<TokenContactJoinTuple> tuples;
    try {
      int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_id");
      int contactAffinityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_affinity");
      int contactTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_type");
      int contactProtoBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_proto_bytes");
      int tokenContactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token_contact_id");
      int tokenValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token_value");
      int tokenAffinityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token_affinity");
      int tokenFieldTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token_field_type");
      // Pre-sized to the row count; there is one tuple per row, at most the bound limit.
      tuples = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        ContactEntity contact;
        // A row whose four contact columns are all null gives a null contact rather than an entity
        // with default values.
        if (cursor.isNull(contactIdIndex) && cursor.isNull(contactAffinityIndex)
            && cursor.isNull(contactTypeIndex) && cursor.isNull(contactProtoBytesIndex)) {
          contact = null;
        } else {
          long id = cursor.getLong(contactIdIndex);
          double affinity = cursor.getDouble(contactAffinityIndex);
          ObjectType type =
              ObjectType.valueOf(
                  cursor.isNull(contactTypeIndex) ? null : cursor.getString(contactTypeIndex));
          ByteString protoBytes =
              ByteString.copyFrom(
                  cursor.isNull(contactProtoBytesIndex)
                      ? null
                      : cursor.getBlob(contactProtoBytesIndex));
          contact = new ContactEntity(id, affinity, type, protoBytes);
        }
        TokenEntity token;
        // The same all-null rule applies to the token half of the row.
        if (cursor.isNull(tokenContactIdIndex) && cursor.isNull(tokenValueIndex)
            && cursor.isNull(tokenAffinityIndex) && cursor.isNull(tokenFieldTypeIndex)) {
          token = null;
        } else {
          long contactId = cursor.getLong(tokenContactIdIndex);
          String value = cursor.isNull(tokenValueIndex) ? null : cursor.getString(tokenValueIndex);
          double affinity = cursor.getDouble(tokenAffinityIndex);
          SourceType fieldType =
              TokenEntity.sourceTypeFromString(
                  cursor.isNull(tokenFieldTypeIndex) ? null : cursor.getString(tokenFieldTypeIndex));
          token = new TokenEntity(contactId, value, affinity, fieldType);
        }
        tuples.add(new TokenContactJoinTuple(token, contact));
      }
    } finally {
      cursor.close();
      query.release();
    }
    // RoomContactDao.getContacts builds the final contact list from the joined rows.
    return RoomContactDao.getContacts(tuples);
  }

  private ListenableFuture<List<ContactEntity>> queryDatabaseWithGuaranteedCandidateCount(
      QueryState queryState, TypeLimits typeLimits) {
    // Each subquery returns its own future. The stopwatch measures until all of them finish, not
    // each one separately.
    Stopwatch stopwatch = metricLogger.createStopwatch();
    ContactDao contactDao = databaseManager.contactDao();
    int loadOptionsMask = ((AutoValue_LoaderQueryOptions) queryState.loaderQueryOptions).resultsGroupingOption;
    ImmutableSet<String> querySourceTypes =
        CombinedCacheQueryFunction.getSourceTypeNamesFromAutocompletionCategories(queryState.clientConfig.autocompletionCategories);
    ImmutableList<String> queryTokens = getQueryTokens(queryState);
    List<ListenableFuture<List<ContactEntity>>> subquerySegments = new ArrayList<>();
    // Each TypeLimits$TypeLimitSet runs its own subquery with its own scaled limit, so one type group cannot
    // crowd out another. The results are concatenated in set order without removing duplicates. An
    // empty TypeLimits yields an empty list, and a failure in any subquery fails the whole future.
    for (TypeLimits$TypeLimitSet typeLimitSet : typeLimits) {
      // Each set scales its own limit. For example, a set limit of 5 with no selected fields and
      // multiplier 2 allows 10 rows for that group.
      int typeLimit = getQueryLimit(queryState, typeLimitSet.limit);
      ImmutableSet.Builder<String> fieldTypesBuilder = new ImmutableSet.Builder<>();
      // The ObjectType names become the object-type filter passed with the source-type filter; an
      // empty type set still runs a subquery.
      for (ObjectType objectType : (Set<ObjectType>) typeLimitSet.types) {
        fieldTypesBuilder.add(objectType.name());
      }
      ImmutableSet<String> objectTypes = fieldTypesBuilder.build();
      ListenableFuture<List<ContactEntity>> subQueryResult;
      if (queryState.trimmedQuery.isEmpty()) {
        if (loadOptionsMask == 2) {
          subQueryResult =
              CombinedCacheQueryFunction.top(true, contactDao, objectTypes, querySourceTypes, typeLimit);
        } else {
          subQueryResult =
              CombinedCacheQueryFunction.top(false, contactDao, objectTypes, querySourceTypes, typeLimit);
        }
      } else {
        if (loadOptionsMask == 2) {
          subQueryResult =
              CombinedCacheQueryFunction.match(
                  true, contactDao, queryTokens, objectTypes, querySourceTypes, typeLimit);
        } else {
          subQueryResult =
              CombinedCacheQueryFunction.match(
                  false, contactDao, queryTokens, objectTypes, querySourceTypes, typeLimit);
        }
      }
      subquerySegments.add(subQueryResult);
    }
    // allAsList keeps input order, so segments appear in type-limit-set order; latency is logged
    // only when every subquery has succeeded.
    return Futures.transform(
        Futures.allAsList(subquerySegments),
        results -> {
          metricLogger.logLatency(24, stopwatch, queryState.autocompleteExtensionLoggingIds);
          ImmutableList.Builder<ContactEntity> contacts = ImmutableList.builder();
          for (List<ContactEntity> result : results) {
            contacts.addAll(result);
          }
          return contacts.build();
        },
        MoreExecutors.directExecutor());
  }

  @Override
  public ListenableFuture<Void> warmUp() {
    // Same account gate as provide; warming is skipped and reported as complete.
    if (LeanFeature.checkAccountStatusBeforeRpc()
        && accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
      return Futures.immediateVoidFuture();
    }

    if (TopnFeature.useCommonCacheManager()) {
      // With the shared manager, warming just waits until the cache is stale or fresh.
      return cacheManager.whenStaleOrFresh(AutocompleteExtensionLoggingIds.EMPTY);
    } else {
      // The legacy path reuses maybeRefreshDatabase with no query state, so no callback latency is
      // logged. It drops the delay status and completes with null, and nonCancellationPropagating
      // keeps a cancel from stopping a shared refresh.
      return Futures.transform(
          Futures.nonCancellationPropagating(
              Futures.transformAsync(
                  getOrUpdateCacheInfo(),
                  cacheInfo -> maybeRefreshDatabase(Optional.absent(), cacheInfo),
                  executorService)),
          input -> null,
          MoreExecutors.directExecutor());
    }
  }
}
