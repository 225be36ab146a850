/*
 * Turns People API loader items into filtered, ordered InternalResults for autocomplete.
 * processPeopleApiLoaderItems converts the items, optionally dropping those whose fields all have
 * zero affinity, and then calls processResults. processResults works in stages: it may merge
 * per-field in-app notification targets, removes owner-linked and empty results, and for grouping
 * option 2 trims each result to one target and reruns the list through ResultSeparator. It then
 * runs the matcher and logs counts when the query is non-empty. queryState.cancellable is checked
 * inside each loop, and a cancellation or any runtime error yields an empty list instead of an
 * exception.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.Cancellable;
import com.google.android.libraries.social.populous.suggestions.core.Field;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.ResultType;
import com.google.android.libraries.social.populous.suggestions.matcher.Matcher;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public abstract class ResultBuilderBase {

  /**
   * The predicate keeps an item as soon as one field has a positive merged affinity. Items with no
   * fields, or with only zero or negative affinities, are dropped. The returned view is lazy and
   * is re-evaluated on every iteration.
   */
  protected static Iterable<PeopleApiLoaderItem> filterLoaderItemsWithOnlyZeroAffinityFields(
      Iterable<PeopleApiLoaderItem> loaderItems) {
    return Iterables.filter(
        loaderItems,
        loaderItem -> {
          for (Field field : loaderItem.getFields()) {
            double mergedAffinity = field.getMetadata().mergedAffinity;
            if (mergedAffinity > 0) {
              // At least one affinity is > 0, so loaderItem should not be filtered out.
              return true;
            }
          }
          // All affinities are 0, so loaderItem should be filtered out.
          return false;
        });
  }

  /*
   * Each inAppNotificationTarget is given an affinity equal to the highest affinity of the
   * contactMethodField from which it originates.
   */
  static double getHighestOriginatingFieldAffinity(
      InAppNotificationTarget inAppNotificationTarget, Map<CharSequence, Double> fieldAffinities) {
    // Starting at 0 means a target with no originating fields, or only keys missing from the map,
    // scores 0, and negative affinities never raise the score.
    double highestAffinity = 0;
    for (ContactMethodField contactMethodField :
        inAppNotificationTarget.getOriginatingFields()) {
      Double affinity = fieldAffinities.get(contactMethodField.getKey());
      if (affinity != null && affinity.compareTo(highestAffinity) > 0) {
        highestAffinity = affinity;
      }
    }
    return highestAffinity;
  }

  /**
   * Trims down the inAppNotificationTargets so that only the highest-ranked one is kept.
   *
   * <p>The inAppNotificationTargets are ranked by the following in decreasing order of
   * priority:
   *
   * <ol>
   *   <li>type. IN_APP_GAIA inAppNotificationTargets and those of target type 3 come first.
   *   <li>mergedAffinity of the inAppNotificationTarget, highest first
   *   <li>the largest affinity of the field from which an inAppNotificationTarget originates. For
   *       example, if inAppNotificationTarget X was extrapolated for both fieldA and fieldB, and
   *       fieldA has affinity 1.0 and fieldB has affinity 0.5, then this sorting key is 1.0.
   * </ol>
   */
  public static void trimInAppNotificationTargets(InternalResult internalResult) {
    // With zero or one target there is nothing to rank, and the list is left as is.
    if (internalResult.getInAppNotificationTargets().size() <= 1) {
      return;
    }

    // If two fields share a key, the later field's affinity overwrites the earlier one.
    Map<CharSequence, Double> fieldAffinities = new HashMap<>();
    for (Field field : internalResult.getFields()) {
      fieldAffinities.put(field.getKey(), field.getMetadata().mergedAffinity);
    }

    // Ordering.min picks the best-ranked target. The affinity comparisons pass target2 before
    // target1, so higher affinities sort first. For example, an IN_APP_GAIA target with affinity
    // 0.2 beats another type with 0.9, because type is compared first.
    ImmutableList<InAppNotificationTarget> inAppNotificationTargets =
        ImmutableList.of(
            Ordering.from(
                    (InAppNotificationTarget target1, InAppNotificationTarget target2) ->
                        ComparisonChain.start()
                            .compareTrueFirst(
                                target1.getType() == ContactMethodField$ContactMethodType.IN_APP_GAIA
                                    || target1.getTargetType$ar$edu() == 3,
                                target2.getType() == ContactMethodField$ContactMethodType.IN_APP_GAIA
                                    || target2.getTargetType$ar$edu() == 3)
                            .compare(
                                target2.getMetadata().mergedAffinity, target1.getMetadata().mergedAffinity)
                            .compare(
                                getHighestOriginatingFieldAffinity(target2, fieldAffinities),
                                getHighestOriginatingFieldAffinity(target1, fieldAffinities))
                            .result())
                .min(internalResult.getInAppNotificationTargets()));
    internalResult.setInAppNotificationTargets(inAppNotificationTargets);
  }

  public abstract void onProcessQuery(QueryState queryState);

  /**
   * Called for each field only when processResults merges targets; a null return adds nothing.
   * This base version throws NullPointerException, and processResults' RuntimeException handler
   * turns that into an empty result.
   */
  protected ImmutableList<InAppNotificationTarget> getInAppNotificationTargets(Field field) {
    throw new NullPointerException();
  }

  /**
   * Controls owner filtering, the allowed categories and whether results must carry a profile id.
   */
  public final ClientConfigInternal clientConfigInternal;
  protected final Matcher matcher;
  protected final MetricLogger metricLogger;

  protected ResultBuilderBase(
      ClientConfigInternal clientConfigInternal, Matcher matcher, MetricLogger metricLogger) {
    this.clientConfigInternal = clientConfigInternal;
    this.matcher = matcher;
    this.metricLogger = metricLogger;
  }

  /**
   * Items are filtered only when removeZeroAffinityFields is true and the grouping option is not
   * 3, and toInternalResult gets the matching flag. processResults is called with merging off, so
   * getInAppNotificationTargets is never used on this path.
   */
  protected final ImmutableList<InternalResult> processPeopleApiLoaderItems$ar$ds$ar$edu(
      List<PeopleApiLoaderItem> loaderItems,
      QueryState queryState,
      LoaderQueryOptions loaderQueryOptions,
      boolean metadataIsFromTopN,
      boolean removeZeroAffinityFields,
      int source) {
    // processResults removes and replaces elements through a ListIterator, which this mutable list
    // allows.
    LinkedList<InternalResult> internalResults = new LinkedList<>();
    if (removeZeroAffinityFields
        && ((AutoValue_LoaderQueryOptions) loaderQueryOptions).resultsGroupingOption$ar$edu != 3) {
      // Drop loaderItems whose fields all have zero affinity.
      for (PeopleApiLoaderItem loaderItem :
          filterLoaderItemsWithOnlyZeroAffinityFields(loaderItems)) {
        internalResults.add(loaderItem.toInternalResult(true));
      }
    } else {
      for (PeopleApiLoaderItem loaderItem : loaderItems) {
        internalResults.add(loaderItem.toInternalResult(false));
      }
    }
    return processResults$ar$edu(
        internalResults, queryState, loaderQueryOptions, metadataIsFromTopN, false, source);
  }

  protected final ImmutableList<InternalResult> processResults$ar$edu(
      LinkedList<InternalResult> internalResults,
      QueryState queryState,
      LoaderQueryOptions loaderQueryOptions,
      boolean metadataIsFromTopN,
      boolean mergeInAppNotificationTargets,
      int source) {
    // An empty input returns at once, so no matching or metrics happen.
    if (internalResults.isEmpty()) {
      return ImmutableList.of();
    }
    try {
      if (mergeInAppNotificationTargets) {
        Cancellable cancellable = queryState.cancellable;
        for (InternalResult result : internalResults) {
          // The CancellationException is caught below and becomes an empty list.
          if (cancellable.isCancelled()) {
            throw new CancellationException();
          }
          ImmutableList.Builder<InAppNotificationTarget> inAppNotificationTargetsBuilder =
              ImmutableList.builder();
          // A result's existing targets come first, followed by each field's targets in field
          // order. Duplicates are not removed.
          inAppNotificationTargetsBuilder.addAll(result.getInAppNotificationTargets());
          for (Field field : result.getFields()) {
            ImmutableList<InAppNotificationTarget> inAppNotificationTargets =
                getInAppNotificationTargets(field);
            if (inAppNotificationTargets != null) {
              inAppNotificationTargetsBuilder.addAll(inAppNotificationTargets);
            }
          }
          result.setInAppNotificationTargets(inAppNotificationTargetsBuilder.build());
        }
      }

      // Drop results, fields and inAppNotificationTargets that belong to the owner.
      ImmutableList<ContactMethodField> ownerFields =
          clientConfigInternal.shouldFilterOwnerFields
              ? queryState.sessionContext.ownerFields
              : ImmutableList.of();
      Cancellable cancellable = queryState.cancellable;
      // Keys are compared as Strings because field keys are CharSequences, whose equals may not
      // match across implementations.
      Set<String> ownerFieldKeys =
          new HashSet<>(Lists.transform(ownerFields, ownerField -> ownerField.getKey().toString()));
      // When there are no owner keys, the field filter below keeps every field without a set
      // lookup.
      boolean noOwnerFields = ownerFieldKeys.isEmpty();
      ListIterator<InternalResult> internalResultIterator = internalResults.listIterator();
      while (internalResultIterator.hasNext()) {
        if (cancellable.isCancelled()) {
          throw new CancellationException();
        }
        InternalResult result = internalResultIterator.next();
        InternalResult filteredResult = null;
        // Group results are only kept when the client asks for groups.
        if (result.resultType$ar$edu != 3
            || clientConfigInternal.autocompletionCategories.contains(AutocompletionCategory.GROUP)) {
          boolean hasOwnerProfileId = false;
          // A single profile id that matches an owner key drops the whole result.
          for (String profileId : result.profileIds) {
            if (ownerFieldKeys.contains(profileId)) {
              hasOwnerProfileId = true;
              break;
            }
          }
          if (!hasOwnerProfileId) {
            Iterable<Field> fields =
                Iterables.filter(
                    result.getFields(),
                    field -> noOwnerFields || !ownerFieldKeys.contains(field.getKey().toString()));
            Iterable<InAppNotificationTarget> inAppNotificationTargets =
                result.getInAppNotificationTargets();
            // Targets are cleared if the client did not request that category. Otherwise, when
            // there are owner keys, a target is dropped if any of its originating fields belongs
            // to the owner.
            if (!clientConfigInternal.autocompletionCategories.contains(
                AutocompletionCategory.IN_APP_NOTIFICATION_TARGET)) {
              inAppNotificationTargets = ImmutableList.of();
            } else if (!ownerFieldKeys.isEmpty()) {
              inAppNotificationTargets =
                  Iterables.filter(
                      inAppNotificationTargets,
                      target -> {
                        for (ContactMethodField originatingField : target.getOriginatingFields()) {
                          if (ownerFieldKeys.contains(originatingField.getKey().toString())) {
                            return false;
                          }
                        }
                        return true;
                      });
            }
            boolean isEmpty;
            // Emptiness depends on the type. A person-like result is empty with no remaining
            // fields and targets, and a type-3 result is empty when its groupSize is 0. Every
            // other type counts as empty and is dropped.
            if (ResultType.isPersonLike$ar$edu(result.resultType$ar$edu)) {
              isEmpty = Iterables.isEmpty(fields) && Iterables.isEmpty(inAppNotificationTargets);
            } else if (result.resultType$ar$edu == 3) {
              isEmpty = result.groupSize == 0;
            } else {
              isEmpty = true;
            }
            // If returnContactsWithProfileIdOnly is set, a non-empty result must also have at
            // least one profile id.
            if (!isEmpty
                && (!clientConfigInternal.returnContactsWithProfileIdOnly
                    || !result.profileIds.isEmpty())) {
              InternalResultBuilder builder = InternalResultBuilder.newBuilder();
              builder.mergeFrom$ar$ds(result);
              // The lazy filtered views are copied into lists here, before build, so the
              // predicates run once.
              builder.fields = Lists.newArrayList(fields);
              builder.inAppNotificationTargets = Lists.newArrayList(inAppNotificationTargets);
              filteredResult = builder.build();
            }
          }
        }
        // Removing or setting through the iterator keeps the traversal in step without restarting
        // it.
        if (filteredResult == null) {
          internalResultIterator.remove();
        } else {
          internalResultIterator.set(filteredResult);
        }
      }

      // For grouping option 2, each result is first trimmed to its single best target, then the
      // list is rebuilt from whatever ResultSeparator yields.
      if (((AutoValue_LoaderQueryOptions) loaderQueryOptions).resultsGroupingOption$ar$edu == 2) {
        cancellable = queryState.cancellable;
        for (InternalResult result : internalResults) {
          if (cancellable.isCancelled()) {
            throw new CancellationException();
          }
          trimInAppNotificationTargets(result);
        }
        Iterator<InternalResult> resultIterator =
            new ResultSeparator(
                clientConfigInternal,
                queryState.sessionContext,
                internalResults.iterator());
        // A new list is filled because the separator is still reading from the old list's
        // iterator.
        internalResults = new LinkedList<>();
        cancellable = queryState.cancellable;
        while (resultIterator.hasNext()) {
          if (cancellable.isCancelled()) {
            throw new CancellationException();
          }
          internalResults.add(resultIterator.next());
        }
      }

      // Matching runs only for a non-empty trimmed query, and afterwards any result marked hidden
      // is counted.
      if (!queryState.trimmedQuery.isEmpty()) {
        Stopwatch stopwatch = metricLogger.createStopwatch();
        matcher.match(
            internalResults,
            queryState.cancellable,
            queryState.trimmedQuery,
            metadataIsFromTopN);
        AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds =
            queryState.autocompleteExtensionLoggingIds;
        if (!metadataIsFromTopN) {
          // For example, 10 results with 3 hidden log 3 under metric 17 and 7 under metric 18.
          int filteredResults =
              Iterables.size(Iterables.filter(internalResults, InternalResult::isHidden));
          MetricLogger$_CC.$default$increment$ar$edu(
              metricLogger,
              17,
              filteredResults,
              autocompleteExtensionLoggingIds);
          MetricLogger$_CC.$default$increment$ar$edu(
              metricLogger,
              18,
              internalResults.size() - filteredResults,
              autocompleteExtensionLoggingIds);
        }
        // Latency is logged only for source 1; the live People API path passes 2.
        if (source == 1) {
          MetricLogger$_CC.$default$logLatency$ar$edu(
              metricLogger, 3, stopwatch, autocompleteExtensionLoggingIds);
        }
      }
      return ImmutableList.copyOf(internalResults);
    } catch (CancellationException e) {
      return ImmutableList.of();
    } catch (RuntimeException e) {
      // Any other runtime exception is printed and recorded as an error metric with location 21
      // and type 7, and the caller gets an empty list.
      System.err.println("Uncaught exception processing results");
      e.printStackTrace();
      ErrorMetric errorMetric =
          MetricLogger$_CC.$default$newErrorMetric(
              metricLogger, queryState.autocompleteExtensionLoggingIds);
      errorMetric.setLocation$ar$ds$ar$edu(21);
      errorMetric.setType$ar$ds$d4fb13c1_0$ar$edu(7);
      errorMetric.setCause$ar$ds(e);
      errorMetric.finish();
      return ImmutableList.of();
    }
  }
}
