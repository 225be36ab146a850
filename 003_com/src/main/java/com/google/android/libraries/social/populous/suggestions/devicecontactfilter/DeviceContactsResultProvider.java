/*
 * Supplies autocompletion results for a query from the device's contacts. provide returns an empty
 * result at once when the contacts permission is missing, only server contacts are wanted, or
 * neither EMAIL nor PHONE_NUMBER is requested. Otherwise it runs the contacts query on
 * executorService and, when the flag is on, loads cache info alongside it. When both succeed,
 * cached device scoring params become a scorer and each contact row becomes a wrapper; a self
 * entry may get the owner avatar asynchronously. All wrappers are joined into one Result, and a
 * callback logs latency and the outcome under source 4.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.content.Context;
import android.icumessageformat.impl.ICUData;

import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AsyncProvider;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.storage.CacheInfoEntity;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.ResultProvider;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureType;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactFilterLoader$Item;
import com.google.common.base.Optional;
import com.google.common.base.Platform;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.protobuf.Internal;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext$DeviceFeatureType;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext$DeviceScoringParam;

import googledata.experiments.mobile.populous_android.features.AvatarFeature;
import googledata.experiments.mobile.populous_android.features.LeanFeature;

import java.util.Comparator;
import java.util.Iterator;
import java.util.OptionalInt;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam$Builder;

/** An implementation of {@link ResultProvider} that fetches from the device contacts. */
public final class DeviceContactsResultProvider implements ResultProvider {

    public static final Comparator COMPARATOR =
            DeviceContactsResultProvider$$ExternalSyntheticLambda0.INSTANCE;

    public final Context context;
    public final ClientConfigInternal clientConfig;
    public final AccountData accountData;
    public final AndroidPhoneNumbers phoneNumbers;
    public final MetricLogger metricLogger;
    public final ListeningExecutorService executorService;
    private final AsyncProvider<CacheInfoEntity> cacheInfoProvider;
    public final Optional<GoogleOwnerAvatar> googleOwnerAvatar;

    public DeviceContactsResultProvider(
            Context context,
            ClientConfigInternal clientConfig,
            AccountData accountData,
            AndroidPhoneNumbers phoneNumbers,
            MetricLogger metricLogger,
            ListeningExecutorService executorService,
            AsyncProvider<CacheInfoEntity> cacheInfoProvider,
            Optional<GoogleOwnerAvatar> googleOwnerAvatar) {
        this.context = context;
        this.clientConfig = clientConfig;
        this.accountData = accountData;
        this.phoneNumbers = phoneNumbers;
        this.metricLogger = metricLogger;
        this.executorService = executorService;
        this.cacheInfoProvider = cacheInfoProvider;
        this.googleOwnerAvatar = googleOwnerAvatar;
    }

    /**
     * The same value 4 is written as the source of the early empty result and passed to both
     * latency logs.
     */
    @Override
    public int getSource$ar$edu$c97ee5ed_0() {
        return 4;
    }

    @Override
    public void onSessionCreated(ClientConfig clientConfig) {
        // Nothing to do
    }

