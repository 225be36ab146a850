/*
 * Builds the autocompletion Result for one query from the local contacts cache and, when the
 * session has an in-app context id that usingCacs accepts, from the contextual candidates cache as
 * well. apply picks one of four query shapes, from whether the trimmed query is empty and whether
 * the session carries type limits. Each shape starts one or more contact query futures and hands
 * them, with an optional candidate query future, to the provider to combine. The combined list may
 * also drive an LRU metadata update, and is finally wrapped into a Result carrying cache status,
 * last update time and affinity version. The static top and match helpers build each SQL string
 * with one placeholder per requested type, then bind the arguments in that same order.
 */
package com.google.android.libraries.social.populous.suggestions.combinedcache;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.guava.GuavaRoom;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteCompat$Api16Impl;

import com.google.android.libraries.social.populous.core.$AutoValue_AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.core.TypeLimits;
import com.google.android.libraries.social.populous.core.TypeLimits$TypeLimitSet;
import com.google.android.libraries.social.populous.storage.CacheInfoEntity;
import com.google.android.libraries.social.populous.storage.ContactDao;
import com.google.android.libraries.social.populous.storage.RoomContactDao;
import com.google.android.libraries.social.populous.storage.RoomContactDao_Impl;
import com.google.android.libraries.social.populous.storage.TokenContactJoinQuery10;
import com.google.android.libraries.social.populous.storage.TokenContactJoinQuery3;
import com.google.android.libraries.social.populous.storage.TokenContactJoinQuery4;
import com.google.android.libraries.social.populous.storage.TokenContactJoinQuery5;
import com.google.android.libraries.social.populous.storage.TokenContactJoinQuery6;
import com.google.android.libraries.social.populous.storage.TokenContactJoinQuery7;
import com.google.android.libraries.social.populous.storage.TokenContactJoinQuery8;
import com.google.android.libraries.social.populous.storage.TokenContactJoinQuery9;
import com.google.android.libraries.social.populous.storage.SourceType;
import com.google.android.libraries.social.populous.storage.SqliteTokenBuilder;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.matcher.Tokenizer;
import com.google.common.base.Absent;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.social.graph.peoplestack.tokenization.StringToken;

import googledata.experiments.mobile.populous_android.features.CombinedCacheFeature;
import googledata.experiments.mobile.populous_android.features.LeanFeature;

import java.util.Set;

/** Queries the contacts and contextual candidates caches and builds the {@link Result}. */
public final class CombinedCacheQueryFunction implements AsyncFunction {

  /**
   * Supplies the database manager, metric logger, executor, client config and cache info providers
   * used throughout apply.
   */
  private final CombinedCacheResultProvider provider;
  /**
   * Per-query input: trimmed query text, client config, session context and loader options.
   */
  private final QueryState state;
  /**
   * Copied unchanged into the callback metadata of every Result this function builds.
   */
  private final int callbackDelayStatus;

  CombinedCacheQueryFunction(CombinedCacheResultProvider provider, QueryState state, int callbackDelayStatus) {
    this.provider = provider;
    this.state = state;
    this.callbackDelayStatus = callbackDelayStatus;
  }

  /** Maps the requested autocompletion categories, by ordinal, to the token source types to search. */
  public static ImmutableSet getSourceTypeNamesFromAutocompletionCategories(
      Set autocompletionCategories) {
    // An immutable set keeps one copy of each name, so repeated categories, or categories that
    // share source types, add no duplicates.
    ImmutableSet$Builder result = ImmutableSet.builder();

    for (AutocompletionCategory category : (Set<AutocompletionCategory>) autocompletionCategories) {
      // The switch runs on the ordinal. Ordinal 2 and any ordinal above 5 fall through to default
      // and add nothing, and an empty category set yields an empty set. For example, categories
      // with ordinals 0 and 5 yield EMAIL plus the four IN_APP names, five entries in all.
      switch (category.ordinal()) {
        case 0:
          result.add$ar$ds$9466a68b_0(SourceType.EMAIL.name());
          break;

        case 1:
          result.add$ar$ds$9466a68b_0(SourceType.PHONE.name());
          break;

        case 3:
          result.add$ar$ds$9466a68b_0(SourceType.GROUP.name());
          break;

        case 4:
          result.add$ar$ds$9466a68b_0(SourceType.CONTACT_LABEL.name());
          break;

        // One category maps to four source types, so a query for it searches every in-app token
        // kind.
        case 5:
          result.add$ar$ds$9466a68b_0(SourceType.IN_APP_NOTIFICATION_TARGET.name());
          result.add$ar$ds$9466a68b_0(SourceType.IN_APP_EMAIL.name());
          result.add$ar$ds$9466a68b_0(SourceType.IN_APP_PHONE.name());
          result.add$ar$ds$9466a68b_0(SourceType.IN_APP_GAIA.name());
          break;

        // Categories without a source type are ignored rather than rejected.
        default:
          break;
      }
    }

    return result.build();
  }

