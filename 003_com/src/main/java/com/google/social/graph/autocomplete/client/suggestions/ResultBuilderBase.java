/*
 * Turns loaded People API items into filtered, optionally flattened and query-matched
 * InternalResult lists. processPeopleApiLoaderItems converts loader items, then hands them to
 * processResults. processResults runs these steps in order: it adds per-field in-app targets for
 * top-N, drops owner-linked and empty results, and for FIELD_FLATTENED trims targets and splits
 * results with ResultSeparator. It then runs the Matcher and logs counts. Each step checks
 * queryState.cancellable between results, and a cancellation or any other exception yields an
 * empty list. Subclasses provide onProcessQuery and getFeedbackData and may override the per-field
 * target hook.
 */
package com.google.social.graph.autocomplete.client.suggestions;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.DataSource;
import com.google.social.graph.autocomplete.client.common.FeedbackData;
import com.google.social.graph.autocomplete.client.common.GetGroupMembersOptions;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.ResultsGroupingOption;
import com.google.social.graph.autocomplete.client.common.SessionContext;
import com.google.social.graph.autocomplete.client.logging.MetricCountLabel;
import com.google.social.graph.autocomplete.client.logging.MetricErrorCause;
import com.google.social.graph.autocomplete.client.logging.MetricErrorLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLatencyLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.suggestions.common.Cancellable;
import com.google.social.graph.autocomplete.client.suggestions.common.Field;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultBuilder;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderQueryOptions;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.common.ResultType;
import com.google.social.graph.autocomplete.client.suggestions.matcher.Matcher;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/** Base class for result builders that filter, flatten and match loaded results. */
public abstract class ResultBuilderBase {

  public final ClientConfigInternal clientConfigInternal;
  /**
   * Its ticker drives the matcher latency stopwatch in processResults.
   */
  public final MetricLogger metricLogger;
  private final Matcher matcher;

  protected ResultBuilderBase(ClientConfigInternal clientConfigInternal, Matcher matcher,
      MetricLogger metricLogger) {
    this.clientConfigInternal = clientConfigInternal;
    // A null matcher fails here with NullPointerException rather than later inside processResults.
    this.matcher = Preconditions.checkNotNull(matcher);
    this.metricLogger = metricLogger;
  }

  /**
   * Copies the items into a fresh LinkedList, because processResults edits its list in place; the
   * caller's list is left untouched.
   */
  protected final ImmutableList<InternalResult> processPeopleApiLoaderItems(
      List<PeopleApiLoaderItem> loaderItems, QueryState queryState, LoaderQueryOptions options,
      boolean fromCache, boolean isTopN, boolean shouldDedupe, DataSource source) {
    LinkedList<InternalResult> copied = new LinkedList<InternalResult>();
    // When de-duping a non-coalesced view, only person-like items are kept.
    if (shouldDedupe && options.getResultsGroupingOption() != ResultsGroupingOption.COALESCED) {
      for (PeopleApiLoaderItem loaderItem
          : Iterables.filter(loaderItems,
              new Predicate<PeopleApiLoaderItem>() {
                @Override
                public boolean apply(PeopleApiLoaderItem loaderItem) {
                  return ResultType.isPersonLike(loaderItem.getType());
                }
               })) {
        // Only this branch passes true to toInternalResult; the unfiltered branch passes false.
        copied.add(loaderItem.toInternalResult(true));
      }
    } else {
      for (PeopleApiLoaderItem loaderItem : loaderItems) {
        copied.add(loaderItem.toInternalResult(false));
      }
    }
    return processResults(
        copied,
        queryState,
        options,
        fromCache,
        isTopN,
        source);
  }

  /**
   * Default returns an already-completed future holding an empty list.
   */
  public ListenableFuture<ImmutableList<InternalResult>> getGroupMembers(String groupFingerprint,
      GetGroupMembersOptions options) {
    return Futures.immediateFuture(ImmutableList.<InternalResult>of());
  }

  /**
   * Per-field hook used only when adding top-N targets; the default adds nothing.
   */
  protected ImmutableList<InAppNotificationTarget> getInAppNotificationTargets(Field field) {
    return ImmutableList.<InAppNotificationTarget>of();
  }

  public abstract void onProcessQuery(QueryState queryState);

