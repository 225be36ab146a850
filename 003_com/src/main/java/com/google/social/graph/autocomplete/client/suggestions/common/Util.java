package com.google.social.graph.autocomplete.client.suggestions.common;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.NaturalOrdering;
import com.google.social.graph.autocomplete.client.common.MetadataField;

import java.util.Comparator;

/**
 * Utility class for shared functions.
 */
public final class Util {

  /** Compares by value (highest to lowest) of the people API affinity. */
  public static final Comparator<MetadataField> METADATA_FIELD_AFFINITY_DESCENDING_COMPARATOR =
      new Comparator<MetadataField>() {
      @Override
      public int compare(MetadataField field1, MetadataField field2) {
        // Negating Double.compare, which returns -1, 0 or 1, gives descending order.
        // Double.compare ranks NaN above every number, so NaN affinities sort first.
        return Double.compare(field1.getMetadata().peopleApiAffinity.getValue(),
            field2.getMetadata().peopleApiAffinity.getValue()) * -1;
      }
    };

  /**
   * Gets an enum value from the given ordinal in the provided enum class.
   *
   * @param ordinal the ordinal value to look for
   * @param enumClass the class to look up the ordinal in
   * @return the enum
   */
  public static <E extends Enum<E>> E ordinalToEnum(int ordinal, Class<E> enumClass) {
    E[] values = Preconditions.checkNotNull(enumClass).getEnumConstants();
    // An out-of-range ordinal falls back to the first constant; for example, 9 with
    // RankingFeatureType gives UNKNOWN. An enum with no constants throws here. Lookup is by
    // declaration position.
    if (ordinal < 0 || ordinal >= values.length) {
      return values[0];
    }
    return values[ordinal];
  }

  /**
   * Returns a unique key that can be used for a given set of iterable strings.
   *
   * <p>Normalizes the order of mergedPersonIds by using a sorted set.
   */
  public static String getJoinedKey(Iterable<String> mergedPersonIds) {
    // The sorted set orders the ids and drops duplicates, so ["b", "a", "b"] becomes "a;b". A null
    // id throws.
    return Joiner.on(";").join(
        ImmutableSortedSet.copyOf(NaturalOrdering.INSTANCE, mergedPersonIds));
  }

  /**
   * Returns the given key with the group suffix appended.
   */
  public static String getGroupKey(String key) {
    // For example, "abc" becomes "abc|GROUP". A null key gives "null|GROUP".
    return key + "|GROUP";
  }

  /**
   * Compares two integers, like Integer.compare().
   */
  public static int compare(int x, int y) {
    return (x < y) ? -1 : x == y ? 0 : 1;
  }
}