  /** Whether results are ordered by the best matching token before the contact affinity. */
  private boolean groupsByMaxAffinity() {
    // A grouping option of 2 makes every top and match query order by token affinity before
    // contact affinity, and selects the matching join query class.
    return ((AutoValue_LoaderQueryOptions) state.loaderQueryOptions).resultsGroupingOption$ar$edu == 2;
  }

  @Override
  public ListenableFuture apply(Object input) {
    // An empty trimmed query takes the top paths with no MATCH clause. Any other query is
    // tokenized and goes through match.
    boolean isEmptyQuery = state.trimmedQuery.isEmpty();
    // Computed once and shared by the contact queries and the candidate query, so both caches
    // search the same token kinds.
    Set sourceTypes =
        getSourceTypeNamesFromAutocompletionCategories(state.clientConfig.autocompletionCategories);
    // Captured once so the expiration cutoff and the LRU update timestamp use the same instant.
    long currentTimeMillis = System.currentTimeMillis();
    // Cutoff passed to the candidate queries. For example, a current time of 1,000,000 ms with a
    // threshold of 60,000 ms gives 940,000 ms.
    long expirationTimeMillis =
        currentTimeMillis - CombinedCacheFeature.INSTANCE.get().cacDataExpirationThresholdMs();
    SessionContext sessionContext = state.sessionContext;
    // This id decides, through usingCacs, both whether the candidate cache is queried and whether
    // the LRU metadata is updated later.
    String cloudAppId = sessionContext.inAppContextId;

    ListenableFuture candidateQueryFuture;
    if (isEmptyQuery) {
      // With type limits, one contact query starts for each limit set, each with its own limit and
      // contact types, and all are combined into one result.
      if (sessionContext.typeLimits.isPresent()) {
        TypeLimits typeLimits = (TypeLimits) sessionContext.typeLimits.get();
        ImmutableList$Builder contactQueryFutures = ImmutableList.builder();
        // The stopwatch starts before any query is issued and is handed to executeCombinedQuery
        // with the futures.
        Stopwatch stopwatch = provider.metricLogger.createStopwatch();
        for (TypeLimits$TypeLimitSet typeLimitSet : typeLimits) {
          // Each set's own limit goes through getQueryLimit with the query state, instead of the
          // client's overall maximum.
          int requestedLimit =
              CombinedCacheResultProvider.getQueryLimit$ar$ds(state, typeLimitSet.limit);
          Set requestedTypes = CombinedCacheResultProvider.getContactTypes(typeLimitSet.types);
          contactQueryFutures.add$ar$ds$4f674a09_0(
              top(
                  groupsByMaxAffinity(),
                  provider.databaseManager.contactDao(),
                  requestedTypes,
                  sourceTypes,
                  requestedLimit));
        }
        // When the candidate cache is not in use, null is passed in place of a candidate future.
        candidateQueryFuture =
            provider.executeCombinedQuery(
                stopwatch,
                contactQueryFutures.build(),
                CombinedCacheResultProvider.usingCacs$ar$ds(cloudAppId)
                    ? provider.databaseManager
                        .contextualCandidateDao()
                        .top(sourceTypes, cloudAppId, expirationTimeMillis)
                    : null,
                state);
      } else {
        // Without type limits, one query covers all contact types, capped by the client's maximum
        // autocompletions after getQueryLimit.
        int resolvedLimit =
            CombinedCacheResultProvider.getQueryLimit$ar$ds(
                state, state.clientConfig.getMaxAutocompletionsWithOverride());
        Stopwatch stopwatch = provider.metricLogger.createStopwatch();
        ListenableFuture resolvedQueryFuture =
            top(
                groupsByMaxAffinity(),
                provider.databaseManager.contactDao(),
                sourceTypes,
                resolvedLimit);
        candidateQueryFuture =
            provider.executeCombinedQuery(
                stopwatch,
                ImmutableList.of(resolvedQueryFuture),
                CombinedCacheResultProvider.usingCacs$ar$ds(cloudAppId)
                    ? provider.databaseManager
                        .contextualCandidateDao()
                        .top(sourceTypes, cloudAppId, expirationTimeMillis)
                    : null,
                state);
      }
    } else if (sessionContext.typeLimits.isPresent()) {
      TypeLimits typeLimits = (TypeLimits) sessionContext.typeLimits.get();
      // Only the token values are kept. copyOf turns the lazy Lists.transform view into a fixed
      // list, so tokenization runs once and the same tokens serve every contact query and the
      // candidate query.
      ImmutableList tokens =
          ImmutableList.copyOf(Lists.transform(Tokenizer.tokenizeQuery(state.trimmedQuery, false),
           token -> token.value));
      ImmutableList$Builder contactQueryFutures = ImmutableList.builder();
      Stopwatch stopwatch = provider.metricLogger.createStopwatch();
      for (TypeLimits$TypeLimitSet typeLimitSet : typeLimits) {
        int requestedLimit =
            CombinedCacheResultProvider.getQueryLimit$ar$ds(state, typeLimitSet.limit);
        Set requestedTypes = CombinedCacheResultProvider.getContactTypes(typeLimitSet.types);
        contactQueryFutures.add$ar$ds$4f674a09_0(
            match(
                groupsByMaxAffinity(),
                provider.databaseManager.contactDao(),
                tokens,
                requestedTypes,
                sourceTypes,
                requestedLimit));
      }
      // The candidate cache is matched with the same tokens and source types as the contacts.
      candidateQueryFuture =
          provider.executeCombinedQuery(
              stopwatch,
              contactQueryFutures.build(),
              CombinedCacheResultProvider.usingCacs$ar$ds(cloudAppId)
                  ? provider.databaseManager
                      .contextualCandidateDao()
                      .matching(tokens, sourceTypes, cloudAppId, expirationTimeMillis)
                  : null,
              state);
    } else {
      // Same tokenization as the type-limited branch, feeding a single match query.
      ImmutableList tokens =
          ImmutableList.copyOf(Lists.transform(Tokenizer.tokenizeQuery(state.trimmedQuery, false),
           token -> token.value));
      int resolvedLimit =
          CombinedCacheResultProvider.getQueryLimit$ar$ds(
              state, state.clientConfig.getMaxAutocompletionsWithOverride());
      Stopwatch stopwatch = provider.metricLogger.createStopwatch();
      ListenableFuture resolvedQueryFuture =
          match(
              groupsByMaxAffinity(),
              provider.databaseManager.contactDao(),
              tokens,
              sourceTypes,
              resolvedLimit);
      candidateQueryFuture =
          provider.executeCombinedQuery(
              stopwatch,
              ImmutableList.of(resolvedQueryFuture),
              CombinedCacheResultProvider.usingCacs$ar$ds(cloudAppId)
                  ? provider.databaseManager
                      .contextualCandidateDao()
                      .matching(tokens, sourceTypes, cloudAppId, expirationTimeMillis)
                  : null,
              state);
    }
    // The LRU update only applies when the candidate cache took part in the query.
    if (CombinedCacheResultProvider.usingCacs$ar$ds(cloudAppId)) {
      // With this flag, the update starts from a success callback and is registered only once the
      // query has succeeded. Otherwise a transform future is registered right away and completes
      // after the query and the update.
      if (CombinedCacheFeature.INSTANCE.get().alwaysFinishLruUpdate()) {
        Futures.addCallback(
            candidateQueryFuture,
            new FutureCallback() {
              @Override
              public void onSuccess(Object result) {
                // Uses the timestamp captured at the start of apply, not the time the results
                // arrived.
                ListenableFuture updateContextualCandidateLruMetadataFuture =
                    provider.updateContextualCandidateLruMetadata(
                        (ImmutableList) result, currentTimeMillis);
                provider.addLruMetadataUpdateCallback(updateContextualCandidateLruMetadataFuture);
              }

              @Override
              public void onFailure(Throwable t) {}
            },
            provider.executorService);
      } else {
        // The update runs on the provider's executor once the candidate query completes.
        AsyncFunction asyncFunction =
            autocompletions ->
                provider.updateContextualCandidateLruMetadata(
                    (ImmutableList) autocompletions, currentTimeMillis);
        provider.addLruMetadataUpdateCallback(
            AbstractTransformFuture.createAsync(
                candidateQueryFuture, asyncFunction, provider.executorService));
      }
    }
    // Cache info is read once, when apply runs. Every later check on the result uses this
    // snapshot.
    Optional cacheInfoOptional;
    // The async provider may have no value yet, and Absent then marks the cache as outdated.
    if (LeanFeature.useAsyncCacheInfoProvider()) {
      Optional currentValue = provider.topNCacheInfoProvider.getCurrentValue();
      cacheInfoOptional =
          currentValue.isPresent() ? (Optional) currentValue.get() : Absent.INSTANCE;
    } else {
      cacheInfoOptional = (Optional) provider.storedTopNCacheInfo.get();
    }
    // lastUpdated of the cache info, or null when there is none.
    Long valueOf =
        (Long)
            cacheInfoOptional
                .transform(cacheInfo -> ((CacheInfoEntity) cacheInfo).lastUpdated)
                .orNull();
    // Stays null when there is no cache info or it has no affinity response context.
    Integer versionOf = null;
    if (cacheInfoOptional.isPresent()) {
      CacheInfoEntity cacheInfoEntity = (CacheInfoEntity) cacheInfoOptional.get();
      if (cacheInfoEntity.affinityResponseContext != null) {
        versionOf = cacheInfoEntity.affinityResponseContext.affinityVersion_;
      }
    }
    // Final copies so the lambda below can capture them.
    final Optional cacheInfoOptional2 = cacheInfoOptional;
    final Long cacheLastUpdated = valueOf;
    final Integer affinityVersion = versionOf;

    // Runs on the provider's executor once the combined query succeeds, turning its autocompletion
    // list into a Result.
    Function combinedQueryFunction =
        autocompletions -> {
          Result$Builder resultBuilder = Result.builder();
          // Starts at 1 and changes to 3 only when the cache info is missing or older than the
          // invalidation time.
          int cacheStatus = 1;
          resultBuilder.source$ar$edu$efd8fd46_0 = 1;
          resultBuilder.status$ar$edu$c987380a_0 = 2;
          resultBuilder.setAutocompletions$ar$ds((ImmutableList) autocompletions);
          AutocompletionCallbackMetadata$Builder metadataBuilder =
              AutocompletionCallbackMetadata.builder();
          $AutoValue_AutocompletionCallbackMetadata$Builder autoValueMetadataBuilder =
              ($AutoValue_AutocompletionCallbackMetadata$Builder) metadataBuilder;
          // The delay status given to the constructor is carried through to every callback.
          autoValueMetadataBuilder.callbackDelayStatus$ar$edu$8b7b04a3_0 =
              CombinedCacheQueryFunction.this.callbackDelayStatus;
          // Taken when the results arrive, so staleness is measured at completion time rather than
          // when apply ran.
          long now = System.currentTimeMillis();
          // The cache counts as outdated (3) when it has no info or is older than the invalidation time.
          if (cacheInfoOptional2.isPresent()) {
            // The limit comes from the feature override when enabled, otherwise from the client
            // config. For example, lastUpdated 1,000, now 10,000 and a limit of 5,000 give an age
            // of 9,000, so the status is 3. An age exactly equal to the limit is not outdated.
            if (now - ((CacheInfoEntity) cacheInfoOptional2.get()).lastUpdated
                > (CombinedCacheFeature.INSTANCE.get().useTopnCacheExpiryOverrides()
                    ? CombinedCacheFeature.INSTANCE.get().topnCacheInvalidateTimeMs()
                    : provider.clientConfig.cacheInvalidateTimeMs)) {
              cacheStatus = 3;
            }
          } else {
            cacheStatus = 3;
          }
          autoValueMetadataBuilder.currentCacheStatus$ar$edu = cacheStatus;
          resultBuilder.metadata = metadataBuilder.build();
          resultBuilder.cacheLastUpdatedTime = cacheLastUpdated;
          resultBuilder.affinityVersion = affinityVersion;
          return resultBuilder.build();
        };
    // If the combined query fails, the returned future fails with it and no Result is built.
    return AbstractTransformFuture.create(
        candidateQueryFuture, combinedQueryFunction, provider.executorService);
  }

