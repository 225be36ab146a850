/*
 * Gathers the social affinity event sources as plain proto numbers and passes all ten to
 * SocialAffinityAllEventSource in its constructor's order. Each setter stores the number of a
 * SocialAffinityEventSource enum value and returns this, so calls can be chained. Only the
 * autocomplete and suggestion sources, for person and for field, have setters; the external and
 * contextual ones stay 0 unless assigned directly.
 */
package com.google.android.libraries.social.populous.core;

import social.discovery.SaesOuterClass;

/** Builder for {@link SocialAffinityAllEventSource}; unset sources stay 0. */
public class SocialAffinityAllEventSource$Builder {
  /**
   * Each field is the getNumber of a SocialAffinityEventSource value, 0 while never set.
   */
  public int socialAffinityAutocompletePersonEventSource$ar$edu;
  public int socialAffinitySuggestionPersonEventSource$ar$edu;
  public int socialAffinityAutocompleteFieldEventSource$ar$edu;
  public int socialAffinitySuggestionFieldEventSource$ar$edu;
  public int socialAffinityExternalPersonEventSource$ar$edu;
  public int socialAffinityExternalFieldEventSource$ar$edu;
  /**
   * The contextual addition and replacement sources have no setter here.
   */
  public int contextualSuggestAdditionPersonEventSource$ar$edu;
  public int contextualSuggestAdditionFieldEventSource$ar$edu;
  public int contextualSuggestReplacementPersonEventSource$ar$edu;
  public int contextualSuggestReplacementFieldEventSource$ar$edu;

  public SocialAffinityAllEventSource$Builder setSocialAffinityAutocompletePersonEventSource(
      SaesOuterClass.Saes.SocialAffinityEventSource source) {
    // Calling getNumber on a null source throws NullPointerException, so a source cannot be
    // cleared back to 0 through a setter.
    this.socialAffinityAutocompletePersonEventSource$ar$edu = source.getNumber();
    return this;
  }

  public SocialAffinityAllEventSource$Builder setSocialAffinitySuggestionPersonEventSource(
      SaesOuterClass.Saes.SocialAffinityEventSource source) {
    this.socialAffinitySuggestionPersonEventSource$ar$edu = source.getNumber();
    return this;
  }

  public SocialAffinityAllEventSource$Builder setSocialAffinityAutocompleteFieldEventSource(
      SaesOuterClass.Saes.SocialAffinityEventSource source) {
    this.socialAffinityAutocompleteFieldEventSource$ar$edu = source.getNumber();
    return this;
  }

  public SocialAffinityAllEventSource$Builder setSocialAffinitySuggestionFieldEventSource(
      SaesOuterClass.Saes.SocialAffinityEventSource source) {
    this.socialAffinitySuggestionFieldEventSource$ar$edu = source.getNumber();
    return this;
  }

  public SocialAffinityAllEventSource build() {
    // All ten arguments are ints in positional order; swapping two would compile and silently mix
    // sources, so this order must follow the constructor's.
    return new SocialAffinityAllEventSource(
        socialAffinityAutocompletePersonEventSource$ar$edu,
        socialAffinitySuggestionPersonEventSource$ar$edu,
        socialAffinityAutocompleteFieldEventSource$ar$edu,
        socialAffinitySuggestionFieldEventSource$ar$edu,
        socialAffinityExternalPersonEventSource$ar$edu,
        socialAffinityExternalFieldEventSource$ar$edu,
        contextualSuggestAdditionPersonEventSource$ar$edu,
        contextualSuggestAdditionFieldEventSource$ar$edu,
        contextualSuggestReplacementPersonEventSource$ar$edu,
        contextualSuggestReplacementFieldEventSource$ar$edu);
  }
}
