package com.google.android.libraries.social.populous.suggestions.mixer;

import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Metadata about a contact. */
final class ContactMetadata {
  final PeopleStackAutocompletionWrapper result;
  final int index;
  final boolean isServerResult;
  final Map fields;
  final Set names;
  /**
   * Has one slot per server result; slots stay null until assigned.
   */
  final Boolean[] comparableResults;

  /** Index of the comparable result with the highest affinity, or null if none was recorded. */
  Integer highestAffinityComparableResult;

  /**
   * Keeps the highest proto affinity among compared results, with its index set alongside. The
   * strict comparison means a tie keeps the result recorded first.
   */
  public final void updateHighestComparableAffinity(ContactMetadata other) {
    PeopleStackAutocompletionWrapper result = other.result;
    double protoAffinity = LeanResultMixerImpl.getTopLevelProtoAffinity(result);
    if (highestComparableAffinity == null || highestComparableAffinity < protoAffinity) {
      highestComparableAffinity = protoAffinity;
      highestAffinityComparableResult = other.index;
    }
  }

  /**
   * The highest top-level proto affinity among comparable results, as from {@link
   * LeanResultMixerImpl#getTopLevelProtoAffinity}.
   */
  Double highestComparableAffinity;

  public ContactMetadata(
      PeopleStackAutocompletionWrapper result,
      int index,
      boolean isServerResult,
      int numServerResults) {
    this.result = result;
    this.index = index;
    this.isServerResult = isServerResult;

    this.fields = new HashMap();
    this.names = new HashSet();
    this.comparableResults = new Boolean[numServerResults];
  }
}