  /** Queries the top contacts of the given contact types with tokens of the given source types. */
  public static ListenableFuture top(
      boolean orderByMaxAffinity, ContactDao dao, Set contactTypes, Set sourceTypes, int limit) {
    StringBuilder sql = StringUtil.newStringBuilder();
    // Joins contacts to their tokens. GROUP BY c.id gives one row per contact, and MAX(t.affinity)
    // reports that contact's best token affinity.
    sql.append("SELECT   c.id AS contact_id,   c.affinity AS contact_affinity,   c.type AS contact_type,   c.proto_bytes AS contact_proto_bytes,   t.contact_id AS token_contact_id,   t.value AS token_value,   MAX(t.affinity) AS token_affinity,   t.field_type AS token_field_type FROM   Contacts c   INNER JOIN   Tokens t ON t.contact_id = c.id WHERE   c.type IN (");
    int contactTypeCount;
    // A null set still gets one placeholder, bound to NULL below, so the placeholder count and the
    // bindings stay equal.
    if (contactTypes == null) {
      contactTypeCount = 1;
    } else {
      contactTypeCount = contactTypes.size();
    }
    StringUtil.appendPlaceholders(sql, contactTypeCount);
    sql.append(")   AND   t.field_type IN (");
    int sourceTypeCount;
    if (sourceTypes == null) {
      sourceTypeCount = 1;
    } else {
      sourceTypeCount = sourceTypes.size();
    }
    StringUtil.appendPlaceholders(sql, sourceTypeCount);
    String queryString =
        sql.append(
                orderByMaxAffinity
                    ? ") GROUP BY   c.id ORDER BY   token_affinity DESC,   contact_affinity DESC LIMIT   ?"
                    : ") GROUP BY   c.id ORDER BY   contact_affinity DESC,   token_affinity DESC LIMIT   ?")
            .toString();
    // Contact types are bound from index 1, then the source types, then the limit.
    int argIndex = contactTypeCount + 1;
    // The limit takes the last index. For example, 2 contact types and 3 source types bind contact
    // types at 1 to 2, source types at 3 to 5, and the limit at 6, so 6 arguments are acquired.
    int limitIndex = sourceTypeCount + argIndex;
    // The argument count equals the last bound index, since indexes start at 1.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(queryString, limitIndex);
    if (contactTypes == null) {
      query.bindNull(1);
    } else {
      int index = 1;
      for (String contactType : (Set<String>) contactTypes) {
        // Null entries are bound as SQL NULL so later indexes do not shift.
        if (contactType == null) {
          query.bindNull(index);
        } else {
          query.bindString(index, contactType);
        }
        index++;
      }
    }
    if (sourceTypes == null) {
      query.bindNull(argIndex);
    } else {
      for (String sourceType : (Set<String>) sourceTypes) {
        if (sourceType == null) {
          query.bindNull(argIndex);
        } else {
          query.bindString(argIndex, sourceType);
        }
        argIndex++;
      }
    }
    // The limit binds last, matching the final placeholder in the LIMIT clause.
    query.bindLong(limitIndex, limit);
    // The same signal goes to the callable and to the future, tying them to one cancellation.
    CancellationSignal signal = SupportSQLiteCompat$Api16Impl.createCancellationSignal();
    // The DAO must be this Room implementation. Any other ContactDao makes the cast throw
    // ClassCastException.
    RoomContactDao_Impl impl = (RoomContactDao_Impl) dao;
    // The join query class is paired with the ordering in the SQL, so the flag must select both
    // together.
    if (orderByMaxAffinity) {
      return RoomContactDao.getContacts(GuavaRoom.createListenableFuture$ar$ds(impl.__db,
          new TokenContactJoinQuery7(impl, query, signal), query, signal));
    }
    return RoomContactDao.getContacts(GuavaRoom.createListenableFuture$ar$ds(impl.__db,
        new TokenContactJoinQuery9(impl, query, signal), query, signal));
  }

