/*
 * Builds one autocomplete service for a single account and wires every session to shared,
 * asynchronously prepared state. The constructor applies experiments to the config, opens a
 * per-account people-cache database, and looks up the account through the authenticator on the
 * executor. From that lookup it derives the owner-avatar future, and once both succeed it builds
 * the controller and the lean people-by-id lookup. Sessions begun or rehydrated here all pass
 * through setAutocompleteSessionContext, which hands them the controller future, the top-N cache
 * info provider, the query cache and the executor. Cache status, people lookups and warm-up all
 * wait on those futures through callbacks, so none of them blocks the caller.
 */
package com.google.android.libraries.social.populous.android;

import android.content.Context;
import android.os.Parcelable;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.android.libraries.gmstasks.TaskFutures;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.populous.AndroidAutocompletionCallbackExecutor;
import com.google.android.libraries.social.populous.AutocompleteService;
import com.google.android.libraries.social.populous.AutocompleteSession;
import com.google.android.libraries.social.populous.AutocompleteSessionBase;
import com.google.android.libraries.social.populous.AutocompletionCache;
import com.google.android.libraries.social.populous.AutocompletionFactory;
import com.google.android.libraries.social.populous.AutocompletionListener;
import com.google.android.libraries.social.populous.PeopleLookupListener;
import com.google.android.libraries.social.populous.PeopleLookupOptions;
import com.google.android.libraries.social.populous.SessionIdStrategy$RandomSessionIdStrategy;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.AsyncProvider;
import com.google.android.libraries.social.populous.core.CacheKey;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigIncompatibleException;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$Builder;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.Experiments;
import com.google.android.libraries.social.populous.core.Experiments$Experiment;
import com.google.android.libraries.social.populous.core.LruCache$LruMap;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.core.StandardAsyncProvider$UsingCallable;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.dependencies.phenotype.PhenotypeUtil;
import com.google.android.libraries.social.populous.logging.AndroidMetricModule;
import com.google.android.libraries.social.populous.logging.AndroidSocialAffinityLogger;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.EventFilter;
import com.google.android.libraries.social.populous.logging.LogContext;
import com.google.android.libraries.social.populous.logging.LogEntityCache;
import com.google.android.libraries.social.populous.logging.Logger;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.storage.AsyncCacheInfoProvider$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.storage.AsyncCacheInfoProvider$1;
import com.google.android.libraries.social.populous.storage.CacheInfoEntity;
import com.google.android.libraries.social.populous.storage.DatabaseFileDeleter;
import com.google.android.libraries.social.populous.storage.DatabaseManager;
import com.google.android.libraries.social.populous.storage.DatabaseManagerFactory;
import com.google.android.libraries.social.populous.storage.FileDeleter;
import com.google.android.libraries.social.populous.storage.FileDeleterImpl;
import com.google.android.libraries.social.populous.storage.PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.storage.PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda1;
import com.google.android.libraries.social.populous.storage.PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda2;
import com.google.android.libraries.social.populous.storage.PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda3;
import com.google.android.libraries.social.populous.storage.PopulousDatabaseFileDeleterFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.storage.TokenWriterImpl;
import com.google.android.libraries.social.populous.suggestions.ResultProvider;
import com.google.android.libraries.social.populous.suggestions.combinedcache.CombinedCacheResultProvider;
import com.google.android.libraries.social.populous.suggestions.ControllerImpl;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;
import com.google.android.libraries.social.populous.suggestions.core.CacheManager;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactsResultProvider;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DirectoryResultProvider;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.LiveAutocompleteResultProvider;
import com.google.android.libraries.social.populous.suggestions.matcher.AndroidTokenizer;
import com.google.android.libraries.social.populous.suggestions.matcher.Matcher;
import com.google.android.libraries.social.populous.suggestions.mixer.LeanResultMixerImpl;
import com.google.android.libraries.social.populous.suggestions.mixer.MixedResultProvider;
import com.google.android.libraries.social.populous.suggestions.topn.TopNCacheManager;
import com.google.android.libraries.social.populous.suggestions.topn.TopNLookupCacheUpdaterImpl;
import com.google.common.android.base.AndroidTicker;
import com.google.common.base.Absent;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.social.populous.core.LogSource;

import googledata.experiments.mobile.populous_android.features.AvatarFeature;
import googledata.experiments.mobile.populous_android.features.ClientConfigFeature;
import googledata.experiments.mobile.populous_android.features.LeanFeature;
import googledata.experiments.mobile.populous_android.features.QueryResultCacheFeature;
import googledata.experiments.mobile.populous_android.features.TopnFeature;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import social.logs.SocialAffinityExtensionCollectionBasisHelper$SocialAffinityExtension;

