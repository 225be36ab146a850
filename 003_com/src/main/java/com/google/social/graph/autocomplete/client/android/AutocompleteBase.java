/*
 * Builds the shared, account-specific state behind autocomplete and people lookup, then serves
 * lookups and new sessions from it. The constructor checks the builder's values and submits two
 * tasks to the executor: one loads the account data, and one waits for that data and then builds
 * the top-N people cache. A GetPeopleById helper is built from the cache once it is ready.
 * getPeopleByIdInternal blocks on that helper and sorts the requested ids into cache results and
 * network lookups, and it reports through one or more listener callbacks. beginAutocompleteSession
 * creates a session and completes it with setAutocompleteSessionContext, so every session shares
 * this instance's cache, executor and account data. BuilderBase fills in defaults and can hand
 * back one shared instance for builders whose key values match.
 */
package com.google.social.graph.autocomplete.client.android;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;
import static com.google.social.graph.autocomplete.client.common.AccountData.AccountStatus.SUCCESS_LOGGED_IN;
import static com.google.social.graph.autocomplete.client.common.AndroidLibThreadPoolExecutor.createLimited;
import static com.google.social.graph.autocomplete.client.common.PeopleApiAutocompleteClient.CLIENT_UNSPECIFIED;
import static com.google.social.graph.autocomplete.client.common.PersonId.Type.EMAIL;
import static com.google.social.graph.autocomplete.client.common.PersonId.Type.PHONE_NUMBER;
import static com.google.social.graph.autocomplete.client.common.PersonId.Type.PROFILE_ID;
import static com.google.social.graph.autocomplete.client.common.Platform.ANDROID_LIB;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.social.graph.autocomplete.client.AndroidAutocompletionCallbackExecutor;
import com.google.social.graph.autocomplete.client.AutocompleteSession;
import com.google.social.graph.autocomplete.client.AutocompletionListener;
import com.google.social.graph.autocomplete.client.GetPeopleById;
import com.google.social.graph.autocomplete.client.PeopleLookupListener;
import com.google.social.graph.autocomplete.client.PeopleLookupMetadata;
import com.google.social.graph.autocomplete.client.PeopleLookupOptions;
import com.google.social.graph.autocomplete.client.SessionIdStrategy;
import com.google.social.graph.autocomplete.client.common.AccountData;
import com.google.social.graph.autocomplete.client.common.AndroidLibClientConfigsFactory;
import com.google.social.graph.autocomplete.client.common.AndroidTicker;
import com.google.social.graph.autocomplete.client.common.AutocompleteProperties;
import com.google.social.graph.autocomplete.client.common.ClientConfig;
import com.google.social.graph.autocomplete.client.common.ClientConfigIncompatibleException;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal.TopNCacheStatus;
import com.google.social.graph.autocomplete.client.common.ClientConfigs;
import com.google.social.graph.autocomplete.client.common.ClientVersion;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.Email;
import com.google.social.graph.autocomplete.client.common.LruCacheSet;
import com.google.social.graph.autocomplete.client.common.PersonFieldMetadata;
import com.google.social.graph.autocomplete.client.common.PersonId;
import com.google.social.graph.autocomplete.client.common.ProfileId;
import com.google.social.graph.autocomplete.client.common.Provenance;
import com.google.social.graph.autocomplete.client.common.SessionContext;
import com.google.social.graph.autocomplete.client.dependencies.DependencyLocator;
import com.google.social.graph.autocomplete.client.dependencies.logger.ClearcutLogger;
import com.google.social.graph.autocomplete.client.dependencies.peoplecache.PeopleCacheLoader;
import com.google.social.graph.autocomplete.client.dependencies.peoplecache.StubbedPeopleCacheLoader;
import com.google.social.graph.autocomplete.client.logging.AndroidMetricModule;
import com.google.social.graph.autocomplete.client.logging.AndroidSocialAffinityLogger;
import com.google.social.graph.autocomplete.client.logging.EventFilter;
import com.google.social.graph.autocomplete.client.logging.LogContext;
import com.google.social.graph.autocomplete.client.logging.LogEntityCache;
import com.google.social.graph.autocomplete.client.logging.Logger;
import com.google.android.libraries.social.populous.logging.MetricApiLabel;
import com.google.social.graph.autocomplete.client.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiStatus;
import com.google.social.graph.autocomplete.client.logging.MetricCacheStatus;
import com.google.social.graph.autocomplete.client.logging.MetricCountLabel;
import com.google.social.graph.autocomplete.client.logging.MetricErrorCause;
import com.google.social.graph.autocomplete.client.logging.MetricErrorLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.suggestions.AndroidLibResultBuilder;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidLocalStorage;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.common.PersonCache;
import com.google.social.graph.autocomplete.client.suggestions.common.StatefulDataCache;
import com.google.social.graph.autocomplete.client.suggestions.devicecontactfilter.AndroidLibDeviceContactFilterLoader;
import com.google.social.graph.autocomplete.client.suggestions.getpeople.AndroidGetPeopleLoader;
import com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid.AndroidListPeopleByKnownIdLoader;
import com.google.social.graph.autocomplete.client.suggestions.livepeopleapi.AndroidLivePeopleApiLoader;
import com.google.social.graph.autocomplete.client.suggestions.matcher.AndroidTokenizer;
import com.google.social.graph.autocomplete.client.suggestions.matcher.Matcher;
import com.google.social.graph.autocomplete.client.suggestions.topn.AndroidTopNPeopleCache;
import com.google.social.graph.autocomplete.client.suggestions.topn.TopNPeopleCache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.libraries.social.populous.core.PeopleApiAutocompleteClient;

