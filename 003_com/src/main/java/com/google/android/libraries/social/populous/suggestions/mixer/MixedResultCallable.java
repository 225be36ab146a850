/*
 * Merges two finished autocomplete results into one, with the primary result taking precedence. If
 * neither result has status 2, the primary result is passed on with only its source set to 13. If
 * either list of autocompletions is empty, the other list is copied unchanged. Otherwise,
 * per-contact metadata is built for both sides, and under grouping option 3 pairs that share
 * fields are marked comparable. One mixed result is built per contact, the results are sorted, and
 * the latency is logged. The final result has status 2 and source 13, and it takes its cache time,
 * affinity version and metadata from the primary result.
 */
package com.google.android.libraries.social.populous.suggestions.mixer;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.SetComparison;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/** Callable class for creating a mixed {@link Result}. */
public final class MixedResultCallable implements Callable<Result> {

  /**
   * Supplies the mixer, which must be a LeanResultMixerImpl whenever both lists are non-empty,
   * because the cast below requires it.
   */
  public final MixedResultProvider provider;
  public final ListenableFuture<Result> primaryFuture;
  public final ListenableFuture<Result> secondaryFuture;
  /**
   * Supplies the client config, the grouping option and the logging IDs that are used while
   * mixing.
   */
  public final QueryState state;

  public MixedResultCallable(
      MixedResultProvider provider,
      ListenableFuture<Result> primaryFuture,
      ListenableFuture<Result> secondaryFuture,
      QueryState state) {
    this.provider = provider;
    this.primaryFuture = primaryFuture;
    this.secondaryFuture = secondaryFuture;
    this.state = state;
  }

