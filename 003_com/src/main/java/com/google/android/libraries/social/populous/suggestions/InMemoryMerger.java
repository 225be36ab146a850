package com.google.android.libraries.social.populous.suggestions;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.libraries.social.populous.core.FieldWithKey;
import com.google.android.libraries.social.populous.suggestions.core.Field;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultLookupHelper;
import com.google.android.libraries.social.populous.suggestions.core.ResultType;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Merges intermediate suggestion results in memory. */
final class InMemoryMerger {

  /**
   * Merges new results with each other and drops those already covered by existing results.
   *
   * @param existingMetadata Metadata supplied by callers containing previously processed and merged
   *     internal results.
   * @param newMetadata New, unprocessed list of internal results.
   * @return The new results that should be kept, with data from matching new results merged in.
   */
  public static List<InternalResult> merge(List<InternalResult> existingMetadata,
      List<InternalResult> newMetadata) {

    // Reduce effort if we have nothing to compare
    if (newMetadata.isEmpty()) {
      // An empty batch is returned as the same list instance, not a new copy.
      return newMetadata;
    }

    // Sized for the worst case of no overlap with existing metadata.
    final List<InternalResult> mergedContacts = new ArrayList<>(newMetadata.size());

    // Holds batch results already absorbed into another new result, so they are skipped when their
    // own turn in the loop comes.
    final Set<InternalResult> existingContactsToBeRemoved = new HashSet<>();

    InternalResultLookupHelper existingMetadataLookupHelper = new InternalResultLookupHelper();
    InternalResultLookupHelper newMetadataLookupHelper = new InternalResultLookupHelper();
    existingMetadataLookupHelper.addInternalResults(existingMetadata);
    newMetadataLookupHelper.addInternalResults(newMetadata);

    for (InternalResult newContact : newMetadata) {
      if (existingContactsToBeRemoved.contains(newContact)) {
        continue;
      }

      // Find existing results that share every field and in-app notification target key.
      Set<InternalResult> matchedExisting = null;
      // With no existing results, matchedExisting stays null and no new result is dropped as
      // covered.
      if (!existingMetadataLookupHelper.resultLookupMap.isEmpty()) {
        // A result with no fields and no notification targets leaves matchedExisting null, so it
        // is never treated as covered.
        for (FieldWithKey fieldWithKey : FluentIterable.<FieldWithKey>concat(
            newContact.getFields(), newContact.getInAppNotificationTargets())) {
          if (matchedExisting == null) {
            // Copied so that the later retainAll calls do not change the sets held by the lookup
            // map.
            matchedExisting = new HashSet<>(
                existingMetadataLookupHelper.resultLookupMap.get(fieldWithKey.getKey()));
          } else {
            matchedExisting.retainAll(
                existingMetadataLookupHelper.resultLookupMap.get(fieldWithKey.getKey()));
          }
          // An empty intersection means no existing result has every key seen so far, so the
          // remaining keys cannot change the outcome.
          if (matchedExisting.isEmpty()) {
            break;
          }
        }
      }

      // Since we already match an existing entry, the new one can't increase its info
      if (matchedExisting != null && !matchedExisting.isEmpty()) {
        continue;
      }

      // Are there other results in the incoming results that share result data?
      Set<InternalResult> matchedBatch = newMetadataLookupHelper
          .getResultsWithAnyMatchingResultData(newContact);

      // Check for superset, subset or identical objects
      boolean captureNewContact = true;
      for (InternalResult existingContact : matchedBatch) {
        // Skip self
        if (existingContact == newContact) {
          // The batch lookup also returns the result being examined, which must not be merged with
          // itself.
          continue;
        }

        int comparison = newContact.compareResultData(existingContact);
        if (comparison == GradientType.EQUAL
            || comparison == GradientType.SUPERSET) {
          // The other one is equal or a subset, take its data and mark it to be skipped

          // Incoming data should always consist of similar data sources.
          Preconditions.checkState(newContact.resultType$ar$edu == existingContact.resultType$ar$edu);

          // Now cascade down information
          if (newContact.personLoggingId == null || newContact.personLoggingId.isEmpty()) {
            // A non-empty personLoggingId is never overwritten; only a missing one is filled in.
            if (existingContact.personLoggingId != null && !existingContact.personLoggingId
                .isEmpty()) {
              newContact.personLoggingId = existingContact.personLoggingId;
            }
          }

          // Merge photos, deduped and sorted
          newContact.photos = InternalResult.mergeAndSort(newContact.photos,
              existingContact.photos,
              InternalResult.PHOTO_STRING_TRANSFORMER, InternalResult.PHOTO_COMPARATOR);

          // Cascade PL's affinity by finding the dominant value
          if (newContact.peopleApiAffinity.getValue()
              < existingContact.peopleApiAffinity.getValue()) {
            newContact.peopleApiAffinity = existingContact.peopleApiAffinity;
          }

          // Merge affinities by picking the strongest one
          newContact.mergedAffinity = Math
              .max(newContact.mergedAffinity, existingContact.mergedAffinity);

          // Create map of field keys to the fields from the other contact. This allows us to
          // compare the fields with the same key instead of doing N^2 comparisons.
          Map<String, Field> existingContactFieldMap = new HashMap<>();
          // If two fields share a key, the later one wins.
          for (Field existingContactField : existingContact.getFields()) {
            existingContactFieldMap.put(
                existingContactField.getKey(),
                existingContactField);
          }

          // Now aggregate the other contact's data into the new one
          synchronized (newContact.cachedValueLock) {
            newContact.sourceIdentities = InternalResult
                .getMergedSourceIdentities(newContact.sourceIdentities, existingContact);

            newContact.displayNames = InternalResult.mergeAndSort(
                newContact.getDisplayNames(), existingContact.getDisplayNames(),
                InternalResult.DISPLAYNAME_STRING_TRANSFORMER,
                InternalResult.DISPLAYNAME_COMPARATOR);
            newContact.displayNameSet = null;

            newContact.inAppNotificationTargets =
                InternalResult.mergeContactMethods(
                    newContact.inAppNotificationTargets,
                    existingContact.getInAppNotificationTargets());

            newContact.fields = InternalResult.getMergedFields(
                newContact.fields, existingContactFieldMap);
            newContact.fieldsKeySet = null;

            newContact.provenance.addAll(existingContact.getProvenance());

            newContact.key = null;
          }

          // All three group values are copied together, and only when this group has no member
          // snippet, so the snippet and its size stay consistent.
          if (newContact.resultType$ar$edu == ResultType.GROUP
              && newContact.groupMembersSnippet.isEmpty()) {
            newContact.groupSize = existingContact.groupSize;
            newContact.groupOrigins = existingContact.groupOrigins;
            newContact.groupMembersSnippet = existingContact.groupMembersSnippet;
          }

          // The absorbed result is skipped later instead of being emitted a second time.
          existingContactsToBeRemoved.add(existingContact);
        } else if (comparison == GradientType.SUBSET) {
          // A superset of this result exists in the batch, so drop this one
          captureNewContact = false;
          // The first subset match ends the scan, so later batch results are not merged into this
          // one.
          break;
        }
      }

      if (captureNewContact) {
        mergedContacts.add(newContact);
      }
    }

    return mergedContacts;
  }
}