/**
 * Base of Autocomplete clients that ties on Android platform APIs for a specific account with the
 * client configuration.
 *
 * <p>Context and accountName are used to access data in the device's on-disk cache</p>
 */
public class AutocompleteBase {

    /** Configurations used to override/configure the client */
    public static final ClientConfigs CLIENT_CONFIGS = AndroidLibClientConfigsFactory.create();

    /**
     * Log tag used when the top-N cache task cannot create local storage.
     */
    public static final String TAG = AutocompleteBase.class.getSimpleName();

    /**
     * Application context; sessions and lookups built by this instance pass it to their loaders.
     */
    public final Context applicationContext;
    public final String accountName;
    /**
     * Completes only after futureTopNPeopleCache succeeds, because it is derived from that cache;
     * if the cache task fails, this future fails as well.
     */
    public final ListenableFuture<GetPeopleById> getPeopleByIdFuture;
    public final ClientConfigInternal clientConfigInternal;
    public final Locale locale;
    public final ListeningExecutorService listeningExecutorService;
    /**
     * Completes on the executor once account data is known; getCurrentCacheStatus reads it without
     * blocking.
     */
    public final ListenableFuture<TopNPeopleCache> futureTopNPeopleCache;
    /**
     * Created in the constructor before any task is submitted, because the cache task, the loaders
     * and the result builders all log through it.
     */
    public final MetricLogger metricLogger;
    public final ClientVersion clientVersion;
    public final DependencyLocator dependencyLocator;

    /**
     * The caller's config; clientConfigInternal is derived from it and used everywhere else.
     */
    private final ClientConfig clientConfig;
    /**
     * Assigned at the end of the constructor and read from the field by every result builder this
     * instance creates.
     */
    private final AndroidLibDeviceContactFilterLoader deviceContactFilterLoader;
    /**
     * Resolved on the executor from the authenticator; the cache task, the id loaders and the
     * owner-field task all read it.
     */
    public final ListenableFuture<AccountData> futureAccountData;
    /**
     * One cache per instance, handed to every session begun here.
     */
    private final LogEntityCache logEntityCache = new LogEntityCache();
    /**
     * Created once and passed to the top-N cache, so its state lives as long as this instance.
     */
    private final StatefulDataCache dataCache;

