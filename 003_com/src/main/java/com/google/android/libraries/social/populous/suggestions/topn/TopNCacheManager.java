/*
 * Keeps a local database cache of a signed-in account's top autocomplete suggestions and decides
 * when that cache must be fetched again. getAge reduces the cache-info row held by
 * cacheInfoProvider, plus the invalidated and forcedStale flags, to one age code, and
 * whenStaleOrFresh uses that code either to return at once or to wait on an update.
 * joinOrBeginNewUpdate either joins the running update held in activeUpdate or starts a new one. A
 * new update makes one autocomplete RPC whose response feeds three branches: rewriting the
 * contact, token and cache-info tables, optionally filling the lookup cache, and then measuring
 * the database size. When all three finish, the update clears activeUpdate and any flag it saw set
 * when it began.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AsyncProvider;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.NetworkStats;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackAutocompleteResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.RpcStatusTransformer;
import com.google.android.libraries.social.populous.storage.CacheInfoDao;
import com.google.android.libraries.social.populous.storage.CacheInfoEntity;
import com.google.android.libraries.social.populous.storage.ContactDao;
import com.google.android.libraries.social.populous.storage.ContactEntity;
import com.google.android.libraries.social.populous.storage.DatabaseMaintenanceDao;
import com.google.android.libraries.social.populous.storage.DatabaseManager;
import com.google.android.libraries.social.populous.storage.RoomCacheInfoDao_Impl;
import com.google.android.libraries.social.populous.storage.RoomContactDao_Impl;
import com.google.android.libraries.social.populous.storage.RoomDatabaseMaintenanceDao;
import com.google.android.libraries.social.populous.storage.RoomTokenDao_Impl;
import com.google.android.libraries.social.populous.storage.TokenDao;
import com.google.android.libraries.social.populous.storage.TokenEntity;
import com.google.android.libraries.social.populous.storage.TokenWriter;
import com.google.android.libraries.social.populous.suggestions.core.CacheManager;
import com.google.common.base.Optional;
import com.google.common.base.Stopwatch;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.Affinity;
import com.google.peoplestack.AutocompleteRequest;
import com.google.peoplestack.AutocompleteRequest$Builder;
import com.google.peoplestack.AutocompleteResponse;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$DataCase;
import com.google.peoplestack.ClientInformation;
import com.google.peoplestack.ClientInformation$Builder;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.Group;
import com.google.peoplestack.Person;
import com.google.protobuf.Internal;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;

import googledata.experiments.mobile.populous_android.features.TopnFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;

/**
 * Cache manager whose mutable state is held only in the three atomic fields; the rest are
 * collaborators fixed at construction.
 */
public final class TopNCacheManager implements CacheManager {
    public final AccountData accountData;
    /**
     * Its current value is an Optional of an Optional: the outer one is absent until the
     * cache-info row has been read, and the inner one is absent when no row exists.
     */
    public final AsyncProvider cacheInfoProvider;
    public final ClientConfigInternal clientConfig;
    public final ClientVersion clientVersion;
    public final DatabaseManager databaseManager;
    public final DependencyLocatorImpl dependencyLocator;
    public final Executor executor;
    public final MetricLogger metricLogger;
    public final TokenWriter tokenWriter;
    public final TopNLookupCacheUpdaterImpl lookupCacheUpdater;
    /**
     * Future of the update in progress, or null when none is running; callers that arrive while it
     * is pending share it instead of issuing a second RPC.
     */
    public final AtomicReference activeUpdate;
    /**
     * While true, getAge reports 5 regardless of timestamps; it is reset only by the completion
     * listener of an update that started while it was already true.
     */
    public final AtomicBoolean invalidated;
    /**
     * While true, a cache inside its refresh window still reports 3 instead of 2; it is reset the
     * same way as invalidated.
     */
    public final AtomicBoolean forcedStale;