  public abstract ListenableFuture<Iterable<FeedbackData>> getFeedbackData();

  public boolean getHadContactsPermission() {
    return false;
  }

  /**
   * Mutates the given list: filter removes or replaces elements before any copying happens.
   */
  protected final ImmutableList<InternalResult> processResults(
      LinkedList<InternalResult> results,
      final QueryState queryState,
      final LoaderQueryOptions options,
      final boolean fromCache,
      final boolean isTopN,
      final DataSource source) {
    // Empty input returns at once, so no matching runs and no metrics are logged.
    if (results.isEmpty()) {
      return ImmutableList.of();
    } else {
      try {
        ImmutableList<InternalResult> result;
        if (isTopN) {
          // Runs before filter so the extra targets are also stripped of owner-linked entries.
          addTopNInAppNotificationTargets(results, queryState.cancellable);
        }
        filter(
            clientConfigInternal,
            queryState.sessionContext,
            results,
            queryState.cancellable);
        if (options.getResultsGroupingOption() == ResultsGroupingOption.FIELD_FLATTENED) {
          for (InternalResult result1 : results) {
            throwIfCancelled(queryState.cancellable);
            trimInAppNotificationTargets(result1);
          }

          // The separator reads from results while building a separate list, and results is
          // swapped for that list only afterwards, so the iterator is never invalidated.
          ResultSeparator rs =
              new ResultSeparator(
                  clientConfigInternal,
                  queryState.sessionContext,
                  results.iterator());

          List<InternalResult> resultsToList = new LinkedList<InternalResult>();
          while (rs.hasNext()) {
            throwIfCancelled(queryState.cancellable);
            resultsToList.add(rs.next());
          }
          results = new LinkedList<InternalResult>(resultsToList);
        }

        // An empty query skips matching, so highlighting is not set and neither count nor latency
        // metrics are logged.
        if (!queryState.query.isEmpty()) {
          Stopwatch stopwatch = Stopwatch.createStarted(metricLogger.ticker);
          matcher.match(
              results,
              queryState.cancellable,
              queryState.query,
              fromCache);
          if (!fromCache) {
            // Example: 10 results with 4 matched add 4 to LIVE_PAPI_MATCHED and 6 to
            // LIVE_PAPI_NOT_MATCHED.
            int matchedCount = Iterables.size(Iterables.filter(
                    results,
                    new Predicate<InternalResult>() {
                        @Override
                        public boolean apply(InternalResult result) {
                          return result.highlighting.isMatched();
                        }
                    }));
            metricLogger.increment(
                MetricCountLabel.LIVE_PAPI_MATCHED, matchedCount);
            metricLogger.increment(
                MetricCountLabel.LIVE_PAPI_NOT_MATCHED, results.size() - matchedCount);
          }
          // Latency is logged only for the PEOPLE_API_TOP_N source, whatever fromCache is.
          if (source == DataSource.PEOPLE_API_TOP_N) {
            metricLogger.logLatency(MetricLatencyLabel.MATCHER_UNCACHED, stopwatch);
          }
        }
        result = ImmutableList.copyOf(results);
        return result;
      } catch (CancellationException e) {
        return ImmutableList.of();
      } catch (Exception e) {
        System.err.println("Uncaught exception processing results");
        e.printStackTrace();
        metricLogger.logError(
            MetricErrorLabel.RESULT_BUILDER, MetricErrorCause.UNCAUGHT_EXCEPTION);
        return ImmutableList.of();
      }
    }
  }