    /**
     * Every value comes from the builder; a null required value fails here with
     * NullPointerException or IllegalStateException, before any background work starts.
     */
    protected AutocompleteBase(BuilderBase<?> builder) {
        // Only null fields are filled, so running it a second time after build() changes nothing.
        builder.applyDefaultsToNullValues();  // ensure defaults are set even if build() not called

        applicationContext = checkNotNull(builder.applicationContext);
        clientVersion = checkNotNull(builder.clientVersion);
        dependencyLocator = checkNotNull(builder.dependencyLocator);
        clientConfig = checkNotNull(builder.clientConfig);
        // Only the name is kept in a field; the full account data is still used below to register
        // a logged-in account.
        accountName = checkNotNull(builder.accountData).getAccountName();
        locale = checkNotNull(builder.locale);
        // Wrapping the executor makes submit return ListenableFuture, which Futures.transform
        // below needs.
        listeningExecutorService = checkNotNull(MoreExecutors.listeningDecorator(builder.executorService));

        clientConfigInternal = CLIENT_CONFIGS.getClientConfigInternal(clientConfig);
        // Each of the four locator dependencies is called later without a null check, so a null
        // return is rejected here with IllegalStateException.
        checkState(dependencyLocator.getAuthenticator() != null,
                "getAuthenticator is returning null");
        checkState(dependencyLocator.getClearcutLoggerFactory() != null,
                "getClearcutloggerFactory is returning null");
        checkState(dependencyLocator.getRpcFetcher() != null,
                "getRpcFetcher is returning null");
        checkState(dependencyLocator.getPeopleCacheLoader() != null,
                "getPeopleCacheLoader is returning null");
        dataCache = new StatefulDataCache();

        // A logged-in account is registered with the authenticator before the account-data task
        // below is submitted.
        if (builder.accountData.getAccountStatus() == SUCCESS_LOGGED_IN) {
            dependencyLocator.getAuthenticator().addPreAuthenticatedAccount(builder.accountData);
        }

        // createMetricLogger reads the dependencyLocator field, so it has to run after that field
        // is assigned.
        metricLogger = createMetricLogger(accountName, clientConfigInternal, clientVersion);

        // Runs on the executor, so the constructor returns without waiting for authentication.
        futureAccountData = listeningExecutorService.submit(() -> dependencyLocator.getAuthenticator().getAccountData(accountName));

        // This task blocks an executor thread on the account-data future until that task finishes.
        futureTopNPeopleCache =
                listeningExecutorService.submit(() -> {
                    AccountData accountData = futureAccountData.get();
                    AndroidLocalStorage localStorage = null;
                    // Local storage is only attempted for a logged-in account; in every other case
                    // the cache gets a null storage.
                    if (accountData.getAccountStatus() == SUCCESS_LOGGED_IN) {
                        try {
                            localStorage = new AndroidLocalStorage(applicationContext, accountData);
                        } catch (IOException exception) {
                            Log.e(TAG, "Unable to create local storage", exception);
                            metricLogger.logError(MetricErrorLabel.DISK_CACHE, MetricErrorCause.CACHE_UNAVAILABLE);
                        }
                    }

                    return new AndroidTopNPeopleCache(applicationContext, clientVersion,
                            dependencyLocator, listeningExecutorService,
                            accountData, clientConfigInternal, locale, localStorage, dataCache, metricLogger,
                            /* debugLoggingEnabled= */ false);
                });

        // The transform runs on the executor once the cache is ready; the PersonCache reads items
        // through the cache's getLoaderItemById.
        getPeopleByIdFuture = Futures.transform(futureTopNPeopleCache,
                (TopNPeopleCache topNPeopleCache) ->
                        new GetPeopleById(
                                new PersonCache(topNPeopleCache::getLoaderItemById),
                                new AndroidListPeopleByKnownIdLoader(
                                        applicationContext,
                                        clientVersion,
                                        futureAccountData,
                                        locale,
                                        dependencyLocator,
                                        listeningExecutorService,
                                        metricLogger,
                                        clientConfigInternal),
                                new AndroidGetPeopleLoader(
                                        applicationContext,
                                        clientVersion,
                                        futureAccountData,
                                        locale,
                                        dependencyLocator,
                                        listeningExecutorService,
                                        metricLogger,
                                        clientConfigInternal),
                                clientConfigInternal,
                                metricLogger,
                                new GetPeopleById.ResultBuilderFactory() {
                                    // Each get() builds a new result builder. It reads
                                    // deviceContactFilterLoader from the field at that moment, not
                                    // when the factory is created.
                                    @Override
                                    public AndroidLibResultBuilder get() {
                                        return new AndroidLibResultBuilder(clientConfigInternal,
                                                accountName,
                                                new Matcher(new AndroidTokenizer(locale), clientConfigInternal),
                                                metricLogger,
                                                listeningExecutorService,
                                                futureTopNPeopleCache,
                                                deviceContactFilterLoader,
                                                new AndroidLivePeopleApiLoader(
                                                    applicationContext, clientVersion, futureAccountData, locale, dependencyLocator,
                                                    listeningExecutorService, metricLogger),
                                                dependencyLocator.getPeopleCacheLoader(),
                                                applicationContext);
                                    }
                                },
                                /* currentCacheStatusSupplier= */  AutocompleteBase.this::getCurrentCacheStatus),
                listeningExecutorService);

        // Built after the futures are submitted; the code above only refers to it through the
        // field.
        deviceContactFilterLoader = new AndroidLibDeviceContactFilterLoader(
                applicationContext, listeningExecutorService, clientConfigInternal, locale,
                metricLogger);

        // Logged once for each constructed instance; with the builder cache on, a reused instance
        // logs no second start.
        metricLogger.logApiCall(MetricApiLabel.CLIENT_START);
    }