  @Override
  public Result call() {
    // Futures.getDone does not wait, so both futures must already be complete before call() runs;
    // otherwise it throws rather than blocking.
    Result primaryResult = Futures.getDone(primaryFuture);
    Result secondaryResult = Futures.getDone(secondaryFuture);

    // Neither result has status 2, so the primary result is passed on without mixing.
    if (primaryResult.status != 2 && secondaryResult.status != 2) {
      // The builder starts from the primary result, so its autocompletions and other fields are
      // kept, and only the source changes.
      Result$Builder unmixedBuilder = primaryResult.toBuilder();
      unmixedBuilder.source = 13;
      return unmixedBuilder.build();
    }

    LeanResultMixer mixer = provider.mixer;
    List primaryAutocompletions = primaryResult.autocompletions;
    List secondaryAutocompletions = secondaryResult.autocompletions;
    ImmutableList finalResults;
    // With one side empty, nothing is mixed or sorted and no latency is logged, but the result
    // below still gets status 2.
    if (secondaryAutocompletions.isEmpty()) {
      finalResults = ImmutableList.copyOf(primaryAutocompletions);
    } else if (primaryAutocompletions.isEmpty()) {
      finalResults = ImmutableList.copyOf(secondaryAutocompletions);
    } else {
      LeanResultMixerImpl mixerImpl = (LeanResultMixerImpl) mixer;
      // The stopwatch covers only metadata building, comparison, construction and sorting, and is
      // logged at the end of this branch.
      Stopwatch stopwatch = mixerImpl.metricLogger.createStopwatch();
      int primaryCount = primaryAutocompletions.size();
      LeanResultMixerImpl$ContactMetadata[] primaryMetadata =
          new LeanResultMixerImpl$ContactMetadata[primaryCount];
      int secondaryCount = secondaryAutocompletions.size();
      LeanResultMixerImpl$ContactMetadata[] secondaryMetadata =
          new LeanResultMixerImpl$ContactMetadata[secondaryCount];
      // The same map is passed to both populateMetadata calls, so whatever the primary call stores
      // is visible to the secondary call.
      HashMap fieldMap = new HashMap<>();
      // The flag is true for the primary side and false for the secondary side, and each call also
      // receives the size of the other list. Each side's comparableResults is indexed by the other
      // side's index, as the writes below show.
      LeanResultMixerImpl.populateMetadata(
          state.clientConfig,
          primaryAutocompletions,
          primaryMetadata,
          true,
          secondaryAutocompletions.size(),
          fieldMap);
      LeanResultMixerImpl.populateMetadata(
          state.clientConfig,
          secondaryAutocompletions,
          secondaryMetadata,
          false,
          primaryAutocompletions.size(),
          fieldMap);
      // Results of both sets that share fields are only compared for grouping option 3.
      if (((AutoValue_LoaderQueryOptions) state.loaderQueryOptions).resultsGroupingOption == 3) {
        // Candidate pairs are found only through the secondary indices recorded on each primary
        // field, so a primary and a secondary contact with no field in common are never compared.
        for (int i = 0; i < primaryCount; i++) {
          LeanResultMixerImpl$ContactMetadata metadata = primaryMetadata[i];
          Iterator fieldIterator = metadata.fields.values().iterator();
          while (fieldIterator.hasNext()) {
            for (Integer deviceIndex :
                (Set<Integer>)
                    ((LeanResultMixerImpl$FieldMetadata) fieldIterator.next()).deviceContactIndices) {
              LeanResultMixerImpl$ContactMetadata deviceMetadata =
                  secondaryMetadata[deviceIndex.intValue()];
              // Each pair is compared only once.
              if (metadata.comparableResults[deviceMetadata.index] != null) {
                continue;
              }
              boolean comparable;
              if (!metadata.fields.isEmpty()) {
                if (deviceMetadata.fields.isEmpty()) {
                  comparable = false;
                } else {
                  Set primaryFields = metadata.fields.keySet();
                  Set deviceFields = deviceMetadata.fields.keySet();
                  Set largerFields;
                  // On equal sizes the primary set is treated as the larger one. For example,
                  // primary {a,b} against device {a} passes containsAll, the sizes differ, and the
                  // larger set is the primary one, so the result is SUPERSET.
                  if (primaryFields.size() >= deviceFields.size()) {
                    largerFields = primaryFields;
                  } else {
                    largerFields = deviceFields;
                  }
                  Set smallerFields = deviceFields;
                  if (primaryFields.size() < deviceFields.size()) {
                    smallerFields = primaryFields;
                  }
                  SetComparison comparison;
                  if (!largerFields.containsAll(smallerFields)) {
                    comparison = SetComparison.NOT_COMPARABLE;
                  } else if (smallerFields.size() == largerFields.size()) {
                    comparison = SetComparison.EQUAL;
                  } else if (largerFields == primaryFields) {
                    comparison = SetComparison.SUPERSET;
                  } else {
                    comparison = SetComparison.SUBSET;
                  }
                  comparable = true;
                  // Ordinal 0 is never comparable, ordinal 2 is comparable without further checks,
                  // and ordinals 1 and 3 also need the two name sets to intersect.
                  switch (comparison.ordinal()) {
                    case 0:
                      comparable = false;
                      break;
                    case 1:
                    case 3:
                      // These comparisons also need at least one shared name.
                      if (!metadata.names.isEmpty()
                          && !deviceMetadata.names.isEmpty()
                          && !Collections.disjoint(metadata.names, deviceMetadata.names)) {
                        break;
                      }
                      comparable = false;
                      break;
                    case 2:
                      break;
                    default:
                      throw new AssertionError(comparison);
                  }
                }
              } else {
                comparable = false;
              }
              // The verdict is written on both sides, so later checks against this pair from
              // either direction skip it.
              metadata.comparableResults[deviceMetadata.index] = comparable;
              deviceMetadata.comparableResults[metadata.index] = comparable;
              if (comparable) {
                metadata.updateHighestComparableAffinity(deviceMetadata);
                deviceMetadata.updateHighestComparableAffinity(metadata);
              }
            }
          }
        }
      }
      // Primary results are added before secondary ones, and sortedCopyOf is stable, so contacts
      // that compare equal keep primary first.
      List mixedResults =
          new ArrayList<>(primaryAutocompletions.size() + secondaryAutocompletions.size());
      for (int i = 0; i < primaryCount; i++) {
        mixedResults.add(LeanResultMixerImpl.constructMixedResult(primaryMetadata[i]));
      }
      for (int i = 0; i < secondaryCount; i++) {
        mixedResults.add(LeanResultMixerImpl.constructMixedResult(secondaryMetadata[i]));
      }
      finalResults = ImmutableList.sortedCopyOf(LeanResultMixerImpl.COMPARATOR, mixedResults);
      MetricLogger$_CC.$default$logLatency$ar$edu(
          mixerImpl.metricLogger, 18, stopwatch, state.autocompleteExtensionLoggingIds);
    }

    // A fresh builder is used, so none of the secondary result's cache time, affinity version or
    // metadata carries over.
    Result$Builder builder = Result.builder();
    builder.setAutocompletions(finalResults);
    builder.status = 2;
    builder.source = 13;
    // Each orNull turns an absent Optional into null on the builder.
    builder.cacheLastUpdatedTime = (Long) primaryResult.cacheLastUpdatedTime.orNull();
    builder.affinityVersion = (Integer) primaryResult.affinityVersion.orNull();
    builder.metadata = (AutocompletionCallbackMetadata) primaryResult.getMetadata().orNull();
    return builder.build();
  }
}