/**
 * One instance serves one account and client config; every session it creates shares its futures,
 * caches and executor.
 */
public class AutocompleteBase implements AutocompleteService {
    public static final int AutocompleteBase$ar$NoOp;
    /**
     * Null until createController runs on the executor after the account and avatar futures
     * succeed, which is why clearData checks it for null.
     */
    public CacheManager topnCacheManager;
    /**
     * Supplies the authenticator, the clearcut logger factory and the phenotype util used during
     * construction and by each session's logger.
     */
    protected final DependencyLocatorImpl dependencyLocator;
    protected final ListeningExecutorService listeningExecutorService;
    /**
     * Passed to every session made by partiallyCreateAutocompleteSession, so all sessions of this
     * service share one cache.
     */
    protected final LogEntityCache logEntityCache = new LogEntityCache();
    /**
     * Set as each session's contextualSuggestionsLogEntityCache in setAutocompleteSessionContext,
     * again shared by all sessions.
     */
    protected final LogEntityCache suggestionsLogEntityCache = new LogEntityCache();
    /**
     * The service-level logger; each session instead gets its own logger, built from that
     * session's config by createMetricLogger.
     */
    public final MetricLogger metricLogger;
    public final AndroidPhoneNumbers phoneNumbers;
    protected final String accountName;
    protected final String accountType;
    protected final ClientVersion clientVersion;
    /**
     * The config with experiments applied; it is the baseline that session and rehydrated configs
     * must be compatible with.
     */
    public final ClientConfigInternal clientConfigInternal;
    /**
     * Null unless the query-result-cache feature or the emptyQueryCache experiment is on; sessions
     * receive it as is, so they get null too in that case.
     */
    protected final AutocompletionCache autocompletionCache;
    /**
     * Its current value is an Optional holding an Optional of the cache info read from the
     * database; unwrapCurrentCacheInfo flattens the two layers.
     */
    public final AsyncProvider topNCacheInfoProvider;
    /**
     * Stays empty until createController stores the CombinedCacheResultProvider in it.
     */
    public final AtomicReference leanTopNResultProvider = new AtomicReference(null);
    /** This service answers through the lean top-N provider and lookups. */
    public final boolean leanEnabled = true;
    /**
     * The older pipeline's top-N people cache (a future of a suggestions TopNPeopleCache); null, as
     * the lean provider holds the cache here.
     */
    public ListenableFuture futureTopNPeopleCache;
    public final Context applicationContext;
    private final Ticker ticker;
    final DatabaseManager databaseManager;
    /**
     * Derived from the account data; createController reads its value as an Optional owner avatar.
     */
    final ListenableFuture futureGoogleOwnerAvatar;
    /**
     * Succeeds only if both the avatar and account futures succeed, because it is built with
     * whenAllSucceed; a failure of either fails it.
     */
    private final ListenableFuture futureController;
    /**
     * Resolved on the executor by the authenticator from the account name and type.
     */
    protected final ListenableFuture futureAccountData;
    /**
     * Waited on by getPeopleById; each lookup registers a callback that runs once this future is
     * done.
     */
    private final ListenableFuture leanGetPeopleByIdFuture;

    static {
        AutocompleteBase$ar$NoOp = 0;
        AutocompleteBase.class.getSimpleName();
    }

    /** A service made by a builder (Autocomplete$Builder): its account, not yet known to be logged in. */
    protected AutocompleteBase(AutocompleteBase$BuilderBase<?> builder) {
        // The builder path passes a fresh empty list of file deleters, so the default deleters are
        // always added, and no abuse-reporting parameters. Its account status is never
        // SUCCESS_LOGGED_IN, so the pre-authentication step in the full constructor is skipped
        // here.
        this(builder.applicationContext, builder.clientVersion, DependencyLocatorImpl.fromLocator(builder.applicationContext, builder.dependencyLocator), new AccountData(builder.account, builder.accountType, AccountData$AccountStatus.FAILED_NOT_LOGGED_IN, null), builder.locale, builder.executorService, builder.clientConfig.internalBuilderExperiments, builder.clientConfig, AndroidTicker.SYSTEM_TICKER, new ArrayList(), ImmutableMap.of());
    }