    /** Makes an API call to get people keyed by the unique identifiers provided. */
    public final void getPeopleByIdInternal(
            List<PersonId> idsReceivedFromClient, PeopleLookupOptions options, PeopleLookupListener listener) {
        // Blocks the calling thread until initialization is done, so the first lookup can wait for
        // authentication and cache creation.
        try {
            GetPeopleById getPeopleById = getPeopleByIdFuture.get();
            // The stopwatch starts here and is passed to every callback path, so each reported
            // latency is measured from the start of the call.
            Stopwatch stopwatch = getPeopleById.metricLogger.logApiCall(MetricApiLabel.GET_PEOPLE_BY_ID);
            // Captured once so that each result can report the cache status at query time next to
            // the status at result time.
            MetricCacheStatus metricCacheStatusAtQuery =
                    MetricCacheStatus.fromCacheStatus(getPeopleById.currentCacheStatusSupplier.get().metadataCacheStatus);

            List<PersonId> emailIds = new ArrayList<>();
            List<PersonId> phoneNumberIds = new ArrayList<>();
            List<PersonId> profileIds = new ArrayList<>();
            List<PersonId> invalidIdTypes = new ArrayList<>();
            List<PersonId> recentlyNotFound = new ArrayList<>();
            Map people = new LinkedHashMap<>();
            // Counts the callbacks still to come. There is at most one for the cache and one each
            // for email, phone and profile lookups, so at most four. Each callback decrements it,
            // and the one that reaches zero is marked last.
            AtomicInteger callbacksExpected = new AtomicInteger(0);
            boolean isCacheCallbackExpected = false;
            boolean isEmailCallbackExpected = false;
            boolean isProfileCallbackExpected = false;
            boolean isPhoneCallbackExpected = false;

            // Per id, the top-N cache is asked first and then the person cache. Ids with no usable
            // item are checked against the recently-not-found set and are then grouped by type for
            // a network lookup.
            for (Iterator<PersonId> it = idsReceivedFromClient.iterator(); it.hasNext(); ) {
                PersonId id = it.next();
                PeopleApiLoaderItem cacheInfo =
                        getPeopleById.personCache.cacheDelegate.lookup(id);
                if (cacheInfo == null) {
                    cacheInfo = getPeopleById.personCache.cache.get(id);
                }
                // A cached item that isItemUsable rejects for these options falls through to the
                // not-found and type checks below.
                if (cacheInfo != null && GetPeopleById.isItemUsable(cacheInfo, options)) {
                    // The map is keyed by id, so a repeated id stays one entry; its insertion
                    // order keeps the first position of each id.
                    people.put(id, getPeopleById.createPerson(cacheInfo, id, options));
                    if (!isCacheCallbackExpected) {
                        isCacheCallbackExpected = true;
                        callbacksExpected.incrementAndGet();
                    }
                } else if (getPeopleById.personCache.notFoundIds.cache.get(id) == LruCacheSet.PRESENT) {
                    recentlyNotFound.add(id);
                    if (!isCacheCallbackExpected) {
                        isCacheCallbackExpected = true;
                        callbacksExpected.incrementAndGet();
                    }
                } else if (id.getType() == EMAIL) {
                    emailIds.add(id);
                    // With restrictLookupToCache set, the id is still collected, but no network
                    // callback is counted, so it can only be reported through the cache callback.
                    if (!isEmailCallbackExpected && !options.getRestrictLookupToCache()) {
                        isEmailCallbackExpected = true;
                        callbacksExpected.incrementAndGet();
                    }
                } else if (id.getType() == PHONE_NUMBER) {
                    phoneNumberIds.add(id);
                    if (!isPhoneCallbackExpected && !options.getRestrictLookupToCache()) {
                        isPhoneCallbackExpected = true;
                        callbacksExpected.incrementAndGet();
                    }
                } else if (id.getType() == PROFILE_ID) {
                    profileIds.add(id);
                    if (!isProfileCallbackExpected && !options.getRestrictLookupToCache()) {
                        isProfileCallbackExpected = true;
                        callbacksExpected.incrementAndGet();
                    }
                } else {
                    invalidIdTypes.add(id);
                    if (!isCacheCallbackExpected) {
                        isCacheCallbackExpected = true;
                        callbacksExpected.incrementAndGet();
                    }
                }
            }

            // Guarantees at least one callback. For an empty list, the count becomes 1 and the
            // listener gets one last callback with an empty map. The same happens when
            // restrictLookupToCache leaves every id uncached: three uncached emails give no flags,
            // so the cache callback is added and is last.
            if (idsReceivedFromClient.isEmpty()
                    || (!isCacheCallbackExpected
                    && !isPhoneCallbackExpected
                    && !isEmailCallbackExpected
                    && !isProfileCallbackExpected)) {
                callbacksExpected.incrementAndGet();
                isCacheCallbackExpected = true;
            }
            // Snapshot of the cache results at this point; the network callbacks deliver their own
            // results.
            ImmutableMap resultsFoundInCache = ImmutableMap.copyOf(people);

            if (isCacheCallbackExpected) {
                // The cache callback is counted down first and fires on the calling thread before
                // any network call starts. Example: one cached id and one uncached email give a
                // count of 2, which drops to 1 here, so this callback is not the last.
                boolean isLastCallback = callbacksExpected.decrementAndGet() == 0;
                // Hit, invalid-type and recently-not-found counts are recorded only when the cache
                // callback runs.
                getPeopleById.metricLogger.increment(MetricCountLabel.GET_PEOPLE_BY_ID_CACHE_HIT, resultsFoundInCache.size());
                getPeopleById.metricLogger.increment(MetricCountLabel.GET_PEOPLE_BY_ID_INVALID_ID_TYPE, invalidIdTypes.size());
                getPeopleById.metricLogger.increment(MetricCountLabel.GET_PEOPLE_BY_ID_RECENTLY_NOT_FOUND, recentlyNotFound.size());
                MetricCacheStatus metricCacheStatusAtResult = MetricCacheStatus.fromCacheStatus(getPeopleById.currentCacheStatusSupplier.get().metadataCacheStatus);
                getPeopleById.metricLogger.logApiResult(
                        MetricApiLabel.GET_PEOPLE_BY_ID,
                        MetricApiStatus.SUCCESS,
                        MetricApiResultDetails.builder()
                                .setCacheStatusAtQuery(metricCacheStatusAtQuery)
                                .setCacheStatusAtResult(metricCacheStatusAtResult)
                                .setResultIndex(0)
                                .setLatency(stopwatch)
                                .build());
                PeopleLookupMetadata.Builder metadataBuilder = PeopleLookupMetadata.builder()
                        .setIsLastCallback(isLastCallback)
                        .setErrors(ImmutableList.of());
                // When no network callback follows, every id that was not resolved is reported as
                // not found, including ids collected by type under restrictLookupToCache.
                // ImmutableSet.copyOf drops repeated ids.
                if (isLastCallback) {
                    listener.onResultsAvailable(
                            resultsFoundInCache,
                            metadataBuilder
                                    .setNotFoundIds(ImmutableSet.copyOf(FluentIterable.concat(recentlyNotFound, invalidIdTypes, emailIds, phoneNumberIds, profileIds)))
                                    .setCallbackDelayStatus(PeopleLookupMetadata.CallbackDelayStatus.DID_NOT_WAIT_FOR_NETWORK_CALL)
                                    .build());
                } else {
                    // Network callbacks follow, so only the ids known to be unresolved now are
                    // listed; ids sent to the network are reported by their own callbacks.
                    listener.onResultsAvailable(
                            resultsFoundInCache,
                            metadataBuilder
                                    .setNotFoundIds(ImmutableSet.copyOf(FluentIterable.concat(recentlyNotFound, invalidIdTypes)))
                                    .setCallbackDelayStatus(PeopleLookupMetadata.CallbackDelayStatus.DID_NOT_WAIT_FOR_NETWORK_CALL)
                                    .build());
                }
            }

            // A new lock for each request, passed to every network response path of this request
            // together with the shared countdown and listener.
            Object synchronizationLock = new Object();

            // The email and phone lookups use the same call and differ only in id type, metric
            // labels and per-type RPC stopwatch.
            if (isEmailCallbackExpected) {
                getPeopleById.makeListPeopleByKnownIdCall(
                        emailIds,
                        EMAIL,
                        synchronizationLock,
                        callbacksExpected,
                        listener,
                        options,
                        MetricCountLabel.GET_PEOPLE_BY_ID_EMAIL_NETWORK_HIT,
                        MetricCountLabel.GET_PEOPLE_BY_ID_EMAIL_NETWORK_MISS,
                        metricCacheStatusAtQuery,
                        stopwatch,
                        getPeopleById.emailRpcStopwatch);
            }

            if (isPhoneCallbackExpected) {
                getPeopleById.makeListPeopleByKnownIdCall(
                        phoneNumberIds,
                        PHONE_NUMBER,
                        synchronizationLock,
                        callbacksExpected,
                        listener,
                        options,
                        MetricCountLabel.GET_PEOPLE_BY_ID_PHONE_NETWORK_HIT,
                        MetricCountLabel.GET_PEOPLE_BY_ID_PHONE_NETWORK_MISS,
                        metricCacheStatusAtQuery,
                        stopwatch,
                        getPeopleById.phoneRpcStopwatch);
            }

            if (isProfileCallbackExpected) {
                // The profile path resets its RPC stopwatch here, before the request, and then
                // hands the loader's response to buildPeopleLookupResponse.
                getPeopleById.resetRpcStopWatch(getPeopleById.gaiaRpcStopwatch);
                getPeopleById.getPeopleLoader.getPeople(
                        Lists.transform(profileIds, PersonId::getId),
                        (loaderItems, errors) ->
                                getPeopleById.buildPeopleLookupResponse(
                                        profileIds,
                                        options,
                                        loaderItems,
                                        PROFILE_ID, synchronizationLock,
                                        listener,
                                        callbacksExpected,
                                        MetricCountLabel.GET_PEOPLE_BY_ID_GAIA_NETWORK_HIT,
                                        MetricCountLabel.GET_PEOPLE_BY_ID_GAIA_NETWORK_MISS,
                                        metricCacheStatusAtQuery,
                                        stopwatch,
                                        getPeopleById.gaiaRpcStopwatch));
            }
        } catch (InterruptedException e) {
            // An interrupted wait for initialization surfaces as an AssertionError, with the
            // InterruptedException as its cause.
            throw (AssertionError) new AssertionError("getPeopleById's initialization was interrupted.").initCause(e);
        } catch (ExecutionException e) {
            // The cause of the ExecutionException is attached instead of the wrapper, so the
            // original failure of the cache or account task is what appears.
            throw (AssertionError) new AssertionError("getPeopleById's initialization encountered an ExecutionException.")
                    .initCause(e.getCause());
        }
    }

