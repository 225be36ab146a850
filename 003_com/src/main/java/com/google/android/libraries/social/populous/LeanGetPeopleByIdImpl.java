/*
 * Resolves a list of person ids in stages and reports each stage to the caller through an
 * InternalLookupCallback. getPeopleById logs the API call, gets the stopwatch and hands off to
 * callDatabaseLookupAndCallback. That method queries the database provider first and delivers what
 * it found. It then sends unresolved and stale ids to the RPC provider and delivers that result
 * too, plus, when custom data sources are enabled and ids remain, one error callback per
 * low-priority custom provider id. Every lookup future also gets addLoggingCallback, which records
 * status, latency and per-type found and not-found counters, while convertFoundResults turns found
 * wrappers into people through the autocompletion factory.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.DataSourceResponseStatusTransformer;
import com.google.android.libraries.social.populous.core.Enums;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.logging.ApiStatusTransformer;
import com.google.android.libraries.social.populous.logging.AutoValue_MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.lookup.LookupProvider;
import com.google.android.libraries.social.populous.lookup.LookupProvider$_CC;
import com.google.android.libraries.social.populous.lookup.LookupResult;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.Photo;
import com.google.peoplestack.Photo$PhotoType;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;
import googledata.experiments.mobile.populous_android.features.MetricLoggerFeature;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

public final class LeanGetPeopleByIdImpl implements LeanGetPeopleById {
  /**
   * Passed unchanged to both the database and the RPC provider on every lookup.
   */
  public final ClientConfigInternal config;
  /**
   * Queried first, once per round, with the full id list.
   */
  private final LookupProvider databaseLookupProvider;
  /**
   * Queried only with the ids the database left unresolved or stale.
   */
  public final LookupProvider rpcLookupProvider;
  /**
   * Looked up by each id in the options' lowPriorityCustomDataProviderIds; an id with no entry
   * yields error status 21 instead of 22.
   */
  public final ImmutableMap customResultProviderMap;
  /**
   * Runs the result callbacks of both lookup stages, while the logging callbacks run on the
   * completing thread.
   */
  public final ExecutorService executorService;
  public final MetricLogger metricLogger;
  /**
   * Used only by convertFoundResults to turn found wrappers into Autocompletion values.
   */
  private final AutocompletionFactory autocompletionFactory;

  public LeanGetPeopleByIdImpl(ClientConfigInternal config, LookupProvider databaseLookupProvider,
      LookupProvider rpcLookupProvider, ImmutableMap customResultProviderMap,
      ExecutorService executorService, MetricLogger metricLogger,
      AutocompletionFactory autocompletionFactory) {
    this.config = config;
    this.databaseLookupProvider = databaseLookupProvider;
    this.rpcLookupProvider = rpcLookupProvider;
    this.customResultProviderMap = customResultProviderMap;
    this.executorService = executorService;
    this.metricLogger = metricLogger;
    this.autocompletionFactory = autocompletionFactory;
  }

  /**
   * Attaches a metrics-only listener to a lookup future; it never calls the user callback.
   * dataSource is the caller's stage label, 9 for the database and 10 for RPC, and selects the
   * counter branch below, while on success the logged data source is read from the result itself
   * instead. The same stopwatch object is shared by both stages of one call.
   */
  public final void addLoggingCallback$ar$edu$ar$ds(final ListenableFuture lookupResultFuture,
      final int dataSource, final Stopwatch stopwatch) {
    // DirectExecutor runs these callbacks on whichever thread completes the future.
    Futures.addCallback(lookupResultFuture, new FutureCallback() {
      public final void onSuccess(Object obj) {
        LookupResult result = (LookupResult) obj;
        // With the feature on, status is derived from the result's own status and size; with it
        // off only emptiness matters, so any found entry gives 2 and none gives 3.
        int apiStatus = MetricLoggerFeature.logCancelledApiResults()
            ? ApiStatusTransformer.fromResult$ar$edu(result.status$ar$edu$c987380a_0,
                result.foundResults.size())
            : !result.foundResults.isEmpty() ? 2 : 3;
        MetricApiResultDetails$Builder detailsBuilder = MetricApiResultDetails.builder();
        AutoValue_MetricApiResultDetails$Builder autoValueDetailsBuilder =
            (AutoValue_MetricApiResultDetails$Builder) detailsBuilder;
        autoValueDetailsBuilder.dataSource$ar$edu$f7068aae_0 =
            Enums.mapMetricDataSource$ar$edu(result.source$ar$edu$efd8fd46_0);
        detailsBuilder.setItemCount$ar$ds(result.foundResults.size());
        autoValueDetailsBuilder.latency = stopwatch;
        MetricLogger$_CC.$default$logApiResult$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 10,
            apiStatus, detailsBuilder.build(), null, AutocompleteExtensionLoggingIds.EMPTY);
        // Counts found people whose primary contact method's display info has a photo of type 4;
        // wrappers without a person proto or primary contact method are skipped.
        Iterator wrapperIterator = result.foundResults.values().iterator_2();
        while (wrapperIterator.hasNext()) {
          PeopleStackAutocompletionWrapper peopleStackAutocompletionWrapper =
              (PeopleStackAutocompletionWrapper) wrapperIterator.next();
          if (peopleStackAutocompletionWrapper.hasPersonProto()) {
            Optional optionalPrimaryContactMethod = peopleStackAutocompletionWrapper
                .findPrimaryContactMethod();
            if (optionalPrimaryContactMethod.isPresent()) {
              ContactMethod contactMethod = (ContactMethod) optionalPrimaryContactMethod.get();
              DisplayInfo displayInfo = contactMethod.displayInfo_;
              // An unset message field reads as null, so the default instance stands in; its
              // presence bits are clear, so the photo check below then fails.
              if (displayInfo == null) {
                displayInfo = DisplayInfo.DEFAULT_INSTANCE;
              }
              // Bit 1 of bitField0_ is tested as the photo's presence flag before the photo is
              // read.
              if ((displayInfo.bitField0_ & 1) != 0) {
                Photo photo = displayInfo.photo_;
                if (photo == null) {
                  photo = Photo.DEFAULT_INSTANCE;
                }
                int photoType = Photo$PhotoType.forNumber$ar$edu$c00831dd_0(photo.type_);
                if (photoType != 0) {
                  if (photoType == 4) {
                    MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(
                        LeanGetPeopleByIdImpl.this.metricLogger, 37,
                        AutocompleteExtensionLoggingIds.EMPTY);
                  }
                }
              }
            }
          }
        }
        switch (dataSource - 1) {
          // Database lookups (data source 9).
          case 8:
            MetricLogger$_CC.$default$increment$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 6,
                result.foundResults.size(), AutocompleteExtensionLoggingIds.EMPTY);
            MetricLogger$_CC.$default$increment$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 5,
                result.notFoundIds.size(), AutocompleteExtensionLoggingIds.EMPTY);
            return;
          // Any other label, here the RPC stage's 10, splits counts by the id type's ordinal;
          // ordinals other than 0, 1 and 2 are not counted.
          default:
            int foundReadWriteResults = 0;
            int foundDirectoryResults = 0;
            int foundExtendedResults = 0;
            boolean hasReadWriteResult = false;
            boolean hasDirectoryResult = false;
            boolean hasExtendedResult = false;
            // Found ids are tallied first, then not-found ids, and both passes set the same
            // per-type flags.
            Iterator foundIdIterator = result.foundResults.keySet().iterator_2();
            while (foundIdIterator.hasNext()) {
              PersonId id = (PersonId) foundIdIterator.next();
              switch (id.getType().ordinal()) {
                case 0:
                  foundReadWriteResults++;
                  hasReadWriteResult = true;
                  break;
                case 1:
                  foundDirectoryResults++;
                  hasDirectoryResult = true;
                  break;
                case 2:
                  foundExtendedResults++;
                  hasExtendedResult = true;
                  break;
              }
            }
            // With custom data sources on, ids left unresolved are counted as not found as well.
            Set notFoundIdsWithNonEmptyCommonExtendedData = ClientApiFeature
                .enableCustomDataSources()
                    ? Sets.union(result.notFoundIds, result.unresolvedIds)
                    : result.notFoundIds;
            int notFoundReadWriteResults = 0;
            int notFoundDirectoryResults = 0;
            int notFoundExtendedResults = 0;
            Iterator notFoundIdIterator = notFoundIdsWithNonEmptyCommonExtendedData.iterator();
            while (notFoundIdIterator.hasNext()) {
              PersonId id = (PersonId) notFoundIdIterator.next();
              switch (id.getType().ordinal()) {
                case 0:
                  notFoundReadWriteResults++;
                  hasReadWriteResult = true;
                  break;
                case 1:
                  notFoundDirectoryResults++;
                  hasDirectoryResult = true;
                  break;
                case 2:
                  notFoundExtendedResults++;
                  hasExtendedResult = true;
                  break;
              }
            }
            // A type's counter pair is emitted only if some id of that type was found or not
            // found, so a zero can be logged beside a nonzero count. Example: found ordinals 0 and
            // 0 plus a not-found ordinal 1 increment 7 by 2, 8 by 0, 11 by 0 and 12 by 1, and emit
            // neither 9 nor 10.
            if (hasReadWriteResult) {
              MetricLogger$_CC.$default$increment$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 7,
                  foundReadWriteResults, AutocompleteExtensionLoggingIds.EMPTY);
              MetricLogger$_CC.$default$increment$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 8,
                  notFoundReadWriteResults, AutocompleteExtensionLoggingIds.EMPTY);
            }
            if (hasDirectoryResult) {
              MetricLogger$_CC.$default$increment$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 11,
                  foundDirectoryResults, AutocompleteExtensionLoggingIds.EMPTY);
              MetricLogger$_CC.$default$increment$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 12,
                  notFoundDirectoryResults, AutocompleteExtensionLoggingIds.EMPTY);
            }
            if (hasExtendedResult) {
              MetricLogger$_CC.$default$increment$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 9,
                  foundExtendedResults, AutocompleteExtensionLoggingIds.EMPTY);
              MetricLogger$_CC.$default$increment$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 10,
                  notFoundExtendedResults, AutocompleteExtensionLoggingIds.EMPTY);
            }
            return;
        }
      }

      public final void onFailure(Throwable throwable) {
        // With the feature on, every failure, cancellation included, is logged with a status
        // derived from the throwable and with the stage label as data source, zero items and no
        // latency.
        if (MetricLoggerFeature.logCancelledApiResults()) {
          int apiStatus = ApiStatusTransformer.fromThrowable$ar$edu$c7104d66_0(throwable);
          MetricApiResultDetails$Builder detailsBuilder = MetricApiResultDetails.builder();
          AutoValue_MetricApiResultDetails$Builder autoValueDetailsBuilder =
              (AutoValue_MetricApiResultDetails$Builder) detailsBuilder;
          autoValueDetailsBuilder.dataSource$ar$edu$f7068aae_0 =
              Enums.mapMetricDataSource$ar$edu(dataSource);
          detailsBuilder.setItemCount$ar$ds(0);
          autoValueDetailsBuilder.latency = null;
          MetricLogger$_CC.$default$logApiResult$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 10,
              apiStatus, detailsBuilder.build(), null, AutocompleteExtensionLoggingIds.EMPTY);
          return;
        }
        // With the feature off, cancellations are not logged at all and any other failure gets the
        // fixed status 4.
        if (!(throwable instanceof CancellationException) && !lookupResultFuture.isCancelled()) {
          MetricApiResultDetails$Builder detailsBuilder = MetricApiResultDetails.builder();
          AutoValue_MetricApiResultDetails$Builder autoValueDetailsBuilder =
              (AutoValue_MetricApiResultDetails$Builder) detailsBuilder;
          autoValueDetailsBuilder.dataSource$ar$edu$f7068aae_0 =
              Enums.mapMetricDataSource$ar$edu(dataSource);
          detailsBuilder.setItemCount$ar$ds(0);
          autoValueDetailsBuilder.latency = null;
          MetricLogger$_CC.$default$logApiResult$ar$edu(LeanGetPeopleByIdImpl.this.metricLogger, 10, 4,
              detailsBuilder.build(), null, AutocompleteExtensionLoggingIds.EMPTY);
        }
      }
    }, DirectExecutor.INSTANCE);
  }

  /**
   * The API call is logged before the listener is checked, so a null listener still records a call
   * and then makes checkState throw IllegalStateException. The round then runs with
   * PeopleLookupOptions.DEFAULT.
   */
  @Override
  public final void getPeopleById(final List ids, PeopleLookupListener listener) {
    final Stopwatch stopwatch = MetricLogger$_CC.$default$logApiCall$ar$edu(this.metricLogger, 10,
        ids.size(), null, AutocompleteExtensionLoggingIds.EMPTY);
    Preconditions.checkState(listener != null);
    InternalLookupCallback internalCallback = new InternalLookupCallback(listener);
    callDatabaseLookupAndCallback(ids, internalCallback, stopwatch, PeopleLookupOptions.DEFAULT);
  }

  /**
   * Runs one lookup round. The listener gets one database callback, then, if any ids remain, one
   * RPC callback and possibly an error callback per low-priority provider. Result callbacks of
   * both stages run on executorService.
   */
  public final void callDatabaseLookupAndCallback(final List ids,
      final InternalLookupCallback callback, final Stopwatch stopwatch,
      final PeopleLookupOptions options) {
    ListenableFuture dbLookupFuture =
        LookupProvider$_CC.$default$lookup(databaseLookupProvider, config, ids);
    // The logging callback is attached before the result callback and runs independently of it on
    // the completing thread.
    addLoggingCallback$ar$edu$ar$ds(dbLookupFuture, 9, stopwatch);
    Futures.addCallback(dbLookupFuture, new FutureCallback() {
      public final void onSuccess(Object obj) {
        LookupResult dbResult = (LookupResult) obj;
        final ImmutableList needsAdditionalLookup;
        // Stale ids are re-fetched over RPC together with unresolved ones; for example unresolved
        // {a} and stale {b} send [a, b].
        if (dbResult.staleIds.isEmpty()) {
          needsAdditionalLookup = dbResult.unresolvedIds.asList();
        } else {
          ImmutableList$Builder builder = ImmutableList.builder();
          builder.addAll$ar$ds$2104aa48_0(dbResult.unresolvedIds);
          builder.addAll$ar$ds$2104aa48_0(dbResult.staleIds);
          needsAdditionalLookup = builder.build();
        }
        // The database pass excludes nothing; the RPC pass below passes the stale set so stale ids
        // are left out of its map.
        ImmutableMap databaseResults =
            LeanGetPeopleByIdImpl.this.convertFoundResults(dbResult, RegularImmutableSet.EMPTY);
        PeopleLookupMetadata$Builder builderObject = PeopleLookupMetadata.builder();
        // Last only when nothing is unresolved; stale ids alone do not hold the callback open,
        // though they are still sent over RPC below.
        builderObject.setIsLastCallback$ar$ds(dbResult.unresolvedIds.isEmpty());
        builderObject.setNotFoundIds$ar$ds(dbResult.notFoundIds);
        AutoValue_PeopleLookupMetadata$Builder autoValueBuilder =
            (AutoValue_PeopleLookupMetadata$Builder) builderObject;
        // The database callback carries delay status 3 and zero ids sent to the network, and the
        // RPC callbacks carry 2 and the count sent.
        autoValueBuilder.callbackDelayStatus$ar$edu = 3;
        autoValueBuilder.numberSentToNetwork = 0;
        builderObject.setErrors$ar$ds(ImmutableList.of());
        callback.onResultsAvailable(databaseResults, builderObject.build());
        // No RPC is made when the database resolved every id and none is stale.
        if (!needsAdditionalLookup.isEmpty()) {
          LeanGetPeopleByIdImpl leanGetPeopleByIdImpl = LeanGetPeopleByIdImpl.this;
          final ImmutableSet unresolvedIds = dbResult.unresolvedIds;
          final ImmutableSet staleIds = dbResult.staleIds;
          // Copies into finals so the nested callback can capture them.
          final PeopleLookupOptions options2 = options;
          final Stopwatch apiStopwatch = stopwatch;
          ListenableFuture lookupResultFuture = LookupProvider$_CC.$default$lookup(
              leanGetPeopleByIdImpl.rpcLookupProvider, leanGetPeopleByIdImpl.config,
              needsAdditionalLookup);
          leanGetPeopleByIdImpl.addLoggingCallback$ar$edu$ar$ds(lookupResultFuture, 10,
              apiStopwatch);
          Futures.addCallback(lookupResultFuture, new FutureCallback() {
            public final void onSuccess(Object obj) {
              boolean isLastCallback;
              LookupResult rpcResult = (LookupResult) obj;
              // When only stale ids were sent, the database callback was already last, so the RPC
              // result is delivered to nobody; addLoggingCallback still records it.
              if (unresolvedIds.isEmpty()) {
                return;
              }
              // Ids sent over RPC that it did not return, stale ones included; for example sent
              // [a, b] with {b} found gives {a}.
              ImmutableSet uninsertedIds = ImmutableSet.copyOf(Sets.difference(
                  ImmutableSet.copyOf(needsAdditionalLookup), rpcResult.foundResults.keySet()));
              // A further callback follows only if custom data sources are enabled, some ids are
              // still missing and the options list low-priority provider ids.
              if (ClientApiFeature.enableCustomDataSources() && !uninsertedIds.isEmpty()) {
                if (((AutoValue_PeopleLookupOptions) options2).lowPriorityCustomDataProviderIds
                    .isEmpty()) {
                  isLastCallback = true;
                } else {
                  isLastCallback = false;
                }
              } else {
                isLastCallback = true;
              }
              ImmutableMap results =
                  LeanGetPeopleByIdImpl.this.convertFoundResults(rpcResult, staleIds);
              InternalLookupCallback internalLookupCallback = callback;
              PeopleLookupMetadata$Builder builderObject = PeopleLookupMetadata.builder();
              builderObject.setIsLastCallback$ar$ds(isLastCallback);
              ImmutableSet notFoundIds;
              if (isLastCallback) {
                // The final not-found set is the RPC's unresolved ids when custom data sources are
                // on, otherwise its not-found ids; stale ids are never reported as not found.
                Set remainingIds = new HashSet(ClientApiFeature.enableCustomDataSources()
                    ? rpcResult.unresolvedIds : rpcResult.notFoundIds);
                if (!staleIds.isEmpty()) {
                  remainingIds.removeAll(staleIds);
                }
                notFoundIds = ImmutableSet.copyOf(remainingIds);
              } else {
                // A non-last callback reports no not-found ids, leaving that to the last callback
                // of the stage.
                notFoundIds = RegularImmutableSet.EMPTY;
              }
              builderObject.setNotFoundIds$ar$ds(notFoundIds);
              AutoValue_PeopleLookupMetadata$Builder autoValueBuilder =
                  (AutoValue_PeopleLookupMetadata$Builder) builderObject;
              autoValueBuilder.callbackDelayStatus$ar$edu = 2;
              autoValueBuilder.numberSentToNetwork = needsAdditionalLookup.size();
              builderObject.setErrors$ar$ds(ImmutableList.of());
              internalLookupCallback.onResultsAvailable(results, builderObject.build());
              // Each low-priority provider id gets one error callback with an empty map, and only
              // the last is marked last and carries the missing ids.
              if (!isLastCallback) {
                java.util.ListIterator iterator =
                    ((AutoValue_PeopleLookupOptions) options2).lowPriorityCustomDataProviderIds
                        .listIterator();
                ImmutableList uninsertedIds2 = uninsertedIds.asList();
                ClientApiFeature.INSTANCE.get().lowPriorityLookupCustomDataSourceTimeoutMs$ar$ds();
                while (iterator.hasNext()) {
                  CustomResultProviderWrapper customResultProvider =
                      (CustomResultProviderWrapper) LeanGetPeopleByIdImpl.this.customResultProviderMap
                          .get(iterator.next());
                  // Read before any callback so the last provider can be marked and can end the
                  // stage.
                  boolean isLastApiCall = !iterator.hasNext();
                  // An unknown provider id fails with status 21. A registered one fails with status
                  // 22, as in ControllerImpl: no scheduled executor is set here to time its lookup.
                  int status = 21;
                  if (customResultProvider != null) {
                    status = 22;
                  }
                  // Each provider id logs a failed API result with status 4 under data source 20
                  // and zero items.
                  MetricApiResultDetails$Builder detailsBuilder = MetricApiResultDetails.builder();
                  ((AutoValue_MetricApiResultDetails$Builder) detailsBuilder)
                      .dataSource$ar$edu$f7068aae_0 = 20;
                  detailsBuilder.setItemCount$ar$ds(0);
                  MetricLogger$_CC.$default$logApiResult$ar$edu(
                      LeanGetPeopleByIdImpl.this.metricLogger, 10, 4, detailsBuilder.build(), null,
                      AutocompleteExtensionLoggingIds.EMPTY);
                  ImmutableMap emptyResult = RegularImmutableMap.EMPTY;
                  PeopleLookupMetadata$Builder builderObject2 = PeopleLookupMetadata.builder();
                  builderObject2.setIsLastCallback$ar$ds(isLastApiCall);
                  // Example: providers [p, q] give a non-last callback for p with no not-found
                  // ids, then a last one for q listing every id in uninsertedIds.
                  builderObject2.setNotFoundIds$ar$ds(isLastApiCall
                      ? ImmutableSet.copyOf(uninsertedIds2) : RegularImmutableSet.EMPTY);
                  builderObject2.setErrors$ar$ds(
                      ImmutableList.of(CallbackError.createIfError$ar$edu(14, status)));
                  callback.onResultsAvailable(emptyResult, builderObject2.build());
                  // Returning here ends the stage after the last provider's callback.
                  if (isLastApiCall) {
                    return;
                  }
                }
                LeanGetPeopleByIdImpl.this.callDatabaseLookupAndCallback(uninsertedIds2, callback,
                    apiStopwatch, options2);
              }
            }

            // If the RPC fails, every unresolved id sent to it is reported not found, and the
            // callback is marked last.
            public final void onFailure(Throwable throwable) {
              if (unresolvedIds.isEmpty()) {
                return;
              }
              // Error source 10 marks the RPC stage, and the database failure below uses 9.
              CallbackError rpcCallbackError = CallbackError.createIfError$ar$edu(10,
                  DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable));
              InternalLookupCallback internalLookupCallback = callback;
              ImmutableMap emptyMap = RegularImmutableMap.EMPTY;
              PeopleLookupMetadata$Builder builderObject3 = PeopleLookupMetadata.builder();
              builderObject3.setIsLastCallback$ar$ds(true);
              // Stale ids are not in this set, so a failed refresh leaves them reported only by
              // the database callback.
              builderObject3.setNotFoundIds$ar$ds(unresolvedIds);
              builderObject3.setErrors$ar$ds(ImmutableList.of(rpcCallbackError));
              AutoValue_PeopleLookupMetadata$Builder autoValueBuilder =
                  (AutoValue_PeopleLookupMetadata$Builder) builderObject3;
              autoValueBuilder.callbackDelayStatus$ar$edu = 2;
              autoValueBuilder.numberSentToNetwork = needsAdditionalLookup.size();
              internalLookupCallback.onResultsAvailable(emptyMap, builderObject3.build());
            }
          }, leanGetPeopleByIdImpl.executorService);
        }
      }

      // A database failure ends the round: no RPC is made, the only callback is last, and every
      // requested id is reported not found with the database error.
      public final void onFailure(Throwable throwable) {
        CallbackError dbCallbackError = CallbackError.createIfError$ar$edu(9,
            DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable));
        ImmutableMap emptyMap = RegularImmutableMap.EMPTY;
        PeopleLookupMetadata$Builder builderObject = PeopleLookupMetadata.builder();
        builderObject.setIsLastCallback$ar$ds(true);
        // Copying into a set collapses any duplicate ids from the request.
        builderObject.setNotFoundIds$ar$ds(ImmutableSet.copyOf(ids));
        builderObject.setErrors$ar$ds(ImmutableList.of(dbCallbackError));
        AutoValue_PeopleLookupMetadata$Builder autoValueBuilder =
            (AutoValue_PeopleLookupMetadata$Builder) builderObject;
        autoValueBuilder.callbackDelayStatus$ar$edu = 3;
        autoValueBuilder.numberSentToNetwork = 0;
        callback.onResultsAvailable(emptyMap, builderObject.build());
      }
    }, this.executorService);
  }

  /**
   * Maps each found id that is not in stalePersonIds to the person of the Autocompletion built
   * from its wrapper, in the found map's iteration order. Keys come from a map, so buildOrThrow
   * meets no duplicates, and an empty found map yields an empty result.
   */
  public final ImmutableMap convertFoundResults(LookupResult foundResults, ImmutableSet stalePersonIds) {
    ImmutableMap$Builder personMap = ImmutableMap.builder();
    Iterator entryIterator = foundResults.foundResults.entrySet().iterator_2();
    while (entryIterator.hasNext()) {
      Map.Entry entry = (Map.Entry) entryIterator.next();
      if (!stalePersonIds.contains(entry.getKey())) {
        PersonId personId = (PersonId) entry.getKey();
        Autocompletion autocompletion =
            autocompletionFactory.build((PeopleStackAutocompletionWrapper) entry.getValue());
        personMap.put$ar$ds$de9b9d28_0(personId, (($AutoValue_Autocompletion) autocompletion)
            .person);
      }
    }
    return personMap.buildOrThrow();
  }
}