  /** Queries the top contacts with tokens of the given source types. */
  public static ListenableFuture top(
      boolean orderByMaxAffinity, ContactDao dao, Set sourceTypes, int limit) {
    StringBuilder sql = StringUtil.newStringBuilder();
    // Same select as the typed variant, but with no filter on contact type.
    sql.append("SELECT   c.id AS contact_id,   c.affinity AS contact_affinity,   c.type AS contact_type,   c.proto_bytes AS contact_proto_bytes,   t.contact_id AS token_contact_id,   t.value AS token_value,   MAX(t.affinity) AS token_affinity,   t.field_type AS token_field_type FROM   Contacts c   INNER JOIN   Tokens t ON t.contact_id = c.id WHERE   t.field_type IN (");
    int sourceTypeCount;
    if (sourceTypes == null) {
      sourceTypeCount = 1;
    } else {
      sourceTypeCount = sourceTypes.size();
    }
    StringUtil.appendPlaceholders(sql, sourceTypeCount);
    String queryString =
        sql.append(
                orderByMaxAffinity
                    ? ") GROUP BY   c.id ORDER BY   token_affinity DESC,   contact_affinity DESC LIMIT   ?"
                    : ") GROUP BY   c.id ORDER BY   contact_affinity DESC,   token_affinity DESC LIMIT   ?")
            .toString();
    // For example, 4 source types bind at 1 to 4 and the limit at 5.
    int limitIndex = sourceTypeCount + 1;
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(queryString, limitIndex);
    if (sourceTypes == null) {
      // A null set binds a single NULL at index 1, matching the one placeholder appended above.
      query.bindNull(1);
    } else {
      int index = 1;
      for (String sourceType : (Set<String>) sourceTypes) {
        if (sourceType == null) {
          query.bindNull(index);
        } else {
          query.bindString(index, sourceType);
        }
        index++;
      }
    }
    // The limit fills the final LIMIT placeholder.
    query.bindLong(limitIndex, limit);
    CancellationSignal signal = SupportSQLiteCompat$Api16Impl.createCancellationSignal();
    RoomContactDao_Impl impl = (RoomContactDao_Impl) dao;
    // The ordering flag picks the join query class that goes with the SQL ordering chosen above.
    if (orderByMaxAffinity) {
      return RoomContactDao.getContacts(GuavaRoom.createListenableFuture$ar$ds(impl.__db,
          new TokenContactJoinQuery8(impl, query, signal), query, signal));
    }
    return RoomContactDao.getContacts(GuavaRoom.createListenableFuture$ar$ds(impl.__db,
        new TokenContactJoinQuery10(impl, query, signal), query, signal));
  }