    @Override
    public ListenableFuture<Result> provide(QueryState queryState) {
        // The gate reads queryState.clientConfig. The contacts query further down is passed the
        // provider's own clientConfig field instead.
        if (!ContactUtil.hasLocalDeviceContactsPermission(context)
                || queryState.clientConfig.returnServerContactsOnly
                || (!queryState.clientConfig.autocompletionCategories.contains(
                        AutocompletionCategory.EMAIL)
                        && !queryState.clientConfig.autocompletionCategories.contains(
                                AutocompletionCategory.PHONE_NUMBER))) {
            // Device contacts are not searched: return an empty result.
            Result$Builder builder = Result.builder();
            builder.setAutocompletions$ar$ds(ImmutableList.of());
            // Status 18 is set only on this early-return path. Results built later take their
            // fields from the transform step.
            builder.status$ar$edu$c987380a_0 = 18;
            builder.source$ar$edu$efd8fd46_0 = 4;
            return Futures.immediateFuture(builder.build());
        }

        // The stopwatch starts before any work is submitted. The logged latency therefore covers
        // the contacts query, the cache-info wait, the conversion and any avatar futures.
        Stopwatch stopwatch = metricLogger.createStopwatch();
        // Runs the contacts query on executorService, off the calling thread. A null or empty
        // trimmed query uses EMPTY_QUERY_SORT_ORDER, and any other query uses
        // AUTOCOMPLETE_SORT_ORDER.
        ListenableFuture<ImmutableList<DeviceContactFilterLoader$Item>> future =
                executorService.submit(
                        new Callable<ImmutableList<DeviceContactFilterLoader$Item>>() {
                            @Override
                            public ImmutableList<DeviceContactFilterLoader$Item> call() {
                                return ContactUtil.queryContacts(
                                        context,
                                        queryState.trimmedQuery,
                                        clientConfig,
                                        phoneNumbers,
                                        metricLogger,
                                        queryState.autocompleteExtensionLoggingIds,
                                        Platform.stringIsNullOrEmpty(queryState.trimmedQuery)
                                                ? ContactUtil.EMPTY_QUERY_SORT_ORDER
                                                : ContactUtil.AUTOCOMPLETE_SORT_ORDER);
                            }
                        });

        // With the flag off, cache info is absent at once. createDeviceContactScorer then returns
        // absent and the items are converted without a scorer.
        ListenableFuture<Optional<CacheInfoEntity>> cacheInfoFuture =
                LeanFeature.useAsyncCacheInfoProvider()
                        ? cacheInfoProvider.getOrUpdate()
                        : Futures.immediateFuture(Optional.absent());
        // If either input future fails, resultFuture fails, the callable never runs and the
        // failure callback logs the throwable. DirectExecutor runs the callable on whichever
        // thread completes the last input.
        ListenableFuture<Result> resultFuture =
                Futures.whenAllSucceed(future, cacheInfoFuture)
                        .callAsync(
                                new AsyncCallable<Result>() {
                                    @Override
                                    public ListenableFuture<Result> call() throws Exception {
                                        // getDone does not block here, because whenAllSucceed runs
                                        // this callable only after both inputs have completed
                                        // successfully.
                                        ImmutableList<DeviceContactFilterLoader$Item> items = Futures.getDone(future);

                                        Optional deviceContactScorer =
                                                createDeviceContactScorer(
                                                        Futures.getDone(cacheInfoFuture));

                                        ImmutableList.Builder<ListenableFuture<?>>
                                                builder = ImmutableList.builder();

                                        Iterator<DeviceContactFilterLoader$Item> iterator =
                                                items.listIterator();
                                        while (iterator.hasNext()) {
                                            PeopleStackAutocompletionWrapper autocompletion =
                                                    iterator.next()
                                                            .toAutocompletionWrapper(
                                                                    accountData.accountName,
                                                                    deviceContactScorer);
                                            // All three conditions must hold. Only then is the
                                            // already-built wrapper handed to the owner avatar,
                                            // and the future it returns is used in place of the
                                            // wrapper.
                                            if (AvatarFeature.useGoogleOwnerAvatarForSelf()
                                                    && googleOwnerAvatar.isPresent()
                                                    && autocompletion.isSelf()) {
                                                builder.add(
                                                        googleOwnerAvatar
                                                                .get()
                                                                .useGoogleOwnerPhotoUrlForSelf(
                                                                        autocompletion,
                                                                        queryState
                                                                                .autocompleteExtensionLoggingIds));
                                            } else {
                                                // Wrapping plain results in completed futures lets
                                                // self and non-self entries be joined the same way.
                                                builder.add(Futures.immediateFuture(autocompletion));
                                            }
                                        }
                                        // allAsList keeps the items' order and fails if any avatar
                                        // future fails. The Result is then built on
                                        // executorService, not on the thread that finished last.
                                        return Futures.transform(
                                                Futures.allAsList(builder.build()),
                                                new DeviceContactsResultProvider$$ExternalSyntheticLambda2(),
                                                executorService);
                                    }
                                },
                                DirectExecutor.INSTANCE);
        Futures.addCallback(
                resultFuture,
                new FutureCallback<Result>() {
                    @Override
                    public void onFailure(Throwable th) {
                        // The failure log carries no query length, only the elapsed time and the
                        // throwable.
                        metricLogger.logLatencyAndThrowable(
                                4,
                                queryState.autocompleteExtensionLoggingIds,
                                OptionalInt.empty(),
                                stopwatch.elapsed(TimeUnit.MILLISECONDS),
                                th);
                    }

                    @Override
                    public void onSuccess(Result result) {
                        // On success, the trimmed query length and the hash of the user region
                        // code are logged together with the result.
                        metricLogger.logLatencyAndSuccess(
                                4,
                                queryState.autocompleteExtensionLoggingIds,
                                Optional.of(queryState.trimmedQuery.length()),
                                OptionalInt.of(clientConfig.userRegionCode.hashCode()),
                                stopwatch.elapsed(TimeUnit.MILLISECONDS),
                                result);
                    }
                },
                DirectExecutor.INSTANCE);

        // The callback only logs. Callers receive the same future the callback watches, so their
        // result is not changed.
        return resultFuture;
    }