    public TopNCacheManager(AccountData accountData, AsyncProvider cacheInfoProvider, ClientConfigInternal clientConfig, ClientVersion clientVersion, DatabaseManager databaseManager, DependencyLocatorImpl dependencyLocator, Executor executor, MetricLogger metricLogger, TokenWriter tokenWriter, TopNLookupCacheUpdaterImpl lookupCacheUpdater) {
        this.accountData = accountData;
        this.cacheInfoProvider = cacheInfoProvider;
        this.clientConfig = clientConfig;
        this.clientVersion = clientVersion;
        this.databaseManager = databaseManager;
        this.dependencyLocator = dependencyLocator;
        this.executor = executor;
        this.metricLogger = metricLogger;
        this.tokenWriter = tokenWriter;
        this.lookupCacheUpdater = lookupCacheUpdater;
        this.activeUpdate = new AtomicReference<>(null);
        this.invalidated = new AtomicBoolean(false);
        this.forcedStale = new AtomicBoolean(false);
        // Starts loading the cache info now, so that by the time getAge is called the provider
        // usually has a value and the age is no longer 1.
        cacheInfoProvider.updateIfNeeded();
    }

    // 1: cache info not loaded yet, 2: fresh, 3: stale, 4: missing or expired, 5: invalidated
    @Override
    public final int getAge() {
        // Invalidation is checked first, so it overrides even a missing cache-info value or a row
        // that was loaded moments ago.
        if (this.invalidated.get()) {
            return 5;
        }
        Optional currentValue = this.cacheInfoProvider.getCurrentValue();
        if (!currentValue.isPresent()) {
            return 1;
        }
        Optional optional = (Optional) currentValue.get();
        if (!optional.isPresent()) {
            return 4;
        }
        // Both deadlines count from the last write; the feature overrides replace the client
        // config windows only when useCacheExpiryOverrides is on.
        long lastUpdated = ((CacheInfoEntity) optional.get()).lastUpdated;
        long refreshTime = lastUpdated + (TopnFeature.useCacheExpiryOverrides() ? TopnFeature.INSTANCE.get().cacheRefreshTimeMs() : this.clientConfig.cacheRefreshWindowMs);
        long invalidateTime = lastUpdated + (TopnFeature.useCacheExpiryOverrides() ? TopnFeature.cacheInvalidateTimeMs() : this.clientConfig.cacheInvalidateTimeMs);
        long currentTimeMillis = System.currentTimeMillis();
        // The expiry check comes before the refresh check, so a cache past both deadlines is 4.
        // Example: lastUpdated 1000, refresh window 500, invalidate window 2000 gives 2 at time
        // 1400, 3 at 1600 and 4 at 3000.
        if (currentTimeMillis >= invalidateTime) {
            return 4;
        }
        if (currentTimeMillis >= refreshTime) {
            return 3;
        }
        // Forcing staleness only downgrades a fresh cache; it never makes an expired cache look
        // stale.
        if (this.forcedStale.get()) {
            return 3;
        }
        return 2;
    }

