/*
 * Starts the TopN and device-contact providers on the same query, waits for both futures to
 * succeed, and then builds one Result on the given executor. When neither result has status 2, the
 * TopN result is returned with its source set to 13. Otherwise the two autocompletion lists are
 * merged: the mixer's LeanResultMixerImpl helpers build per-contact metadata, contacts from the
 * two lists that share fields may be linked, and the merged entries are sorted. The combined
 * Result takes its cache time, affinity version and metadata from the TopN result.
 */
package com.google.android.libraries.social.populous.suggestions.mixer;

import static com.google.common.util.concurrent.MoreExecutors.directExecutor;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.ResultProvider;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.SetComparison;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;

/**
 * {@link ResultProvider} implementation that mixes TopN results with device contact results.
 *
 * <p>If neither provider returned a successful result, the TopN result is returned with the mixed
 * source.
 */
public final class MixedResultProvider implements ResultProvider {

  /** The {@link ResultProvider} that returns TopN results. */
  private final ResultProvider topNResultProvider;

  /** The {@link ResultProvider} that returns device contacts. */
  private final ResultProvider deviceContactsResultProvider;

  /**
   * Runs the combining callback in provide; warmUp uses a direct executor instead.
   */
  private final Executor executor;
  /**
   * Must be a LeanResultMixerImpl, because provide casts it to reach its metric logger; apart from
   * that, provide uses only that class's static helpers.
   */
  public final LeanResultMixer mixer;

  public MixedResultProvider(
      Executor executor,
      LeanResultMixer mixer,
      ResultProvider topNResultProvider,
      ResultProvider deviceContactsResultProvider) {
    this.executor = executor;
    this.mixer = mixer;
    this.topNResultProvider = topNResultProvider;
    this.deviceContactsResultProvider = deviceContactsResultProvider;
  }