    /** Builds a scorer from the device scoring params of the cached affinity response, if any. */
    private Optional createDeviceContactScorer(Optional<CacheInfoEntity> cacheInfo) {
        // A missing cache entry or a null affinity context yields no scorer, and the contacts are
        // still returned without one.
        if (!cacheInfo.isPresent()) {
            return Optional.absent();
        }
        AffinityResponseContext affinityResponseContext = cacheInfo.get().affinityResponseContext;
        if (affinityResponseContext == null) {
            return Optional.absent();
        }
        ImmutableList.Builder<RankingScoringParam> scoringParams = ImmutableList.builder();
        // Builds one RankingScoringParam for each device scoring param in the context, in list
        // order.
        for (AffinityResponseContext$DeviceScoringParam param :
                (Internal.ProtobufList<AffinityResponseContext$DeviceScoringParam>) affinityResponseContext.feature_) {
            RankingScoringParam$Builder paramBuilder = RankingScoringParam.builder();
            int featureType = AffinityResponseContext$DeviceFeatureType.forNumber(param.featureType_);
            // A value of 0 is lifted to 1, and then every value is decremented before the switch.
            // Example: a value of 2 becomes 1 and maps to TIMES_CONTACTED. A value of 0 or 1
            // becomes 0, hits the default branch and throws. The exception fails the whole result
            // future.
            if (featureType == 0) {
                featureType = 1;
            }
            RankingFeatureType type;
            switch (--featureType) {
                case 1:
                    type = RankingFeatureType.TIMES_CONTACTED;
                    break;
                case 2:
                    type = RankingFeatureType.SECONDS_SINCE_LAST_TIME_CONTACTED;
                    break;
                case 3:
                    type = RankingFeatureType.IS_SECONDARY_GOOGLE_ACCOUNT;
                    break;
                case 4:
                    type = RankingFeatureType.FIELD_TIMES_USED;
                    break;
                case 5:
                    type = RankingFeatureType.FIELD_SECONDS_SINCE_LAST_TIME_USED;
                    break;
                case 6:
                    type = RankingFeatureType.IS_CONTACT_STARRED;
                    break;
                case 7:
                    type = RankingFeatureType.HAS_POSTAL_ADDRESS;
                    break;
                case 8:
                    type = RankingFeatureType.HAS_NICKNAME;
                    break;
                case 9:
                    type = RankingFeatureType.HAS_BIRTHDAY;
                    break;
                case 10:
                    type = RankingFeatureType.HAS_CUSTOM_RINGTONE;
                    break;
                case 11:
                    type = RankingFeatureType.HAS_AVATAR;
                    break;
                case 12:
                    type = RankingFeatureType.IS_SENT_TO_VOICEMAIL;
                    break;
                case 13:
                    type = RankingFeatureType.IS_PINNED;
                    break;
                case 14:
                    type = RankingFeatureType.PINNED_POSITION;
                    break;
                case 15:
                    type = RankingFeatureType.NUM_COMMUNICATION_CHANNELS;
                    break;
                case 16:
                    type = RankingFeatureType.NUM_RAW_CONTACTS;
                    break;
                case 17:
                    type = RankingFeatureType.FIELD_IS_PRIMARY;
                    break;
                case 18:
                    type = RankingFeatureType.FIELD_IS_SUPER_PRIMARY;
                    break;
                default:
                    // The message shows the value after the decrement.
                    throw new IllegalArgumentException(ICUData.ICUData$ar$MethodOutlining(
                            Integer.toString(featureType), "No mapping for ", "."));
            }
            paramBuilder.setFeatureType(type);
            // Weight and exponent are copied from the proto param without change.
            paramBuilder.setWeight(param.weight_);
            paramBuilder.setExponent(param.exponent_);
            scoringParams.add(paramBuilder.build());
        }
        // The current time is read once, when the scorer is built on each provide call, and is
        // passed together with the account name and the params.
        return Optional.of(
                new AndroidLibDeviceContactScorer(
                        System.currentTimeMillis(), accountData.accountName, scoringParams.build()));
    }

    @Override
    public ListenableFuture<Void> warmUp() {
        // Warm-up does no work and returns a future that has already completed with null.
        return (ListenableFuture<Void>) ImmediateFuture.NULL;
    }
}