    /**
     * The client name comes from the config's People API client id. When that id equals
     * CLIENT_UNSPECIFIED, the app's package name is used instead.
     */
    static ClientVersion getDefaultClientVersion(Context context, ClientConfig clientConfig) {
        String clientName = CLIENT_CONFIGS.getClientConfigInternal(clientConfig).getPeopleApiAutocompleteClientId()
                .peopleApiName;
        if (clientName.equals(CLIENT_UNSPECIFIED.peopleApiName)) {
            clientName = context.getPackageName();
        }
        // If the versionName is absent for some reason, just put 0.
        String clientVersion = "0";
        // The version name is read from PackageManager for this package; a missing package leaves
        // "0".
        try {
            clientVersion =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // This is handled below
        }
        // A package can have a null versionName, which also becomes "0".
        clientVersion = (clientVersion != null) ? clientVersion : "0";

        return ClientVersion.builder()
                .setClientVersion("0")
                .setClientName(clientName)
                .setClientVersion(clientVersion)
                .setPlatform(ANDROID_LIB)
                .build();
    }

    /**
     * Sessions get random session ids and the Android callback executor. The session is only
     * partly set up here; beginAutocompleteSession completes it through
     * setAutocompleteSessionContext.
     */
    static AutocompleteSession partiallyCreateAutocompleteSession(
            ClientConfigInternal configInternal,
            String accountName,
            SessionContext sessionContext,
            ListenableFuture<ImmutableList<ContactMethodField>> futureUserAutocompletionProfileIds,
            LogEntityCache logEntityCache) {
        SessionIdStrategy sessionIdStrategy = new SessionIdStrategy.RandomSessionIdStrategy();
        AndroidAutocompletionCallbackExecutor callbackExecutor = new AndroidAutocompletionCallbackExecutor();
        return new AndroidLibAutocompleteSession(accountName, configInternal, null, null, null, null, sessionIdStrategy, callbackExecutor,
                sessionContext, futureUserAutocompletionProfileIds, logEntityCache);
    }

