/*
 * Indexes results by the key of every field and in-app target they hold, then finds the indexed
 * results that share any key with a given result. Before indexing a result, its fields with equal
 * keys are collapsed into one field. The result's field list is rewritten under its
 * cachedValueLock. The instance methods run the static ones against this helper's own
 * HashMultimap, so results must be added before queries can match them.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.FieldWithKey;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.SetMultimap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Helper methods for creating lookup maps against internal results. */
public final class InternalResultLookupHelper {

  /** This helper's index: each field or target key to the results that hold it. */
  public final SetMultimap resultLookupMap = HashMultimap.create();

  /** Indexes the results in this helper's map. */
  public final void addInternalResults(Iterable<InternalResult> results) {
    addInternalResults$ar$objectUnboxing(results, resultLookupMap);
  }

  /** The results of this helper's map that share a field or target key with the given one. */
  public final Set<InternalResult> getResultsWithAnyMatchingResultData(InternalResult internalResult) {
    return getResultsWithAnyMatchingResultData$ar$objectUnboxing(internalResult, resultLookupMap);
  }

  /**
   * Deduplicates each result's fields, then indexes the result under every field key and target
   * key. Because the multimap holds sets, a result appears once per key.
   */
  public static final void addInternalResults$ar$objectUnboxing(
      Iterable<InternalResult> iterable, SetMultimap setMultimap) {
    for (InternalResult internalResult : iterable) {
      // The result's fields list is reassigned here, so the work is done while holding that
      // result's lock.
      synchronized (internalResult.cachedValueLock) {
        // Keep one field per key; duplicates are merged into the one with the higher affinity.
        Map<String, Field> fieldsByKey = new HashMap<>();
        for (Field field : internalResult.fields) {
          String key = field.getKey();
          Field existing = fieldsByKey.get(key);
          if (existing == null) {
            fieldsByKey.put(key, field);
            continue;
          }
          // The field with strictly higher merged affinity survives and absorbs the other's
          // metadata; on a tie, the earlier field stays. For key k with affinities 0.4 then 0.7,
          // the 0.7 field takes over.
          if (field.getMetadata().mergedAffinity > existing.getMetadata().mergedAffinity) {
            field.getMetadata().mergeFrom(existing.getMetadata());
            fieldsByKey.put(key, field);
          } else {
            existing.getMetadata().mergeFrom(field.getMetadata());
          }
        }
        // Rebuilds the list in its original order, keeping only the surviving instance per key
        // (checked by identity). For example, [a(k, 0.4), b(j), c(k, 0.7)] becomes [b, c].
        ImmutableList$Builder<Field> builder = new ImmutableList$Builder<>();
        for (Field field : internalResult.fields) {
          if (fieldsByKey.get(field.getKey()) == field) {
            builder.add$ar$ds$4f674a09_0(field);
          }
        }
        internalResult.fields = builder.build();
      }
      // Field keys and target keys share one key space, so a field and a target with equal keys
      // link their results.
      for (Field field : internalResult.getFields()) {
        setMultimap.put$ar$ds$58a20a22_0(((FieldWithKey) field).getKey(), internalResult);
      }
      for (InAppNotificationTarget target : internalResult.getInAppNotificationTargets()) {
        setMultimap.put$ar$ds$58a20a22_0(((FieldWithKey) target).getKey(), internalResult);
      }
    }
  }

  public static final Set<InternalResult> getResultsWithAnyMatchingResultData$ar$objectUnboxing(
      InternalResult internalResult, SetMultimap map) {
    // With nothing indexed, the lookup returns the empty set at once.
    if (map.isEmpty()) {
      return (Set<InternalResult>) (Set) RegularImmutableSet.EMPTY;
    }

    // The set builder drops repeats when a result matches on several keys. The queried result
    // itself is included if it was indexed.
    ImmutableSet$Builder<InternalResult> builder = ImmutableSet.builder();
    for (Field field : internalResult.getFields()) {
      String key = ((FieldWithKey) field).getKey();
      builder.addAll$ar$ds$9575dc1a_0(map.get(key));
    }
    for (InAppNotificationTarget target : internalResult.getInAppNotificationTargets()) {
      String key = ((FieldWithKey) target).getKey();
      builder.addAll$ar$ds$9575dc1a_0(map.get(key));
    }

    return builder.build();
  }
}