  /** Queries the contacts of the given contact types whose tokens of the given source types match. */
  public static ListenableFuture match(
      boolean orderByMaxAffinity,
      ContactDao dao,
      ImmutableList tokens,
      Set contactTypes,
      Set sourceTypes,
      int limit) {
    // All query tokens are combined into one MATCH expression, bound as a single string at index
    // 1.
    String matchToken = SqliteTokenBuilder.buildMatchToken(tokens);
    StringBuilder sql = StringUtil.newStringBuilder();
    // Only token rows whose value satisfies the SQLite MATCH expression join their contact.
    // Grouping still reduces the result to one row per contact.
    sql.append("SELECT   c.id AS contact_id,   c.affinity AS contact_affinity,   c.type AS contact_type,   c.proto_bytes AS contact_proto_bytes,   t.contact_id AS token_contact_id,   t.value AS token_value,   MAX(t.affinity) AS token_affinity,   t.field_type AS token_field_type FROM   Contacts c   INNER JOIN   Tokens t ON t.contact_id = c.id WHERE   t.value MATCH ?   AND   c.type IN (");
    int contactTypeCount;
    if (contactTypes == null) {
      contactTypeCount = 1;
    } else {
      contactTypeCount = contactTypes.size();
    }
    StringUtil.appendPlaceholders(sql, contactTypeCount);
    sql.append(")   AND   t.field_type IN (");
    int sourceTypeCount;
    if (sourceTypes == null) {
      sourceTypeCount = 1;
    } else {
      sourceTypeCount = sourceTypes.size();
    }
    StringUtil.appendPlaceholders(sql, sourceTypeCount);
    String queryString =
        sql.append(
                orderByMaxAffinity
                    ? ") GROUP BY   c.id ORDER BY   token_affinity DESC,   contact_affinity DESC LIMIT   ?"
                    : ") GROUP BY   c.id ORDER BY   contact_affinity DESC,   token_affinity DESC LIMIT   ?")
            .toString();
    // The match token is bound at index 1, then the contact types, the source types and the limit.
    int argIndex = contactTypeCount + 2;
    // For example, 2 contact types and 3 source types bind the match expression at 1, contact
    // types at 2 to 3, source types at 4 to 6, and the limit at 7.
    int limitIndex = sourceTypeCount + argIndex;
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(queryString, limitIndex);
    // The match expression always takes index 1, ahead of every type binding.
    query.bindString(1, matchToken);
    if (contactTypes == null) {
      // A null contact type set binds one NULL at index 2, after the match expression.
      query.bindNull(2);
    } else {
      int index = 2;
      for (String contactType : (Set<String>) contactTypes) {
        if (contactType == null) {
          query.bindNull(index);
        } else {
          query.bindString(index, contactType);
        }
        index++;
      }
    }
    if (sourceTypes == null) {
      query.bindNull(argIndex);
    } else {
      for (String sourceType : (Set<String>) sourceTypes) {
        if (sourceType == null) {
          query.bindNull(argIndex);
        } else {
          query.bindString(argIndex, sourceType);
        }
        argIndex++;
      }
    }
    // The limit binds last, at the index counted above.
    query.bindLong(limitIndex, limit);
    CancellationSignal signal = SupportSQLiteCompat$Api16Impl.createCancellationSignal();
    RoomContactDao_Impl impl = (RoomContactDao_Impl) dao;
    // The ordering flag selects the join query class that goes with the chosen ordering.
    if (orderByMaxAffinity) {
      return RoomContactDao.getContacts(GuavaRoom.createListenableFuture$ar$ds(impl.__db,
          new TokenContactJoinQuery3(impl, query, signal), query, signal));
    }
    return RoomContactDao.getContacts(GuavaRoom.createListenableFuture$ar$ds(impl.__db,
        new TokenContactJoinQuery5(impl, query, signal), query, signal));
  }

