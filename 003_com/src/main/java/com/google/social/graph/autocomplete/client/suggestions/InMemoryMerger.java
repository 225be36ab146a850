/*
 * Filters an incoming batch of autocomplete results against an earlier batch and deduplicates the
 * incoming batch against itself. A new result is dropped when one earlier result carries every
 * field key it has, in-app notification target keys included. Otherwise it is compared with
 * incoming results that share any of its result data: equal or subset results are folded into it
 * and later skipped, and if it is itself a subset of another, it is dropped. Merging changes the
 * surviving InternalResult objects in place, and the returned list holds the survivors in incoming
 * order.
 */
package com.google.social.graph.autocomplete.client.suggestions;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.social.graph.autocomplete.client.common.FieldWithKey;
import com.google.social.graph.autocomplete.client.suggestions.common.Field;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultLookupHelper;
import com.google.social.graph.autocomplete.client.suggestions.common.ResultType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Merges in memory results */
final class InMemoryMerger {

  /**
   * Returns only survivors from newInternalResults; existingInternalResults are used for matching
   * and are never part of the result.
   */
  public static List<InternalResult> merge(
      List<InternalResult> existingInternalResults, List<InternalResult> newInternalResults) {
    // The given empty list itself is returned, before any lookup is built.
    if (newInternalResults.isEmpty()) {
      return newInternalResults;
    }

    List<InternalResult> newNonDuplicateResults = new ArrayList<>(newInternalResults.size());

    // Results from the incoming batch that have already been merged into another result of the
    // incoming batch; they are skipped.
    Set<InternalResult> mergedAwayResults = new HashSet<>();

    // Both batches are indexed once up front, so each per-result check is a map lookup rather than
    // a scan.
    InternalResultLookupHelper existingResultLookup = new InternalResultLookupHelper();
    InternalResultLookupHelper newResultLookup = new InternalResultLookupHelper();

    existingResultLookup.addInternalResults(existingInternalResults);
    newResultLookup.addInternalResults(newInternalResults);

    for (InternalResult currentResult : newInternalResults) {
      // Skips a result that an earlier-processed incoming result has already absorbed.
      if (mergedAwayResults.contains(currentResult)) {
        continue;
      }

      // Results in the first batch that share every field key of the currentResult; if there are
      // any, the currentResult is dropped.
      Set<InternalResult> matchingResults = null;
      if (!existingResultLookup.resultLookupMap.isEmpty()) {
        for (FieldWithKey field :
            FluentIterable.concat(
                currentResult.getFields(), currentResult.getInAppNotificationTargets())) {
          // The match set is the intersection over all keys: with keys a and b, existing R1 {a,b}
          // and R2 {a}, it is {R1,R2} after a and {R1} after b, so the result is dropped.
          if (matchingResults == null) {
            matchingResults =
                new HashSet<>(existingResultLookup.resultLookupMap.get(field.getKey()));
          } else {
            matchingResults.retainAll(existingResultLookup.resultLookupMap.get(field.getKey()));
          }
          // The intersection can only shrink, so once it is empty no earlier result can match.
          if (matchingResults.isEmpty()) {
            break;
          }
        }
      }
      // Stays null when the earlier batch is empty or the result has no keys; both count as no
      // match.
      if (matchingResults == null) {
        matchingResults = ImmutableSet.of();
      }

      if (matchingResults.isEmpty()) {
        // There are no results in the first batch that match the currentResult;
        // see whether the result can be deduped with other results in the incoming batch.
        Set<InternalResult> deduplicatedResults =
            newResultLookup.getResultsWithAnyMatchingResultData(currentResult);
        boolean isNewResult = true;
        for (InternalResult deduplicatedResult : deduplicatedResults) {
          // The incoming index also holds currentResult itself, found by identity here.
          if (deduplicatedResult == currentResult) {
            continue;
          }

          CompareResults result = currentResult.compareResultData(deduplicatedResult);
          // currentResult's data covers the other result's, so the other is folded into it.
          if (result == CompareResults.EQUAL || result == CompareResults.SUPERSET) {
            // Merge the deduplicatedResult into the currentResult
            Preconditions.checkState(currentResult.resultType == deduplicatedResult.resultType);
            // The existing logging id wins; the other's id is taken only when this one is null or
            // empty.
            if ((currentResult.personLoggingId == null || currentResult.personLoggingId.isEmpty())
                && deduplicatedResult.personLoggingId != null
                && !deduplicatedResult.personLoggingId.isEmpty()) {
              currentResult.personLoggingId = deduplicatedResult.personLoggingId;
            }
            currentResult.photos =
                InternalResult.mergeAndSort(
                    currentResult.photos,
                    deduplicatedResult.photos,
                    InternalResult.PHOTO_STRING_TRANSFORMER,
                    InternalResult.PHOTO_COMPARATOR);
            // The higher of each affinity is kept.
            if (currentResult.peopleApiAffinity.getValue()
                < deduplicatedResult.peopleApiAffinity.getValue()) {
              currentResult.peopleApiAffinity = deduplicatedResult.peopleApiAffinity;
            }
            currentResult.mergedAffinity =
                Math.max(currentResult.mergedAffinity, deduplicatedResult.mergedAffinity);
            // Fields keyed by key for getMergedFields; if a key repeats, the last field wins.
            Map<String, Field> fieldsByKey = new HashMap<>();
            for (Field field : deduplicatedResult.getFields()) {
              fieldsByKey.put(field.getKey(), field);
            }
            // The list updates and the reset of displayNameSet, fieldsKeySet and key to null all
            // happen under cachedValueLock, so the lists and those members change together.
            synchronized (currentResult.cachedValueLock) {
              currentResult.sourceIdentities =
                  InternalResult.getMergedSourceIdentities(
                      currentResult.sourceIdentities, deduplicatedResult);
              currentResult.displayNames =
                  InternalResult.mergeAndSort(
                      currentResult.getDisplayNames(),
                      deduplicatedResult.getDisplayNames(),
                      InternalResult.DISPLAYNAME_STRING_TRANSFORMER,
                      InternalResult.DISPLAYNAME_COMPARATOR);
              currentResult.displayNameSet = null;
              currentResult.inAppNotificationTargets =
                  InternalResult.mergeContactMethods(
                      currentResult.inAppNotificationTargets,
                      deduplicatedResult.getInAppNotificationTargets());
              currentResult.fields = InternalResult.getMergedFields(currentResult.fields, fieldsByKey);
              currentResult.fieldsKeySet = null;
              currentResult.provenance.addAll(deduplicatedResult.getProvenance());
              currentResult.key = null;
            }
            // For a group, member details are taken from the other result only when this one has
            // no member snippet.
            if (currentResult.resultType == ResultType.GROUP
                && currentResult.groupMembersSnippet.isEmpty()) {
              currentResult.groupSize = deduplicatedResult.groupSize;
              currentResult.groupOrigins = deduplicatedResult.groupOrigins;
              currentResult.groupMembersSnippet = deduplicatedResult.groupMembersSnippet;
            }
            // Marked so the loop skips it if it comes later in the batch.
            mergedAwayResults.add(deduplicatedResult);
          } else if (result == CompareResults.SUBSET) {
            // The currentResult's data is contained in the deduplicatedResult, so the
            // currentResult is not kept
            isNewResult = false;
            break;
          }
        }

        // Kept unless found to be a subset of another incoming result.
        if (isNewResult) {
          newNonDuplicateResults.add(currentResult);
        }
      }
    }

    return newNonDuplicateResults;
  }
}