  /**
   * Results with zero or one target are left as they are. Otherwise exactly one target is kept:
   * PROFILE_ID targets come first, then higher own mergedAffinity, then higher best
   * originating-field affinity.
   */
  public static void trimInAppNotificationTargets(InternalResult result) {
    if (result.getInAppNotificationTargets().size() > 1) {
      // Maps each field key to its mergedAffinity; if two fields share a key, the later one wins.
      Map<CharSequence, Double> fieldKeyToAffinity = new HashMap<>();
      for (Field field : result.getFields()) {
        fieldKeyToAffinity.put(field.getKey(), field.getMetadata().mergedAffinity);
      }

      result.setInAppNotificationTargets(
          ImmutableList.<InAppNotificationTarget>of(
              new Ordering<InAppNotificationTarget>() {
                @Override
                public int compare(
                    InAppNotificationTarget in1, InAppNotificationTarget in2) {
                  // Both affinity comparisons put in2 before in1, so higher affinity sorts lower
                  // and min picks it; among full ties the first target in the list is kept.
                  return ComparisonChain.ACTIVE
                      .compareTrueFirst(
                          (in1.getTargetType() == InAppNotificationTarget.TargetType.PROFILE_ID),
                          (in2.getTargetType() == InAppNotificationTarget.TargetType.PROFILE_ID))
                      .compare(
                          in2.getMetadata().mergedAffinity,
                          in1.getMetadata().mergedAffinity)
                      .compare(
                          getHighestOriginatingFieldAffinity(in2, fieldKeyToAffinity),
                          getHighestOriginatingFieldAffinity(in1, fieldKeyToAffinity))
                      .result();
                }
              }
                  .min(result.getInAppNotificationTargets())));
    }
  }

  /**
   * Returns the largest affinity among the target's originating fields that appear in the map.
   * Example: fields mapped to 0.3, missing and 0.7 give 0.7. It returns 0.0 when none match or
   * none are positive.
   */
  static double getHighestOriginatingFieldAffinity(
      InAppNotificationTarget inappNotificationTarget,
      Map<CharSequence, Double> originatingFieldAffinities) {
    double maxAffinity = 0.0;
    for (ContactMethodField originatingField : inappNotificationTarget.getOriginatingFields()) {
      Double affinity = originatingFieldAffinities.get(originatingField.getKey());
      if (affinity != null && affinity.compareTo(maxAffinity) > 0) {
        maxAffinity = affinity;
      }
    }
    return maxAffinity;
  }

  /** Throws a {@link CancellationException} once the query has been cancelled. */
  private static void throwIfCancelled(Cancellable cancellable) {
    if (cancellable.isCancelled()) {
      throw new CancellationException();
    }
  }

  /**
   * Each result's targets become its existing ones followed by every field's hook targets,
   * skipping null lists, in field order.
   */
  private void addTopNInAppNotificationTargets(List<InternalResult> results,
      Cancellable cancellable) {
    for (InternalResult result : results) {
      throwIfCancelled(cancellable);
      ImmutableList.Builder<InAppNotificationTarget> allInAppNotificationTargets =
          ImmutableList.builder();
      allInAppNotificationTargets.addAll(result.getInAppNotificationTargets());
      for (Field field : result.getFields()) {
        ImmutableList<InAppNotificationTarget> fieldTargets =
            getInAppNotificationTargets(field);
        if (fieldTargets != null) {
          allInAppNotificationTargets.addAll(fieldTargets);
        }
      }
      result.setInAppNotificationTargets(allInAppNotificationTargets.build());
    }
  }

  /**
   * With no session context, or owner filtering turned off, the key set is empty. Then only group,
   * empty-result and profile-id rules apply.
   */
  private static final void filter(ClientConfigInternal clientConfigInternal,
      SessionContext sessionContext, List<InternalResult> results,
      Cancellable cancellable) {
    // Filter the owner's contact fields.
    ImmutableList<Field> fieldsFilter = sessionContext == null
        || !clientConfigInternal.getShouldFilterOwnerFields()
            ? ImmutableList.<Field>of() : sessionContext.getOwnerFields();

    // Keys of the owner's fields.
    final Set<String> filterContactFieldKeys = Sets.newHashSet(
        Lists.transform(fieldsFilter, new Function<Field, String>() {
          @Override
          public String apply(Field field) {
            return field.getKey().toString();
          }
        }));
    // A ListIterator lets each result be removed or replaced in place without copying the list.
    for (ListIterator<InternalResult> resultIterator = results.listIterator();
        resultIterator.hasNext();) {
      throwIfCancelled(cancellable);
      InternalResult result = resultIterator.next();
      result = filterResult(clientConfigInternal, result, filterContactFieldKeys);
      if (result == null) {
        resultIterator.remove();
      } else {
        resultIterator.set(result);
      }
    }
  }