  /** Queries the contacts whose tokens of the given source types match. */
  public static ListenableFuture match(
      boolean orderByMaxAffinity, ContactDao dao, ImmutableList tokens, Set sourceTypes, int limit) {
    String matchToken = SqliteTokenBuilder.buildMatchToken(tokens);
    StringBuilder sql = StringUtil.newStringBuilder();
    // Same match query as the typed variant, but with no filter on contact type.
    sql.append("SELECT   c.id AS contact_id,   c.affinity AS contact_affinity,   c.type AS contact_type,   c.proto_bytes AS contact_proto_bytes,   t.contact_id AS token_contact_id,   t.value AS token_value,   MAX(t.affinity) AS token_affinity,   t.field_type AS token_field_type FROM   Contacts c   INNER JOIN   Tokens t ON t.contact_id = c.id WHERE   t.value MATCH ?   AND   t.field_type IN (");
    int sourceTypeCount;
    if (sourceTypes == null) {
      sourceTypeCount = 1;
    } else {
      sourceTypeCount = sourceTypes.size();
    }
    StringUtil.appendPlaceholders(sql, sourceTypeCount);
    String queryString =
        sql.append(
                orderByMaxAffinity
                    ? ") GROUP BY   c.id ORDER BY   token_affinity DESC,   contact_affinity DESC LIMIT   ?"
                    : ") GROUP BY   c.id ORDER BY   contact_affinity DESC,   token_affinity DESC LIMIT   ?")
            .toString();
    // For example, 3 source types bind the match expression at 1, source types at 2 to 4, and the
    // limit at 5.
    int limitIndex = sourceTypeCount + 2;
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(queryString, limitIndex);
    query.bindString(1, matchToken);
    if (sourceTypes == null) {
      // A null source type set binds one NULL at index 2, matching its single placeholder.
      query.bindNull(2);
    } else {
      int index = 2;
      for (String sourceType : (Set<String>) sourceTypes) {
        if (sourceType == null) {
          query.bindNull(index);
        } else {
          query.bindString(index, sourceType);
        }
        index++;
      }
    }
    // The limit fills the final LIMIT placeholder.
    query.bindLong(limitIndex, limit);
    CancellationSignal signal = SupportSQLiteCompat$Api16Impl.createCancellationSignal();
    RoomContactDao_Impl impl = (RoomContactDao_Impl) dao;
    // The ordering flag picks the join query class paired with the SQL ordering.
    if (orderByMaxAffinity) {
      return RoomContactDao.getContacts(GuavaRoom.createListenableFuture$ar$ds(impl.__db,
          new TokenContactJoinQuery4(impl, query, signal), query, signal));
    }
    return RoomContactDao.getContacts(GuavaRoom.createListenableFuture$ar$ds(impl.__db,
        new TokenContactJoinQuery6(impl, query, signal), query, signal));
  }
}
