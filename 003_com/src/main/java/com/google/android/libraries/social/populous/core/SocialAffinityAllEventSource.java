/*
 * Holds ten social affinity event source numbers, one for person and one for field in each of
 * autocomplete, suggestion, external, contextual addition and contextual replacement. Instances
 * come from the positional constructor or from builder(). Equality and hashing both go through
 * numbers(), which lists all ten values in a fixed order, so the two stay consistent. A field
 * added here must also go into numbers(), or equals and hashCode will ignore it.
 */
package com.google.android.libraries.social.populous.core;

/**
 * The social affinity event sources a client logs under, as numbers: one for each of person and
 * field, for autocomplete, suggestions, external selections and contextual suggestions.
 */
public class SocialAffinityAllEventSource {
  public final int socialAffinityAutocompletePersonEventSource$ar$edu;
  public final int socialAffinitySuggestionPersonEventSource$ar$edu;
  public final int socialAffinityAutocompleteFieldEventSource$ar$edu;
  public final int socialAffinitySuggestionFieldEventSource$ar$edu;
  public final int socialAffinityExternalPersonEventSource$ar$edu;
  public final int socialAffinityExternalFieldEventSource$ar$edu;
  public final int contextualSuggestAdditionPersonEventSource$ar$edu;
  public final int contextualSuggestAdditionFieldEventSource$ar$edu;
  public final int contextualSuggestReplacementPersonEventSource$ar$edu;
  public final int contextualSuggestReplacementFieldEventSource$ar$edu;

  /**
   * The parameters are positional ints matched to the fields in declaration order, and no value is
   * checked or range-limited.
   */
  public SocialAffinityAllEventSource(
      int autocompletePerson,
      int suggestionPerson,
      int autocompleteField,
      int suggestionField,
      int externalPerson,
      int externalField,
      int contextualSuggestAdditionPerson,
      int contextualSuggestAdditionField,
      int contextualSuggestReplacementPerson,
      int contextualSuggestReplacementField) {
    this.socialAffinityAutocompletePersonEventSource$ar$edu = autocompletePerson;
    this.socialAffinitySuggestionPersonEventSource$ar$edu = suggestionPerson;
    this.socialAffinityAutocompleteFieldEventSource$ar$edu = autocompleteField;
    this.socialAffinitySuggestionFieldEventSource$ar$edu = suggestionField;
    this.socialAffinityExternalPersonEventSource$ar$edu = externalPerson;
    this.socialAffinityExternalFieldEventSource$ar$edu = externalField;
    this.contextualSuggestAdditionPersonEventSource$ar$edu = contextualSuggestAdditionPerson;
    this.contextualSuggestAdditionFieldEventSource$ar$edu = contextualSuggestAdditionField;
    this.contextualSuggestReplacementPersonEventSource$ar$edu = contextualSuggestReplacementPerson;
    this.contextualSuggestReplacementFieldEventSource$ar$edu = contextualSuggestReplacementField;
  }

  /**
   * A fresh builder has every source at 0.
   */
  public static SocialAffinityAllEventSource$Builder builder() {
    return new SocialAffinityAllEventSource$Builder();
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof also returns false for null.
    if (!(obj instanceof SocialAffinityAllEventSource)) {
      return false;
    }
    // Two instances are equal only when all ten numbers match position by position; differing only
    // in the external field source, say 3 against 0, makes them unequal.
    return java.util.Arrays.equals(numbers(), ((SocialAffinityAllEventSource) obj).numbers());
  }

  @Override
  public int hashCode() {
    // Equal instances yield equal arrays and so equal hashes.
    return java.util.Arrays.hashCode(numbers());
  }

  /**
   * A new array is built on each call, so callers may not mutate a shared copy; its order is the
   * field order.
   */
  private int[] numbers() {
    return new int[] {
      socialAffinityAutocompletePersonEventSource$ar$edu,
      socialAffinitySuggestionPersonEventSource$ar$edu,
      socialAffinityAutocompleteFieldEventSource$ar$edu,
      socialAffinitySuggestionFieldEventSource$ar$edu,
      socialAffinityExternalPersonEventSource$ar$edu,
      socialAffinityExternalFieldEventSource$ar$edu,
      contextualSuggestAdditionPersonEventSource$ar$edu,
      contextualSuggestAdditionFieldEventSource$ar$edu,
      contextualSuggestReplacementPersonEventSource$ar$edu,
      contextualSuggestReplacementFieldEventSource$ar$edu,
    };
  }
}