    /**
     * Field assignments come first because later steps read them: the metric logger needs
     * this.ticker and the applied config, and the futures need the executor.
     */
    public AutocompleteBase(Context context, ClientVersion clientVersion, DependencyLocatorImpl dependencyLocator, AccountData accountData, Locale locale, ExecutorService androidExecutorService, Experiments experiments, ClientConfigInternal clientConfigInternal, Ticker ticker, List fileDeleters, ImmutableMap abuseReportingParams) {
        // Times the whole constructor; the elapsed time is logged as a latency at its last line.
        Stopwatch creationStopwatch = Stopwatch.createStarted(AndroidTicker.SYSTEM_TICKER);
        Context applicationContext = context.getApplicationContext();
        this.applicationContext = applicationContext;
        this.clientVersion = clientVersion;
        this.dependencyLocator = dependencyLocator;
        this.accountName = accountData.accountName;
        this.accountType = accountData.accountType;
        // Decorating the executor makes submit return ListenableFutures, which the callbacks and
        // combinators below depend on.
        this.listeningExecutorService = MoreExecutors.listeningDecorator(androidExecutorService);
        // Experiments are applied once here, and every later read uses this field rather than the
        // clientConfigInternal parameter.
        this.clientConfigInternal = applyExperimentsToClientConfigInternal(clientConfigInternal, experiments);
        Preconditions.checkState(true, "getAuthenticator is returning null");
        Preconditions.checkState(true, "getClearcutloggerFactory is returning null");
        this.ticker = ticker;
        // The experiment bits are indexed by the experiment's ordinal, so the query cache is made
        // when either the feature flag or that one bit is set.
        if (QueryResultCacheFeature.INSTANCE.get().enabled()
                || this.clientConfigInternal.internalBuilderExperiments.experimentValues.bitValues.get(Experiments$Experiment.emptyQueryCache.ordinal)) {
            // The refresh window and invalidation time are taken from the applied config and are
            // both in milliseconds.
            autocompletionCache = new AutocompletionCache(ticker, this.clientConfigInternal.cacheRefreshWindowMs, this.clientConfigInternal.cacheInvalidateTimeMs, TimeUnit.MILLISECONDS);
        } else {
            autocompletionCache = null;
        }
        // Only an account already known to be logged in is registered with the authenticator
        // before the asynchronous lookup below.
        if (accountData.accountStatus == AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
            dependencyLocator.authenticator$ar$class_merging.addPreAuthenticatedAccount(accountData);
        }
        // Created after this.ticker is assigned, because createMetricLogger passes this.ticker on
        // to the metric module.
        MetricLogger createMetricLogger = createMetricLogger(applicationContext, this.accountName, this.clientConfigInternal, clientVersion);
        this.metricLogger = createMetricLogger;
        AuthenticatorImpl authenticator = dependencyLocator.authenticator$ar$class_merging;
        // The account lookup runs on the executor; the callback is attached with the direct
        // executor, so it runs on whichever thread completes the lookup.
        this.futureAccountData = this.listeningExecutorService.submit(new AuthenticatorImpl$$ExternalSyntheticLambda0(authenticator, this.accountName, this.accountType));
        Futures.addCallback(this.futureAccountData, new AutocompleteBase$1(this), DirectExecutor.INSTANCE);
        // The avatar transform also runs on the direct executor, right after the account data
        // arrives.
        this.futureGoogleOwnerAvatar = AbstractTransformFuture.create(this.futureAccountData, new AutocompleteBase$$ExternalSyntheticLambda1(this, dependencyLocator), DirectExecutor.INSTANCE);
        // One locale-specific tokenizer is shared by the matcher and by the token writer below.
        AndroidTokenizer androidTokenizer = new AndroidTokenizer(locale);
        final Matcher matcher = new Matcher(androidTokenizer, this.clientConfigInternal);
        this.phoneNumbers = new AndroidPhoneNumbers(locale);
        // Account name, type and cache-key number keep different accounts and configs in separate
        // files; for account "user1", type "t" and key number 3 the name is
        // "peopleCache_user1_t_3.db". The same name is given to the database file deleter further
        // down.
        String databaseName = "peopleCache_" + accountData.accountName + "_" + accountData.accountType + "_" + CacheKey.getNumber$ar$edu$8ab32f5c_0(this.clientConfigInternal.cacheKey$ar$edu) + ".db";
        this.databaseManager = DatabaseManagerFactory.createInternal(applicationContext, databaseName, createMetricLogger, this.listeningExecutorService);
        // Reads cache info from the database on the executor; until a value is loaded,
        // unwrapCurrentCacheInfo returns absent and the cache status reads EMPTY.
        this.topNCacheInfoProvider = new StandardAsyncProvider$UsingCallable(new AsyncCacheInfoProvider$$ExternalSyntheticLambda0(this.databaseManager), new AsyncCacheInfoProvider$1(createMetricLogger), this.listeningExecutorService);
        this.topNCacheInfoProvider.updateIfNeeded();
        new HashMap();
        new HashMap();
        TimeUnit.MINUTES.toMillis(10L);
        new LruCache$LruMap();
        Joiner.on(';');
        // Handed to the top-N cache manager when createController runs.
        final TokenWriterImpl tokenWriterImpl = new TokenWriterImpl(androidTokenizer);
        // The controller is built once both the account data and the owner avatar are available.
        this.futureController = Futures.whenAllSucceed(this.futureGoogleOwnerAvatar, this.futureAccountData).call(
                () -> createController(tokenWriterImpl, matcher, abuseReportingParams), this.listeningExecutorService);
        // Attached with the direct executor, so it runs on the thread that finishes building the
        // controller.
        Futures.addCallback(this.futureController, new AutocompleteBase$2(this), DirectExecutor.INSTANCE);
        // Built from the applied config and passed into the lean lookup setup below.
        AutocompletionFactory create = AutocompletionFactory.create(this.clientConfigInternal, "", 0L);
        // Like the controller, this waits for both the avatar and account futures, but its lambda
        // runs on the direct executor, that is on the thread that completes the last of them.
        ListenableFuture transformAsync = Futures.whenAllSucceed(this.futureGoogleOwnerAvatar, this.futureAccountData).call(new AutocompleteBase$$ExternalSyntheticLambda3(this, dependencyLocator, clientVersion, abuseReportingParams, androidExecutorService, create), DirectExecutor.INSTANCE);
        this.leanGetPeopleByIdFuture = transformAsync;
        Futures.addCallback(transformAsync, new AutocompleteBase$3(this), DirectExecutor.INSTANCE);
        // The phenotype util is cast to GmsPhenotypeUtilImpl here and at the second registration,
        // so the locator must supply that class or a ClassCastException is thrown.
        PhenotypeUtil phenotypeUtil = dependencyLocator.phenotypeUtil;
        Stopwatch createStopwatch = createMetricLogger.createStopwatch();
        GmsPhenotypeUtilImpl gmsPhenotypeUtilImpl = (GmsPhenotypeUtilImpl) phenotypeUtil;
        // Initialises the flag machinery with the util's context before its client is used.
        PhenotypeFlag.maybeInit(gmsPhenotypeUtilImpl.context);
        PhenotypeClient phenotypeClient = gmsPhenotypeUtilImpl.getClient();
        String subPackageName = gmsPhenotypeUtilImpl.subPackageName;
        // Log sources registered with Phenotype for this client.
        List logSources = new ArrayList<>();
        // Order is the search log source, the metric log source, the fixed SENDKIT name, then any
        // extra sources from the config; duplicates are not removed.
        logSources.add(this.clientConfigInternal.clearcutLogSource);
        logSources.add(this.clientConfigInternal.metricClearcutLogSource);
        logSources.add(LogSource.SENDKIT.name());
        logSources.addAll(this.clientConfigInternal.additionalPhenotypeLogSources);
        // The stopwatch starts before registration, and the callback receives it together with the
        // task's outcome.
        Futures.addCallback(TaskFutures.toListenableFuture(phenotypeClient.register$ar$ds$4fdbcd75_0(subPackageName, 514956746, (String[]) logSources.toArray(new String[0]))), new AutocompleteBase$4(this, createStopwatch), DirectExecutor.INSTANCE);
        PhenotypeUtil phenotypeUtil2 = dependencyLocator.phenotypeUtil;
        Stopwatch createStopwatch2 = createMetricLogger.createStopwatch();
        // A second, account-specific phenotype task is adapted to a future and timed with its own
        // stopwatch.
        Futures.addCallback(CallbackToFutureAdapter.getFuture(new GmsPhenotypeUtilImpl$$ExternalSyntheticLambda0((GmsPhenotypeUtilImpl) phenotypeUtil2, this.accountName)), new AutocompleteBase$5(this, createStopwatch2), DirectExecutor.INSTANCE);
        // Defaults are added only when the caller gave no deleters; they are added to the caller's
        // own list.
        if (fileDeleters.isEmpty()) {
            File cacheDir = applicationContext.getCacheDir();
            PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda0 cacheFilesSupplier = PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda0.INSTANCE;
            ImmutableList cacheFileFilters = ImmutableList.of(PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda1.INSTANCE);
            // Removes old files under the app cache directory that match the cache-file filter.
            fileDeleters.add(new FileDeleterImpl(cacheDir, cacheFileFilters, cacheFilesSupplier, this.listeningExecutorService, createMetricLogger));
            // The files-directory deleter exists only when the new file naming scheme is enabled;
            // its filters include the directory check twice.
            if (TopnFeature.INSTANCE.get().enableNewFileNamingScheme()) {
                File filesDir = applicationContext.getFilesDir();
                PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda2 newFilesSupplier = PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda2.INSTANCE;
                ImmutableList newFileFilters = ImmutableList.of(PopulousCacheFileDeleterFactory$$ExternalSyntheticLambda3.INSTANCE,
                        (FileFilter) File::isDirectory, (FileFilter) File::isDirectory);
                fileDeleters.add(new FileDeleterImpl(filesDir, newFileFilters, newFilesSupplier, this.listeningExecutorService, createMetricLogger));
            }
            // Targets exactly the one database opened above, by the name built at its creation.
            PopulousDatabaseFileDeleterFactory$$ExternalSyntheticLambda0 databaseNamesSupplier = new PopulousDatabaseFileDeleterFactory$$ExternalSyntheticLambda0(ImmutableList.of(databaseName));
            fileDeleters.add(new DatabaseFileDeleter(applicationContext, databaseNamesSupplier, this.listeningExecutorService, createMetricLogger));
        }
        // Every deleter, default or supplied, gets the same age limit; with a time-to-live of 24,
        // files older than 24 hours are deleted.
        int size = fileDeleters.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((FileDeleter) fileDeleters.get(i2)).deleteFilesOlderThan(TopnFeature.INSTANCE.get().fileDeletionTtlHours(), TimeUnit.HOURS);
        }
        // Logs the creation as an API call and then the constructor's time, taken from the
        // stopwatch started at its first line.
        this.metricLogger.logApiCall$ar$edu(2, 0, null, AutocompleteExtensionLoggingIds.EMPTY);
        this.metricLogger.logLatency$ar$edu(42, creationStopwatch, AutocompleteExtensionLoggingIds.EMPTY);
    }

    /**
     * Returns a new config built from a builder seeded with the given one plus the flags; sessions
     * go through it with the service's experiments, so they see the same flags as the service.
     */
    private static ClientConfigInternal applyExperimentsToClientConfigInternal(ClientConfigInternal uninitializedClientConfig, Experiments flags) {
        ClientConfigInternal$Builder clientConfigBuilder = new ClientConfigInternal$Builder(uninitializedClientConfig);
        clientConfigBuilder.applyExperiments$ar$ds(flags);
        return clientConfigBuilder.build();
    }

    /**
     * Each logger gets a log context of account, config and version, the locator's clearcut
     * factory and this.ticker, so it must not be called before the ticker field is set.
     */
    private final MetricLogger createMetricLogger(Context applicationContext, String accountName, ClientConfigInternal clientConfigInternal, ClientVersion clientVersion) {
        LogContext logContext = LogContext.create(accountName, clientConfigInternal, clientVersion);
        return AndroidMetricModule.create$ar$class_merging$f72d6e0e_0(applicationContext, this.dependencyLocator.clearcutLoggerFactory$ar$class_merging$634bdd2e_0, logContext, new AutocompleteBase$$ExternalSyntheticLambda10(this), this.ticker);
    }

    /**
     * The session gets a random session-id strategy and an Android callback executor; the rest of
     * its wiring comes from setAutocompleteSessionContext.
     */
    static AutocompleteSession partiallyCreateAutocompleteSession(ClientConfigInternal clientConfig, String accountName, SessionContext sessionContext, ListenableFuture futureToken, LogEntityCache logEntityCache) {
        return new AndroidLibAutocompleteSession(accountName, clientConfig, new SessionIdStrategy$RandomSessionIdStrategy(), new AndroidAutocompletionCallbackExecutor(), sessionContext, futureToken, logEntityCache);
    }

    @Override
    public final AutocompleteSessionBase beginAutocompleteSession$ar$ds(Context applicationContext, ClientConfig clientConfig, SessionContext sessionContext) {
        Preconditions.checkArgument(clientConfig instanceof ClientConfigInternal);
        ClientConfigInternal clientConfigInternal = applyExperimentsToClientConfigInternal((ClientConfigInternal) clientConfig, this.clientConfigInternal.internalBuilderExperiments);
        MetricLogger createMetricLogger = createMetricLogger(applicationContext.getApplicationContext(), this.accountName, clientConfigInternal, this.clientVersion);
        createMetricLogger.logApiCall$ar$edu(3, 0, null, AutocompleteExtensionLoggingIds.EMPTY);
        if (!clientConfigInternal.isClientConfigCompatible(this.clientConfigInternal)) {
            throw new ClientConfigIncompatibleException(null);
        }
        ListenableFuture futureToken = null;
        // An owner token is computed from the account data only when owner fields are filtered and
        // the session context lacks a profile id; otherwise the session gets null.
        if (clientConfigInternal.shouldFilterOwnerFields && !AndroidLibAutocompleteSession.containsProfiledId(sessionContext)) {
            futureToken = AbstractTransformFuture.create(this.futureAccountData, AutocompleteBase$$ExternalSyntheticLambda11.INSTANCE, this.listeningExecutorService);
        }
        AutocompleteSession createAutocompleteSession = partiallyCreateAutocompleteSession(clientConfigInternal, this.accountName, sessionContext, futureToken, this.logEntityCache);
        setAutocompleteSessionContext((AndroidLibAutocompleteSession) createAutocompleteSession, createMetricLogger, applicationContext);
        // The callback registered here receives the session's applied config and runs when the
        // controller future completes.
        Futures.addCallback(this.futureController, new AutocompleteBase$6(clientConfigInternal), DirectExecutor.INSTANCE);
        return createAutocompleteSession;
    }

    /**
     * Absent info counts as expired. The expiry override from the feature flag takes precedence
     * over the config value; with lastUpdated 1000, now 5000 and a limit of 3000 the age is 4000,
     * so the cache is expired, and an age exactly equal to the limit is not.
     */
    public final boolean cacheIsExpired(Optional optional) {
        long currentTimeMillis = System.currentTimeMillis();
        if (optional.isPresent()) {
            return currentTimeMillis - ((CacheInfoEntity) optional.get()).lastUpdated > (TopnFeature.useCacheExpiryOverrides() ? TopnFeature.cacheInvalidateTimeMs() : this.clientConfigInternal.cacheInvalidateTimeMs);
        }
        return true;
    }

    @Override
    public final ListenableFuture clearData() {
        return this.listeningExecutorService.submit(() -> {
            this.databaseManager.clearAllData();
            this.topNCacheInfoProvider.invalidate();
            CacheManager cacheManager = this.topnCacheManager;
            if (cacheManager != null) {
                TopNCacheManager topNCacheManager = (TopNCacheManager) cacheManager;
                topNCacheManager.invalidated.set(true);
                topNCacheManager.forcedStale.set(false);
                topNCacheManager.cacheInfoProvider.invalidate();
                topNCacheManager.activeUpdate.set(null);
            }
            ResultProvider resultProvider = (ResultProvider) this.leanTopNResultProvider.get();
            return null;
        });
    }

    /** A builder of the default Autocomplete service. */
    public static AutocompleteBase$BuilderBase baseBuilder() {
        // Returns the builder whose build path ends in the protected builder constructor above.
        return new Autocomplete$Builder();
    }

    /** The class loader that reads a parcelled autocomplete session back. */
    public static ClassLoader getAutocompleteSessionClassLoader() {
        return AndroidLibAutocompleteSession.class.getClassLoader();
    }

    /** The number of contacts the stored top-N cache holds; 0 until its info has loaded. */
    public final int getCurrentCacheSize() {
        Optional cacheInfo = unwrapCurrentCacheInfo();
        // Casts the stored contact count to int; an absent info, before loading or with no cache,
        // gives 0.
        return cacheInfo.isPresent() ? (int) ((CacheInfoEntity) cacheInfo.get()).numContacts : 0;
    }

    /** The lookup with options; the lean lookup takes none, so they are not used. */
    public final void getPeopleById(List peopleIds, PeopleLookupOptions options, PeopleLookupListener listener) {
        getPeopleById$ar$ds(peopleIds, listener);
    }

    /**
     * A session for the library's own calls: begun with the given config and the default (or given)
     * session context, logging to the given logger, with the listener already added.
     */
    public final AutocompleteSession beginAutocompleteSession(Context context, ClientConfigInternal clientConfig, MetricLogger metricLogger, SessionContext sessionContext, AutocompletionListener listener) {
        // A null session context is replaced by the default one.
        AutocompleteSession session = (AutocompleteSession) beginAutocompleteSession$ar$ds(context, clientConfig, sessionContext != null ? sessionContext : SessionContext.createDefault());
        // Overwrites the logger that setAutocompleteSessionContext installed during
        // beginAutocompleteSession, so the given logger is the one the session uses.
        session.metricLogger = metricLogger;
        session.addListener(listener);
        return session;
    }

    @Override
    public final ClientConfigInternal$TopNCacheStatus getCurrentCacheStatus() {
        Optional unwrapCurrentCacheInfo = unwrapCurrentCacheInfo();
        return true == cacheIsExpired(unwrapCurrentCacheInfo) ? ClientConfigInternal$TopNCacheStatus.EMPTY : ClientConfigInternal$TopNCacheStatus.FULL;
    }

    @Override
    public final void getPeopleById$ar$ds(List peopleIds, PeopleLookupListener listener) {
        Futures.addCallback(this.leanGetPeopleByIdFuture, new AutocompleteBase$9(peopleIds, listener), DirectExecutor.INSTANCE);
    }

    @Override
    public final void rehydrateAutocompleteSession$ar$ds(Parcelable parceledSession) {
        parceledSession.getClass();
        Preconditions.checkArgument(parceledSession instanceof AndroidLibAutocompleteSession, "parceledSession is of the wrong type.");
        AndroidLibAutocompleteSession androidLibAutocompleteSession = (AndroidLibAutocompleteSession) parceledSession;
        Preconditions.checkState(androidLibAutocompleteSession.account.equals(this.accountName));
        Preconditions.checkState(androidLibAutocompleteSession.clientConfig.isClientConfigCompatible(this.clientConfigInternal), "parceledSession config (%s) is not compatible with base config (%s)", androidLibAutocompleteSession.clientConfig.clientId.keyName, this.clientConfigInternal.clientId.keyName);
        setAutocompleteSessionContext(androidLibAutocompleteSession, createMetricLogger(this.applicationContext, this.accountName, androidLibAutocompleteSession.clientConfig, this.clientVersion), this.applicationContext);
    }

    /**
     * Hands the session the shared controller future, cache info provider, query cache, executor
     * and suggestions cache, and gives it a new Logger for its own account and log source. The
     * cache status is passed as a method reference, so the session reads the live status each time
     * rather than a snapshot.
     */
    protected final void setAutocompleteSessionContext(AndroidLibAutocompleteSession argSession, MetricLogger metricLogger, Context applicationContext) {
        ClientConfigInternal clientConfig = argSession.clientConfig;
        LogContext create = LogContext.create(argSession.account, clientConfig, this.clientVersion, argSession.sessionContextBuilder.build());
        argSession.futureController = this.futureController;
        AsyncProvider asyncProvider = this.topNCacheInfoProvider;
        argSession.cacheInfoProvider = asyncProvider;
        if (asyncProvider != null) {
            // Asks the shared provider to refresh if needed each time a session is wired, so a
            // cleared or expired cache can be reloaded.
            asyncProvider.updateIfNeeded();
        }
        argSession.metricLogger = metricLogger;
        Context applicationContext2 = applicationContext.getApplicationContext();
        ClearcutLoggerImpl createClearcutLogger = this.dependencyLocator.clearcutLoggerFactory$ar$class_merging$634bdd2e_0.createClearcutLogger$ar$class_merging(create.accountName, create.clientConfig.clearcutLogSource);
        argSession.logger = new Logger(new AndroidSocialAffinityLogger(createClearcutLogger, create, CollectionBasisLogVerifier.newInstance$ar$class_merging$30765897_0(applicationContext2, new SocialAffinityExtensionCollectionBasisHelper$SocialAffinityExtension())), new EventFilter());
        argSession.autocompletionCache = autocompletionCache;
        argSession.applicationContext = applicationContext.getApplicationContext();
        argSession.currentCacheStatusSupplier = this::getCurrentCacheStatus;
        argSession.executorService = this.listeningExecutorService;
        argSession.contextualSuggestionsLogEntityCache = this.suggestionsLogEntityCache;
    }

    /**
     * The outer Optional is absent until the provider has loaded once; the inner one is absent
     * when the database holds no cache info. Both cases return absent.
     */
    public final Optional unwrapCurrentCacheInfo() {
        Optional currentValue = this.topNCacheInfoProvider.getCurrentValue();
        if (currentValue.isPresent()) {
            return (Optional) currentValue.get();
        }
        return Absent.INSTANCE;
    }

    @Override
    public final void warmUp$ar$ds$8f674108_0() {
        Stopwatch startStopwatch = this.metricLogger.logApiCall$ar$edu(11, 0, null, AutocompleteExtensionLoggingIds.EMPTY);
        int metricCacheStatus = getCurrentCacheStatus().getMetricCacheStatus$ar$edu();
        ListenableFuture transform = AbstractTransformFuture.create(this.futureController, new AutocompleteBase$$ExternalSyntheticLambda12(), this.listeningExecutorService);
        ArrayList arrayList = new ArrayList();
        arrayList.add(transform);
        // The avatar step is waited on only when the owner avatar is used for the self entry.
        if (AvatarFeature.useGoogleOwnerAvatarForSelf()) {
            arrayList.add(AbstractTransformFuture.create(this.futureGoogleOwnerAvatar, AutocompleteBase$$ExternalSyntheticLambda13.INSTANCE, this.listeningExecutorService));
        }
        Futures.addCallback(Futures.whenAllComplete(arrayList).call(Callables.returning$ar$ds(), DirectExecutor.INSTANCE), new AutocompleteBase$8(this, startStopwatch, metricCacheStatus), DirectExecutor.INSTANCE);
    }

    /**
     * Runs only after both input futures have succeeded, so getDone returns at once without
     * blocking. As side effects it sets topnCacheManager and leanTopNResultProvider on the
     * executor thread.
     */
    private ControllerImpl createController(TokenWriterImpl tokenWriterImpl, Matcher matcher, ImmutableMap abuseReportingParams) throws java.util.concurrent.ExecutionException {
        AccountData accountData = (AccountData) Futures.getDone(this.futureAccountData);
        Optional optional = (Optional) Futures.getDone(this.futureGoogleOwnerAvatar);
        ArrayList arrayList = new ArrayList();
        TopNLookupCacheUpdaterImpl topNLookupCacheUpdaterImpl = new TopNLookupCacheUpdaterImpl(this.databaseManager, this.listeningExecutorService);
        // The top-N manager is built before the combined provider, which receives it.
        this.topnCacheManager = new TopNCacheManager(accountData, this.topNCacheInfoProvider, this.clientConfigInternal, this.clientVersion, this.databaseManager, this.dependencyLocator, this.listeningExecutorService, this.metricLogger, tokenWriterImpl, topNLookupCacheUpdaterImpl);
        CombinedCacheResultProvider combinedCacheResultProvider = new CombinedCacheResultProvider(this.databaseManager, this.listeningExecutorService, this.clientConfigInternal, accountData, this.metricLogger, this.topNCacheInfoProvider, optional, this.topnCacheManager);
        this.leanTopNResultProvider.set(combinedCacheResultProvider);
        DeviceContactsResultProvider deviceContactsResultProvider = new DeviceContactsResultProvider(this.applicationContext, this.clientConfigInternal, accountData, this.phoneNumbers, this.metricLogger, this.listeningExecutorService, this.topNCacheInfoProvider, optional);
        if (LeanFeature.INSTANCE.get().enableMixedResultProvider()) {
            // The feature override, when set, replaces the config's choice about mixing server and
            // device contacts.
            boolean mixContacts = ClientConfigFeature.INSTANCE.get().overrideMixContacts() ? ClientConfigFeature.INSTANCE.get().mixContacts() : this.clientConfigInternal.shouldMixServerAndDeviceContacts;
            // Mixing wraps the combined cache provider and the device contacts provider into one
            // provider; otherwise both are added separately, in that order.
            if (mixContacts) {
                LeanResultMixerImpl leanResultMixerImpl = new LeanResultMixerImpl(this.metricLogger);
                arrayList.add(new MixedResultProvider(this.listeningExecutorService, leanResultMixerImpl, combinedCacheResultProvider, deviceContactsResultProvider));
            } else {
                arrayList.add(combinedCacheResultProvider);
                arrayList.add(deviceContactsResultProvider);
            }
        } else {
            arrayList.add(combinedCacheResultProvider);
            arrayList.add(deviceContactsResultProvider);
        }
        // The directory provider is added only when the feature flag, the exchange account type
        // and the config setting all hold.
        if (LeanFeature.INSTANCE.get().enableExchangeDirectoryProvider() && accountData.accountType.equals("com.google.android.gm.exchange") && this.clientConfigInternal.enableExchangeDirectoryProvider) {
            arrayList.add(new DirectoryResultProvider(this.applicationContext, accountData, this.listeningExecutorService, this.metricLogger));
        }
        // The live autocomplete provider is always added, after all the others, so provider order
        // is cache and device contacts, then the optional directory, then live.
        arrayList.add(new LiveAutocompleteResultProvider(this.listeningExecutorService, this.clientConfigInternal, this.dependencyLocator, accountData, this.clientVersion, this.metricLogger, optional));
        return new ControllerImpl(arrayList, this.metricLogger, this.listeningExecutorService, matcher, abuseReportingParams);
    }
}
