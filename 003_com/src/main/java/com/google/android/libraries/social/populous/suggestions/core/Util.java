package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.MetadataField;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.NaturalOrdering;

import java.util.Comparator;

/** Comparators and keys shared by the suggestion pipeline. */
public final class Util {

  /** By the people API affinity's value, highest first. */
  public static final Comparator<MetadataField> METADATA_FIELD_AFFINITY_DESCENDING_COMPARATOR =
      new Comparator<MetadataField>() {
        @Override
        public int compare(MetadataField field1, MetadataField field2) {
          return Double.compare(field1.getMetadata().peopleApiAffinity.getValue(),
              field2.getMetadata().peopleApiAffinity.getValue()) * -1;
        }
      };

  /** Boosted fields first, then by the people API affinity's value, highest first. */
  public static final Comparator<MetadataField> METADATA_FIELD_BOOSTED_AFFINITY_DESCENDING_COMPARATOR =
      new Comparator<MetadataField>() {
        @Override
        public int compare(MetadataField field1, MetadataField field2) {
          boolean boosted1 = field1.getMetadata().isBoosted;
          boolean boosted2 = field2.getMetadata().isBoosted;
          if (boosted1 != boosted2) {
            return boosted1 ? -1 : 1;
          }
          return METADATA_FIELD_AFFINITY_DESCENDING_COMPARATOR.compare(field1, field2);
        }
      };

  private Util() {}

  /** The keys sorted and joined with ";", so ["b", "a", "b"] gives "a;b". */
  public static String getJoinedKey(Iterable<String> keys) {
    return Joiner.on(";").join(ImmutableSortedSet.copyOf(NaturalOrdering.INSTANCE, keys));
  }

  /** The key with the group suffix, so "abc" gives "abc|GROUP". */
  public static String getGroupKey(String key) {
    return key + "|GROUP";
  }
}