    /**
     * Synchronized so that reading activeUpdate and installing a new update happen as one step;
     * two concurrent callers cannot both start an RPC. The source argument only matters on the
     * path where the cache info has not loaded yet.
     */
    public final synchronized ListenableFuture joinOrBeginNewUpdate(int source, final AutocompleteExtensionLoggingIds loggingIds, final boolean beginFetchIfCacheMissing) {
        // Without a logged-in account there is nothing to fetch, so the caller gets an already
        // completed null future.
        if (this.accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
            return ImmediateFuture.NULL;
        }
        final ListenableFuture existing = (ListenableFuture) this.activeUpdate.get();
        if (existing != null && !existing.isDone()) {
            // The wrapper means a caller that cancels its own future cannot cancel the shared
            // update that other callers are waiting on.
            return Futures.nonCancellationPropagating(existing);
        }
        // With the cache info unknown, the code first waits for it to load and then decides again.
        // When beginFetchIfCacheMissing is false, it falls through and fetches straight away.
        if (getAge() == 1 && beginFetchIfCacheMissing) {
            return AbstractTransformFuture.createAsync(this.cacheInfoProvider.getOrUpdate(), new AsyncFunction() {
                @Override
                public final ListenableFuture apply(Object obj) {
                    // Source 2 skips the fetch if the loaded cache turns out fresh, and otherwise
                    // joins or starts an update. Any other source, such as 3 from
                    // whenStaleOrFreshInternal, re-applies the age rules. Both paths pass false so
                    // they cannot wait on the cache info again.
                    switch (source - 1) {
                        case 1:
                            return getAge() == 2 ? ImmediateFuture.NULL : joinOrBeginNewUpdate(2, loggingIds, false);
                        default:
                            return whenStaleOrFreshInternal(loggingIds, false);
                    }
                }
            }, DirectExecutor.INSTANCE);
        } else {
            // These flags are captured before the RPC starts. The completion listener resets only
            // flags that were already true here, so a flag that was false at this point is left
            // for the next update.
            final boolean wasInvalidated = this.invalidated.get();
            final boolean wasForcedStale = this.forcedStale.get();
            // The stopwatch is reset here but started inside the submitted task, so the logged RPC
            // latency leaves out the time the task spent queued on the executor.
            final Stopwatch s = this.metricLogger.createStopwatch();
            s.reset();
            final ListenableFuture fetch = Futures.submitAsync(new AsyncCallable() {
                @Override
                public final ListenableFuture call() {
                    s.start();
                    RpcLoader rpcLoader = TopNCacheManager.this.dependencyLocator.rpcLoader;
                    // Builds the request by writing proto fields directly. Each bitField0_ OR
                    // marks the matching optional field as set; without it the value would count
                    // as unset.
                    AutocompleteRequest$Builder requestBuilder = (AutocompleteRequest$Builder) AutocompleteRequest.DEFAULT_INSTANCE.createBuilder();
                    Affinity$AffinityType affinityType = TopNCacheManager.this.clientConfig.affinityType;
                    // A builder's instance may be shared with an immutable message, so it is
                    // copied before any direct field write.
                    if (!requestBuilder.instance.isMutable()) {
                        requestBuilder.copyOnWriteInternal();
                    }
                    AutocompleteRequest requestInstance = (AutocompleteRequest) requestBuilder.instance;
                    requestInstance.affinityType_ = affinityType.value;
                    requestInstance.bitField0_ |= 1;
                    ClientInformation$Builder informationBuilder = (ClientInformation$Builder) ClientInformation.DEFAULT_INSTANCE.createBuilder();
                    if (!informationBuilder.instance.isMutable()) {
                        informationBuilder.copyOnWriteInternal();
                    }
                    ClientInformation informationInstance = (ClientInformation) informationBuilder.instance;
                    informationInstance.device_ = 2;
                    informationInstance.bitField0_ |= 1;
                    ClientInformation information = (ClientInformation) informationBuilder.build();
                    if (!requestBuilder.instance.isMutable()) {
                        requestBuilder.copyOnWriteInternal();
                    }
                    AutocompleteRequest requestInstance2 = (AutocompleteRequest) requestBuilder.instance;
                    // Calling getClass throws NullPointerException if information is null, before
                    // it is stored in the request.
                    information.getClass();
                    requestInstance2.clientInformation_ = information;
                    requestInstance2.bitField0_ |= 4;
                    AutocompleteRequest request = (AutocompleteRequest) requestBuilder.build();
                    RequestMetadata$Builder metadataBuilder = RequestMetadata.builder();
                    metadataBuilder.setAccountData(TopNCacheManager.this.accountData);
                    AuthenticatorImpl authenticator = TopNCacheManager.this.dependencyLocator.authenticator;
                    AutoValue_RequestMetadata$Builder autoValueBuilder = (AutoValue_RequestMetadata$Builder) metadataBuilder;
                    autoValueBuilder.authenticator = authenticator;
                    autoValueBuilder.clientConfig = TopNCacheManager.this.clientConfig;
                    metadataBuilder.setClientVersion(TopNCacheManager.this.clientVersion);
                    return rpcLoader.peopleStackAutocomplete(request, metadataBuilder.build());
                }
            }, this.executor);
            // Logs request and response metrics for the RPC. On failure both byte counts are 0, no
            // stopwatch is passed, and the status comes from the throwable.
            Futures.addCallback(fetch, new FutureCallback() {
                @Override
                public final void onFailure(Throwable error) {
                    metricLogger.logRpcRequest(5, 0, loggingIds);
                    metricLogger.logRpcResponse(5, RpcStatusTransformer.fromThrowable(error), 0, null, loggingIds);
                }

                @Override
                public final void onSuccess(Object obj) {
                    PeopleStackAutocompleteResponse r = (PeopleStackAutocompleteResponse) obj;
                    long j;
                    long j2;
                    MetricLogger metricLogger = TopNCacheManager.this.metricLogger;
                    // An absent networkStats falls back to the default instance, whose byte counts
                    // are 0, so success is still logged.
                    NetworkStats networkStats = r.networkStats_;
                    if (networkStats == null) {
                        networkStats = NetworkStats.DEFAULT_INSTANCE;
                    }
                    j = networkStats.requestBytes_;
                    metricLogger.logRpcRequest(5, j, loggingIds);
                    MetricLogger metricLogger2 = TopNCacheManager.this.metricLogger;
                    NetworkStats networkStats2 = r.networkStats_;
                    if (networkStats2 == null) {
                        networkStats2 = NetworkStats.DEFAULT_INSTANCE;
                    }
                    j2 = networkStats2.responseBytes_;
                    metricLogger2.logRpcResponse(5, 2, j2, s, loggingIds);
                }
            }, DirectExecutor.INSTANCE);
            // Turns the RPC response into contact entities and their search tokens, then replaces
            // the cache tables in one database transaction. It runs on the executor after the
            // fetch succeeds; if the fetch fails, this future fails too.
            final ListenableFuture cacheCompletion = AbstractTransformFuture.createAsync(fetch, new AsyncFunction() {
                @Override
                public final ListenableFuture apply(Object obj) {
                    final PeopleStackAutocompleteResponse r = (PeopleStackAutocompleteResponse) obj;
                    final Stopwatch updateStopwatch = metricLogger.createStopwatch();
                    AutocompleteResponse autocompleteResponse;
                    int i;
                    ObjectType objectType;
                    Affinity affinity;
                    final List<ContactEntity> allContactData = new ArrayList();
                    autocompleteResponse = r.response_;
                    if (autocompleteResponse == null) {
                        autocompleteResponse = AutocompleteResponse.DEFAULT_INSTANCE;
                    }
                    // A missing response becomes the default instance, so an empty result list
                    // clears the tables and records a cache of 0 contacts.
                    for (Autocompletion autocompletion2 : (Internal.ProtobufList<Autocompletion>) autocompleteResponse.results_) {
                        ContactEntity contactEntity;
                        objectType = ObjectType.fromPeopleStackAutocompletion(autocompletion2);
                        int number = autocompletion2.dataCase_;
                        i = Autocompletion$DataCase.forNumber(number);
                        if (i == 0) {
                            throw null;
                        }
                        // Only the first data case (a person, proto field 1) and the second (a
                        // group, field 2) are stored; any other case adds nothing. A person's
                        // affinity sits on the person itself, while a group's sits on its display
                        // info.
                        switch (i - 1) {
                            case 0:
                                affinity = (number == 1 ? (Person) autocompletion2.data_ : Person.DEFAULT_INSTANCE).affinity_;
                                if (affinity == null) {
                                    affinity = Affinity.DEFAULT_INSTANCE;
                                }
                                // The entity is built with id 0 and the full autocompletion
                                // serialized as bytes. Its real row id is known only after the
                                // insert inside the transaction.
                                contactEntity = new ContactEntity(0, affinity.value_, objectType, autocompletion2.toByteString());
                                // Fills the entity's matchingTokens; the transaction reads that
                                // list back to link each token to its contact row.
                                tokenWriter.constructTokens(contactEntity, autocompletion2);
                                allContactData.add(contactEntity);
                                break;
                            case 1:
                                Group group;
                                group = number == 2 ? (Group) autocompletion2.data_ : Group.DEFAULT_INSTANCE;
                                DisplayInfo displayInfo = group.displayInfo_;
                                if (displayInfo == null) {
                                    displayInfo = DisplayInfo.DEFAULT_INSTANCE;
                                }
                                affinity = displayInfo.affinity_;
                                if (affinity == null) {
                                    affinity = Affinity.DEFAULT_INSTANCE;
                                }
                                contactEntity = new ContactEntity(0, affinity.value_, objectType, autocompletion2.toByteString());
                                tokenWriter.constructTokens(contactEntity, autocompletion2);
                                allContactData.add(contactEntity);
                                break;
                        }
                    }
                    // The order matters: tokens are cleared before contacts, contacts are inserted
                    // before tokens so their ids exist, and the cache-info row is written last.
                    // The provider is updated only after all writes run, so getAge never sees a
                    // new timestamp before the new data.
                    ListenableFuture dbTransaction = TopNCacheManager.this.databaseManager.runInAsyncTransaction(new Runnable() {
                        @Override
                        public final void run() {
                            TopNCacheManager.this.databaseManager.tokenDao().clearData();
                            TopNCacheManager.this.databaseManager.contactDao().clearData();
                            ContactDao contactDao = TopNCacheManager.this.databaseManager.contactDao();
                            RoomContactDao_Impl roomContactDao = (RoomContactDao_Impl) contactDao;
                            roomContactDao.__db.assertNotSuspendingTransaction();
                            roomContactDao.__db.beginTransaction();
                            List<Long> contactIds;
                            try {
                                // The returned ids follow the order of allContactData; the loop
                                // below relies on that order to pair each contact with its id.
                                contactIds = roomContactDao.__insertionAdapterOfContactEntity.insertAndReturnIdsList(allContactData);
                                roomContactDao.__db.setTransactionSuccessful();
                            } finally {
                                roomContactDao.__db.endTransaction();
                            }
                            DatabaseManager databaseManager = TopNCacheManager.this.databaseManager;
                            List<TokenEntity> allTokens = new ArrayList<>();
                            // Example: three contacts inserted with ids 7, 8 and 9; every token of
                            // the second contact gets contactId 8 before all tokens are inserted
                            // in one batch.
                            for (int i = 0; i < allContactData.size(); i++) {
                                ContactEntity contact = allContactData.get(i);
                                long contactId = contactIds.get(i).longValue();
                                List<TokenEntity> tokens = contact.matchingTokens;
                                for (TokenEntity token : tokens) {
                                    token.contactId = contactId;
                                }
                                allTokens.addAll(tokens);
                            }
                            TokenDao tokenDao = databaseManager.tokenDao();
                            RoomTokenDao_Impl roomTokenDao = (RoomTokenDao_Impl) tokenDao;
                            roomTokenDao.__db.assertNotSuspendingTransaction();
                            roomTokenDao.__db.beginTransaction();
                            try {
                                roomTokenDao.__insertionAdapterOfTokenEntity.insert(allTokens);
                                roomTokenDao.__db.setTransactionSuccessful();
                            } finally {
                                roomTokenDao.__db.endTransaction();
                            }
                            AutocompleteResponse response = r.response_ == null ? AutocompleteResponse.DEFAULT_INSTANCE : r.response_;
                            AffinityResponseContext affinityResponseContext = response.affinityResponseContext_ == null ? AffinityResponseContext.DEFAULT_INSTANCE : response.affinityResponseContext_;
                            // The fixed key 1 means the cache keeps one info row. It records the
                            // write time that getAge measures from, the number of contacts stored,
                            // and the response's affinity context.
                            CacheInfoEntity cacheInfoEntity = new CacheInfoEntity(1L, System.currentTimeMillis(), allContactData.size(), affinityResponseContext);
                            CacheInfoDao cacheInfoDao = TopNCacheManager.this.databaseManager.cacheInfoDao();
                            RoomCacheInfoDao_Impl roomCacheInfoDao = (RoomCacheInfoDao_Impl) cacheInfoDao;
                            roomCacheInfoDao.__db.assertNotSuspendingTransaction();
                            roomCacheInfoDao.__db.beginTransaction();
                            try {
                                roomCacheInfoDao.__insertionAdapterOfCacheInfoEntity.insert(cacheInfoEntity);
                                roomCacheInfoDao.__db.setTransactionSuccessful();
                            } finally {
                                roomCacheInfoDao.__db.endTransaction();
                            }
                            // Publishing the new row here lets getAge return 2 right away, without
                            // reloading the row from the database.
                            TopNCacheManager.this.cacheInfoProvider.setValue(Optional.of(cacheInfoEntity));
                        }
                    });
                    // On failure an error metric is logged; the failure still reaches the combined
                    // update future. On success the time since updateStopwatch was created is
                    // logged as latency.
                    Futures.addCallback(dbTransaction, new FutureCallback() {
                        @Override
                        public final void onFailure(Throwable error) {
                            ErrorMetric metric = metricLogger.newErrorMetric(loggingIds);
                            metric.setLocation(43);
                            metric.setType(21);
                            metric.setCause(error);
                            metric.finish();
                        }

                        @Override
                        public final void onSuccess(Object obj) {
                            metricLogger.logLatency(16, updateStopwatch, loggingIds);
                        }
                    }, DirectExecutor.INSTANCE);
                    return dbTransaction;
                }
            }, this.executor);
            // Uses the same RPC response as the table rewrite, but runs separately from it. When
            // addTopNDataToLookupCache is off, it finishes at once with null.
            ListenableFuture optionalLookupCacheUpdate = AbstractTransformFuture.createAsync(fetch, new AsyncFunction() {
                @Override
                public final ListenableFuture apply(Object obj) {
                    PeopleStackAutocompleteResponse r = (PeopleStackAutocompleteResponse) obj;
                    ListenableFuture lookupUpdate;
                    if (TopNCacheManager.this.clientConfig.addTopNDataToLookupCache) {
                        // Submitted to the updater's own executor, with the default response used
                        // when none was returned.
                        lookupUpdate = Futures.submit(new TopNLookupCacheUpdaterImpl$$ExternalSyntheticLambda0(lookupCacheUpdater, r.response_ == null ? AutocompleteResponse.DEFAULT_INSTANCE : r.response_), lookupCacheUpdater.executor);
                        Futures.addCallback(lookupUpdate, new FutureCallback() {
                            @Override
                            public final void onFailure(Throwable error) {
                                // The error is logged here, but the future still fails, so the
                                // combined update also fails.
                                ErrorMetric metric = metricLogger.newErrorMetric(loggingIds);
                                metric.setLocation(36);
                                metric.setType(22);
                                metric.setCause(error);
                                metric.finish();
                            }

                            @Override
                            public final void onSuccess(Object obj) {
                            }
                        }, DirectExecutor.INSTANCE);
                    } else {
                        lookupUpdate = ImmediateFuture.NULL;
                    }
                    return lookupUpdate;
                }
            }, this.executor);
            // Runs only after the table rewrite succeeds, so the size reflects the new contents.
            // If the rewrite fails, this step fails with it.
            ListenableFuture databaseSizeUpdate = AbstractTransformFuture.createAsync(cacheCompletion, new AsyncFunction() {
                @Override
                public final ListenableFuture apply(Object obj) {
                    ListenableFuture size = Futures.submit(new Callable() {
                        @Override
                        public final Object call() {
                            DatabaseMaintenanceDao maintenanceDao = databaseManager.maintenanceDao();
                            SimpleSQLiteQuery query = new SimpleSQLiteQuery("PRAGMA page_count");
                            RoomDatabaseMaintenanceDao roomMaintenanceDao = (RoomDatabaseMaintenanceDao) maintenanceDao;
                            // Database size in bytes is the page count times the page size.
                            // Example: 250 pages of 4096 bytes gives 1,024,000.
                            return roomMaintenanceDao.rawQueryForLong(query) * roomMaintenanceDao.rawQueryForLong(new SimpleSQLiteQuery("PRAGMA page_size"));
                        }
                    }, TopNCacheManager.this.executor);
                    Futures.addCallback(size, new FutureCallback() {
                        @Override
                        public final void onFailure(Throwable error) {
                            ErrorMetric metric = metricLogger.newErrorMetric(loggingIds);
                            metric.setLocation(37);
                            metric.setType(2);
                            metric.setCause(error);
                            metric.finish();
                        }

                        @Override
                        public final void onSuccess(Object obj) {
                            // saturatedCast clamps sizes above the int range. For example,
                            // 3,000,000,000 bytes is logged as 2,147,483,647.
                            metricLogger.increment(73, Ints.saturatedCast(((Long) obj).longValue()), loggingIds);
                        }
                    }, DirectExecutor.INSTANCE);
                    return size;
                }
            }, this.executor);
            // Succeeds with null only when all three branches succeed. One failed branch, or a
            // failed RPC that all of them depend on, fails the whole update.
            final ListenableFuture update = Futures.whenAllSucceed(cacheCompletion, optionalLookupCacheUpdate, databaseSizeUpdate).call(Callables.returning(null), DirectExecutor.INSTANCE);
            // The reference is set before the listener is added. If the update has already
            // finished, the listener runs immediately and still finds this update to clear.
            this.activeUpdate.set(update);
            update.addListener(new Runnable() {
                @Override
                public final void run() {
                    AtomicReference atomicReference = activeUpdate;
                    // Clears the reference only while it still holds this update. If a newer
                    // update has replaced it, the listener returns early and leaves the flags for
                    // that update.
                    while (!atomicReference.compareAndSet(update, null)) {
                        if (atomicReference.get() != update) {
                            return;
                        }
                    }
                    // compareAndSet leaves the flag alone if it is already false, so it is reset
                    // only from true to false.
                    if (wasInvalidated) {
                        invalidated.compareAndSet(true, false);
                    }
                    if (wasForcedStale) {
                        forcedStale.compareAndSet(true, false);
                    }
                }
            }, DirectExecutor.INSTANCE);
            // Callers get a wrapper so that their cancellation does not reach the shared update.
            return Futures.nonCancellationPropagating(update);
        }
    }

    @Override
    public final ListenableFuture whenStaleOrFresh(AutocompleteExtensionLoggingIds loggingIds) {
        // The public entry point lets the update first wait for the cache info to load when the
        // age is still 1.
        return whenStaleOrFreshInternal(loggingIds, true);
    }

    /**
     * Age 2 returns at once. Age 3 starts or joins a background update but still returns at once.
     * Ages 1, 4 and 5 return the update so the caller waits for new data. Example: a stale cache
     * gives an immediate null while the refetch continues.
     */
    public final ListenableFuture whenStaleOrFreshInternal(AutocompleteExtensionLoggingIds loggingIds, boolean beginFetchIfCacheMissing) {
        int age = getAge();
        if (age == 2) {
            return ImmediateFuture.NULL;
        }
        ListenableFuture fresh = joinOrBeginNewUpdate(3, loggingIds, beginFetchIfCacheMissing);
        return age == 3 ? ImmediateFuture.NULL : fresh;
    }
}