  private static InternalResult filterResult(ClientConfigInternal clientConfigInternal,
      InternalResult result, Set<String> filterContactFieldKeys) {
    // Groups are dropped outright unless the GROUP autocompletion category is enabled.
    if (result.resultType == ResultType.GROUP
        && !clientConfigInternal.getAutocompletionCategories().contains(
            AutocompletionCategory.GROUP)) {
      return null;
    }
    for (String profileId : result.profileIds) {
      // remove self
      if (filterContactFieldKeys.contains(profileId)) {
        return null;
      }
    }

    Iterable<Field> fields = result.getFields();
    // An empty key set is passed as a flag so the field predicate keeps every field.
    Iterable<Field> filteredFields = filterFields(clientConfigInternal, fields,
        filterContactFieldKeys.isEmpty(), filterContactFieldKeys);

    ImmutableList<InAppNotificationTarget> inAppNotificationTargets =
        result.getInAppNotificationTargets();
    Iterable<InAppNotificationTarget> filteredInAppNotificationTargets =
        filterInAppNotificationTargets(
            clientConfigInternal, inAppNotificationTargets, filterContactFieldKeys);

    // Starting at true means results that are neither person-like nor GROUP are always removed.
    boolean shouldRemove = true;
    if (ResultType.isPersonLike(result.resultType)) {
      shouldRemove = Iterables.isEmpty(filteredFields)
          && Iterables.isEmpty(filteredInAppNotificationTargets);
    } else if (result.resultType == ResultType.GROUP) {
      shouldRemove = result.groupSize == 0;
    }

    // Results left without any profile id are also dropped when the config asks for profile-id
    // contacts only.
    if (shouldRemove
        || (clientConfigInternal.getReturnContactsWithProfileIdOnly()
            && result.profileIds.isEmpty())) {
      return null;
    } else {
      // Builds a new result so the original is not modified; the lazily filtered iterables are
      // materialized into lists here.
      InternalResultBuilder builder = new InternalResultBuilder().mergeFrom(result);
      builder.fields = Lists.newArrayList(filteredFields);
      builder.inAppNotificationTargets = Lists.newArrayList(filteredInAppNotificationTargets);
      return builder.build();
    }
  }

  private static Iterable<Field> filterFields(
      ClientConfigInternal clientConfigInternal,
      Iterable<Field> fields,
      final boolean filterContactFieldsEmpty,
      final Set<String> filterContactFields) {
    // Filter all contact fields that are linked to the owner.
    return Iterables.filter(fields, getFieldFilterFunc(
        clientConfigInternal, filterContactFieldsEmpty, filterContactFields));
  }

  private static Predicate<Field> getFieldFilterFunc(ClientConfigInternal clientConfigInternal,
      final boolean filterContactFieldsEmpty, final Set<String> filterContactFields) {
    return new Predicate<Field>() {
      @Override
      public boolean apply(Field field) {
        return (filterContactFieldsEmpty
            || !filterContactFields.contains(field.getKey()));
      }
    };
  }

  private static Iterable<InAppNotificationTarget> filterInAppNotificationTargets(
      ClientConfigInternal clientConfigInternal,
      ImmutableList<InAppNotificationTarget> inAppNotificationTargets,
      final Set<String> filterContactFields) {
    // Targets are cleared when the IN_APP_NOTIFICATION_TARGET category is off, and returned
    // unchanged when there are no owner keys.
    Iterable<InAppNotificationTarget> filteredInAppNotificationTargets = clientConfigInternal
        .getAutocompletionCategories()
        .contains(AutocompletionCategory.IN_APP_NOTIFICATION_TARGET)
            ? (filterContactFields.isEmpty() ? inAppNotificationTargets
                : Iterables.filter(inAppNotificationTargets, getInAppNotificationTargetFilterFunc(
                    filterContactFields)))
            : ImmutableList.<InAppNotificationTarget>of();
    return filteredInAppNotificationTargets;
  }

  private static Predicate<InAppNotificationTarget> getInAppNotificationTargetFilterFunc(
      final Set<String> filterContactFields) {
    // Rejects a target as soon as any of its originating fields has an owner key; a target with no
    // originating fields is kept.
    return new Predicate<InAppNotificationTarget>() {
      @Override
      public boolean apply(InAppNotificationTarget inAppNotificationTarget) {
        for (ContactMethodField contactMethodField
            : inAppNotificationTarget.getOriginatingFields()) {
          if (filterContactFields.contains(contactMethodField.getKey())) {
            return false;
          }
        }

        return true;
      }
    };
  }
}