  @Override
  public ListenableFuture<Result> provide(QueryState queryState) {
    // Both providers are started before any waiting, so their work can overlap.
    final ListenableFuture<Result> topNFuture = topNResultProvider.provide(queryState);
    final ListenableFuture<Result> deviceContactsFuture =
        deviceContactsResultProvider.provide(queryState);

    // whenAllSucceed fails the returned future if either input fails, so one provider's failure is
    // not replaced by the other provider's results.
    return Futures.whenAllSucceed(topNFuture, deviceContactsFuture)
        .call(
            () -> {
              // getDone cannot block here, because whenAllSucceed runs the callback only after
              // both futures have completed.
              Result topNResult = Futures.getDone(topNFuture);
              Result deviceContactsResult = Futures.getDone(deviceContactsFuture);
              // Only one status of 2 is needed to reach the mixing code; the autocompletions of
              // both results are then used, whatever the other result's status.
              if (topNResult.status$ar$edu$c987380a_0 != 2 && deviceContactsResult.status$ar$edu$c987380a_0 != 2) {
                Result$Builder builder = topNResult.toBuilder();
                // The same value that getSource returns.
                builder.source$ar$edu$efd8fd46_0 = 13;
                return builder.build();
              }

              List topNAutocompletions = topNResult.autocompletions;
              List deviceAutocompletions = deviceContactsResult.autocompletions;
              ImmutableList mixed;
              // When one list is empty, the other is copied unchanged: no metadata is built,
              // nothing is sorted and no latency is logged.
              if (deviceAutocompletions.isEmpty()) {
                mixed = ImmutableList.copyOf(topNAutocompletions);
              } else if (topNAutocompletions.isEmpty()) {
                mixed = ImmutableList.copyOf(deviceAutocompletions);
              } else {
                LeanResultMixerImpl mixerImpl = (LeanResultMixerImpl) mixer;
                // The timing runs from here to logLatency, so it covers metadata building,
                // linking, mixed-result construction and sorting.
                Stopwatch stopwatch = mixerImpl.metricLogger.createStopwatch();
                int topNCount = topNAutocompletions.size();
                ContactMetadata[] topNMetadata =
                    new ContactMetadata[topNCount];
                int deviceCount = deviceAutocompletions.size();
                ContactMetadata[] deviceMetadata =
                    new ContactMetadata[deviceCount];
                // Both populateMetadata calls share this map, so the device-contact pass runs with
                // whatever the TopN pass stored in it; each call also receives the size of the
                // other list.
                HashMap map = new HashMap<>();
                LeanResultMixerImpl.populateMetadata(
                    queryState.clientConfig,
                    topNAutocompletions,
                    topNMetadata,
                    true,
                    deviceAutocompletions.size(),
                    map);
                LeanResultMixerImpl.populateMetadata(
                    queryState.clientConfig,
                    deviceAutocompletions,
                    deviceMetadata,
                    false,
                    topNAutocompletions.size(),
                    map);

                // Mark which TopN and device contacts share fields and so may describe one person.
                if (((AutoValue_LoaderQueryOptions) queryState.loaderQueryOptions)
                        .resultsGroupingOption
                    == 3) {
                  // Device contacts are reached only through the deviceContactIndices of each TopN
                  // contact's field entries, so this loop never compares a pair that is not listed
                  // there.
                  for (int i = 0; i < topNCount; i++) {
                    ContactMetadata topNContact = topNMetadata[i];
                    Iterator iterator = topNContact.fields.values().iterator();
                    while (iterator.hasNext()) {
                      for (Integer deviceIndex :
                          (Set<Integer>)
                              ((FieldMetadata) iterator.next())
                                  .deviceContactIndices) {
                        ContactMetadata deviceContact =
                            deviceMetadata[deviceIndex.intValue()];
                        // A pair that already has a verdict is skipped. For example, if TopN
                        // contact 0 and device contact 2 are linked through two fields, the first
                        // field records the verdict, and the second finds comparableResults[2] set
                        // and continues.
                        if (topNContact.comparableResults[deviceContact.index] != null) {
                          continue;
                        }
                        boolean comparable;
                        // A contact with no fields is never comparable, and SetComparison is not
                        // consulted for it.
                        if (topNContact.fields.isEmpty() || deviceContact.fields.isEmpty()) {
                          comparable = false;
                        } else {
                          SetComparison comparison =
                              SetComparison.compare(
                                  topNContact.fields.keySet(), deviceContact.fields.keySet());
                          // Ordinal 2 alone makes the pair comparable. Ordinals 1 and 3 also
                          // require both contacts to have names and to share at least one. Ordinal
                          // 0 never makes the pair comparable, and any other ordinal throws
                          // AssertionError.
                          switch (comparison.ordinal()) {
                            case 0:
                              comparable = false;
                              break;
                            case 1:
                            case 3:
                              comparable =
                                  !topNContact.names.isEmpty()
                                      && !deviceContact.names.isEmpty()
                                      && !Collections.disjoint(
                                          topNContact.names, deviceContact.names);
                              break;
                            case 2:
                              comparable = true;
                              break;
                            default:
                              throw new AssertionError(comparison);
                          }
                        }
                        // The verdict is stored on both sides, so each contact's array holds it
                        // under the other contact's index and the pair is not evaluated again from
                        // either direction.
                        topNContact.comparableResults[deviceContact.index] = comparable;
                        deviceContact.comparableResults[topNContact.index] = comparable;
                        if (comparable) {
                          // Only comparable pairs update each side's highest comparable affinity,
                          // in both directions.
                          topNContact.updateHighestComparableAffinity(deviceContact);
                          deviceContact.updateHighestComparableAffinity(topNContact);
                        }
                      }
                    }
                  }
                }

                // Sized for every contact in both lists. TopN entries are added first and device
                // entries after them, and the sort then decides the final order.
                List mixedResults =
                    new ArrayList<>(topNAutocompletions.size() + deviceAutocompletions.size());
                for (int i = 0; i < topNCount; i++) {
                  mixedResults.add(LeanResultMixerImpl.constructMixedResult(topNMetadata[i]));
                }
                for (int i = 0; i < deviceCount; i++) {
                  mixedResults.add(LeanResultMixerImpl.constructMixedResult(deviceMetadata[i]));
                }
                // sortedCopyOf sorts stably, so entries that COMPARATOR ranks equal keep their
                // TopN-before-device order.
                mixed = ImmutableList.sortedCopyOf(LeanResultMixerImpl.COMPARATOR, mixedResults);
                // Latency is logged only when both lists were non-empty, because the shortcut
                // branches above never start the stopwatch.
                mixerImpl.metricLogger.logLatency(
                    18, stopwatch, queryState.autocompleteExtensionLoggingIds);
              }

              // The status is set to 2 even when only one provider's result had that status.
              Result$Builder builder = Result.builder();
              builder.setAutocompletions$ar$ds(mixed);
              builder.status$ar$edu$c987380a_0 = 2;
              builder.source$ar$edu$efd8fd46_0 = 13;
              // orNull turns an absent Guava Optional into null, so a TopN result without these
              // values leaves the fields null; no device-contact values are carried over.
              builder.cacheLastUpdatedTime = (Long) topNResult.cacheLastUpdatedTime.orNull();
              builder.affinityVersion = (Integer) topNResult.affinityVersion.orNull();
              builder.metadata =
                  (AutocompletionCallbackMetadata) topNResult.getMetadata().orNull();
              return builder.build();
            },
            executor);
  }

  @Override
  public ListenableFuture<?> warmUp() {
    // Completes with null once the TopN provider's warm-up succeeds; the second input is already
    // complete, and the device-contacts provider's warmUp is not called.
    return Futures.whenAllSucceed(topNResultProvider.warmUp(), Futures.immediateFuture(null))
        .call(Callables.returning(null), directExecutor());
  }

  @Override
  public final int getSource$ar$edu$c97ee5ed_0() {
    return 13;
  }

  /**
   * No per-session setup is done here, and neither wrapped provider is notified.
   */
  @Override
  public final void onSessionCreated(ClientConfig config) {}
}