    /**
     * Keeps the default language and replaces the country with the SIM country when one is
     * available. Example: default en_US with SIM country "gb" gives en_GB, because Locale
     * upper-cases the country. No telephony service, or a null or empty SIM country, keeps the
     * default.
     */
    static Locale getDefaultLocale(Context context) {
        Locale locale = Locale.getDefault();
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            if (!com.google.common.base.Platform.stringIsNullOrEmpty(telephonyManager.getSimCountryIso())) {
                locale = new Locale(locale.getLanguage(), telephonyManager.getSimCountryIso());
            }
        }
        return locale;
    }

    /**
     * Passes a limit of 15 threads and a 60-second keep-alive; threads are named
     * AutocompleteBackground-0, AutocompleteBackground-1, and so on.
     */
    static ExecutorService getDefaultExecutorService() {
        return createLimited(
                /*maxThreads=*/ 15,
                /*keepAliveTime=*/ 60L,
                SECONDS,
                new ThreadFactoryBuilder().setNameFormat("AutocompleteBackground-%d").build());
    }

    public final void setAutocompleteSessionContext(
            AndroidLibAutocompleteSession session,
            MetricLogger metricLogger,
            Context appContext) {
        // The log context uses the session's own config and account, but this instance's client
        // version.
        ClientConfigInternal clientConfigInternal = session.clientConfig;
        String accountName = session.account;
        LogContext logContext = LogContext.create(accountName,
                clientConfigInternal, clientVersion);
        session.metricLogger = metricLogger;
        // Session events go to the clearcut log source, while createMetricLogger uses the metric
        // log source.
        ClearcutLogger clearcutLogger = dependencyLocator.getClearcutLoggerFactory().
                createClearcutLogger(logContext.getAccountName(),
                        logContext.getClearcutLogSource().name());
        AndroidSocialAffinityLogger socialAffinityLogger =
                new AndroidSocialAffinityLogger(
                        clearcutLogger, logContext);

        EventFilter eventFilter = new EventFilter();
        session.logger = new Logger(socialAffinityLogger, eventFilter);

        // The session reads live cache status from this instance, so it sees EMPTY until the
        // shared top-N cache is ready.
        session.currentCacheStatusSupplier = this::getCurrentCacheStatus;

        // A people cache loader bound in the context takes precedence over the locator's one.
        PeopleCacheLoader peopleCacheLoader = dependencyLocator.getPeopleCacheLoader();
        PeopleCacheLoader binderPeopleCacheLoader =
                Binder.findBinder(appContext).getOptional(PeopleCacheLoader.class);

        // With no loader from the locator, a stubbed singleton is used, so the result builder
        // always receives a loader.
        if (peopleCacheLoader == null) {
            peopleCacheLoader = StubbedPeopleCacheLoader.getInstance();
        }

        if (binderPeopleCacheLoader != null) {
            peopleCacheLoader = binderPeopleCacheLoader;
        }

        // Each session gets its own result builder but shares this instance's top-N cache future,
        // device contact filter loader and executor. The live loader uses the context passed in
        // here, not applicationContext.
        session.resultBuilder =
                new AndroidLibResultBuilder(
                        clientConfigInternal,
                        accountName,
                        new Matcher(new AndroidTokenizer(locale), clientConfigInternal),
                        metricLogger,
                        listeningExecutorService,
                        futureTopNPeopleCache,
                        deviceContactFilterLoader,
                        new AndroidLivePeopleApiLoader(
                                appContext,
                                clientVersion,
                                futureAccountData,
                                locale,
                                dependencyLocator,
                                listeningExecutorService,
                                metricLogger),
                        peopleCacheLoader,
                        appContext);
    }
    
    public final AndroidLibAutocompleteSession beginAutocompleteSession(
            Context appContext,
            ClientConfigInternal configInternal,
            MetricLogger metricLogger,
            SessionContext sessionContext,
            AutocompletionListener listener) {
        // The session config may differ from the one this instance was built with, but only as far
        // as isClientConfigCompatible allows, because the session reuses this instance's cached
        // data.
        if (!configInternal.isClientConfigCompatible(clientConfigInternal)) {
            throw new ClientConfigIncompatibleException(
                    "Aspects of configurations associated with this ClientId are too different to "
                            + "re-use cached data in this factory. Either use a new factory or align the "
                            + "configurations more closely.");
        }

        ListenableFuture<ImmutableList<ContactMethodField>> futureUserAutocompletionProfileIds = null;
        ClientConfigInternal effectiveClientConfig = configInternal;
        // The owner's fields are loaded only when the config asks to filter them and
        // containsProfiledId is false for the session context; otherwise the session gets null.
        if (effectiveClientConfig.getShouldFilterOwnerFields() && !AndroidLibAutocompleteSession.containsProfiledId(sessionContext)) {
            futureUserAutocompletionProfileIds =
                    listeningExecutorService.submit(
                            () -> {
                                // Runs on the executor and waits for account data. The account
                                // name is always added as an email, and a profile id is added only
                                // for a logged-in account.
                                ImmutableList.Builder<ContactMethodField> builder = new ImmutableList.Builder<>();
                                AccountData accountData = futureAccountData.get();
                                builder.add((ContactMethodField) Email.builder().setValue(accountData.getAccountName()).build());
                                if (accountData.getAccountStatus() == SUCCESS_LOGGED_IN) {
                                    ProfileId.Builder profileIdBuilder = ProfileId.builder().setValue(accountData.getGaiaId());
                                    // A profile id without metadata is given CLOUD provenance
                                    // before it is built.
                                    if (!profileIdBuilder.getMetadata().isPresent()) {
                                        profileIdBuilder.setMetadata(PersonFieldMetadata.builder().addProvenance(Provenance.CLOUD).build());
                                    }
                                    builder.add((ContactMethodField) profileIdBuilder.autoBuild());
                                }
                                return builder.build();
                            });
        }

        // The cast holds because partiallyCreateAutocompleteSession always constructs an
        // AndroidLibAutocompleteSession.
        AndroidLibAutocompleteSession session =
                (AndroidLibAutocompleteSession)
                        partiallyCreateAutocompleteSession(
                                effectiveClientConfig, accountName, sessionContext, futureUserAutocompletionProfileIds, logEntityCache);
        // Fills in the session's metric logger, logger, cache-status supplier and result builder;
        // it must run before the session is returned.
        setAutocompleteSessionContext(session, metricLogger, appContext);

        // The listener is optional; a null listener leaves the session with no listener attached.
        if (listener != null) {
            session.addListener(listener);
        }

        return session;
    }

    public final MetricLogger createMetricLogger(String accountName, ClientConfigInternal clientConfigInternal,
                              ClientVersion clientVersion) {
        // The clearcut logger is created for the metric log source of this account and config, and
        // an AndroidTicker supplies the timing.
        LogContext logContext = LogContext.create(accountName, clientConfigInternal, clientVersion);
        ClearcutLogger clearcutLogger = dependencyLocator.getClearcutLoggerFactory().
                createClearcutLogger(logContext.getAccountName(), logContext.getMetricLogSource().name());
        AndroidMetricModule.AndroidClearcutAdapter clearcutAdapter = new AndroidMetricModule.AndroidClearcutAdapter(clearcutLogger, logContext);
        AndroidTicker ticker = new AndroidTicker();
        return new MetricLogger(clearcutAdapter, ticker);
    }

    /**
     * Never blocks: the status is EMPTY until the cache future has completed without being
     * cancelled.
     */
    public final TopNCacheStatus getCurrentCacheStatus() {
        if (!futureTopNPeopleCache.isDone() || futureTopNPeopleCache.isCancelled()) {
            return TopNCacheStatus.EMPTY;
        }
        try {
            // The zero timeout cannot wait because the future is already done; if the cache task
            // failed, the ExecutionException also maps to EMPTY.
            return futureTopNPeopleCache.get(0, TimeUnit.MILLISECONDS).getCurrentCacheStatus();
        } catch (InterruptedException | ExecutionException
                | CancellationException | TimeoutException ignored) {
            return TopNCacheStatus.EMPTY;
        }
    }

    /**
     * Callers set the public fields and then call build(); the subclass supplies the instance
     * factory and the map used for sharing.
     */
    public abstract static class BuilderBase<T extends AutocompleteBase> {

        public Context applicationContext;
        public AccountData accountData;
        public ExecutorService executorService;
        public ClientConfig clientConfig;
        public Locale locale;
        public ClientVersion clientVersion;
        public DependencyLocator dependencyLocator;
        public boolean useBuilderCache;

        public final T build() {
            // Defaults are applied before the key is built, so a defaulted locale and client
            // version become part of the key.
            applyDefaultsToNullValues();
            AutocompleteBase autocompleteBase;
            if (useBuilderCache) {
                checkNotNull(accountData);
                checkNotNull(clientConfig);
                checkNotNull(locale);
                checkNotNull(clientVersion);
                // Example key: clientId;account;locale;version;experiments. The executor, context
                // and dependency locator are not part of the key, so a later build with equal key
                // values gets the first instance with that instance's dependencies.
                String builderKey = String.format("%s;%s;%s;%s;%s", clientConfig.clientId, accountData.getAccountName(), locale, clientVersion, clientConfig.experiments);
                Supplier<T> instanceSupplier = getBuilderCache().get(builderKey);
                // The supplier creates its instance only on the first get(); the volatile field
                // with double-checked locking means createInstance runs at most once for each
                // supplier.
                if (instanceSupplier == null) {
                    Supplier<T> sup =
                            new Supplier<T>() {
                                private volatile T instance = null;

                                @Override
                                public T get() {
                                    return getInstance();
                                }

                                private T getInstance() {
                                    if (instance == null) {
                                        synchronized (this) {
                                            if (instance == null) {
                                                instance = createInstance();
                                            }
                                        }
                                    }
                                    return instance;
                                }
                            };
                    // When two threads race, putIfAbsent keeps only one supplier, and the entry is
                    // read again below, so both threads use that one and get the same instance.
                    getBuilderCache().putIfAbsent(builderKey, sup);
                }
                autocompleteBase = getBuilderCache().get(builderKey).get();
            } else {
                // Without the builder cache, every build() creates a new instance.
                autocompleteBase = createInstance();
            }
            return (T) autocompleteBase;
        }

        /**
         * Sets defaults for the locale, executor service and client version if they are null.
         */
        protected void applyDefaultsToNullValues() {
            if (locale == null) {
                // Both the default locale and the default client version read applicationContext,
                // so it needs to be set before build().
                locale = getDefaultLocale(applicationContext);
            }

            if (executorService == null) {
                // A new default executor is created only when the caller supplied none.
                executorService = getDefaultExecutorService();
            }

            if (clientVersion == null) {
                // The default client version is derived from clientConfig and from the app's
                // package information.
                clientVersion = getDefaultClientVersion(applicationContext, clientConfig);
            }
        }

        /**
         * Get fresh instance of AutocompleteClient.
         *
         * @return fresh instance of AutocompleteClient
         */
        protected abstract T createInstance();

        /**
         * Consulted by build() only when useBuilderCache is set; it maps each builder key to its
         * lazy supplier.
         */
        protected abstract ConcurrentMap<String, Supplier<T>> getBuilderCache();
    }

    /**
     * Wraps the cache's current result count in a future that is already complete.
     */
    public static ListenableFuture<AutocompleteProperties> toAutocompleteProperties(TopNPeopleCache topNPeopleCache) throws Exception {
        return Futures.immediateFuture(new AutocompleteProperties(topNPeopleCache.getResultCount()));
    }
}
