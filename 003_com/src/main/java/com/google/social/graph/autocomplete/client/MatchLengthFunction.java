/*
 * Sums the lengths of a metadata field's match infos, giving zero when its metadata is null;
 * exposed as one shared Guava Function.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.base.Function;
import com.google.social.graph.autocomplete.client.common.MatchInfo;
import com.google.social.graph.autocomplete.client.common.MetadataField;

/** Function used to return the sum of match info lengths. */
final class MatchLengthFunction implements Function<MetadataField, Integer> {
  private MatchLengthFunction() {}

  public static final Function<MetadataField, Integer> INSTANCE =
      new MatchLengthFunction();

  @Override
  public final Integer apply(MetadataField field) {
    int sum = 0;
    if (field.getMetadata() != null) {
      // Lengths 3 and 4 yield 7; an empty list keeps 0.
      for (MatchInfo matchInfo : field.getMetadata().matchInfos) {
        sum += matchInfo.getLength();
      }
    }
    return sum;
  }
}
